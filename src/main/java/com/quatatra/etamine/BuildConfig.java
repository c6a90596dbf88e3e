package com.quatatra.etamine;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quatatra.greycloth";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.39.0";
  public static final int VERSION_CODE = 20260922;

  public static final boolean USE_CANARY = false;

  public static final boolean LOG_DEBUG = false;
public static final String Flavor = "quanbu";
  public static final String FLAVOR = "quanbu";
public static final String DOAMIN_ENV = "master";
  public static final String APP_DOMAIN = "https://qa-open.example";
}
