/*
 * Single-method callback that receives an authorization code string; it has no error path.
 */
package com.qihoo.gamecenter.sdk.common;

public abstract interface SdkLoginListener
{
  public abstract void onGotAuthorizationCode(String authorizationCode);
}
