/*
 * Maps five onboarding origins to serialized strings. toString, toSerializedName and
 * fromSerializedName share one field, which keeps the two directions consistent.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserOnboardingUiOrigin {
  BROWSE("browse"),
  EVENT("event"),
  HOME("home"),
  INITIAL_ONBOARDING("initial_onboarding"),
  TICKETS("tickets");

  public final String serializedName;

  TsmEnumUserOnboardingUiOrigin(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserOnboardingUiOrigin enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * "home" yields HOME after three comparisons. Null never matches, because equals returns false
   * for null, so the method returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserOnboardingUiOrigin fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserOnboardingUiOrigin e : TsmEnumUserOnboardingUiOrigin.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
