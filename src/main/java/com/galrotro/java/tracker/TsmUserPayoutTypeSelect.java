package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * This event is triggered when the end user selects the account type for their payout.
 *
 */
public final class TsmUserPayoutTypeSelect implements TrackerAction {
    private TsmEnumUserPayoutTypeAccountType account_type;
    private TsmEnumUserPayoutTypeUiOrigin ui_origin;
    /**
     * Creates a default instance of [TsmUserPayoutTypeSelect]
     *
     * Will be the same implementation as [TsmUserPayoutTypeSelect.nullableCreator] when there are no required parameters
     */
    public TsmUserPayoutTypeSelect() {    }
    /**
     * Setter for account_type
     *
     * @param account_type input data to bind
     * @return this builder
     */
    public TsmUserPayoutTypeSelect withAccountType(final TsmEnumUserPayoutTypeAccountType account_type) {
        this.account_type = account_type;
        return this;
    }
    /**
     * Setter for ui_origin
     *
     * @param ui_origin input data to bind
     * @return this builder
     */
    public TsmUserPayoutTypeSelect withUiOrigin(final TsmEnumUserPayoutTypeUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        // Both fields are optional, so an instance with nothing set yields a map holding only
        // schema_version.
        if (this.account_type != null) {
            properties.put("account_type", this.account_type.serializedName);
        }
        if (this.ui_origin != null) {
            properties.put("ui_origin", this.ui_origin.serializedName);
        }
        properties.put("schema_version", "1.0.0");
        return properties;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() throws IllegalStateException {

    }
    /**
     * Builder for instances of TsmUserPayoutTypeSelect that is generated
     * based off the contract when an actions method contains nullable parameters.
     *
     * If none of the parameters are null, this event class will produce and identical instance to
     * [TsmUserPayoutTypeSelect.TsmUserPayoutTypeSelect]
     *
     * See setters in this class to provide the nullable parameter values.
     *
     *
     * Will produce an identical instance to [TsmUserPayoutTypeSelect.TsmUserPayoutTypeSelect] since there are no required parameters.
     */
    @Deprecated
    public static TsmUserPayoutTypeSelect nullableCreator() {
        // Same as the no-argument constructor; both leave every field null.
        return new TsmUserPayoutTypeSelect();
    }

    @Override
    public String getActionName() {
        return "user:payout:type:select";
    }
}
