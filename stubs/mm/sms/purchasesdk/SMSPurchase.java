package mm.sms.purchasesdk;

import android.content.Context;

/**
 * Stand-in for the SMS billing SDK: sends no SMS and charges nothing.
 * Init answers ready; an order answers unpaid unless a test called setPaid(true).
 */
public class SMSPurchase {
	private static final SMSPurchase instance = new SMSPurchase();
	private static boolean paid = false;

	public static SMSPurchase getInstance(){
		return instance;
	}

	public static void setPaid(boolean value){
		paid = value;
	}

	public void setAppInfo(String appId, String appKey){
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener){
		listener.onInitFinish("ready");
	}

	public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener){
		listener.onBillingFinish(paid, paid ? payCode : "未付款");
	}
}
