/*
 * Turns one card element of an XML layout document into a Card that describes one piece of a home
 * screen: its type, content type, background, header, views, buttons, free-form key/value data,
 * layout, parameters and style. The XML constructor reads the node in a fixed order, and
 * nodeToCardList runs it over every child card. The content itself lives in the untyped data
 * field, a list set here or later through setData; the static accessors return its first element,
 * or the whole list, only when that element has the requested class. Repeated and simulated-header
 * cards are copies made through the long constructor, and they share the original's Parameters, so
 * the repetition count is shared too.
 */
package com.belravel.nba.mobile.home.cards;

import android.util.Log;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.data.Message;
import com.belravel.common.android.model.CardData;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.LeaderCategory;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.data.Event;
import com.belravel.nba.mobile.accounts.data.PicksActivityData;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.c2dm.NotificationTag;
import com.belravel.nba.mobile.calendar.events.VenueCalendarData;
import com.belravel.nba.mobile.calendar.events.VenueEvent;
import com.belravel.nba.mobile.cheerleaders.calendar.data.Cheerleader;
import com.belravel.nba.mobile.digitalcollectibles.model.CommemorativeTicket;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;
import com.belravel.nba.mobile.gamestats.gameflow.data.GameFlowData;
import com.belravel.nba.mobile.gamestats.shottracker.data.ShotTrackerData;
import com.belravel.nba.mobile.home.data.PlayerGameStats;
import com.belravel.nba.mobile.home.data.RosterData;
import com.belravel.nba.mobile.home.data.ScheduleGameList;
import com.belravel.nba.mobile.home.data.TopCategoriesCardItems;
import com.belravel.nba.mobile.home.recycler.drives.DriveData;
import com.belravel.nba.mobile.hub.data.Information;
import com.belravel.nba.mobile.infogate.data.InfoGateData;
import com.belravel.nba.mobile.injury.InjuryData;
import com.belravel.nba.mobile.injury.InjuryPlayer;
import com.belravel.nba.mobile.newloyalty.model.achievement.LoyaltyAchievement;
import com.belravel.nba.mobile.newloyalty.model.achievement.LoyaltyProgramAchievements;
import com.belravel.nba.mobile.personalizedjersey.model.jerseytemplate.TemplateResponse;
import com.belravel.nba.mobile.picks.model.leaderboard.LeaderboardUser;
import com.belravel.nba.mobile.promotions.model.promotion.Promotion;
import com.belravel.nba.mobile.roster.coaches.Coach;
import com.belravel.nba.mobile.roster.coaches.CoachBioData;
import com.belravel.nba.mobile.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.scores.data.Game;
import com.belravel.nba.mobile.sports.data.GameSport;
import com.belravel.nba.mobile.standings.data.Division;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;
import com.belravel.nba.mobile.statistics.player.data.PlayerData;
import com.belravel.nba.mobile.statistics.team.NamedValueStat;
import com.belravel.nba.mobile.statistics.team.data.TeamData;
import com.belravel.nba.mobile.survey.model.feedback.Feedback;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.weather.Forecast;
import com.belravel.nba.mobile.weather.WeatherForecast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import verticalVideo.carousel.Stories;

public class Card implements ShadowCard, Comparable<Card> {

	/**
	 * mediaListItemCount stays Integer.MAX_VALUE unless a Data entry keyed "numItems" sets it, and
	 * startingColumnIndex stays 0 unless a "StartingColumnIndex" entry sets it.
	 */
	private int mediaListItemCount = Integer.MAX_VALUE, startingColumnIndex =0;
	/**
	 * Cache of the last preset worked out by getResolvedPreset; every call of that method
	 * overwrites it.
	 */
	private String resolvedPreset;

