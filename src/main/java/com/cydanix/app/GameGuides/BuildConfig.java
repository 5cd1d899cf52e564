package com.cydanix.app.GameGuides;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
