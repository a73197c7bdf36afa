/*
 * Callback interface that receives a QihooUserInfo object once user information is available.
 */
package com.qihoo.gamecenter.sdk.appserver;

public abstract interface QihooUserInfoListener
{
  public abstract void onGotUserInfo(QihooUserInfo userInfo);
}
