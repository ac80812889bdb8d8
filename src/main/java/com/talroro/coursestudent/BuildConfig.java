package com.talroro.coursestudent;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.talroro.coursestudent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tengxun";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "3.0.1";
  // Fields from build type: release
  public static final boolean LOG_DEBUG = false;
}
