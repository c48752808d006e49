/*
 * Describes one click event as a flat map of string properties. The constructor fixes the two
 * required enum values, chained with* setters fill any optional fields, and buildEventProperties
 * turns every non-null field into a string entry and adds a fixed schema_version. Enum-typed
 * fields are written through their serializedName, Long and BigDecimal fields through
 * String.valueOf, and String fields as they are. validate checks only the two required fields, but
 * buildEventProperties dereferences both of them, so calling validate first reports a missing one
 * as an IllegalStateException naming the field instead of a NullPointerException. getActionName
 * returns the constant event name that goes with these properties.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * The instance is mutable: each with* call changes this object and returns it, so one chain builds
 * one event, and reusing the object carries earlier values into the next map.
 */
public final class TsmUserTicketsActionClick implements TrackerAction {
    /**
     * Required and final; set only through the constructor and written to the map unconditionally,
     * so a null here makes buildEventProperties throw.
     */
    private final TsmEnumUserTicketsActionActivityType activity_type;
    private final TsmEnumUserTicketsActionItemType item_type;
    /**
     * Every field from here down is optional: null means the key is left out of the map, and a
     * with* call can set or reset it at any time before buildEventProperties.
     */
    private TsmEnumUserTicketsActionUiOrigin ui_origin;
    private TsmEnumUserTicketsActionUserType user_type;
    /**
     * Numeric ids are kept as Long so that null can mean unset; they are written as decimal text,
     * e.g. 123L becomes "123".
     */
    private Long party_id;
    private Long event_id;
    private Long map_event_id;
    private String listing_id;
    private String transfer_id;
    private String order_id;
    private String ticket_group_id;
    private String version_id;
    private String widget_id;
    private String style_type;
    private String domain_slug;
    private Long configuration_id;
    private String configuration_name;
    private String target_url;
    private String display_value;
    private Long rule_rank;
    /**
     * Decimal values are BigDecimal and are sent through BigDecimal.toString, which keeps the
     * scale, so 12.50 is sent as "12.50", not "12.5", and a value built as new BigDecimal("1E+3")
     * is sent as "1E+3".
     */
    private BigDecimal upgrade_price;
    private String upgrade_section;
    private String upgrade_row;
    private BigDecimal total_price;
    private String section;
    private String row;
    private BigDecimal expected_value;
    private BigDecimal upgrade_expected_value;
    private Long quantity;
    /**
     * Enum-typed optional fields such as this one are sent by their serializedName, not by Java's
     * name() or toString().
     */
    private TsmEnumUserTicketsActionToastType toast_type;
    private String ticket_type;
    private TsmEnumUserTicketsActionTicketStatus ticket_status;
    private String header_display_value;
    private TsmEnumUserTicketsActionTransferType transfer_type;
    private String filter_value;
    private TsmEnumUserTicketsActionMapType map_type;

