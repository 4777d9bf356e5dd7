/*
 * Click listener for dictionary lists: it takes the clicked row's DicItem from the list by
 * position and passes it to DicActivity.openDictionary.
 */
package com.game.sweetheart;

import android.view.View;
import android.widget.AdapterView;

import com.game.data.DicItem;

public class DicItemClickListener implements AdapterView.OnItemClickListener {
	private final DicActivity activity;

	public DicItemClickListener(DicActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id){
		activity.openDictionary((DicItem)parent.getItemAtPosition(position));
	}
}
