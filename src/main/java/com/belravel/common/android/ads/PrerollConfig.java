package com.belravel.common.android.ads;

import com.belravel.common.android.xml.Node;

import java.util.HashMap;

/**
 * When video prerolls play: every default_interval videos (or the channel's own interval), after
 * initial_grace_period videos; with persist_counter the count survives restarts. The no-argument
 * form is the fallback used when no config could be loaded.
 */
public class PrerollConfig {
    public String ad_unit_id = "";
    public String size = "";
    public int default_interval = 1;
    public int initial_grace_period = 0;
    public boolean persist_counter = false;
    public HashMap<String, Integer> channel_interval = new HashMap<>();

    public PrerollConfig() {
    }

    public PrerollConfig(Node node) {
        ad_unit_id = node.getTextForChild("AdUnitId");
        size = node.getTextForChild("Size");
        default_interval = node.getIntChildWithName("DefaultInterval", 1);
        initial_grace_period = node.getIntChildWithName("InitialGracePeriod", 0);
        persist_counter = node.getBooleanChildWithName("PersistCounter");
        for (Node channel : node.getChildWithName("Channels").getChildrenWithName("Channel")) {
            channel_interval.put(channel.getAttributeWithName("Name"), channel.getIntAttributeWithName("Interval", default_interval));
        }
    }
}
