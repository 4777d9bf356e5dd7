/*
 * Main-looper handler through which timer tasks drive ActionActivity's views, since those tasks
 * run on Timer threads. START starts the action animation, BAOJI starts the critical animation and
 * shakes the action view, LINE shows one effect line and refreshes the stat and date layouts, END
 * saves after a rest and exits, and RESUME restarts background music. It reads and writes the
 * activity's fields directly, sharing that state with the activity.
 */
package com.game.sweetheart;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class ActionHandler extends Handler {
	/**
	 * Codes posted by the tasks: ActionStartTask sends START, BaoJiTask BAOJI, ActionEndTask LINE
	 * and END, ResumeTask RESUME.
	 */
	static final int START = 0, BAOJI = 1, LINE = 2, END = 3, RESUME = 4;
	private final ActionActivity activity;

	ActionHandler(ActionActivity activity){
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg){
		switch(msg.what){
		case START:
			activity.actionImage.setBackgroundResource(R.anim.action);
			// The drawable exists only after setBackgroundResource, so it is read back here and
			// kept on the activity.
			activity.actionAnim = (AnimationDrawable)activity.actionImage.getBackground();
			activity.actionAnim.start();
			break;
		case BAOJI:
			((AnimationDrawable)activity.baojiImage.getBackground()).start();
			activity.actionView.startAnimation(activity.shakeAnim);
			break;
		case LINE:
			// arg1 is the line index ActionEndTask put in the message; each LINE replaces the
			// previous text.
			activity.effectText.setText(activity.textLines[msg.arg1]);
			activity.effectText.setVisibility(View.VISIBLE);
			activity.effectImage.setVisibility(View.VISIBLE);
			// Both layouts are redrawn from the shared gameData on every line.
			activity.roleLayout.setGameData(activity.gameData);
			activity.dateLayout.setGameData(activity.gameData);
			break;
		case END:
			//休息之后自动存档
			if(activity.actionType == 2){
				activity.loveApp.saveGameData();
			}
			activity.exitAction();
			break;
		case RESUME:
			// Music restarts only while the activity isn't finishing and the setting is 1 (on), so
			// a RESUME that arrives after exit plays nothing.
			if(!activity.finishing && activity.loveApp.getMusicSetting() == 1){
				activity.musicRes = R.raw.bgm;
				activity.initPlayer();
				activity.resumeMusic();
			}
		}
	}
}
