/*
 * Navigation command holding a target, a name and options, with options defaulting to
 * DeeplinkDestinations.DEFAULT; equality and hash cover all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizedKey implements Command, DeepLinkCommand {

    public final NavTarget key;
    public final String name;
    public final ItemSpec options;

    public LocalizedKey(NavTarget key, String name, ItemSpec options) {
        this.key = key;
        this.name = name;
        this.options = options;
    }

    public LocalizedKey(NavTarget key, String name) {
        this(key, name, DeeplinkDestinations.DEFAULT);
    }

    @Override
    public final NavTarget getTarget() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Combines key, name and options in that order with multiplier 31; a null key or null
        // options makes hashCode throw NullPointerException, while equals accepts them.
        int result = this.key.hashCode() * 31;
        result = StringCommon.hashString(this.name, result, 31);
        return this.options.hashCode() + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizedKey)) {
            return false;
        }
        LocalizedKey other = (LocalizedKey) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.options, other.options);
    }
}
