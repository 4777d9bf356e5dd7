/*
 * Application-wide owner of the one GameData: it loads it lazily from the private file gamedata,
 * starts a new game when loading fails, and writes it back on request. It also reads the music
 * setting.
 */
package com.game.sweetheart;

import com.game.data.GameData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MyLoveApplication extends BaseApplication {
	GameData gameData;

	//无存档时为新游戏
	public GameData getGameData(){
		// Cached after the first call, so later calls and saves share one object; setting gameData
		// to null forces a reload, as the tests do.
		if(gameData == null){
			try(ObjectInputStream in = new ObjectInputStream(openFileInput("gamedata"))){
				gameData = (GameData)in.readObject();
			}catch(Exception e){
				gameData = new GameData();
			}
		}
		return gameData;
	}

	public void saveGameData(){
		// Each save replaces the whole file; an IOException is only printed and the game keeps
		// running unsaved.
		try(ObjectOutputStream out = new ObjectOutputStream(openFileOutput("gamedata", MODE_PRIVATE))){
			out.writeObject(getGameData());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	//1为开（默认）
	public int getMusicSetting(){
		// Defaults to 1 when the setting was never stored.
		return getSharedPreferences("setting", MODE_PRIVATE).getInt("music", 1);
	}
}
