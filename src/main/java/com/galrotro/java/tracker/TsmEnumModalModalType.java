/*
 * Holds the same ten modal type strings as the modal item type enum, but as a separate type. Each
 * constant stores its serialized name, and the static helpers convert between constant and string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumModalModalType {
  BABBEL("babbel"),
  BUYER_GUARANTEE("buyer_guarantee"),
  DELIVERY_TYPE("delivery_type"),
  EXIT_CONFIRMATION("exit_confirmation"),
  GALLERY_VIEW_FROM_SEAT("gallery_view_from_seat"),
  LISTING_NOT_AVAILABLE("listing_not_available"),
  NFL_AUTHENTICATED("nfl_authenticated"),
  SEAT_INFORMATION("seat_information"),
  SSN_REQUIREMENT("ssn_requirement"),
  TERMS_UPDATE_SEP_2023("terms_update_sep_2023");

  public final String serializedName;

  TsmEnumModalModalType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumModalModalType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * Unrecognized strings, including null, fall through the loop and return null. An unknown value
   * received from elsewhere therefore never raises an exception here.
   */
  public static TsmEnumModalModalType fromSerializedName(String serializedName) {
    for (TsmEnumModalModalType enumValue : TsmEnumModalModalType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
