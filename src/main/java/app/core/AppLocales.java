/*
 * Wraps an Android LocaleList built from comma-separated language tags, mapping null or empty
 * input to the shared EMPTY instance. Indexing, size, hashing and the text form read the wrapped
 * list directly, while equality compares the holders.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
    public final LocaleListHolder localeList;
    /**
     * Shared instance holding a zero-length list; fromLanguageTags returns this same object for
     * null or empty input, so no new list is allocated.
     */
    public static final AppLocales EMPTY = new AppLocales(new LocaleListHolder(new LocaleList(new Locale[0])));

    public static AppLocales fromLanguageTags(String locales) {
        if (locales == null || locales.isEmpty()) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty entries, so "en,fr," splits into three tags and
        // yields a three-locale list rather than two.
        String[] tags = locales.split(",", -1);
        int length = tags.length;
        Locale[] localeArray = new Locale[length];
        for (int i = 0; i < length; i++) {
            locales = tags[i];
            localeArray[i] = Locale.forLanguageTag(locales);
        }
        return new AppLocales(new LocaleListHolder(new LocaleList(localeArray)));
    }

    public final Locale get(int index) {
        return this.localeList.locales.get(index);
    }

    public final int size() {
        return this.localeList.locales.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AppLocales)) {
            return false;
        }
        LocaleListHolder listHolder = ((AppLocales) obj).localeList;
        LocaleListHolder localeListHolder = this.localeList;
        // Equality is decided by the holder's equals, while hashCode uses the inner locales list.
        if (localeListHolder.equals(listHolder)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.localeList.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.locales.toString();
    }

    public AppLocales(LocaleListHolder list) {
        this.localeList = list;
    }
}
