/*
 * Stand-in for Lyft's networking SDK com.lyft.networking.LyftApiFactory (not served by any
 * registry): builds the Rx client of the public API from an ApiConfig.
 */
package com.lyft.networking;

import com.lyft.networking.apis.LyftApiRx;

public class LyftApiFactory {

    private final ApiConfig apiConfig;

    public LyftApiFactory(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
    }

    public LyftApiRx getLyftApiRx() {
        return new LyftApiRx(apiConfig);
    }
}
