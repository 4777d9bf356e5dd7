package com.game.sweetheart;

import java.util.TimerTask;

class ActionEndTask extends TimerTask {
	private final ActionActivity activity;

	ActionEndTask(ActionActivity activity){
		this.activity = activity;
	}

	@Override
	public void run(){
		for(int i = 0; i < activity.textLines.length; i++){
			activity.handler.obtainMessage(ActionHandler.LINE, i, 0).sendToTarget();
			try{
				Thread.sleep(500);
			}catch(InterruptedException e){
				return;
			}
		}
		activity.handler.sendEmptyMessage(ActionHandler.END);
	}
}
