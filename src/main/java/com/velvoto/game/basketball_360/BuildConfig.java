package com.velvoto.game.basketball_360;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
