package com.welbenex.td;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welbenex.td";
  public static final String BUILD_TYPE = "release";
  public static final String ApiKey = "YOUR_API_KEY";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.4";
}
