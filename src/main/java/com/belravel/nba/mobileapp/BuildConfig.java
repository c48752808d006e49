package com.belravel.nba.mobileapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.venuetize.panthers";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nhl_fla";
  public static final int VERSION_CODE = 1814117;
  public static final String VERSION_NAME = "1.1.7";
  public static final boolean ENABLE_CRASHLYTICS = false;
  public static final boolean ENABLE_TEST_ENVIRONMENT = false;
  public static final boolean ENABLE_TEST_NOTIFICATION = false;
  public static final String BRIGHTCOVE_VERSION = "10.0.0";
}
