/*
 * initSdk starts a login, and the SDK answers through onGotAuthorizationCode or onGotError. Each
 * server step is a GET made by SdkHttpTask, and its listener calls the next step on the UI thread,
 * so the steps run one after another: code, then token, then user. A failure at any step stops the
 * chain with its own toast and leaves mUin unchanged. sdkLogout clears the uin and starts a fresh
 * login, and pay sends whatever uin is current at that moment.
 */
package com.velvoto.game.basketball_360;

import android.app.Activity;
import android.util.Log;

import com.qihoo.gamecenter.sdk.GameCenterSdk;
import com.qihoo.gamecenter.sdk.appserver.QihooUserInfo;
import com.qihoo.gamecenter.sdk.appserver.QihooUserInfoListener;
import com.qihoo.gamecenter.sdk.appserver.TokenInfo;
import com.qihoo.gamecenter.sdk.appserver.TokenInfoListener;
import com.qihoo.gamecenter.sdk.common.SdkAccountListener;
import com.qihoo.gamecenter.sdk.common.SdkHttpListener;
import com.qihoo.gamecenter.sdk.common.SdkHttpTask;
import com.velvoto.game.basketball.Basketball;
import com.velvoto.game.basketball.IPlatformHandle;
import com.velvoto.game.basketball.Utils;
import com.velvoto.game.basketball.msg.PayMessage;

/**
 * The 360 account flow: the SDK's authorization code goes to the game's login server for token
 * info, the token for user info, and the user's id becomes the uin.
 */
public class QihooPlatformHandle implements IPlatformHandle, SdkAccountListener, TokenInfoListener,
		QihooUserInfoListener, GameCenterSdk.PayListener {
	private final Activity mActivity;
	/**
	 * It stays empty until a login reaches onGotUserInfo, and sdkLogout sets it back to empty.
	 */
	private String mUin = "";

	public QihooPlatformHandle(Activity activity) {
		mActivity = activity;
	}

	public void initSdk() {
		GameCenterSdk.init(mActivity);
		GameCenterSdk.login(mActivity, this);
	}

	public String getUin() {
		return mUin;
	}

	public void sdkLogout() {
		GameCenterSdk.logout(mActivity);
		// It is cleared before the new login, so getUin returns "" and never the old user while
		// the next login runs.
		mUin = "";
		GameCenterSdk.login(mActivity, this);
	}

	public void pay(PayMessage payMessage) {
		// If no login has finished yet, the uin passed here is "".
		GameCenterSdk.pay(mActivity, payMessage.Type, payMessage.OrderNo, payMessage.PayCallbackUrl, mUin, this);
	}

	public void onPayResult(int resultCode) {
		Log.d("QihooPlatformHandle", "pay result:" + resultCode);
		// Every result code gets the same toast, and the code itself goes only to the log.
		showPop(R.string.back_from_pay);
	}

	public void onGotAuthorizationCode(String authorizationCode) {
		get("token?code=" + authorizationCode, new SdkHttpListener() {
			public void onResponse(String response) {
				// parseJson returns null for a body without access_token, so both a bad answer and
				// a failed request end up calling onGotTokenInfo(null).
				onGotTokenInfo(TokenInfo.parseJson(response));
			}

			public void onCancelled() {
				onGotTokenInfo(null);
			}
		});
	}

	public void onGotError(int errorCode) {
		Log.d("QihooPlatformHandle", "login error:" + errorCode);
		showPop(R.string.get_code_fail);
	}

	public void onGotTokenInfo(TokenInfo tokenInfo) {
		// A null token stops the chain here, before any user request is made.
		if (tokenInfo == null) {
			showPop(R.string.get_token_fail);
			return;
		}
		get("user?access_token=" + tokenInfo.getAccessToken(), new SdkHttpListener() {
			public void onResponse(String response) {
				onGotUserInfo(QihooUserInfo.parseJson(response));
			}

			public void onCancelled() {
				onGotUserInfo(null);
			}
		});
	}

	public void onGotUserInfo(QihooUserInfo userInfo) {
		if (userInfo == null) {
			showPop(R.string.get_user_fail);
			return;
		}
		// This is the only place a login sets the uin, and it is reached only once an id has been
		// parsed.
		mUin = userInfo.getId();
		Log.d("QihooPlatformHandle", "login user:" + mUin + "," + userInfo.getName());
	}

	private void get(String pathAndQuery, SdkHttpListener listener) {
		new SdkHttpTask(listener).doGet("http://" + Basketball.getLoginServerIp() + "/" + pathAndQuery);
	}

	private void showPop(int resId) {
		Utils.showPop(mActivity, mActivity.getString(resId));
	}
}
