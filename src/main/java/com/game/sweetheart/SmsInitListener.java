/*
 * Billing listener that relays results to its activity. Each callback first has PayCallback
 * dismiss the progress on the main thread; a finished order then either marks the activity paid
 * and reports success with the message, or reports the failure message.
 */
package com.game.sweetheart;

import mm.sms.purchasesdk.OnSMSPurchaseListener;

class SmsInitListener implements OnSMSPurchaseListener {
	private final BaseActivity activity;
	private final PayCallback callback;

	SmsInitListener(BaseActivity activity, PayCallback callback){
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onInitFinish(String message){
		callback.sendEmptyMessage(0);
	}

	@Override
	public void onBillingFinish(boolean paid, String message){
		callback.sendEmptyMessage(0);
		if(paid){
			activity.markPaid();
			activity.onPaySuccess(message);
		}else{
			activity.onPayFailed(message);
		}
	}
}
