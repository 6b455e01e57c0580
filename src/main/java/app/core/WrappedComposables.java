package app.core;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import kotlin.ranges.IntRange;
import androidx.compose.material3.internal.CalendarMonth;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

import kotlin.NoWhenBranchMatchedException;

public final class WrappedComposables extends Lambda implements Function2 {
    /**
     * Fixed at construction; values 0 to 28 have their own case, and anything else, including 29,
     * runs the default chart-colour branch.
     */
    public final int variant;
    public static final WrappedComposables microSiteButton = new WrappedComposables(2, 0);
    public static final WrappedComposables selectedShowLabel = new WrappedComposables(2, 1);
    public static final WrappedComposables seeMoreButton = new WrappedComposables(2, 2);
    public static final WrappedComposables searchButton = new WrappedComposables(2, 3);
    public static final WrappedComposables emptyContent = new WrappedComposables(2, 4);
    public static final WrappedComposables setCompositeKeyHash = new WrappedComposables(2, 5);
    public static final WrappedComposables setMeasurePolicy = new WrappedComposables(2, 6);
    public static final WrappedComposables setModifier = new WrappedComposables(2, 7);
    public static final WrappedComposables setCompositionLocalMap = new WrappedComposables(2, 8);
    public static final WrappedComposables tooltipAnimationSpec = new WrappedComposables(2, 9);
    public static final WrappedComposables calendarStateSaver = new WrappedComposables(2, 10);
    public static final WrappedComposables accentColor = new WrappedComposables(2, 11);
    public static final WrappedComposables subtitleColor = new WrappedComposables(2, 12);
    public static final WrappedComposables subtitleIconColor = new WrappedComposables(2, 13);
    public static final WrappedComposables unspecifiedColor = new WrappedComposables(2, 14);
    public static final WrappedComposables subtitlePrimaryColor = new WrappedComposables(2, 15);
    public static final WrappedComposables titleColor = new WrappedComposables(2, 16);
    public static final WrappedComposables secondaryActionColor = new WrappedComposables(2, 17);
    public static final WrappedComposables titleIconColor = new WrappedComposables(2, 18);
    public static final WrappedComposables unspecifiedBorderColor = new WrappedComposables(2, 19);
    public static final WrappedComposables unspecifiedBackgroundColor = new WrappedComposables(2, 20);
    public static final WrappedComposables subtitleBackgroundColor = new WrappedComposables(2, 21);
    public static final WrappedComposables titleTripleColor = new WrappedComposables(2, 22);
    public static final WrappedComposables titleFadedColor = new WrappedComposables(2, 23);
    public static final WrappedComposables titleAltTripleColor = new WrappedComposables(2, 24);
    public static final WrappedComposables aspectRatio = new WrappedComposables(2, 25);
    public static final WrappedComposables clipToShape = new WrappedComposables(2, 26);
    public static final WrappedComposables titleFadedBorderColor = new WrappedComposables(2, 27);
    public static final WrappedComposables secondaryActionBorderColor = new WrappedComposables(2, 28);
    public static final WrappedComposables chartColors = new WrappedComposables(2, 29);

