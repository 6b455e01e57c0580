/*
 * Reads encoder delay and end padding, in samples, from an iTunSMPB tag value, scanning tag frames
 * until the first value that parses.
 */
package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {

    // Captures the second and third hex fields of an iTunSMPB value.
    public static final Pattern pattern = Pattern
            .compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    /**
     * Both fields stay -1 until a value with a nonzero delay or padding is parsed.
     */
    public int delaySamples = -1;
    public int paddingSamples = -1;

    public final boolean parseSmpb(String value) {
        Matcher matcher = pattern.matcher(value);
        if (matcher.find()) {
            try {
                String constant = StringConstants.text;
                // The fields are hex, so " 00000000 00000840 000001C0" gives delay 2112 and
                // padding 448; eight digits above 7FFFFFFF overflow int, are caught below and make
                // the method return false.
                int delay = Integer.parseInt(matcher.group(1), 16);
                int padding = Integer.parseInt(matcher.group(2), 16);
                // All-zero values are rejected, and the fields keep whatever they held before.
                if (delay > 0 || padding > 0) {
                    delaySamples = delay;
                    paddingSamples = padding;
                    return true;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    public final void applyFromTags(TagList tag) {
        for (int i = 0; i < tag.frames.length; i++) {
            TagFrame frame = tag.frames[i];

            if (frame instanceof CommentTag) {
                CommentTag t = (CommentTag) frame;
                if ("iTunSMPB".equals(t.description)) {
                    // Returns at the first frame that parses, so later frames are not read; frames
                    // that fail to parse are skipped.
                    if (parseSmpb(t.value)) return;
                }
                continue;
            }

            if (frame instanceof Domain) {
                Domain t = (Domain) frame;
                if ("com.apple.iTunes".equals(t.domain)
                        && "iTunSMPB".equals(t.description)) {
                    if (parseSmpb(t.value)) return;
                }
            }
        }
    }
}
