package app.core;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function0;

public abstract class PanelDefaults {
    public static final float SmallSize = 280;
    public static final float MediumSize = 560;
    public static final float TinySpacing = 8;
    public static final float CompactSpacing = 12;
    public static final PaddingSpec ContentPadding = new PaddingSpec(24, 24, 24, 24);

    static {
        // Result intentionally discarded.
        app.core.ComposeBridge.paddingValues(0.0f, 0.0f, 0.0f, 16, 7);
    }

    public static final PaddingSpec ButtonPadding = app.core.ComposeBridge.paddingValues(0.0f, 0.0f, 0.0f, 16, 7);
    public static final PaddingSpec IconPadding = app.core.ComposeBridge.paddingValues(0.0f, 0.0f, 0.0f, 24, 7);

    /**
     * Skipping and restart use per-parameter change flags packed into ints. Each parameter owns a
     * 3-bit slot; slot k starts at bit 3k+1, and bit 0 is separate.
     */
    public static final void PanelSurface(final ComposableContent shape, Modifier modifier, ComposableContent topContent, ComposableContent bottomContent, Shape border, long j, float f, long j2, long j3, long j4, long j5, Composer composer, final int i) {
        Modifier noModifier;
        composer.startReplaceGroup(1522575799);
        // Slot 1 is set to 0x30 without comparing modifier, and shape's slot 0 is taken from i as
        // given.
        int i5 = i | 0x30 | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(topContent) ? 2048 : 1024) | (composer.changedInstance(bottomContent) ? 16384 : 8192) | (composer.changed(border) ? 131072 : 65536) | (composer.changed(j) ? 1048576 : 524288) | (composer.changed(f) ? 8388608 : 4194304) | (composer.changed(j2) ? 67108864 : 33554432) | (composer.changed(j3) ? 536870912 : 268435456);
        int i6 = (composer.changed(j4) ? 4 : 2) | (composer.changed(j5) ? 32 : 16);
        // 306783379 is 0x12492493, which is bit 0 plus the low bit of slots 0 through 9. Equality
        // with 0x12492492 means bit 0 is clear and every slot reads unchanged; only then is the
        // body skipped.
        if ((i5 & 306783379) == 306783378 && (i6 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            noModifier = modifier;
        } else {
            noModifier = Modifier.Companion;
            // The group key is a constant and must stay the same so the memoized lambda is found
            // again.
            ComposableContent surfaceContent = MemoizedLambdas.rememberMemoized(-2126308228, new SurfaceContentLambda(topContent, bottomContent, j3, j4, j5, j2, shape), composer);
            // Flags are shifted to the callee's parameter positions. Border's slot sits at bits
            // 16-18 and moves right by 12 to bits 4-6, container's slot 1. j moves the same way to
            // slot 2.
            int i3 = i5 >> 12;
            // i5 >> 9 & 0xe000 moves f from slot 7 to container's slot 4. 0xc00006 gives slot 0
            // and slot 7, the surface content, the value 6.
            Surfaces.container(noModifier, border, j, 0L, f, 0.0f, null, surfaceContent, composer, i3 & 0x380 | (i3 & 0x70 | 0xc00006) | i5 >> 9 & 0xe000, 104);
        }
        SubscriptionHandle subscriptionHandleS = composer.endReplaceGroup();
        // A non-null handle receives a listener that calls this function again with the same
        // arguments and the original flags.
        if (subscriptionHandleS != null) {
            subscriptionHandleS.listener = new SurfaceRestartLambda(shape, noModifier, topContent, bottomContent, border, j, f, j2, j3, j4, j5, i);
        }
    }

