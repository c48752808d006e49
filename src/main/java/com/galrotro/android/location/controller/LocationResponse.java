/*
 * Immutable value object holding the result of a location lookup: the city location found, an
 * optional pending intent that can resolve a settings or connection problem, and whether location
 * permission was granted. Equality and hashing cover all three fields and treat nulls safely.
 */
package com.galrotro.android.location.controller;

import android.app.PendingIntent;

import com.galrotro.domain.common.model.CityLocation;

public class LocationResponse {
    /**
     * Null when permission was missing or no last location was available.
     */
    public final CityLocation cityLocation;
    public final PendingIntent resolution;
    public final boolean hasPermission;

    public LocationResponse(CityLocation cityLocation, PendingIntent resolution, boolean hasPermission) {
        this.cityLocation = cityLocation;
        this.resolution = resolution;
        this.hasPermission = hasPermission;
    }

    @Override
    public String toString() {
        return "LocationResponse{" +
                "cityLocation=" + cityLocation +
                ", resolution=" + resolution +
                ", hasPermission=" + hasPermission +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationResponse)) return false;

        LocationResponse that = (LocationResponse) o;

        if (hasPermission != that.hasPermission) return false;
        // Two null city locations count as equal; otherwise the comparison uses
        // CityLocation.equals.
        if (cityLocation != null ? !cityLocation.equals(that.cityLocation) : that.cityLocation != null)
            return false;
        return resolution != null ? resolution.equals(that.resolution) : that.resolution == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, where a null contributes 0 and the flag
        // contributes 1 or 0. For example, both references null with permission true gives 0, then
        // 31*0+0=0, then 31*0+1=1.
        int result = cityLocation != null ? cityLocation.hashCode() : 0;
        result = 31 * result + (resolution != null ? resolution.hashCode() : 0);
        result = 31 * result + (hasPermission ? 1 : 0);
        return result;
    }
}
