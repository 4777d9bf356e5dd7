/*
 * Timer task that queues the effect lines on the activity's handler: LINE message i carries index
 * i in arg1 and fires after i×500 ms, and END follows 500 ms after the last line. With three
 * lines, LINE fires at 0, 500 and 1000 ms and END at 1500 ms; with none, END fires at once.
 */
package com.game.sweetheart;

import java.util.TimerTask;

class ActionEndTask extends TimerTask {
	private final ActionActivity activity;

	ActionEndTask(ActionActivity activity){
		this.activity = activity;
	}

	@Override
	public void run(){
		int i = 0;
		for(; i < activity.textLines.length; i++){
			activity.handler.sendMessageDelayed(activity.handler.obtainMessage(ActionHandler.LINE, i, 0), i * 500L);
		}
		activity.handler.sendEmptyMessageDelayed(ActionHandler.END, i * 500L);
	}
}
