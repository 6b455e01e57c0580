/*
 * Rates one video track of a track group against selection parameters. The constructor computes
 * every value a comparison reads: limit checks, language and MIME preference positions, codec
 * rank, two selection-flag bits, and an eligibility level of 0, 1 or 2. These final fields never
 * change afterwards. isCompatibleWith checks whether another candidate has the same MIME type and
 * the same two flag bits.
 */
package app.core;

import java.util.Objects;

public final class VideoTrackCandidate extends TrackCandidate {
    public final int bitrate;
    public final int pixelCount;
    public final boolean fitsLimits;
    public final boolean fitsMinLimits;
    public final boolean hasSupportedFormat;
    public final boolean isDefaultRole;
    public final boolean isHighFrameRate;
    public final boolean isPreferredType;
    public final int labelScore;
    public final int languageIndex;
    public final int matchScore;
    public final boolean overrideCheck;
    public final int preferredOrderIndex;
    public final boolean requiresSecure;
    public final int selectionFlagScore;
    public final SelectionParams trackParams;
    public final int supportLevel;
    public final int codecRank;

    public VideoTrackCandidate(int index, TrackGroupInfo trackGroup, int trackIndex, SelectionParams parameters, int selectionFlags, String selectionLanguage, int groupIndex, boolean checkFormat) {
        super(index, trackGroup, trackIndex);
        int codecValue = 4;
        int supportValue = 2;
        this.trackParams = parameters;
        // adaptive support bits that count as fully supported
        int adaptiveMask = parameters.wideAdaptiveSupport ? 24 : 16;
        this.overrideCheck = false;
        if (checkFormat) {
            TrackFormat format = this.format;
            // A value of -1 means unknown and passes; a width of 1920 fails when maxWidth is 1280.
            // When checkFormat is false, both limit flags are false.
            this.fitsLimits = (format.width == -1 || format.width <= parameters.maxWidth)
                    && (format.height == -1 || format.height <= parameters.maxHeight)
                    && (format.frameRate == -1.0F || format.frameRate <= parameters.maxFrameRate)
                    && (format.bitrate == -1 || format.bitrate <= parameters.maxBitrate);
        } else {
            this.fitsLimits = false;
        }
        if (checkFormat) {
            TrackFormat format = this.format;
            // Only width and height have lower bounds; frame rate and bitrate just need to be
            // unknown or non-negative.
            this.fitsMinLimits = (format.width == -1 || format.width >= parameters.minWidth)
                    && (format.height == -1 || format.height >= parameters.minHeight)
                    && (format.frameRate == -1.0F || format.frameRate >= 0)
                    && (format.bitrate == -1 || format.bitrate >= 0);
        } else {
            this.fitsMinLimits = false;
        }
        this.hasSupportedFormat = UiHelpers5.isEdgeFlag(selectionFlags, false);
        TrackFormat format = this.format;
        float frameRate = format.frameRate;
        // A high frame rate is a known rate of at least 10 fps.
        this.isHighFrameRate = frameRate != -1.0F && frameRate >= 10.0F;
        this.bitrate = format.bitrate;
        this.pixelCount = format.pixelCount();
        int languagePosition = 0;
        int mimePosition;
        int languageMatch;
        // Finds the first preferred language with a positive score. With preferences ["en", "fr"]
        // and only "fr" scoring 2, languageIndex is 1 and matchScore is 2. With no match, the
        // index is Integer.MAX_VALUE and the score is 0.
        while (true) {
            EmptyValues languages = parameters.preferredLanguages;
            int size = languages.size;
            mimePosition = Integer.MAX_VALUE;
            if (languagePosition >= size) {
                languageMatch = 0;
                languagePosition = Integer.MAX_VALUE;
                break;
            }
            languageMatch = PreferenceTrackSelector.languageScore(this.format, (String) languages.get(languagePosition), false);
            if (languageMatch > 0) {
                break;
            }
            languagePosition++;
        }
        this.languageIndex = languagePosition;
        this.matchScore = languageMatch;
        int flags = this.format.flags;
        TrackOrdering callback = PreferenceTrackSelector.defaultFactory;
        this.selectionFlagScore = flags != 0 && flags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        int flags2 = this.format.flags;
        // Counts as the default role when the format has no flags or has bit 1 set.
        this.isDefaultRole = flags2 == 0 || (flags2 & 1) != 0;
        boolean noNormalizedLanguage = PreferenceTrackSelector.normalizeLanguage(selectionLanguage) == null;
        // The third argument is true when the selection language does not normalize.
        this.labelScore = PreferenceTrackSelector.languageScore(this.format, selectionLanguage, noNormalizedLanguage);
        int mimeIndex = 0;
        // preferredOrderIndex is the position of an exact MIME match in the preferred list, or
        // Integer.MAX_VALUE when nothing matches or the MIME type is null.
        while (true) {
            EmptyValues mimeTypes = parameters.preferredMimeTypes;
            if (mimeIndex >= mimeTypes.size) {
                break;
            }
            String mimeType = this.format.mimeType;
            if (mimeType != null && mimeType.equals(mimeTypes.get(mimeIndex))) {
                mimePosition = mimeIndex;
                break;
            }
            mimeIndex++;
        }
        this.preferredOrderIndex = mimePosition;
        // Masks bits 0x80 and 0x100 together: flags of 0x80 give true, while 0x180 gives false.
        this.requiresSecure = (selectionFlags & 0x180) == 128;
        this.isPreferredType = (selectionFlags & 0x40) == 64;
        TrackFormat trackFormat = this.format;
        String mimeType = trackFormat.mimeType;
        if (mimeType != null) {
            // Codec ranks are Dolby Vision 5, AV1 4 (the initial value), HEVC 3, VP9 2, AVC 1, and
            // anything else or null 0.
            switch (mimeType) {
                case "video/dolby-vision":
                    codecValue = 5;
                    break;
                case "video/av01":
                    break;
                case "video/hevc":
                    codecValue = 3;
                    break;
                case "video/avc":
                    codecValue = 1;
                    break;
                case "video/x-vnd.on2.vp9":
                    codecValue = 2;
                    break;
                default:
                    codecValue = 0;
                    break;
            }
        } else {
            codecValue = 0;
        }
        this.codecRank = codecValue;
        // The level is 0 when format flag 0x4000 is set, when the capability check fails, or when
        // limits are exceeded and allowExceedingLimits is off. Level 2 needs
        // isEdgeFlag(selectionFlags, false), both limit checks, a known bitrate and a
        // selection-flag bit inside adaptiveMask. Bit 0x10 always qualifies, but bit 0x08
        // qualifies only with wideAdaptiveSupport. Any other case gives 1.
        if ((trackFormat.flags & 0x4000) == 0) {
            SelectionParams params = this.trackParams;
            if (UiHelpers5.isEdgeFlag(selectionFlags, params.allowExceedingCapabilities)) {
                boolean withinLimits = this.fitsLimits;
                if (withinLimits || params.allowExceedingLimits) {
                    if (!UiHelpers5.isEdgeFlag(selectionFlags, false) || !this.fitsMinLimits || !withinLimits || trackFormat.bitrate == -1 || (adaptiveMask & selectionFlags) == 0) {
                        supportValue = 1;
                    }
                } else {
                    supportValue = 0;
                }
            } else {
                supportValue = 0;
            }
        } else {
            supportValue = 0;
        }
        this.supportLevel = supportValue;
    }

    @Override
    public final int selectionEligibility() {
        return this.supportLevel;
    }

    @Override
    public final boolean isCompatibleWith(TrackCandidate candidate) {
        // The other candidate must be a VideoTrackCandidate. overrideCheck is set false in the
        // constructor, so the MIME types must match, with two nulls counting as equal.
        VideoTrackCandidate videoTrackCandidate = (VideoTrackCandidate) candidate;
        if (this.overrideCheck || Objects.equals(this.format.mimeType, videoTrackCandidate.format.mimeType)) {
            this.trackParams.getClass();
            if (this.requiresSecure == videoTrackCandidate.requiresSecure && this.isPreferredType == videoTrackCandidate.isPreferredType) {
                return true;
            }
        }
        return false;
    }
}
