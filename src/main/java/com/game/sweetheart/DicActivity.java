/*
 * Dictionary screen with three lists of entries, one per page, only one of them visible at a time.
 * Each list has a DicAdapter for page 1, 2 or 3 and its own DicItemClickListener. openDictionary
 * looks up the entry's status in GameData and either shows a toast or opens LetterActivity with
 * the entry id. The letter count is read from GameData once, when the screen is created.
 */
package com.game.sweetheart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.game.data.DicItem;
import com.game.data.DicStatus;
import com.game.data.GameData;
import com.game.myheart.views.LoadingDialog;

/**
 * 宝典页面
 */
public class DicActivity extends Activity {
	DicActivity self;
	ListView listOne;
	ListView listTwo;
	ListView listThree;
	DicAdapter adapterOne;
	DicAdapter adapterTwo;
	DicAdapter adapterThree;
	GameData gameData;
	MyLoveApplication loveApp;
	TextView lettersText;
	RelativeLayout dicLayout;
	LoadingDialog loadingDialog = null;
	
	/**
	 * 第一页宝典选择
	 */
    public void ChooseDicType1(View v){
    	listOne.setVisibility(View.VISIBLE);
    	listTwo.setVisibility(View.INVISIBLE);
    	listThree.setVisibility(View.INVISIBLE);
    }
    
    /**
     * 第二页宝典
     */
    public void ChooseDicType2(View v){
    	listOne.setVisibility(View.INVISIBLE);
    	listTwo.setVisibility(View.VISIBLE);
    	listThree.setVisibility(View.INVISIBLE);
    }
    
    /**
     * 第三页宝典
     */
    public void ChooseDicType3(View v){
    	listOne.setVisibility(View.INVISIBLE);
    	listTwo.setVisibility(View.INVISIBLE);
    	listThree.setVisibility(View.VISIBLE);
    }

    public void backToHome(View v){
    	this.finish();
    }
    
	/**
	 * 打开选择的宝典
	 * @param item : 选择的宝典
	 */
	protected final void openDictionary(DicItem item){
		// The status is looked up by the entry's id each time, so it reflects the current game
		// data.
		DicStatus status = gameData.getDicStatus(item.getId());
		// State 0 means locked and 1 means not yet given; any other value, for example 2, opens
		// LetterActivity.
		if (status.getState()==0){
            //该宝典被锁住
        	Toast.makeText(self, "此宝典未解锁。", Toast.LENGTH_SHORT).show();
        }else if (status.getState()==1){
            //该宝典尚未赠送
        	Toast.makeText(self, "此宝典未赠送。", Toast.LENGTH_SHORT).show();
        }else {
		   	//打开选择的宝典
        	Intent i = new Intent();
        	i.setClass(this, LetterActivity.class);
        	Bundle b = new Bundle();
        	// The entry id is passed under the key dicid.
        	b.putInt("dicid", item.getId());
        	i.putExtras(b);
        	startActivity(i);
        }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//全屏显示
	    this.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dicactivity);
		self = this;
		loveApp = ((MyLoveApplication)this.getApplication());
		gameData = loveApp.getGameData();
		listOne = findViewById(R.id.dicListView1);
		adapterOne = new DicAdapter(this,this,1);
		listOne.setAdapter(adapterOne);
		listOne.setOnItemClickListener(new DicItemClickListener(this));
		listTwo = findViewById(R.id.dicListView2);
		adapterTwo = new DicAdapter(this,this,2);
		listTwo.setAdapter(adapterTwo);
		listTwo.setOnItemClickListener(new DicItemClickListener(this));
		// Lists two and three start hidden, so page one shows first.
		listTwo.setVisibility(View.INVISIBLE);
		listThree = findViewById(R.id.dicListView3);
		adapterThree = new DicAdapter(this,this,3);
		listThree.setAdapter(adapterThree);
		listThree.setOnItemClickListener(new DicItemClickListener(this));
		listThree.setVisibility(View.INVISIBLE);
		lettersText = findViewById(R.id.letters);
		// Read only here, so the count is not refreshed when returning from another screen.
		lettersText.setText(gameData.getLetterCount()+"");
		dicLayout = findViewById(R.id.dic);
	}
	
}
