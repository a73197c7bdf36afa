package com.qihoo.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.SdkAccountListener;

import java.util.UUID;

/**
 * Stand-in for the 360 game SDK (sign-in and pay). Login answers on the UI thread with a fresh
 * authorization code; pay shows no pay screen and answers unpaid, as when the player leaves it.
 */
public class GameCenterSdk {
	public static final int PAY_CANCELLED = -1;

	public interface PayListener {
		void onPayResult(int resultCode);
	}

	public static void init(Activity activity) {
		Log.d("GameCenterSdk", "init");
	}

	public static void login(Activity activity, final SdkAccountListener listener) {
		final String code = UUID.randomUUID().toString();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				listener.onGotAuthorizationCode(code);
			}
		});
	}

	public static void logout(Activity activity) {
		Log.d("GameCenterSdk", "logout");
	}

	public static void pay(Activity activity, int type, String orderNo, String payCallbackUrl,
			String uin, final PayListener listener) {
		Log.d("GameCenterSdk", "pay type:" + type + ",order:" + orderNo + ",callback:" + payCallbackUrl + ",user:" + uin);
		activity.runOnUiThread(new Runnable() {
			public void run() {
				listener.onPayResult(PAY_CANCELLED);
			}
		});
	}
}
