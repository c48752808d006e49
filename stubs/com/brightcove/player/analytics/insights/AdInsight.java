/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.analytics.insights.AdInsight (the
 * SDK is not served here): the record of one ad analytics event, its values kept under the SDK's
 * snake_case names (event_name, ads_pod_index, ads_ad_play_duration, ...).
 */
package com.brightcove.player.analytics.insights;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdInsight {
    public enum AdPodType { PRE, MID, POST }

    public enum AdsPodRequestMode { ON_LOAD, ON_DEMAND }

    private final Map<String, Object> properties;

    private AdInsight(Map<String, Object> properties) {
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return "AdInsight" + properties;
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setEventName(String eventName) { return put("event_name", eventName); }
        public Builder setAdsPodIndex(int index) { return put("ads_pod_index", index); }
        public Builder setAdsPodAdCount(int count) { return put("ads_pod_ad_count", count); }
        public Builder setAdsPodDuration(double duration) { return put("ads_pod_duration", duration); }
        public Builder setAdsPodHost(String host) { return put("ads_pod_host", host); }
        public Builder setAdPodType(AdPodType type) { return put("ads_pod_type", type); }
        public Builder setAdsPodRequestMs(long ms) { return put("ads_pod_request_ms", ms); }
        public Builder setAdsPodRequestMode(AdsPodRequestMode mode) { return put("ads_pod_request_mode", mode); }
        public Builder setAdsPodTimeOffset(long offset) { return put("ads_pod_time_offset", offset); }
        public Builder setAdsAdIndex(int index) { return put("ads_ad_index", index); }
        public Builder setAdsAdDealId(String dealId) { return put("ads_ad_deal_id", dealId); }
        public Builder setAdsAdWrapperSystems(String[] systems) { return put("ads_ad_wrapper_systems", systems); }
        public Builder setAdsAdSystem(String system) { return put("ads_ad_system", system); }
        public Builder setAdsAdStartMs(long ms) { return put("ads_ad_start_ms", ms); }
        public Builder setAdsAdAdvertiser(String advertiser) { return put("ads_ad_advertiser", advertiser); }
        public Builder setAdsAdContentType(String contentType) { return put("ads_ad_content_type", contentType); }
        public Builder setAdsAdIsci(String isci) { return put("ads_ad_isci", isci); }
        public Builder setAdsAdCreativeId(String creativeId) { return put("ads_ad_creative_id", creativeId); }
        public Builder setAdsAdDuration(double duration) { return put("ads_ad_duration", duration); }
        public Builder setAdsAdTitle(String title) { return put("ads_ad_title", title); }
        public Builder setAdsAdMediaUrlDomain(String domain) { return put("ads_ad_media_url_domain", domain); }
        public Builder setAdsAdAudibleDuration(double duration) { return put("ads_ad_audible_duration", duration); }
        public Builder setAdsAdPlayDuration(double duration) { return put("ads_ad_play_duration", duration); }
        public Builder setAdsAdSkipped(boolean skipped) { return put("ads_ad_skipped", skipped); }
        public Builder setAdsAdInteraction(boolean interaction) { return put("ads_ad_interaction", interaction); }
        public Builder setAdsAdSkipTimeOffset(long offset) { return put("ads_ad_skip_time_offset", offset); }

        public AdInsight build() {
            return new AdInsight(values);
        }
    }
}
