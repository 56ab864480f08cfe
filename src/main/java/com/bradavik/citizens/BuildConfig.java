package com.bradavik.citizens;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "app.isolutions.citizeninsurance";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://backend.example/citizens-api/public/api/";
  public static final String API_TOKEN = "Bearer citizens-app";
  public static final int VERSION_CODE = 39;
  public static final String VERSION_NAME = "2.1.4";
}
