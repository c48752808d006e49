/*
 * Describes a browse show event with no required data. page_view_id and page are optional and set
 * through chained with-methods, so validate has nothing to check and never throws.
 * buildEventProperties returns at least the schema_version key, at version 2.1.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmBrowseShow implements TrackerAction {

    private String page_view_id;

    private String page;

    public TsmBrowseShow() {
    }

    public TsmBrowseShow withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;

        return this;
    }

    public TsmBrowseShow withPage(String page) {
        this.page = page;

        return this;
    }

    @Override
    public String getActionName() {
        return "browse:show";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // If neither optional value is set, the map holds only schema_version.
        if (this.page_view_id != null) {
            map.put("page_view_id", String.valueOf(this.page_view_id));
        }

        if (this.page != null) {
            map.put("page", String.valueOf(this.page));
        }
        map.put("schema_version", "2.1.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
    }

    @Deprecated
    public static TsmBrowseShow nullableCreator() {

        return new TsmBrowseShow();
    }
}
