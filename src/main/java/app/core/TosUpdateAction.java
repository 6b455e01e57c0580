/*
 * Wraps one TosUpdateBody as a TosAction, with equality and hash taken from the body alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.termsofserviceapi.api.TosUpdateBody;

public final class TosUpdateAction implements TosAction {
    public final TosUpdateBody body;

    public TosUpdateAction(TosUpdateBody body) {
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TosUpdateAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.body, ((TosUpdateAction) other).body);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null body, although equals accepts one through
        // areEqual.
        return this.body.hashCode();
    }
}
