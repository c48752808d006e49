package com.belravel.nba.mobile.home.cards;

import java.util.HashMap;

/**
 * What a card view holder reads from the card it shows: a list card ({@link Card}) or a card built
 * for one item of another card's data (a carousel's or a grid's item).
 */
public interface ShadowCard {
	Layout getLayout();
	Card.Parameters getParameters();
	Object getData();
	Style getStyle();
	Boolean hasCardHeader();
	Card.CardType getCardType();
	Card.ContentType getContentType();
	int getStartingColumnIndex();
	String getAnalyticsId();
	String getInternalName();
	HashMap<String, String> getAdditionalCardData();
	int getCarouselPosition();
	String getTimeFormat();
	String getDateFormat();
	String getResolvedPreset();
}
