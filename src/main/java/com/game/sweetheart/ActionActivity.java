/*
 * Shows the result of one game action (an event, a scene or a rest) as a full-screen animated
 * screen, and applies that action's effect to the shared GameData. onCreate reads the action from
 * the intent extras and decides whether the boosted effect applies. It then applies the action to
 * GameData once and schedules ActionStartTask, BaoJiTask and ActionEndTask on one non-daemon
 * Timer. Background music belongs to the player field: initPlayer creates it from musicRes,
 * resumeMusic starts it when the music setting is 1, and onPause and exitAction release it.
 * onDestroy cancels the timer, which discards any tasks still pending.
 */
package com.game.sweetheart;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.data.ActionEvent;
import com.game.data.ActionScene;
import com.game.data.GameConfig;
import com.game.data.GameData;
import com.game.myheart.views.DateLinearLayout;
import com.game.myheart.views.RoleDetailRelativeLayout;

import java.io.InputStream;
import java.util.Timer;

public class ActionActivity extends Activity {

	public MyLoveApplication loveApp;
	GameData gameData;
	RoleDetailRelativeLayout roleLayout ;
	DateLinearLayout dateLayout ;
	ActionEvent event;
	ActionScene scene;
	ImageView actionImage ;
	ImageView sceneBg ;
	ImageView baojiImage;
	ImageView effectImage ;
	TextView effectText ;
	ActionActivity activity;
	int actionType = 0;
	/**
	 * Passed to applyEvent and applyScene: it stays 1 normally and becomes 2 only when hasEffect
	 * is true.
	 */
	int effectMode = 1;
	boolean hasEffect = false;
	Animation shakeAnim ;
	public MediaPlayer player ;
	AnimationDrawable actionAnim ;
	AnimationDrawable effectAnim ;
	ViewGroup actionView;
	public int musicRes ;
	public int musicIndex ;
	/**
	 * Set to true by exitAction before the player is released, and reset to false as the last
	 * state change in onCreate.
	 */
	public boolean finishing = false;
	String[] textLines;
	/**
	 * One timer carries every delayed task of this screen; once onDestroy cancels it, it cannot
	 * schedule again.
	 */
	Timer timer = new Timer(false);


