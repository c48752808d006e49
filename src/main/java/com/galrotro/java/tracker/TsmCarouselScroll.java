/*
 * Describes a carousel scroll event. ui_origin, carousel_id and the two counts are required and
 * final, while widget_id is optional and set by a chained with-method. validate rejects any
 * required value that is null, checking in declaration order. buildEventProperties maps the
 * required values, then widget_id when present, then schema version 1.0.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmCarouselScroll implements TrackerAction {

    private final TsmEnumCarouselUiOrigin ui_origin;

    private final String carousel_id;

    private String widget_id;

    /**
     * validate tests the counts only for null, so any Long value, including zero or a negative
     * number, reaches the map unchanged.
     */
    private final Long total_item_count;

    private final Long items_in_view_count;

    public TsmCarouselScroll(
            final TsmEnumCarouselUiOrigin ui_origin,
            final String carousel_id,
            final Long total_item_count,
            final Long items_in_view_count) {

        this.ui_origin = ui_origin;
        this.carousel_id = carousel_id;
        this.total_item_count = total_item_count;
        this.items_in_view_count = items_in_view_count;
    }

    public TsmCarouselScroll withWidgetId(String widget_id) {
        this.widget_id = widget_id;

        return this;
    }

    @Override
    public String getActionName() {
        return "carousel:scroll";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // ui_origin is dereferenced first, so a null ui_origin throws NullPointerException before
        // any other key is written.
        map.put("ui_origin", this.ui_origin.serializedName);
        map.put("carousel_id", String.valueOf(this.carousel_id));
        // A Long is written as its decimal text, so 12 becomes "12"; a null count becomes "null".
        map.put("total_item_count", String.valueOf(this.total_item_count));
        map.put("items_in_view_count", String.valueOf(this.items_in_view_count));

        if (this.widget_id != null) {
            map.put("widget_id", String.valueOf(this.widget_id));
        }
        map.put("schema_version", "1.0.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }

        if (this.carousel_id == null) {
            throw new IllegalStateException("Value for carousel_id must not be null");
        }

        if (this.total_item_count == null) {
            throw new IllegalStateException("Value for total_item_count must not be null");
        }

        if (this.items_in_view_count == null) {
            throw new IllegalStateException("Value for items_in_view_count must not be null");
        }
    }

    @Deprecated
    public static TsmCarouselScroll nullableCreator(final TsmEnumCarouselUiOrigin ui_origin,
            final String carousel_id,
            final Long total_item_count,
            final Long items_in_view_count) {

        return new TsmCarouselScroll(ui_origin, carousel_id, total_item_count, items_in_view_count);
    }
}
