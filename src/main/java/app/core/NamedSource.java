/*
 * Base ModelSource identified by a name. Its format and data are always null, setScheduler does
 * nothing unless a subclass overrides it, and toString returns the name.
 */
package app.core;

public abstract class NamedSource implements ModelSource {
    public final String name;

    public NamedSource(String str) {
        this.name = str;
    }

    @Override // app.core.ModelSource
    public final Format2 getFormat() {
        return null;
    }

    @Override // app.core.ModelSource
    public void setScheduler(Scheduler scheduler) {
    }

    @Override // app.core.ModelSource
    public final byte[] getData() {
        return null;
    }

    public String toString() {
        return this.name;
    }
}
