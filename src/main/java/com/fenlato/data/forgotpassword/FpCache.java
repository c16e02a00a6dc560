/*
 * Keeps one process-wide map of string fields, created eagerly and reached through
 * getFpCacheInstance; getFpFields returns the live map, and setFpFields replaces it outright.
 */
package com.fenlato.data.forgotpassword;

import java.util.HashMap;
import java.util.Map;

public class FpCache {
    private static FpCache fpCache = new FpCache();

    private Map<String, String> fpFields = new HashMap<>();

    private FpCache() {

    }

    public static FpCache getFpCacheInstance() {
        return fpCache;
    }

    public Map<String, String> getFpFields() {
        return fpFields;
    }

    public void setFpFields(Map<String, String> fpFields) {
        this.fpFields = fpFields;
    }
}
