/*
 * Describes a browse filter apply event. Only filter_type is required and set at construction.
 * Latitude, longitude, the local date-time bounds, page view id and page are optional, filled in
 * by with-methods that change this object and return it for chaining. buildEventProperties writes
 * filter_type, then each optional value only when it is non-null, then schema version 1.2.0.
 * validate looks at filter_type alone.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmBrowseFilterApply implements TrackerAction {

    private final TsmEnumBrowseFilterFilterType filter_type;

    /**
     * Stored as BigDecimal, so String.valueOf gives its toString form, which can use exponent
     * notation; for example, new BigDecimal("1E+3") is written as "1E+3", not "1000".
     */
    private BigDecimal filter_lat;

    private BigDecimal filter_lon;

    private String datetime_local_gte;

    private String datetime_local_lte;

    private String page_view_id;

    private String page;

    public TsmBrowseFilterApply(final TsmEnumBrowseFilterFilterType filter_type) {
        this.filter_type = filter_type;
    }

    public TsmBrowseFilterApply withFilterLat(BigDecimal filter_lat) {
        this.filter_lat = filter_lat;

        return this;
    }

    public TsmBrowseFilterApply withFilterLon(BigDecimal filter_lon) {
        this.filter_lon = filter_lon;

        return this;
    }

    public TsmBrowseFilterApply withDatetimeLocalGte(String datetime_local_gte) {
        this.datetime_local_gte = datetime_local_gte;

        return this;
    }

    public TsmBrowseFilterApply withDatetimeLocalLte(String datetime_local_lte) {
        this.datetime_local_lte = datetime_local_lte;

        return this;
    }

    public TsmBrowseFilterApply withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;

        return this;
    }

    public TsmBrowseFilterApply withPage(String page) {
        this.page = page;

        return this;
    }

    @Override
    public String getActionName() {
        return "browse:filter:apply";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // Reads serializedName directly, so a null filter_type throws NullPointerException here,
        // while validate reports the same case as IllegalStateException.
        map.put("filter_type", this.filter_type.serializedName);

        // Each optional key is present only when its value was set, so unset fields are absent
        // from the map rather than sent as "null".
        if (this.filter_lat != null) {
            map.put("filter_lat", String.valueOf(this.filter_lat));
        }

        if (this.filter_lon != null) {
            map.put("filter_lon", String.valueOf(this.filter_lon));
        }

        if (this.datetime_local_gte != null) {
            map.put("datetime_local_gte", String.valueOf(this.datetime_local_gte));
        }

        if (this.datetime_local_lte != null) {
            map.put("datetime_local_lte", String.valueOf(this.datetime_local_lte));
        }

        if (this.page_view_id != null) {
            map.put("page_view_id", String.valueOf(this.page_view_id));
        }

        if (this.page != null) {
            map.put("page", String.valueOf(this.page));
        }
        map.put("schema_version", "1.2.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (this.filter_type == null) {
            throw new IllegalStateException("Value for filter_type must not be null");
        }
    }

    @Deprecated
    public static TsmBrowseFilterApply nullableCreator(final TsmEnumBrowseFilterFilterType filter_type) {

        return new TsmBrowseFilterApply(filter_type);
    }
}
