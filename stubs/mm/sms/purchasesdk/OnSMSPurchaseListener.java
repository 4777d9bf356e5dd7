package mm.sms.purchasesdk;

/**
 * Stand-in for the SMS billing SDK's listener. message: the pay code when paid, else why not.
 */
public interface OnSMSPurchaseListener {
	void onInitFinish(String message);

	void onBillingFinish(boolean paid, String message);
}
