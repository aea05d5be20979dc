package com.veltarex.a350gamesdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.veltarex.a350gamesdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channelchitu1025";
  public static final String MAIN_URL = "https://sdk.example/"; 
  public static final String CHANNEL = "channelchitu1025"; 
  public static final boolean HIDE_SERVICE = false; 
  public static final boolean HIDE_PROTOCOL = false; 
}
