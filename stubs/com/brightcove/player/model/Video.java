/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.model.Video (the SDK is not served
 * here): one video of the catalogue, its id, its account and its properties.
 */
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Video {
    private final String id;
    private final String accountId;
    private final Map<String, Object> properties;

    public Video(String id, String accountId, Map<String, Object> properties) {
        this.id = id;
        this.accountId = accountId;
        this.properties = properties != null ? properties : new HashMap<>();
    }

    public String getId() {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
