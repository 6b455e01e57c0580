/*
 * Checks that a view's theme meets Material and AppCompat requirements before its styled
 * attributes are read. It also offers small stand-alone helpers: quiet closing of a data source,
 * scanning date text for token boundaries, and a compare-and-set that tolerates spurious failure.
 * obtainStyledAttributes runs checkMaterialTheme, then checkTextAppearance, and returns the
 * caller's TypedArray only once both pass; either check otherwise throws IllegalArgumentException.
 * Each check obtains its own TypedArray and recycles it before it throws or returns. The public
 * static fields are plain shared values with no synchronization.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.media3.datasource.DataSource;
import androidx.media3.common.ParserException;

import com.spotify.s4p.podcastepisoderepository.model.ClipsEligibleEpisodesResponse;
import com.spotify.s4p.podcastepisoderepository.model.ImageResponse;
import com.spotify.s4p.podcastepisoderepository.model.SelectorEpisode;
import com.spotify.s4p.podcastepisoderepository.model.ThumbnailResponse;
import com.spotify.s4p.pollrepository.model.EpisodesWithoutPollsResponse;
import com.spotify.s4p.pollrepository.model.SimpleEpisode;
import com.spotify.s4p.pollrepository.model.ThumbnailDetails;
import com.spotify.s4p.pollrepository.model.ThumbnailImage;

import fm.anchor.android.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

/**
 * Static helpers for AAC headers, date text, theme checks, focus traversal, episode mapping and UI
 * content (the members that wait on classes no file holds, and onError/onResult, stand in AudioUtilsRest).
 * The static fields are shared by every instance.
 */
