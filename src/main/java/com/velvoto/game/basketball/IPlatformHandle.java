package com.velvoto.game.basketball;

import com.velvoto.game.basketball.msg.PayMessage;

/**
 * The platform SDK of a channel build: login at start, the logged-in user, logout and pay.
 */
public interface IPlatformHandle {
    void initSdk();

    String getUin();

    void sdkLogout();

    void pay(PayMessage payMessage);
}
