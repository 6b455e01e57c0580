/*
 * Builds a 128-entry lookup table from ASCII code to digit value for parsing character digits.
 */
package app.core;

import java.util.Arrays;

public abstract class HexCodec {

    public static final byte[] HEX_DECODE_TABLE;

    static {

        // Every entry starts at -1. '0' to '9' map to 0 to 9, and both 'A' to 'Z' and 'a' to 'z'
        // map to 10 to 35. Callers must keep codes below 128 or they go out of bounds.
        byte[] bArr = new byte[128];

        Arrays.fill(bArr, (byte) -1);

        for (int i = 0; i < 10; i++) {

            bArr[i + 48] = (byte) i;

        }

        for (int i2 = 0; i2 < 26; i2++) {

            byte b = (byte) (i2 + 10);

            bArr[i2 + 65] = b;

            bArr[i2 + 97] = b;

        }

        HEX_DECODE_TABLE = bArr;

    }

}
