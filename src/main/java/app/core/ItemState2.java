/*
 * Settings value holding a count and an enabled flag, compared and hashed on both fields.
 */
package app.core;

public final class ItemState2 extends BaseSettings {
    public final boolean enabled;
    public final int count;

    public ItemState2(int count, boolean enabled) {
        super();
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ItemState2)) {
            return false;
        }

        // Returns false whenever the two enabled flags differ, in either direction, before count
        // is checked.
        if(!this.enabled) {
            if(((ItemState2)other).enabled) {
                return false;
            }
        }
        else if(!((ItemState2)other).enabled) {
            return false;
        }

        if(this.count != ((ItemState2)other).count) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. That part is
        // multiplied by 31 and added to BitUtils.hashInt(count), so enabled true contributes
        // 38161.
        int enabledHash = this.enabled ? 1231 : 1237;
        return BitUtils.hashInt(this.count) + enabledHash * 0x1F;
    }
}
