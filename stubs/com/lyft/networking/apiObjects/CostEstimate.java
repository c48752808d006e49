/*
 * Stand-in for Lyft's networking SDK com.lyft.networking.apiObjects.CostEstimate (not served by any
 * registry): one ride type's price range in cents and its duration.
 */
package com.lyft.networking.apiObjects;

public class CostEstimate {

    public final String ride_type;
    public final String currency;
    public final Integer estimated_cost_cents_min;
    public final Integer estimated_cost_cents_max;
    public final Integer estimated_duration_seconds;

    public CostEstimate(String ride_type, String currency, Integer estimated_cost_cents_min,
            Integer estimated_cost_cents_max, Integer estimated_duration_seconds) {
        this.ride_type = ride_type;
        this.currency = currency;
        this.estimated_cost_cents_min = estimated_cost_cents_min;
        this.estimated_cost_cents_max = estimated_cost_cents_max;
        this.estimated_duration_seconds = estimated_duration_seconds;
    }
}
