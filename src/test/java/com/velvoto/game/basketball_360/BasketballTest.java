/*
 * Robolectric tests that start the 360 launcher against a real LoginServer bound to port 80 and
 * check what the game reads at start: channel and version, the network popup, login and logout,
 * login failures, connectTest states, copyFile and the MAC address. start, settleStartedGames,
 * idleUntil, idleUntilPopup and serve are static so that Cocos2dxHandlerTest can reuse them. Every
 * test ends by waiting out the last start's network check, so its popup and login callbacks land
 * inside that test and not in the next one.
 */
package com.velvoto.game.basketball_360;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.WindowManager;

import com.qihoo.gamecenter.sdk.appserver.TokenInfo;
import com.sun.net.httpserver.HttpServer;
import com.velvoto.game.basketball.Basketball;
import com.velvoto.game.loginserver.LoginServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class BasketballTest {
    /**
     * There is one server for the whole JVM. It is created on the first start and kept for later
     * tests and the other test class, since port 80 can be bound only once.
     */
    private static LoginServer loginServer;
    /**
     * settleStartedGames measures its wait from this time.
     */
    private static long lastStart;

    /** Starts the game as the launcher does, with the login server up. */
    static Basketball360 start() throws IOException {
        if (loginServer == null) {
            loginServer = new LoginServer(80);
        }
        lastStart = System.currentTimeMillis();
        return Robolectric.buildActivity(Basketball360.class).setup().get();
    }

    /** Lets the network check (3 s) and the login of the last game started end inside the test. */
    static void settleStartedGames() throws Exception {
        // It sleeps for whatever is left of 3.1 s since the last start. For example, a start 1 s
        // ago gives a 2.1 s sleep, and past 3.1 s max gives 0. Idling then runs the callbacks
        // posted meanwhile.
        Thread.sleep(Math.max(0, lastStart + 3100 - System.currentTimeMillis()));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void settle() throws Exception {
        settleStartedGames();
    }

    /** Idles the main looper until done holds, for at most 10 s. */
    static void idleUntil(Callable<Boolean> done) throws Exception {
        // It polls every 20 ms. Each pass idles the looper first, so posted callbacks such as
        // SdkHttpTask's listener have run before done is checked.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            if (done.call()) {
                return;
            }
        }
        fail("timed out");
    }

    static void idleUntilPopup(String text) throws Exception {
        idleUntil(() -> ShadowToast.showedToast(text));
    }

    static void idleUntilLoggedIn() throws Exception {
        // The tests treat a non-empty getDeviceId_2 as a finished login.
        idleUntil(() -> !Basketball.getDeviceId_2().isEmpty());
    }

    @Test
    public void startReadsTheChannelAndLogsInAndOut() throws Exception {
        Basketball.show(RuntimeEnvironment.getApplication());
        assertEquals(Basketball360.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Basketball360 activity = start();
        // The test expects the default channel to give version 315 and a channel code of the form
        // LQ<version>_<version>.
        assertEquals(315, Basketball.versionCode);
        assertEquals("LQ315_315", Basketball.getChannelCode());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        idleUntilLoggedIn();
        String first = Basketball.getDeviceId_2();
        assertTrue(first, first.matches("1\\d{4}")); // the ids the login server issues

        // The id must be empty straight after logout, before the new login ends, and the next
        // login must give a different id.
        Basketball.logout();
        assertEquals("", Basketball.getDeviceId_2());
        idleUntilLoggedIn();
        assertNotEquals(first, Basketball.getDeviceId_2());
    }

    @Test
    public void channelMissingOrMalformedGives200() throws Exception {
        Bundle metaData = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.velvoto.game.basketball_360").applicationInfo.metaData;
        // null removes the channel and "LQ3x5" holds a non-digit. The test expects both to fall
        // back to 200, and each pass starts a new game so the meta data is read again.
        for (String channel : new String[] {null, "LQ3x5"}) {
            metaData.putString("UMENG_CHANNEL", channel);
            start();
            assertEquals(200, Basketball.versionCode);
            assertEquals("LQ200_200", Basketball.getChannelCode());
        }
    }

    @Test
    public void networkCheckSaysWifiMobileOrNone() throws Exception {
        // Each row gives the Wi-Fi state, then the mobile state. The expected popups show
        // connected Wi-Fi winning, then connected mobile, and otherwise no network.
        NetworkInfo.State[][] states = {
            {NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED},
            {NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED},
            {NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED},
            {NetworkInfo.State.DISCONNECTED, null}}; // null: no mobile radio
        String[] popups = {"正在使用WIFI网络", "正在使用2G/3G网络", "未检测到网络连接", "未检测到网络连接"};
        for (int i = 0; i < states.length; i++) {
            // Each row starts a new game because the check runs at start, and its popup comes
            // about 3 s later, inside idleUntilPopup's 10 s limit.
            ConnectivityManager conMan = (ConnectivityManager) start().getSystemService(Context.CONNECTIVITY_SERVICE);
            setNetwork(conMan, ConnectivityManager.TYPE_WIFI, states[i][0]);
            setNetwork(conMan, ConnectivityManager.TYPE_MOBILE, states[i][1]);
            idleUntilPopup(popups[i]);
        }
    }

    private static void setNetwork(ConnectivityManager conMan, int type, NetworkInfo.State state) {
        // A null state sets no NetworkInfo for that type at all.
        shadowOf(conMan).setNetworkInfo(type, state == null ? null : ShadowNetworkInfo.newInstance(null, type, 0, true, state));
    }

    @Test
    public void loginFailuresShowTheirMessages() throws Exception {
        Basketball360 activity = start();
        idleUntilLoggedIn();
        QihooPlatformHandle handle = (QihooPlatformHandle) activity.getPlatformHandle();

        // onGotError shows its toast at once, so the latest toast can be read without idling.
        handle.onGotError(-1);
        assertEquals(activity.getString(R.string.get_code_fail), ShadowToast.getTextOfLatestToast());

        // The server takes each code once.
        handle.onGotAuthorizationCode("code-1");
        // Of the two requests, one is refused and ends in onGotTokenInfo(null), so the token
        // failure toast appears. The other one logs in again.
        handle.onGotAuthorizationCode("code-1");
        idleUntilPopup(activity.getString(R.string.get_token_fail));

        // A token the server never issued still parses, so the chain goes on to the user request,
        // which fails with the user failure toast.
        handle.onGotTokenInfo(TokenInfo.parseJson("{\"access_token\":\"not-issued\"}"));
        idleUntilPopup(activity.getString(R.string.get_user_fail));
    }

    /** A server on loopback: okPath gets 200, any other path 404, both with body, once answer is open. */
    static HttpServer serve(String okPath, byte[] body, CountDownLatch answer) throws IOException {
        // Port 0 picks a free port, which callers read from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                // Each request is held until answer is counted down, so a test can watch work
                // while it is still running. After 5 s it answers anyway.
                answer.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The body goes out with both statuses, so any client that checks only the status code
            // treats the 404 as a failure even though a body arrives.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals(okPath) ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    @Test
    public void connectTestReportsTheCheck() throws Exception {
        CountDownLatch seenRunning = new CountDownLatch(1);
        HttpServer server = serve("/ok", "page".getBytes(), seenRunning);
        String base = "http://localhost:" + server.getAddress().getPort();
        try {
            // The test reads connectTest as 0 for no check, 1 while a check runs, 2 after a 200
            // and 3 after any other status. Passing "" resets the state to 0.
            assertEquals("0", Basketball.connectTest(""));
            assertEquals("1", Basketball.connectTest(base + "/ok"));
            seenRunning.countDown();
            // Calling again with the same URL is expected to report the current state rather than
            // restart the check.
            idleUntil(() -> Basketball.connectTest(base + "/ok").equals("2"));
            assertEquals("0", Basketball.connectTest(""));
            Basketball.connectTest(base + "/missing");
            idleUntil(() -> Basketball.connectTest(base + "/missing").equals("3"));
        } finally {
            // The state is reset to 0 even when an assertion fails, so later tests start clean.
            Basketball.connectTest("");
            server.stop(0);
        }
    }

    @Test
    public void copyFileCopiesTheBytes() throws Exception {
        // 12345 is not a multiple of 1024 or 4096, so a copy in fixed-size chunks also has to
        // handle a short last chunk.
        byte[] bytes = new byte[12345];
        // Seed 1 makes the bytes the same on every run.
        new Random(1).nextBytes(bytes);
        File src = File.createTempFile("src", ".bin");
        File dst = File.createTempFile("dst", ".bin");
        Files.write(src.toPath(), bytes);
        Basketball.copyFile(src, dst);
        assertArrayEquals(bytes, Files.readAllBytes(dst.toPath()));
    }

    @Test
    public void macAddressIsTheWifiOne() throws Exception {
        WifiManager wifi = (WifiManager) start().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("02:11:22:33:44:55");
        shadowOf(wifi).setConnectionInfo(info);
        // getMacAddress must return the address set on the Wi-Fi connection info.
        assertEquals("02:11:22:33:44:55", Basketball.getMacAddress());
    }
}
