/*
 * Main-looper handler that dismisses the activity's progress display on any message, so
 * SmsInitListener's callbacks end it on the main thread.
 */
package com.game.sweetheart;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class PayCallback extends Handler {
	private final BaseActivity activity;

	PayCallback(BaseActivity activity){
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg){
		activity.dismissProgress();
	}
}
