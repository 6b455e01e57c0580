/*
 * Command wrapper with one Subscriber stored in two fields set to the same reference; getSource
 * returns it, and equality and hashing use it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SourceWrapper implements Command, DeepLinkCommand {
    public final Subscriber source;
    public final Subscriber sourceCopy;

    public SourceWrapper(Subscriber sourceCopy) {
        this.source = sourceCopy;
        this.sourceCopy = sourceCopy;
    }

    @Override
    public final SourceBase getSource() {
        return this.sourceCopy;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SourceWrapper wrapper) {
            return Intrinsics.areEqual(this.source, wrapper.source);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Uses the source's own hash, so source must be non-null here.
        return this.source.hashCode();
    }

}
