/*
 * A padding style whose one shared instance uses 0 and 13 with the naked content lambda.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class NakedStyle extends Padding {

    public static final NakedStyle VALUE_1 = new NakedStyle(0, 13, StyleContents.NAKED_CONTENT);

    public NakedStyle(final int i, final int j, final Function2 content) {

        super(i, j, content);

    }

    /**
     * Every NakedStyle is equal to every other, whatever its padding or content, so the hash is a
     * constant and the text is always "Naked".
     */
    @Override
    public final boolean equals(final Object obj) {

        return this == obj || obj instanceof NakedStyle;

    }

    @Override
    public final int hashCode() {

        return 179853545;

    }

    @Override
    public final String toString() {

        return "Naked";

    }

}
