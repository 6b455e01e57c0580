/*
 * Base64 codec built from a 64-character alphabet string with '=' as the pad character. b decodes
 * characters into a byte array, turning each four symbols into three bytes. d encodes bytes as
 * symbols, three bytes to four symbols, and pads the last group. Both go through the eq0 alphabet
 * built in the constructor.
 */
package p;

import com.google.common.io.BaseEncoding$DecodingException;

import java.io.IOException;

public final class gq0
extends hq0 {
    /**
     * The alphabet string becomes an eq0 with the given name. Its length of 64 is passed to f77.u
     * after the super call.
     */
    public gq0(String name, String alphabetChars) {
        char[] chars = alphabetChars.toCharArray();
        eq0 alphabet = new eq0(name, chars);
        Character padding = Character.valueOf('=');
        super(alphabet, padding);
        f77.u(chars.length == 64);
    }

    @Override
    public final int b(byte[] target, CharSequence input) throws BaseEncoding$DecodingException {
        CharSequence trimmed = this.c(input);
        int length = trimmed.length();
        eq0 alphabet = this.a;
        // The trimmed length modulo alphabet.e must select a true entry of alphabet.h. Otherwise a
        // DecodingException reports the length before any byte is written.
        int remainder = length % alphabet.e;
        if (!alphabet.h[remainder]) {
            throw new BaseEncoding$DecodingException("Invalid input length " + trimmed.length());
        }
        int charIndex = 0;
        int bytesWritten = 0;
        while (charIndex < trimmed.length()) {
            // Each group packs four 6-bit values at shifts 18, 12, 6 and 0 into a 24-bit chunk.
            // For example, 19, 22, 5 and 46 give 0x4D616E, which becomes the bytes 0x4D, 0x61 and
            // 0x6E.
            int chunk = alphabet.a(trimmed.charAt(charIndex)) << 18;
            int thirdIndex = charIndex + 2;
            chunk = alphabet.a(trimmed.charAt(charIndex + 1)) << 12 | chunk;
            int secondByte = bytesWritten + 1;
            target[bytesWritten] = (byte)(chunk >>> 16);
            // A final group of two characters yields one byte and a group of three yields two. The
            // index then moves past the last character read, which ends the loop.
            if (thirdIndex < trimmed.length()) {
                int fourthIndex = charIndex + 3;
                chunk = chunk | alphabet.a(trimmed.charAt(thirdIndex)) << 6;
                int thirdByte = bytesWritten + 2;
                target[secondByte] = (byte)(chunk >>> 8 & 0xFF);
                if (fourthIndex < trimmed.length()) {
                    charIndex += 4;
                    chunk = chunk | alphabet.a(trimmed.charAt(fourthIndex));
                    bytesWritten += 3;
                    target[thirdByte] = (byte)(chunk & 0xFF);
                    continue;
                }
                bytesWritten = thirdByte;
                charIndex = fourthIndex;
                continue;
            }
            bytesWritten = secondByte;
            charIndex = thirdIndex;
        }
        return bytesWritten;
    }

    /**
     * Appends the Base64 form of the first n bytes. appendable must be a StringBuilder, because it
     * is cast to one.
     */
    public final void d(Appendable appendable, byte[] byArray, int n) throws IOException {
        int totalLength = byArray.length;
        int bitOffset = 0;
        f77.z(0, n, totalLength);
        int remaining = n;
        int index = 0;
        eq0 alphabet;
        while (true) {
            alphabet = this.a;
            if (remaining < 3) {
                break;
            }
            // Three bytes form a 24-bit chunk that is split into four 6-bit indexes. For example,
            // 0x4D 0x61 0x6E gives 0x4D616E and the indexes 19, 22, 5 and 46.
            int chunk = (byArray[index] & 0xFF) << 16;
            int thirdIndex = index + 2;
            chunk = (byArray[index + 1] & 0xFF) << 8 | chunk;
            index += 3;
            chunk = chunk | byArray[thirdIndex] & 0xFF;
            char first = alphabet.b[chunk >>> 18];
            StringBuilder builder = (StringBuilder)appendable;
            builder.append(first);
            char[] symbols = alphabet.b;
            builder.append(symbols[chunk >>> 12 & 0x3F]);
            builder.append(symbols[chunk >>> 6 & 0x3F]);
            builder.append(symbols[chunk & 0x3F]);
            remaining -= 3;
        }
        // One or two bytes remain when n is not a multiple of 3.
        if (index < n) {
            int tailLength = n - index;
            StringBuilder builder = (StringBuilder)appendable;
            f77.z(index, index + tailLength, byArray.length);
            f77.u(tailLength <= alphabet.f);
            long bitBuffer = 0L;
            for (int i = 0; i < tailLength; i++) {
                // Each tail byte is ORed in and then shifted by 8, so the buffer ends one byte
                // longer than the tail; bitsAvailable accounts for that extra byte.
                bitBuffer = (bitBuffer | byArray[index + i] & 0xFF) << 8;
            }
            int bitsPerChar = alphabet.d;
            // With 6 bits per symbol and a single tail byte 0x4D, bitBuffer is 0x4D00 and
            // bitsAvailable is 10. Shifts of 10 and 4 then give indexes 19 and 16 if alphabet.c is
            // 63, and bitOffset stops at 12.
            int bitsAvailable = (tailLength + 1) * 8 - bitsPerChar;
            for (; bitOffset < tailLength * 8; bitOffset += bitsPerChar) {
                int symbolIndex = (int)(bitBuffer >>> bitsAvailable - bitOffset) & alphabet.c;
                builder.append(alphabet.b[symbolIndex]);
            }
            Character padding = this.b;
            if (padding != null) {
                // Padding continues from where the symbols stopped. For 6-bit symbols and
                // alphabet.f equal to 3, a one-byte tail adds two pad characters and a two-byte
                // tail adds one.
                for (; bitOffset < alphabet.f * 8; bitOffset += bitsPerChar) {
                    builder.append(padding.charValue());
                }
            }
        }
    }
}
