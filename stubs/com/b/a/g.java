package com.b.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an analytics library known only by obfuscated names: logs session resume (a) and pause (b).
 */
public class g {

	public static void a(Context context){
		Log.d("analytics", "resume " + context);
	}

	public static void b(Context context){
		Log.d("analytics", "pause " + context);
	}
}
