/*
 * Class initialization builds five Dispatchers, one for each PresetKind from FIRST to FIFTH, and
 * keeps only the first two, in PRIMARY and SECONDARY.
 */
package app.core;

public abstract class PresetHolder {
    public static final Dispatcher PRIMARY;
    public static final Dispatcher SECONDARY;

    static {
        PresetKind first = PresetKind.FIRST;
        int defaultValue = PresetConfig.DEFAULT;
        PRIMARY = new Dispatcher(first);
        PresetKind second = PresetKind.SECOND;
        SECONDARY = new Dispatcher(second);
        PresetKind third = PresetKind.THIRD;
        new Dispatcher(third);
        PresetKind fourth = PresetKind.FOURTH;
        new Dispatcher(fourth);
        PresetKind fifth = PresetKind.FIFTH;
        new Dispatcher(fifth);
    }
}
