package com.cydanix.library;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
