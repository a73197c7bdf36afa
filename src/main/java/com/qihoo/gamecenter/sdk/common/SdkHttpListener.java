/*
 * HTTP callback with two outcomes: the request was cancelled, or a response string arrived.
 */
package com.qihoo.gamecenter.sdk.common;

public abstract interface SdkHttpListener
{
  public abstract void onCancelled();
  
  public abstract void onResponse(String response);
}
