package com.welbenex.td;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welbenex.td";
  public static final String BUILD_TYPE = "release";
  public static final String ApiKey = "YOUR_API_KEY";
  // The backend every screen calls: the stand-in in stubs/backend on this machine.
  public static final String BASE_URL = "http://127.0.0.1:8089/";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.4";
}
