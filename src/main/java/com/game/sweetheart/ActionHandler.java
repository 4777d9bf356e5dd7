package com.game.sweetheart;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class ActionHandler extends Handler {
	static final int START = 0, BAOJI = 1, LINE = 2, END = 3, RESUME = 4;
	private final ActionActivity a;

	ActionHandler(ActionActivity activity){
		super(Looper.getMainLooper());
		a = activity;
	}

	@Override
	public void handleMessage(Message msg){
		switch(msg.what){
		case START:
			a.actionImage.setBackgroundResource(R.anim.action);
			a.actionAnim = (AnimationDrawable)a.actionImage.getBackground();
			a.actionAnim.start();
			break;
		case BAOJI:
			((AnimationDrawable)a.baojiImage.getBackground()).start();
			a.actionView.startAnimation(a.shakeAnim);
			break;
		case LINE:
			a.effectText.setText(a.textLines[msg.arg1]);
			a.effectText.setVisibility(View.VISIBLE);
			a.effectImage.setVisibility(View.VISIBLE);
			a.roleLayout.setGameData(a.gameData);
			a.dateLayout.setGameData(a.gameData);
			break;
		case END:
			//休息之后自动存档
			if(a.actionType == 2){
				a.loveApp.saveGameData();
			}
			a.exitAction();
			break;
		case RESUME:
			if(!a.finishing && a.loveApp.getMusicSetting() == 1){
				a.musicRes = R.raw.bgm;
				a.initPlayer();
				a.resumeMusic();
			}
		}
	}
}
