package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   browse
 *   category
 *   get_ready
 *   home_sidebar
 *   list
 *   my_tickets_ticket
 *   performer
 *   tracking
 */
public enum TsmEnumUserPerformerUiOrigin {
  BROWSE("browse"),
  CATEGORY("category"),
  GET_READY("get_ready"),
  HOME_SIDEBAR("home_sidebar"),
  LIST("list"),
  MY_TICKETS_TICKET("my_tickets_ticket"),
  PERFORMER("performer"),
  TRACKING("tracking");

  /**
   * Each string must stay unique, because lookup returns the first constant in declaration order
   * that is equal.
   */
  public final String serializedName;

  TsmEnumUserPerformerUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Text conversion yields the wire string, for example "home_sidebar" for HOME_SIDEBAR.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPerformerUiOrigin jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPerformerUiOrigin fromSerializedName(String name) {
    // Exact, case-sensitive scan. "my_tickets_ticket" must be matched whole, and a null or unknown
    // name returns null.
    for (TsmEnumUserPerformerUiOrigin value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
