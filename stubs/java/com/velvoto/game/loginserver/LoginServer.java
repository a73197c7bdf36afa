package com.velvoto.game.loginserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the game's login server, on loopback. GET /token?code=C turns an authorization
 * code into an access token, each code once; GET /user?access_token=T answers the user behind a
 * token it issued. Every token gets a new user id, counting from 10001. Anything else gets an
 * error JSON with status 400.
 */
public class LoginServer implements HttpHandler {
	private final HttpServer mServer;
	private final Set<String> mCodes = new HashSet<String>();
	private final Map<String, Integer> mUsers = new HashMap<String, Integer>();
	private int mNextId = 10001;

	public LoginServer(int port) throws IOException {
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		mServer.createContext("/", this);
		mServer.start();
	}

	public void stop() {
		mServer.stop(0);
	}

	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String value = param(exchange.getRequestURI().getQuery(), path.equals("/token") ? "code" : "access_token");
		String body = null;
		synchronized (this) {
			if (path.equals("/token") && value != null && mCodes.add(value)) {
				String token = UUID.randomUUID().toString();
				mUsers.put(token, mNextId++);
				body = "{\"access_token\":\"" + token + "\"}";
			} else if (path.equals("/user") && mUsers.containsKey(value)) {
				int id = mUsers.get(value);
				body = "{\"id\":\"" + id + "\",\"name\":\"player" + id + "\"}";
			}
		}
		int status = body == null ? 400 : 200;
		byte[] bytes = (body == null ? "{\"error\":\"invalid request\"}" : body).getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String param(String query, String name) {
		if (query != null) {
			for (String pair : query.split("&")) {
				if (pair.startsWith(name + "=")) {
					return pair.substring(name.length() + 1);
				}
			}
		}
		return null;
	}
}