	/**
	 * Parsed with valueOf from the ContentType attribute, so each constant name must match the XML
	 * text exactly, including case; renaming a constant stops that value from parsing. Unknown is
	 * the fallback for unmatched text.
	 */
	public enum ContentType { Schedule, GameStats, Media, Views, Highlights, LiveCameras, Players, Playoffs, Draft, MenuItem, Games, GameSchedule, Web, GameBox, Roster, ScheduleList, TeamStats,GameShots, TopCategory, PlayerStats, Events,TeamStatsLeaders, Standings, PlayerInjuries, TeamInjuries, GameFlow, Countdown, SSOProfile, DeviceProfile,SSOForm,Ad, CoachDetail, Coaches, Cheerleaders, CheerleaderDetail, Injuries, HTML, Survey, MemberInfo,RosterList, SavedMedia, GameScores, AutoRefreshToggle, MessageCenter, PushToggle,PicksActivity,ArticleTextPicker,AppVersion, PersonalizedJersey,Stories,Story,TicketSeats,Weather,WeatherCluster,EventCalendar,GameDrives,SavedEvents, LoyaltyAchievementDetail,LoyaltyAchievementsGroups,Leaderboard, GameSport, StatsPlayer,CollectiblesTicket,Promotions, SavedPromotions, SelfSegmentation, LeagueStatsRankings, LeagueStatsLeaders, PlayerStatsList, Unknown };
	/**
	 * Also parsed by valueOf from the Type attribute; SimulatedHeader is only assigned by
	 * makeHeaderCard.
	 */
	public enum CardType { Grid, CustomPhoto, Table, Carousel, Pager, Single, MenuSection, Repetition, SimulatedHeader,Unknown };
	public enum BackgroundType { Default, None, PrimaryColor }

	public boolean footer;
	public CardType cardType;
	public ContentType contentType;
	public BackgroundType backgroundType;	
	public String id, analyticsId, internalName;
	public Header header;
	public View[] views;
	public Button[] buttons;
	public boolean containsStats = false;
	/**
	 * Set as a side effect of constructing this card's inner Header, not by any Card constructor.
	 */
	private boolean hasHeader;
	public boolean hideCard;
	public boolean isInlineAd;
	public boolean isEvent;
	public boolean isFullWidth;
	public int inlinePosition;
	public AdsData.Ad ad;
	public VenueEvent event;
	/**
	 * Holds the parsed View list, a one-element ad list, or whatever setData was given; the static
	 * accessors only inspect its first element.
	 */
	private Object data;

	/**
	 * Built from an empty Node so that cards made by the no-argument, ad or event constructors
	 * still have a Parameters object; the XML constructor replaces it with the parsed one.
	 */
	private Parameters parameters = new Parameters(new Node());
	private Layout layout;
	private Style style;
	
	public String mediaListMoreLink;
	public String mChildBackgroundType;
	
	/**
	 * Filled from the Data entries, keyed by each entry's Key attribute; on a duplicate key the
	 * later entry wins, because HashMap.put overwrites.
	 */
	private HashMap<String, String> additionalData = new HashMap<String, String>();
	private boolean hasChildShadow;
	public boolean repeated;
	private boolean childShadowVisible;
	
	/**
	 * Leaves the type fields, layout, style and data null; callers must set whatever they later
	 * read.
	 */
	public Card(){
		
	}

