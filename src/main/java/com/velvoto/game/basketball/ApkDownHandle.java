/*
 * Hands the download to a worker thread that writes the HTTP body to one fixed file in external
 * storage, then moves back to the activity's UI thread to clear the flag and either open the
 * package installer on that file or show a failure toast. The public static flag is the only state
 * shared with other code, and a key press handled elsewhere reads it while a download runs.
 */
package com.velvoto.game.basketball;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Downloads a new APK off the UI thread onto the device's storage, then starts its installer;
 * sBeginDownload is true while the download runs.
 */
public class ApkDownHandle {
    /**
     * It is static, so there is one flag for the whole process and not one per download. It is set
     * on the caller's thread and cleared on the UI thread.
     */
    public static boolean sBeginDownload = false;

    public static void download(final Activity activity, final String url) {
        // It is set before the thread starts, so a check made right after download returns already
        // sees a download running.
        sBeginDownload = true;
        new Thread(new Runnable() {
            public void run() {
                // Every download writes the same name, so each new download overwrites the last
                // file.
                final File file = new File(Environment.getExternalStorageDirectory(), "basketball.apk");
                boolean whole = false;
                try {
                    HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
                    // Only status 200 writes the file. Any other status, such as 404, leaves whole
                    // false without an exception and leads to the failure toast.
                    if (response.getStatusLine().getStatusCode() == 200) {
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            response.getEntity().writeTo(out);
                        } finally {
                            // Closing in finally frees the file even when writeTo throws. The
                            // IOException then reaches the catch below, and whole stays false.
                            out.close();
                        }
                        // It becomes true only after the body is fully written and closed, so the
                        // installer is never offered a partly written file.
                        whole = true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final boolean done = whole;
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        sBeginDownload = false;
                        if (done) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            // The installer activity is started in a new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        } else {
                            Utils.showPop(activity, "下载失败，请稍后重试");
                        }
                    }
                });
            }
        }).start();
    }
}
