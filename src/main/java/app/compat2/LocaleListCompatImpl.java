/*
 * Copies the given locales into an array with repeats dropped, so the first occurrence of each
 * locale keeps its place. get, size, equals, hashCode and toString all read that array. Two lists
 * are equal only when they hold the same locales in the same order.
 */
package app.compat2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Locale list for releases before API 24: the given locales in order, without nulls or repeats.
 */
final class LocaleListCompatImpl implements LocaleListImpl {
    private final Locale[] locales;

    LocaleListCompatImpl(Locale... locales) {
        List<Locale> list = new ArrayList<>();
        for (Locale locale : locales) {
            if (locale == null) {
                // A null locale makes the whole construction fail instead of being skipped.
                throw new NullPointerException("list contains a null locale");
            }
            // Example: the locales (en, fr, en) give the list (en, fr); contains makes the check
            // quadratic in the number of locales.
            if (!list.contains(locale)) {
                list.add(locale);
            }
        }
        this.locales = list.toArray(new Locale[0]);
    }

    @Override
    public Locale get(int index) {
        // An index out of range gives null instead of throwing.
        return index >= 0 && index < locales.length ? locales[index] : null;
    }

    @Override
    public int size() {
        return locales.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListCompatImpl
                && Arrays.equals(locales, ((LocaleListCompatImpl) other).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < locales.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            // The tags are joined by commas without spaces, for example [en-US,fr-FR].
            builder.append(locales[i].toLanguageTag());
        }
        return builder.append(']').toString();
    }
}
