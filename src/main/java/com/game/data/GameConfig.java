/*
 * Static game content: events in two rows of two, one scene, two rest options, and six dictionary
 * entries, two per page, whose startState values give two entries of each state. Every effects
 * array holds three values, one for each stat GameData.apply reads.
 */
package com.game.data;

public final class GameConfig {
	//效果依次为体力、魅力、金钱
	public static final ActionEvent[][] events = {
		{ new ActionEvent("去健身房", -10, 5, 0), new ActionEvent("去图书馆", -5, 3, 0) },
		{ new ActionEvent("去打工", -20, 0, 100), new ActionEvent("去逛街", -10, 2, -50) }
	};
	/**
	 * The date costs 10 stamina and 20 money and gives 8 charm at normal strength.
	 */
	public static final ActionScene[] scenes = { new ActionScene("公园约会", -10, 8, -20) };
	/**
	 * GameData.relax picks from this array by index and always at normal strength; index 1 gives
	 * 60 stamina for 100 money.
	 */
	public static final ActionEvent[] beds = { new ActionEvent("在家休息", 30, 0, 0), new ActionEvent("住酒店", 60, 0, -100) };
	//id即下标
	public static final DicItem[] dics = {
		new DicItem(0, 1, "约会宝典", "约会要准时。", 2),
		new DicItem(1, 1, "聊天宝典", "多听她说。", 0),
		new DicItem(2, 2, "礼物宝典", "礼物在于用心。", 1),
		new DicItem(3, 2, "穿衣宝典", "干净整洁最重要。", 2),
		new DicItem(4, 3, "表白宝典", "表白要真诚。", 0),
		new DicItem(5, 3, "相处宝典", "吵架时先道歉。", 1)
	};
}
