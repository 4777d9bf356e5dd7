/*
 * Holds one player's saved progress (day, three stats, crystals, a critical mode and the state of
 * each dictionary entry) and applies actions to it. applyEvent, applyScene and relax all go
 * through apply, which changes stats in place and returns the lines to display; relax also moves
 * to the next day. The whole object is Serializable so MyLoveApplication can write and read it in
 * one piece, and DicStatus is Serializable for the same reason.
 */
package com.game.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameData implements Serializable {
	/**
	 * STAT_NAMES and stats share indexes, and both apply and RoleDetailRelativeLayout rely on
	 * that.
	 */
	public static final String[] STAT_NAMES = { "体力", "魅力", "金钱" };
	public int day = 1;
	public final int[] stats = { 100, 10, 500 };
	public int crystals = 0;
	public int baojiMode = 1;
	/**
	 * Indexed by DicItem id, so the constructor's fill needs ids that run from 0 to dics.length-1
	 * without gaps; otherwise an entry stays null or the index is out of range.
	 */
	final DicStatus[] dicStatus = new DicStatus[GameConfig.dics.length];

	public GameData(){
		for(DicItem item : GameConfig.dics){
			dicStatus[item.getId()] = new DicStatus(item.startState);
		}
	}

	public int getBaojiMode(){
		return baojiMode;
	}

	/**
	 * True with probability 0.2, since Math.random is uniform in [0,1).
	 */
	public boolean rollBaoji(){
		return Math.random() < 0.2;
	}

	//返回名称和每项变化
	private String[] apply(ActionEvent action, int effectMode){
		List<String> lines = new ArrayList<String>();
		// The first line is the action name, marked 暴击 when effectMode is 2; one more line follows
		// for each nonzero change.
		lines.add(effectMode == 2 ? action.name + "，暴击！" : action.name);
		for(int i = 0; i < stats.length; i++){
			// effectMode scales every effect, so 2 doubles it: 去打工 at mode 2 gives stamina -40 and
			// money +200, and charm's 0 adds no line. Effects must have at least stats.length
			// entries.
			int change = action.effects[i] * effectMode;
			if(change != 0){
				stats[i] += change;
				// Only positive changes need the plus sign, because negatives already print their
				// minus, as in 体力-10.
				lines.add(STAT_NAMES[i] + (change > 0 ? "+" : "") + change);
			}
		}
		return lines.toArray(new String[0]);
	}

	public String[] applyEvent(ActionEvent event, int effectMode){
		return apply(event, effectMode);
	}

	public String[] applyScene(ActionScene scene, int effectMode){
		return apply(scene, effectMode);
	}

	public String[] relax(int bedIndex){
		// The day advances before the effects apply, and rest always uses mode 1, so it is never
		// doubled.
		day++;
		return apply(GameConfig.beds[bedIndex], 1);
	}

	public void addCrystals(int count){
		crystals += count;
	}

	public DicStatus getDicStatus(int id){
		return dicStatus[id];
	}

	/**
	 * Counts entries in state 2 (opened); for a new game that is the two entries whose startState
	 * is 2.
	 */
	public int getLetterCount(){
		int count = 0;
		for(DicStatus status : dicStatus){
			if(status.getState() == 2){
				count++;
			}
		}
		return count;
	}
}
