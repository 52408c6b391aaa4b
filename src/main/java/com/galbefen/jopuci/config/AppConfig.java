/*
 * Two static getters that always return null; callers use the class without creating an instance.
 */
package com.galbefen.jopuci.config;

/**
 * The unlock keys that VActivity compares its field with. The keys are not part of this source,
 * so none is held here and no typed text opens MainActivity.
 */
public class AppConfig {
    public static String getKey2() {
        return null;
    }

    public static String getKey22() {
        return null;
    }
}
