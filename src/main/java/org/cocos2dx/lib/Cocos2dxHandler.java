/*
 * Each case casts msg.obj to the message class that belongs to its what code, so a sender must
 * pair code and class exactly or the cast throws. Codes with no case are ignored. The web view
 * state lives on the activity's mFramelayout and mWebViewExt fields, which showWebView adds to and
 * clears. The nested classes are plain carriers that the posting side fills in.
 */
package org.cocos2dx.lib;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tendcloud.tenddata.TCAgent;
import com.velvoto.game.basketball.ApkDownHandle;
import com.velvoto.game.basketball.Basketball;
import com.velvoto.game.basketball.msg.ClipboardMessage;
import com.velvoto.game.basketball.msg.DelFileMessage;
import com.velvoto.game.basketball.msg.PayMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The game's handler: runs on the UI thread the work that Basketball's static methods post with
 * their fixed what codes, 3 popup dialog to 10 delete file.
 */
public class Cocos2dxHandler extends Handler {
	/**
	 * This activity supplies the frame layout, the web view field and the system services that the
	 * cases use.
	 */
	private final Cocos2dxActivity mActivity;

	public Cocos2dxHandler(Cocos2dxActivity activity) {
		mActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 3: {
			DialogMessage dialogMessage = (DialogMessage) msg.obj;
			// The positive button has no listener, so pressing it only dismisses the dialog.
			new AlertDialog.Builder(mActivity)
				.setTitle(dialogMessage.title)
				.setMessage(dialogMessage.message)
				.setPositiveButton("确定", null)
				.show();
		}
		break;
		case 4:
			showWebView((WebViewMessage) msg.obj);
			break;
		case 5: {
			TcMessage tcMessage = (TcMessage) msg.obj;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("type", tcMessage.type);
			map.put("eventMsg", tcMessage.eventMsg);
			// The agent gets the id and label directly, while type and eventMsg travel in the map.
			// For example, TcMessage(2, "match_end", "win", "score 21") sends the map {type=2,
			// eventMsg=score 21}.
			TCAgent.onEvent(mActivity, tcMessage.eventId, tcMessage.eventLabel, map);
		}
		break;
		// The vibration length in milliseconds comes straight from VibrateMessage.
		case 6:
			((Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(((VibrateMessage) msg.obj).milliSeconds);
			break;
		case 7:
			ApkDownHandle.download(mActivity, ((ApkDownloadMessage) msg.obj).url);
			break;
		// This requires the activity to be a Basketball. The channel build's platform handle, such
		// as QihooPlatformHandle, carries out the payment.
		case 8:
			((Basketball) mActivity).getPlatformHandle().pay((PayMessage) msg.obj);
			break;
		case 9: {
			ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
			// The clip label is empty, and only the plain text is set.
			clipboard.setPrimaryClip(ClipData.newPlainText("", ((ClipboardMessage) msg.obj).Content));
		}
		break;
		case 10:
			// The boolean from delete is dropped, so a path with no file does nothing and reports
			// nothing.
			new File(((DelFileMessage) msg.obj).Path).delete();
			break;
		default:
			break;
		}
	}

	// Type 0 closes the open page, as Basketball's exit does; any other type opens the url.
	private void showWebView(WebViewMessage webViewMessage) {
		// Closing finds the container by its "ll" tag. When no page is open, nothing happens.
		if (webViewMessage.type == 0) {
			View ll = mActivity.mFramelayout.findViewWithTag("ll");
			if (ll != null) {
				mActivity.mFramelayout.removeView(ll);
				// The view is destroyed before the field is cleared, so the activity keeps no
				// reference to a destroyed view.
				mActivity.mWebViewExt.destroy();
				mActivity.mWebViewExt = null;
			}
			return;
		}
		LinearLayout ll = new LinearLayout(mActivity);
		ll.setTag("ll");
		WebView webView = new WebView(mActivity);
		// width and height set the web view's size, and x and y become its left and top margins
		// inside the container.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(webViewMessage.width, webViewMessage.height);
		params.leftMargin = webViewMessage.x;
		params.topMargin = webViewMessage.y;
		ll.addView(webView, params);
		mActivity.mFramelayout.addView(ll);
		webView.loadUrl(webViewMessage.url);
		// Type 0 destroys the view that this field holds.
		mActivity.mWebViewExt = webView;
	}

	public static class DialogMessage {
		public String title;
		public String message;

		public DialogMessage(String title, String message) {
			this.title = title;
			this.message = message;
		}
	}

	/**
	 * When type is 0, url and the box are not read.
	 */
	public static class WebViewMessage {
		public int type;
		public String url;
		public int x, y, width, height;

		public WebViewMessage(int type, String url, int x, int y, int width, int height) {
			this.type = type;
			this.url = url;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}
	}

	public static class TcMessage {
		public int type;
		public String eventId;
		public String eventLabel;
		public String eventMsg;

		public TcMessage(int type, String eventId, String eventLabel, String eventMsg) {
			this.type = type;
			this.eventId = eventId;
			this.eventLabel = eventLabel;
			this.eventMsg = eventMsg;
		}
	}

	public static class VibrateMessage {
		public int milliSeconds;

		public VibrateMessage(int milliSeconds) {
			this.milliSeconds = milliSeconds;
		}
	}

	public static class ApkDownloadMessage {
		public String url;

		public ApkDownloadMessage(String url) {
			this.url = url;
		}
	}
}
