/*
 * Timer task that posts START so the action animation begins on the main thread instead of the
 * Timer thread.
 */
package com.game.sweetheart;

import java.util.TimerTask;

class ActionStartTask extends TimerTask {
	private final ActionActivity activity;

	ActionStartTask(ActionActivity activity){
		this.activity = activity;
	}

	@Override
	public void run(){
		activity.handler.sendEmptyMessage(ActionHandler.START);
	}
}
