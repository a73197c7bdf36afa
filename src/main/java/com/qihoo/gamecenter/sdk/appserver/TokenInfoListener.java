/*
 * Single-method callback that is handed a TokenInfo once token information has been obtained.
 */
package com.qihoo.gamecenter.sdk.appserver;

public abstract interface TokenInfoListener
{
  public abstract void onGotTokenInfo(TokenInfo tokenInfo);
}
