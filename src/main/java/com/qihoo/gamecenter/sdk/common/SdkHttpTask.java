package com.qihoo.gamecenter.sdk.common;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * GETs a URL off the UI thread and gives the body to the listener on the UI thread, or calls
 * onCancelled when the request fails.
 */
public class SdkHttpTask
{
  private final SdkHttpListener mListener;

  public SdkHttpTask(SdkHttpListener listener)
  {
    mListener = listener;
  }

  public void doGet(final String url)
  {
    final Handler handler = new Handler(Looper.getMainLooper());
    new Thread(new Runnable()
    {
      public void run()
      {
        String body = null;
        try
        {
          HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
          body = EntityUtils.toString(response.getEntity(), "utf-8");
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
        final String response = body;
        handler.post(new Runnable()
        {
          public void run()
          {
            if (response == null)
              mListener.onCancelled();
            else
              mListener.onResponse(response);
          }
        });
      }
    }).start();
  }
}
