/*
 * Single-argument function whose behaviour is picked by kind, with one static instance for each
 * kind from 0 to 29. The kinds fall into groups: semantics callbacks that do nothing or call
 * ListenerSetup, factories that ignore a Bundle and return default state objects, converters from
 * lists or bytes, a constraint-layout block, and view-tree lookups that return null when nothing
 * fits. Any kind outside 0 to 28 takes the default branch, which names a ConstraintController's
 * class. Each branch casts its argument, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.core;

import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import fm.anchor.android.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ViewInfoFunction extends Lambda implements Function1 {
    public static final ViewInfoFunction MARKER_SETTER;
    public static final ViewInfoFunction MARK_5;
    public static final ViewInfoFunction FLOAT_TRIPLE_FROM_LIST;
    public static final ViewInfoFunction CONFIGURE_11;
    public static final ViewInfoFunction CONFIGURE_12;
    public static final ViewInfoFunction CONFIGURE_13;
    public static final ViewInfoFunction CLIP_PLAYER_ID;
    public static final ViewInfoFunction SIMPLE_CLASS_NAME;
    public static final ViewInfoFunction BYTE_TO_HEX;
    public static final ViewInfoFunction TOGGLE_STATE_FROM_BUNDLE;
    public static final ViewInfoFunction LIFECYCLE_OWNER_TAG;
    public static final ViewInfoFunction EPISODE_INFO_TO_BUNDLE;
    public static final ViewInfoFunction PARENT_VIEW_23;
    public static final ViewInfoFunction PARENT_VIEW_25;
    public static final ViewInfoFunction SINGLETON_VALUE;
    public static final ViewInfoFunction CONSTRAINT_LAYOUT;
    public static final ViewInfoFunction INDEX_CONSUMER;
    public static final ViewInfoFunction LONG_NO_OP;
    public static final ViewInfoFunction NO_OP_1;
    public static final ViewInfoFunction NO_OP_4;
    public static final ViewInfoFunction INDEXED_TOGGLE_FROM_LIST;
    public static final ViewInfoFunction MARK_7;
    public static final ViewInfoFunction NO_OP_8;
    public static final ViewInfoFunction NO_OP_9;
    public static final ViewInfoFunction NO_OP_17;
    public static final ViewInfoFunction NO_OP_18;
    public static final ViewInfoFunction STATISTIC_NO_OP;
    public static final ViewInfoFunction UI_FLAG_FROM_BUNDLE;
    public static final ViewInfoFunction VIEW_MODEL_STORE_TAG;
    public static final ViewInfoFunction EPISODE_INFO_FROM_BUNDLE;
    public final int kind;

    static {
        // Every instance takes one argument, so the arity given to Lambda is 1 throughout.
        int i = 1;
        INDEX_CONSUMER = new ViewInfoFunction(i, 0);
        NO_OP_1 = new ViewInfoFunction(i, 1);
        TOGGLE_STATE_FROM_BUNDLE = new ViewInfoFunction(i, 2);
        MARKER_SETTER = new ViewInfoFunction(i, 3);
        NO_OP_4 = new ViewInfoFunction(i, 4);
        MARK_5 = new ViewInfoFunction(i, 5);
        INDEXED_TOGGLE_FROM_LIST = new ViewInfoFunction(i, 6);
        MARK_7 = new ViewInfoFunction(i, 7);
        NO_OP_8 = new ViewInfoFunction(i, 8);
        NO_OP_9 = new ViewInfoFunction(i, 9);
        FLOAT_TRIPLE_FROM_LIST = new ViewInfoFunction(i, 10);
        CONFIGURE_11 = new ViewInfoFunction(i, 11);
        CONFIGURE_12 = new ViewInfoFunction(i, 12);
        CONFIGURE_13 = new ViewInfoFunction(i, 13);
        CONSTRAINT_LAYOUT = new ViewInfoFunction(i, 14);
        EPISODE_INFO_FROM_BUNDLE = new ViewInfoFunction(i, 15);
        EPISODE_INFO_TO_BUNDLE = new ViewInfoFunction(i, 16);
        NO_OP_17 = new ViewInfoFunction(i, 17);
        NO_OP_18 = new ViewInfoFunction(i, 18);
        SINGLETON_VALUE = new ViewInfoFunction(i, 19);
        BYTE_TO_HEX = new ViewInfoFunction(i, 20);
        CLIP_PLAYER_ID = new ViewInfoFunction(i, 21);
        STATISTIC_NO_OP = new ViewInfoFunction(i, 22);
        PARENT_VIEW_23 = new ViewInfoFunction(i, 23);
        LIFECYCLE_OWNER_TAG = new ViewInfoFunction(i, 24);
        PARENT_VIEW_25 = new ViewInfoFunction(i, 25);
        VIEW_MODEL_STORE_TAG = new ViewInfoFunction(i, 26);
        LONG_NO_OP = new ViewInfoFunction(i, 27);
        UI_FLAG_FROM_BUNDLE = new ViewInfoFunction(i, 28);
        SIMPLE_CLASS_NAME = new ViewInfoFunction(i, 29);
    }

    public ViewInfoFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        // Shared null result for the lookup branches, which replace it only when the type check
        // passes.
        Object absent = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The index is read, which forces the cast, and then dropped; the result is Unit.
                int index = ((IndexEvent) obj).index;
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 2: {
                Bundle bundle = (Bundle) obj;
                // The bundle is not read, and the result is always the all-false state.
                return new ToggleState4(false, false, false);
            }
            case 3: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                KProperty[] properties = ListenerSetup.properties;
                // Sets the MARKER semantics property to Unit.
                receiver.set(PropertyKeys.MARKER, unit);
                return unit;
            }
            case 4: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 5:
                // Kinds 5 and 7 both delegate to ListenerSetup.mark, and kinds 11 to 13 all
                // delegate to ListenerSetup.configure.
                ListenerSetup.mark((SemanticsPropertyReceiver) obj);
                return unit;
            case 6: {
                List list = (List) obj;
                // Expects at least three elements in the order Integer, Integer, Boolean; a
                // shorter list throws IndexOutOfBoundsException. Example: [2, 5, true] gives
                // IndexedToggle(2, 5, true).
                return new IndexedToggle((Integer) list.get(0), (Integer) list.get(1), (Boolean) list.get(2));
            }
            case 7:
                ListenerSetup.mark((SemanticsPropertyReceiver) obj);
                return unit;
            case 8: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 9: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 10: {
                List list = (List) obj;
                // Any Number works in each position: [1, 2.5, 3L] gives FloatTriple(1.0, 2.5,
                // 3.0).
                return new FloatTriple(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(2)).floatValue());
            }
            case 11:
                ListenerSetup.configure((SemanticsPropertyReceiver) obj);
                return unit;
            case 12:
                ListenerSetup.configure((SemanticsPropertyReceiver) obj);
                return unit;
            case 13:
                ListenerSetup.configure((SemanticsPropertyReceiver) obj);
                return unit;
            case 14: {
                ConstraintBlock block = (ConstraintBlock) obj;
                MiscHelper top = block.top;
                AnchorSet parent = block.parent;
                // Top is linked to the parent's top with margin 0. Start and end are pinned to the
                // parent's edges, then width spreads between them and height wraps the content.
                ComposeUtilsKt.linkTo(top, parent.top, 0.0f, 6);
                AnchorLine start = parent.start;
                ResourcesKt.linkTo(block.start, start);
                AnchorLine end = parent.end;
                ResourcesKt.linkTo(block.end, end);
                block.setWidth(new SizeRange("spread"));
                block.setHeight(new SizeRange("wrap"));
                return unit;
            }
            case 15: {
                Bundle bundle = (Bundle) obj;
                // Ignores the bundle and returns an EpisodeInfo with empty strings, nulls and
                // false flags.
                return new EpisodeInfo("", "", null, false, false, null, false, false, "", false);
            }
            case 16: {
                EpisodeInfo episodeInfo = (EpisodeInfo) obj;
                // Stores the whole EpisodeInfo under the key "model", so whatever reads the bundle
                // must use the same key.
                return SharedHelpers.toBundle(new KeyValuePair[]{new KeyValuePair("model", episodeInfo)});
            }
            case 17: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 18: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return unit;
            }
            case 19:
                // Returns a one-element set holding the value current at the time of the call.
                return Collections.singleton(((ValueSource) obj).currentValue());
            case 20:
                // A byte always gives two lowercase hex digits, with negatives in two's
                // complement: 10 gives "0a" and -1 gives "ff". A wider number is narrowed first,
                // so 300 gives "2c".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
            case 21: {
                PageRequest request = (PageRequest) obj;
                PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
                // The request is ignored, and the result is a constant page path string.
                return "s4p/podcast/clip/betamax-player";
            }
            case 22: {
                StatisticEvent event = (StatisticEvent) obj;
                return unit;
            }
            case 23: {
                ViewParent parent = ((View) obj).getParent();
                // A parent that is not a View, as at the root of the hierarchy, gives null.
                if (parent instanceof View) {
                    absent = (View) parent;
                }
                return absent;
            }
            case 24: {
                // Reads the lifecycle owner from the view's tag slot, giving null when the tag is
                // missing or of another type.
                Object tag = ((View) obj).getTag(R.id.view_tree_lifecycle_owner);
                if (tag instanceof LifecycleHost) {
                    absent = (LifecycleHost) tag;
                }
                return absent;
            }
            case 25: {
                // Same parent lookup as kind 23.
                ViewParent parent = ((View) obj).getParent();
                if (parent instanceof View) {
                    absent = (View) parent;
                }
                return absent;
            }
            case 26: {
                // Same lookup as kind 24, for the view-model store owner tag.
                Object tag = ((View) obj).getTag(R.id.view_tree_view_model_store_owner);
                if (tag instanceof ViewModelStoreHost) {
                    absent = (ViewModelStoreHost) tag;
                }
                return absent;
            }
            // Only forces the unboxing to long; the value itself is discarded.
            case 27:
                ((Number) obj).longValue();
                return unit;
            case 28: {
                Bundle bundle = (Bundle) obj;
                // Ignores the bundle and returns a UiFlag set to false.
                return new UiFlag(false);
            }
            default:
                // Gives the class name without its package, for example "Foo" for a class a.b.Foo.
                return ((ConstraintController) obj).getClass().getSimpleName();
        }
    }
}
