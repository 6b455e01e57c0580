package app.core;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.spotify.mobius.MobiusLoop;
import com.spotify.s4p.reactionrepository.model.GrantedReaction$Show;
import com.spotify.s4p.reactionrepository.model.ListReactionResponse;
import com.spotify.s4p.reactionrepository.model.ReactionAuthorMetadata$Show;
import com.spotify.s4p.reactionrepository.model.ReactionAuthorMetadata$User;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * UiUtils's members that need classes no file holds, moved out of UiUtils verbatim; each goes back
 * into UiUtils once what it needs is written.
 */
public abstract class UiUtilsRest extends UiUtils {

    public static TableInfo readTableInfo(SqlDatabase sqlDatabase, String tableName) {
        try {
            SqlCursor columnCursor = sqlDatabase.prepare("PRAGMA table_info(`" + tableName + "`)");
            Map columns;
            try {
                // table_info returns one row per column. With no rows, for example for a table
                // that does not exist, the result is the empty map held in Alignment.EMPTY rather
                // than a freshly built map.
                if (!columnCursor.step()) {
                    columns = Alignment.EMPTY;
                } else {
                    // The column indexes are looked up once and reused for every row. The do-while
                    // form is required because the step() in the if has already moved onto the
                    // first row; a plain while loop would skip that row.
                    int nameIndex = ComposeHelpers4.columnIndexOf(columnCursor, "name");
                    int typeIndex = ComposeHelpers4.columnIndexOf(columnCursor, "type");
                    int notNullIndex = ComposeHelpers4.columnIndexOf(columnCursor, "notnull");
                    int primaryKeyIndex = ComposeHelpers4.columnIndexOf(columnCursor, "pk");
                    int defaultValueIndex = ComposeHelpers4.columnIndexOf(columnCursor, "dflt_value");
                    MapBuilder builder = new MapBuilder();
                    do {
                        String name = columnCursor.getText(nameIndex);
                        String type = columnCursor.getText(typeIndex);
                        // notnull is stored as an integer, so any nonzero value counts as true.
                        boolean notNull = columnCursor.getLong(notNullIndex) != 0L;
                        // pk is 0 for a column outside the primary key, otherwise its 1-based
                        // position in the key. For example, in PRIMARY KEY(a, b), column a gets 1
                        // and column b gets 2.
                        int primaryKeyPosition = (int) columnCursor.getLong(primaryKeyIndex);
                        // dflt_value is SQL NULL when a column has no default. The isNull check
                        // keeps that as a Java null instead of reading it as text.
                        String defaultValue = columnCursor.isNull(defaultValueIndex) ? null : columnCursor.getText(defaultValueIndex);
                        // Entries are keyed by column name, so lookups in the finished map go by
                        // name, not by position in the table.
                        builder.put(name, new ColumnInfo(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                    } while (columnCursor.step());
                    columns = builder.build();
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtils.closeFinally(columnCursor, e);
                }
            }
            columnCursor.close();
            // foreign_key_list returns one row per column of each foreign key. Rows of the same
            // key share id, and seq numbers that key's columns from 0.
            SqlCursor foreignKeyCursor = sqlDatabase.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
            SetBuilder foreignKeys;
            try {
                int idIndex = ComposeHelpers4.columnIndexOf(foreignKeyCursor, "id");
                int seqIndex = ComposeHelpers4.columnIndexOf(foreignKeyCursor, "seq");
                int tableIndex = ComposeHelpers4.columnIndexOf(foreignKeyCursor, "table");
                int onDeleteIndex = ComposeHelpers4.columnIndexOf(foreignKeyCursor, "on_delete");
                int onUpdateIndex = ComposeHelpers4.columnIndexOf(foreignKeyCursor, "on_update");
                // The first pass reads every (id, from, to) column pair from the cursor. reset()
                // then rewinds the cursor so the loop below walks the same rows again from the
                // start.
                List foreignKeyColumns = ComposeUtilsKt.readForeignKeyColumns(foreignKeyCursor);
                foreignKeyCursor.reset();
                SetBuilder builder = new SetBuilder();
                while (foreignKeyCursor.step()) {
                    // Only the seq 0 row of each key produces a ForeignKey; its other rows are
                    // covered by the column pairs matched on id. For example, a two-column key
                    // with id 0 gives rows (0, 0) and (0, 1), and yields one ForeignKey whose from
                    // and to lists hold two entries each.
                    if (foreignKeyCursor.getLong(seqIndex) != 0L) {
                        continue;
                    }
                    int id = (int) foreignKeyCursor.getLong(idIndex);
                    ArrayList fromColumns = new ArrayList<>();
                    ArrayList toColumns = new ArrayList<>();
                    // from and to are filled from the same entry in step, so position i in one
                    // list always pairs with position i in the other, in the order
                    // readForeignKeyColumns returned them.
                    for (Object item : (Iterable) foreignKeyColumns) {
                        ForeignKeyColumn column = (ForeignKeyColumn) item;
                        if (column.id == id) {
                            fromColumns.add(column.from);
                            toColumns.add(column.to);
                        }
                    }
                    builder.add(new ForeignKey(foreignKeyCursor.getText(tableIndex), foreignKeyCursor.getText(onDeleteIndex), foreignKeyCursor.getText(onUpdateIndex), fromColumns, toColumns));
                }
                // The set of foreign keys is passed through keepIfNotEmpty before it is stored in
                // TableInfo.
                foreignKeys = UiHelpersKt.keepIfNotEmpty(builder);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtils.closeFinally(foreignKeyCursor, e);
                }
            }
            foreignKeyCursor.close();
            // index_list returns one row per index with its name, its origin and a unique flag.
            // When any of those three columns cannot be found, the index part of the result is
            // null.
            SqlCursor indexCursor = sqlDatabase.prepare("PRAGMA index_list(`" + tableName + "`)");
            SetBuilder indices;
            try {
                int nameIndex = ComposeHelpers4.columnIndexOf(indexCursor, "name");
                int originIndex = ComposeHelpers4.columnIndexOf(indexCursor, "origin");
                int uniqueIndex = ComposeHelpers4.columnIndexOf(indexCursor, "unique");
                // Index details are left out when a pragma column is missing or an index cannot be read.
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    indices = null;
                } else {
                    SetBuilder builder = new SetBuilder();
                    boolean complete = true;
                    while (indexCursor.step()) {
                        // Only rows whose origin is "c", meaning indexes made by CREATE INDEX, are
                        // read. Indexes that SQLite creates for UNIQUE constraints or the primary
                        // key are skipped.
                        if (!"c".equals(indexCursor.getText(originIndex))) {
                            continue;
                        }
                        // unique is 1 for a unique index. readIndex then reads that index's own
                        // details through sqlDatabase while this cursor stays open.
                        IndexInfo index = ComposeUtilsKt.readIndex(sqlDatabase, indexCursor.getText(nameIndex), indexCursor.getLong(uniqueIndex) == 1L);
                        // If any one index cannot be read, the loop stops and indices becomes
                        // null, so the result never holds a partial set of indexes.
                        if (index == null) {
                            complete = false;
                            break;
                        }
                        builder.add(index);
                    }
                    indices = complete ? UiHelpersKt.keepIfNotEmpty(builder) : null;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtils.closeFinally(indexCursor, e);
                }
            }
            indexCursor.close();
            return new TableInfo(tableName, columns, foreignKeys, indices);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always builds the CollectorState with its flag set to false. The target and context are
     * stored exactly as given.
     */
    public static final CollectorState createCollector(CollectorTarget target, CollectorContext collectorContext) {
        return new CollectorState(target, collectorContext, false);
    }

    /**
     * Reads the left, top, right and bottom channels of packed and hands them to ColorFactory.pack
     * in the same order. The four values are unchanged; they are only re-encoded in ColorFactory's
     * packing.
     */
    public static final long encodeInsets(long packed) {
        return ColorFactory.pack(ColorChannels.left(packed), ColorChannels.top(packed), ColorChannels.right(packed), ColorChannels.bottom(packed));
    }

    /**
     * Walks the response's reactions in order and keeps one ReactionModel for each item whose type
     * maps to a kind. The returned SelectionState3 holds the next-page cursor, the models and a
     * false flag.
     */
    public static SelectionState3 mapReactionResponse(ListReactionResponse listReactionResponse) {
        List reactions = listReactionResponse.reactions;
        ArrayList arrayList = new ArrayList();
        Iterator it = reactions.iterator();
        String nextCursor = null;
        while (it.hasNext()) {
            ReactionModel reactionModel = null;
            TimedTypedItem item = (TimedTypedItem) it.next();
            ReactionType type = item.getType();
            ReactionKind reactionKind;
            // The switch map turns the type's ordinal into a case number. Case 1 gives no kind, so
            // that item is dropped. Any ordinal the map does not cover throws
            // NoWhenBranchMatchedException, and so does any other metadata type further down.
            switch (ReactionSwitchMap.$SwitchMap$p$ofb[type.ordinal()]) {
                case 1:
                    reactionKind = null;
                    break;
                case 2:
                    reactionKind = ReactionKind.HEART;
                    break;
                case 3:
                    reactionKind = ReactionKind.LAUGH;
                    break;
                case 4:
                    reactionKind = ReactionKind.SURPRISE;
                    break;
                case 5:
                    reactionKind = ReactionKind.SAD;
                    break;
                case 6:
                    reactionKind = ReactionKind.THUMB_DOWN;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (reactionKind != null) {
                AuthorMetadata authorMetadata = item.getContent();
                String authorId;
                // Show and User metadata each carry their own id field. Any other metadata type
                // throws, so the response may only hold these two author kinds.
                if (authorMetadata instanceof ReactionAuthorMetadata$Show) {
                    authorId = ((ReactionAuthorMetadata$Show) authorMetadata).id;
                } else if (authorMetadata instanceof ReactionAuthorMetadata$User) {
                    authorId = ((ReactionAuthorMetadata$User) authorMetadata).id;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                String name = item.getContent().getFullName();
                // The model's timestamp argument is taken from item.getId().
                long createdAt = item.getId();
                String avatarUrl = item.getContent().getImageUrl();
                // The boolean passed to ReactionModel is true only when the item itself is a
                // GrantedReaction$Show.
                reactionModel = new ReactionModel(authorId, name, createdAt, avatarUrl, item instanceof GrantedReaction$Show, reactionKind);
            }
            if (reactionModel != null) {
                arrayList.add(reactionModel);
            }
        }
        String next = listReactionResponse.nextCursor;
        // A missing or blank cursor both become null. For example, a nextCursor of "   " gives the
        // same result as no cursor at all.
        if (next != null && !StringUtil.isBlank(next)) {
            nextCursor = next;
        }
        return new SelectionState3(nextCursor, arrayList, false);
    }

    /**
     * Starts the host's LoopState before calling host.start2(). stopLoopAndDetach undoes this in
     * reverse order: it disposes the host first and only then stops the state.
     */
    public static void startLoop(LoopHost host) {
        host.getState().start();
        host.start2();
    }

    /**
     * Does nothing while the controller is already running, so repeated calls are harmless.
     * Otherwise it hands the controller a DelegatingHandler3 wrapping the host's current state and
     * then starts the controller.
     */
    public static void ensureLoopStarted(LoopHost host) {
        if (!host.getController().isRunning()) {
            MobiusLoop.Controller controller = host.getController();
            LoopState state = host.getState();
            controller.b(new DelegatingHandler3(state));
            host.getController().start();
        }
    }

    public static void stopLoopAndDetach(LoopHost host) {
        host.dispose();
        host.getState().stop();
    }

    /**
     * Draws a clickable square of IconButtonTokens.SIZE that shows content in a centred Box. Its
     * container color and its content color switch between the enabled and disabled pair of the
     * resolved ButtonColors.
     */
    public static final void AnimatedSurface(Function0 onClick, Modifier modifier, boolean enabled, ButtonColors buttonColors, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1142896114);
        int dirty;
        // Each parameter has a 3-bit slot in changed and dirty: onClick at bits 1-3 (mask 6 tests
        // its low pair), modifier at 0x30, enabled at 0x180, buttonColors at 0xc00, content at
        // 0x30000. The slot at 0x6000 is always set. A slot is checked with the composer only when
        // the caller left it unset. The ternaries write 4 into a slot for a different value and 2
        // for an equal one.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // When modifier was left to its default, its slot is marked as static (0x30), so it
            // never triggers recomposition.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // buttonColors gets 0x400 ("same") when the caller left its slot open. No comparison is
        // made, because the colors are recomputed or reused in the defaults block below.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 131072 : 65536;
        }
        ButtonColors currentColors;
        // Mask 0x12493 tests bit 0 and the low bit of each of the six slots. The result equals
        // 0x12492 only when bit 0 is clear and every slot reports an unchanged or static value;
        // only then, and only if the composer allows skipping, is the body skipped.
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentColors = buttonColors;
        } else {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // default expressions are not evaluated again and the values passed in are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the buttonColors slot in the flags passed on, because the colors used
                // from here on may not be the ones the caller supplied.
                flags = dirtyAll & ~0x1c00;
                currentColors = buttonColors;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.INSTANCE;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                composer.startReplaceGroup(-1519621781);
                long contentColor = ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) composer.consume(ContentColorLocal.LOCAL));
                // The theme caches one default ButtonColors: transparent containers, the current
                // content color, and that color at 0.38 alpha when disabled. The cache is filled
                // on first use and is shared by every call that reads this theme.
                ThemeHolder theme = (ThemeHolder) composer.consume(ThemeLocals.THEME);
                currentColors = theme.cachedButtonColors;
                if (currentColors == null) {
                    long transparent;
                    currentColors = theme.cachedButtonColors = new ButtonColors(transparent = ComposeBridge.transparentColor, contentColor, transparent, ComposeBridge.withAlpha(0.38F, contentColor));
                }
                long cachedContent = currentColors.contentColor;
                // If the cached content color differs from the current LocalContentColor, a new
                // ButtonColors is made for this call only and the cache keeps its old value. For
                // example, with white cached and black current, this call uses black and black at
                // 0.38 alpha.
                if ((cachedContent == contentColor)) {
                    composer.endReplaceGroup();
                } else {
                    long disabledContent = ComposeBridge.withAlpha(0.38F, contentColor);
                    // 16L is the unspecified color value.
                    long resolvedContent = contentColor != 16L ? contentColor : cachedContent;
                    long resolvedDisabled = disabledContent != 16L ? disabledContent : currentColors.disabledContentColor;
                    currentColors = new ButtonColors(currentColors.containerColor, resolvedContent, currentColors.disabledContainerColor, resolvedDisabled);
                    composer.endReplaceGroup();
                }
                flags = dirtyAll & ~0x1c00;
            }
            composer.endDefaults();
            IndicationToken indication = IndicationTokens.DEFAULT;
            // The chain runs in this order: minimum interactive size, fixed size, clip to the
            // shape resolved for 5, container background, then clickable. The click target
            // therefore has the clipped, sized bounds.
            Modifier sized = currentModifier.then(MinimumInteractiveModifier.a);
            float size = IconButtonTokens.SIZE;
            Modifier surface = app.core.ComposeBridge.clickable(app.core.ComposeBridge.background(ClipModifiers.clip(app.core.ComposeBridge.size(sized,
                    size), ShapeResolver.resolve(5, composer)), enabled ? currentColors.containerColor : currentColors.disabledContainerColor, ComposeBasics.RECTANGLE), null, RippleFactory.create(size / 2, composer, 54, 4), enabled, new SemanticRole(0), onClick, 8);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hash = ComposeBasics.compositeKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, surface);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A layout node is created on first insertion and reused on later compositions. The
            // measure policy, the composition locals and the modifier are then written to it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value. This avoids redundant updates to the node.
            if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, hashSetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            long iconColor = enabled ? currentColors.contentColor : currentColors.disabledContentColor;
            // Content is rendered with LocalContentColor set to the enabled or disabled content
            // color. flags >> 12 & 0x70 moves content's change bits from bits 16-18 into the slot
            // that provide uses for its content argument.
            LocalProviders.provide(ContentColorLocal.LOCAL.provides(ComposeBridge.color(iconColor)), content, composer, flags >> 12 & 0x70 | 8);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter is given currentModifier and currentColors, so a restart reuses the
            // resolved modifier and colors rather than the raw arguments.
            scope.updateScope(new SurfaceRestarter(onClick, currentModifier, enabled, currentColors, content, changed, defaults, 4));
        }
    }

    /**
     * Shows a full-size empty state with the no-access title and message. The modifier is always
     * ModifierCompanion.INSTANCE, so only changed and the composer's skipping state decide whether
     * the body runs.
     */
    public static final void NoAccessMessage(int changed, Composer composer) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        composer.startRestartGroup(-1344112649);
        if ((((composer.changedInstance(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextRes title = new TextRes(R.string.interact_no_access_title);
            TextRes message = new TextRes(R.string.interact_no_access_message);
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
            composer.startReplaceGroup(1849434622);
            // The semantics block is stored once in the slot table. Reusing the same instance
            // keeps the semantics modifier equal across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == SlotMarkers.EMPTY) {
                remembered = NoAccessSemantics.BLOCK;
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            EmptyStates.show(SemanticsModifiers.semantics(fill, true, semantics), EmptyStateIcons.DEFAULT, title, message, null, null, composer, 48, 100);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NoAccessRestarter(changed, 28, false));
        }
    }

    /**
     * Shows a dialog whose optional hint, action and close button come from the arguments. The
     * modifier argument is used only when the body is skipped; otherwise
     * ModifierCompanion.INSTANCE is used.
     */
    public static final void ErrorDialog(boolean showHint, Function0 onDismiss, PollEffects effects, int actionType, ModifierCompanion modifier, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-290445040);
        // actionType is compared through its ordinal, and 0 is compared as -1. The modifier slot
        // is always set to static (0x6000), so only the other six arguments can mark the call as
        // changed.
        int dirty = changed | (composer.changed(showHint) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(effects) ? 256 : 128)
                | (composer.changed(actionType == 0 ? -1 : ComposeSupport.ordinalOf(actionType)) ? 2048 : 1024) | 0x6000 | (composer.changedInstance(onAction) ? 131072 : 65536);
        ModifierCompanion currentModifier;
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = ModifierCompanion.INSTANCE;
            String closeLabel = StringResourceHelper.get(R.string.close, composer);
            // The hint lookup sits in its own replace group, so the slot table stays consistent
            // when showHint flips and the string resource is read or not read.
            composer.startReplaceGroup(55203590);
            String hint = showHint ? StringResourceHelper.get(R.string.nonhosted_ep_options_only_on_spotify, composer) : null;
            composer.endReplaceGroup();
            UiUtils3.showDialog(hint, currentModifier, 0L, 0L, AppTheme.typography(composer).dialogText, effects, LambdaMemo.rememberLambda(966429636, new DialogActionLambda(actionType, onAction, 6), composer),
                    LambdaMemo.rememberLambda(-368944093, new DialogDismissLambda(24, onDismiss, closeLabel), composer), composer, 0xd80030 | dirty << 9 & 0x70000, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambdas(showHint, onDismiss, effects, actionType, currentModifier, onAction, changed));
        }
    }

    /**
     * Shows a full-width placeholder row built from the theme's spacing and corner radius, with
     * fixed leading and trailing placeholder slots.
     */
    public static final void PlaceholderBox(ModifierCompanion modifier, Composer composer, int changed) {
        composer.startRestartGroup(-159025038);
        ModifierCompanion currentModifier;
        // changed | 6 marks the modifier slot as static, so whether the body is skipped depends
        // only on bit 0 of changed and on the composer.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = ModifierCompanion.INSTANCE;
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == SlotMarkers.EMPTY) {
                remembered = PlaceholderSemantics.BLOCK;
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifiers.semantics(fill, true, semantics);
            RowStyle baseStyle = (RowStyle) composer.consume(RowStyleLocal.LOCAL);
            Spacing horizontalSpacing = AppTheme.dimens(composer).spacing;
            Spacing verticalSpacing = AppTheme.dimens(composer).spacing;
            float horizontal;
            float vertical;
            // Padding is passed as (large, medium, large, medium): the theme's large spacing for
            // both horizontal values and medium spacing for both vertical values.
            PaddingValues padding = app.core.ComposeBridge.paddingValues(horizontal = horizontalSpacing.large, vertical = verticalSpacing.medium, horizontal, vertical);
            RowKind kind = RowKind.STANDARD;
            Radii radii = AppTheme.dimens(composer).radii;
            ListRows.row(withSemantics, RowStyle.copy(baseStyle, kind, 3, padding, null, null, new ShapeSpec(radii.corner), 241), null, null, null, null, null, PlaceholderSlots.LEADING, null,
                    null, null, null, null, PlaceholderSlots.TRAILING, composer, 100663360, 24576, 16124);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderRestarter(currentModifier, changed, 28));
        }
    }

    /**
     * Shows a Switch for a reaction. The switch's checked value is held in local state rather than
     * read straight from reactionState, so the switch can flip at once when tapped.
     */
    public static final void ReactionIconButton(ReactionState reactionState, Modifier modifier, ReactionAppearance appearance, boolean enabled, Function1 onToggle, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1782333086);
        // reactionState is compared by ordinal in slot 0. The remaining slots are modifier 0x30,
        // appearance 0x180, enabled 0xc00 and onToggle 0x6000. Only these five slots are covered
        // by the skip check with mask 0x2493.
        int dirty = changed | (composer.changed(reactionState.ordinal()) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int withModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            withModifier = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            withModifier = dirty | (composer.changedInstance(modifier) ? 32 : 16);
        }
        int withAppearance = withModifier | (composer.changedInstance(appearance) ? 256 : 128);
        int enabledDefault = defaults & 8;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = withAppearance | 0xc00;
        } else {
            withEnabled = withAppearance | (composer.changed(enabled) ? 2048 : 1024);
        }
        int dirtyAll = withEnabled | (composer.changedInstance(onToggle) ? 16384 : 8192);
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.INSTANCE;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                // enabledState holds the switch's checked value. It is seeded once from
                // reactionState == On and is not reset by this line on later compositions.
                remembered = StateFactory.mutableStateOf(reactionState == ReactionState.On);
                composer.updateRememberedValue(remembered);
            }
            MutableState enabledState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // (dirtyAll & 0xe) == 4 means the reactionState slot reports a new value. In that case
            // the effect lambda is rebuilt with the new state and the same local state object.
            boolean effectChanged = (dirtyAll & 0xe) == 4 | composer.changedInstance(enabledState);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new ReactionStateEffect(reactionState, enabledState, null);
                composer.updateRememberedValue(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            composer.endReplaceGroup();
            // The effect is keyed on reactionState, so it is cancelled and launched again each
            // time that value changes, and it receives the local checked state.
            Effects.launched(reactionState, composer, effect);
            ToggleColors colors = appearance.colors;
            boolean booleanValue = (Boolean) enabledState.getValue();
            composer.startReplaceGroup(-869827463);
            ReactionState loading = ReactionState.Loading;
            Function1 onCheckedChange;
            // While Loading, onCheckedChange stays null and the Switch gets no handler for taps.
            // In every other state a remembered lambda receives onToggle and the local state.
            if (reactionState != loading) {
                composer.startReplaceGroup(-1633490746);
                // (dirtyAll & 0xe000) == 16384 means the onToggle slot reports a new value. The
                // toggle lambda is then rebuilt so it never holds an outdated callback.
                boolean toggleChanged = (dirtyAll & 0xe000) == 16384 | composer.changedInstance(enabledState);
                Object toggleSlot = composer.rememberedValue();
                if (toggleChanged || toggleSlot == empty) {
                    toggleSlot = new StateUpdateLambda2(13, onToggle, enabledState);
                    composer.updateRememberedValue(toggleSlot);
                }
                onCheckedChange = (Function1) toggleSlot;
                composer.endReplaceGroup();
            } else {
                onCheckedChange = null;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-869821504);
            // Thumb content is supplied only while Loading; in all other states the thumb gets
            // none.
            ComposableLambdaImpl loadingContent = reactionState == loading ? LambdaMemo.rememberLambda(1601658485, new ContentLambda19(3, appearance), composer) : null;
            composer.endReplaceGroup();
            // dirtyAll << 3 & 0xe380 moves the modifier bits (0x70) and the enabled bits (0x1c00)
            // into the slots of Switch's modifier and enabled arguments.
            androidx.compose.material3.SwitchKt.Switch(booleanValue, onCheckedChange, currentModifier, loadingContent, enabled, colors, null, composer, dirtyAll << 3 & 0xe380, 64);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambdas(reactionState, currentModifier, appearance, enabled, onToggle, changed, defaults));
        }
    }

    /**
     * Shows a full-width standard row with title, subtitle and caption, each placed into its own
     * text slot. Mask 0x493 covers bit 0 and the three text slots; the modifier slot is forced
     * static with 0xc00.
     */
    public static final void TitledText(String title, String subtitle, String caption, ModifierCompanion modifier, Composer composer, int changed) {
        composer.startRestartGroup(1530533452);
        ModifierCompanion currentModifier;
        if (((changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(caption) ? 256 : 128) | 0xc00) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = ModifierCompanion.INSTANCE;
            ListRows.row(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F), new RowStyle(RowKind.STANDARD, 3, null, null, 24), null, null, null,
                    null, null, LambdaMemo.rememberLambda(-1093781418, new TextSlotLambda(caption, 18), composer), null, LambdaMemo.rememberLambda(1705431797, new TextSlotLambda(subtitle, 19), composer),
                    null, null, null, LambdaMemo.rememberLambda(482893681, new TextSlotLambda(title, 20), composer), composer, 100663360, 24582, 15100);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledTextRestarter(title, subtitle, caption, currentModifier, changed, 0));
        }
    }

    /**
     * Shows a padded, clickable row made from title, subtitle and icon. Slots follow the order
     * title 6, subtitle 0x30, icon 0x180, onClick 0xc00, and the modifier slot is always static
     * (0x6000).
     */
    public static final void SubtitleCard(int icon, int changed, String title, String subtitle, Composer composer, Function0 onClick, ModifierCompanion modifier) {
        composer.startRestartGroup(-794158239);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty) | 0x6000;
        ModifierCompanion currentModifier;
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = ModifierCompanion.INSTANCE;
            Modifier padded = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F), 0.0F,
                    AppTheme.dimens(composer).spacing.large, 0.0F, 0.0F, 13);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                remembered = SubtitleSemantics.BLOCK;
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifiers.semantics(padded, true, semantics);
            float horizontal = 0;
            float vertical = AppTheme.dimens(composer).spacing.small;
            PaddingValues padding = app.core.ComposeBridge.paddingValues(horizontal, vertical, horizontal, vertical);
            RowStyle rowStyle = new RowStyle(1, null, 1, padding, null, null, 0, null, 498);
            composer.startReplaceGroup(5004770);
            // The click lambda is rebuilt only when the onClick slot reports a new value (2048),
            // or on first composition when the slot is still empty.
            int clickChanged = (dirtyAll & 0x1c00) != 2048 ? 0 : 1;
            Object clickSlot = composer.rememberedValue();
            if (clickChanged != 0 || clickSlot == empty) {
                clickSlot = new ClickLambda(2, onClick);
                composer.updateRememberedValue(clickSlot);
            }
            // subtitle is passed to clickAction together with the remembered click lambda. The
            // title lambda is keyed on icon and title through SubtitleTextLambda.
            ListRows.row(withSemantics, rowStyle, null, null, null, ComposeSupport.clickAction(composer, false, subtitle, (Function0) clickSlot), null, null, null, null, SubtitleSlots.TRAILING, null, null,
                    LambdaMemo.rememberLambda(-1590903034, new SubtitleTextLambda(icon, 2, title), composer), composer, 64, 24624, 14300);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubtitleRestarter(title, subtitle, icon, onClick, currentModifier, changed));
        }
    }

    /**
     * Shows the chart title section with a switch whose state lives here and is shared with the
     * switch lambda.
     */
    public static final void ChartTitle(int changed, Composer composer, Function1 onToggle, ChartData chartData, ModifierCompanion modifier) {
        composer.startRestartGroup(388110280);
        ModifierCompanion currentModifier;
        if ((((composer.changedInstance(chartData) ? 4 : 2) | changed | (composer.changedInstance(onToggle) ? 32 : 16) | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == SlotMarkers.EMPTY) {
                // The toggle state is seeded from chartData.initialToggle only when the slot is
                // empty. A later chartData with a different initialToggle does not reset it.
                remembered = StateFactory.mutableStateOf(chartData.initialToggle);
                composer.updateRememberedValue(remembered);
            }
            MutableState toggleState = (MutableState) remembered;
            composer.endReplaceGroup();
            UiUtils3.titledSection(R.string.line_chart_performance_streams_downloads_title, currentModifier, 2, null, null, null, null, null, null,
                    false, LambdaMemo.rememberLambda(1320037899, new SwitchLambda2((Object) chartData, (Object) onToggle, (Object) toggleState, 8), composer), composer, 432, 384, 4088);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChartTitleRestarter(chartData, onToggle, currentModifier, changed));
        }
    }

    /**
     * Chooses a header state from avatarData.status and lays out a top-aligned Column with the
     * palette background, holding a scaffold.
     */
    public static final void UserAvatarRow(AvatarData avatarData, Function1 onAction, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1492360491);
        Modifier currentModifier;
        if (((changed | (composer.changed(avatarData) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            StatusIdle idle = StatusIdle.INSTANCE;
            AvatarStatus status = avatarData.status;
            Object headerState;
            // Idle gives an EmptyHeader and Missing gives the placeholder header. A status with a
            // value gives a PodcastHeaderReady carrying that value. Any other status throws
            // NoWhenBranchMatchedException.
            if (EqualityChecks.areEqual(status, idle)) {
                headerState = new EmptyHeader();
            } else if (EqualityChecks.areEqual(status, StatusMissing.INSTANCE)) {
                headerState = HeaderStates.placeholder();
            } else {
                if (!(status instanceof StatusWithValue)) {
                    throw new NoWhenBranchMatchedException();
                }
                String value = ((StatusWithValue) status).value;
                headerState = new PodcastHeaderReady(value);
            }
            Modifier inset = ScreenInsets.apply(base);
            ColorGroup background = AppTheme.palette(composer).background;
            ShapeValue shape = ComposeBasics.RECTANGLE;
            Modifier withBackground = app.core.ComposeBridge.background(inset, background.base, shape);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into 32 bits by XOR-ing its halves. For example,
            // 0x0000000100000002 becomes 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withBackground);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, hashSetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Screens.scaffold(null, base, 0L, 0L, null, LambdaMemo.rememberLambda(454487375, new VerificationLambda(21, (Object) avatarData, (Object) onAction), composer), null,
                    LambdaMemo.rememberLambda(-878932630, new ScreenContentLambda7(headerState, (Object) onAction, (Object) avatarData, 5), composer), composer, 102236214, 188);
            composer.endNode();
            // After the node is emitted, currentModifier becomes ModifierCompanion.INSTANCE, and
            // that is the value the restarter receives.
            currentModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda2(avatarData, onAction, currentModifier, changed, 20));
        }
    }

    /**
     * Wraps content in a top-start Box and follows how the Box is positioned. It wires a launched
     * effect, a lifecycle-bound disposable effect and a positioning callback to shared visibility
     * and position state.
     */
    public static final void ProgressOverlay(Modifier modifier, float threshold, OverlayController controller, Function0 onRefresh, Function1 onChange, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(476741986);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // modifier uses slot 6 and threshold slot 0x30. The controller slot 0x80 is always set
            // to "same" and onRefresh is compared in slot 0x1c00. The onChange and content slots
            // are marked static with 0x6000.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changedInstance(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int thresholdDefault = defaults & 2;
        if (thresholdDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(threshold) ? 32 : 16;
        }
        int dirtyAll = dirty | 0x80 | (composer.changedInstance(onRefresh) ? 2048 : 1024) | 0x6000;
        OverlayController currentController;
        Function1 currentOnChange;
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentController = controller;
            currentOnChange = onChange;
        } else {
            composer.startDefaults();
            EmptyMarker empty = SlotMarkers.EMPTY;
            Modifier base = ModifierCompanion.INSTANCE;
            Function1 resolvedOnChange;
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentController = controller;
                resolvedOnChange = onChange;
                flags = dirtyAll & ~0x380;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = base;
                }
                if (thresholdDefault != 0) {
                    // When threshold is left to its default, it becomes 50.
                    threshold = 50.0F;
                }
                // On the defaults path, controller is replaced by a new OverlayController, and
                // onChange by the remembered OverlayDefaults.ON_CHANGE.
                currentController = new OverlayController();
                // Clears the controller slot (bits 7-9) in the flags passed on, since the
                // controller in use may not be the one that was passed.
                flags = dirtyAll & ~0x380;
                composer.startReplaceGroup(1849434622);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = OverlayDefaults.ON_CHANGE;
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnChange = (Function1) remembered;
                composer.endReplaceGroup();
            }
            composer.endDefaults();
            composer.startReplaceGroup(1849434622);
            Object visibleSlot = composer.rememberedValue();
            if (visibleSlot == empty) {
                // visible starts false and position starts at 0. Both are remembered, so they
                // survive recomposition and are shared by the effects and the callback below.
                visibleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleSlot);
            }
            MutableState visible = (MutableState) visibleSlot;
            Object positionSlot = GroupHelpers.restartAndRemember(1849434622, composer, false);
            if (positionSlot == empty) {
                positionSlot = new LongState(0L);
                composer.updateRememberedValue(positionSlot);
            }
            LongState position = (LongState) positionSlot;
            composer.endReplaceGroup();
            Boolean visibleValue = (Boolean) visible.getValue();
            // rememberUpdated returns one state object whose value always tracks the latest
            // visible value. The effect lambdas can therefore read the current value without being
            // rebuilt.
            MutableState latestVisible = StateFactory.rememberUpdated(visibleValue, composer);
            Boolean latestValue = (Boolean) latestVisible.getValue();
            composer.startReplaceGroup(-1224400529);
            // The launched effect's lambda is rebuilt when the latest-visible state, the position
            // or the controller instance changes, or when the onRefresh slot (0x1c00) reports a
            // new value.
            boolean effectChanged = composer.changedInstance(latestVisible) | composer.changedInstance(position) | composer.changedInstance(currentController) | (flags & 0x1c00) == 2048;
            Object effectSlot = composer.rememberedValue();
            Object effect;
            if (!effectChanged && effectSlot != empty) {
                effect = effectSlot;
                currentOnChange = resolvedOnChange;
            } else {
                effect = new OverlayEffectLambda(currentController, onRefresh, currentOnChange = resolvedOnChange, latestVisible, position, null);
                composer.updateRememberedValue(effect);
            }
            Function2 launchedBlock = (Function2) effect;
            composer.endReplaceGroup();
            // The effect is keyed on the current visible value, so each change of visibility
            // cancels it and launches it again.
            Effects.launched(latestValue, composer, launchedBlock);
            LifecycleHost lifecycleHost = (LifecycleHost) composer.consume(LifecycleLocals.OWNER);
            composer.startReplaceGroup(-1224400529);
            boolean lifecycleChanged = composer.changedInstance(latestVisible) | composer.changedInstance(currentController) | composer.changedInstance(position) | composer.changedInstance(lifecycleHost);
            Object lifecycleSlot = composer.rememberedValue();
            if (lifecycleChanged || lifecycleSlot == empty) {
                lifecycleSlot = new LifecycleEffectLambda(lifecycleHost, currentOnChange, latestVisible, currentController, position, 10);
                composer.updateRememberedValue(lifecycleSlot);
            }
            Function1 disposableBlock = (Function1) lifecycleSlot;
            composer.endReplaceGroup();
            // The disposable effect is keyed on the lifecycle owner. A new owner disposes the old
            // registration and runs the block again with the current onChange, the state and the
            // controller.
            Effects.disposable(lifecycleHost, disposableBlock, composer);
            composer.startReplaceGroup(5004770);
            boolean visibleChanged = composer.changedInstance(visible);
            Object toggleSlot = composer.rememberedValue();
            if (visibleChanged || toggleSlot == empty) {
                toggleSlot = new StateLambda(visible, 15);
                composer.updateRememberedValue(toggleSlot);
            }
            Function1 onPositioned = (Function1) toggleSlot;
            composer.endReplaceGroup();
            // onGloballyPositioned gets a PositionCallback holding threshold and a lambda built
            // from the visible state. That lambda is rebuilt only when the visible state object
            // changes.
            Modifier positioned = currentModifier.then(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(base, new PositionCallback(threshold, onPositioned)));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, positioned);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !EqualityChecks.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, hashSetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            BoxContent.render(6, content, composer, true);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives currentController and currentOnChange, so a restart passes on
            // the values resolved here rather than the raw arguments.
            scope.updateScope(new OverlayRestarter(currentModifier, threshold, currentController, onRefresh, currentOnChange, content, changed, defaults));
        }
    }

    /**
     * Compares items[offset .. offset + length) with other, element by element, using areEqual. A
     * size mismatch returns false at once. For example, items [a, b, c] with offset 1 and length 2
     * match [b, c]. Length 0 matches an empty list. offset + length must not exceed items.length.
     */
    public static final boolean rangeMatches(Object[] items, int offset, int length, List other) {
        if (length != other.size()) {
            return false;
        }
        int index = 0;
        while (index < length) {
            if (EqualityChecks.areEqual(items[offset + index], other.get(index))) {
                index++;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Formats a slice of items as "[x, y]". The builder is pre-sized to length * 3 + 2 characters.
     */
    public static final String formatObjectArray(Object[] items, int offset, int length, BaseCollection owner) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object item = items[offset + index];
            // An element that is the owner itself, by identity, is written as "(this Collection)".
            // Appending it would call the owner's toString again, which would recurse. A null
            // element is written as "null", so [1, null] gives "[1, null]".
            if (item == owner) {
                sb.append("(this Collection)");
            } else {
                sb.append(item);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * direction 1 keeps the channels in (left, top, right, bottom) order. Any other value swaps
     * each opposite pair, giving (right, bottom, left, top). For example, (1, 2, 3, 4) with
     * direction 0 becomes (3, 4, 1, 2).
     */
    public static long shiftColor(int direction, long packed) {
        return ColorFactory.pack(direction == 1 ? ColorChannels.left(packed) : ColorChannels.right(packed), direction == 1 ? ColorChannels.top(packed) : ColorChannels.bottom(packed), direction == 1 ? ColorChannels.right(packed) : ColorChannels.left(packed), direction == 1 ? ColorChannels.bottom(packed) : ColorChannels.top(packed));
    }

    /**
     * The first channel is always set to 0 and top and bottom are kept. The third channel is kept
     * only when bit 2 (value 4) of flags is set. For example, (1, 2, 3, 4) gives (0, 2, 3, 4) with
     * flags 4 and (0, 2, 0, 4) with flags 0.
     */
    public static long expandColor(int flags, long packed) {
        return ColorFactory.pack(0, ColorChannels.top(packed), (flags & 4) != 0 ? ColorChannels.right(packed) : 0, ColorChannels.bottom(packed));
    }

    /**
     * Builds a ReflectedType for classifier with the given arguments and nullability. Only a
     * LayoutProvider that has a descriptor is supported; every other classifier ends in a
     * ReflectionFailure naming the classifier and its runtime class.
     */
    public static final ReflectedType toKotlinType(KTypeKey classifier, List arguments, boolean nullable, List annotations) {
        LayoutProvider provider;
        if (classifier instanceof LayoutProvider) {
            provider = (LayoutProvider) classifier;
        } else {
            provider = null;
        }
        if (provider != null) {
            ConfigProvider descriptor = provider.getDescriptor();
            if (descriptor != null) {
                TypeArguments typeConstructor = descriptor.getTypeConstructor();
                List parameters = typeConstructor.getParameters();
                // The number of arguments must equal the number of declared type parameters. For
                // example, 2 declared and 1 given throws "Class declares 2 type parameters, but 1
                // were provided."
                if (parameters.size() != arguments.size()) {
                    String message = "Class declares " + parameters.size() + " type parameters, but " + arguments.size()
                            + " were provided.";
                    throw new IllegalArgumentException(message);
                }
                CompositeAnnotations attributes;
                if (annotations.isEmpty()) {
                    attributes = CompositeAnnotations.EMPTY;
                } else {
                    attributes = CompositeAnnotations.EMPTY;
                }
                Object shared = ReflectedType.SHARED;
                List typeParameters = typeConstructor.getParameters();
                Iterable argumentItems = arguments;
                int capacity = YieldKt.collectionSizeOrDefault(argumentItems, 10);
                ArrayList projections = new ArrayList<>(capacity);
                int index = 0;
                for (Object item : argumentItems) {
                    int nextIndex = index + 1;
                    // index only turns negative after int overflow, so this guard stops the loop
                    // before a negative index is used.
                    if (index < 0) {
                        CollectionsIndex.throwIndexOverflow();
                        throw null;
                    }
                    TypeProjectionData argument = (TypeProjectionData) item;
                    ReflectedType argumentType = argument.type;
                    ResolvedType resolved;
                    if (argumentType != null) {
                        resolved = argumentType.resolved;
                    } else {
                        resolved = null;
                    }
                    int variance = argument.variance;
                    int mapped;
                    // Variance 0 maps to -1, and that argument becomes a projection built from the
                    // declared type parameter at the same index. Other variances are mapped
                    // through VarianceMappings.ORDINAL_MAP and wrap the argument's resolved type,
                    // which is null when argument.type is null.
                    if (variance == 0) {
                        mapped = -1;
                    } else {
                        mapped = VarianceMappings.ORDINAL_MAP[ComposeSupport.ordinalOf(variance)];
                    }
                    TypeProjection projection;
                    if (mapped == -1) {
                        TypeParameterInfo parameter = (TypeParameterInfo) typeParameters.get(index);
                        projection = new LazyTypeRef(parameter);
                    } else if (mapped == 1) {
                        projection = new VariantProjection(1, resolved);
                    } else if (mapped == 2) {
                        projection = new VariantProjection(2, resolved);
                    } else if (mapped == 3) {
                        projection = new VariantProjection(3, resolved);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    projections.add(projection);
                    index = nextIndex;
                }
                // The projections keep the order of arguments, so the argument at position i
                // always pairs with declared parameter i.
                SimpleTypeResult type = TypeFactory.create(projections, attributes, typeConstructor, nullable);
                return new ReflectedType(type, null);
            }
        }
        String message = "Cannot create type for an unsupported classifier: " + classifier + " (" + String.valueOf(classifier.getClass())
                + ")";
        throw new ReflectionFailure(message);
    }

    /**
     * getDimension returns pixels, and dividing by the current density gives dp. For example, 48
     * px at density 3.0 gives 16.
     */
    public static final float dimensionToDp(int resId, Composer composer) {
        Marker density = (Marker) composer.consume(ServiceKey.DENSITY);
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c)).getDimension(resId) / density.getDensity();
    }

    /**
     * Paints a laid-out paragraph onto the draw scope's layer, with an optional clip to the layout
     * size. The same saveCount is handed to LayerRestorer.restore on every exit path, so the layer
     * is restored whether painting succeeds or fails.
     */
    public static void drawTextLayout(DrawScope scope, TextLayoutResult layoutResult, long color) {
        try {
            LayoutInputData layoutInput = layoutResult.a;
            SpanStyleData spanStyle = layoutInput.style.a;
            Shadow shadow = spanStyle.shadow;
            DecorationStyle decoration = spanStyle.decoration;
            DrawStyleSpec drawStyle = spanStyle.drawStyle;
            GraphicsLayer layer = scope.a.drawLayer;
            long saveCount = layer.n();
            layer.h().save();
            CacheHelper translator;
            boolean clip;
            try {
                translator = (CacheHelper) layer.a;
                // Float.intBitsToFloat(0) is 0.0f, so the translation is by (0, 0).
                translator.translate(Float.intBitsToFloat((int) 0L), Float.intBitsToFloat((int) 0L));
                clip = layoutResult.d();
            } catch (Throwable e) {
                LayerRestorer.restore(layer, saveCount);
                throw e;
            }
            TextStyle style = layoutInput.style;
            BrushValue brush;
            try {
                // The clip applies only when clip is true and overflow is not 3. size packs the
                // width in its high 32 bits and the height in its low 32. For example,
                // 0x0000006400000032 clips to 100 by 50.
                if (clip && layoutInput.overflow != 3) {
                    long size = layoutResult.c;
                    ((GraphicsLayer) translator.owner).h().clipRect(0.0F, 0.0F, (int) (size >> 32), (int) (0xffffffffL & size), 1);
                }
                brush = style.b();
            } catch (Throwable e) {
                LayerRestorer.restore(layer, saveCount);
                throw e;
            }
            ParagraphPainter paragraph = layoutResult.b;
            try {
                float alpha = Float.NaN;
                // 16L is the unspecified color value.
                if (brush != null && color == 16L) {
                    paragraph.paintBrush(scope.a.drawLayer.h(), brush, Float.isNaN(Float.NaN) ? style.a.foreground.alpha() : alpha, shadow, decoration, drawStyle);
                } else {
                    paragraph.paintColor(scope.a.drawLayer.h(), OptionsSheet.modulateAlpha(Float.NaN, color != 16L ? color : style.c()), shadow, decoration, drawStyle);
                }
            } catch (Throwable e) {
                LayerRestorer.restore(layer, saveCount);
                throw e;
            }
            LayerRestorer.restore(layer, saveCount);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets a ColorStateList for attribute index, preferring the resource the attribute points to.
     * If the attribute is absent, is not a resource reference (getResourceId returns 0, as for a
     * literal color), or the lookup returns null, it falls back to getColorStateListAttr.
     */
    public static ColorStateList readThemeColorStateList(Context context, MultiRoleHolder multiRoleHolder, int index) {
        TypedArray typedArray = (TypedArray) multiRoleHolder.attributes;

        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);

            if (resourceId != 0) {

                // ContextCompat resolves the list through context, so theme attributes used inside
                // a color selector resolve against that context's theme.
                ColorStateList list = androidx.core.content.ContextCompat.getColorStateList(context, resourceId);

                if (list != null) {
                    return list;
                }
            }
        }
        return multiRoleHolder.getColorStateListAttr(index);
    }

}
