/*
 * Each test starts the 360 game, calls one of Basketball's static methods, idles the main looper
 * so the handler case runs, and then checks the effect through Robolectric shadows. The key tests
 * call onKeyDown directly and check its return value, the toast or dialog, and whether the
 * activity finishes. start, idleUntil, idleUntilPopup and serve come from BasketballTest, and
 * @After waits out each started game's network check.
 */
package com.velvoto.game.basketball_360;

import static com.velvoto.game.basketball_360.BasketballTest.idleUntil;
import static com.velvoto.game.basketball_360.BasketballTest.idleUntilPopup;
import static com.velvoto.game.basketball_360.BasketballTest.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.velvoto.game.basketball.ApkDownHandle;
import com.velvoto.game.basketball.Basketball;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The handler's jobs, posted through Basketball's static methods, and the keys. */
@RunWith(RobolectricTestRunner.class)
public class Cocos2dxHandlerTest {
    /**
     * ApkDownHandle shows this toast for both a non-200 answer and a failed connection.
     */
    private static final String DOWNLOAD_FAILED = "下载失败，请稍后重试";

    @After
    public void settle() throws Exception {
        BasketballTest.settleStartedGames();
    }

    @Test
    public void popupDialogShowsTheMessageAndCloses() throws Exception {
        start();
        // The dialog exists only after idling, because the call just posts what code 3.
        Basketball.showPopo("比赛开始");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("比赛开始", shadowOf(dialog).getMessage());
        // The button has no listener, so the click only dismisses the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    private static View openWebView(Basketball360 activity) {
        // Type 1 opens the page with left margin 10, top margin 20 and a size of 300 by 200.
        Basketball.showWebView("http://localhost/notice.html", 1, 10, 20, 300, 200);
        ShadowLooper.idleMainLooper();
        // The container is looked up through the decor view by its "ll" tag, because it sits in
        // the activity's frame layout.
        return activity.getWindow().getDecorView().findViewWithTag("ll");
    }

