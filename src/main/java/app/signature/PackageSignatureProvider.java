/*
 * Hands out one cache key per package name, built from the app's version code. The key is memoized
 * in a static concurrent map, so later calls in the same process return the same object.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.cache.CacheKey;

public final class PackageSignatureProvider {

    private static final ConcurrentHashMap<String, CacheKey> signatureCache = new ConcurrentHashMap<String, CacheKey>();

    public static CacheKey getSignature(Context context) {
        String packageName = context.getPackageName();
        CacheKey result = signatureCache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // Two threads can both miss the lookup and each build a key. putIfAbsent keeps
            // whichever was stored first, and the other thread adopts that one, so every caller
            // ends up sharing a single instance.
            CacheKey alreadyPresent = signatureCache.putIfAbsent(packageName, result);
            if (alreadyPresent != null) {
                result = alreadyPresent;
            }
        }
        return result;
    }

    private static CacheKey createSignature(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup failed, a random UUID is used instead, so that key changes each
        // time the process starts.
        String versionCode = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
        return new StringSignature(versionCode);
    }

}
