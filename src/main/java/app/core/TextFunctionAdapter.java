/*
 * Implements a multi-purpose Function1 whose invoke runs one branch chosen by the kind field:
 * kinds 0 to 19 each have their own branch, and every other kind removes a pre-draw listener. The
 * branches serve text editing and display (key bindings with undo and redo, selection context
 * menus, selection highlight drawing, link style spans, cursor and selection state), pointer and
 * scroll handling, image request wrapping, lifecycle registration, and a lock-guarded memoizing
 * cache. Each branch reads its inputs from the untyped slots primary, secondary and tertiary,
 * which a constructor fills, and casts them to the types it expects, so the caller must pair each
 * kind with matching slot contents. Kind 18 builds a kind-11 instance and applies it to every
 * annotation range, and kind 7 relies on the error builders and throwNotNullViolation defined
 * alongside it.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.textclassifier.TextClassification;

import coil3.request.NullRequestDataException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;

import app.core.a2b;
import app.core.d80;
import app.core.d9e;
import app.core.iv9;
import app.core.jt7;
import app.core.kjb;
import app.core.mqd;
import app.core.mxd;
import app.core.s5c;
import app.core.zxd;

public class TextFunctionAdapter implements Function1 {
    /**
     * Fixed at construction and read only by the switch in invoke; values 0 to 19 have their own
     * branches, and any other value reaches the default branch, which treats the argument as a
     * Throwable.
     */
    public final int kind;
    /**
     * The three slots hold whatever each kind captured; every branch casts them to its own types,
     * so a wrong pairing shows up as a ClassCastException when invoke runs, not when the object is
     * built.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves all three slots null, so the slots a kind reads must be assigned before invoke;
     * applyTextStyleSpans does this for the kind-11 instance it creates.
     */
    public TextFunctionAdapter(int kindValue) {
        this.kind = kindValue;
    }

    public static void throwNotNullViolation(int code) {
        String template = code != 3 && code != 4
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        // The parameter template has three %s slots and the return template two, so the array size
        // follows the same code test as the template choice.
        Object[] args = new Object[code != 3 && code != 4 ? 3 : 2];
        // args[0] is "map" for code 1, "compute" for code 2, the class name for codes 3 and 4, and
        // "storageManager" for any other code.
        if (code != 1) {
            if (code != 2) {
                if (code != 3 && code != 4) {
                    args[0] = "storageManager";
                } else {
                    args[0] = "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$MapBasedMemoizedFunction";
                }
            } else {
                args[0] = "compute";
            }
        } else {
            args[0] = "map";
        }
        // The parameter template reads parameter, class, method, while the return template reads
        // class, method. So args[1] is the class name for the parameter message and the method
        // name (recursionDetected or raceCondition) for codes 3 and 4.
        if (code != 3) {
            if (code != 4) {
                args[1] = "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$MapBasedMemoizedFunction";
            } else {
                args[1] = "raceCondition";
            }
        } else {
            args[1] = "recursionDetected";
        }
        // "<init>" fills the method slot of the parameter template, so the message names the
        // constructor.
        if (code != 3 && code != 4) {
            args[2] = "<init>";
        }
        String message = String.format(template, args);
        // The exception type follows the same code test as the template, so return-value
        // violations surface as IllegalStateException and argument violations as
        // IllegalArgumentException.
        throw (code != 3 && code != 4)
                ? new IllegalArgumentException(message)
                : new IllegalStateException(message);
    }

    /**
     * Kind 15. Always invokes the Bundle2 in primary first; the rest runs only while the
     * StoreState in secondary is both focused and enabled. It then invokes the ActionRunner2 in
     * tertiary, shows the toolbar for non-empty text, sets the selection mode to None, and sets
     * the selection to the range EventFactory.rangeOf builds around the layout offset of the event
     * position.
     */
    private final Object resetSelection(Object input) {
        iv9 offset = (iv9) input;
        ((Bundle2) this.primary).invoke();
        StoreState selection = (StoreState) this.secondary;
        // When focus or enabled is false, the primary callback has still run, but the selection
        // and toolbar are left untouched.
        if (selection.focused && selection.enabled) {
            ((ActionRunner2) this.tertiary).invoke();
            // Empty text gets no toolbar, though the mode and selection are still reset below.
            if (selection.textState.f().text.length() > 0) {
                selection.setToolbarVisible(true);
            }
            selection.setSelectionMode(SelectionMode.None);
            // The packed value from the iv9 argument goes through layout.offsetAt, and the
            // resulting text offset feeds EventFactory.rangeOf.
            long packed = offset.a;
            TextLayout layout = selection.layout;
            selection.setSelection(EventFactory.rangeOf(layout, layout.offsetAt(packed)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16. Stores the anchor position, converted by Positions.toOffset, in the TimestampBox in
     * primary and zeroes the TimestampBox in tertiary. It then marks the StoreState in secondary
     * as dragging, records a drag start point, and updates the cursor handle from the stored
     * value.
     */
    private final Object updateCursorState(Object input) {
        iv9 offset = (iv9) input;
        StoreState selection = (StoreState) this.secondary;
        long position = Positions.toOffset(selection.getAnchor().getPosition());
        TimestampBox timestamp = (TimestampBox) this.primary;
        // primary must hold the value before updateHandle below, which reads timestamp.value
        // rather than the local position.
        timestamp.value = position;
        ((TimestampBox) this.tertiary).value = 0L;
        Boolean enabled = Boolean.TRUE;
        selection.dragging.setValue(enabled);
        Coordinates point = selection.getCoordinates();
        // With no coordinates, dragStart receives a fixed packed constant; otherwise it receives
        // the result of point.toRoot(0L).
        long packed = point != null ? point.toRoot(0L) : 9205357640488583168L;
        iv9 offset1 = new iv9(packed);
        selection.dragStart.setValue(offset1);
        // updateHandle runs last, so it sees dragging already true and dragStart already set.
        selection.updateHandle(CursorAnchor.Cursor, timestamp.value);
        return Unit.INSTANCE;
    }

    /**
     * Kind 17. Fills the menu holder for the StoreState in primary, passing the CoroutineScope in
     * secondary and the Context in tertiary to each entry. Cut, Copy and Paste go through
     * PodcastUiHelpers.showEventMessage, each with an enabled flag and a coroutine to run. Select
     * all and Autofill are added straight to holder.a, and only when their conditions hold.
     * holder.a() is called before the first entry and again after the last.
     */
    private final Object buildContextMenu(Object input) {
        int noFlag = 0;
        mqd holder = (mqd) input;
        holder.a();
        SelectionMenuAction cut = SelectionMenuAction.Cut;
        StoreState state = (StoreState) this.primary;
        // Cut needs a selection for which zxd.d is false and an editable state; Copy below uses
        // the same selection test without the editable check.
        boolean canCut = !zxd.d(state.textState.f().selection) && state.isEditable();
        PollCoroutine cutAction = new PollCoroutine(state, null);
        CoroutineScope scope = (CoroutineScope) this.secondary;
        Context context = (Context) this.tertiary;
        PodcastUiHelpers.showEventMessage(holder, scope, context, state, cut, canCut, cutAction);
        PodcastUiHelpers.showEventMessage(holder, scope, context, state, SelectionMenuAction.Copy, !zxd.d(state.textState.f().selection), new CopyCoroutine(state, null));
        SelectionMenuAction paste = SelectionMenuAction.Paste;
        boolean canPaste;
        // Paste needs an editable state whose clipboard already reports text. Otherwise
        // onClipboardCheck is invoked when it is set, and Paste is still passed as disabled in
        // this build, which does not wait for that check.
        if (state.isEditable()) {
            if (state.clipboard.hasText) {
                canPaste = true;
            } else {
                ActionRunner2 action = state.onClipboardCheck;
                if (action != null) {
                    action.invoke();
                }
                canPaste = false;
            }
        } else {
            canPaste = false;
        }
        PodcastUiHelpers.showEventMessage(holder, scope, context, state, paste, canPaste, new PasteCoroutine(state, null));
        SelectionMenuAction cutAgain = SelectionMenuAction.Cut;
        d9e delegate = state.textState;
        // Select all is added only when zxd.e of the selection differs from the text length; for a
        // 10-character text, an e value of 10 suppresses the item and any other value adds it.
        int selectAllFlag = zxd.e(delegate.f().selection) != delegate.f().text.length() ? 1 : 0;
        SelectionMode mode = SelectionMode.Selection;
        SelectionLambda selectionLambda = new SelectionLambda(7);
        selectionLambda.target = state;
        SelectionLambda selectionLambda1 = new SelectionLambda(8);
        selectionLambda1.target = state;
        Resources resources = context.getResources();
        // The select-all callback bundles the kind-8 and kind-7 SelectionLambda instances, the
        // state and SelectionMode.Selection. It is built even when the item is not added.
        MultiCaseLambda2 menuLambda1 = new MultiCaseLambda2(7);
        menuLambda1.first = selectionLambda1;
        menuLambda1.second = selectionLambda;
        menuLambda1.third = state;
        menuLambda1.fourth = mode;
        MenuItemSink menu = holder.a;
        if (selectAllFlag != 0) {
            Object icon = TextContextMenuKeys.selectAllKey;
            String label = resources.getString(android.R.string.selectAll);
            menu.add(new TextMenuItem(icon, label, android.R.attr.actionModeSelectAllDrawable, menuLambda1));
        }
        // Autofill is considered only from API level 26, where Android's autofill framework
        // exists; on older devices the whole block is skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            SelectionMenuAction autofill = SelectionMenuAction.Autofill;
            // Autofill needs an editable state where zxd.d holds for the selection, which is the
            // opposite selection condition to the one Cut and Copy use.
            int autofillFlag = state.isEditable() && zxd.d(state.textState.f().selection) ? 1 : noFlag;
            SelectionLambda selectionLambda2 = new SelectionLambda(9);
            selectionLambda2.target = state;
            SelectionMode mode2 = SelectionMode.None;
            Resources resources1 = context.getResources();
            // Unlike the select-all callback, this one leaves its second slot null and pairs the
            // kind-9 SelectionLambda with SelectionMode.None.
            MultiCaseLambda2 menuLambda2 = new MultiCaseLambda2(7);
            menuLambda2.first = selectionLambda2;
            menuLambda2.second = null;
            menuLambda2.third = state;
            menuLambda2.fourth = mode2;
            if (autofillFlag != 0) {
                Object icon2 = autofill.key;
                String label = resources1.getString(autofill.titleRes);
                menu.add(new TextMenuItem(icon2, label, autofill.iconAttr, menuLambda2));
            }
        }
        holder.a();
        return Unit.INSTANCE;
    }

    /**
     * Kind 18. Works out the style for the annotation range in secondary from the interaction bits
     * of the Holder5 in tertiary. It then rebuilds the AnnotatedString of the RevisableValue
     * argument so that the matching style range carries that style, and stores the rebuilt string
     * in revisable.result. Each getStyles call is null-checked on its own, so a missing style set
     * only contributes null at that step.
     */
    private final Object applyTextStyleSpans(Object input) {
        RevisableValue revisable = (RevisableValue) input;
        AnnotationRange range = (AnnotationRange) this.secondary;
        Object source = range.item;
        QuadPaintParams paintParams = ((Holder3) source).getStyles();
        StyleSpec fourth = null;
        StyleSpec first;
        // The base style applies whatever the mask holds and starts the merge chain.
        if (paintParams != null) {
            first = paintParams.baseStyle;
        } else {
            first = null;
        }
        ParcelableMutableIntState mask = ((Holder5) this.tertiary).interactionState;
        StyleSpec second;
        // Bit 1 of the mask selects the focused style, bit 2 the hovered style and bit 4 the
        // pressed style. They are layered in that order on top of the base style.
        if ((mask.getIntValue() & 1) != 0
                && (paintParams = ((Holder3) source).getStyles()) != null) {
            second = paintParams.focusedStyle;
        } else {
            second = null;
        }
        ((LinkHandler) this.primary).getClass();
        // Each step merges the next style onto the running result, and skips the merge when the
        // running result is null. With mask 5 and a base style: second = base.merge(focused),
        // third = second.merge(null) because bit 2 is clear, and combined = third.merge(pressed).
        // With no base and mask 0 every step gives null.
        if (first != null) {
            second = first.merge(second);
        }
        StyleSpec third;
        if ((mask.getIntValue() & 2) != 0
                && (paintParams = ((Holder3) source).getStyles()) != null) {
            third = paintParams.hoveredStyle;
        } else {
            third = null;
        }
        if (second != null) {
            third = second.merge(third);
        }
        if ((mask.getIntValue() & 4) != 0) {
            paintParams = ((Holder3) source).getStyles();
            if (paintParams != null) {
                fourth = paintParams.pressedStyle;
            }
        }
        StyleSpec combined = third != null ? third.merge(fourth) : fourth;
        // These getClass() calls, like the one on primary above, serve only as null checks: each
        // throws NullPointerException for a null reference.
        revisable.getClass();
        MutableFlag flag = new MutableFlag();
        // A kind-11 adapter sharing one fresh MutableFlag rewrites each range. The flag carries
        // state from one range to the next, so the ranges must be visited in list order.
        TextFunctionAdapter adapter = new TextFunctionAdapter(11);
        adapter.primary = flag;
        adapter.secondary = range;
        adapter.tertiary = combined;
        AnnotatedString snapshot = revisable.source;
        snapshot.getClass();
        AnnotatedBuilder builder = new AnnotatedBuilder(snapshot);
        ArrayList items = builder.ranges;
        int size = items.size();
        // Each builder range is converted with toRange(Integer.MIN_VALUE), passed through the
        // kind-11 adapter, and written back at the same index as a new Holder7 built from the
        // returned start, end, item and tag.
        for (int i = 0; i < size; i++) {
            AnnotationRange updated = (AnnotationRange) adapter.invoke(
                    ((Holder7) items.get(i)).toRange(Integer.MIN_VALUE)
            );
            Object value = updated.item;
            int endIndex = updated.end;
            String extra = updated.tag;
            int startIndex = updated.start;
            items.set(i, new Holder7(startIndex, endIndex, value, extra));
        }
        // The rebuilt string is published only after every range has been rewritten.
        revisable.result = builder.build();
        return Unit.INSTANCE;
    }

    /**
     * Kind 19. Replaces images in a request: a Wrapper1 gets the PlaceholderImage in primary, and
     * a Wrapper2 gets secondary when its failure is Coil's NullRequestDataException and tertiary
     * for any other failure. A null replacement keeps the original request, and any other request
     * type passes through unchanged.
     */
    private final Object wrapRequest(Object input) {
        Request2 request = (Request2) input;
        if (request instanceof Wrapper1) {
            PlaceholderImage prefix = (PlaceholderImage) this.primary;
            Wrapper1 wrapped = (Wrapper1) request;
            if (prefix != null) {
                wrapped.getClass();
                wrapped = new Wrapper1(prefix);
            }
            return wrapped;
        }
        if (request instanceof Wrapper2) {
            Wrapper2 wrapper = (Wrapper2) request;
            request = wrapper;
            ErrorInfo data = wrapper.error;
            // A NullRequestDataException with a null secondary returns the original Wrapper2; it
            // does not fall back to tertiary.
            if (data.throwable instanceof NullRequestDataException) {
                PlaceholderImage nullPrefix = (PlaceholderImage) this.secondary;
                if (nullPrefix != null) {
                    // The new Wrapper2 keeps the original error data, so later handling still sees
                    // the failure.
                    return new Wrapper2(nullPrefix, data);
                }
            } else {
                PlaceholderImage fallbackPrefix = (PlaceholderImage) this.tertiary;
                if (fallbackPrefix != null) {
                    request = new Wrapper2(fallbackPrefix, data);
                }
            }
        }
        return request;
    }

    /**
     * Builds the error, without throwing it, for the case where a cancelled computation removes
     * its cache entry and finds something other than COMPUTING there. The message names the key,
     * the value found and the LockingStorage in secondary, and trimStackTrace is applied before
     * the error is returned.
     */
    public AssertionError inconsistentKeyError(Object key, Object value) {
        AssertionError error = new AssertionError("Inconsistent key detected. " + ComputeState.COMPUTING + " is expected, was: " + value
                + ", most probably race condition detected on input " + key + " under " + (LockingStorage) secondary);
        LockingStorage.trimStackTrace(error);
        return error;
    }

    /**
     * Dispatches on kind; each branch casts arg and the slots to its own types. Most branches
     * return Unit.INSTANCE, while kind 6 and kind 8 return a disposable, kind 7 a computed or
     * cached value, kind 11 an annotation range, and kind 19 a request.
     */
    @Override
    public Object invoke(Object arg) {
        try {
            int noFlag = 0;
            // These are shared scratch values: kind 3 uses result as a marker for an accepted
            // colour, kind 7 uses it for its return value, and kind 13 uses it for the undo or
            // redo state it hands on.
            androidx.compose.ui.graphics.Color colorValue = null;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                // Kind 0. Publishes the incoming KeyRequest to the state in secondary, then
                // mirrors its text into the string state in tertiary. The callback in primary is
                // called with the new text only when that text differs from the previously
                // mirrored string; a request that changes only the selection in "abc" updates both
                // states but makes no callback.
                case 0: {
                    KeyRequest request = (KeyRequest) arg;
                    ((MutableState) this.secondary).setValue(request);
                    MutableState enabled = (MutableState) this.tertiary;
                    // The comparison must run before tertiary is overwritten below; otherwise the
                    // text would always look unchanged and the callback would never fire.
                    boolean same = Intrinsics.areEqual(
                            (String) enabled.getValue(),
                            request.text.content
                    );
                    AnnotatedString snapshot = request.text;
                    enabled.setValue(snapshot.getText());
                    // The callback receives the same string just stored in tertiary.
                    if (!same) {
                        String text = snapshot.getText();
                        ((Function1) this.primary).invoke(text);
                    }
                    return unit;
                }
                // Kind 1. Ignores the Throwable it receives, clears both references of the Holder8
                // in primary, and then decrements the shared AtomicInteger at most once, only when
                // its bits 27 to 30 equal the value from the kjb in tertiary.
                case 1: {
                    Throwable throwable = (Throwable) arg;
                    Holder8 holder = (Holder8) this.primary;
                    holder.first = null;
                    holder.second = null;
                    AtomicInteger counter = ((Holder9) this.secondary).state;
                    int expected = ((kjb) this.tertiary).a;
                    int current;
                    // If another thread changes the counter between get and compareAndSet, the
                    // test is redone on the fresh value. With expected 2 and current (2 << 27) |
                    // 5, (current >>> 27) & 0xf is 2, so the counter becomes (2 << 27) | 4; with
                    // (3 << 27) | 5 the same value is written back unchanged.
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(
                            current,
                            (current >>> 27 & 0xf) == expected ? current - 1 : current
                    ));
                    return unit;
                }
                // Kind 2. Applies one scroll animation step of the given amount through the scroll
                // logic in tertiary, using the Holder10 in primary for direction and conversion.
                // When the step is not fully consumed, it passes a CancellationException to jt7.g
                // on the object in secondary.
                case 2: {
                    float amount = (Float) arg;
                    Holder10 owner = (Holder10) this.primary;
                    // reversed sets the sign: with reversed false, an amount of 10 is dispatched
                    // as -10. The consumed value is multiplied by the same sign, so it can be
                    // compared with the original amount.
                    float sign = owner.reversed ? 1.0F : -1.0F;
                    float signed = sign * amount;
                    s5c converter = owner.converter;
                    long packed = converter.e(converter.h(signed));
                    s5c target = ((Holder12) this.tertiary).scrollLogic;
                    float consumed = converter.g(converter.e(target.c(target.k, packed, 1))) * sign;
                    // Only magnitudes are compared, so consuming 4 of 10 cancels the animation,
                    // while consuming the full 10 lets it continue.
                    if (Math.abs(consumed) < Math.abs(amount)) {
                        String message = "Scroll animation cancelled because scroll was not consumed ("
                                + consumed + " < " + amount + ")";
                        ((jt7) this.secondary).g(SharedHelpers2.newCancellationException(message, null));
                    }
                    return unit;
                }
                // Kind 3. Paints at most one highlighted range of the Holder13 in primary, then
                // passes the canvas and layout to UiComponents.drawLayer; nothing happens when
                // getLayout returns null. Candidates are taken in priority order: selectionState,
                // then highlightState, then the selection of the KeyRequest in secondary. The
                // Holder14 in tertiary maps each range end before drawing.
                case 3: {
                    androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) arg;
                    Holder13 owner = (Holder13) this.primary;
                    KeyboardState keyboard = owner.getLayout();
                    if (keyboard != null) {
                        CanvasOps canvas = scope.drawContext().canvas();
                        long rangeA = ((zxd) owner.selectionState.getValue()).a;
                        long rangeB = ((zxd) owner.highlightState.getValue()).a;
                        long lastOffset = owner.highlightColor;
                        // A range for which zxd.d is false is painted. highlightState is reached
                        // only when zxd.d holds for selectionState, and the request selection only
                        // when it holds for both.
                        boolean collapsed = zxd.d(rangeA);
                        Holder14 mapper = (Holder14) this.tertiary;
                        mxd layout = keyboard.layout;
                        UiEventBuilder builder = owner.paint;
                        if (!collapsed) {
                            builder.setColor(lastOffset);
                            int start = mapper.mapOffset(zxd.g(rangeA));
                            int end = mapper.mapOffset(zxd.f(rangeA));
                            // Equal mapped ends draw nothing, so a range whose ends map to a
                            // single offset adds no path.
                            if (start != end) {
                                canvas.drawPath(layout.i(start, end), builder);
                            }
                        } else if (!zxd.d(rangeB)) {
                            // The highlightState range is painted in the text style's own colour
                            // at one fifth of its alpha instead of highlightColor, so an opaque
                            // colour is drawn with alpha 0.2. When the style colour equals 16L,
                            // ColorValue.FALLBACK is used instead.
                            long color = layout.a.style.getColor();
                            androidx.compose.ui.graphics.Color candidate = ComposeBridge.color(color);
                            if (color != 16L) {
                                colorValue = candidate;
                                result = colorValue;
                            }
                            long colorPacked;
                            // result only records that the style colour was accepted; colorValue
                            // carries the colour itself.
                            if (result != null) {
                                colorPacked = colorValue.value;
                            } else {
                                colorPacked = ColorValue.FALLBACK;
                            }
                            builder.setColor(ComposeBridge.withAlpha(ComposeBridge.colorAlpha(colorPacked) * 0.2F, colorPacked));
                            int start = mapper.mapOffset(zxd.g(rangeB));
                            int end = mapper.mapOffset(zxd.f(rangeB));
                            if (start != end) {
                                canvas.drawPath(layout.i(start, end), builder);
                            }
                        } else {
                            KeyRequest request = (KeyRequest) this.secondary;
                            if (!zxd.d(request.selection)) {
                                builder.setColor(lastOffset);
                                long range = request.selection;
                                int start = mapper.mapOffset(zxd.g(range));
                                int end = mapper.mapOffset(zxd.f(range));
                                if (start != end) {
                                    canvas.drawPath(layout.i(start, end), builder);
                                }
                            }
                        }
                        // drawLayer runs after the highlight path, so the layout is painted over
                        // it.
                        UiComponents.drawLayer(canvas, layout);
                    }
                    return unit;
                }
                // Kind 4. Turns each entry of the TextContextMenuData in primary into an item of
                // the MenuScope argument, in list order. TextMenuItem, ClassificationItem and
                // SeparatorItem entries are handled; entries of any other type are skipped.
                case 4: {
                    MenuScope target = (MenuScope) arg;
                    Object components;
                    Object list = components = ((TextContextMenuData) this.primary).components;
                    int size = ((Collection) components).size();
                    for (int index = 0; index < size; index++) {
                        ValueHolder5 item = (ValueHolder5) ((List) list).get(index);
                        if (item instanceof TextMenuItem) {
                            TextMenuItem action = (TextMenuItem) item;
                            Holder16 actionItem = new Holder16(4, action);
                            ComposableLambdaImpl composable;
                            // An iconAttr of 0 means the item gets no icon composable; any other
                            // value builds one around the item.
                            if (((TextMenuItem) item).iconAttr == 0) {
                                composable = null;
                            } else {
                                IconContent lambdaBody = new IconContent(2, action);
                                composable = new ComposableLambdaImpl(-1930700965, true, lambdaBody);
                            }
                            // The click handler pairs the item with the Releasable in tertiary.
                            Holder17 handler = new Holder17(11);
                            handler.first = action;
                            handler.second = (Releasable) this.tertiary;
                            MenuScope.addItem(target, actionItem, composable, handler, 6);
                        } else if (item instanceof ClassificationItem) {
                            // Classification entries need API 28 and a non-null Context in
                            // secondary; otherwise they are left out without error.
                            if (Build.VERSION.SDK_INT >= 28) {
                                ClassificationItem textItem = (ClassificationItem) item;
                                Context context = (Context) this.secondary;
                                if (context != null) {
                                    int actionIndex = textItem.actionIndex;
                                    TextClassification classification = textItem.classification;
                                    // A negative actionIndex builds the item from the
                                    // TextClassification itself, with its icon when getIcon is
                                    // non-null and a Bundle2 callback holding the context and the
                                    // classification. Otherwise the RemoteAction at that index of
                                    // getActions is used.
                                    if (actionIndex < 0) {
                                        Holder16 actionItem = new Holder16(19, classification);
                                        Drawable icon = classification.getIcon();
                                        ComposableLambdaImpl composable;
                                        if (icon != null) {
                                            IconContent lambdaBody = new IconContent(4, icon);
                                            composable = new ComposableLambdaImpl(-1123224187, true, lambdaBody);
                                        } else {
                                            composable = null;
                                        }
                                        Bundle2 callback = new Bundle2(7);
                                        callback.first = context;
                                        callback.second = classification;
                                        MenuScope.addItem(target, actionItem, composable, callback, 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        // The action at index 0 always gets an icon; later actions
                                        // get one only when shouldShowIcon returns true.
                                        int i2 = actionIndex == 0 ? 1 : 0;
                                        Holder16 actionItem = new Holder16(20, action);
                                        ComposableLambdaImpl composable;
                                        if (i2 == 0 && !action.shouldShowIcon()) {
                                            composable = null;
                                        } else {
                                            IconContent lambdaBody = new IconContent(5, action);
                                            composable = new ComposableLambdaImpl(-1261173016, true, lambdaBody);
                                        }
                                        WorkCallable callable = new WorkCallable(10);
                                        callable.target = action;
                                        MenuScope.addItem(target, actionItem, composable, callable, 6);
                                    }
                                }
                            }
                        } else if (item instanceof SeparatorItem) {
                            // Separators bypass addItem: the shared divider composable is appended
                            // straight to target.items, after a getClass null check on target.
                            target.getClass();
                            ComposableLambdaImpl divider = MenuDividers.divider;
                            target.items.add(divider);
                        }
                    }
                    return unit;
                }
                // Kind 5. Feeds the PointerChange into the DragVelocityTracker in primary,
                // computes a velocity per axis limited by the node's maximum, and resets both
                // trackers. When the DragNode in tertiary has a velocity channel, it then sends
                // the velocity to that channel.
                case 5: {
                    PointerChange event = (PointerChange) arg;
                    DragVelocityTracker state = (DragVelocityTracker) this.primary;
                    ComposeUtils.updateSelectionPath(state, event, 0L);
                    PointerInputNode node = (PointerInputNode) this.secondary;
                    node.getClass();
                    // The maximum comes from the config of the node's coordinator, and the same
                    // value is packed for both axes.
                    float maxVelocity = CommentUiHelpers.getNodeCoordinator(node).config.maxVelocity();
                    long maxVelocityPacked = PollUtils.packFloats(maxVelocity, maxVelocity);
                    float maxX = VelocityPair.x(maxVelocityPacked);
                    float fallback = 0.0F;
                    // A non-positive maximum is reported through Checks.illegalArgument with the
                    // packed value in the message. The !(x > 0) form also catches NaN, because NaN
                    // > 0 is false.
                    if (!(maxX > 0.0F) || !(VelocityPair.y(maxVelocityPacked) > 0.0F)) {
                        Checks.illegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityPair.asString(maxVelocityPacked));
                    }
                    float limitX = VelocityPair.x(maxVelocityPacked);
                    VelocityTracker2 trackerX = (VelocityTracker2) state.xTracker;
                    float velocityX = trackerX.calculateVelocity(limitX);
                    float limitY = VelocityPair.y(maxVelocityPacked);
                    VelocityTracker2 trackerY = (VelocityTracker2) state.yTracker;
                    long velocityPacked = PollUtils.packFloats(velocityX, trackerY.calculateVelocity(limitY));
                    // Resetting happens only after both velocities are read: the sample arrays go
                    // to d80.V with null, both indexes return to 0 and lastTime to 0.
                    d80.V(trackerX.samples, null);
                    trackerX.index = 0;
                    d80.V(trackerY.samples, null);
                    trackerY.index = 0;
                    state.lastTime = 0L;
                    SendChannel errorHandler = ((DragNode) this.tertiary).velocityChannel;
                    if (errorHandler != null) {
                        EventSuspendLambda unusedLambda = DraggableModifiers.noOpStop;
                        // NaN components become 0 before sending, so (NaN, 120) is sent as (0,
                        // 120).
                        long finalVelocity = PollUtils.packFloats(
                                Float.isNaN(VelocityPair.x(velocityPacked)) ? 0.0F : VelocityPair.x(velocityPacked),
                                !Float.isNaN(VelocityPair.y(velocityPacked)) ? VelocityPair.y(velocityPacked) : fallback
                        );
                        // send is a suspending function called with a hand-made Continuation: its
                        // return value is dropped and resumeWith ignores its outcome, so nothing
                        // here waits for a suspended send to finish.
                        errorHandler.send(new ElapsedTime(finalVelocity), new Continuation<Unit>() {
                            @Override
                            public CoroutineContext getContext() {
                                return EmptyCoroutineContext.INSTANCE;
                            }

                            @Override
                            public void resumeWith(Object outcome) {
                            }
                        });
                    }
                    return unit;
                }
                // Kind 6. Starts observing the StateFlowHolder2 in primary for the LifecycleOwner
                // in tertiary, through a StateObserver bound to the MutableState in secondary. It
                // returns an ObserverDisposable built from the flow and that same observer
                // instance.
                case 6: {
                    DisposableScope event = (DisposableScope) arg;
                    StateObserver holder = new StateObserver();
                    holder.state = (MutableState) this.secondary;
                    StateFlowHolder2 flow = (StateFlowHolder2) this.primary;
                    flow.observe((LifecycleOwner) this.tertiary, holder);
                    return new ObserverDisposable(5, flow, holder);
                }
                // Memoizes primary per key in the map held in tertiary. An entry is absent,
                // COMPUTING while a computation is running, nullValue for a null result, an
                // CachedFailure for a stored failure, or the value itself. A caller that finds a
                // finished entry never takes the lock.
                case 7: {
                    // Memoized computation guarded by the storage lock.
                    ConcurrentHashMap cache = (ConcurrentHashMap) this.tertiary;
                    // arg is the map key, so it needs consistent equals and hashCode;
                    // ConcurrentHashMap rejects a null key with NullPointerException.
                    Object cached = cache.get(arg);
                    ComputeState computing = ComputeState.COMPUTING;
                    Object nullValue = AppHelpers2.nullValue;
                    // A COMPUTING entry seen here may belong to another thread's run, so it is
                    // re-read under the lock instead of being trusted.
                    if (cached == null || cached == computing) {
                        LockingStorage owner = (LockingStorage) this.secondary;
                        SimpleLock lock = owner.lock;
                        SimpleLock heldLock = owner.lock;
                        // Every exit below passes through exactly one heldLock.unlock(): the
                        // labelled blocks break out to the unlock-then-throw at the end, and the
                        // two return paths unlock just before returning.
                        lock.lock();
                        Throwable failure;
                        computation: {
                            Object existing;
                            try {
                                // Re-reading under the lock picks up a value another thread stored
                                // while this one waited for the lock.
                                existing = cache.get(arg);
                            } catch (Throwable getEx) {
                                failure = getEx;
                                break computation;
                            }
                            ComputeState recursion = ComputeState.RECURSION_WAS_DETECTED;
                            finished: {
                                Throwable thrown;
                                computeFailed: {
                                    try {
                                        // COMPUTING found under the lock hands the decision to
                                        // owner.onRecursion. A null answer throws
                                        // IllegalStateException through throwNotNullViolation(3),
                                        // which the outer catch turns into an unlock and rethrow.
                                        // A wrapper without fallThrough supplies the return value
                                        // directly.
                                        if (existing == computing) {
                                            RecursionResult wrapper = owner.onRecursion(arg, "");
                                            if (wrapper == null) {
                                                throwNotNullViolation(3);
                                                throw null;
                                            }
                                            if (!wrapper.fallThrough) {
                                                result = wrapper.value;
                                                break finished;
                                            }
                                            // With fallThrough set, the entry is treated as
                                            // RECURSION_WAS_DETECTED, and the next test consults
                                            // onRecursion again.
                                            existing = recursion;
                                        }
                                        // An entry already stored as RECURSION_WAS_DETECTED also
                                        // goes to onRecursion; if that wrapper falls through as
                                        // well, the marker itself is handled by the non-null
                                        // branch below.
                                        if (existing == recursion) {
                                            RecursionResult wrapper = owner.onRecursion(arg, "");
                                            if (wrapper == null) {
                                                throwNotNullViolation(3);
                                                throw null;
                                            }
                                            if (!wrapper.fallThrough) {
                                                result = wrapper.value;
                                                break finished;
                                            }
                                        }
                                        // A finished entry found under the lock:
                                        // AppHelpers2.throwIfFailure deals with a stored failure,
                                        // nullValue leads to a null return, and any other value is
                                        // returned as is.
                                        if (existing != null) {
                                            AppHelpers2.throwIfFailure(existing);
                                            if (existing == nullValue) {
                                                break finished;
                                            }
                                            result = existing;
                                            break finished;
                                        }
                                        try {
                                            // COMPUTING is stored before primary runs, so any
                                            // lookup of this key made while primary is running
                                            // finds COMPUTING rather than an absent entry.
                                            cache.put(arg, computing);
                                            cached = ((Function1) this.primary).invoke(arg);
                                            // A null result is stored as nullValue because
                                            // ConcurrentHashMap cannot hold null values. put
                                            // returns the previous entry, which must still be the
                                            // COMPUTING marker stored above.
                                            Object old = cache.put(arg, cached != null ? cached : nullValue);
                                            // Any other previous value means the entry changed
                                            // during the computation. The race AssertionError is
                                            // both kept in result and thrown, and that is how the
                                            // handler below tells it apart from failures of
                                            // primary.
                                            if (old != computing) {
                                                AssertionError raceError = raceConditionError(arg, old);
                                                result = raceError;
                                                throw raceError;
                                            }
                                        } catch (Throwable innerEx) {
                                            thrown = innerEx;
                                            // Cancellation is not cached: the COMPUTING marker is
                                            // removed so that a later call computes again, and the
                                            // original exception is rethrown. If the removal
                                            // fails, or removes something other than COMPUTING, an
                                            // AssertionError is thrown instead.
                                            if (EpisodeUiKt.isProcessCanceled(thrown)) {
                                                Object removed;
                                                try {
                                                    removed = cache.remove(arg);
                                                } catch (Throwable removeEx) {
                                                    throw removeFailedError(arg, removeEx);
                                                }
                                                if (removed != computing) {
                                                    throw inconsistentKeyError(arg, removed);
                                                }
                                                throw (RuntimeException) thrown;
                                            }
                                            break computeFailed;
                                        }
                                    } catch (Throwable outerEx) {
                                        failure = outerEx;
                                        break computation;
                                    }
                                    // Normal completion returns the value primary produced,
                                    // including null, not the nullValue marker that went into the
                                    // map.
                                    heldLock.unlock();
                                    return cached;
                                }
                                ExceptionStrategy op = owner.exceptionStrategy;
                                // A failure from primary is cached as CachedFailure, so later calls
                                // for the key rethrow it and do not compute again. The race
                                // AssertionError is the one failure not cached: its entry is
                                // removed instead.
                                if (thrown != result) {
                                    try {
                                        // Replacing COMPUTING with CachedFailure also expects the
                                        // marker to be untouched; otherwise a raceConditionError
                                        // is thrown in place of the original failure.
                                        Object removed = cache.put(arg, new CachedFailure(thrown));
                                        if (removed != computing) {
                                            throw raceConditionError(arg, removed);
                                        }
                                        // op.getClass() requires a non-null exceptionStrategy. The
                                        // original failure is then thrown only so that it is
                                        // caught as putEx and carried to the unlock-then-throw
                                        // exit.
                                        op.getClass();
                                        throw thrown;
                                    } catch (Throwable putEx) {
                                        failure = putEx;
                                        break computation;
                                    }
                                }
                                // For the race error the entry is removed rather than cached; if
                                // the removal itself throws, an AssertionError wrapping that
                                // failure is propagated instead.
                                try {
                                    cache.remove(arg);
                                } catch (Throwable ex) {
                                    try {
                                        throw removeFailedError(arg, ex);
                                    } catch (Throwable wrapped) {
                                        failure = wrapped;
                                        break computation;
                                    }
                                }
                                try {
                                    op.getClass();
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break computation;
                                }
                            }
                            // Reached through break finished, where result holds onRecursion's
                            // value, a stored value, or null for nullValue.
                            heldLock.unlock();
                            return result;
                        }
                        heldLock.unlock();
                        throw failure;
                    }
                    // On the lock-free path a finished entry gets the same handling as on the
                    // locked path: a stored failure goes to throwIfFailure and nullValue is turned
                    // back into null.
                    AppHelpers2.throwIfFailure(cached);
                    if (cached == nullValue) {
                        return result;
                    }
                    result = cached;
                    return result;
                }
                // Kind 8. Registers the SavedStateOwner in tertiary under the key in secondary in
                // the registry of the SaveableHolder in primary, and returns a DisposableAdapter
                // for that holder, key and owner. A key already present throws
                // IllegalArgumentException; registering key "list" twice gives "Key list was used
                // multiple times " on the second call.
                case 8: {
                    DisposableScope event = (DisposableScope) arg;
                    SaveableHolder holder = (SaveableHolder) this.primary;
                    KeyedMap keys = holder.registry;
                    Object key = this.secondary;
                    if (keys.containsKey(key)) {
                        String message = ("Key " + key + " was used multiple times ").toString();
                        throw new IllegalArgumentException(message);
                    }
                    // The key's entry in pending is dropped before the owner is stored in
                    // registry.
                    holder.pending.remove(key);
                    SavedStateOwner owner = (SavedStateOwner) this.tertiary;
                    holder.registry.put(key, owner);
                    return new DisposableAdapter(holder, key, owner, 2);
                }
                // Kind 9. Offers the event's uptime and the PointerSample in secondary to the
                // TapTracker in primary. When onEvent returns true, the event is consumed and the
                // MutableFlag in tertiary is set; this branch only ever sets the flag to true,
                // never back to false.
                case 9: {
                    PointerChange event = (PointerChange) arg;
                    long timestamp = event.uptime;
                    if (((TapTracker) this.primary).onEvent(timestamp, (PointerSample) this.secondary)) {
                        event.consume();
                        ((MutableFlag) this.tertiary).value = true;
                    }
                    return unit;
                }
                // Kind 10 follows the same pattern as kind 9, with StrokeSink.addPoint deciding
                // whether the event is consumed and the flag set.
                case 10: {
                    PointerChange event = (PointerChange) arg;
                    long timestamp = event.uptime;
                    if (((StrokeSink) this.primary).addPoint(timestamp, (PointerSample) this.secondary)) {
                        event.consume();
                        ((MutableFlag) this.tertiary).value = true;
                    }
                    return unit;
                }
                // Kind 11, driven by applyTextStyleSpans over the ranges of one string in order.
                // primary records whether the previous range equalled the target range in
                // secondary. When it did, and the current range holds a StyleSpec with the same
                // start and end, the range is returned with the combined style from tertiary. Any
                // other range is returned unchanged.
                case 11: {
                    AnnotationRange current = (AnnotationRange) arg;
                    MutableFlag flag = (MutableFlag) this.primary;
                    boolean matched = flag.value;
                    AnnotationRange expected = (AnnotationRange) this.secondary;
                    AnnotationRange resultValue;
                    if (matched && current.item instanceof StyleSpec) {
                        int expectedStart = expected.start;
                        int start = current.start;
                        if (start == expectedStart) {
                            int expectedEnd = expected.end;
                            int end = current.end;
                            if (end == expectedEnd) {
                                StyleSpec style = (StyleSpec) this.tertiary;
                                // A null combined style still replaces the range, with a StyleSpec
                                // built from default arguments, so the old StyleSpec is replaced
                                // either way.
                                StyleSpec styleOrDefault = style == null
                                        ? new StyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                        : style;
                                resultValue = new AnnotationRange(start, end, styleOrDefault);
                            } else {
                                resultValue = current;
                            }
                        } else {
                            resultValue = current;
                        }
                    } else {
                        resultValue = current;
                    }
                    // The flag is updated for every range after the decision, so it always
                    // describes the range just visited. For ranges [link 2..5, style 2..5], where
                    // the link equals the target, the first call leaves the link alone and sets
                    // the flag, and the second call replaces the style range's item.
                    flag.value = expected.equals(current);
                    return resultValue;
                }
                // Kind 12. Turns the list argument into a KeyRequest through a2b.a on primary, and
                // reports it to the EditListener currently held by the ValueBox in tertiary, if
                // any, with null as the first argument. It then applies the request through the
                // EditProcessor in secondary. The listener is read from the box on every call, so
                // a replaced listener takes effect on the next list.
                case 12: {
                    List list = (List) arg;
                    EditListener listener = (EditListener) ((ValueBox) this.tertiary).value;
                    KeyRequest request = ((a2b) this.primary).a(list);
                    if (listener != null) {
                        listener.onEdit(null, request);
                    }
                    ((EditProcessor) this.secondary).invoke(request);
                    return unit;
                }
                // Kind 13. Runs the KeyBinding in primary against the KeyContext argument, using
                // the KeyHandlerViewModel in secondary for clipboard, edit submission and undo.
                // The MutableFlag in tertiary reports the single-line outcome of Enter and Tab.
                // The binding's ordinal is mapped through KeyBindingMappings to a case number;
                // cases 48 and 49 do nothing, and any number outside 1 to 49 throws
                // NoWhenBranchMatchedException.
                case 13: {
                    KeyContext keyContext = (KeyContext) arg;
                    KeyBinding binding = (KeyBinding) this.primary;
                    int caseIndex = KeyBindingMappings.$SwitchMap$app$core$KeyBinding[binding.ordinal()];
                    KeyHandlerViewModel viewModel = (KeyHandlerViewModel) this.secondary;
                    MutableFlag flag = (MutableFlag) this.tertiary;
                    switch (caseIndex) {
                        case 1:
                            viewModel.clipboardActions.copy(false);
                            break;
                        case 2:
                            viewModel.clipboardActions.paste();
                            break;
                        case 3:
                            viewModel.clipboardActions.cut();
                            break;
                        // Cases 4 and 5 clear cachedX and do nothing further on empty text. When
                        // zxd.d holds for the selection, the cursor moves one step. Otherwise the
                        // selection shrinks to one end chosen by isLtr: left goes to zxd.g in
                        // left-to-right text and to zxd.f otherwise, and right does the opposite.
                        case 4:
                            keyContext.focusState.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                if (zxd.d(keyContext.selection)) {
                                    keyContext.moveLeft();
                                    break;
                                } else if (keyContext.isLtr()) {
                                    int start = zxd.g(keyContext.selection);
                                    keyContext.setSelection(start, start);
                                    break;
                                } else {
                                    int end = zxd.f(keyContext.selection);
                                    keyContext.setSelection(end, end);
                                    break;
                                }
                            }
                            break;
                        case 5:
                            keyContext.focusState.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                if (zxd.d(keyContext.selection)) {
                                    keyContext.moveRight();
                                    break;
                                } else if (keyContext.isLtr()) {
                                    int end = zxd.f(keyContext.selection);
                                    keyContext.setSelection(end, end);
                                    break;
                                } else {
                                    int start = zxd.g(keyContext.selection);
                                    keyContext.setSelection(start, start);
                                    break;
                                }
                            }
                            break;
                        // Word moves follow reading direction: case 6 uses nextWord when isLtr is
                        // true and previousWord otherwise, and case 7 does the reverse. A null
                        // offset leaves the selection as it is.
                        case 6: {
                            KeyFocusState focus = keyContext.focusState;
                            focus.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                if (keyContext.isLtr()) {
                                    focus.cachedX = null;
                                    if (keyContext.text.content.length() > 0) {
                                        Number number = keyContext.nextWord();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            keyContext.setSelection(offset, offset);
                                        }
                                    }
                                } else {
                                    focus.cachedX = null;
                                    if (keyContext.text.content.length() > 0) {
                                        Number number = keyContext.previousWord();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            keyContext.setSelection(offset, offset);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 7: {
                            KeyFocusState focus = keyContext.focusState;
                            focus.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                if (keyContext.isLtr()) {
                                    focus.cachedX = null;
                                    if (keyContext.text.content.length() > 0) {
                                        Number number = keyContext.previousWord();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            keyContext.setSelection(offset, offset);
                                        }
                                    }
                                } else {
                                    focus.cachedX = null;
                                    if (keyContext.text.content.length() > 0) {
                                        Number number = keyContext.nextWord();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            keyContext.setSelection(offset, offset);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 8:
                            keyContext.moveToPreviousParagraph();
                            break;
                        case 9:
                            keyContext.moveToNextParagraph();
                            break;
                        // Cases 10 and 11 move one line up or down through lineOffset with -1 or
                        // 1, and cases 12 and 13 move one page through pageOffset. Each needs
                        // non-empty text and a non-null layout or layoutState, and otherwise
                        // leaves the selection unchanged.
                        case 10:
                            if (keyContext.text.content.length() > 0) {
                                mxd layout = keyContext.layout;
                                if (layout != null) {
                                    int offset = keyContext.lineOffset(layout, -1);
                                    keyContext.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (keyContext.text.content.length() > 0) {
                                mxd layout = keyContext.layout;
                                if (layout != null) {
                                    int offset = keyContext.lineOffset(layout, 1);
                                    keyContext.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 12:
                            if (keyContext.text.content.length() > 0) {
                                KeyboardState keyboard = keyContext.layoutState;
                                if (keyboard != null) {
                                    int offset = keyContext.pageOffset(keyboard, -1);
                                    keyContext.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 13:
                            if (keyContext.text.content.length() > 0) {
                                KeyboardState keyboard = keyContext.layoutState;
                                if (keyboard != null) {
                                    int offset = keyContext.pageOffset(keyboard, 1);
                                    keyContext.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            keyContext.moveToLineStart();
                            break;
                        case 15:
                            keyContext.moveToLineEnd();
                            break;
                        // Cases 16 and 17 choose line start or line end by direction: in
                        // left-to-right text 16 goes to the start and 17 to the end, and in
                        // right-to-left text they swap.
                        case 16:
                            keyContext.focusState.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                if (keyContext.isLtr()) {
                                    keyContext.moveToLineStart();
                                    break;
                                } else {
                                    keyContext.moveToLineEnd();
                                    break;
                                }
                            }
                            break;
                        case 17:
                            keyContext.focusState.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                if (keyContext.isLtr()) {
                                    keyContext.moveToLineEnd();
                                    break;
                                } else {
                                    keyContext.moveToLineStart();
                                    break;
                                }
                            }
                            break;
                        // Cases 18 and 19 jump to offset 0 or to the text length; for "hello",
                        // case 19 places the cursor at 5.
                        case 18:
                            keyContext.focusState.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                keyContext.setSelection(0, 0);
                            }
                            break;
                        case 19: {
                            keyContext.focusState.cachedX = null;
                            AnnotatedString text = keyContext.text;
                            if (text.getText().length() > 0) {
                                int length = text.getText().length();
                                keyContext.setSelection(length, length);
                            }
                            break;
                        }
                        // Cases 20 to 25 ask the KeyContext for edit commands relative to the
                        // previous or next character, word, line start or line end. The commands
                        // are submitted only when a list comes back.
                        case 20: {
                            List list = keyContext.editCommands(EditCommands.PREVIOUS_CHAR);
                            if (list != null) {
                                viewModel.submit(list);
                            }
                            break;
                        }
                        case 21: {
                            List list = keyContext.editCommands(EditCommands.NEXT_CHAR);
                            if (list != null) {
                                viewModel.submit(list);
                            }
                            break;
                        }
                        case 22: {
                            List list = keyContext.editCommands(EditCommands.PREVIOUS_WORD);
                            if (list != null) {
                                viewModel.submit(list);
                            }
                            break;
                        }
                        case 23: {
                            List list = keyContext.editCommands(EditCommands.NEXT_WORD);
                            if (list != null) {
                                viewModel.submit(list);
                            }
                            break;
                        }
                        case 24: {
                            List list = keyContext.editCommands(EditCommands.LINE_START);
                            if (list != null) {
                                viewModel.submit(list);
                            }
                            break;
                        }
                        case 25: {
                            List list = keyContext.editCommands(EditCommands.LINE_END);
                            if (list != null) {
                                viewModel.submit(list);
                            }
                            break;
                        }
                        // Enter submits a newline insert in multi-line fields. In a single-line
                        // field, the key event goes to the owner's keyHandler, and the flag
                        // records whether it was handled.
                        case 26:
                            if (!viewModel.singleLine) {
                                viewModel.submit(Collections.singletonList(new InsertTextCommand("\n", 1)));
                            } else {
                                EditProcessor processor = viewModel.state.processor;
                                processor.getClass();
                                flag.value = processor.owner.keyHandler.handle(viewModel.keyEvent);
                            }
                            break;
                        // Tab submits a tab insert in multi-line fields; in a single-line field
                        // nothing is inserted and the flag is set to false.
                        case 27:
                            if (!viewModel.singleLine) {
                                viewModel.submit(Collections.singletonList(new InsertTextCommand("\t", 1)));
                            } else {
                                flag.value = false;
                            }
                            break;
                        // Case 28 selects from 0 to the text length, so "hello" becomes 0..5;
                        // empty text leaves the selection as it is.
                        case 28: {
                            keyContext.focusState.cachedX = null;
                            AnnotatedString text = keyContext.text;
                            if (text.getText().length() > 0) {
                                keyContext.setSelection(0, text.getText().length());
                            }
                            break;
                        }
                        // Cases 29 to 44 repeat the movements of cases 4 to 19, in a different
                        // order, and then call extendSelection. Cases 29 and 30 call moveLeft and
                        // moveRight directly, without the shrink-to-an-end logic of cases 4 and 5.
                        case 29:
                            keyContext.moveLeft();
                            keyContext.extendSelection();
                            break;
                        case 30:
                            keyContext.moveRight();
                            keyContext.extendSelection();
                            break;
                        // extendSelection runs even when the text is empty or no word offset was
                        // found.
                        case 31: {
                            KeyFocusState focus = keyContext.focusState;
                            focus.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                if (keyContext.isLtr()) {
                                    focus.cachedX = null;
                                    if (keyContext.text.content.length() > 0) {
                                        Number number = keyContext.nextWord();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            keyContext.setSelection(offset, offset);
                                        }
                                    }
                                } else {
                                    focus.cachedX = null;
                                    if (keyContext.text.content.length() > 0) {
                                        Number number = keyContext.previousWord();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            keyContext.setSelection(offset, offset);
                                        }
                                    }
                                }
                            }
                            keyContext.extendSelection();
                            break;
                        }
                        case 32: {
                            KeyFocusState focus = keyContext.focusState;
                            focus.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                if (keyContext.isLtr()) {
                                    focus.cachedX = null;
                                    if (keyContext.text.content.length() > 0) {
                                        Number number = keyContext.previousWord();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            keyContext.setSelection(offset, offset);
                                        }
                                    }
                                } else {
                                    focus.cachedX = null;
                                    if (keyContext.text.content.length() > 0) {
                                        Number number = keyContext.nextWord();
                                        if (number != null) {
                                            int offset = number.intValue();
                                            keyContext.setSelection(offset, offset);
                                        }
                                    }
                                }
                            }
                            keyContext.extendSelection();
                            break;
                        }
                        case 33:
                            keyContext.moveToPreviousParagraph();
                            keyContext.extendSelection();
                            break;
                        case 34:
                            keyContext.moveToNextParagraph();
                            keyContext.extendSelection();
                            break;
                        case 35:
                            keyContext.moveToLineStart();
                            keyContext.extendSelection();
                            break;
                        case 36:
                            keyContext.moveToLineEnd();
                            keyContext.extendSelection();
                            break;
                        case 37:
                            keyContext.focusState.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                if (keyContext.isLtr()) {
                                    keyContext.moveToLineStart();
                                } else {
                                    keyContext.moveToLineEnd();
                                }
                            }
                            keyContext.extendSelection();
                            break;
                        case 38:
                            keyContext.focusState.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                if (keyContext.isLtr()) {
                                    keyContext.moveToLineEnd();
                                } else {
                                    keyContext.moveToLineStart();
                                }
                            }
                            keyContext.extendSelection();
                            break;
                        case 39:
                            if (keyContext.text.content.length() > 0) {
                                mxd layout = keyContext.layout;
                                if (layout != null) {
                                    int offset = keyContext.lineOffset(layout, -1);
                                    keyContext.setSelection(offset, offset);
                                }
                            }
                            keyContext.extendSelection();
                            break;
                        case 40:
                            if (keyContext.text.content.length() > 0) {
                                mxd layout = keyContext.layout;
                                if (layout != null) {
                                    int offset = keyContext.lineOffset(layout, 1);
                                    keyContext.setSelection(offset, offset);
                                }
                            }
                            keyContext.extendSelection();
                            break;
                        case 41:
                            if (keyContext.text.content.length() > 0) {
                                KeyboardState keyboard = keyContext.layoutState;
                                if (keyboard != null) {
                                    int offset = keyContext.pageOffset(keyboard, -1);
                                    keyContext.setSelection(offset, offset);
                                }
                            }
                            keyContext.extendSelection();
                            break;
                        case 42:
                            if (keyContext.text.content.length() > 0) {
                                KeyboardState keyboard = keyContext.layoutState;
                                if (keyboard != null) {
                                    int offset = keyContext.pageOffset(keyboard, 1);
                                    keyContext.setSelection(offset, offset);
                                }
                            }
                            keyContext.extendSelection();
                            break;
                        case 43:
                            keyContext.focusState.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                keyContext.setSelection(0, 0);
                            }
                            keyContext.extendSelection();
                            break;
                        case 44: {
                            keyContext.focusState.cachedX = null;
                            AnnotatedString text = keyContext.text;
                            if (text.getText().length() > 0) {
                                int length = text.getText().length();
                                keyContext.setSelection(length, length);
                            }
                            keyContext.extendSelection();
                            break;
                        }
                        // Case 45 moves the cursor to the offset in the low 32 bits of the packed
                        // selection; for a packed value of (3L << 32) | 7, the cursor goes to 7.
                        case 45:
                            keyContext.focusState.cachedX = null;
                            if (keyContext.text.content.length() > 0) {
                                long selection = keyContext.selection;
                                int noneValue = zxd.c;
                                int offset = (int) (selection & 0xffffffffL);
                                keyContext.setSelection(offset, offset);
                            }
                            break;
                        // Case 46 first pushes a copy of the current composition, text and
                        // selection onto the undo manager, then steps back. The top entry moves to
                        // the redo stack only when another entry lies beneath it, and that lower
                        // entry becomes the value passed to onValueChange.
                        case 46: {
                            KeyHandlerTarget target = viewModel.undoManager;
                            if (target != null) {
                                long selection = keyContext.selection;
                                AnnotatedString snapshot = keyContext.text;
                                target.push(KeyRequest.copy(keyContext.composition, snapshot, selection, 4));
                            }
                            KeyHandlerTarget target2 = viewModel.undoManager;
                            if (target2 != null) {
                                DelegatingHandler2 top = target2.undoStack;
                                if (top != null) {
                                    DelegatingHandler2 next = (DelegatingHandler2) top.next;
                                    if (next != null) {
                                        target2.undoStack = next;
                                        // storedLength tracks the text length held on the undo
                                        // stack: popping a 5-character entry from a total of 12
                                        // leaves 7, and redo adds it back.
                                        target2.storedLength -= ((KeyRequest) top.value).text.content.length();
                                        KeyRequest popped = (KeyRequest) top.value;
                                        DelegatingHandler2 tail = target2.redoStack;
                                        target2.redoStack = new DelegatingHandler2(18, tail, popped);
                                        result = (KeyRequest) next.value;
                                    }
                                }
                                // When the undo stack has no entry beneath its top, result stays
                                // null and onValueChange is not called.
                                if (result != null) {
                                    viewModel.onValueChange.invoke(result);
                                }
                            }
                            break;
                        }
                        // Case 47 moves the top redo entry back onto the undo stack, adds its text
                        // length to storedLength, and passes it to onValueChange; an empty redo
                        // stack does nothing.
                        case 47: {
                            KeyHandlerTarget target = viewModel.undoManager;
                            if (target != null) {
                                DelegatingHandler2 next = target.redoStack;
                                if (next != null) {
                                    target.redoStack = (DelegatingHandler2) next.next;
                                    KeyRequest popped = (KeyRequest) next.value;
                                    DelegatingHandler2 top = target.undoStack;
                                    target.undoStack = new DelegatingHandler2(18, top, popped);
                                    int count = target.storedLength;
                                    target.storedLength = popped.text.content.length() + count;
                                    result = (KeyRequest) next.value;
                                }
                                if (result != null) {
                                    viewModel.onValueChange.invoke(result);
                                }
                            }
                            break;
                        }
                        case 48:
                        case 49:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return unit;
                }
                // Kind 14 builds the same menu shape as buildContextMenu, but for the Repository
                // in primary. Editability comes from its editable state and the selection from
                // currentValue, entries go through MenuHelpers.addAction, and the select-all and
                // autofill callbacks are MenuCallback objects over LambdaAction instances.
                case 14: {
                    mqd holder = (mqd) arg;
                    holder.a();
                    SelectionMenuAction cut = SelectionMenuAction.Cut;
                    Repository repo = (Repository) this.primary;
                    boolean canCut = !zxd.d(repo.currentValue().selection) && (Boolean) repo.editable.getValue();
                    RefreshSuspendFunction cutAction = new RefreshSuspendFunction(repo, null);
                    CoroutineScope scope = (CoroutineScope) this.secondary;
                    Context context = (Context) this.tertiary;
                    MenuHelpers.addAction(holder, scope, context, cut, canCut, cutAction);
                    MenuHelpers.addAction(holder, scope, context, SelectionMenuAction.Copy, !zxd.d(repo.currentValue().selection), new CopySuspendFunction(repo, null));
                    SelectionMenuAction paste = SelectionMenuAction.Paste;
                    ClipboardEntry value;
                    boolean canPaste;
                    if ((Boolean) repo.editable.getValue()
                            && (value = (ClipboardEntry) repo.clipEntry.getValue()) != null
                            && value.clipData.getDescription().hasMimeType("text/*")) {
                        canPaste = true;
                    } else {
                        canPaste = false;
                    }
                    MenuHelpers.addAction(holder, scope, context, paste, canPaste, new PasteSuspendFunction(repo, null));
                    SelectionMenuAction cutAgain = SelectionMenuAction.Cut;
                    // Select all is offered only when zxd.e of the selection differs from the text
                    // length, the same test as in kind 17.
                    int selectAllFlag = zxd.e(repo.currentValue().selection) != repo.currentValue().text.content.length() ? 1 : 0;
                    LambdaAction firstLambda = new LambdaAction(0);
                    firstLambda.target = repo;
                    LambdaAction secondLambda = new LambdaAction(1);
                    secondLambda.target = repo;
                    Resources resources = context.getResources();
                    MenuCallback menuLambda = new MenuCallback(12);
                    menuLambda.first = secondLambda;
                    menuLambda.second = firstLambda;
                    MenuItemSink menu = holder.a;
                    if (selectAllFlag != 0) {
                        Object icon = TextContextMenuKeys.selectAllKey;
                        String label = resources.getString(android.R.string.selectAll);
                        menu.add(new TextMenuItem(icon, label, android.R.attr.actionModeSelectAllDrawable, menuLambda));
                    }
                    // Autofill again needs API 26, an editable state and a selection for which
                    // zxd.d holds.
                    if (Build.VERSION.SDK_INT >= 26) {
                        SelectionMenuAction autofill = SelectionMenuAction.Autofill;
                        int autofillFlag = ((Boolean) repo.editable.getValue()).booleanValue()
                                && zxd.d(repo.currentValue().selection) ? 1 : noFlag;
                        LambdaAction autofillLambda = new LambdaAction(2);
                        autofillLambda.target = repo;
                        Resources resources1 = context.getResources();
                        MenuCallback menuLambda2 = new MenuCallback(12);
                        menuLambda2.first = autofillLambda;
                        menuLambda2.second = null;
                        if (autofillFlag != 0) {
                            Object icon2 = autofill.key;
                            String label = resources1.getString(autofill.titleRes);
                            int iconRes = autofill.iconAttr;
                            menu.add(new TextMenuItem(icon2, label, iconRes, menuLambda2));
                        }
                    }
                    holder.a();
                    return unit;
                }
                case 15:
                    return resetSelection(arg);
                case 16:
                    return updateCursorState(arg);
                case 17:
                    return buildContextMenu(arg);
                case 18:
                    return applyTextStyleSpans(arg);
                case 19:
                    return wrapRequest(arg);
                // Any kind outside 0 to 19 lands here and removes the PreDrawCallback in tertiary;
                // the Throwable argument is only cast, never inspected.
                default: {
                    Throwable throwable = (Throwable) arg;
                    PreDrawCallback listener = (PreDrawCallback) this.tertiary;
                    ViewTreeObserver observer = (ViewTreeObserver) this.secondary;
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException when
                    // used, so in that case the listener is removed from the observer the view in
                    // primary currently returns.
                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(listener);
                    } else {
                        ((ViewHost) this.primary).view.getViewTreeObserver().removeOnPreDrawListener(listener);
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable from a branch, checked or not, is rethrown unchanged.
            // rethrowUnchecked never returns, so the throw keyword here only satisfies Java's
            // return rules.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds, without throwing, the error for a cache entry that held something other than
     * COMPUTING when a result or CachedFailure replaced it. The message names the key, the old
     * value and the LockingStorage in secondary.
     */
    public AssertionError raceConditionError(Object key, Object oldValue) {
        AssertionError error = new AssertionError("Race condition detected on input " + key + ". Old value is " + oldValue
                + " under " + (LockingStorage) secondary);
        LockingStorage.trimStackTrace(error);
        return error;
    }

    /**
     * Builds the error used when removing a key from the cache throws; the original throwable
     * becomes its cause.
     */
    public AssertionError removeFailedError(Object key, Throwable cause) {
        AssertionError error = new AssertionError("Unable to remove " + key + " under " + (LockingStorage) secondary, cause);
        LockingStorage.trimStackTrace(error);
        return error;
    }

    /**
     * General constructor: the kind comes last, and the three objects fill primary, secondary and
     * tertiary in order, typed as that kind's branch expects.
     */
    public TextFunctionAdapter(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Creates the kind-7 memoizer, with the storage in secondary, the map in tertiary and the
     * computation in primary. Only storage is null-checked; a null storage throws
     * IllegalArgumentException naming storageManager through throwNotNullViolation(0).
     */
    public TextFunctionAdapter(LockingStorage storage, ConcurrentHashMap cache, Function1 fn) {
        this.kind = 7;
        if (storage == null) {
            throwNotNullViolation(0);
            throw null;
        }
        this.secondary = storage;
        this.tertiary = cache;
        this.primary = fn;
    }

    // Lets checked throwables pass through invoke without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
