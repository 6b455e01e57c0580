/*
 * Protobuf lite enum with wire numbers IN 0, OUT 1 and INV 2, which getNumber returns.
 */
package app.core;

import com.google.protobuf.Internal;

public enum InOutMode implements Internal.EnumLite {
    IN(0),
    OUT(1),
    INV(2);

    public final int number;

    InOutMode(int number) {
        this.number = number;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        return this.number;
    }
}
