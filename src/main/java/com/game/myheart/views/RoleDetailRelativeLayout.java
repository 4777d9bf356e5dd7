/*
 * One-child layout whose TextView lists each stat with its value, one per line, followed by the
 * crystal count; setGameData must be called again to refresh it.
 */
package com.game.myheart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.data.GameData;

public class RoleDetailRelativeLayout extends RelativeLayout {
	private final TextView text;

	public RoleDetailRelativeLayout(Context context, AttributeSet attrs){
		super(context, attrs);
		addView(text = new TextView(context));
	}

	public void setGameData(GameData gameData){
		String s = "";
		for(int i = 0; i < gameData.stats.length; i++){
			// For a new game this builds 体力 100, 魅力 10 and 金钱 500 on separate lines, then 水晶 0
			// after the loop.
			s += GameData.STAT_NAMES[i] + " " + gameData.stats[i] + "\n";
		}
		text.setText(s + "水晶 " + gameData.crystals);
	}
}
