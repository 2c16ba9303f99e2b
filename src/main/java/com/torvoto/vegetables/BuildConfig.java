package com.torvoto.vegetables;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