    public static final void SpacedLayout(float f, float f1, ComposableContent content, Composer composer, final int i) {
        composer.startReplaceGroup(586821353);
        // No flags are computed here, so skipping depends entirely on the caller's i. 0x93 checks
        // bit 0 and slots 0-2, which hold f, f1 and content.
        if ((i & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            // The measure policy is created only when nothing is remembered yet; later passes
            // reuse the remembered instance.
            if (remembered == ComposerValues.EMPTY) {
                remembered = new SpacedMeasurePolicy(f, f1);
                composer.updateRememberedValue(remembered);
            }
            MeasureRule measureRule = (MeasureRule) remembered;
            Modifier noModifier = Modifier.Companion;
            int keyHash = CompositionKeys.currentKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, noModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // A node is created only while inserting; otherwise the node already at this position
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(measureRule, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ContentEmitter.emitContent(6, content, composer, true);
        }
        SubscriptionHandle subscriptionHandleS = composer.endReplaceGroup();
        if (subscriptionHandleS != null) {
            subscriptionHandleS.listener = new FloatPairRestart(f, f1, content, i, 3);
        }
    }

    public static final void PanelContract(final Function0 shape, final ComposableContent content, Modifier modifier, ComposableContent header, ComposableContent footer, ComposableContent pagingControl, Shape border, long j, long j2, long j3, long j4, float f, DialogOptions options, Composer composer, final int i, final int i2) {
        composer.startReplaceGroup(-919826268);
        int i4;
        // A slot is compared only when the caller left it at 0. A nonzero slot already holds the
        // caller's result and is kept as is.
        if ((i & 6) == 0) {
            i4 = (composer.changedInstance(shape) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 0x30) == 0) {
            i4 |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i4 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i4 |= composer.changedInstance(header) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i4 |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i4 |= composer.changedInstance(footer) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i4 |= composer.changedInstance(pagingControl) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i4 |= composer.changed(border) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i4 |= composer.changed(j) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i4 |= composer.changed(j2) ? 536870912 : 268435456;
        }
        int i5;
        // The second flag word i2 carries j3, j4, f and options in slots 0-3.
        if ((i2 & 6) == 0) {
            i5 = i2 | (composer.changed(j3) ? 4 : 2);
        } else {
            i5 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i5 |= composer.changed(j4) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            i5 |= composer.changed(f) ? 256 : 128;
        }
        int iF = (i2 & 0xc00) == 0 ? i5 | (composer.changed(options) ? 2048 : 1024) : i5;
        // 1171 is 0x493: bit 0 plus the low bit of slots 0-3 of the second word. All four must
        // read unchanged for a skip.
        if ((i4 & 306783379) == 306783378 && (iF & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // i4 & 0xe keeps shape in slot 0. i4 >> 3 & 0x70 moves modifier from slot 2 to slot 1.
            // iF >> 3 & 0x380 moves options from slot 3 to slot 2. 0xc00 sets content's slot 3 to
            // 6.
            PanelContent(shape, modifier, options, MemoizedLambdas.rememberMemoized(-1852840226, new PanelContractContent(footer, pagingControl, border, j, f, j2, j3, j4, header, content), composer), composer, i4 & 0xe | 0xc00 | i4 >> 3 & 0x70 | iF >> 3 & 0x380, 0);
        }
        SubscriptionHandle subscriptionHandleS = composer.endReplaceGroup();
        if (subscriptionHandleS != null) {
            subscriptionHandleS.listener = new PanelContractRestart(shape, content, modifier, header, footer, pagingControl, border, j, j2, j3, j4, f, options, i, i2);
        }
    }

    public static final void PanelContent(final Function0 shape, Modifier modifier2, DialogOptions options, ComposableContent content, Composer composer, final int i, final int i2) {
        DialogOptions resolvedOptions;
        composer.startReplaceGroup(-1922902937);
        int i4;
        if ((i & 6) == 0) {
            i4 = (composer.changedInstance(shape) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 0x30) == 0) {
            i4 |= composer.changed(modifier2) ? 32 : 16;
        }
        // Bit 2 of i2 marks options as defaulted. Its slot is then set to 0x180 and no comparison
        // is made.
        int i3 = i2 & 4;
        if (i3 != 0) {
            i4 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i4 |= composer.changed(options) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i4 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((i4 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedOptions = options;
        } else {
            if (i3 != 0) {
                // A defaulted options value is built fresh as DialogOptions(7) on every pass that
                // is not skipped.
                resolvedOptions = new DialogOptions(7);
            } else {
                resolvedOptions = options;
            }
            // i4 >> 3 & 0x70 moves options from slot 2 to the callee's slot 1, and 0x180 sets the
            // content's slot 2 to 6.
            EarningsUiUtils.ComposeViewHost(shape, resolvedOptions, MemoizedLambdas.rememberMemoized(905289008, new IndexedContentLambda(4, modifier2, content), composer), composer, i4 & 0xe | 0x180 | i4 >> 3 & 0x70, 0);
        }
        SubscriptionHandle subscriptionHandleS = composer.endReplaceGroup();
        if (subscriptionHandleS != null) {
            subscriptionHandleS.listener = new IndexedDialogRestart(shape, modifier2, resolvedOptions, content, i, i2, 1);
        }
    }
}
