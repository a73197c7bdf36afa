package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for TalkingData's analytics agent: logs each event it gets instead of sending it.
 */
public class TCAgent {
	public static void onEvent(Context context, String eventId, String eventLabel, Map<String, Object> map) {
		Log.i("TCAgent", "event:" + eventId + ",label:" + eventLabel + ",map:" + map);
	}
}
