/*
 * Builds the property map for the user:tickets:screenshot:alert action from a required view type
 * and two optional enum values. Each enum contributes its serializedName. barcode_type and
 * display_type are added only when set through their chained setters, while view_type is read
 * unconditionally, so buildEventProperties throws NullPointerException for a null view_type unless
 * validate has rejected it first.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsScreenshotAlert implements TrackerAction {
    private final com.galrotro.java.tracker.TsmEnumUserTicketsScreenshotViewType view_type;
    /**
     * Both optional fields start null and can be set in any order, each setter returning this for
     * chaining.
     */
    private com.galrotro.java.tracker.TsmEnumUserTicketsScreenshotBarcodeType barcode_type;
    private com.galrotro.java.tracker.TsmEnumUserTicketsScreenshotDisplayType display_type;

    public TsmUserTicketsScreenshotAlert(final com.galrotro.java.tracker.TsmEnumUserTicketsScreenshotViewType view_type) {
    
        this.view_type = view_type;
    
    }

    public TsmUserTicketsScreenshotAlert withBarcodeType(final com.galrotro.java.tracker.TsmEnumUserTicketsScreenshotBarcodeType barcode_type) {
        this.barcode_type = barcode_type;
        return this;
    }

    public TsmUserTicketsScreenshotAlert withDisplayType(final com.galrotro.java.tracker.TsmEnumUserTicketsScreenshotDisplayType display_type) {
        this.display_type = display_type;
        return this;
    }

    /**
     * With only view_type set, the map has two keys, view_type and schema_version; each optional
     * setter given a non-null value adds one more, up to four.
     */
    @Override public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> eventProperties = new HashMap<>();
    
        if (barcode_type != null) {
            eventProperties.put("barcode_type", barcode_type.serializedName);
        }
    
        if (display_type != null) {
            eventProperties.put("display_type", display_type.serializedName);
        }
    
        eventProperties.put("view_type", view_type.serializedName);
    
        eventProperties.put("schema_version", "1.0.4");

        return eventProperties;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (view_type == null) {
            throw new IllegalStateException("Value for view_type must not be null");
        }
    }

    @Deprecated
    public static TsmUserTicketsScreenshotAlert nullableCreator(final com.galrotro.java.tracker.TsmEnumUserTicketsScreenshotViewType view_type) {
        return new TsmUserTicketsScreenshotAlert(view_type);
    }

    @Override
    public String getActionName() {
        return "user:tickets:screenshot:alert";
    }
}
