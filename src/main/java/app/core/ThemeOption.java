/*
 * Option with a title and an enabled flag. Equality and hash both go through the getters,
 * comparing the title first and then the flag.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeOption extends BaseOption {
    public final boolean enabled;
    public final String title;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    public ThemeOption(String str, boolean enabled) {
        this.title = str;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(getTitle(), ((ThemeOption) other).getTitle())) {
            return false;
        }
        return isEnabled() == ((ThemeOption) other).isEnabled();
    }

    @Override
    public final int hashCode() {
        // For title "a" and enabled true: 97 * 31 + 1231 = 4238; with enabled false the flag term
        // is 1237 instead.
        return (getTitle().hashCode() * 31) + Boolean.hashCode(isEnabled());
    }
}
