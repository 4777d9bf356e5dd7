/*
 * Robolectric tests of the purchase screen reached from the main menu. An order goes through
 * SMSPurchase, and the tests check the toast, crystals, saving and what each close button does,
 * for unpaid and paid orders.
 */
package com.game.sweetheart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mm.sms.purchasesdk.SMSPurchase;

@RunWith(RobolectricTestRunner.class)
public class BuyZuanshiActivityTest {

	@After
	public void tearDown(){
		// paid is a static flag of SMSPurchase, so it is cleared after each test to keep later
		// tests unpaid.
		SMSPurchase.setPaid(false);
	}

	/** Installs a self-made certificate, as a signed install would (the check still fails), and orders. */
	private static BuyZuanshiActivity order() throws Exception {
		byte[] der = BuyZuanshiActivityTest.class.getResourceAsStream("/cert.der").readAllBytes();
		// The signature is set on the package info before the activity is built, so it is in place
		// from creation on.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.game.sweetheart").signatures = new Signature[] { new Signature(der) };
		BuyZuanshiActivity buy = Robolectric.buildActivity(BuyZuanshiActivity.class, MainMenuActivityTest.menuIntent(2)).setup().get();
		// Menu button 2 opens this screen, whose price label is checked first.
		assertEquals("（仅需2元）", buy.priceText.getText().toString());
		// No dialog is showing before the order.
		assertNull(ShadowDialog.getLatestDialog());
		// RegButton02 places the order; smsOrder answers at once with the current paid flag.
		buy.findViewById(R.id.RegButton02).performClick();
		// Runs the queued main-looper messages so the toasts and progress dismissal take effect
		// before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		return buy;
	}

	@Test
	public void unpaidOrderShowsWhyAndOnlyFinishes() throws Exception {
		BuyZuanshiActivity buy = order();
		// With paid false, smsOrder reports 未付款, which appears in BuyHandler's failure toast
		// format.
		assertEquals("购买失败：未付款", ShadowToast.getTextOfLatestToast());
		// A failed order leaves crystals at 0.
		assertEquals(0, buy.gameData.crystals);
		((ViewGroup)buy.payLayout.getParent()).getChildAt(3).performClick();
		assertTrue(buy.isFinishing());
		assertNull(shadowOf(buy).getNextStartedActivity());
	}

	@Test
	public void paidOrderAddsCrystalsSavesAndOpensLottery() throws Exception {
		SMSPurchase.setPaid(true);
		BuyZuanshiActivity buy = order();
		assertEquals("购买成功，获得10水晶。", ShadowToast.getTextOfLatestToast());
		// Clearing the cache makes getGameData read the file, so 10 crystals there proves the
		// order was saved.
		buy.loveApp.gameData = null;
		assertEquals(10, buy.loveApp.getGameData().crystals);
		buy.findViewById(R.id.RegButton01).performClick();
		// RegButton01 starts LotteryActivity and closes this screen.
		assertEquals(".LotteryActivity", shadowOf(buy).getNextStartedActivity().getComponent().getShortClassName());
		assertTrue(buy.isFinishing());
	}
}
