/*
 * Ties fourteen onboarding types to the lowercase string used when each is written out or read
 * back, and every conversion goes through serializedName.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserOnboardingOnboardingType {
  CONNECT_SERVICES("connect_services"),
  CONNECT_SERVICES_DETAIL("connect_services_detail"),
  DEAL_SCORE("deal_score"),
  IN_APP_DELIVERY("in_app_delivery"),
  INTRO("intro"),
  LOCATION("location"),
  MAP("map"),
  MOBILE_ENTRY("mobile_entry"),
  PUSH("push"),
  REFERRAL("referral"),
  SEARCH("search"),
  SELL("sell"),
  TRACKING("tracking"),
  TRANSFER("transfer");

  /**
   * All values are distinct, so fromSerializedName finds at most one match.
   */
  public final String serializedName;

  TsmEnumUserOnboardingOnboardingType(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserOnboardingOnboardingType enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Searches linearly with exact equality. "connect_services" returns CONNECT_SERVICES, not
   * CONNECT_SERVICES_DETAIL, because the loop compares whole strings, and an unknown name returns
   * null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserOnboardingOnboardingType fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserOnboardingOnboardingType e : TsmEnumUserOnboardingOnboardingType.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
