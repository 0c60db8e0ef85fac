package com.jalvovik.Fedup;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalvovik.Fedup";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normal";
  public static final int VERSION_CODE = 81;
  public static final String VERSION_NAME = "5.7.13";
  public static final String API_BASE_URL = "https://main.service.example/api/";
  public static final String BASE_URL = "https://main.service.example/";
  public static final String OIA_BASE_URL = "https://web.service.example/web/";
  public static final String IMAGE_BASE_URL = "https://main.service.example/uploads/pic/";
  public static final String WEB_BASE_URL = "https://main.service.example/web/";
}
