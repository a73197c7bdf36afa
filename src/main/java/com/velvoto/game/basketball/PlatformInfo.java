package com.velvoto.game.basketball;

/**
 * The platform the game runs on: the channel's version code and its platform string.
 */
public class PlatformInfo {
    public int VersionCode;
    public String Platform;

    public PlatformInfo(int pVersionCode, String pPlatform) {
        this.VersionCode = pVersionCode;
        this.Platform = pPlatform;
    }

    @Override
    public String toString() {
        return Platform;
    }
}
