package com.b.a;

import android.util.Log;

/**
 * Stand-in for an analytics library known only by obfuscated names: logs a charge done, or asked.
 */
public class f {

	public static void a(String orderId){
		Log.d("analytics", "charged " + orderId);
	}

	public static void a(String orderId, String item, double price, String currency, double crystals, String channel){
		Log.d("analytics", "charge " + orderId + " " + item + " " + price + currency);
	}
}
