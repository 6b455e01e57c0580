/*
 * Two-argument lambda over one DataState, with two behaviours picked by kind. Kind 0 is a
 * composable that emits a full-width column node. While state.enabled is true it shows a status
 * text, and otherwise it shows a full-width Next button. Any other kind acts as a text callback:
 * it stores its string into state.text and ignores the Boolean argument.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

@SuppressWarnings("ClassName")
public final class NextButtonLambda extends Lambda implements Function2 {
    public final DataState state;
    public final int kind;

    public NextButtonLambda(final DataState state, final int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch(kind) {
            case 0: {
                final Composer composer = (Composer) o;
                // Skips the whole group only when the low two bits of o2 equal 2 (for example 2 or
                // 6, but not 3) and the composer reports that skipping is allowed.
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Modifier modifier = Modifier.Companion;

                    final Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                        modifier,
                        1.0f
                    );

                    // Column measure policy with vertical arrangement and start alignment, read
                    // before the node is started.
                    final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangements.VERTICAL,
                        ComponentDispatcher.BIAS_START,
                        composer,
                        0
                    );

                    final long compositeKeyHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XORing its high and low
                    // halves. For example, 0x0000000100000002 becomes 3.
                    final int key = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);

                    final PersistentMapApi currentCompositionLocals = composer.currentCompositionLocals();

                    final Modifier applyModifier = ComposedModifierKt.materializeModifier(composer, modifier2);

                    ComposeUiNode.Companion.getClass();
                    final Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startNode must come before createNode or useNode. While inserting, a fresh
                    // node is built from the factory. Otherwise the existing node is reused, and
                    // endNode at the end closes it.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    // Pushes the measure policy and the composition locals into the node through
                    // the ComposeUiNode setters.
                    ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(currentCompositionLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    final Function2 blockCallback = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    // The key hash is written only when inserting or when the remembered value
                    // differs from key, so a recomposition with the same key skips this update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        Strings2.updateKeyed(
                            key,
                            composer,
                            key,
                            blockCallback
                        );
                    }

                    ComposeBridge.updaterSet(applyModifier, composer, ComposeUiNode.Companion.getSetModifier());


                    // Separate replace-group keys keep the slot data of the status-text branch and
                    // the button branch apart.
                    if (((Boolean) state.enabled.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1183908732);
                        CommentsComposables.StatusText(null, 3, 0L, 0L, composer, 0x30, 13);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1184001236);

                        final Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                            modifier,
                            1.0f
                        );

                        // The button's text style comes from the current AppTheme.
                        final ComposableField painter = AppTheme.current(composer).textStyle;

                        ButtonComponent.drawButton(
                            ComposeUtils.getStringResource(
                                R.string.next,
                                composer
                            ),
                            fillModifier,
                            painter,
                            0L,
                            new IndexKey3(3),
                            0,
                            false,
                            null,
                            0,
                            null,
                            composer,
                            0, 0, 2024
                        );
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Non-zero kinds take o as the new text. The Boolean cast throws if o2 is anything
                // else, and its value is not used.
                final String text = (String) o;
                ((Boolean) o2).getClass();
                state.text.setValue(text);
                return Unit.INSTANCE;
            }
        }
    }

}
