package org.cocos2dx.lib;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the cocos2d-x GL surface view: draws nothing and holds the renderer.
 */
public class Cocos2dxGLSurfaceView extends View {
	public Cocos2dxRenderer mCocos2dxRenderer;

	public Cocos2dxGLSurfaceView(Activity activity) {
		super(activity);
		mCocos2dxRenderer = new Cocos2dxRenderer(activity);
	}
}
