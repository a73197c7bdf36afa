package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Stand-in for the cocos2d-x engine's activity: it makes the game's handler and shows a frame
 * layout holding the (empty) GL surface view. mWebViewExt stays null until the handler opens a page.
 */
public class Cocos2dxActivity extends Activity {
	protected Cocos2dxHandler mHandler;
	protected FrameLayout mFramelayout;
	protected Cocos2dxGLSurfaceView mGLSurfaceView;
	protected WebView mWebViewExt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHandler = new Cocos2dxHandler(this);
		mFramelayout = new FrameLayout(this);
		mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
		mFramelayout.addView(mGLSurfaceView);
		setContentView(mFramelayout);
	}
}
