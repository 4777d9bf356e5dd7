/*
 * Purchase screen offering 10 crystals for 2 yuan. onCreate fills in the texts and calls initPay,
 * and the confirm button builds an order id and starts the order. The SDK then reports back
 * through onPaySuccess or onPayFailed, which post messages to BuyHandler for the UI. Both exit
 * buttons call goToLottery, which opens the lottery screen only after a payment was marked, and
 * then finish.
 */
package com.game.sweetheart;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.data.GameData;
import com.game.myheart.views.LoadingDialog;

import java.util.Random;

public class BuyZuanshiActivity extends BaseActivity {
	MyLoveApplication loveApp;
	GameData gameData;
	BuyZuanshiActivity self;
	//2元计费点
	private static String productCode = "YOUR_MM_PAYCODE";
	int amount = 0;
	TextView titleText ;
	TextView priceText ;
	Button sureButton ;
	Button cancelButton ;
	LoadingDialog loadingDialog = null;
	RelativeLayout payLayout ;
	
	@Override
	public final void onPaySuccess(String mytype){
		//购买成功，增加10水晶，保存并通知界面
		gameData.addCrystals(10);
		loveApp.saveGameData();
		Message msg = new Message();
		msg.what = 0;
		handler.sendMessage(msg);
		com.b.a.f.a(orderId);
	}
	
	/**
	 * Although declared after onPaySuccess, it is set during construction, before any callback can
	 * arrive.
	 */
	private Handler handler = new BuyHandler(this);
	
	@Override
	public final void onPayFailed(String reason){
		Message msg = new Message();
		// The failure reason travels to the handler as msg.obj under what 13.
		msg.what = 13;
		msg.obj = reason;
		handler.sendMessage(msg);
	}
	
	public void backToHome(View v){
		//返回主菜单
		goToLottery();
		BuyZuanshiActivity.this.finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//全屏显示
		this.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.regactivity);
		payLayout = findViewById(R.id.regpayLayout);
		payLayout.setVisibility(View.VISIBLE);
		titleText = findViewById(R.id.regTextView01) ;
		priceText = findViewById(R.id.regTextView02) ;
		sureButton = findViewById(R.id.RegButton02);
		titleText.setText("仅需2元即可购买10水晶，快速兑换礼物，赠送给心仪的女孩，增长好感度");
		priceText.setText("（仅需2元）");
		cancelButton = findViewById(R.id.RegButton01);
		// ctx is this activity, and initPay stores it for the later startOrder.
		ctx = this;
		self = this;
		loveApp = ((MyLoveApplication)this.getApplication());
		gameData = loveApp.getGameData();
		initPay(ctx);
	}
	
	public void regBuy2Cancel(View v){
		goToLottery();
		BuyZuanshiActivity.this.finish();
	}
	
	private  Context ctx;
	
	//购买10水晶
	public void regBuy2Sure(View v){
		Random r = new Random();
		r.setSeed(System.currentTimeMillis());
		// The order id is a random number from 0 to 999 followed by the current milliseconds, so
		// 42 and 123456 give "42123456"; nothing here checks that ids are unique.
		orderId = ""+r.nextInt(1000)+System.currentTimeMillis();
		com.b.a.f.a(orderId, "购买水晶", 2.0, "CNY", 0.0, "mmpay");
		this.startOrder(productCode);
	}
}
