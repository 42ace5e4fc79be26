package com.tellato;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
