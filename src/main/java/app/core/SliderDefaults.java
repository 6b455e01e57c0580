/*
 * Holds a float constant of 90, two tween specs built at class initialisation, and four composable
 * functions that take a ComposeSession and a packed int of change bits. DrawSlider remembers an
 * empty scroll state and passes everything to DrawSliderThumb, and DrawTrack forwards to
 * DrawSliderContent. Both of those content functions wrap a memoised content lambda in
 * Surfaces.surface. Each function opens a restart group, works out per-parameter change bits,
 * skips its body when nothing changed and the composer allows skipping, then gives any returned
 * scope an object holding its original arguments.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SliderDefaults {
    public static final float defaultThickness = ((float) 90);
    /**
     * Enter and exit specs are built from identical arguments: 250, 0, the shared
     * Easings.shadowColor curve and 2.
     */
    public static final CacheConfig enterAnimation;
    public static final CacheConfig exitAnimation;

    static {
        EasingCurve easing = Easings.shadowColor;
        enterAnimation = ComposeBridge.tween(250, 0, easing, 2);
        exitAnimation = ComposeBridge.tween(250, 0, easing, 2);
    }

    /**
     * Bits of i come in three-bit slots per parameter starting at bit 1: itemCount in bits 1-3,
     * modifier in bits 4-6, and so on up to endContent in bits 22-24. Bit 0 is carried separately.
     */
    public static final void DrawSlider(int itemCount, Modifier modifier, long thumbColor, long track, float firstVisibleItemIndex, ComposableLambdaImpl startContent, ComposableLambdaImpl trackContent, ComposableLambdaImpl endContent, ComposeSession composer, int i) {
        int i2;
        composer.startRestartGroup(-497821003);
        // A zero slot means the caller has no answer, so the composer is asked: the slot gets 4
        // when changed and 2 when not, shifted to its position (e.g. 32 or 16 for modifier). A
        // non-zero slot is kept as given.
        if ((i & 6) == 0) {
            if (composer.changedInt(itemCount)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            // OR-ing in i keeps the caller's other slots and bit 0.
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedLong(thumbColor) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedLong(track) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedFloat(firstVisibleItemIndex) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(startContent) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(trackContent) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.changedInstance(endContent) ? 8388608 : 4194304;
        }
        // Skips only when bit 0 is clear, every slot carries its unchanged bit (2, 16, 128, 1024,
        // 8192, 65536, 524288, 4194304, summing to 4793490) and the composer is skipping. Any
        // changed parameter reruns the body.
        if ((4793491 & i2) != 4793490 || !composer.getSkipping()) {
            composer.startDefaults();
            // With bit 0 set and valid defaults it jumps to the end of the defaults group; no
            // default values are computed here either way.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Obtained with this composer and passed down as DrawSliderThumb's maskState.
            MaskState rememberScrollState = AppHelpers.rememberEmptyScrollState(composer);
            // Remaps slots to DrawSliderThumb's order: itemCount stays in slot 0, and startContent
            // moves from slot 5 to slot 1 (>>12 & 112). Modifier, thumbColor, track and
            // firstVisibleItemIndex each move up one slot (<<3). trackContent and endContent keep
            // slots 6 and 7. Bit 0 and the maskState slot 8 are left zero.
            DrawSliderThumb(itemCount, startContent, modifier, thumbColor, track, firstVisibleItemIndex, trackContent, endContent, rememberScrollState, composer, (i2 & 14) | ((i2 >> 12) & 112) | ((i2 << 3) & 896) | ((i2 << 3) & 7168) | ((i2 << 3) & 57344) | ((i2 << 3) & 458752) | (i2 & 3670016) | (i2 & 29360128));
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null; otherwise TextProps receives the original arguments and
        // the unmodified i.
        androidx.compose.runtime.ScopeUpdateScope modifier2 = composer.endRestartGroup();
        if (modifier2 != null) {
            TextProps textProps = new TextProps(itemCount, modifier, thumbColor, track, firstVisibleItemIndex, startContent, trackContent, endContent, i);
            modifier2.updateScope(textProps);
        }
    }

    /**
     * Uses the same change-bit scheme with six slots, modifier first, and draws the three content
     * lambdas inside a surface that carries a semantics modifier.
     */
    public static final void DrawSliderContent(Modifier modifier, long thumbColor, long track, ComposableLambdaImpl startContent, ComposableLambdaImpl trackContent, ComposableLambdaImpl endContent, ComposeSession composer, int i) {
        int i2;
        composer.startRestartGroup(-160898917);
        if ((i & 6) == 0) {
            if (composer.changed(modifier)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedLong(thumbColor) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedLong(track) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(startContent) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(trackContent) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(endContent) ? 131072 : 65536;
        }
        // 74898 = 2+16+128+1024+8192+65536, the unchanged bits of the six slots.
        if ((i2 & 74899) != 74898 || !composer.getSkipping()) {
            Modifier semantics = SemanticsModifiers.semantics(modifier, false, DispatchFunction2.playlistBuilder);
            // The lambdas are captured in the order end, track, start, the reverse of the
            // parameter order, together with the extra argument 2.
            ComposableLambdaImpl content = ComposableLambdas.rememberMemoized(-1617702432, new TabRowContent2(endContent, trackContent, startContent, 2), composer);
            // Flags move thumbColor and track up one slot to the surface's positions 2 and 3 and
            // set 12582912, both bits of slot 7, for content; the semantics modifier's slot is
            // left zero.
            Surfaces.surface(semantics, null, thumbColor, track, 0.0f, 0.0f, null, content, composer, ((i2 << 3) & 896) | 12582912 | ((i2 << 3) & 7168), 114);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope modifier2 = composer.endRestartGroup();
        if (modifier2 != null) {
            SliderContentRestart restart = new SliderContentRestart(modifier, thumbColor, track, startContent, trackContent, endContent, i);
            modifier2.updateScope(restart);
        }
    }

    /**
     * Nine slots in the order of the parameters, with maskState in slot 8 (bits 25-27); the skip
     * test adds its unchanged bit 33554432 to give 38347922.
     */
    public static final void DrawSliderThumb(int itemCount, ComposableLambdaImpl startContent, Modifier modifier, long thumbColor, long track, float firstVisibleItemIndex, ComposableLambdaImpl trackContent, ComposableLambdaImpl endContent, MaskState maskState, ComposeSession composer, int i) {
        int i2;
        composer.startRestartGroup(-955409947);
        if ((i & 6) == 0) {
            if (composer.changedInt(itemCount)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(startContent) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedLong(thumbColor) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedLong(track) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedFloat(firstVisibleItemIndex) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(trackContent) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.changedInstance(endContent) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composer.changed(maskState) ? 67108864 : 33554432;
        }
        if ((38347923 & i2) != 38347922 || !composer.getSkipping()) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The memoised TabRowContent captures maskState, firstVisibleItemIndex, the three
            // content lambdas and itemCount.
            ComposableLambdaImpl content = ComposableLambdas.rememberMemoized(-1572959552, new TabRowContent(maskState, firstVisibleItemIndex, endContent, trackContent, startContent, itemCount), composer);
            // Flags move modifier from slot 2 to 0 (>>6 & 14) and move thumbColor from 3 to 2 and
            // track from 4 to 3 (>>3). They mark content in slot 7 with 12582912.
            Surfaces.surface(modifier, null, thumbColor, track, 0.0f, 0.0f, null, content, composer, ((i2 >> 3) & 7168) | (((i2 >> 6) & 14) | 12582912 | ((i2 >> 3) & 896)), 114);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope modifier2 = composer.endRestartGroup();
        if (modifier2 != null) {
            SliderThumbRestart restart = new SliderThumbRestart(itemCount, startContent, modifier, thumbColor, track, firstVisibleItemIndex, trackContent, endContent, maskState, i);
            modifier2.updateScope(restart);
        }
    }

    /**
     * Seven slots, itemCount first; skipping needs 599186, the sum of their unchanged bits.
     */
    public static final void DrawTrack(int itemCount, Modifier modifier, long thumbColor, long track, ComposableLambdaImpl startContent, ComposableLambdaImpl trackContent, ComposableLambdaImpl endContent, ComposeSession composer, int i) {
        int i2;
        composer.startRestartGroup(-1199178586);
        if ((i & 6) == 0) {
            if (composer.changedInt(itemCount)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedLong(thumbColor) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedLong(track) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(startContent) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(trackContent) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer.changedInstance(endContent) ? 1048576 : 524288;
        }
        if ((599187 & i2) != 599186 || !composer.getSkipping()) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Shifting right by 3 drops itemCount's slot and moves the other six down one; &
            // 524286 (bits 1-18) keeps those six and clears bit 0. itemCount therefore only
            // affects the skip test here.
            DrawSliderContent(modifier, thumbColor, track, startContent, trackContent, endContent, composer, (i2 >> 3) & 524286);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope modifier2 = composer.endRestartGroup();
        if (modifier2 != null) {
            // EpisodeSyncLambda receives the original arguments and i for the returned scope.
            EpisodeSyncLambda episodeSyncLambda = new EpisodeSyncLambda(itemCount, modifier, thumbColor, track, startContent, trackContent, endContent, i);
            modifier2.updateScope(episodeSyncLambda);
        }
    }
}