    @Test
    public void webViewOpensAndType0ClosesIt() throws Exception {
        Basketball360 activity = start();
        View ll = openWebView(activity);
        WebView webView = (WebView) ((ViewGroup) ll).getChildAt(0);
        assertEquals("http://localhost/notice.html", shadowOf(webView).getLastLoadedUrl());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
        assertArrayEquals(new int[] {10, 20, 300, 200}, new int[] {params.leftMargin, params.topMargin, params.width, params.height});

        // With type 0, the url and the box are ignored.
        Basketball.showWebView("", 0, 0, 0, 0, 0);
        ShadowLooper.idleMainLooper();
        assertNull(activity.getWindow().getDecorView().findViewWithTag("ll"));
        // The old reference is checked because the handler clears its field after destroy.
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void analyticsEventGoesToTheAgent() throws Exception {
        start();
        Basketball.cyTc(2, "match_end", "win", "score 21");
        ShadowLooper.idleMainLooper();
        String logged = ShadowLog.getLogsForTag("TCAgent").get(0).msg;
        // The map turns the int type into the text type=2. The check looks for each part rather
        // than a fixed format.
        assertTrue(logged, logged.contains("match_end") && logged.contains("win") && logged.contains("score 21") && logged.contains("type=2"));
    }

    @Test
    public void vibrateRunsTheVibrator() throws Exception {
        Basketball360 activity = start();
        Basketball.vibrate(300);
        ShadowLooper.idleMainLooper();
        // The 300 ms passes unchanged through VibrateMessage to the vibrator.
        assertEquals(300, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void apkDownloadStartsTheInstallerOrSaysItFailed() throws Exception {
        Basketball360 activity = start();
        byte[] apk = "PK apk bytes".getBytes();
        CountDownLatch seenRunning = new CountDownLatch(1);
        // The server holds its answer until seenRunning opens, so the flag can be seen true while
        // the download thread waits.
        HttpServer server = BasketballTest.serve("/game.apk", apk, seenRunning);
        String base = "http://localhost:" + server.getAddress().getPort();
        try {
            Basketball.apkDownload(base + "/game.apk");
            // Idling runs case 7, which sets the flag before its thread starts.
            ShadowLooper.idleMainLooper();
            assertTrue(ApkDownHandle.sBeginDownload);
            seenRunning.countDown();
            // The flag is cleared on the UI thread in the same step that starts the installer, so
            // the intent is already queued when the wait ends.
            idleUntil(() -> !ApkDownHandle.sBeginDownload);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("application/vnd.android.package-archive", intent.getType());
            // The intent's file URI points at the written APK, which is compared byte for byte.
            assertArrayEquals(apk, Files.readAllBytes(new File(intent.getData().getPath()).toPath()));

            // The latch is already open, so the 404 comes back at once, no file is written and the
            // failure toast follows.
            Basketball.apkDownload(base + "/missing.apk");
            idleUntilPopup(DOWNLOAD_FAILED);
            assertFalse(ApkDownHandle.sBeginDownload);
        } finally {
            server.stop(0);
        }
        // The reset stops the next wait from matching the earlier failure toast.
        ShadowToast.reset();
        // The server is stopped, so the request throws an IOException, which also ends in the
        // failure toast.
        Basketball.apkDownload(base + "/game.apk");
        idleUntilPopup(DOWNLOAD_FAILED);
        assertFalse(ApkDownHandle.sBeginDownload);
    }

    @Test
    public void rechargeComesBackUnpaid() throws Exception {
        Basketball360 activity = start();
        // This goes through case 8 to the 360 handle's pay, and any pay result shows the
        // back-from-pay toast.
        Basketball.recharge(1, "order-1", "http://localhost/pay/callback");
        idleUntilPopup(activity.getString(R.string.back_from_pay));
    }

    @Test
    public void clipboardGetsTheText() throws Exception {
        Basketball360 activity = start();
        // This reaches case 9, which sets the clipboard's plain text.
        Basketball.setClipboard("room 8848");
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("room 8848", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void delFileDeletesTheFileAndLeavesTheRest() throws Exception {
        start();
        File file = File.createTempFile("save", ".dat");
        File other = File.createTempFile("keep", ".dat");
        Basketball.DelFile(file.getPath());
        // A path with no file makes delete return false, and nothing fails.
        Basketball.DelFile(file.getPath() + ".none");
        ShadowLooper.idleMainLooper();
        assertFalse(file.exists());
        assertTrue(other.exists());
    }

    @Test
    public void backIsBlockedWithItsMessage() throws Exception {
        Basketball360 activity = start();
        // With mode 0, the test expects back to be consumed, the given text shown as a toast and
        // the game left running.
        Basketball.setBackKeyDown(0, "比赛中不能退出");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idleUntilPopup("比赛中不能退出");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backConfirmedClosesThePageAndEndsTheGame() throws Exception {
        Basketball360 activity = start();
        View ll = openWebView(activity);
        WebView webView = (WebView) ((ViewGroup) ll).getChildAt(0);
        // With mode 1, back opens a confirm dialog. Confirming it is expected to close the open
        // page and finish the activity.
        Basketball.setBackKeyDown(1, "");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // A null parent shows the container was removed from the frame layout.
        assertNull(ll.getParent());
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void volumeKeysMoveTheMusicVolume() throws Exception {
        Basketball360 activity = start();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Starting at 5, one step down and two steps up land on 4 and 6, away from either end of
        // the range.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void anyKeyDuringADownloadGoesHome() throws Exception {
        Basketball360 activity = start();
        // The flag is set directly to stand for a running download. It is reset in finally because
        // it is static and shared by every test.
        ApkDownHandle.sBeginDownload = true;
        try {
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        } finally {
            ApkDownHandle.sBeginDownload = false;
        }
        // Any key press is expected to start the home screen and show a dialog titled with the
        // download-in-progress text.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals("正在下载中，请稍候。。。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
