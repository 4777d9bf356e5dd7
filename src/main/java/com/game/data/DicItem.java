/*
 * Describes one dictionary entry: its id, the page that lists it, its name, the letter text shown
 * once it is opened, and the DicStatus state a new GameData gives it.
 */
package com.game.data;

public class DicItem {
	private final int id;
	public final int page;
	public final String name;
	public final String text;
	//新游戏中的状态
	final int startState;

	public DicItem(int id, int page, String name, String text, int startState){
		this.id = id;
		this.page = page;
		this.name = name;
		this.text = text;
		this.startState = startState;
	}

	public int getId(){
		return id;
	}
}
