/*
 * Holds a named action whose effects give, by stat index, the amount GameData adds to each stat.
 */
package com.game.data;

public class ActionEvent {
	public final String name;
	//对GameData.stats各项的影响
	public final int[] effects;

	public ActionEvent(String name, int... effects){
		this.name = name;
		this.effects = effects;
	}
}
