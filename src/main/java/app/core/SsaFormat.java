/*
 * Parses the Format line of an SSA subtitle section into the column positions of the layer, start,
 * end, style and text fields, plus the total column count.
 */
package app.core;
import com.google.common.base.Ascii;
import androidx.media3.common.util.Assertions;

import android.text.TextUtils;

public final class SsaFormat {
    public final int layerIndex;
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    public static SsaFormat parse(String str) {
        // Throws IllegalArgumentException when the line lacks the "Format:" prefix. The seven
        // characters of that prefix are then cut off.
        Assertions.checkArgument(str.startsWith("Format:"));
        String[] split = TextUtils.split(str.substring(7), ",");
        int layer = -1;
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;
        for (int i = 0; i < split.length; i++) {
            // Names are trimmed and lowercased, so " Start" and "START" both match. Unknown names
            // are skipped, and a repeated name keeps its last position.
            String name = Ascii.toLowerCase(split[i].trim());
            name.getClass();
            switch (name) {
                case "end":
                    end = i;
                    break;
                case "text":
                    text = i;
                    break;
                case "layer":
                    layer = i;
                    break;
                case "start":
                    start = i;
                    break;
                case "style":
                    style = i;
                    break;
                default:
                    break;
            }
        }
        // Start, end and text are required; without any one of them, null is returned. Layer and
        // style stay -1 when they are absent. Example: "Format: Layer, Start, End, Style, Text"
        // gives positions 0, 1, 2, 3 and 4, with five fields.
        if (start != -1 && end != -1 && text != -1) {
            return new SsaFormat(layer, start, end, style, text, split.length);
        }
        return null;
    }

    public SsaFormat(int i, int i2, int i3, int i4, int i5, int i6) {
        this.layerIndex = i;
        this.startIndex = i2;
        this.endIndex = i3;
        this.styleIndex = i4;
        this.textIndex = i5;
        this.fieldCount = i6;
    }
}
