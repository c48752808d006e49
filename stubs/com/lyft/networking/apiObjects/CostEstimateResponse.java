/*
 * Stand-in for Lyft's networking SDK com.lyft.networking.apiObjects.CostEstimateResponse (not served
 * by any registry): the cost estimates of one request.
 */
package com.lyft.networking.apiObjects;

import java.util.List;

public class CostEstimateResponse {

    public final List<CostEstimate> cost_estimates;

    public CostEstimateResponse(List<CostEstimate> cost_estimates) {
        this.cost_estimates = cost_estimates;
    }
}
