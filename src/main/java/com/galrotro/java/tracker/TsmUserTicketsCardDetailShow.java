/*
 * Builds the property map for one card-detail event from three required constructor values and one
 * optional domain_slug, and adds a fixed schema_version; validate checks the three required
 * values.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsCardDetailShow implements TrackerAction {
    /**
     * The final fields are required; domain_slug is the only optional field and is set through
     * withDomainSlug.
     */
    private final TsmEnumUserTicketsCardDetailStyleType style_type;
    private final String card_id;
    private String domain_slug;
    private final Long performer_id;

    /**
     * @param style_type string
     * @param card_id string
     * @param performer_id number
     */
    public TsmUserTicketsCardDetailShow(TsmEnumUserTicketsCardDetailStyleType style_type, String card_id,
            Long performer_id) {
        this.style_type = style_type;
        this.card_id = card_id;
        this.performer_id = performer_id;
    }

    /**
     * @param domain_slug string
     */
    public TsmUserTicketsCardDetailShow withDomainSlug(String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }


    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // style_type is dereferenced with no guard, so a null throws NullPointerException here;
        // card_id and performer_id go through String.valueOf, so a null there becomes the text
        // "null" unless validate has rejected it first.
        map.put("style_type", style_type.serializedName);
        map.put("card_id", String.valueOf(card_id));
        if(this.domain_slug != null) {
            map.put("domain_slug", String.valueOf(this.domain_slug));
        }
        map.put("performer_id", String.valueOf(performer_id));

        map.put("schema_version", "1.0.0");

        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (style_type == null) {
            throw new IllegalStateException("Value for style_type must not be null");
        }
        // Checks run in field order, so the first null among the three is the one named.
        if (card_id == null) {
            throw new IllegalStateException("Value for card_id must not be null");
        }
        if (performer_id == null) {
            throw new IllegalStateException("Value for performer_id must not be null");
        }
    }

    @Deprecated
    public static TsmUserTicketsCardDetailShow nullableCreator(TsmEnumUserTicketsCardDetailStyleType style_type,
            String card_id, Long performer_id) {
        // Delegates to the constructor unchanged and checks nothing.
        return new TsmUserTicketsCardDetailShow(style_type,card_id,performer_id);
    }
    
    @Override
    public String getActionName() {
        return "user:tickets:card:detail:show";
    }
}