    /**
     * @param activity_type string
     * @param item_type string
     */
    public TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType activity_type,
            TsmEnumUserTicketsActionItemType item_type) {
        // No null check here; a null is stored as given and is caught only by validate.
        this.activity_type = activity_type;
        this.item_type = item_type;
    }

    /**
     * @param ui_origin string
     */
    public TsmUserTicketsActionClick withUiOrigin(TsmEnumUserTicketsActionUiOrigin ui_origin) {
        // Like every with* method below, this overwrites any earlier value, and passing null
        // removes the key from later maps.
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * @param user_type string
     */
    public TsmUserTicketsActionClick withUserType(TsmEnumUserTicketsActionUserType user_type) {
        this.user_type = user_type;
        return this;
    }

    /**
     * @param party_id number
     */
    public TsmUserTicketsActionClick withPartyId(Long party_id) {
        this.party_id = party_id;
        return this;
    }

    /**
     * @param event_id number
     */
    public TsmUserTicketsActionClick withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    /**
     * @param map_event_id number
     */
    public TsmUserTicketsActionClick withMapEventId(Long map_event_id) {
        this.map_event_id = map_event_id;
        return this;
    }

    /**
     * @param listing_id string
     */
    public TsmUserTicketsActionClick withListingId(String listing_id) {
        // String setters store the value as given; an empty string is still non-null and so is
        // sent as an empty property.
        this.listing_id = listing_id;
        return this;
    }

    /**
     * @param transfer_id string
     */
    public TsmUserTicketsActionClick withTransferId(String transfer_id) {
        this.transfer_id = transfer_id;
        return this;
    }

    /**
     * @param order_id string
     */
    public TsmUserTicketsActionClick withOrderId(String order_id) {
        this.order_id = order_id;
        return this;
    }

    /**
     * @param ticket_group_id string
     */
    public TsmUserTicketsActionClick withTicketGroupId(String ticket_group_id) {
        this.ticket_group_id = ticket_group_id;
        return this;
    }

    /**
     * @param version_id string
     */
    public TsmUserTicketsActionClick withVersionId(String version_id) {
        this.version_id = version_id;
        return this;
    }

    /**
     * @param widget_id string
     */
    public TsmUserTicketsActionClick withWidgetId(String widget_id) {
        this.widget_id = widget_id;
        return this;
    }

    /**
     * @param style_type string
     */
    public TsmUserTicketsActionClick withStyleType(String style_type) {
        this.style_type = style_type;
        return this;
    }

    /**
     * @param domain_slug string
     */
    public TsmUserTicketsActionClick withDomainSlug(String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    /**
     * @param configuration_id number
     */
    public TsmUserTicketsActionClick withConfigurationId(Long configuration_id) {
        this.configuration_id = configuration_id;
        return this;
    }

    /**
     * @param configuration_name string
     */
    public TsmUserTicketsActionClick withConfigurationName(String configuration_name) {
        this.configuration_name = configuration_name;
        return this;
    }

    /**
     * @param target_url string
     */
    public TsmUserTicketsActionClick withTargetUrl(String target_url) {
        this.target_url = target_url;
        return this;
    }

    /**
     * @param display_value string
     */
    public TsmUserTicketsActionClick withDisplayValue(String display_value) {
        this.display_value = display_value;
        return this;
    }

    /**
     * @param rule_rank number
     */
    public TsmUserTicketsActionClick withRuleRank(Long rule_rank) {
        this.rule_rank = rule_rank;
        return this;
    }

    /**
     * @param upgrade_price number
     */
    public TsmUserTicketsActionClick withUpgradePrice(BigDecimal upgrade_price) {
        this.upgrade_price = upgrade_price;
        return this;
    }

    /**
     * @param upgrade_section string
     */
    public TsmUserTicketsActionClick withUpgradeSection(String upgrade_section) {
        this.upgrade_section = upgrade_section;
        return this;
    }

    /**
     * @param upgrade_row string
     */
    public TsmUserTicketsActionClick withUpgradeRow(String upgrade_row) {
        this.upgrade_row = upgrade_row;
        return this;
    }

    /**
     * @param total_price number
     */
    public TsmUserTicketsActionClick withTotalPrice(BigDecimal total_price) {
        this.total_price = total_price;
        return this;
    }

    /**
     * @param section string
     */
    public TsmUserTicketsActionClick withSection(String section) {
        this.section = section;
        return this;
    }

    /**
     * @param row string
     */
    public TsmUserTicketsActionClick withRow(String row) {
        this.row = row;
        return this;
    }

    /**
     * @param expected_value number
     */
    public TsmUserTicketsActionClick withExpectedValue(BigDecimal expected_value) {
        this.expected_value = expected_value;
        return this;
    }

    /**
     * @param upgrade_expected_value number
     */
    public TsmUserTicketsActionClick withUpgradeExpectedValue(BigDecimal upgrade_expected_value) {
        this.upgrade_expected_value = upgrade_expected_value;
        return this;
    }

    /**
     * @param quantity number
     */
    public TsmUserTicketsActionClick withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * @param toast_type string
     */
    public TsmUserTicketsActionClick withToastType(TsmEnumUserTicketsActionToastType toast_type) {
        this.toast_type = toast_type;
        return this;
    }

    /**
     * @param ticket_type string
     */
    public TsmUserTicketsActionClick withTicketType(String ticket_type) {
        this.ticket_type = ticket_type;
        return this;
    }

    /**
     * @param ticket_status string
     */
    public TsmUserTicketsActionClick withTicketStatus(TsmEnumUserTicketsActionTicketStatus ticket_status) {
        this.ticket_status = ticket_status;
        return this;
    }

    /**
     * @param header_display_value string
     */
    public TsmUserTicketsActionClick withHeaderDisplayValue(String header_display_value) {
        this.header_display_value = header_display_value;
        return this;
    }

    /**
     * @param transfer_type string
     */
    public TsmUserTicketsActionClick withTransferType(TsmEnumUserTicketsActionTransferType transfer_type) {
        this.transfer_type = transfer_type;
        return this;
    }

    /**
     * @param filter_value string
     */
    public TsmUserTicketsActionClick withFilterValue(String filter_value) {
        this.filter_value = filter_value;
        return this;
    }

    /**
     * @param map_type string
     */
    public TsmUserTicketsActionClick withMapType(TsmEnumUserTicketsActionMapType map_type) {
        this.map_type = map_type;
        return this;
    }


    @Override
    public HashMap<String, String> buildEventProperties() {
        // A new map is built on each call, so the caller may change it freely without affecting
        // later calls; HashMap keeps no key order.
        HashMap<String, String> map = new HashMap<>();

        // No null guard: if activity_type or item_type is null these two lines throw
        // NullPointerException, and calling validate beforehand reports the same case as
        // IllegalStateException.
        map.put("activity_type", activity_type.serializedName);
        map.put("item_type", item_type.serializedName);
        // Each optional block adds its key only when the field is set, so an unset field is absent
        // rather than the text "null".
        if(this.ui_origin != null) {
            map.put("ui_origin", this.ui_origin.serializedName);
        }
        if(this.user_type != null) {
            map.put("user_type", this.user_type.serializedName);
        }
        if(this.party_id != null) {
            // String.valueOf on a Long gives its decimal digits, e.g. a party_id of 42 gives "42".
            map.put("party_id", String.valueOf(this.party_id));
        }
        if(this.event_id != null) {
            map.put("event_id", String.valueOf(this.event_id));
        }
        if(this.map_event_id != null) {
            map.put("map_event_id", String.valueOf(this.map_event_id));
        }
        if(this.listing_id != null) {
            // For a String field, String.valueOf returns the same text, so this entry equals
            // listing_id itself.
            map.put("listing_id", String.valueOf(this.listing_id));
        }
        if(this.transfer_id != null) {
            map.put("transfer_id", String.valueOf(this.transfer_id));
        }
        if(this.order_id != null) {
            map.put("order_id", String.valueOf(this.order_id));
        }
        if(this.ticket_group_id != null) {
            map.put("ticket_group_id", String.valueOf(this.ticket_group_id));
        }
        if(this.version_id != null) {
            map.put("version_id", String.valueOf(this.version_id));
        }
        if(this.widget_id != null) {
            map.put("widget_id", String.valueOf(this.widget_id));
        }
        if(this.style_type != null) {
            map.put("style_type", String.valueOf(this.style_type));
        }
        if(this.domain_slug != null) {
            map.put("domain_slug", String.valueOf(this.domain_slug));
        }
        if(this.configuration_id != null) {
            map.put("configuration_id", String.valueOf(this.configuration_id));
        }
        if(this.configuration_name != null) {
            map.put("configuration_name", String.valueOf(this.configuration_name));
        }
        if(this.target_url != null) {
            map.put("target_url", String.valueOf(this.target_url));
        }
        if(this.display_value != null) {
            map.put("display_value", String.valueOf(this.display_value));
        }
        if(this.rule_rank != null) {
            map.put("rule_rank", String.valueOf(this.rule_rank));
        }
        if(this.upgrade_price != null) {
            // String.valueOf calls BigDecimal.toString here, so an upgrade_price of 19.90 stays
            // "19.90" with its trailing zero.
            map.put("upgrade_price", String.valueOf(this.upgrade_price));
        }
        if(this.upgrade_section != null) {
            map.put("upgrade_section", String.valueOf(this.upgrade_section));
        }
        if(this.upgrade_row != null) {
            map.put("upgrade_row", String.valueOf(this.upgrade_row));
        }
        if(this.total_price != null) {
            map.put("total_price", String.valueOf(this.total_price));
        }
        if(this.section != null) {
            map.put("section", String.valueOf(this.section));
        }
        if(this.row != null) {
            map.put("row", String.valueOf(this.row));
        }
        if(this.expected_value != null) {
            map.put("expected_value", String.valueOf(this.expected_value));
        }
        if(this.upgrade_expected_value != null) {
            map.put("upgrade_expected_value", String.valueOf(this.upgrade_expected_value));
        }
        if(this.quantity != null) {
            map.put("quantity", String.valueOf(this.quantity));
        }
        if(this.toast_type != null) {
            // Enum fields use serializedName directly, so the value sent is whatever that field of
            // the enum constant holds.
            map.put("toast_type", this.toast_type.serializedName);
        }
        if(this.ticket_type != null) {
            map.put("ticket_type", String.valueOf(this.ticket_type));
        }
        if(this.ticket_status != null) {
            map.put("ticket_status", this.ticket_status.serializedName);
        }
        if(this.header_display_value != null) {
            map.put("header_display_value", String.valueOf(this.header_display_value));
        }
        if(this.transfer_type != null) {
            map.put("transfer_type", this.transfer_type.serializedName);
        }
        if(this.filter_value != null) {
            map.put("filter_value", String.valueOf(this.filter_value));
        }
        if(this.map_type != null) {
            map.put("map_type", this.map_type.serializedName);
        }

        // Added last under its own key, which no field uses, so it never overwrites a property;
        // every map from this class carries "1.7.1".
        map.put("schema_version", "1.7.1");

        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Only the constructor's two values are checked; the optional fields may all be null.
        if (activity_type == null) {
            throw new IllegalStateException("Value for activity_type must not be null");
        }
        // Checked after activity_type, so when both are null the message names activity_type.
        if (item_type == null) {
            throw new IllegalStateException("Value for item_type must not be null");
        }
    }

    @Deprecated
    public static TsmUserTicketsActionClick nullableCreator(TsmEnumUserTicketsActionActivityType activity_type,
            TsmEnumUserTicketsActionItemType item_type) {
        // Passes both values straight to the constructor with no check of its own; a null still
        // has to be caught by validate.
        return new TsmUserTicketsActionClick(activity_type,item_type);
    }
    
    @Override
    public String getActionName() {
        // The same fixed name is returned on every call, whichever fields are set.
        return "user:tickets:action:click";
    }
}
