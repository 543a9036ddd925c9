package com.obronia.cineflix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obronia.cineflix";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 150;
  public static final String VERSION_NAME = "15.0";
  public static final String SERVER_URL = "http://127.0.0.1:8642/";
}
