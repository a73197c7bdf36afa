package com.qihoo.gamecenter.sdk.appserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The token info that the game's login server gives for an authorization code.
 */
public class TokenInfo
{
  private String mAccessToken;

  public String getAccessToken()
  {
    return mAccessToken;
  }

  /**
   * Returns null when the answer holds no access token.
   */
  public static TokenInfo parseJson(String jsonString)
  {
    try
    {
      TokenInfo tokenInfo = new TokenInfo();
      tokenInfo.mAccessToken = new JSONObject(jsonString).getString("access_token");
      return tokenInfo;
    }
    catch (JSONException e)
    {
      return null;
    }
  }
}
