/*
 * Mutable holder for a list of long flag values, null until setFlags is called.
 */
package anchor.api;

import java.util.List;

public final class FlagsResponse {
    private List<Long> flags;

    public final List<Long> getFlags() {
        return this.flags;
    }

    public final void setFlags(List<Long> flags) {
        this.flags = flags;
    }
}
