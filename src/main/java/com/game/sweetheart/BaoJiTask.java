/*
 * Timer task that posts BAOJI so the critical animation and shake run on the main thread instead
 * of the Timer thread.
 */
package com.game.sweetheart;

import java.util.TimerTask;

class BaoJiTask extends TimerTask {
	private final ActionActivity activity;

	BaoJiTask(ActionActivity activity){
		this.activity = activity;
	}

	@Override
	public void run(){
		activity.handler.sendEmptyMessage(ActionHandler.BAOJI);
	}
}
