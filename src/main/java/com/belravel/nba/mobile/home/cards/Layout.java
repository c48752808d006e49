package com.belravel.nba.mobile.home.cards;

import com.belravel.common.android.xml.Node;

/**
 * Where a card's or a view's content goes: its "Size" (width and height, in dp; 0 when the feed
 * gives none), its "Allocation" (the share of the row it takes, 1 for the whole row) and whether a
 * carousel splits the row equally among its views ("SplitEqually").
 */
public class Layout {
	private final Size size;
	private final float allocation;
	private final boolean splitEqually;

	public Layout(Node node) {
		this.size = new Size(node.getChildWithName("Size"));
		float value = 1.0f;
		try {
			String text = node.getTextForChild("Allocation").trim();
			if (!text.isEmpty()) {
				value = Float.parseFloat(text);
			}
		} catch (NumberFormatException e) {
			value = 1.0f;
		}
		this.allocation = value;
		this.splitEqually = node.getBooleanChildWithName("SplitEqually");
	}

	public Size getSize() {
		return size;
	}

	public float getAllocation() {
		return allocation;
	}

	public boolean isSplitEqually() {
		return splitEqually;
	}

	public static class Size {
		private final int width, height;

		Size(Node node) {
			this.width = node.getIntChildWithName("Width", 0);
			this.height = node.getIntChildWithName("Height", 0);
		}

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}
	}
}
