/*
 * Serializable holder for one dictionary entry's state, saved as part of GameData.
 */
package com.game.data;

import java.io.Serializable;

public class DicStatus implements Serializable {
	//0未解锁，1未赠送，2已打开
	private final int state;

	DicStatus(int state){
		this.state = state;
	}

	public int getState(){
		return state;
	}
}
