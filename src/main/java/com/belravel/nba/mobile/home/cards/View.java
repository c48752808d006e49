package com.belravel.nba.mobile.home.cards;

import com.belravel.common.android.xml.Node;

import java.util.List;

/**
 * One view of a "Views" card (a thumbnail, a player, a standings table, ...), read from a "View"
 * node: its "Type" attribute, and the children "Title", "Description", "ImageURL", "URL",
 * "AnalyticsID", "Layout" and "Style". A type the app does not know leaves {@link #type} null: the
 * card drops such a view.
 */
public class View {

	public enum ViewType { Thumbnail, Image, Player, Uber, Draft, Standings, GameFlow, GameMatchup, ShotTracker, MemberInfo }

	public ViewType type;
	public String cardId;
	public String title, description, imageUrl, URL, analyticsId, accessibilityText;
	public String backgroundTypeStyle;
	public boolean shadowVisible = true;
	public boolean gradientEnabled;
	public boolean settingsStyleEnabled;
	private final Layout layout;
	private final List<AccessibilityTraits> accessibilityTraitsList;

	public View(Node node, String cardId) {
		this.cardId = cardId;
		try {
			this.type = ViewType.valueOf(node.getAttributeWithName("Type"));
		} catch (IllegalArgumentException e) {
			this.type = null;
		}
		this.title = node.getTextForChild("Title");
		this.description = node.getTextForChild("Description");
		this.imageUrl = node.getTextForChild("ImageURL");
		this.URL = node.getTextForChild("URL");
		this.analyticsId = node.getTextForChild("AnalyticsID");
		this.accessibilityText = node.getTextForChild("AccessibilityText");
		this.layout = new Layout(node.getChildWithName("Layout"));
		Node style = node.getChildWithName("Style");
		this.backgroundTypeStyle = style.getTextForChild("BackgroundType");
		if (style.hasChildWithName("ShadowVisible")) {
			this.shadowVisible = style.getBooleanChildWithName("ShadowVisible");
		}
		this.gradientEnabled = style.getBooleanChildWithName("GradientEnabled");
		this.settingsStyleEnabled = style.getBooleanChildWithName("SettingsStyleEnabled");
		this.accessibilityTraitsList = AccessibilityTraits.fromString(node.getTextForChild("AccessibilityTraits"));
	}

	public Layout getLayout() {
		return layout;
	}

	public List<AccessibilityTraits> getAccessibilityTraitsList() {
		return accessibilityTraitsList;
	}

	/** The card's "ViewShadowVisible" style, which overrides the view's own. */
	public void setShadowVisible(boolean shadowVisible) {
		this.shadowVisible = shadowVisible;
	}

	/** The card's "ChildBackgroundType" style, which overrides the view's own. */
	public void setViewBackgroundType(String backgroundType) {
		this.backgroundTypeStyle = backgroundType;
	}
}
