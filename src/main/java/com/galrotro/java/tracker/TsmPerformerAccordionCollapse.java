/*
 * Describes a performer page accordion being collapsed, as a tracking action whose three values
 * are all optional. They are set through chained with-methods that change this instance and return
 * it. buildEventProperties writes only the values that are set, plus a constant schema_version,
 * and validate has nothing to check.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fired when an accordion on the performer page is collapsed.
 */
public final class TsmPerformerAccordionCollapse implements TrackerAction {
    /**
     * All three fields start null and may stay so; each is left out of the property map while it
     * is null.
     */
    @Nullable
    private String display_value;

    @Nullable
    private TsmEnumPerformerAccordionSubtab subtab;

    @Nullable
    private Long performer_id;

    public TsmPerformerAccordionCollapse() {
    }

    @Nonnull
    public TsmPerformerAccordionCollapse withDisplayValue(@Nullable final String display_value) {
        this.display_value = display_value;
        return this;
    }

    @Nonnull
    public TsmPerformerAccordionCollapse withSubtab(
            @Nullable final TsmEnumPerformerAccordionSubtab subtab
    ) {
        this.subtab = subtab;
        return this;
    }

    @Nonnull
    public TsmPerformerAccordionCollapse withPerformerId(@Nullable final Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    @Override
    @Nonnull
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> out = new HashMap<>();
            if (display_value != null) {
                out.put("display_value", String.valueOf(display_value));
            }
            if (subtab != null) {
                // The enum is written by its serializedName field, not by name() or toString().
                out.put("subtab", subtab.serializedName);
            }
            if (performer_id != null) {
                out.put("performer_id", String.valueOf(performer_id));
            }
        out.put("schema_version", "1.0.0");

        return out;
    }

    /**
     * Empty because no value is required; a bare instance builds a map holding only
     * schema_version.
     */
    @Override
    public void validate() throws IllegalStateException {}

    /**
     * Please use the constructor instead.
     */
    @Deprecated
    @Nonnull
    public static TsmPerformerAccordionCollapse nullableCreator() {
        return new TsmPerformerAccordionCollapse();
    }

    @Override
    @Nonnull
    public String getActionName() {
        return "performer:accordion:collapse";
    }
}