	/**
	 * Reads the attributes, header and views first, then layout, parameters and style, then
	 * buttons, Data entries and the child style settings that are pushed down to the views; those
	 * last settings need views to have been built already.
	 */
	public Card(Node node) {
		try {
			// An unrecognised Type value does not abort parsing; the card falls back to Unknown
			// and the stack trace is printed.
			this.cardType = CardType.valueOf(node.getAttributeWithName("Type"));
		} catch (IllegalArgumentException e) {
			this.cardType = CardType.Unknown;
			e.printStackTrace();
		}
		
		try {
			// match up custom card to carousel card
			this.contentType = ContentType.valueOf(node.getAttributeWithName("ContentType"));
			// A Players card is always shown as a Carousel, whatever its Type attribute says.
			if (this.contentType == ContentType.Players) {  
				this.cardType = CardType.Carousel;
			}
		} catch (IllegalArgumentException e) {
			this.contentType = ContentType.Unknown;
			e.printStackTrace();
		}
		
		// With no BackgroundType attribute, or an empty one, the background is Default, while a
		// value that names no constant leaves backgroundType null rather than Default.
		boolean hasBackgroundTypeAttribute = node.hasAttributeWithName("BackgroundType");
		boolean emptyAttribute = node.getAttributeWithName("BackgroundType").equals("");
		
		this.isFullWidth = node.getBooleanAttributeWithName("FullWidth");
		// InlinePosition defaults to 0 and is the sort key used by compareTo.
		this.inlinePosition = node.getIntAttributeWithName("InlinePosition", 0);
		
		if (hasBackgroundTypeAttribute && !emptyAttribute) {
			try {
				this.backgroundType = BackgroundType.valueOf(node.getAttributeWithName("BackgroundType"));
			} catch (IllegalArgumentException e)  {
				backgroundType = null;
				e.printStackTrace();
			}
		} 
		else {
			this.backgroundType = BackgroundType.Default; 
		}
		
		this.analyticsId = node.getTextForChild("AnalyticsID");
		this.internalName = node.getTextForChild("InternalName");
		Node parametersNode = node.getChildWithName("Parameters");
		// The card id comes from the ID inside Parameters, not from an attribute, and is passed to
		// every View built below.
		this.id = parametersNode.getTextForChild("ID");
		// Constructing the Header also sets this card's hasHeader flag.
		this.header = new Header(node.getChildWithName("Header"));

		// Views whose type did not parse (null type) are dropped, and data and the views array
		// hold the same kept views in document order.
		if (node.hasChildWithName("Views")) {
			ArrayList<View> _views = new ArrayList<View>();
			for (Node viewChild : node.getChildWithName("Views").getChildrenWithName("View")) {
				View v = new View(viewChild, id);
				DLog.v("CARDS", "checking ycurls for card: "+this.id + "/" + this.analyticsId);
				if (v.type != null) {
					_views.add(v);
					// The card is flagged as holding stats if at least one kept view is a game
					// flow, game matchup, shot tracker or standings view.
					if (v.type == View.ViewType.GameFlow || v.type == View.ViewType.GameMatchup || v.type == View.ViewType.ShotTracker || v.type == View.ViewType.Standings) {
						containsStats = true;
					}
					// In the AFL app configuration a standings view forces the card to full width,
					// overriding the FullWidth attribute.
					if (Config.isAFLApp() && v.type == View.ViewType.Standings)
						this.isFullWidth = true;
				}
			}
			this.data = _views;
			views = _views.toArray(new View[0]);
		}

		this.layout = new Layout(node.getChildWithName("Layout"));
		// Replaces the placeholder Parameters made from an empty Node with the values parsed from
		// this card's Parameters child.
		this.parameters = new Parameters(parametersNode);
		this.style = new Style(node.getChildWithName("Style"));


		// A button is kept only when pickValidUrl finds a supported URL, and that call may rewrite
		// the button's URL; without a Buttons child the array stays null.
		if (node.hasChildWithName("Buttons")) {
			ArrayList<Button> _buttons = new ArrayList<Button>();
			for (Node buttonNode: node.getChildWithName("Buttons").getChildrenWithName("Button")) {
				Button btn = new Button(buttonNode);
				if(btn.pickValidUrl()) {
					_buttons.add(btn);
				}
			}
			buttons = _buttons.toArray(new Button[0]);
		}
		if(node.hasChildWithName("Data")){
			// Every entry is stored as text in additionalData, and three keys are also copied into
			// fields. For example, Key="numItems" Value="5" stores "5" and sets mediaListItemCount
			// to 5, with 0 passed as the parser's fallback.
			for(Node entryNode : node.getChildWithName("Data").getChildrenWithName("Entry")){
				this.additionalData.put(entryNode.getAttributeWithName("Key"), entryNode.getAttributeWithName("Value"));
				if("numItems".equals((entryNode.getAttributeWithName("Key")))){
					mediaListItemCount = entryNode.getIntAttributeWithName("Value", 0);
				}
				if("moreYCUrl".equals(entryNode.getAttributeWithName("Key"))){
					mediaListMoreLink = entryNode.getAttributeWithName("Value");
				}
				if("StartingColumnIndex".equals(entryNode.getAttributeWithName("Key"))){
					startingColumnIndex = entryNode.getIntAttributeWithName("Value", 0);
				}
			}
		}


		// The Style child is read again here, apart from the Style object built above, for the two
		// settings that apply to every child view.
		if(node.hasChildWithName("Style")){
			if(node.getChildWithName("Style").hasChildWithName("ChildBackgroundType")) {
				mChildBackgroundType = node.getChildWithName("Style").getTextForChild("ChildBackgroundType");
			}
			// The shadow is pushed to the views only when ViewShadowVisible is present, so a
			// missing element leaves each view's own shadow setting untouched.
			if(node.getChildWithName("Style").hasChildWithName("ViewShadowVisible")) {
				hasChildShadow = true;
				childShadowVisible = node.getChildWithName("Style").getBooleanChildWithName("ViewShadowVisible");
			} else{
				hasChildShadow = false;
			}
		}
		if(hasChildShadow && (views != null)) {
			for (View child : views) {
				child.setShadowVisible(childShadowVisible);
			}
		}
		// Each view gets the same child background type string, unchanged.
		if (mChildBackgroundType != null && views != null) {
			for (View child : views) {
				child.setViewBackgroundType(mChildBackgroundType);
			}
		}
	}