	/**
	 * 结束音乐，退出actionActivity
	 */
	final void exitAction(){
		finishing = true;
		try{
			if(player!=null){
				// Nulling the field after release lets a later initPlayer build a fresh player
				// instead of touching a released one.
				player.release();
				player = null;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		ActionActivity.this.finish();
	}

	/**
	 * 尚无播放器时，用musicRes创建背景音乐播放器
	 */
	final void initPlayer(){
		// Creates the player only when none exists; MediaPlayer.create returns null if the
		// resource cannot be prepared, which leaves player null.
		if(player==null){
			player = MediaPlayer.create(this, musicRes);
		}
	}

	//在此处记录HOME/Search键，按键不被消费
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)  { 

		Log.d("keycode", event.getAction()+"");
		Log.d("keycode", event.getKeyCode()+"");
		// Every path returns false without calling super, so no key, Back included, reaches the
		// activity's normal handling; logging is the only effect.
		switch(event.getAction()){ 
		case KeyEvent.ACTION_DOWN:{ 
			Log.d("keycode", event.getKeyCode()+"");
			switch(event.getKeyCode()){ 
			case KeyEvent.KEYCODE_HOME: 
			case KeyEvent.KEYCODE_SEARCH: {
				Log.d("keycode", "home or search");
			}return false ; 
			default: 
				return false; 
			} 
		} 
		default: 
			break; 
		} 
		return false ; 
	}

	public final void resumeMusic(){
		try {
			// Starts playback only when the music setting is 1 and an idle player exists; any
			// exception from the player is logged and ignored.
			if(loveApp.getMusicSetting()==1){
				if(player!=null&&!player.isPlaying()){
					player.start();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	InputStream stream = null;
	public Handler handler = new ActionHandler(this);
	Drawable drawable = null;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//          全屏显示
		this.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 

		activity = this;
		setContentView(R.layout.actionactivity);
		actionView = findViewById(R.id.actionview);
		shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
		loveApp = ((MyLoveApplication)this.getApplication());
		gameData = loveApp.getGameData();

		roleLayout = findViewById(R.id.roleDetailRelativeLayout1) ;
		roleLayout.setGameData(gameData) ;
		dateLayout = findViewById(R.id.dateLinearLayout1) ;
		dateLayout.setGameData(gameData);
		actionImage = findViewById(R.id.actionImageView) ;
		sceneBg = findViewById(R.id.sceneBgImage) ;
		baojiImage = findViewById(R.id.baojiImageView) ;
		baojiImage.setBackgroundResource(R.anim.baoji);
		effectImage = findViewById(R.id.effectImageView) ;
		effectText = findViewById(R.id.effectTextView) ;
		getAssets();
		Bundle extras = this.getIntent().getExtras();
		//行为类型：0为事件，1为场景，2为休息
		actionType = extras.getInt("actiontype",0);

		if(actionType==0){
			int type2 = extras.getInt("type2",0);
			int type3 = extras.getInt("type3",0);
			// type2 and type3 index the two dimensions of GameConfig.events, and both default to 0
			// when absent.
			event = GameConfig.events[type2][type3] ;
		}else if(actionType==1){
			// Scene actions always use the first configured scene.
			scene = GameConfig.scenes[0];
		}
		ActionStartTask startTask = new ActionStartTask(this);
		timer.schedule(startTask,100);

		// The boosted effect is forced on whenever baoji mode is not 1; in mode 1 it depends on
		// rollBaoji, and a rest action (type 2) clears it either way.
		if(gameData.getBaojiMode()!=1){
			hasEffect = true;
		}else{
			hasEffect = gameData.rollBaoji();
		}
		if(actionType==2){
			hasEffect = false;
		}
		effectMode = 1;
		// Example: an event in mode 1 where rollBaoji returns true gives hasEffect true,
		// effectMode 2, BaoJiTask at 100 ms and a visible indicator image.
		if(hasEffect ){
			BaoJiTask baojiTask = new BaoJiTask(this);
			timer.schedule(baojiTask,100);
			effectMode = 2;
			baojiImage.setVisibility(View.VISIBLE);
		}else{
			baojiImage.setVisibility(View.INVISIBLE);
		}
		effectText.setVisibility(View.INVISIBLE);
		effectImage.setVisibility(View.INVISIBLE);
		switch(actionType){
		case 0:
			{
				// Game state changes here, once per onCreate and before any scheduled animation
				// runs; only the first returned line is put into the text view here.
				textLines = gameData.applyEvent(event,effectMode);
				effectText.setText(textLines[0]);
			}
			break;
		case 1:
			{
				textLines = gameData.applyScene(scene,effectMode);
				effectText.setText(textLines[0]);
			}
			break;
		case 2:
			{
				// relaxbedindex picks the rest option and defaults to 0; resting takes no
				// effectMode.
				int relaxindex = extras.getInt("relaxbedindex", 0) ;
				textLines = gameData.relax(relaxindex);
				effectText.setText(textLines[0]);
			}
		}
		ActionEndTask endTask = new ActionEndTask(this);
		// The end task runs at 1100 ms, after the start and boost tasks scheduled at 100 ms.
		timer.schedule(endTask, 1100);
		finishing = false;
		System.out.println("action onCreate");
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
		System.out.println("action onDestroy");
	}

	@Override
	protected void onPause() {
		try{
			if(player!=null){
				// Playback is stopped only if running, then released and nulled so that initPlayer
				// recreates the player on the next resume.
				if(player.isPlaying()){
					player.stop();
				}
				player.release();
				player = null;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		super.onPause();
		System.out.println("action onPause");
	}

	@Override
	protected void onResume() {
		ResumeTask resumeTask = new ResumeTask(this);
		// Resume work runs 200 ms later on the timer thread instead of inline in onResume.
		timer.schedule(resumeTask, 200);
		super.onResume();
		System.out.println("action onResume");
	}

}
