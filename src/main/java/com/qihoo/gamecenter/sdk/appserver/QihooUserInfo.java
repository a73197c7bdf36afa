package com.qihoo.gamecenter.sdk.appserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user info that the game's login server gives for an access token.
 */
public class QihooUserInfo
{
  private String mId;
  private String mName;

  public String getId()
  {
    return mId;
  }

  public String getName()
  {
    return mName;
  }

  /**
   * Returns null when the answer holds no user id.
   */
  public static QihooUserInfo parseJson(String jsonString)
  {
    try
    {
      JSONObject json = new JSONObject(jsonString);
      QihooUserInfo userInfo = new QihooUserInfo();
      userInfo.mId = json.getString("id");
      userInfo.mName = json.optString("name");
      return userInfo;
    }
    catch (JSONException e)
    {
      return null;
    }
  }
}
