/*
 * Base for screens that sell items through the SMS purchase SDK. Subclasses call initPay once,
 * then startOrder with a pay code, and get the results in onPaySuccess and onPayFailed. initPay
 * binds a PayCallback and an SmsInitListener to this activity and compares a digest of the package
 * signature with a fixed value. On a mismatch it returns before the SDK is set up and before the
 * wait dialog is shown. paySuccess gates goToLottery: it is false after construction and after
 * initPay, and only markPaid sets it true.
 */
package com.game.sweetheart;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.game.util.DigestUtil;

import java.security.NoSuchAlgorithmException;

import mm.sms.purchasesdk.SMSPurchase;

/**
* 父类Activity，定义购买成功和失败的回调，如无需处理，子类方法体内不写代码即可。
 */
public abstract class BaseActivity extends Activity {

	@Override
	protected void onPause() {
		super.onPause();
		System.out.println("mainmenu onPause");
		com.b.a.g.b(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("mainmenu onResume");
		com.b.a.g.a(this);
	}

	/**
	 * Static, so every instance shares the SDK handle last assigned by initPay; startOrder before
	 * any initPay throws inside its try and is only logged.
	 */
	private static SMSPurchase purchaseSdk;
	private SmsInitListener purchaseListener;
	private ProgressDialog progressDialog;
	boolean paySuccess ;
	public final String appId = "YOUR_MM_APP_ID";
    public final String appKey = "YOUR_MM_APP_KEY";
    public String orderId ="";
    /**
     * Set by initPay; goToLottery and startOrder both use it, so initPay must run first.
     */
    Context context;
	
	public BaseActivity(){
		super();
		paySuccess = false;
	}
	
	public final void dismissProgress(){
		if(progressDialog!=null&&progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
	
	/**
	 * 购买成功后回调该方法
	 */
	public abstract void onPaySuccess(String mytype);
	public abstract void onPayFailed(String reason);
	
	public final void markPaid(){
		paySuccess = true;
	}
	
	/**
	 * 跳转到抽奖页面
	 */
	public final void goToLottery(){
		// Does nothing unless markPaid has been called since the last initPay.
		if (paySuccess){
			Intent i = new Intent();
			i.setClass(context,LotteryActivity.class);
			startActivity(i);
			}
	}
	
	public final void initPay(Context ctx){
		// getSignature returns null when the package is not found; parseModulus then returns its
		// empty default instead of throwing.
		final byte[] s = BaseApplication.getSignature(this.getApplicationContext());
		final String signature = BaseApplication.parseModulus(s);
		progressDialog = new ProgressDialog(ctx);
		progressDialog.setIndeterminate(true);
		progressDialog.setMessage("请稍候...");
		context = ctx;
		PayCallback myhandler = new PayCallback(this);
		purchaseListener = new SmsInitListener(this, myhandler);
		purchaseSdk = SMSPurchase.getInstance();
		try{
			String sig = DigestUtil.digest(signature);
			// Any other digest, or a missing digest algorithm, ends setup here, so the app info,
			// smsInit and the dialog are all skipped.
			if (!sig.equals("-50118-28-24-1286431141031172239-3084-6343")){
				return;
			}
		}catch(NoSuchAlgorithmException e){
			e.printStackTrace();
			return;
		}
		try {
			purchaseSdk.setAppInfo(appId, appKey);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		//绑定计费监听
        //调用SMS初始化接口
		try{
			purchaseSdk.smsInit(ctx,purchaseListener);
		}catch(Exception e){
            e.printStackTrace();
		}
		paySuccess = false;
		com.a.b.c(this, appId, "MobileMarket");
		if(progressDialog==null){
			progressDialog = new ProgressDialog(context);
			progressDialog.setIndeterminate(true);
			progressDialog.setMessage("请稍候.....");
		}
		if(!progressDialog.isShowing()){
			// The dialog stays up until dismissProgress is called.
			progressDialog.show();
		}
	}
	
	/**
	 * 支付操作调用此方法
	 * @param payCode 计费点ID
	 */
	public final void startOrder(String payCode){
		try{
			purchaseSdk.smsOrder(context,payCode,purchaseListener);
		}catch(Exception e){
			e.printStackTrace();//支付过程发生异常
		}
	}
	
}
