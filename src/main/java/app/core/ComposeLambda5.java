/*
 * A three-argument composable lambda that picks its body by switchId. Each branch reads the
 * captured first, second and flag values and emits UI through the Composer passed as the second
 * argument. Every branch casts the third argument to a Number, but only branch 1 uses that value,
 * to decide whether to skip. Only the default branch uses the first argument, as a LazyScope. The
 * two constructors differ only in parameter order, so a caller can pass the flag before or after
 * the second captured value.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ComposeLambda5 extends Lambda implements Function3 {
    /**
     * Values 0 to 4 have their own branches; any other value runs the default branch.
     */
    public final int switchId;
    /**
     * Cast per branch to ChipState, NoteData, String (branches 2 and 3), SnackbarHost, or Selector
     * in the default branch.
     */
    public final Object first;
    /**
     * Cast per branch to a Function1 (used only when the chip shows an action), a Function0, a
     * content-description String, an IconPair (read only when flag is false), a ContentConfig, or
     * a ContentHost.
     */
    public final Object second;
    public final boolean flag;

    public ComposeLambda5(Object self, boolean flag, Object n, int switchId) {
        super(3);
        this.switchId = switchId;
        this.first = self;
        this.flag = flag;
        this.second = n;
    }

    public ComposeLambda5(Object self, Object n, boolean flag, int switchId) {
        super(3);
        this.switchId = switchId;
        this.first = self;
        this.second = n;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.switchId) {
            case 0: {
                Composer $composer = (Composer) p2;
                ((Number) p3).intValue();
                ChipState chip = (ChipState) this.first;

                ComposableLambda content = ComposableLambdas.rememberMemoized(2011902734, new ContentLambda3(0, chip), $composer);
                ChipColors bgColors = new ChipColors(chip.backgroundColor);
                ChipColors iconColors = new ChipColors(chip.iconColor);
                ComposableLambda leadingIcon = chip.hasLeadingIcon ? ChipIcons.leadingIcon : null;
                // The replace group wraps the conditional trailing action, so the slot layout
                // stays the same whether the action lambda is created or not.
                $composer.startReplaceGroup(-219369689);
                // The action appears only when both hasAction and flag are true. For example,
                // hasAction true with flag false passes null as the trailing slot.
                ComposableLambda trailingAction = chip.hasAction && this.flag ? ComposableLambdas.rememberMemoized(-1183248274, new ActionLambda((Function1) this.second, 0), $composer) : null;
                $composer.endReplaceGroup();
                AppHelpers2.CommentScaffold(null, content, bgColors, iconColors, leadingIcon, trailingAction, $composer, 48, 5);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // Masking with 17 checks bits 0 and 4. The body is skipped only when the result is
                // exactly 16 and the composer reports skipping. For example, changed = 16 with
                // getSkipping true goes to skipToGroupEnd, while changed = 17 always recomposes.
                if ((changed & 17) != 16 || !$composer.getSkipping()) {
                    boolean expanded = this.flag;
                    MiscHelpers2.MoreButtonContent((NoteData) this.first, expanded, (Function0) this.second, null, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) p2;
                ((Number) p3).intValue();
                String name = (String) this.first;
                Object desc = new ContentDescription((String) this.second);
                UiHelpers7.StyledText(name, null, (ContentDescription) desc, null, null, 0.0f, null, $composer, 0, 122);
                // A set flag adds a full-size divider after the text, drawn in the default color
                // at 0.6 alpha.
                if (this.flag) {
                    Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    ComposeUpdater.drawDivider(0.0f, 0, 12, ComposeBridge.withAlpha(0.6f, ColorValue.DEFAULT), 0L, $composer, modifier);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                AlignmentValue alignment = ComponentDispatcher.BIAS_CENTER;
                Modifier baseModifier = Modifier.Companion;
                MeasurePolicy measurePolicy = FlexboxDelegate.measurePolicy(Arrangements.DEFAULT, alignment, $composer, 0);
                long slotKey = $composer.slotKey;
                // Folds the 64-bit slot key into an int by XORing its high and low halves. For
                // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                int hash = (int) (slotKey ^ slotKey >>> 32);
                PathUtils.Context ctx = $composer.getCurrentContext();
                Modifier compositionScope = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, baseModifier);
                ComposeNode.Type type = ComposeNode.node;
                // startNode and endNode bracket one layout node. A new node is created only while
                // the composer is inserting; otherwise the existing node is reused and updated.
                $composer.startNode();
                boolean inserting = $composer.getInserting();
                if (inserting) {
                    $composer.createNode(type);
                } else {
                    $composer.useNode();
                }
                ComposeBridge.updaterSet(measurePolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(ctx, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 hookUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is rewritten only on insertion or when the remembered
                // value differs from the current hash, so unchanged nodes skip that update.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hash)) {
                    Strings2.setHash(hash, $composer, hash, hookUpdater);
                }
                ComposeBridge.updaterSet(compositionScope, $composer, ComposeUiNode.Companion.getSetModifier());
                // Each optional child sits in its own replace group, so showing or hiding the
                // subtitle does not shift the groups that follow.
                $composer.startReplaceGroup(-750376209);
                String subtitle = (String) this.first;
                if (subtitle != null) {
                    TextStyle bodySmall = MaterialTheme.typography($composer).bodySmall;
                    long textColor = MaterialTheme.colors($composer).content.primary;
                    ComposeHelpers.label(subtitle, app.core.ComposeBridge.padding(baseModifier, 0.0f, 0.0f, MaterialTheme.spacing($composer).small.dp, 0.0f, 11), bodySmall, textColor, null, 0, false, null, 0, null, $composer, 0, 0, 2032);
                }
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-750366720);
                // The icon is drawn only when flag is false, and second is cast to IconPair only
                // on that path.
                if (!this.flag) {
                    WrappedIcon icon = ((IconPair) this.second).icon;
                    Modifier iconModifier = app.core.ComposeBridge.size(baseModifier, MaterialTheme.spacing($composer).iconSize.dp);
                    ButtonComponent.drawIcon(icon, ComposeColors.DEFAULT, iconModifier, MaterialTheme.colors($composer).content.primary, 0L, false, $composer, 56, 48);
                }
                $composer.endReplaceGroup();
                $composer.endNode();
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) p2;
                ((Number) p3).intValue();
                ThemeHolder.instance.show((SnackbarHost) this.first, null, (ContentConfig) this.second, this.flag, 0L, $composer, 0x30000);
                return Unit.INSTANCE;
            }
            default: {
                // This is the only branch that reads p1; it passes the LazyScope into the memoized
                // screen content along with first, second and flag.
                LazyScope scope = (LazyScope) p1;
                Composer $composer = (Composer) p2;
                ((Number) p3).intValue();
                Modifier modifier = app.core.ComposeBridge.size(Modifier.Companion, ToolbarDefaults.padding);

                modifier = SemanticsModifiers.appendSemantics(modifier, false, ViewInfoFunction.CLIP_FROM_OAC);
                FabDefaults fabDefaults = FabDefaults.instance;
                ComposableLambda content = ComposableLambdas.rememberMemoized(-320307952, new ScreenContentLambda3((Selector) this.first, scope, (ContentHost) this.second, this.flag), $composer);
                FabDefaults.Surface(fabDefaults, 432, content, $composer, modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
