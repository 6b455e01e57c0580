package app.core;

/** A preset chosen by its kind number. */
public final class SettingsPreset {
    public final int kind;

    public SettingsPreset(int kind) {
        this.kind = kind;
    }
}
