/*
 * One-child layout whose TextView shows the day as 第N天; the text changes only when setGameData is
 * called again, as ActionHandler does for every shown line.
 */
package com.game.myheart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.data.GameData;

public class DateLinearLayout extends LinearLayout {
	private final TextView text;

	public DateLinearLayout(Context context, AttributeSet attrs){
		super(context, attrs);
		addView(text = new TextView(context));
	}

	public void setGameData(GameData gameData){
		text.setText("第" + gameData.day + "天");
	}
}
