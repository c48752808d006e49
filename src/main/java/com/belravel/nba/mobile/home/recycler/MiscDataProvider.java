package com.belravel.nba.mobile.home.recycler;

import com.belravel.common.android.model.DynamicTitleBarData;
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioManager;

import java.util.Map;

/** Data card view holders take from the card list that shows them. */
public interface MiscDataProvider {
	InlineAudioManager getInlineAudioManager();

	/** Parameters the hosting screen adds to the cards' requests, or null. */
	Map<String, String> getInjectedParameters();

	DynamicTitleBarData getDynamicTitleBarData();
}
