/*
 * Supplies eleven shared four-argument callbacks for a Compose comments-filter screen: filter
 * labels and texts, icon and badge content, padded boxes, loading and empty states, a header
 * column, list sections with dividers, and a shape path. invoke switches on kind and reads p0–p3
 * by position, so their meaning differs per case. Most cases take a Composer in p2, while kind 10
 * takes a style, packed size, radius and direction there instead. String cases return text, kind
 * 10 returns a path, and the composable cases return Unit.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

import kotlin.NoWhenBranchMatchedException;

/**
 * Its only state is the final kind, so the static instances can be reused wherever a callback of
 * that kind is needed.
 */
public final class CommentsFilterLambda extends Lambda implements Function4 {
    public static final CommentsFilterLambda BADGE_TEXT;
    public static final CommentsFilterLambda CONTENT_COLUMN;
    public static final CommentsFilterLambda DIVIDER_CONTENT;
    public static final CommentsFilterLambda EMPTY_STATE_CONTENT;
    public static final CommentsFilterLambda FILTER_ACTION_LABEL;
    public static final CommentsFilterLambda FILTER_CHIP_BOX;
    public static final CommentsFilterLambda FILTER_TEXT_LABEL;
    public static final CommentsFilterLambda HEADER_TEXT;
    public static final CommentsFilterLambda LIST_ITEM_CONTENT;
    public static final CommentsFilterLambda ROW_CONTENT;
    public static final CommentsFilterLambda TOOLBAR_BOX;
    /**
     * Chooses the branch of invoke. The static instances use 0 through 10, and any other value
     * reaches the default branch.
     */
    public final int kind;