    /**
     * arity goes to Lambda; every instance here passes 2.
     */
    public WrappedComposables(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // modifier is the empty Modifier chain that variants 1 and 3 build on, fallback is false
        // and feeds only variant 4, and unit is the result of every composable and setter branch.
        Modifier modifier = Modifier.Companion;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // Compose passes change bits in p2: when the low two bits are 2 and the
                    // composer is skipping, nothing is drawn and the group is skipped. A p2 of 2
                    // while skipping skips; a p2 of 0, 1 or 3 always renders.
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                        Painter painter = PainterDefaults.DEFAULT;
                        String string = ComposeUtils.getStringResource(R.string.view_micro_site_button_text, composer);
                        // The black colour is read inside its own replaceable group, so the start
                        // and end calls must stay paired.
                        composer.startReplaceableGroup(1221138405);
                        long color = ColorResources.get(R.color.wrapped_2025_black, composer);
                        composer.endReplaceGroup();
                        // Renders the micro-site text button with the default painter and the
                        // black colour; every other option is left null, 0 or false, and 0, 0 and
                        // 2034 pass through as the trailing ints.
                        ButtonComponent.render(string, null, painter, color, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    // Same skip test as variant 0.
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                        ShowLabelIcon icon = ShowLabelIcon.INSTANCE;
                        ContentDescription description = new ContentDescription(ComposeUtils.getStringResource(R.string.selected_show_label, composer));
                        ColorGroup colors = AppTheme.getTokens(composer).title;
                        // The modifier chain is built inside out: start from the empty Modifier,
                        // size it to the theme's medium icon size, clip it to the default shape,
                        // then paint the subtitle primary colour behind it using the default
                        // animation spec.
                        Modifier clipped = CommentUiHelpers.clipToShape(app.core.ComposeBridge.size(modifier, AppTheme.getDimens(composer).iconSize.medium), ShapeDefaults.DEFAULT);
                        ComponentColors colors2 = AppTheme.getTokens(composer).subtitle;
                        AnimationSpec animationSpec = AnimatorUtils.DEFAULT;
                        Modifier background = app.core.ComposeBridge.background(clipped, colors2.primary, animationSpec);
                        int flags = ShowLabelIcon.ICON_SIZE;
                        // The icon is tinted with the title's normal colour and uses the localized
                        // selected-show text as its content description.
                        ButtonComponent.renderIconLabel(icon, description, background, colors.normalColor, 0L, false, composer, flags, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    // Same skip test as variant 0.
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                        String string2 = ComposeUtils.getStringResource(R.string.see_more, composer);
                        androidx.compose.ui.text.TextStyle textStyle = AppTheme.getTextStyles(composer).caption;
                        ComponentColors colors3 = AppTheme.getTokens(composer).subtitle;
                        IndexKey3 indexKey = new IndexKey3(1);
                        Modifier modifier3 = Modifier.Companion;
                        IndexKey3 padding = new IndexKey3(3);
                        // Draws the localized see-more text in the caption style and the subtitle
                        // primary colour; the two IndexKey3 values, built from 3 and 1, fill
                        // separate parameter slots.
                        ButtonComponent.render(string2, modifier3, textStyle, colors3.primary, padding, 0, false, indexKey, 0, null, composer, 48, 0, 1760);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    // Same skip test as variant 0.
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                        SearchIcon icon = SearchIcon.INSTANCE;
                        ContentDescription iconLabel = new ContentDescription(ComposeUtils.getStringResource(R.string.search, composer));
                        ComponentColors colors4 = AppTheme.getTokens(composer).subtitle;
                        // Size comes before padding, so the small spacing is taken out of the
                        // medium icon box rather than added around it.
                        Modifier m2 = app.core.ComposeBridge.padding(app.core.ComposeBridge.size(modifier, AppTheme.getDimens(composer).iconSize.medium), AppTheme.getDimens(composer).spacing.small);
                        int flags = SearchIcon.$stable;
                        // Tinted with the subtitle's secondary colour, unlike variant 1, which
                        // uses the title colour.
                        ButtonComponent.renderIconLabel(icon, iconLabel, m2, colors4.secondary, 0L, false, composer, flags, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) p1;
                    int dirty = ((Number) p2).intValue();
                    // The body is empty: shouldExecute gets true unless the low two bits equal 2,
                    // in which case fallback (false) is passed, along with bit 0 of the change
                    // bits. A p2 of 2 passes false and 0, a p2 of 3 passes true and 1; when it
                    // declines, the group is skipped.
                    if (!composer.shouldExecute((3 & dirty) != 2 ? true : fallback, dirty & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    DefaultPolicyHolder holder = (DefaultPolicyHolder) p1;
                    ((Number) p2).intValue();
                    holder.getClass();
                    return unit;
                }
            case 6:
                {
                    // Measure-policy setter: the holder has to be a LayoutNode2 at runtime, or the
                    // cast that follows throws ClassCastException.
                    DefaultPolicyHolder holder = (DefaultPolicyHolder) p1;
                    MeasurePolicy policy = (MeasurePolicy) p2;
                    ((LayoutNode2) holder).setLayoutPolicy(policy);
                    return unit;
                }
            case 7:
                {
                    // Modifier setter, with the same LayoutNode2 requirement as variant 6.
                    DefaultPolicyHolder holder = (DefaultPolicyHolder) p1;
                    Modifier newModifier = (Modifier) p2;
                    ((LayoutNode2) holder).setModifier(newModifier);
                    return unit;
                }
            case 8:
                {
                    // Applies a new composition-local map to the node. It stores the map, re-reads
                    // the marker, text direction and delay provider from it, then walks the
                    // modifier chain for nodes carrying kind bit 0x8000.
                    DefaultPolicyHolder holder = (DefaultPolicyHolder) p1;
                    PropertyMap value = (PropertyMap) p2;
                    LayoutNode2 node = (LayoutNode2) holder;
                    node.attributes = value;
                    ValueFlowFactory markerKey = ServiceKey.MARKER;
                    PersistentCompositionLocalHashMap locals = (PersistentCompositionLocalHashMap) value;
                    // getClass works as a null check, so a null map fails here before any lookup.
                    locals.getClass();
                    // The marker is set on every call, whether or not it changed.
                    node.setMarker((Marker) Objects2.lookupLocal(locals, markerKey));
                    TextDirection direction = (TextDirection) Objects2.lookupLocal(locals, ServiceKey.TEXT_DIRECTION);
                    TextDirection oldDirection = node.direction;
                    Components nodes = node.nodes;
                    // Direction is compared by reference, and only a change triggers a remeasure
                    // of this node, a full invalidate of the parent when there is one, a redraw,
                    // and onDirectionChanged on each modifier node from head along next.
                    if (oldDirection != direction) {
                        node.direction = direction;
                        node.invalidateMeasure();
                        LayoutNode2 parent = node.getParentNode();
                        if (parent != null) {
                            parent.invalidateAll();
                        }
                        node.invalidateDraw();
                        for (Modifier.Node child = (Modifier.Node) nodes.head; child != null; child = child.next) {
                            child.onDirectionChanged();
                        }
                    }
                    // The delay provider is also set on every call, changed or not.
                    node.setDelayProvider((DelayProvider) Objects2.lookupLocal(locals, ServiceKey.DELAY_PROVIDER));
                    // Visit every node in the chain that carries the 0x8000 kind bit
                    Modifier.Node current = (Modifier.Node) nodes.head;
                    // The code treats aggregateMask as covering a node and those after it, so a
                    // clear bit on the head skips the whole walk.
                    if ((current.aggregateMask & 0x8000) != 0) {
                        for (; current != null; current = current.next) {
                            // Only nodes whose own childMask has the bit start a depth-first
                            // visit.
                            if ((current.childMask & 0x8000) != 0) {
                                Modifier.Node nodesToVisit = current;
                                NodeVector stack = null;
                                // nodesToVisit is the node being handled and stack holds pending
                                // ones; the stack is created only when a node has two or more
                                // flagged children, starting with room for 16.
                                while (nodesToVisit != null) {
                                    // For a delegating node, an attached delegate is detached and
                                    // an unattached one only gets needsUpdate set; its children
                                    // are not scanned.
                                    if (nodesToVisit instanceof DelegatingModifier) {
                                        Modifier.Node delegate = nodesToVisit.delegate;
                                        if (delegate.isAttached) {
                                            NodeChainUtils.detach(delegate);
                                        } else {
                                            delegate.needsUpdate = true;
                                        }
                                    } else if ((nodesToVisit.childMask & 0x8000) != 0 && nodesToVisit instanceof ChildrenNode) {
                                        // Child scan: the first flagged child becomes nodesToVisit
                                        // directly; at the second, the held node is pushed and the
                                        // slot cleared, and every later match also goes on the
                                        // stack. Example: flagged children A, B, C push A, B and C
                                        // in that order and leave count at 3.
                                        Modifier.Node child = ((ChildrenNode) nodesToVisit).children;
                                        int count = 0;
                                        for (; child != null; child = child.next) {
                                            if ((child.childMask & 0x8000) != 0) {
                                                if (++count == 1) {
                                                    nodesToVisit = child;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeVector(0, new Modifier.Node[16]);
                                                    }
                                                    if (nodesToVisit != null) {
                                                        stack.add(nodesToVisit);
                                                        nodesToVisit = null;
                                                    }
                                                    stack.add(child);
                                                }
                                            }
                                        }
                                        // With exactly one flagged child, the loop moves straight
                                        // to it without touching the stack.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // Reached for delegating nodes, unflagged nodes, scans with no
                                    // flagged child and scans with several; the next node comes
                                    // from popLastChild, and the inner loop ends once that gives
                                    // null.
                                    nodesToVisit = CommentUiHelpers.popLastChild(stack);
                                }
                            }
                            // Stops the outer walk once no later node carries the bit.
                            if ((current.aggregateMask & 0x8000) == 0) {
                                return unit;
                            }
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    // Builds the tooltip spec from the fixed arguments 500, 0,
                    // ColorPalette.BRAND_COLOR and 2, so the two packed DpValue inputs leave the
                    // result the same on every call.
                    long from = ((DpValue) p1).packed;
                    long start = ((DpValue) p2).packed;
                    return BasicTooltipDefaults.tween(500, 0, ColorPalette.BRAND_COLOR, 2);
                }
            case 10:
                {
                    Saver saver = (Saver) p1;
                    Object[] values = new Object[5];
                    CalendarState state = (CalendarState) p2;
                    // Saves the CalendarState as a five-entry list in this order: selected date
                    // millis, label of the displayed month, first and last of the range, initial
                    // page; a restorer must read the same positions. Example: a range of
                    // 1900..2100 puts 1900 at index 2 and 2100 at index 3.
                    values[0] = state.getSelectedDateMillis();
                    values[1] = ((CalendarMonth) ((MutableStateHolder) state.monthState).getValue()).label;
                    IntProgression range = (IntRange) state.range;
                    values[2] = range.first;
                    values[3] = range.last;
                    values[4] = state.getInitialPage();
                    return CollectionsKt.toList(values);
                }
            case 11:
                {
                    PageState2 face = (PageState2) p1;
                    // The colour branches switch on the ButtonState ordinal; only 0, 1 and 2 are
                    // handled, and any further value throws NoWhenBranchMatchedException. Here
                    // ordinals 0 and 1 both give the accent's secondary colour and 2 gives its
                    // primary.
                    int selected = ((ButtonState) p2).ordinal();
                    AccentColors accent = face.accent;
                    long color;
                    if (selected != 0) {
                        if (selected != 1) {
                            if (selected != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = accent.primary;
                        } else {
                            color = accent.secondary;
                        }
                    } else {
                        color = accent.secondary;
                    }
                    // ComposeBridge.color turns the packed long into the object that invoke
                    // returns.
                    return ComposeBridge.color(color);
                }
            case 12:
                {
                    PageState2 face = (PageState2) p1;
                    // Subtitle colours by state: ordinals 0 and 2 give primary, 1 gives secondary.
                    int selected = ((ButtonState) p2).ordinal();
                    ComponentColors colors = face.subtitle;
                    long color;
                    if (selected != 0) {
                        if (selected != 1) {
                            if (selected != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = colors.primary;
                        } else {
                            color = colors.secondary;
                        }
                    } else {
                        color = colors.primary;
                    }
                    return ComposeBridge.color(color);
                }
            case 13:
                {
                    PageState2 face = (PageState2) p1;
                    // Same mapping as variant 12, from the same subtitle colours.
                    int selected = ((ButtonState) p2).ordinal();
                    ComponentColors colors = face.subtitle;
                    long color;
                    if (selected != 0) {
                        if (selected != 1) {
                            if (selected != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = colors.primary;
                        } else {
                            color = colors.secondary;
                        }
                    } else {
                        color = colors.primary;
                    }
                    return ComposeBridge.color(color);
                }
            case 14:
                {
                    PageState2 face = (PageState2) p1;
                    ButtonState state = (ButtonState) p2;
                    // Always ComposeBridge.unspecifiedColor, whatever the state.
                    long color = ComposeBridge.unspecifiedColor;
                    return ComposeBridge.color(color);
                }
            case 15:
                {
                    PageState2 face = (PageState2) p1;
                    ButtonState state = (ButtonState) p2;
                    // Subtitle primary, whatever the state.
                    long color = face.subtitle.primary;
                    return ComposeBridge.color(color);
                }
            case 16:
                {
                    PageState2 face = (PageState2) p1;
                    // Title colours by state: 0 gives normal, 1 gives selected, 2 gives disabled.
                    int selected = ((ButtonState) p2).ordinal();
                    ColorGroup colors = face.title;
                    long color;
                    if (selected != 0) {
                        if (selected != 1) {
                            if (selected != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = colors.disabledColor;
                        } else {
                            color = colors.selectedColor;
                        }
                    } else {
                        color = colors.normalColor;
                    }
                    return ComposeBridge.color(color);
                }
            case 17:
                {
                    PageState2 face = (PageState2) p1;
                    ButtonState state = (ButtonState) p2;
                    // The secondary action's colour, whatever the state.
                    long color = face.secondaryAction.color;
                    return ComposeBridge.color(color);
                }
            case 18:
                {
                    PageState2 face = (PageState2) p1;
                    // Same state-to-colour mapping as variant 16.
                    int selected = ((ButtonState) p2).ordinal();
                    ColorGroup colors = face.title;
                    long color;
                    if (selected != 0) {
                        if (selected != 1) {
                            if (selected != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = colors.disabledColor;
                        } else {
                            color = colors.selectedColor;
                        }
                    } else {
                        color = colors.normalColor;
                    }
                    return ComposeBridge.color(color);
                }
            case 19:
                {
                    PageState2 face = (PageState2) p1;
                    ButtonState state = (ButtonState) p2;
                    // Always ComposeBridge.unspecifiedColor, whatever the state.
                    long color = ComposeBridge.unspecifiedColor;
                    return ComposeBridge.color(color);
                }
            case 20:
                {
                    PageState2 face = (PageState2) p1;
                    ButtonState state = (ButtonState) p2;
                    // Always ComposeBridge.unspecifiedColor, whatever the state.
                    long color = ComposeBridge.unspecifiedColor;
                    return ComposeBridge.color(color);
                }
            case 21:
                {
                    PageState2 face = (PageState2) p1;
                    ButtonState state = (ButtonState) p2;
                    // Subtitle primary for every state, like variant 15.
                    long color = face.subtitle.primary;
                    return ComposeBridge.color(color);
                }
            case 22:
                {
                    PageState2 face = (PageState2) p1;
                    // The triple is not read in slot order: state 0 takes first, 1 takes third, 2
                    // takes second.
                    int selected = ((ButtonState) p2).ordinal();
                    ColorTriple colors = face.title.triple;
                    long color;
                    if (selected != 0) {
                        if (selected != 1) {
                            if (selected != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = colors.second;
                        } else {
                            color = colors.third;
                        }
                    } else {
                        color = colors.first;
                    }
                    return ComposeBridge.color(color);
                }
            case 23:
                {
                    PageState2 face = (PageState2) p1;
                    // Like variant 16 except for state 0, which passes the normal colour through
                    // withAlpha with 0.0f.
                    int selected = ((ButtonState) p2).ordinal();
                    ColorGroup colors = face.title;
                    long color;
                    if (selected != 0) {
                        if (selected != 1) {
                            if (selected != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = colors.disabledColor;
                        } else {
                            color = colors.selectedColor;
                        }
                    } else {
                        color = ComposeBridge.withAlpha(0.0f, colors.normalColor);
                    }
                    return ComposeBridge.color(color);
                }
            case 24:
                {
                    PageState2 face = (PageState2) p1;
                    // Same order as variant 22 but read from the alternate triple: 0 takes first,
                    // 1 takes third, 2 takes second.
                    int selected = ((ButtonState) p2).ordinal();
                    ColorTriple colors = face.title.altTriple;
                    long color;
                    if (selected != 0) {
                        if (selected != 1) {
                            if (selected != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = colors.second;
                        } else {
                            color = colors.third;
                        }
                    } else {
                        color = colors.first;
                    }
                    return ComposeBridge.color(color);
                }
            case 25:
                // Applies the ratio held in the AspectRatioValue to the incoming Modifier and
                // returns the new chain.
                return app.core.ComposeBridge.aspectRatio((Modifier) p1, ((AspectRatioValue) p2).ratio);
            case 26:
                // Clips the incoming Modifier to the given corner-radius shape.
                return CommentUiHelpers.clipToShape((Modifier) p1, (CornerRadiusShape) p2);
            case 27:
                {
                    PageState2 face = (PageState2) p1;
                    // Only state 1 shows the selected colour; states 0 and 2 both give the normal
                    // colour passed through withAlpha with 0.0f.
                    int selected = ((ButtonState) p2).ordinal();
                    ColorGroup colors = face.title;
                    long color;
                    if (selected != 0) {
                        if (selected == 1) {
                            color = colors.selectedColor;
                        } else {
                            if (selected != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = ComposeBridge.withAlpha(0.0f, colors.normalColor);
                        }
                    } else {
                        color = ComposeBridge.withAlpha(0.0f, colors.normalColor);
                    }
                    return ComposeBridge.color(color);
                }
            case 28:
                {
                    PageState2 face = (PageState2) p1;
                    ButtonState state = (ButtonState) p2;
                    // Same as variant 17: the secondary action colour for any state.
                    long color = face.secondaryAction.color;
                    return ComposeBridge.color(color);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Chart colours are read inside a replaceable group; the snapshot is held in a
                    // local so endReplaceGroup runs before the return and the group stays
                    // balanced.
                    composer.startReplaceableGroup(-1771459923);
                    ChartDefaults defaults = ChartDefaults.INSTANCE;
                    ColorGroup colors = AppTheme.getTokens(composer).title;
                    ColorGroup colors2 = AppTheme.getTokens(composer).title;
                    AccentColors accent = AppTheme.getTokens(composer).accent;
                    AccentColors accent2 = AppTheme.getTokens(composer).accent;
                    // Fills the snapshot from theme tokens: subtitle primary first, title normal
                    // colour in the fourth and fifth slots, accent primary and secondary in the
                    // eighth and ninth, and 0L in the other colour slots; 3072 and 2147477454 pass
                    // through as the trailing ints.
                    MetricsSnapshot snapshot = ChartDefaults.createSnapshot(AppTheme.getTokens(composer).subtitle.primary, 0L, 0L, colors.normalColor, colors2.normalColor, 0L, 0L, accent2.primary, accent.secondary, 0L, 0L, 0L, composer, 3072,
                            2147477454);
                    composer.endReplaceGroup();
                    return snapshot;
                }
        }
    }
}
