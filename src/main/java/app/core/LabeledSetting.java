/*
 * A value holding a string key, a string value and a flag, with value equality over all three
 * fields and a matching hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledSetting extends AbstractSelectable {
    public final String key;
    public final String value;
    public final boolean flag;

    public LabeledSetting(String key, String value, boolean flag) {
        this.key = key;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LabeledSetting)) {
            return false;
        }
        LabeledSetting other = (LabeledSetting) object;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return flag == other.flag;
    }

    @Override
    public final int hashCode() {
        // Starts from the key's hash times 31, folds in `value` through the helper, and adds 1231
        // or 1237 for the flag, the same values `Boolean.hashCode` uses.
        return MiscHelpers.hashString(value, key.hashCode() * 31, 31)
                + (flag ? 1231 : 1237);
    }
}
