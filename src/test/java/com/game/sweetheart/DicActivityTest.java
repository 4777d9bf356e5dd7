/*
 * Robolectric tests of the dictionary screen opened from main-menu button 1. Each tab shows its
 * own list, a click on an opened entry starts LetterActivity, clicks on other states toast the
 * reason, and the letter count and close tab are checked.
 */
package com.game.sweetheart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.game.data.DicItem;
import com.game.data.GameConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DicActivityTest {

	private static DicActivity open(){
		return Robolectric.buildActivity(DicActivity.class, MainMenuActivityTest.menuIntent(1)).setup().get();
	}

	@Test
	public void pagesAndClicksFollowEachState(){
		DicActivity dic = open();
		// dicTabs children 0 to 2 switch pages, and child 3 closes the screen.
		ViewGroup tabs = dic.findViewById(R.id.dicTabs);
		ListView[] lists = { dic.listOne, dic.listTwo, dic.listThree };
		// Counts how many entries were seen in each state across all pages.
		int[] seen = new int[3];
		for(int page = 0; page < 3; page++){
			tabs.getChildAt(page).performClick();
			for(int i = 0; i < 3; i++){
				// Only the list for the clicked tab is visible.
				assertEquals(i == page ? View.VISIBLE : View.INVISIBLE, lists[i].getVisibility());
			}
			for(int position = 0; position < lists[page].getCount(); position++){
				DicItem item = (DicItem)lists[page].getItemAtPosition(position);
				int state = dic.gameData.getDicStatus(item.getId()).getState();
				seen[state]++;
				// Clearing toasts ensures that the toast checked next came from this click.
				ShadowToast.reset();
				// Clicks by position with no row view; the adapter item at that position is what
				// opens.
				lists[page].performItemClick(null, position, position);
				Intent letter = shadowOf(dic).getNextStartedActivity();
				// Only state 2 starts LetterActivity, with the entry id as dicid; states 0 and 1
				// start nothing and toast.
				if(state == 2){
					assertEquals(item.getId(), letter.getIntExtra("dicid", -1));
				}else{
					assertNull(letter);
					assertEquals(state == 0 ? "此宝典未解锁。" : "此宝典未赠送。", ShadowToast.getTextOfLatestToast());
				}
			}
		}
		// New-game states from GameConfig give two entries in each of states 0, 1 and 2.
		assertArrayEquals(new int[] { 2, 2, 2 }, seen);
		// The letter count equals the two opened entries.
		assertEquals("2", dic.lettersText.getText().toString());
		tabs.getChildAt(3).performClick();
		assertTrue(dic.isFinishing());
	}

	@Test
	public void letterShowsTheOpenedDictionary(){
		DicActivity dic = open();
		// listTwo holds page 2, ids 2 and 3 in table order, so position 1 is entry 3, which starts
		// opened.
		dic.listTwo.performItemClick(null, 1, 1);
		LetterActivity letter = Robolectric.buildActivity(LetterActivity.class, shadowOf(dic).getNextStartedActivity()).setup().get();
		assertTrue(((TextView)letter.findViewById(R.id.letterText)).getText().toString().contains(GameConfig.dics[3].text));
	}
}
