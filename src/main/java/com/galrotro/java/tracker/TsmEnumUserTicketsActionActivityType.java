/*
 * Catalogs the actions a user can take on the tickets screens, each bound to a lowercase
 * serialized string used for output and for parsing back.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsActionActivityType {

    /**
     * Declaration order sets ordinal() and the order of values(); since no two strings repeat,
     * reordering constants changes neither serialization nor lookup results.
     */
    ACCEPT("accept"),

    APP_INSTALL_WIDGET("app_install_widget"),

    APPLE_WALLET("apple_wallet"),

    CALENDAR("calendar"),

    CALL("call"),

    CANCEL("cancel"),

    CHAT("chat"),

    CLAIM("claim"),

    COLLAPSE_LINE_ITEMS("collapse_line_items"),

    CONTINUE("continue"),

    COPY("copy"),

    CREATE("create"),

    DECLINE("decline"),

    DELIST("delist"),

    DETAILS("details"),

    DIRECTIONS("directions"),

    /**
     * Related actions share a prefix but are separate constants, so "directions" parses to
     * DIRECTIONS and "directions_car" to DIRECTIONS_CAR; no prefix matching is done.
     */
    DIRECTIONS_CAR("directions_car"),

    DIRECTIONS_TRANSIT("directions_transit"),

    DIRECTIONS_WALKING("directions_walking"),

    DISMISS("dismiss"),

    DONE("done"),

    DOWNLOADED_TO_APP("downloaded_to_app"),

    EDIT("edit"),

    EMAIL("email"),

    ENABLE_NOTIFICATIONS("enable_notifications"),

    EXPAND_LINE_ITEMS("expand_line_items"),

    FAB("fab"),

    FAQ("faq"),

    FILTER_CLEAR("filter_clear"),

    FILTER_LISTING("filter_listing"),

    FILTER_PURCHASE("filter_purchase"),

    FILTER_TRANSFER("filter_transfer"),

    FORGOT_PASSWORD("forgot_password"),

    GOOGLE_PAY_PASS("google_pay_pass"),

    INSTALL_APP("install_app"),

    INVITE("invite"),

    LEAVE("leave"),

    LINK("link"),

    LIST("list"),

    LOAD_MORE_ACTIVITY_TAB("load_more_activity_tab"),

    LOG_IN("log_in"),

    LYFT("lyft"),

    MANAGE("manage"),

    MANAGE_PARTY("manage_party"),

    NEXT("next"),

    OPEN_SPOTIFY("open_spotify"),

    OPTIONS("options"),

    PAUSE("pause"),

    PLAY("play"),

    PREVIOUS("previous"),

    QUANTITY_DECREASE("quantity_decrease"),

    QUANTITY_INCREASE("quantity_increase"),

    QUESTION("question"),

    REFRESH("refresh"),

    RELOAD_ACTIVITY_TAB("reload_activity_tab"),

    REMOVE("remove"),

    RETURN_TICKETS("return_tickets"),

    ROUTE("route"),

    SEAT_SELECTION("seat_selection"),

    SELECT("select"),

    SELL("sell"),

    SEND("send"),

    SHARE("share"),

    SIGN_UP("sign_up"),

    SKIP("skip"),

    SNAPCHAT("snapchat"),

    SUPPORT("support"),

    TICKET_PRINT_PDF("ticket_print_pdf"),

    TRACK("track"),

    TRANSFER("transfer"),

    TRANSFER_CANCEL_SUCCESS("transfer_cancel_success"),

    TRANSFER_EDIT("transfer_edit"),

    TRANSFER_EDIT_SUCCESS("transfer_edit_success"),

    UNTRACK("untrack"),

    UPGRADE_TICKETS("upgrade_tickets"),

    VENUE_COMMERCE_CONCESSIONS("venue_commerce_concessions"),

    VENUE_COMMERCE_EXPERIENCE("venue_commerce_experience"),

    VENUE_COMMERCE_FOOD("venue_commerce_food"),

    VENUE_COMMERCE_MERCHANDISE("venue_commerce_merchandise"),

    VERIFY_EMAIL("verify_email"),

    VERIFY_PHONE("verify_phone"),

    VIEW_EVENT("view_event"),

    VIEW_LISTING("view_listing"),

    VIEW_MAP("view_map"),

    VIEW_MORE("view_more"),

    VIEW_PARTY("view_party"),

    VIEW_PDF("view_pdf"),

    VIEW_TICKETS("view_tickets"),

    WEBVIEW("webview");

    /**
     * Public and final, so callers may read it directly; it holds the same text that toString and
     * toSerializedName return.
     */
    public final String serializedName;

    private TsmEnumUserTicketsActionActivityType(String serializedName){
        this.serializedName = serializedName;
    }

    public String toString(){
        return serializedName;
    }

    /**
     * A null constant yields null instead of a NullPointerException, which calling
     * value.toString() would raise.
     */
    public static String toSerializedName(TsmEnumUserTicketsActionActivityType value){
        return value == null ? null : value.serializedName;
    }

    /**
     * Linear search over the 89 constants: a hit stops at the first equal string, a miss compares
     * all 89 and returns null. Each call of values() returns a new array copy, so frequent parsing
     * allocates every time.
     */
    public static TsmEnumUserTicketsActionActivityType fromSerializedName(String value){
        for (TsmEnumUserTicketsActionActivityType enumInstance : values()){
            // Calls equals on the constant's string, not on the argument, so a null input is
            // compared without error and simply fails to match.
            if (enumInstance.serializedName.equals(value)) { return enumInstance; }
        }

        return null;
    }
}
