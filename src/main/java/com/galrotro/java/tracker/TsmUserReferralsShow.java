package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
* user:referrals:show
*
* The user:referrals:show action. This aligns with schema version 1.0.2.
*/
public final class TsmUserReferralsShow implements TrackerAction {
    private final BigDecimal advocate_discount;
    private final BigDecimal prospect_discount;
    /**
     * Not final, unlike the discounts: set after construction through withDisplayType and may stay
     * null.
     */
    private TsmEnumUserReferralsDisplayType display_type;

    /**
    * Create a new instance of the TsmUserReferralsShow action.
    *
    * @param advocate_discount a decimal representing the discount for the advocate
    * @param prospect_discount a decimal representing the discount for the prospect
    */
    public TsmUserReferralsShow(BigDecimal advocate_discount, BigDecimal prospect_discount) {
        this.advocate_discount = advocate_discount;
        this.prospect_discount = prospect_discount;
    }

    /**
    * An optional method to set an enum representing the display type
    *
    * @param display_type a user:referrals:display_type enum representing the type of display
    * @return the same instance of itself, such that calls may be chained
    */
    public TsmUserReferralsShow withDisplayType(TsmEnumUserReferralsDisplayType display_type) {
        // Calling it again replaces the earlier value, and passing null removes display_type from
        // the built properties.
        this.display_type = display_type;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        // BigDecimal.valueOf is not used; String.valueOf calls toString, so a value such as 1E+1
        // keeps scientific notation, and null becomes "null".
        properties.put("advocate_discount", String.valueOf(this.advocate_discount));
        // Optional key: it is left out of the map entirely when unset, rather than sent as "null".
        if (this.display_type != null) {
            properties.put("display_type", this.display_type.serializedName);
        }
        properties.put("prospect_discount", String.valueOf(this.prospect_discount));
        properties.put("schema_version", "1.0.2");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Both discounts are required, and their values are not range-checked, so zero or negative
        // amounts are accepted.
        if (this.advocate_discount == null) {
            throw new IllegalStateException("Value for advocate_discount must not be null");
        }
        if (this.prospect_discount == null) {
            throw new IllegalStateException("Value for prospect_discount must not be null");
        }
    }

    /**
    * Create a new instance of the TsmUserReferralsShow action, using possibly null arguments.
    *
    * @param advocate_discount a decimal representing the discount for the advocate
    * @param prospect_discount a decimal representing the discount for the prospect
    * @deprecated
    * This method is deprecated in favor of the constructor with non-null arguments. If you are a new API client,
    * please use that constructor instead.
    */
    @Deprecated
    public static TsmUserReferralsShow nullableCreator(BigDecimal advocate_discount, BigDecimal prospect_discount) {
        return new TsmUserReferralsShow(advocate_discount, prospect_discount);
    }

    @Override
    public String getActionName() { return "user:referrals:show"; }
}
