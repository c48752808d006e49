package com.belravel.nba.mobile.home.cards;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One of a card style's presets: the layout ("A1", "F21", ...) a card takes when its item reports
 * the preset's override condition. Read from a "Preset" node: its text, and its
 * "OverrideCondition" attribute.
 */
public class CardPreset implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String value;
	private final String overrideCondition;

	public CardPreset(Node node) {
		this.value = node.text == null ? "" : node.text.trim();
		this.overrideCondition = node.getAttributeWithName("OverrideCondition");
	}

	public String getValue() {
		return value;
	}

	public String getOverrideCondition() {
		return overrideCondition;
	}
}
