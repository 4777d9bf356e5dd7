/*
 * Main menu screen: its buttons open help, the dictionary and purchase, or start ActionActivity
 * with four int extras parsed from the clicked button's tag.
 */
package com.game.sweetheart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class MainMenuActivity extends BaseActivity {

	@Override
	public void onPaySuccess(String mytype){
	}

	@Override
	public void onPayFailed(String reason){
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mainmenu);
	}

	/**
	 * These methods take the clicked View so they match the public void name(View) form of click
	 * handlers.
	 */
	public void openHelp(View v){
		startActivity(new Intent(this, HelpActivity.class));
	}

	public void openDic(View v){
		startActivity(new Intent(this, DicActivity.class));
	}

	public void openBuy(View v){
		startActivity(new Intent(this, BuyZuanshiActivity.class));
	}

	//按钮的tag依次为actiontype、type2、type3、relaxbedindex
	public void startAction(View v){
		// A tag of 2,0,0,1 gives actiontype 2, type2 0, type3 0 and relaxbedindex 1; a tag with
		// fewer than four parts or a non-number throws.
		String[] extras = ((String)v.getTag()).split(",");
		Intent i = new Intent(this, ActionActivity.class);
		i.putExtra("actiontype", Integer.parseInt(extras[0]));
		i.putExtra("type2", Integer.parseInt(extras[1]));
		i.putExtra("type3", Integer.parseInt(extras[2]));
		i.putExtra("relaxbedindex", Integer.parseInt(extras[3]));
		startActivity(i);
	}
}
