/*
 * Stand-in for the Brightcove IMA plugin's com.brightcove.ima.GoogleIMAComponent (the SDK is not
 * served here; a player is a renderer). Like the plugin, it asks for the ads of each video set on the
 * player (a GoogleIMAEventType.ADS_REQUEST_FOR_VIDEO request) and keeps the ads requests it is
 * answered with; it plays no ads, so isAdPlaying() stays false.
 */
package com.brightcove.ima;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdsRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleIMAComponent {
    public static final String ADS_REQUESTS = "adsRequests";

    private final BaseVideoView videoView;
    private final EventEmitter eventEmitter;
    private final boolean useAdRules;
    private final List<AdsRequest> adsRequests = new ArrayList<>();

    private GoogleIMAComponent(Builder builder) {
        this.videoView = builder.videoView;
        this.eventEmitter = builder.eventEmitter;
        this.useAdRules = builder.useAdRules;
        eventEmitter.on(EventType.DID_SET_VIDEO, (Event event) -> {
            Map<String, Object> properties = new HashMap<>(event.properties);
            eventEmitter.request(GoogleIMAEventType.ADS_REQUEST_FOR_VIDEO, properties, this::onAdsRequests);
        });
    }

    @SuppressWarnings("unchecked")
    private void onAdsRequests(Event event) {
        Object requests = event.properties.get(ADS_REQUESTS);
        adsRequests.clear();
        if (requests instanceof List) {
            adsRequests.addAll((List<AdsRequest>) requests);
        }
    }

    public List<AdsRequest> getAdsRequests() {
        return adsRequests;
    }

    public boolean isUseAdRules() {
        return useAdRules;
    }

    public boolean isAdPlaying() {
        return false;
    }

    public static class Builder {
        private final BaseVideoView videoView;
        private final EventEmitter eventEmitter;
        private boolean useAdRules;

        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) {
            this.videoView = videoView;
            this.eventEmitter = eventEmitter;
        }

        public Builder setUseAdRules(boolean useAdRules) {
            this.useAdRules = useAdRules;
            return this;
        }

        public GoogleIMAComponent build() {
            return new GoogleIMAComponent(this);
        }
    }
}
