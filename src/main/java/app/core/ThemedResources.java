/*
 * Pairs Resources with a Theme as a value that is compared and hashed on both.
 */
package app.core;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResources {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResources(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        // Requires an exact class match; resources is compared with its own equals, so it must be
        // non-null, while theme is compared null-safely.
        if (ThemedResources.class == cls) {
            ThemedResources themedResources = (ThemedResources) obj;
            if (!this.resources.equals(themedResources.resources)) {
                return false;
            }
            return Objects.equals(this.theme, themedResources.theme);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same two fields that equals uses keeps equal pairs hashing alike.
        return Objects.hash(this.resources, this.theme);
    }
}
