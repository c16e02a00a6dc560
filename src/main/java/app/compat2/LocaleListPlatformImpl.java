/*
 * Wraps an android.os.LocaleList and forwards get, size, equals, hashCode and toString to it. Its
 * behaviour, including for out-of-range indexes, is therefore the platform's.
 */
package app.compat2;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Hands each call on to the platform LocaleList (API 24 and above).
 */
final class LocaleListPlatformImpl implements LocaleListImpl {
    private final LocaleList localeList;

    LocaleListPlatformImpl(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public int size() {
        return localeList.size();
    }

    @Override
    public boolean equals(Object other) {
        // It equals only another platform wrapper, so a compat list holding the same locales is
        // never equal to it.
        return other instanceof LocaleListPlatformImpl
                && localeList.equals(((LocaleListPlatformImpl) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
