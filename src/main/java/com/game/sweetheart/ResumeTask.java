/*
 * Timer task that posts RESUME so music restarts on the main thread, where the handler decides
 * whether it should.
 */
package com.game.sweetheart;

import java.util.TimerTask;

class ResumeTask extends TimerTask {
	private final ActionActivity activity;

	ResumeTask(ActionActivity activity){
		this.activity = activity;
	}

	@Override
	public void run(){
		activity.handler.sendEmptyMessage(ActionHandler.RESUME);
	}
}
