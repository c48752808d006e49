package com.belravel.common.android.ads;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Ads served for a screen by the ad server. */
public class AdsData {

    /** One ad: its creative, click-through link and Google Ad Manager unit. */
    public static class Ad implements Serializable {
        public String id;
        public String type;
        public String title;
        public String image_url;
        public String clickthrough_url;
        public String doubleclick_id;

        public Ad(Node node) {
            id = node.getAttributeWithName("Id");
            type = node.getAttributeWithName("Type");
            title = node.getTextForChild("Title");
            image_url = node.getTextForChild("ImageURL");
            clickthrough_url = node.getTextForChild("ClickthroughURL");
            doubleclick_id = node.getTextForChild("DoubleClickId");
        }
    }

    /**
     * Ads placed between list rows: the first at starting_index, then one every frequency rows
     * (frequency 0: only the first).
     */
    public static class InlineAds implements Serializable {
        public Ad[] ads;
        public int starting_index;
        public int frequency;
        public HashMap<String, String> dfpParameters = new HashMap<>();

        public InlineAds(Node node) {
            List<Ad> list = new ArrayList<>();
            for (Node ad : node.getChildrenWithName("Ad")) {
                list.add(new Ad(ad));
            }
            ads = list.toArray(new Ad[0]);
            starting_index = node.getIntAttributeWithName("StartingIndex", 0);
            frequency = node.getIntAttributeWithName("Frequency", 0);
            for (Node parameter : node.getChildWithName("DFPParameters").getChildrenWithName("Parameter")) {
                dfpParameters.put(parameter.getAttributeWithName("Key"), parameter.text);
            }
        }

        public boolean isEmpty() {
            return ads.length == 0;
        }

        /** Replaces the Ad Manager custom parameters with the host's values. */
        public void overrideDFPParameters(Map<String, String> overrides) {
            if (overrides != null) {
                dfpParameters.putAll(overrides);
            }
        }
    }
}