	/**
	 * Builds an ad card whose data is a one-element list holding the ad, so getInlineAdItem finds
	 * it; cardType and layout stay null.
	 */
	public Card(AdsData.Ad ad, boolean isInlineAd) {
		this.ad = ad;
		this.isInlineAd = isInlineAd;
		style = new Style(new Node());
		this.contentType = ContentType.Ad;
		ArrayList<AdsData.Ad> adList = new ArrayList<>();
		adList.add(ad);
		this.data = adList;
	}

	/**
	 * Only the event fields are set. data stays null, so getEventItem returns null for this card
	 * until setData supplies a list.
	 */
	public Card(VenueEvent event) {
		this.isEvent = true;
		this.event = event;
	}

	/**
	 * Used only through newCard; everything not listed here (internalName, startingColumnIndex,
	 * hasHeader) must be copied by the caller.
	 */
	public Card(CardType cardType,
				 ContentType contentType,
				 BackgroundType backgroundType,
				 String id, String analyticsId,
				 Header header,
				 View[] views,
				 Button[] buttons,
				 boolean containsStats,
				 boolean hideCard,
				 boolean isInlineAd,
				 boolean isEvent,
				 boolean isFullWidth,
				 AdsData.Ad ad,
				 VenueEvent event,
				 int inlinePosition,
				 int mediaListItemCount, 
				 String mediaListMoreLink,
				 String mChildBackgroundType,
				 Layout layout,
				 Parameters parameters,
				 Style style,
				 HashMap<String,String> additionalData) {
		this.cardType = cardType;
		this.contentType = contentType;
		this.backgroundType = backgroundType;
		this.id = id;
		this.analyticsId = analyticsId;
		this.header = header;
		// Views, buttons, header, layout, parameters and additionalData are the same objects as in
		// the source card, so a change made through one card shows in every copy.
		this.views = views;
		this.buttons = buttons;
		this.containsStats = containsStats;
		this.hideCard = hideCard;
		this.isInlineAd = isInlineAd;
		this.isEvent = isEvent;
		this.isFullWidth = isFullWidth;
		this.ad = ad;
		this.event = event;
		this.inlinePosition = inlinePosition;
		this.mediaListItemCount = mediaListItemCount;
		this.mediaListMoreLink = mediaListMoreLink;
		this.mChildBackgroundType = mChildBackgroundType;
		this.layout = layout;
		this.parameters = parameters;
		// A copy starts with no content; the caller must set data before any accessor can return
		// an item.
		this.data = null;
		// The copy gets its own Style built from the source's, so replacing this.style in
		// updateStyleOverride affects only this card.
		this.style = new Style(style);
		this.additionalData = additionalData;
		// Every card made through this constructor is marked as repeated, including the simulated
		// header cards.
		this.repeated = true;
	}
	
	@Override
	public String toString() {
		// Calls getResolvedPreset, so printing a card also refreshes its cached preset.
		return String.format("CardType:%s  | ContentType:%s  |  AnalyticsID:%s  | Resolved Preset:%s", this.cardType, this.contentType, this.analyticsId, getResolvedPreset());
	}

	// creates list of cards from a given XML Node

	public static ArrayList<Card> nodeToCardList(Node cardsNode){
		// Expects the node passed in to contain a Cards child, and returns the cards in document
		// order, leaving out any whose hideCard flag is set.
		ArrayList<Card> cardList = new ArrayList<>();
		for(Node cardNode : cardsNode.getChildWithName("Cards").getChildrenWithName("Card")) {
			Card card = new Card(cardNode);
			if (!card.hideCard) {
				cardList.add(card);
			}
		}
		return cardList;
	}

	@Override
	public Layout getLayout() {
		return this.layout;
	}
	@Override
	public Parameters getParameters() {
		return this.parameters;
	}
	public void setParameters(Parameters params){ this.parameters = params;}

