package com.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an analytics library known only by obfuscated names: logs the call.
 */
public class b {

	public static void c(Context context, String appId, String channel){
		Log.d("analytics", "init " + appId + " " + channel);
	}
}