public abstract class AudioUtils {
    /**
     * A single value held in a static field and shared by every caller.
     */
    public static AudioManager audioManager;
    public static ImageVector recordingState;
    public static ImageVector pendingState;
    public static ImageVector playbackState;
    public static ImageVector dialogState;
    public static ImageVector downloadState;
    public static ImageVector trackingState;
    /**
     * Sampling frequencies in Hz, ordered by their AAC sampling frequency index, so index 4 reads
     * 44100 and index 12 reads 7350; a header index above 12 has no entry here.
     */
    public static final int[] samplingRates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000,
            7350};
    // Channel count for each AAC channel configuration; -1 marks unsupported configurations.
    public static final int[] channelCounts = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
    /**
     * Attribute ids in a fixed order, so a TypedArray obtained with this array holds drawable at
     * index 0, title at 1 and text at 2.
     */
    public static final int[] drawableTitleTextAttrs = {android.R.attr.drawable, android.R.attr.title, android.R.attr.text};
    /**
     * A zero-length array has no elements to change, so this one instance can be shared by all
     * callers.
     */
    public static final KSerializer[] emptyArray = new KSerializer[0];
    /**
     * Checked by checkThemeAttributes on every call to checkMaterialTheme.
     */
    public static final int[] appCompatCheckAttrs = {R.attr.colorPrimary};
    /**
     * Checked only when Material theme enforcement is on and the theme does not resolve
     * isMaterialTheme to true.
     */
    public static final int[] materialCheckAttrs = {R.attr.colorPrimaryVariant};

    /**
     * Both theme checks run first, so a failing check throws before any array is handed out; the
     * returned TypedArray belongs to the caller, who must recycle it.
     */
    public static TypedArray obtainStyledAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr,
            int defStyleRes, int... textAppearanceResIndices) {
        checkMaterialTheme(context, attributeSet, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, textAppearanceResIndices);
        return context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
    }

    public static void checkMaterialTheme(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Index 1 of ThemeEnforcement enables the MaterialComponents check. The array is recycled before
        // anything can throw.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        boolean checkTheme = obtainStyledAttributes.getBoolean(com.google.android.material.R.styleable.ThemeEnforcement_enforceMaterialTheme, false);
        obtainStyledAttributes.recycle();
        if (checkTheme) {
            TypedValue typedValue = new TypedValue();
            // The Material test fails when isMaterialTheme is unresolved or resolves to the
            // boolean false; any other resolved value, including a non-boolean one, passes.
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, typedValue, true) || (typedValue.type == TypedValue.TYPE_INT_BOOLEAN && typedValue.data == 0)) {
                checkThemeAttributes(context, materialCheckAttrs, "Theme.MaterialComponents");
            }
        }
        // Runs whether or not enforcement is enabled, so every component styled through this path
        // needs colorPrimary in its theme.
        checkThemeAttributes(context, appCompatCheckAttrs, "Theme.AppCompat");
    }

    /**
     * Throws only when index 2 of ThemeEnforcement is set and a text appearance is missing. With no indices
     * given, index 0 of ThemeEnforcement must hold a resource id; otherwise every listed index of attrs must.
     */
    public static void checkTextAppearance(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        if (obtainStyledAttributes.getBoolean(com.google.android.material.R.styleable.ThemeEnforcement_enforceTextAppearance, false)) {
            boolean hasTextAppearance = true;
            if (textAppearanceResIndices.length == 0) {
                if (obtainStyledAttributes.getResourceId(com.google.android.material.R.styleable.ThemeEnforcement_android_textAppearance, -1) == -1) {
                    hasTextAppearance = false;
                }
            } else {
                // A second array reads the component's own attributes, and it is recycled before
                // the outer one.
                TypedArray componentAttributes = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
                int length = textAppearanceResIndices.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    // Stops at the first index whose resource id is missing, so with indices {3,
                    // 5} a missing id at 3 means 5 is never checked.
                    if (componentAttributes.getResourceId(textAppearanceResIndices[index], -1) == -1) {
                        hasTextAppearance = false;
                        break;
                    }
                    index++;
                }
                componentAttributes.recycle();
            }
            // Recycled before the throw so the array is not leaked when the check fails.
            obtainStyledAttributes.recycle();
            if (!hasTextAppearance) {
                throw new IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
            }
            return;
        }
        // Reached only when text appearance enforcement is off.
        obtainStyledAttributes.recycle();
    }

    public static void checkThemeAttributes(Context context, int[] themeAttributes, String themeName) {
        // Resolves the attributes against the context's theme alone, with no attribute set or
        // default style.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(themeAttributes);
        boolean hasAll = true;
        int index = 0;
        while (true) {
            if (index >= themeAttributes.length) {
                break;
            } else if (!obtainStyledAttributes.hasValue(index)) {
                hasAll = false;
                break;
            } else {
                index++;
            }
        }
        obtainStyledAttributes.recycle();
        if (!hasAll) {
            throw new IllegalArgumentException("The style on this component requires your app theme to be " + themeName + " (or a descendant).");
        }
    }

    /**
     * A null source is a no-op, and an IOException from close is swallowed, so this can be called
     * during cleanup without its own error escaping.
     */
    public static void closeQuietly(DataSource closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    // Finds the first date token character, or the first delimiter when invert is set.
    public static int dateCharacterOffset(int pos, int limit, String input, boolean invert) {
        while (pos < limit) {
            char charAt = input.charAt(pos);
            // Tab counts as a delimiter, while other control characters below space, characters
            // from 127 up, digits, letters and colon count as token characters. For "  12:30"
            // scanned from 0 to 7 with invert false, the two spaces are skipped and 2 is returned.
            // Scanning from 2 with invert true finds only token characters, so the limit 7 is
            // returned.
            if (((charAt < ' ' && charAt != 9) || charAt >= 127 || (('0' <= charAt && charAt < ':') || (('a' <= charAt && charAt < '{') || (('A' <= charAt && charAt < '[') || charAt == ':')))) == (!invert)) {
                return pos;
            }
            pos++;
        }
        // When nothing matches before limit, limit itself is returned, marking the end of the
        // scanned range.
        return limit;
    }

    /**
     * Retries because compareAndSet may fail even while the field holds expected; it returns false
     * only once a different value is seen.
     */
    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, Object holder, Object expected, Object update) {
        do {
            if (updater.compareAndSet(holder, expected, update)) {
                return true;
            }
        } while (updater.get(holder) == expected);
        return false;
    }
}
