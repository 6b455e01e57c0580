package app.core;

/** Settings made by FeDefaults: the default one carries its kind number, create() makes a blank one. */
public final class FeSettings {
    public final int kind;

    public FeSettings() {
        this(0);
    }

    public FeSettings(int kind) {
        this.kind = kind;
    }
}
