/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.edge.Catalog (the SDK is not served
 * here). The SDK's catalogue asks Brightcove's playback service for a video's sources; that service
 * is not reachable here, so this one answers a request at once with a Video that carries the asked
 * id and the account, for the stand-in player to "play". A blank id is refused through onError.
 */
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Catalog {
    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policy;
    private final List<VideoListener> pending = new ArrayList<>();

    private Catalog(Builder builder) {
        this.eventEmitter = builder.eventEmitter;
        this.accountId = builder.accountId;
        this.policy = builder.policy;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        pending.add(listener);
        if (videoId == null || videoId.trim().isEmpty()) {
            listener.onError("No video id");
        } else {
            Map<String, Object> properties = new HashMap<>();
            properties.put("policyKey", policy);
            listener.onVideo(new Video(videoId, accountId, properties));
        }
        pending.remove(listener);
    }

    /** Forgets the listeners of requests that have not been answered. */
    public void removeListeners() {
        pending.clear();
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final String accountId;
        private String policy;

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.eventEmitter = eventEmitter;
            this.accountId = accountId;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() {
            return new Catalog(this);
        }
    }
}
