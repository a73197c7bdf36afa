/*
 * Builds and sets up the Basketball360 activity under Robolectric while a loopback login server
 * listens on port 80. It then pumps the main looper for about four seconds, printing each new
 * toast, and finally prints the channel code and device id kept by Basketball.
 */
package com.velvoto.game.basketball_360;

import android.widget.Toast;

import com.velvoto.game.basketball.Basketball;
import com.velvoto.game.loginserver.LoginServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game as the launcher does, with the login-server stand-in, and prints what happens:
 * mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    @Test
    public void start() throws Exception {
        // Sends android.util.Log output to the console so it appears alongside the printed
        // results.
        ShadowLog.stream = System.out;
        // Started before the activity is built so it is already listening while setup runs.
        LoginServer loginServer = new LoginServer(80);
        try {
            Robolectric.buildActivity(Basketball360.class).setup();
            Toast shown = null;
            for (long end = System.currentTimeMillis() + 4000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                // Runs tasks queued on the main looper, such as runOnUiThread callbacks, which
                // would otherwise stay pending.
                ShadowLooper.idleMainLooper();
                // Compared by identity, so each new toast prints once even when its text repeats.
                if (ShadowToast.getLatestToast() != shown) {
                    shown = ShadowToast.getLatestToast();
                    System.out.println("popup: " + ShadowToast.getTextOfLatestToast());
                }
            }
            System.out.println("channel: " + Basketball.getChannelCode());
            System.out.println("user: " + Basketball.getDeviceId_2());
        } finally {
            // Done in finally so the port is released even if setup throws.
            loginServer.stop();
        }
    }
}
