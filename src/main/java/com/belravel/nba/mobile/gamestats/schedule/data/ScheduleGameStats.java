package com.belravel.nba.mobile.gamestats.schedule.data;

import com.belravel.common.android.model.CardData;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.data.Event;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.home.data.Team;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * One game of the team's schedule, from a "Game" node: its state ("Type": S scheduled, C current,
 * F final, B bye), when ("Date", ISO-8601), whether the team is at home, the opponent ("Opponent"
 * child), the score and result, where it is broadcast and played, the tickets link ("Tickets"
 * child), its media ("Media" items), buttons ("Buttons") and what its card links to ("CardData").
 * A game without a parsable date has no day: {@link #date} and {@link #date_cal} stay null.
 */
public class ScheduleGameStats extends Event implements CardData.CardDataProvider {

	private static final long serialVersionUID = 2753405587416412650L;

	public String id;
	public Type type;
	public boolean home;
	public boolean show_time;
	public boolean disable_boxscore;

	public Date dateObject;
	public GregorianCalendar timeStamp;
	public String text_date = "";
	public String time_formatted = "";

	public String opponentTriCode;
	public String opponentFull;
	public String opponentRecord;
	public String opponentLogoUrl;

	public String homeScore;
	public String awayScore;
	public String wlt;
	public String result;
	public String clock;
	public String quarterShortHand;

	public String tv;
	public String radio;
	public String venue;

	public boolean has_tickets_link;
	public String tickets_label;
	public String tickets_url;

	public ArrayList<MediaItem> mediaList = new ArrayList<>();
	public ArrayList<BoxScoreData.HeadlineButton> itemButton = new ArrayList<>();
	private CardData cardData;

	/** The schedule's team; set by the screen that shows the game. */
	public Team team;

	public ScheduleGameStats(Node node) {
		id = node.getAttributeWithName("Id");
		type = Type.fromString(node.getAttributeWithName("Type"));
		home = node.getBooleanAttributeWithName("Home");
		show_time = node.getBooleanAttributeWithName("ShowTime");
		disable_boxscore = node.getBooleanAttributeWithName("DisableBoxscore");

		try {
			dateObject = DateFormatter.parseIso8601(node.getAttributeWithName("Date"));
			setDate(dateObject);
			timeStamp = date_cal;
			text_date = DateFormatter.formatDate(dateObject, true);
			// Without ShowTime the start time is not set yet and shows as "TBA".
			time_formatted = show_time ? DateFormatter.formatTime(dateObject, false) : "TBA";
		} catch (ParseException e) {
			dateObject = null;
		}

		Node opponent = node.getChildWithName("Opponent");
		opponentTriCode = opponent.getAttributeWithName("TriCode");
		opponentFull = opponent.getAttributeWithName("FullName");
		opponentRecord = opponent.getAttributeWithName("Record");
		opponentLogoUrl = opponent.getAttributeWithName("LogoUrl");

		homeScore = node.getAttributeWithName("HomeScore");
		awayScore = node.getAttributeWithName("AwayScore");
		wlt = node.getAttributeWithName("WLT");
		result = node.getAttributeWithName("Result");
		clock = node.getAttributeWithName("Clock");
		quarterShortHand = node.getAttributeWithName("Quarter");

		tv = node.getAttributeWithName("TV");
		radio = node.getAttributeWithName("Radio");
		venue = node.getAttributeWithName("Venue");

		if (node.hasChildWithName("Tickets")) {
			Node tickets = node.getChildWithName("Tickets");
			has_tickets_link = tickets.getBooleanAttributeWithName("HasLink");
			tickets_label = tickets.getAttributeWithName("Label");
			tickets_url = tickets.getTextForChild("Link");
		} else {
			tickets_label = "";
			tickets_url = node.getTextForChild("TicketsDeepLinkUrl");
		}

		for (Node media : node.getChildWithName("Media").getChildrenWithName("MediaItem")) {
			mediaList.add(new MediaItem(media));
		}
		for (Node button : node.getChildWithName("Buttons").getChildrenWithName("Button")) {
			itemButton.add(new BoxScoreData.HeadlineButton(button));
		}
		if (node.hasChildWithName("CardData")) {
			cardData = new CardData(node.getChildWithName("CardData"));
		}
	}

	/** What the game's card links to; null when the game names nothing. */
	@Override
	public CardData getCardData() {
		return cardData;
	}

	public enum Type {
		CURRENT,
		SCHEDULED,
		FINAL,
		BYE;

		/** A one-letter code or the full word (any case); anything else is a final game. */
		public static Type fromString(String str) {
			if (str.equals("S") || str.equalsIgnoreCase("Scheduled")) {
				return SCHEDULED;
			} else if (str.equals("C") || str.equalsIgnoreCase("Current")) {
				return CURRENT;
			} else if (str.equals("B") || str.equalsIgnoreCase("Bye")) {
				return BYE;
			}
			return FINAL;
		}
	}
}
