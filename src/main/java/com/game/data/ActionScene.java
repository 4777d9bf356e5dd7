/*
 * Marks an ActionEvent as a scene, so GameData.applyScene accepts only this type while sharing the
 * same effect logic.
 */
package com.game.data;

public class ActionScene extends ActionEvent {

	public ActionScene(String name, int... effects){
		super(name, effects);
	}
}
