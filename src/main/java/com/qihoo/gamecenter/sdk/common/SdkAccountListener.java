/*
 * Callback that receives either an authorization code string or an integer error code.
 */
package com.qihoo.gamecenter.sdk.common;

public abstract interface SdkAccountListener
{
  public abstract void onGotAuthorizationCode(String authorizationCode);
  
  public abstract void onGotError(int errorCode);
}
