package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the cocos2d-x renderer: renders nothing; handleOnEnd stands for the native engine
 * ending the game and finishes the activity.
 */
public class Cocos2dxRenderer {
	private final Activity mActivity;

	public Cocos2dxRenderer(Activity activity) {
		mActivity = activity;
	}

	public void handleOnEnd() {
		mActivity.finish();
	}
}
