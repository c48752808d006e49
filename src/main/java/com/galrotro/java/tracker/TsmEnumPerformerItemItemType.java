/*
 * Enumerates item types, each bound to an underscored string that toString and toSerializedName
 * emit and fromSerializedName parses back. The lookup is a linear scan over all thirty constants,
 * so its cost grows with every constant added.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPerformerItemItemType {
    ACCOLADES( "accolades"),
    BUYER_GUARANTEE_CALLOUT( "buyer_guarantee_callout"),
    /**
     * Uses an underscore, so "club_passes" resolves here while the hyphenated "club-passes" does
     * not.
     */
    CLUB_PASSES( "club_passes"),
    CONTINGENT_ROUND_CALLOUT( "contingent_round_callout"),
    DEAL_SCORE_PROMO( "deal_score_promo"),
    ENTITLEMENTS( "entitlements"),
    EVENT_LIST_ALL( "event_list_all"),
    EVENT_LIST_LOCAL( "event_list_local"),
    EXTERNAL_REVIEW( "external_review"),
    IF_NECESSARY_CALLOUT( "if_necessary_callout"),
    LEARN_MORE( "learn_more"),
    LOAD_MORE( "load_more"),
    MLB_PARTNERSHIP( "mlb_partnership"),
    MOBILE_APP_PROMO( "mobile_app_promo"),
    NFL_AUTHENTICATED_CALLOUT( "nfl_authenticated_callout"),
    OFFICIAL_TICKETING_PARTNER( "official_ticketing_partner"),
    PAC_PARTNERSHIP( "pac_partnership"),
    PARKING( "parking"),
    PARKING_CTA( "parking_cta"),
    PLAYOFF_BANNER( "playoff_banner"),
    PREMIUM_SEATS( "premium_seats"),
    PROMOTION_BADGE( "promotion_badge"),
    SELF_SERVICE_TRUST_SIGNAL( "self_service_trust_signal"),
    SEO_LINK( "seo_link"),
    SEO_SHOW_MORE( "seo_show_more"),
    SHOW_DESCRIPTION( "show_description"),
    SHOW_DETAILS( "show_details"),
    TBA_NEWS( "tba_news"),
    TESTIMONIALS( "testimonials"),
    VIEW_PHOTOS( "view_photos");

    /**
     * Set once by the constructor; each constant's string is distinct, which lets
     * fromSerializedName map a string back to exactly one constant.
     */
    public final String serializedName;

    TsmEnumPerformerItemItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumPerformerItemItemType value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Returns null for a null, empty or unmatched argument rather than throwing, so callers must
     * check the result.
     */
    public static TsmEnumPerformerItemItemType fromSerializedName(String text) {
        for (TsmEnumPerformerItemItemType value : TsmEnumPerformerItemItemType.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
