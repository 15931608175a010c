package com.parse;

/** Lets a test undo Parse.initialize, which may run once per process, before the next app starts. */
public final class ParseTestReset {
    public static void destroy() {
        ParseObject.unregisterParseSubclasses();
        Parse.eventuallyQueue = null;
        // Both plugin registries refuse a second registration, so each is reset here.
        ParseCorePlugins.getInstance().reset();
        ParsePlugins.reset();
    }
}
