/*
 * Robolectric tests that reach ActionActivity by clicking main-menu buttons, then let its timers
 * and main-looper messages run to the end. They check the shown lines, stat changes, critical
 * handling, saving after rest, music and timer cleanup.
 */
package com.game.sweetheart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.game.data.*;

import java.time.Duration;
import java.util.*;
import java.util.function.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {

	/**
	 * Polls every 10 ms for up to 10 s: the sleep gives the activity's Timer threads real time,
	 * and idleFor advances the paused main looper so their delayed messages run.
	 */
	private static void waitFor(BooleanSupplier done) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		while(!done.getAsBoolean()){
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	/**
	 * Builds the activity from the Intent that clicking main-menu button menuButton starts, so its
	 * extras come from the real button tags.
	 */
	private static ActivityController<ActionActivity> start(int menuButton){
		return Robolectric.buildActivity(ActionActivity.class, MainMenuActivityTest.menuIntent(menuButton)).setup();
	}

	/** Waits until the screen exits; checks its lines and the action's effect on a new game. */
	private static void runToEnd(ActionActivity a, ActionEvent action) throws Exception {
		List<String> shown = new ArrayList<String>();
		// Polling sees each line many times, so only new visible texts are recorded, in the order
		// they appear.
		waitFor(() -> {
			String line = a.effectText.getText().toString();
			if(a.effectText.getVisibility() == View.VISIBLE && !shown.contains(line)){
				shown.add(line);
			}
			return a.isFinishing();
		});
		// Every text line was shown, in order, before the activity finished.
		assertEquals(Arrays.asList(a.textLines), shown);
		assertEquals(View.VISIBLE, a.effectImage.getVisibility());
		// The image still carries the drawable START set, so that animation ran and was not
		// replaced.
		assertEquals(a.actionAnim, a.actionImage.getBackground());
		int[] before = new GameData().stats;
		for(int i = 0; i < before.length; i++){
			assertEquals(before[i] + action.effects[i] * a.effectMode, a.gameData.stats[i]);
		}
		// The stat layout was refreshed with the final stamina.
		assertTrue(((TextView)a.roleLayout.getChildAt(0)).getText().toString().startsWith("体力 " + a.gameData.stats[0]));
	}

	@Test
	public void eventAppliesItsEffectsWithMusic() throws Exception {
		// Gives every media source a 10000 ms duration and no preparation delay, so the player can
		// start playing.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		// Counts live threads named Timer-N, java.util.Timer's default thread names, so the test
		// can check later that the activity's timers are gone.
		Supplier<Long> timers = () -> Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
		long before = timers.get();
		// Button 3 has tag 0,0,0,0, which runs events[0][0]: stamina 100-10=90, charm 10+5=15,
		// money stays 500.
		ActivityController<ActionActivity> controller = start(3);
		ActionActivity a = controller.get();
		waitFor(() -> a.player != null && a.player.isPlaying());
		// Pausing must release the player, and resuming must start a new one.
		controller.pause();
		assertNull(a.player);
		controller.resume();
		waitFor(() -> a.player != null && a.player.isPlaying());
		runToEnd(a, GameConfig.events[0][0]);
		// The player is released again once the action exits.
		assertNull(a.player);
		controller.destroy();
		// Waits until the Timer thread count falls back to its starting level, showing that
		// destroy cancelled the timers.
		waitFor(() -> timers.get() <= before);
	}

	@Test
	public void sceneAppliesItsEffects() throws Exception {
		// Button 7 (tag 1,0,0,0) runs the only scene: stamina 90, charm 18, money 480.
		runToEnd(start(7).get(), GameConfig.scenes[0]);
	}

	@Test
	public void criticalDoublesTheEffectAndShakes() throws Exception {
		((MyLoveApplication)RuntimeEnvironment.getApplication()).getGameData().baojiMode = 2;
		// Button 6 (tag 0,1,1,0) runs events[1][1] doubled: stamina 100-20=80, charm 10+4=14,
		// money 500-100=400.
		ActionActivity a = start(6).get();
		assertEquals(2, a.effectMode);
		assertEquals(View.VISIBLE, a.baojiImage.getVisibility());
		// The shake is either set on the view or already started, depending on how far BAOJI has
		// run.
		waitFor(() -> a.actionView.getAnimation() == a.shakeAnim || a.shakeAnim.hasStarted());
		runToEnd(a, GameConfig.events[1][1]);
	}

	@Test
	public void restIsNeverCriticalBeginsTheNextDayAndSaves() throws Exception {
		((MyLoveApplication)RuntimeEnvironment.getApplication()).getGameData().baojiMode = 2;
		// Button 9 (tag 2,0,0,1) rests at bed 1 at mode 1 despite baojiMode 2: stamina 160, charm
		// 10, money 400.
		ActionActivity a = start(9).get();
		assertEquals(1, a.effectMode);
		assertEquals(View.INVISIBLE, a.baojiImage.getVisibility());
		runToEnd(a, GameConfig.beds[1]);
		assertEquals("第2天", ((TextView)a.dateLayout.getChildAt(0)).getText().toString());
		// Dropping the cached game forces a reload from the file, so day 2 proves the rest was
		// saved.
		a.loveApp.gameData = null;
		assertEquals(2, a.loveApp.getGameData().day);
	}
}