    /**
     * arity goes to Lambda. Every static instance passes 4 to match Function4.
     */
    public CommentsFilterLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    static {
        FILTER_ACTION_LABEL = new CommentsFilterLambda(4, 0);
        FILTER_TEXT_LABEL = new CommentsFilterLambda(4, 1);
        ROW_CONTENT = new CommentsFilterLambda(4, 2);
        TOOLBAR_BOX = new CommentsFilterLambda(4, 3);
        FILTER_CHIP_BOX = new CommentsFilterLambda(4, 4);
        CONTENT_COLUMN = new CommentsFilterLambda(4, 5);
        EMPTY_STATE_CONTENT = new CommentsFilterLambda(4, 6);
        BADGE_TEXT = new CommentsFilterLambda(4, 7);
        HEADER_TEXT = new CommentsFilterLambda(4, 8);
        LIST_ITEM_CONTENT = new CommentsFilterLambda(4, 9);
        DIVIDER_CONTENT = new CommentsFilterLambda(4, 10);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                // A value other than PUBLISHED or NEED_REVIEW, null included, gets the unread
                // action label.
                ItemType filter = (ItemType) p0;
                Composer composer = (Composer) p2;
                // Every startReplaceGroup here is paired with composer.endReplaceGroup() before
                // returning, or group structure breaks on recomposition.
                composer.startReplaceGroup(-1599887209);
                String label = ComposeUtils.getStringResource(filter == SortOrder2.PUBLISHED ? R.string.comments_filter_publish_action : filter == SortOrder2.NEED_REVIEW ? R.string.comments_filter_review_action : R.string.comments_filter_unread_action, composer);
                composer.endReplaceGroup();
                return label;
            }
            case 1: {
                ItemType filter = (ItemType) p0;
                // p1 must be a Number. A count of 0 or below picks the plain text, and any count
                // above 0 picks the _count string with the count formatted in.
                int count = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                composer.startReplaceGroup(225187777);
                // Starting from the unread resource means the UNREAD branch needs no assignment of
                // its own.
                int textRes = R.string.comments_filter_unread_text;
                String text;
                if (count <= 0) {
                    // Each branch opens its own group with a distinct key, so the plain and
                    // formatted lookups are tracked apart.
                    composer.startReplaceGroup(-169804685);
                    if (filter == SortOrder2.PUBLISHED) {
                        textRes = R.string.comments_filter_publish_text;
                    } else if (filter == SortOrder2.NEED_REVIEW) {
                        textRes = R.string.comments_filter_review_text;
                    } else if (filter != ReadStatus.UNREAD) {
                        throw new NoWhenBranchMatchedException();
                    }
                    text = ComposeUtils.getStringResource(textRes, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-169466537);
                    textRes = R.string.comments_filter_unread_text_count;
                    if (filter == SortOrder2.PUBLISHED) {
                        textRes = R.string.comments_filter_publish_text_count;
                    } else if (filter == SortOrder2.NEED_REVIEW) {
                        textRes = R.string.comments_filter_review_text_count;
                    } else if (filter != ReadStatus.UNREAD) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Example: NEED_REVIEW with count 3 formats comments_filter_review_text_count
                    // with the single argument 3.
                    text = ComposeUtils.getFormattedString(textRes, new Object[]{count}, composer);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return text;
            }
            case 2: {
                int id = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // If neither of the bits in 48 is set in the caller's flags, the composer is asked
                // whether id changed: 32 is ORed in if it did, 16 if not.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(id) ? 32 : 16;
                }
                // The content is skipped only when the flags masked with 145 equal 144 and the
                // composer is currently allowed to skip. Otherwise IconContent runs.
                if ((changed & 145) != 144 || !composer.getSkipping()) {
                    // Shifts the flags for id right by 3 and masks them with 14, so they line up
                    // with IconContent's first parameter.
                    MiscHelpers2.IconContent(id, null, composer, (changed >> 3) & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same body as kind 2.
            case 3: {
                int id = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 48) == 0) {
                    changed |= composer.changed(id) ? 32 : 16;
                }
                if ((changed & 145) != 144 || !composer.getSkipping()) {
                    MiscHelpers2.IconContent(id, null, composer, (changed >> 3) & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p2;
                // A full-width box padded by the theme's large spacing.
                FlowUtils.ComposeBoxSection(app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppTheme.dimens(composer).spacing.large), composer, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p2;
                SharedHelpers2.LoadingContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p2;
                UiHelpers10.EmptyStateContent(null, composer, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                // Here p1 is a string resource id, not a count.
                int textRes = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                Modifier base = Modifier.Companion;
                Spacing spacing = AppTheme.dimens(composer).spacing;
                // Medium and small spacing go in as the second and fourth padding values, the
                // others are 0, and 5 is passed as the trailing argument.
                Modifier padding = app.core.ComposeBridge.padding(base, 0.0f, AppTheme.dimens(composer).spacing.medium, 0.0f, spacing.small, 5);
                TextComponents.BodyText(ComposeUtils.getStringResource(textRes, composer), padding, AppTheme.typography(composer).body, 0L, new TextAlignValue(5), 0, false, null, 0, null, composer, 0, 0, 2024);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p2;
                Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // Column measure policy with top arrangement and start alignment, applied to the
                // node emitted below.
                LayoutPolicy measurePolicy = ColumnPolicies.column(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                long keyHash = composer.getCompoundKeyHash();
                // Folds the 64-bit key hash into an int by XORing its high and low halves. For
                // example, 0x0000000100000002 becomes 3.
                int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Must be matched by endNode. createNode runs only while inserting, and otherwise
                // the existing node is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is pushed only on insert or when it differs from the remembered
                // value, which avoids a redundant update.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    ComposeBridge.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                ComposeBridge.updaterSet(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                // Everything emitted before endNode becomes the column's children: a separator,
                // then the section content.
                CommonUtilsKt.Separator(0, 7, 0L, composer, null, false);
                UiHelpers10.SectionContent(null, composer, 0);
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 9: {
                BadgeItem item = (BadgeItem) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // Passes the flags for item shifted into the first-parameter position, ORed with
                // 432.
                ComposeUtilsKt2.AnimatedBadge(item, BadgeAlignment.CENTER, 0, null, composer, ((changed >> 3) & 14) | 432);
                return Unit.INSTANCE;
            }
            case 10: {
                CornerStyle style = (CornerStyle) p0;
                long packedSize = ((PackedSize) p1).packedValue;
                float radius = ((Number) p2).floatValue();
                TextDirection textDirection = (TextDirection) p3;
                // Packs the point (0, 0) with x in the high 32 bits and y in the low 32 bits, so
                // the rectangle starts at the origin.
                long origin = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
                // Unpacks width from the high half and height from the low half. A size packing
                // 100 and 40 yields a rectangle from (0, 0) to (100, 40).
                float width = Float.intBitsToFloat((int) (packedSize >> 32));
                float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                Rect2 rect = RectFactory.fromCorners(origin, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L);
                ShapePath path = ShapePaths.create();
                // corner radius packed with the same value for x and y
                long corner = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L;
                // Style ordinals 0 to 3 choose the outline. Any other ordinal, or a direction
                // ordinal other than 0 or 1, throws.
                switch (style.ordinal()) {
                    case 0:
                        switch (textDirection.ordinal()) {
                            case 0:
                                // Direction 0 rounds the first and last corner arguments of
                                // roundRect, and direction 1 rounds the middle two.
                                ComposeUtilsKt.addRoundRect(path, ComposeUtilsKt.roundRect(rect, corner, 0L, 0L, corner));
                                break;
                            case 1:
                                ComposeUtilsKt.addRoundRect(path, ComposeUtilsKt.roundRect(rect, 0L, corner, corner, 0L));
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        break;
                    case 1:
                        // Style 1 adds the rectangle with no rounding.
                        ComposeUtilsKt.addRect(path, rect);
                        break;
                    case 2:
                        RoundedRect rounded;
                        // Style 2 mirrors style 0: each direction gets the other direction's
                        // corner choice.
                        switch (textDirection.ordinal()) {
                            case 0:
                                rounded = ComposeUtilsKt.roundRect(rect, 0L, corner, corner, 0L);
                                break;
                            case 1:
                                rounded = ComposeUtilsKt.roundRect(rect, corner, 0L, 0L, corner);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        ComposeUtilsKt.addRoundRect(path, rounded);
                        break;
                    case 3:
                        // Style 3 rounds all four corners with the same radius.
                        ComposeUtilsKt.addRoundRect(path, ComposeUtilsKt.roundRect(rect, corner, corner, corner, corner));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return path;
            }
            default: {
                // Reached only by an instance built with a kind outside 0 to 10. p1 is read as a
                // position.
                int position = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                UiHelpers10.SectionContent(null, composer, 0);
                // Positions 0 through 8 get a divider after the section, and 9 and above get none.
                if (position < 9) {
                    ColorToken outline = AppTheme.colors(composer).scheme.outline;
                    Modifier base = Modifier.Companion;
                    Spacing horizontal = AppTheme.dimens(composer).spacing;
                    Spacing vertical = AppTheme.dimens(composer).spacing;
                    // Passes large and then medium spacing as the two symmetric padding values.
                    Modifier padding = app.core.ComposeBridge.paddingSymmetric(base, horizontal.large, vertical.medium);
                    // The divider takes the theme's outline color and the padding computed above.
                    SectionBox.DividerLine(1, 0, 0, outline.value, composer, padding);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
