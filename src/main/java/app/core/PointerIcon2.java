package app.core;

public final class PointerIcon2 implements PointerIconType {
    public final int type;

    public PointerIcon2(int i) {
        this.type = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            Class<?> cls = null;
            if (obj != null) {
                cls = obj.getClass();
            }
            // Requires an exact class match. A null obj leaves cls null, so this check fails and
            // equals returns false.
            if (PointerIcon2.class.equals(cls)) {
                if (this.type != ((PointerIcon2) obj).type) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the type itself, so equal icons always share it.
        return this.type;
    }

    public final String toString() {
        return BitUtils.formatField(new StringBuilder("AndroidPointerIcon(type="), this.type, ')');
    }
}
