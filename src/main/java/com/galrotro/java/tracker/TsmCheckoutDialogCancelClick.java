/*
 * Describes a checkout cancel dialog click event. cancel_choice is required and final, while
 * dismissal_length is optional and set by a chained with-method that changes and returns this
 * object. Both are enums written by their serializedName. validate checks only cancel_choice, and
 * the map ends with schema version 1.0.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmCheckoutDialogCancelClick implements TrackerAction {

    private final TsmEnumCheckoutDialogCancelCancelChoice cancel_choice;

    private TsmEnumCheckoutDialogCancelDismissalLength dismissal_length;

    public TsmCheckoutDialogCancelClick(final TsmEnumCheckoutDialogCancelCancelChoice cancel_choice) {
        this.cancel_choice = cancel_choice;
    }

    public TsmCheckoutDialogCancelClick withDismissalLength(TsmEnumCheckoutDialogCancelDismissalLength dismissal_length) {
        this.dismissal_length = dismissal_length;

        return this;
    }

    @Override
    public String getActionName() {
        return "checkout:dialog:cancel:click";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // This read has no null check, so a null cancel_choice throws NullPointerException here;
        // the optional dismissal_length below is guarded and simply left out when unset.
        map.put("cancel_choice", this.cancel_choice.serializedName);

        if (this.dismissal_length != null) {
            map.put("dismissal_length", this.dismissal_length.serializedName);
        }
        map.put("schema_version", "1.0.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (this.cancel_choice == null) {
            throw new IllegalStateException("Value for cancel_choice must not be null");
        }
    }

    @Deprecated
    public static TsmCheckoutDialogCancelClick nullableCreator(final TsmEnumCheckoutDialogCancelCancelChoice cancel_choice) {

        return new TsmCheckoutDialogCancelClick(cancel_choice);
    }
}
