package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker action "checkout:field:edit" with two required enum values and optional click_id and
 * promocode.
 */
public final class TsmCheckoutFieldEdit implements TrackerAction {
    /**
     * The name of the field being edited
     *
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutFieldDataField} required
     */
    private final TsmEnumCheckoutFieldDataField data_field;

    /**
     * The type of edit being performed on the data field
     *
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutFieldEditType} required
     */
    private final TsmEnumCheckoutFieldEditType edit_type;

    /**
     * The click_id of the user, type 'Long'
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long click_id;

    /**
     * The promotion code that was inputted for this order.
     *
     * <p>Acceptable Values: Any string value optional
     */
    private String promocode;

    public TsmCheckoutFieldEdit(
            final TsmEnumCheckoutFieldDataField data_field,
            final TsmEnumCheckoutFieldEditType edit_type) {
        this.data_field = data_field;
        this.edit_type = edit_type;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutFieldEdit
            withClickId(final Long click_id) {
        this.click_id = click_id;
        return this;
    }

    /**
     * <p>Acceptable Values: Any string value optional
     */
    public TsmCheckoutFieldEdit
            withPromocode(final String promocode) {
        this.promocode = promocode;
        return this;
    }

    /**
     * Call validate() first: a null data_field or edit_type throws NullPointerException here when
     * serializedName is read, unlike the String fields in the other actions, which are written as
     * "null".
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        if (click_id != null) {
            properties.put("click_id", String.valueOf(click_id));
        }
        properties.put("data_field", data_field.serializedName);
        properties.put("edit_type", edit_type.serializedName);
        if (promocode != null) {
            properties.put("promocode", String.valueOf(promocode));
        }
        // The schema_version key is added last and is always "1.1.3".
        properties.put("schema_version", "1.1.3");
        return properties;
    }

    /**
     * Both enums must be non-null, or buildEventProperties throws.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (data_field == null) {
            throw new IllegalStateException("Value for data_field must not be null");
        }
        if (edit_type == null) {
            throw new IllegalStateException("Value for edit_type must not be null");
        }
    }

    /**
     * Delegates to the constructor; nulls pass through unchecked.
     */
    @Deprecated
    public static TsmCheckoutFieldEdit
            nullableCreator(
                    final TsmEnumCheckoutFieldDataField data_field,
                    final TsmEnumCheckoutFieldEditType edit_type) {
        return new TsmCheckoutFieldEdit(
                data_field,
                edit_type);
    }

    @Override
    public String getActionName() {
        return "checkout:field:edit";
    }
}
