/*
 * Describes a browse filter show event. filter_type is required and final, while page_view_id and
 * page are optional and set by chained with-methods that change and return this object.
 * buildEventProperties writes filter_type, each optional value that is non-null, and schema
 * version 1.0.2. validate checks filter_type only.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmBrowseFilterShow implements TrackerAction {

    private final TsmEnumBrowseFilterFilterType filter_type;

    private String page_view_id;

    private String page;

    public TsmBrowseFilterShow(final TsmEnumBrowseFilterFilterType filter_type) {
        this.filter_type = filter_type;
    }

    public TsmBrowseFilterShow withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;

        return this;
    }

    public TsmBrowseFilterShow withPage(String page) {
        this.page = page;

        return this;
    }

    @Override
    public String getActionName() {
        return "browse:filter:show";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // A null filter_type throws NullPointerException here, before any optional key is added.
        map.put("filter_type", this.filter_type.serializedName);

        // An unset optional field adds no key; calling withPageViewId(null) after setting a value
        // removes that value from later maps.
        if (this.page_view_id != null) {
            map.put("page_view_id", String.valueOf(this.page_view_id));
        }

        if (this.page != null) {
            map.put("page", String.valueOf(this.page));
        }
        map.put("schema_version", "1.0.2");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (this.filter_type == null) {
            throw new IllegalStateException("Value for filter_type must not be null");
        }
    }

    @Deprecated
    public static TsmBrowseFilterShow nullableCreator(final TsmEnumBrowseFilterFilterType filter_type) {

        return new TsmBrowseFilterShow(filter_type);
    }
}
