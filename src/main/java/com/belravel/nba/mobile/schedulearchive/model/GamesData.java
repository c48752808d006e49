package com.belravel.nba.mobile.schedulearchive.model;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A season of the schedule archive: the club the archive belongs to ("Team") and its games
 * ("Games", one "Game" node each), with the inline ads placed between them ("InlineAds", an ad at
 * StartingIndex, then one every Frequency games).
 */
public class GamesData implements Serializable {

	/** A club as the archive names it (attributes of the node). */
	public static class Team implements Serializable {
		public String id;
		public String triCode;
		public String city;
		public String name;
		public String record;

		public Team(Node node) {
			id = node.getAttributeWithName("Id");
			triCode = node.getAttributeWithName("TriCode");
			city = node.getAttributeWithName("City");
			name = node.getAttributeWithName("Name");
			record = node.getAttributeWithName("Record");
		}
	}

	/**
	 * One row of the archive: a game, from a "Game" node ("Type": S scheduled, C current, F final,
	 * B bye week; "Home": whether the archive's club plays at home; the opponent in an "Opponent"
	 * child), or an inline ad.
	 */
	public static class Game implements Serializable {
		public String id;
		public String type;
		public boolean home;
		public Team opponentTeam;
		public String week;
		public String venue;
		/** When the game starts (ISO-8601). */
		public String timestamp;
		public String date;
		/** The start time is not set yet: only the time of day is shown. */
		public boolean isTBA;
		public String tv;
		public String gameState;
		public String quarterShorthand;
		public String clock;
		public String homeScore;
		public String awayScore;
		public String buttonTitle;
		public String buttonYCURL;

		/** The ad of an inline ad row; null for a game. */
		public AdsData.Ad ad;

		public Game(Node node) {
			id = node.getAttributeWithName("Id");
			type = node.getAttributeWithName("Type");
			home = node.getBooleanAttributeWithName("Home");
			opponentTeam = new Team(node.getChildWithName("Opponent"));
			week = node.getAttributeWithName("Week");
			venue = node.getAttributeWithName("Venue");
			timestamp = node.getAttributeWithName("Date");
			date = node.getAttributeWithName("DateText");
			isTBA = node.getBooleanAttributeWithName("TBA");
			tv = node.getAttributeWithName("TV");
			gameState = node.getAttributeWithName("GameState");
			quarterShorthand = node.getAttributeWithName("Quarter");
			clock = node.getAttributeWithName("Clock");
			homeScore = node.getAttributeWithName("HomeScore");
			awayScore = node.getAttributeWithName("AwayScore");
			Node button = node.getChildWithName("Button");
			buttonTitle = button.getAttributeWithName("Title");
			buttonYCURL = button.getAttributeWithName("Url");
		}

		/** An inline ad row. */
		public Game(AdsData.Ad ad) {
			this.ad = ad;
		}

		public boolean isInlineAd() {
			return ad != null;
		}
	}

	public Team team;
	public ArrayList<Game> games = new ArrayList<>();

	public GamesData(Node node) {
		team = new Team(node.getChildWithName("Team"));
		for (Node game : node.getChildWithName("Games").getChildrenWithName("Game")) {
			games.add(new Game(game));
		}
		if (node.hasChildWithName("InlineAds")) {
			insertInlineAds(new AdsData.InlineAds(node.getChildWithName("InlineAds")));
		}
	}

	/** The first ad at the starting index, then one every frequency rows (frequency 0: the first only). */
	private void insertInlineAds(AdsData.InlineAds inlineAds) {
		int position = inlineAds.starting_index;
		for (AdsData.Ad ad : inlineAds.ads) {
			if (position < 0 || position > games.size()) {
				break;
			}
			games.add(position, new Game(ad));
			if (inlineAds.frequency <= 0) {
				break;
			}
			position += inlineAds.frequency + 1;
		}
	}
}
