package com.velvoto.game.basketball_360;

import com.velvoto.game.basketball.Basketball;
import com.velvoto.game.basketball.IPlatformHandle;

/**
 * The 360 channel's launcher activity: the game with the 360 account and pay.
 */
public class Basketball360 extends Basketball {
	private final QihooPlatformHandle mPlatformHandle = new QihooPlatformHandle(this);

	@Override
	public IPlatformHandle getPlatformHandle() {
		return mPlatformHandle;
	}
}
