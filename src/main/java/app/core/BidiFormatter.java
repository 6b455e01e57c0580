/*
 * Wraps text for display in a left-to-right or right-to-left context by adding Unicode directional
 * marks and embeddings. a scans forward for the entry direction and b scans backward for the exit
 * direction. Both return -1 for left-to-right, 1 for right-to-left and 0 when nothing decides,
 * using Java's Character directionality codes (0 L, 1 R, 2 AL, 9 BN, 14 LRE, 15 LRO, 16 RLE, 17
 * RLO, 18 PDF). d combines both results with the context flag a, and c picks the shared instance
 * for the default locale.
 */
package app.core;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    public static final BidiFormatter d;
    /**
     * LEFT-TO-RIGHT MARK, U+200E.
     */
    public static final String b;
    /**
     * RIGHT-TO-LEFT MARK, U+200F.
     */
    public static final String c;
    public static final BidiFormatter e;
    /**
     * True for a right-to-left context; d compares each direction estimate against it.
     */
    public final boolean a;

    static {
        BaseWriter detector = TextDirections.FIRST_STRONG;
        b = Character.toString('\u200e');
        c = Character.toString('\u200f');
        d = new BidiFormatter(false);
        e = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtl) {
        BaseWriter detector = TextDirections.LEFT_TO_RIGHT;
        this.a = isRtl;
    }

    /**
     * Tracks embedding depth in level, and the first strong character at depth 0 decides. A non-BN
     * character inside an embedding stops the walk with firstLevel set to that depth. After that,
     * the last embedding opened decides, or else the nearest opener at that depth found by walking
     * back. Example: a string of just RLE then PDF raises level to 1, drops it back to 0, ends
     * with firstLevel 0 and returns 0.
     */
    public static int a(CharSequence str) {
        DirectionScanner scanner = new DirectionScanner(str);
        scanner.index = 0;
        int firstLevel = 0;
        int levelDirection = 0;
        int level = 0;
        while (true) {
            int index = scanner.index;
            if (index >= scanner.length || firstLevel != 0) {
                break;
            }
            CharSequence text = scanner.text;
            byte directionality;
            // A high surrogate is classified as a whole code point, and index advances by
            // Character.charCount.
            if (Character.isHighSurrogate(scanner.lastChar = text.charAt(index))) {
                int codePointAt = Character.codePointAt(text, scanner.index);
                int current = scanner.index;
                scanner.index = Character.charCount(codePointAt) + current;
                directionality = Character.getDirectionality(codePointAt);
            } else {
                scanner.index++;
                char lastChar = scanner.lastChar;
                // Below U+0700 the precomputed table is used instead of
                // Character.getDirectionality.
                if (lastChar < '\u0700') {
                    directionality = DirectionScanner.DIRECTIONALITY_TABLE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            level++;
                            levelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            level++;
                            levelDirection = 1;
                            continue;
                        case 18:
                            level--;
                            levelDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (level == 0) {
                    return 1;
                }
            } else if (level == 0) {
                return -1;
            }
            firstLevel = level;
        }
        if (firstLevel != 0) {
            // levelDirection is nonzero only when the last embedding code seen opened an
            // embedding.
            if (levelDirection != 0) {
                return levelDirection;
            }
            while (scanner.index > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstLevel == level) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstLevel == level) {
                            return 1;
                        }
                        break;
                    case 18:
                        level++;
                        continue;
                    default:
                        continue;
                }
                level--;
            }
        }
        return 0;
    }

    /**
     * Walking back, PDF raises level and an opener lowers it. lastLevel, reset to the current
     * depth by continue scan, is the depth of the last non-empty embedding. An opener at that
     * depth, or a strong character at depth 0, decides. Example: a string of just RLE then PDF
     * meets PDF (level 1), then RLE with lastLevel 0, so level drops to 0 and the result is 0.
     */
    public static int b(CharSequence str) {
        DirectionScanner scanner = new DirectionScanner(str);
        scanner.index = scanner.length;
        int level = 0;
        scan:
        while (true) {
            int lastLevel = level;
            while (scanner.index > 0) {
                byte direction = scanner.previousDirectionality();
                if (direction != 0) {
                    if (direction != 1 && direction != 2) {
                        if (direction != 9) {
                            switch (direction) {
                                case 14:
                                case 15:
                                    if (lastLevel == level) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastLevel == level) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    level++;
                                    continue;
                                default:
                                    if (lastLevel == 0) {
                                        continue scan;
                                    }
                                    continue;
                            }
                            level--;
                        }
                        continue;
                    }
                    if (level != 0) {
                        if (lastLevel == 0) {
                            continue scan;
                        }
                        continue;
                    }
                    return 1;
                }
                if (level == 0) {
                    return -1;
                }
                if (lastLevel == 0) {
                    continue scan;
                }
            }
            return 0;
        }
    }

    public static BidiFormatter c() {
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, which selects e.
        return (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != 1 ? false : true) ? e : d;
    }

    /**
     * Null gives null; otherwise the result is an optional entry mark, then the text, then an
     * optional exit mark.
     */
    public final SpannableStringBuilder d(CharSequence str) {
        BaseWriter detector = TextDirections.FIRST_STRONG;
        if (str == null) {
            return null;
        }
        boolean result = detector.isRtl(str, str.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean textRtl = (result ? TextDirections.RIGHT_TO_LEFT : TextDirections.LEFT_TO_RIGHT).isRtl(str, str.length());
        String exitMark = "";
        String rlm = c;
        String lrm = b;
        boolean z = this.a;
        // In a left-to-right context LRM is added when textRtl holds or the entry direction is 1.
        // In a right-to-left context RLM is added when textRtl is false or the entry direction is
        // -1. a(str) runs only if the first test fails.
        spannableStringBuilder.append(!z && (textRtl || a(str) == 1) ? lrm : z && (!textRtl || a(str) == -1) ? rlm : "");
        if (result != z) {
            // Text whose estimate differs from the context is wrapped in RLE (U+202B) or LRE
            // (U+202A) and closed with PDF (U+202C).
            spannableStringBuilder.append(result ? '\u202b' : '\u202a');
            spannableStringBuilder.append(str);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(str);
        }
        boolean result2 = (result ? TextDirections.RIGHT_TO_LEFT : TextDirections.LEFT_TO_RIGHT).isRtl(str, str.length());
        // Same rule as the entry mark, but using the exit direction from b.
        if (!z && (result2 || b(str) == 1)) {
            exitMark = lrm;
        } else if (z && (!result2 || b(str) == -1)) {
            exitMark = rlm;
        }
        spannableStringBuilder.append(exitMark);
        return spannableStringBuilder;
    }
}
