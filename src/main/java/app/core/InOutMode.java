package app.core;

/**
 * Each number is set explicitly, so reordering constants leaves getNumber unchanged.
 */
public enum InOutMode implements NumberedEnum {
    IN(0),
    OUT(1),
    INV(2);

    public final int number;

    InOutMode(int number) {
        this.number = number;
    }

    @Override // app.core.NumberedEnum
    public final int getNumber() {
        return this.number;
    }
}
