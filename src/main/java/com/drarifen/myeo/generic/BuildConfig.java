package com.drarifen.myeo.generic;

/** Build constants of the Generic flavour (written once; the build has no BuildConfig generator). */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.drarifen.myeo.generic";
    public static final String FLAVOR = "MyEO_Generic";
}
