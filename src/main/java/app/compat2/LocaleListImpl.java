package app.compat2;

import java.util.Locale;

/**
 * The list of locales LocaleListCompat wraps: the platform LocaleList or a plain array.
 */
interface LocaleListImpl {
    Locale get(int index);

    int size();
}
