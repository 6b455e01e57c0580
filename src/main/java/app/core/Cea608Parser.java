/*
 * Builds styled text rows from a stream of characters. appendChar collects characters into buffer,
 * and a newline turns the buffer into a finished SpannableString row in captions, keeping a
 * bounded number of rows. setStyles and setColors open and close italic, underline and color runs
 * at the buffer's current length: a closed run becomes a span on the buffer right away, and a run
 * still open is added only when the row is built. reset must run before first use, which the
 * constructor does.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class Cea608Parser {

    /**
     * Opaque white from toArgb(2, 2, 2, 0), giving 0xFFFFFFFF; setColors opens no foreground run
     * for this color.
     */
    public static final int white = toArgb(2, 2, 2, 0);

    /**
     * Opaque black from toArgb(0, 0, 0, 0), giving 0xFF000000; used as the default background, and
     * setColors opens no background run for it.
     */
    public static final int opaque;

    public static final int[] SPACES_ADVANCE;

    public static final int[] SECONDARY_ADVANCE;

    public static final int[] CHANNEL_SCROLL_INVERSE;

    public static final boolean[] CHANNEL_ALIGNMENT;

    public static final int[] CHANNEL_MODES_COUNT;

    public static final int[] COLUMN_COUNTS;

    public static final int[] STYLE_MODES;

    public static final int[] COLOR_TABLE;

    static {
        opaque = toArgb(0, 0, 0, 0);
        // Alpha level 3 maps to alpha 0, so this is fully transparent black, 0x00000000.
        int transparent = toArgb(0, 0, 0, 3);
        SPACES_ADVANCE = new int[]{0, 0, 0, 0, 0, 2, 0};
        SECONDARY_ADVANCE = new int[]{0, 0, 0, 0, 0, 0, 2};
        CHANNEL_SCROLL_INVERSE = new int[]{3, 3, 3, 3, 3, 3, 1};
        CHANNEL_ALIGNMENT = new boolean[]{false, false, false, true, true, true, false};
        CHANNEL_MODES_COUNT = new int[]{opaque, transparent, opaque, opaque, transparent, opaque, opaque};
        COLUMN_COUNTS = new int[]{0, 1, 2, 3, 4, 3, 4};
        STYLE_MODES = new int[]{0, 0, 0, 0, 0, 3, 3};
        COLOR_TABLE = new int[]{opaque, opaque, opaque, opaque, opaque, transparent, transparent};
    }

    public int backgroundColor;
    public int column;
    public int backgroundColorStart;
    public boolean cursorOn;
    public int captionMode;
    public int defaultBackgroundColor;
    public int charOffset;
    public int lastCharRow;
    /**
     * Row cap applied when a row is finished; the trim loop in appendChar also enforces a fixed
     * limit of 15.
     */
    public int maxRows;
    public int foregroundColor;
    public int indentSpaces;
    public boolean visible;
    public int scrollMode;
    /**
     * Offset in buffer where the open italic run began, or -1 when no run is open; underlineStart
     * and the two color start fields follow the same rule.
     */
    public int italicStart;
    /**
     * Number of finished rows in captions, refreshed on each newline.
     */
    public int rowCount;
    public int row;
    public int foregroundColorStart;
    public boolean underlined;
    public int underlineStart;

    /**
     * Finished rows, oldest first; the oldest is dropped once the row limit is reached.
     */
    public final ArrayList<SpannableString> captions;
    /**
     * Text of the row in progress; spans of closed runs are set on it directly.
     */
    public final SpannableStringBuilder buffer;

    /**
     * Clears all rows and the row in progress, marks every run as not open without emitting it,
     * and restores the default layout values and colors.
     */
    public final void reset() {
        this.captions.clear();
        this.buffer.clear();

        // -1 means no open run, so buildCaption adds no span for it.
        this.italicStart = -1;
        this.underlineStart = -1;
        this.foregroundColorStart = -1;
        this.backgroundColorStart = -1;

        this.rowCount = 0;
        this.visible = false;
        this.cursorOn = false;
        this.captionMode = 4;
        this.underlined = false;
        this.column = 0;
        this.row = 0;
        this.indentSpaces = 0;
        this.maxRows = 15;
        this.charOffset = 0;
        this.lastCharRow = 0;
        this.scrollMode = 0;

        this.defaultBackgroundColor = opaque;
        this.foregroundColor = white;
        // The background starts equal to the default, which is opaque black.
        this.backgroundColor = this.defaultBackgroundColor;
    }

    /**
     * A newline finishes the current row; any other character is appended to the row in progress
     * without changing any run.
     */
    public final void appendChar(char c) {
        if (c == '\n') {
            // The row is built before the buffer is cleared so that open runs are closed at the
            // end of the row's text.
            captions.add(this.buildCaption());
            buffer.clear();

            // Open runs carry over to the next row and restart at its first character; for
            // example, an italic run opened at offset 5 is now open from offset 0.
            if (italicStart != -1) italicStart = 0;
            if (underlineStart != -1) underlineStart = 0;
            if (foregroundColorStart != -1) foregroundColorStart = 0;
            if (backgroundColorStart != -1) backgroundColorStart = 0;

            // Drops the oldest rows until fewer than min(maxRows, 15) remain; with maxRows 15,
            // adding a 15th row leaves 14.
            while (captions.size() >= maxRows || captions.size() >= 15) {
                captions.remove(0);
            }

            this.rowCount = captions.size();
            return;
        }
        buffer.append(c);
    }

    /**
     * Copies the buffer, including spans already closed on it, then adds one span for each open
     * run, running from that run's start to the end of the text.
     */
    public final SpannableString buildCaption() {
        SpannableStringBuilder builder = new SpannableStringBuilder(buffer);
        int length = builder.length();

        // An empty row gets no spans for open runs.
        if (length > 0) {
            if (this.italicStart != -1) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), this.italicStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (this.underlineStart != -1) {
                builder.setSpan(new UnderlineSpan(), this.underlineStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (this.foregroundColorStart != -1) {
                builder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundColorStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (this.backgroundColorStart != -1) {
                builder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundColorStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return new SpannableString(builder);
    }

    /**
     * A run that is open and now switched off becomes a span over [start, length) and is marked
     * closed. A run that is closed and now switched on records the current length as its start. A
     * flag that does not change does nothing.
     */
    public final void setStyles(boolean italic, boolean underline) {
        if (this.italicStart != -1) {
            if (!italic) {
                this.buffer.setSpan(new StyleSpan(Typeface.ITALIC), this.italicStart, this.buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.italicStart = -1;
            }
        } else if (italic) {
            this.italicStart = this.buffer.length();
        }

        if (this.underlineStart != -1) {
            if (!underline) {
                this.buffer.setSpan(new UnderlineSpan(), this.underlineStart, this.buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.underlineStart = -1;
            }
        } else if (underline) {
            this.underlineStart = this.buffer.length();
        }
    }

    /**
     * An open foreground run whose color differs from the new one is closed with its old color.
     * Any color other than white then starts a new run at the current length, so white text
     * carries no span. The background follows the same pattern against opaque black.
     */
    public final void setColors(int color, int bgColor) {
        if (this.foregroundColorStart != -1 && this.foregroundColor != color) {
            this.buffer.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundColorStart, this.buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.foregroundColorStart = -1;
        }
        if (color != white) {
            this.foregroundColorStart = this.buffer.length();
            this.foregroundColor = color;
        }
        if (this.backgroundColorStart != -1 && this.backgroundColor != bgColor) {
            this.buffer.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundColorStart, this.buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bgColor != opaque) {
            this.backgroundColorStart = this.buffer.length();
            this.backgroundColor = bgColor;
        }
    }

    /**
     * reset clears captions and buffer, so both must exist before it is called.
     */
    public Cea608Parser() {
        this.captions = new ArrayList<>();
        this.buffer = new SpannableStringBuilder();
        this.reset();
    }

    /**
     * Builds an ARGB color from four 2-bit levels; each level is first passed to checkIndex with
     * bound 4.
     */
    public static int toArgb(int red, int green, int blue, int alpha) {
        AndroidClassDefDescriptor.checkIndex(red, 4);
        AndroidClassDefDescriptor.checkIndex(green, 4);
        AndroidClassDefDescriptor.checkIndex(blue, 4);
        AndroidClassDefDescriptor.checkIndex(alpha, 4);
        // alpha level: 0 and 1 opaque, 2 half, 3 fully transparent
        int a = (alpha == 0 || alpha == 1) ? 255 : (alpha == 2 ? 127 : (alpha == 3 ? 0 : 255));
        // Each color channel is all or nothing: levels 2 and 3 give 255, and levels 0 and 1 give
        // 0.
        int r = red > 1 ? 255 : 0;
        int g = green > 1 ? 255 : 0;
        int b = blue > 1 ? 255 : 0;
        return Color.argb(a, r, g, b);
    }
}
