package app.core;

/**
 * Static tables that turn an enum position into a small 1-based code, for example
 * ItemStatus.CREATED to 1. Slots that are never assigned read 0. All four tables are built once,
 * in the static initializer.
 */
public abstract class EpisodeSwitchMaps {
    public static final int[] SINGLE_CODES;
    public static final int[] TRIPLE_CODES;
    public static final int[] PROCESSING_STATUS_CODES;
    public static final int[] CONTENT_TYPE_CODES;

    static {
        // Sized by Strings2.values(3) and filled by fixed positions rather than by named ordinals:
        // position 2 maps to 1, position 0 to 2, and position 1 to 3.
        int[] iArr = new int[Strings2.values(3).length];
        // Each NoSuchFieldError catch leaves a slot at 0 when its constant cannot be resolved, so
        // class initialization does not fail.
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        TRIPLE_CODES = iArr;
        // Only position 0 gets a code. Every other slot reads 0.
        int[] iArr2 = new int[Strings2.values(2).length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        SINGLE_CODES = iArr2;
        // CREATED through MODERATED get codes 1 to 5 in the listed order. Any other status maps to
        // 0.
        int[] iArr3 = new int[ItemStatus.values().length];
        try {
            iArr3[ItemStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr3[ItemStatus.PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr3[ItemStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[ItemStatus.COMPLETE.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr3[ItemStatus.MODERATED.ordinal()] = 5;
        } catch (NoSuchFieldError unused9) {
        }
        PROCESSING_STATUS_CODES = iArr3;
        // Audio maps to 1 and video to 2.
        int[] iArr4 = new int[EpisodeContentType.values().length];
        try {
            iArr4[EpisodeContentType.EPISODE_CONTENT_TYPE_AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr4[EpisodeContentType.EPISODE_CONTENT_TYPE_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused11) {
        }
        CONTENT_TYPE_CODES = iArr4;
    }
}
