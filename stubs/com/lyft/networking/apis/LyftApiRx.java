/*
 * Stand-in for Lyft's networking SDK com.lyft.networking.apis.LyftApiRx (not served by any
 * registry). The Lyft API is not reachable from this build, so every cost request ends in an error
 * that names the ride type asked for; callers show it as an unavailable estimate.
 */
package com.lyft.networking.apis;

import com.lyft.networking.ApiConfig;
import com.lyft.networking.apiObjects.CostEstimateResponse;
import io.reactivex.Observable;
import java.io.IOException;

public class LyftApiRx {

    private final ApiConfig apiConfig;

    public LyftApiRx(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
    }

    public Observable<CostEstimateResponse> getCosts(double startLat, double startLng, String rideType, Double endLat,
            Double endLng) {
        return Observable.error(new IOException("Lyft cost estimates are not available (ride type " + rideType + ")"));
    }
}
