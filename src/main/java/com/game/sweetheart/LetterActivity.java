/*
 * Full-screen letter for one dictionary entry: it reads the entry's index from the dicid extra and
 * shows the name, a blank line and the text.
 */
package com.game.sweetheart;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.game.data.DicItem;
import com.game.data.GameConfig;

public class LetterActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.letteractivity);
		// Without the extra the index defaults to 0; a value outside the table throws.
		DicItem item = GameConfig.dics[getIntent().getIntExtra("dicid", 0)];
		((TextView)findViewById(R.id.letterText)).setText(item.name + "\n\n" + item.text);
	}
}
