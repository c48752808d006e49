package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker action for showing the sort and filter modal. It carries the same fields and schema
 * version as the close action; only the action name differs.
 */
public final class TsmEventSortAndFilterModalShow implements TrackerAction {
    private final Long event_id;

    private final Boolean is_ga;

    private final Boolean has_map;

    private String page;

    private String page_view_id;

    
    /**
     * Required Argument
     * 
     * @param event_id
     *            ID of the event being viewed.
     *            expected format: 123456
     * @param is_ga
     *            Whether the event is general admission or not. Indications by page context: EVP Event page or Popup: Yes if the list view is selected. Grid/Checkout View/Listing Click: Yes if that ticket group info box is on general admission, no if it is numbered. TCV/Listing Click: Map get pin location. If user clicked on listing, provide whether that ticket group is in GA or not. 
     * @param has_map
     *            Whether the event page has an event map image.
     *            expected format: false
     */
    public TsmEventSortAndFilterModalShow(Long event_id, Boolean is_ga, Boolean has_map) {
        // No checks are done here; null required values are caught only by validate.
        this.event_id = event_id;
        this.is_ga = is_ga;
        
        this.has_map = has_map;
        
    }
    
    /**
     * Specific HTTP path where the action originated (e.g., `/`, `/search`, `/event`, `/checkout`)
     * 
     * @param page
     *            Specific HTTP path where the action originated (e.g., `/`, `/search`, `/event`, `/checkout`)
     * expected format: /college-football-tickets/asu--arizona-state-university/2016-12-30-6-am/3879205
     */
    public TsmEventSortAndFilterModalShow withPage(String page) {
        this.page = page;
        return this;
    }
    
    /**
     * Identifier to group the subtree of events that originated from the same page view.
     * 
     * @param page_view_id
     *            Identifier to group the subtree of events that originated from the same page view.
     * expected format: 5fe7c538-f80f-4746-9c33-a8c66770185d
     */
    public TsmEventSortAndFilterModalShow withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }
    
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        // The required values are written without null checks and rely on validate having run
        // first. page and page_view_id are included only when non-null.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("event_id", String.valueOf(event_id));
        properties.put("is_ga", String.valueOf(is_ga));
        properties.put("has_map", String.valueOf(has_map));
        if (page != null) {
            properties.put("page", String.valueOf(page));
        }
        if (page_view_id != null) {
            properties.put("page_view_id", String.valueOf(page_view_id));
        }
        // This schema version is shared in value with the close action but is kept separately in
        // each class.
        properties.put("schema_version", "1.3.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // The checks run in field order, so the first missing value is the one reported.
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (is_ga == null) {
            throw new IllegalStateException("Value for is_ga must not be null");
        }
        if (has_map == null) {
            throw new IllegalStateException("Value for has_map must not be null");
        }
        
    }

    /**
     * This factory method has been deprecated. To construct this class, please
     * use the constructor and the "with-Setter" methods.
     * 
     * {@link TsmEventSortAndFilterModalShow#withPage(String page)}<br>
     * {@link TsmEventSortAndFilterModalShow#withPageViewId(String page_view_id)}
     * 
     * @param event_id
     *            ID of the event being viewed.
     *            expected format: 123456
     * @param is_ga
     *            Whether the event is general admission or not. Indications by page context: EVP Event page or Popup: Yes if the list view is selected. Grid/Checkout View/Listing Click: Yes if that ticket group info box is on general admission, no if it is numbered. TCV/Listing Click: Map get pin location. If user clicked on listing, provide whether that ticket group is in GA or not. 
     * @param has_map
     *            Whether the event page has an event map image.
     *            expected format: false
     */
    @Deprecated
    static public TsmEventSortAndFilterModalShow nullableCreator(Long event_id, Boolean is_ga, Boolean has_map) {
        // Equivalent to the constructor; nulls pass through unchanged.
        return new TsmEventSortAndFilterModalShow(event_id, is_ga, has_map);
    }
    

    @Override
    public String getActionName() {
        return "event:sort_and_filter_modal:show";
    }

}
