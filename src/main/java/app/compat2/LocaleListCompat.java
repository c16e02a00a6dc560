/*
 * Holds a list of locales behind a LocaleListImpl. forLocales picks the platform LocaleList on
 * Android N and later and LocaleListCompatImpl before that. Size, lookup, equality, hashing and
 * text all delegate to the held impl, so two wrappers are equal only when their impls are equal.
 */
package app.compat2;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Built through forLocales, so it uses whichever impl the running SDK selects.
     */
    private static final LocaleListCompat EMPTY = forLocales(new Locale[0]);
    private LocaleListImpl impl;

    private LocaleListCompat(LocaleListImpl localeListImpl) {
        this.impl = localeListImpl;
    }

    public static LocaleListCompat forLocales(Locale... localeArr) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? wrap(new LocaleList(localeArr)) : new LocaleListCompat(new LocaleListCompatImpl(localeArr));
    }

    /**
     * Splits on '-' if present, otherwise on '_', and takes at most language, country and variant,
     * ignoring extra parts. For example "en-US" gives language en and country US, "zh_CN_x_y"
     * gives zh, CN and x, and a tag with no separator becomes a language-only Locale.
     */
    static Locale parseTag(String str) {
        if (str.contains("-")) {
            String[] split = str.split("-", -1);
            if (split.length > 2) {
                return new Locale(split[0], split[1], split[2]);
            }
            if (split.length > 1) {
                return new Locale(split[0], split[1]);
            }
            if (split.length == 1) {
                return new Locale(split[0]);
            }
        } else {
            if (!str.contains("_")) {
                return new Locale(str);
            }
            String[] split2 = str.split("_", -1);
            if (split2.length > 2) {
                return new Locale(split2[0], split2[1], split2[2]);
            }
            if (split2.length > 1) {
                return new Locale(split2[0], split2[1]);
            }
            if (split2.length == 1) {
                return new Locale(split2[0]);
            }
        }
        throw new IllegalArgumentException("Can not parse language tag: [" + str + "]");
    }

    public static LocaleListCompat wrap(LocaleList localeList) {
        return new LocaleListCompat(new LocaleListPlatformImpl(localeList));
    }

    /**
     * The index goes straight to the impl without a range check here.
     */
    public Locale getLocale(int i) {
        return this.impl.get(i);
    }

    public int getSize() {
        return this.impl.size();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.impl.equals(((LocaleListCompat) obj).impl);
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public String toString() {
        return this.impl.toString();
    }
}
