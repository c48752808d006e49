package com.belravel.nba.mobile.home.cards;

import com.belravel.common.android.model.DynamicTitleBarData;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.sources.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * A card list as the cards server sends it: its cards ("Cards"), the content sources their items come
 * from ("Sources", one "Source" each), the list's style ("Style"), its title bar ("DynamicTitleBar"),
 * and the 1-based position of the card the list opens at ("ScrollToIndex").
 */
public class CardsListResponse {

	private final ArrayList<Card> cards;
	private final List<Source> sources = new ArrayList<>();
	private final Style style;
	private final DynamicTitleBarData dynamicTitleBarData;
	private final int scrollToIndex;

	public CardsListResponse(Node node) {
		cards = Card.nodeToCardList(node);
		for (Node source : node.getChildWithName("Sources").getChildrenWithName("Source")) {
			sources.add(new Source(source));
		}
		style = new Style(node.getChildWithName("Style"));
		dynamicTitleBarData = new DynamicTitleBarData(node.getChildWithName("DynamicTitleBar"));
		scrollToIndex = node.getIntChildWithName("ScrollToIndex", 1);
	}

	public ArrayList<Card> getCards() {
		return cards;
	}

	public int getScrollToIndex() {
		return scrollToIndex;
	}

	public List<Source> getSources() {
		return sources;
	}

	public Style getStyle() {
		return style;
	}

	public DynamicTitleBarData getDynamicTitleBarData() {
		return dynamicTitleBarData;
	}
}
