package com.welrato;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
