/*
 * Lists the modal types reported by tracking along with their serialized names. toSerializedName
 * and fromSerializedName translate between the two forms. Both fall back to null, so callers must
 * check the result before using it.
 */
package com.galrotro.java.tracker;

public enum TsmEnumModalItemModalType {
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

  TsmEnumModalItemModalType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumModalItemModalType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * Each call walks all ten constants in declaration order. No two strings repeat, so at most one
   * can match; for example, "seat_information" returns SEAT_INFORMATION.
   */
  public static TsmEnumModalItemModalType fromSerializedName(String serializedName) {
    for (TsmEnumModalItemModalType enumValue : TsmEnumModalItemModalType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
