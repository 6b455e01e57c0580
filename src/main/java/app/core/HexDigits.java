package app.core;

/** Hex digit tables: CHARS the sixteen digits, PAIRS each byte value as its two digits (high << 8 | low). */
public final class HexDigits {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
    public static final int[] PAIRS = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            PAIRS[i] = (CHARS[i >> 4] << 8) | CHARS[i & 15];
        }
    }

    private HexDigits() {
    }
}