	@Override
	public Object getData() {
		return this.data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public boolean hasHeader() {
		return hasHeader;
	}
	@Override
	public Style getStyle() {
		return this.style;
	}
	@Override
	public Boolean hasCardHeader() { return this.hasHeader();}
	@Override
	public CardType getCardType() { return this.cardType;}
	@Override
	public ContentType getContentType() {return this.contentType;}
	@Override
	public int getStartingColumnIndex() {return this.startingColumnIndex;}
	@Override
	public String getAnalyticsId() {return this.analyticsId;}
	@Override
	public String getInternalName(){return this.internalName;}
	@Override
	public HashMap<String,String> getAdditionalCardData(){return this.additionalData;}
	/**
	 * A Card reports no carousel position, always -1.
	 */
	@Override
	public int getCarouselPosition(){return -1;}
	@Override
	public String getTimeFormat() {
		// Returns the "timeFormat" Data entry, or an empty string when it is absent.
		if( (this.additionalData != null) && (this.additionalData.containsKey("timeFormat"))){
			return this.additionalData.get("timeFormat");
		}
		return "";
	}
	@Override
	public String getDateFormat(){
		// Returns the "dateFormat" Data entry, or an empty string when it is absent.
		if( (this.additionalData != null) && (this.additionalData.containsKey("dateFormat"))){
			return this.additionalData.get("dateFormat");
		}
		return "";
	}
    @Override
    public String getResolvedPreset() {
        // Carousel cards always use the style's default preset, whatever the content.
        if (getCardType() == CardType.Carousel) {
            resolvedPreset = getStyle().getDefaultPreset();
        } else if (getCardType() == CardType.Single) {
            // item is null unless data is a non-empty List, and only a first element that provides
            // CardData can select an override.
            Object item = (getData() != null && getData() instanceof List && ((List<?>) getData()).isEmpty() == false) ? ((List<?>) getData()).get(0) : null;
            if (item instanceof CardData.CardDataProvider) {
                CardData cd = ((CardData.CardDataProvider)item).getCardData();
                Style style = getStyle();
                Set<String> overrideConditions = cd.getOverrideConditions();
                // Presets are tried in the order getAvailablePresets returns them, and the first
                // whose condition is in the item's condition set wins. For example, conditions
                // {"live"} with presets [A if "final", B if "live"] give B's value.
                for (CardPreset cp : style.getAvailablePresets()) {
                    if (overrideConditions.contains(cp.getOverrideCondition())) {
                        resolvedPreset = cp.getValue();
                        return resolvedPreset;
                    }
                }
            }
        }
        // Reached for every other card type and whenever no preset's condition matches.
        resolvedPreset = getStyle().getDefaultPreset();
        return resolvedPreset;
    }

    /**
     * For a Single card whose first data item provides CardData, swaps the style for the override
     * matching that item's conditions. The overrides are read from the current style, so a second
     * call starts from the style picked by the first.
     */
    public void updateStyleOverride() {
        if (getCardType() == CardType.Single) {
            Object item = (getData() != null && getData() instanceof List && ((List<?>) getData()).isEmpty() == false) ? ((List<?>) getData()).get(0) : null;
            if (item instanceof CardData.CardDataProvider) {
                CardData cd = ((CardData.CardDataProvider)item).getCardData();
                Style style = getStyle();
                HashSet<String> overrideConditions = cd.getOverrideConditions();
                this.style = style.getStyleOverrides().getStyle(overrideConditions);
            }
        }
    }

    /**
     * Returns a copy of this card marked SimulatedHeader with an empty analyticsId, or logs and
     * returns null when the header had no title, icon, description or link label.
     */
    public Card makeHeaderCard() {
		if (this.hasHeader) {
			Card lh = newCard();
			lh.cardType = CardType.SimulatedHeader;
			// Because equality is by analyticsId, all simulated header cards compare equal to each
			// other.
			lh.analyticsId = "";
			return lh;
		}

		Log.e("Card", "No header present for card:" + this);
		return null;
	}

	/**
	 * The count is decremented before copying, and because the copy shares the same Parameters,
	 * the original and every copy draw on one counter.
	 */
	public Card newRepeatCard() {
		this.parameters.decrementRepetitions();
		return  newCard();
	}
	private Card newCard(){
		// Passes this card's own fields in the long constructor's parameter order; adding a field
		// means updating both that constructor and this call.
		Card copy = new Card(cardType, contentType, backgroundType, id, analyticsId, header, views, buttons, containsStats, hideCard, isInlineAd, isEvent, isFullWidth, ad, event, inlinePosition, mediaListItemCount, mediaListMoreLink, mChildBackgroundType, layout, parameters, style, additionalData);
		copy.internalName = internalName;
		copy.startingColumnIndex = startingColumnIndex;
		copy.hasHeader = hasHeader;
		return copy;
	}

	public boolean hasRepetitionsRemaining() {
		return this.parameters.hasRepetitionsRemaining();
	}
	/**
	 * Depends on style being non-null, which the no-argument and event constructors do not
	 * provide.
	 */
	public boolean isIgnoreForAccessibility(){ return this.style.getAccessibilityTraits().contains(AccessibilityTraits.IGNORE); }
	/**
	 * Two cards are equal exactly when their analyticsIds are equal or both null, whatever their
	 * types or content, so a hash set keeps one card per analyticsId.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Card)) return false;
		Card card = (Card) o;
		return Objects.equals(analyticsId, card.analyticsId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(analyticsId);
	}

	/**
	 * Orders cards by inlinePosition ascending. The ordering is not consistent with equals: two
	 * different cards at the same position compare as 0.
	 */
	@Override
	public int compareTo(Card card) {
		return Integer.compare(inlinePosition, card.inlinePosition);
	}

	// Accessors for card content

	public static MediaItem getMediaItem(ShadowCard shadowCard) {
		// Each accessor below returns the first data element when it has the requested class, and
		// null when data is not a non-empty list or its first element has another class.
		return getItemForClass(shadowCard.getData(), MediaItem.class);
	}
	public static Stories.Story getStory(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), Stories.Story.class);
	}
	public static VenueEvent getEventItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), VenueEvent.class);
	}
	public static BoxScoreData getGameStatsItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), BoxScoreData.class);
	}
	public static PlayerGameStats getPlayerGameStatsItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), PlayerGameStats.class);
	}
	public static StatisticsPlayer getRosterItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), StatisticsPlayer.class);
	}
	public static RosterData getRosterItemsCardItems(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), RosterData.class);
	}
	public static ScheduleGame getScheduleItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), ScheduleGame.class);
	}
	public static Game getGameScoresItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), Game.class);
	}
	public static TeamData getTeamStatsItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), TeamData.class);
	}
	public static Division getTeamStandingsItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), Division.class);
	}
	public static BoxScoreStat getLeagueStatsRankingsItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), BoxScoreStat.class);
	}
	public static ShotTrackerData getShotTrackerItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), ShotTrackerData.class);
	}
	public static PlayerData getPlayerStatsItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), PlayerData.class);
	}
	public static ProfileData getProfileDataItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), ProfileData.class);
	}
	public static InfoGateData getInfoGateDataItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), InfoGateData.class);
	}
	public static CoachBioData getCoachBioDataItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), CoachBioData.class);
	}
	public static Coach getCoachItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), Coach.class);
	}
	public static LeaderCategory getLeaderCategoryItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), LeaderCategory.class);
	}
	public static InjuryPlayer getInjuryReportItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), InjuryPlayer.class);
	}
	public static Cheerleader getCheerleaderItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), Cheerleader.class);
	}
	public static GameFlowData getGameFlowItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), GameFlowData.class);
	}
	public static AdsData.Ad getInlineAdItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), AdsData.Ad.class);
	}
	public static InjuryData getInjuryDataItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), InjuryData.class);
	}
	public static GameSport getGameSportItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), GameSport.class);
	}
	/**
	 * Looks up the same class as getPlayerStatsItem, so the two return the same object.
	 */
	public static PlayerData getStatsPlayerItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), PlayerData.class);
	}
	public static TopCategoriesCardItems getTopCategoriesCardItems(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), TopCategoriesCardItems.class);
	}
	public static Information getAccountRepItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), Information.class);
	}
	public static ScheduleGameList getScheduleListItem(ShadowCard shadowCard){
		return getItemForClass(shadowCard.getData(), ScheduleGameList.class);
	}
	public static Message getMessageItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), Message.class);
	}
	public static NotificationTag getPushToggleItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), NotificationTag.class);
	}
	public static PicksActivityData.PromotionEntry getPromotionEntryItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), PicksActivityData.PromotionEntry.class);
	}
	public static List<MediaItem> getMediaItems(ShadowCard shadowCard) {
		// Returns the card's own data list, not a copy, and only the first element's class is
		// checked.
		return getItemListForClass(shadowCard.getData(), MediaItem.class);
	}
	public static Feedback getSurveyItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), Feedback.class);
	}
	public static TemplateResponse getJerseyTemplate(ShadowCard shadowCard){
		return getItemForClass(shadowCard.getData(), TemplateResponse.class);
	}
	public static Event getTicketEvents(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), Event.class);
	}
	public static WeatherForecast getWeatherForecasts(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), WeatherForecast.class);
	}
	public static Forecast getForecast(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), Forecast.class);
	}
	public static VenueCalendarData getEventCalendar(ShadowCard shadowCard){ return getItemForClass(shadowCard.getData(), VenueCalendarData.class); }
	public static DriveData getDrivesData(ShadowCard shadowCard){ return getItemForClass(shadowCard.getData(), DriveData.class); }
	public static LoyaltyProgramAchievements getLoyaltyProgramAchievements(ShadowCard shadowCard){return getItemForClass(shadowCard.getData(),LoyaltyProgramAchievements.class);}
	public static LoyaltyAchievement getLoyaltyAchievement(ShadowCard shadowCard){return getItemForClass(shadowCard.getData(),LoyaltyAchievement.class);}
	public static LeaderboardUser getLeaderboardUserItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), LeaderboardUser.class);
	}
	public static CommemorativeTicket getDigitalCollectibleItem(ShadowCard shadowCard) { return getItemForClass(shadowCard.getData(), CommemorativeTicket.class); }
	public static Promotion getOfferPromotions(ShadowCard shadowCard){return getItemForClass(shadowCard.getData(), Promotion.class);}
	public static com.belravel.nba.mobile.personalization.data.Button getSegmentButton(ShadowCard shadowCard){return getItemForClass(shadowCard.getData(), com.belravel.nba.mobile.personalization.data.Button.class);}
	public static List<StatisticsSection> getPlayStatsData(ShadowCard shadowCard) {
		return getItemListForClass(shadowCard.getData(), StatisticsSection.class);
	}
	public static NamedValueStat getPlayerStatsOverviewItem(ShadowCard shadowCard) {
		return getItemForClass(shadowCard.getData(), NamedValueStat.class);
	}

	/**
	 * Null when the list check fails; otherwise the first element, which is known to be of class
	 * T.
	 */
	private static <T> T getItemForClass(Object data, Class<T> clazz) {
		List<T> items = getItemListForClass(data, clazz);
		return items != null && !items.isEmpty() ? items.get(0) : null;
	}

	private static <T> List<T> getItemListForClass(Object data, Class<T> clazz) {
		// Only the first element is checked before the unchecked cast, so data lists must hold one
		// element type throughout.
		if (data instanceof List<?> && !((List<?>) data).isEmpty() && clazz.isInstance(((List<?>) data).get(0))) {
			return (List<T>) data;
		}
		return null;
	}

	/**
	 * Inner, not static, class: each instance belongs to a Card, and copies made by newCard share
	 * the same instance.
	 */
	public class Parameters {
		/**
		 * REPEAT_INFINITE (-1) marks a card that may repeat without limit; the other two are the
		 * fallbacks when CarouselMaxLength or GridNumColumns is missing.
		 */
		private static final int REPEAT_INFINITE=-1, DEFAULT_CAROUSEL_MAX_LENGTH = 6, DEFAULT_GRID_NUM_COLUMNS = 3;
		private final int cluster;
		private int repetitionsRemaining;
		private String path;
		private String sourceID;
		private String authFeatureID;
		private final int carouselMaxLength;
		private final int gridNumColumns;

		Parameters(Node node){
			this.path = node.getTextForChild("Path");
			this.sourceID = node.getTextForChild("SourceID");
			this.authFeatureID = node.getTextForChild("AuthFeatureID");
			// A missing Cluster counts as 1; a cluster of 0 or less makes hasRepetitionsRemaining
			// false regardless of the count.
			this.cluster = node.getIntChildWithName("Cluster", 1);
			// A missing RepetitionMaxLength means unlimited repetition.
			this.repetitionsRemaining = node.getIntChildWithName("RepetitionMaxLength", REPEAT_INFINITE);
			this.carouselMaxLength = node.getIntChildWithName("CarouselMaxLength", DEFAULT_CAROUSEL_MAX_LENGTH);
			this.gridNumColumns = node.getIntChildWithName("GridNumColumns", DEFAULT_GRID_NUM_COLUMNS);
		}
		public String getSourceID(){return sourceID;}
		public void setPath(String path){ this.path = path;}
		public int getCluster(){ return cluster;}
		void decrementRepetitions() {
			// The unlimited marker is never decremented, and a finite count stops at 0 rather than
			// going negative.
			if ((repetitionsRemaining != REPEAT_INFINITE) && (repetitionsRemaining>0)) {
			 --repetitionsRemaining;
			}
		}
		boolean hasRepetitionsRemaining() {
			// With RepetitionMaxLength 3 and cluster 1, three calls to decrementRepetitions take
			// the count 3, 2, 1, 0, and this turns false after the third; with -1 it stays true.
			return cluster>0 && ((repetitionsRemaining==REPEAT_INFINITE)||(repetitionsRemaining>0));
		}
		public int getRepetitionsRemaining() {return repetitionsRemaining;}
		public int getCarouselMaxLength(){return carouselMaxLength;}
		public int getGridNumColumns(){return gridNumColumns;}
		public String getPath(){return path;}
		public String getAuthFeatureID(){return authFeatureID;}
		public void setSourceID(String id) { sourceID = id;}
	}

	/**
	 * Built by the owning Card's constructor, and sets that card's hasHeader flag.
	 */
	public class Header {
		private String title, iconUrl, analyticsId, description;
		private Link link;
		private String internalName;

		public Header(Node node) {
			this.title = node.getTextForChild("Title");
			this.description = node.getTextForChild("Description");
			this.iconUrl = node.getTextForChild("IconURL");
			// The XML element IconAnalyticsId fills analyticsId.
			this.analyticsId = node.getTextForChild("IconAnalyticsId");
			// The link must be built before the hasHeader test below, which reads its label.
			this.link = new Link(node.getChildWithName("Link"));
			this.internalName = node.getTextForChild("InternalName");
			
			// if any of the values are not empty, there is a header.
			hasHeader = (title.length() > 0 || iconUrl.length() > 0 || description.length() > 0 || link.label.length() > 0);
		}

		public String getIconUrl() {
			return this.iconUrl;
		}

		public String getTitle() {
			return this.title;
		}

		public String getAnalyticsId() {
			return this.analyticsId;
		}
		public String getDescription() {return this.description;}
		public Link getLink() { return this.link;}
		public String getInternalName() { return this.internalName; }
	}

	public class Link {
		private String label, url;

		public Link(Node node) {
			this.label = node.getTextForChild("Label");
			this.url = node.getTextForChild("URL");
		}
		
		public String getLabel() {
			return this.label;
		}

		public String getUrl() {
			return this.url;
		}
	}
	
	/**
	 * Holds a default URL plus an optional ordered list of alternative URLs; pickValidUrl may
	 * overwrite URL with one of them.
	 */
	public class Button  {
		public String title, URL, analyticsId, internalName;
		public String[] urls;
		
		public Button(Node node) {
			this.title = node.getTextForChild("Title");
			this.URL = node.getTextForChild("URL");
			this.analyticsId = node.getTextForChild("AnalyticsID");
			this.internalName = node.getTextForChild("InternalName");
			
			// Alternatives keep the document order of the URL children, which sets their priority
			// in pickValidUrl.
			if (node.hasChildWithName("URLs")) {
				ArrayList<Node> urlsNode = node.getChildWithName("URLs").getChildrenWithName("URL");
				this.urls = new String[urlsNode.size()];
				for(int i = 0; i < urlsNode.size(); ++i) {
					urls[i] = urlsNode.get(i).text;
				}
			}
		}
		/**
		 * The first supported alternative replaces URL and wins; otherwise the original URL is
		 * checked. With urls [a, b], where only b is supported, URL becomes b and the result is
		 * true. If nothing is supported the result is false and the card drops the button.
		 */
		boolean pickValidUrl(){
			if(urls != null) {
				for (String url : urls) {
					if (YCUrlResolver.get().isYCUrlSupported(new YCUrl(url))) {
						this.URL = url;
						return true;
					}
				}
			}
			if(YCUrlResolver.get().isYCUrlSupported(new YCUrl(this.URL))){
					return true;
			}
			return false;
		}
	}
}
