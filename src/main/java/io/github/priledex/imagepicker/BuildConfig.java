package io.github.priledex.imagepicker;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "io.github.priledex.imagepicker";
  public static final String BUILD_TYPE = "debug";
}
