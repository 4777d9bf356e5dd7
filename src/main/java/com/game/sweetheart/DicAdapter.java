/*
 * List adapter for one dictionary page: it keeps, in table order, the GameConfig entries whose
 * page matches and labels each row with the entry name plus a tag for its current state.
 */
package com.game.sweetheart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.game.data.DicItem;
import com.game.data.GameConfig;

public class DicAdapter extends ArrayAdapter<DicItem> {
	/**
	 * Indexed by DicStatus state: 0 and 1 add a tag, while 2 (opened) shows the bare name.
	 */
	private static final String[] STATE_NAMES = { "（未解锁）", "（未赠送）", "" };
	private final DicActivity activity;

	public DicAdapter(Context context, DicActivity activity, int page){
		super(context, android.R.layout.simple_list_item_1);
		this.activity = activity;
		// Pages are matched by value, so a page number with no entries yields an empty list.
		for(DicItem item : GameConfig.dics){
			if(item.page == page){
				add(item);
			}
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		// The cast holds because simple_list_item_1 is a single TextView.
		TextView view = (TextView)super.getView(position, convertView, parent);
		DicItem item = getItem(position);
		// The state is looked up on every call, so a redrawn list shows current gameData; in a new
		// game 礼物宝典 reads 礼物宝典（未赠送）.
		view.setText(item.name + STATE_NAMES[activity.gameData.getDicStatus(item.getId()).getState()]);
		return view;
	}
}
