package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.HashSet;

/** What a data item tells the card showing it: style override conditions and a click-through link. */
public class CardData implements Serializable {

    /** An item that carries CardData. */
    public interface CardDataProvider {
        CardData getCardData();
    }

    private final HashSet<String> overrideConditions = new HashSet<>();
    private final String clickthroughURL;

    public CardData(Node node) {
        for (Node condition : node.getChildWithName("OverrideConditions").getChildrenWithName("Condition")) {
            if (!condition.text.isEmpty()) {
                overrideConditions.add(condition.text);
            }
        }
        clickthroughURL = node.getTextForChild("ClickthroughURL");
    }

    public HashSet<String> getOverrideConditions() {
        return overrideConditions;
    }

    public String getClickthroughURL() {
        return clickthroughURL;
    }
}
