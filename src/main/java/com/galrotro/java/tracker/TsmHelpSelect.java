package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Main CTA click, triggers a new experience
 */
public final class TsmHelpSelect implements TrackerAction {
    /**
     * Required and final, like every field here except order_id and ui_origin.
     */
    private final TsmEnumHelpDisplayValue display_value;

    private final Long event_id;

    private final String ticket_group_id;

    private String order_id;

    private final Boolean is_eticket;

    /**
     * The value is in seconds, as in the example 93600, which is 26 hours.
     */
    private final Long seconds_until_event;

    private TsmEnumHelpUiOrigin ui_origin;

    
    /**
     * Required Argument
     * 
     * @param display_value
     *            The main CTA text presented.
     *            expected format: Turn event information opt-out
     * @param event_id
     *            ID of the event being viewed.
     *            expected format: 123456
     * @param ticket_group_id
     *            ID of the ticket group.
     *            expected format: 123456
     * @param is_eticket
     *            Whether the tickets are PDF (Note: send true when tickets with ticket folding)
     *            expected format: false
     * @param seconds_until_event
     *            Seconds until the event occurrence
     *            expected format: 93600
     */
    public TsmHelpSelect(TsmEnumHelpDisplayValue display_value, Long event_id, String ticket_group_id, Boolean is_eticket, Long seconds_until_event) {
        // No checks are done here. A null display_value is caught only by validate, and it would
        // throw in buildEventProperties if validate were skipped.
        this.display_value = display_value;
        this.event_id = event_id;
        this.ticket_group_id = ticket_group_id;
        this.is_eticket = is_eticket;
        this.seconds_until_event = seconds_until_event;
        
    }
    
    /**
     * The related order ID.
     * 
     * @param order_id
     *            The related order ID.
     * 
     */
    public TsmHelpSelect withOrderId(String order_id) {
        this.order_id = order_id;
        return this;
    }
    
    /**
     * The origin where the action took place.
     * 
     * @param ui_origin
     *            The origin where the action took place.
     * expected format: event_page
     */
    public TsmHelpSelect withUiOrigin(TsmEnumHelpUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }
    
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // Dereferences display_value directly, so calling this before validate with a null value
        // throws NullPointerException instead of writing "null".
        properties.put("display_value", display_value.serializedName);
        properties.put("event_id", String.valueOf(event_id));
        properties.put("ticket_group_id", String.valueOf(ticket_group_id));
        if (order_id != null) {
            properties.put("order_id", String.valueOf(order_id));
        }
        // Required Boolean, written as "true" or "false" after validate.
        properties.put("is_eticket", String.valueOf(is_eticket));
        properties.put("seconds_until_event", String.valueOf(seconds_until_event));
        if (ui_origin != null) {
            properties.put("ui_origin", ui_origin.serializedName);
        }
        properties.put("schema_version", "1.0.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Must pass before buildEventProperties, since display_value is dereferenced there.
        if (display_value == null) {
            throw new IllegalStateException("Value for display_value must not be null");
        }
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (ticket_group_id == null) {
            throw new IllegalStateException("Value for ticket_group_id must not be null");
        }
        if (is_eticket == null) {
            throw new IllegalStateException("Value for is_eticket must not be null");
        }
        if (seconds_until_event == null) {
            throw new IllegalStateException("Value for seconds_until_event must not be null");
        }
        
    }

    /**
     * This factory method has been deprecated. To construct this class, please
     * use the constructor and the "with-Setter" methods.
     * 
     * {@link TsmHelpSelect#withOrderId(String order_id)}<br>
     * {@link TsmHelpSelect#withUiOrigin(TsmEnumHelpUiOrigin ui_origin)}
     * 
     * @param display_value
     *            The main CTA text presented.
     *            expected format: Turn event information opt-out
     * @param event_id
     *            ID of the event being viewed.
     *            expected format: 123456
     * @param ticket_group_id
     *            ID of the ticket group.
     *            expected format: 123456
     * @param is_eticket
     *            Whether the tickets are PDF (Note: send true when tickets with ticket folding)
     *            expected format: false
     * @param seconds_until_event
     *            Seconds until the event occurrence
     *            expected format: 93600
     */
    @Deprecated
    static public TsmHelpSelect nullableCreator(TsmEnumHelpDisplayValue display_value, Long event_id, String ticket_group_id, Boolean is_eticket, Long seconds_until_event) {
        // Equivalent to the constructor, with no null handling.
        return new TsmHelpSelect(display_value, event_id, ticket_group_id, is_eticket, seconds_until_event);
    }
    

    @Override
    public String getActionName() {
        return "help:select";
    }

}
