/*
 * Main-looper handler that shows a purchase result as a long toast: message what 0 announces
 * success with 10 crystals, what 13 shows failure with msg.obj as the reason, and other codes show
 * nothing.
 */
package com.game.sweetheart;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

class BuyHandler extends Handler {
	private final BuyZuanshiActivity activity;

	BuyHandler(BuyZuanshiActivity activity){
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg){
		if(msg.what == 0){
			Toast.makeText(activity, "购买成功，获得10水晶。", Toast.LENGTH_LONG).show();
		}else if(msg.what == 13){
			Toast.makeText(activity, "购买失败：" + msg.obj, Toast.LENGTH_LONG).show();
		}
	}
}
