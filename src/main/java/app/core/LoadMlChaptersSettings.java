/*
 * Stateless singleton command: any two instances compare equal, hash to one fixed constant and
 * print the same label, so INSTANCE serves for all uses.
 */
package app.core;

public final class LoadMlChaptersSettings extends EditorCommand {
    public static final LoadMlChaptersSettings INSTANCE = new LoadMlChaptersSettings();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoadMlChaptersSettings;
    }

    @Override
    public final int hashCode() {
        return -1405649173;
    }

    @Override
    public final String toString() {
        return "LoadMLChaptersSettings";
    }
}
