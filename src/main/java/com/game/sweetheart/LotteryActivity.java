/*
 * Activity with no code of its own; the purchase screen starts it after a paid order.
 */
package com.game.sweetheart;

import android.app.Activity;

public class LotteryActivity extends Activity {
}
