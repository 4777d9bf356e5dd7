/*
 * Tests the main menu: a shared helper clicks a menu button and returns the started Intent, one
 * test maps all ten buttons to their screens and action extras, and another checks the help
 * screen.
 */
package com.game.sweetheart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

	/** Starts the launcher, clicks its button i and returns the Intent it started. */
	static Intent menuIntent(int i){
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher Intent must resolve to MainMenuActivity, so the menu is reached the way the
		// app starts.
		assertEquals(MainMenuActivity.class.getName(), launch.getComponent().getClassName());
		// A new menu activity is built on each call, so every click happens on a fresh screen.
		ViewGroup menu = Robolectric.buildActivity(MainMenuActivity.class, launch).setup().get().findViewById(R.id.menu);
		menu.getChildAt(i).performClick();
		// The clicked button's context is the menu activity, whose shadow recorded the started
		// Intent.
		return shadowOf((MainMenuActivity)menu.getContext()).getNextStartedActivity();
	}

	@Test
	public void launcherOpensEachScreenWithItsExtras(){
		String[] screens = { ".HelpActivity", ".DicActivity", ".BuyZuanshiActivity" };
		String[] actions = { "0,0,0,0", "0,0,1,0", "0,1,0,0", "0,1,1,0", "1,0,0,0", "2,0,0,0", "2,0,0,1" };
		// Buttons 0 to 2 open help, dictionary and purchase; buttons 3 to 9 start ActionActivity,
		// button i with tag actions[i-3].
		for(int i = 0; i < 10; i++){
			Intent intent = menuIntent(i);
			assertEquals(i < 3 ? screens[i] : ".ActionActivity", intent.getComponent().getShortClassName());
			if(i >= 3){
				// The four extras are joined in tag order to match the tag text, such as 2,0,0,1
				// for button 9; a missing extra would show as -1.
				assertEquals(actions[i - 3], intent.getIntExtra("actiontype", -1) + "," + intent.getIntExtra("type2", -1) + ","
						+ intent.getIntExtra("type3", -1) + "," + intent.getIntExtra("relaxbedindex", -1));
			}
		}
	}

	@Test
	public void helpShowsScrollsAndCloses(){
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, menuIntent(0)).setup().get();
		TextView text = help.findViewById(R.id.helpDetail);
		// Help starts with the line saying the game saves automatically after each day's rest.
		assertTrue(text.getText().toString().startsWith("游戏在每天休息之后自动存档。"));
		assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
		((ViewGroup)text.getParent()).getChildAt(1).performClick();
		assertTrue(help.isFinishing());
	}
}
