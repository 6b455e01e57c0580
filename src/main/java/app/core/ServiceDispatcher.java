/*
 * One class implements many single-method interfaces, and the int kind given at construction picks
 * the branch in create, apply and init, while the other instance methods ignore it. Static helpers
 * convert JVM type descriptors between strings and objects, reduce selection actions into a new
 * state plus effects, open the comments panel on a page model, and build a retry policy. Instances
 * hold no state but kind, so the shared KIND_n constants stand in for new objects. Other methods
 * adapt Android APIs: building an AudioTrack, rebuilding subtitle cues from a Bundle, measuring a
 * window frame and naming the device type.
 */
package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.util.JsonReader;
import android.view.Display;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.Next;

import io.reactivex.rxjava3.functions.Predicate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

public class ServiceDispatcher implements ItemSource3, Transformer3, ComponentCreator, Curve, Init, WindowBoundsCalculator, EventSink, FloatTransform, Predicate, SyntheticMemberProvider, ComponentFactory, JsonObjectReader, MappingFunction, SharedBehavior {
    /**
     * Shared instances, one per kind; each constant's suffix equals the kind it is built with.
     */
    public static final ServiceDispatcher KIND_1 = new ServiceDispatcher(1);
    public static final ServiceDispatcher KIND_2 = new ServiceDispatcher(2);
    public static final ServiceDispatcher KIND_3 = new ServiceDispatcher(3);
    public static final ServiceDispatcher KIND_5 = new ServiceDispatcher(5);
    public static final ServiceDispatcher KIND_7 = new ServiceDispatcher(7);
    public static final ServiceDispatcher KIND_8 = new ServiceDispatcher(8);
    public static final ServiceDispatcher KIND_9 = new ServiceDispatcher(9);
    public static final ServiceDispatcher KIND_10 = new ServiceDispatcher(10);
    public static final ServiceDispatcher KIND_11 = new ServiceDispatcher(11);
    public static final ServiceDispatcher KIND_12 = new ServiceDispatcher(12);
    public static final ServiceDispatcher KIND_13 = new ServiceDispatcher(13);
    public static final ServiceDispatcher KIND_14 = new ServiceDispatcher(14);
    public static final ServiceDispatcher KIND_15 = new ServiceDispatcher(15);
    public static final ServiceDispatcher KIND_16 = new ServiceDispatcher(16);
    public static final ServiceDispatcher KIND_17 = new ServiceDispatcher(17);
    public static final ServiceDispatcher KIND_18 = new ServiceDispatcher(18);
    public static final ServiceDispatcher KIND_19 = new ServiceDispatcher(19);
    public static final ServiceDispatcher KIND_20 = new ServiceDispatcher(20);
    public static final ServiceDispatcher KIND_21 = new ServiceDispatcher(21);
    public static final ServiceDispatcher KIND_23 = new ServiceDispatcher(23);
    public static final ServiceDispatcher KIND_25 = new ServiceDispatcher(25);
    public static final ServiceDispatcher KIND_26 = new ServiceDispatcher(26);
    public static final ServiceDispatcher KIND_27 = new ServiceDispatcher(27);
    public static final ServiceDispatcher KIND_28 = new ServiceDispatcher(28);
    public static final ServiceDispatcher KIND_29 = new ServiceDispatcher(29);
    /**
     * Read by create, apply and init to choose a branch; each of them has a default branch that
     * takes every kind it does not name.
     */
    public final int kind;

    public ServiceDispatcher(int i) {
        this.kind = i;
    }

    // Parses a JVM type descriptor such as "I", "[J" or "Ljava/lang/String;".
    public static TypeDescriptor parseDescriptor(String s) {
        // Throws StringIndexOutOfBoundsException on an empty string, because the first character
        // is read unconditionally.
        char charAt = s.charAt(0);
        PrimitiveKind[] kinds = PrimitiveKind.values();
        int length = kinds.length;
        int i = 0;
        PrimitiveKind primitive;
        // Linear scan for the first PrimitiveKind whose descriptor starts with the leading
        // character; the first match wins, so the enum order decides if two descriptors share a
        // letter.
        while (true) {
            if (i >= length) {
                primitive = null;
                break;
            }
            primitive = kinds[i];
            if (primitive.descriptor().charAt(0) == charAt) {
                break;
            }
            i++;
        }
        if (primitive != null) {
            return new PrimitiveTypeDescriptor(primitive);
        }
        // 'V' becomes a primitive descriptor with a null kind, '[' recurses on the rest, and any
        // other leading character is treated as an object type by dropping the first and last
        // characters, e.g. "[Ljava/lang/String;" gives an array of object "java/lang/String".
        if (charAt != 'V') {
            if (charAt != '[') {
                if (charAt == 'L' && s.length() > 0) {
                    CharMatching.matches(s.charAt(StringIndices.lastIndex(s)), ';', false);
                }
                return new ObjectTypeDescriptor(s.substring(1, s.length() - 1));
            }
            return new ArrayTypeDescriptor(parseDescriptor(s.substring(1)));
        }
        return new PrimitiveTypeDescriptor(null);
    }

    public static String formatDescriptor(TypeDescriptor type) {
        // Reverses parseDescriptor: arrays add one '[' per level, and a primitive whose kind or
        // descriptor is null prints "V". An object type is built from "L", its internal name and
        // ';' through appendWithSuffix.
        if (type instanceof ArrayTypeDescriptor) {
            return "[" + formatDescriptor(((ArrayTypeDescriptor) type).elementType);
        }
        if (type instanceof PrimitiveTypeDescriptor) {
            PrimitiveKind primitive = ((PrimitiveTypeDescriptor) type).primitive;
            if (primitive != null) {
                String s = primitive.descriptor();
                if (s != null) {
                    return s;
                }
            }
            return "V";
        }
        // Any TypeDescriptor subtype other than the three handled here throws
        // NoWhenBranchMatchedException.
        if (!(type instanceof ObjectTypeDescriptor)) {
            throw new NoWhenBranchMatchedException();
        }
        return StringBuilders.appendWithSuffix(new StringBuilder("L"), ((ObjectTypeDescriptor) type).internalName, ';');
    }

    public static StateTransition reduce(SelectionState state, SelectionAction action) {
        // Select changes the state only when it is selectable and the id is valid; a SelectEffect
        // is emitted only if select reports a change, otherwise the old state comes back with no
        // effects.
        if (action instanceof SelectAction) {
            SelectAction selectAction = (SelectAction) action;
            if (state.isSelectable()) {
                EntryId id = selectAction.id;
                if (id.isValid()) {
                    StateChange change = state.select(id);
                    Set set = change.changed ? Collections.singleton(new SelectEffect(id)) : NoEffects.INSTANCE;
                    SelectionState newState = change.state;
                    return new StateTransition(newState, set);
                }
            }
            return new StateTransition(state);
        }
        if (action instanceof PutAction) {
            PutAction putAction = (PutAction) action;
            ItemKey key = putAction.key;
            ItemValue value = putAction.value;
            StateChange change = state.put(key, value);
            // A changed put yields the new state with no effects; an unchanged one keeps the old
            // state and emits PutRejectedEffect carrying the key and value.
            if (change.changed) {
                SelectionState newState = change.state;
                return new StateTransition(newState);
            }
            Set set = Collections.singleton(new PutRejectedEffect(key, value));
            return new StateTransition(state, set);
        }
        if (action instanceof CheckAction) {
            CheckAction checkAction = (CheckAction) action;
            EntryId id = checkAction.id;
            ChangeOrigin origin = checkAction.origin;
            StateChange change = state.setChecked(id, true, origin);
            // isChecked is read from the state passed in, not from change.state, and its answer
            // becomes the CheckEffect's last argument; a SelectEffect for the same id is emitted
            // alongside it.
            boolean checked = state.isChecked(id);
            Set set = ArraySets.setOf(new StateEffect[]{new CheckEffect(id, true, origin, checked), new SelectEffect(id)});
            SelectionState newState = change.state;
            return new StateTransition(newState, set);
        }
        if (action instanceof UncheckAction) {
            UncheckAction uncheckAction = (UncheckAction) action;
            EntryId id = uncheckAction.id;
            ChangeOrigin origin = uncheckAction.origin;
            StateChange change = state.setChecked(id, false, origin);
            // The uncheck effect always passes true as its last argument and is not paired with a
            // SelectEffect.
            Set set = Collections.singleton(new CheckEffect(id, false, origin, true));
            SelectionState newState = change.state;
            return new StateTransition(newState, set);
        }
        if (action instanceof FlagAction) {
            FlagAction flagAction = (FlagAction) action;
            boolean flag = flagAction.flag;
            SelectionState newState = state.setFlag(flagAction.target, flag, flagAction.source).state;
            return new StateTransition(newState);
        }
        if (action instanceof ToggleAction) {
            ToggleAction toggleAction = (ToggleAction) action;
            // Toggling writes the opposite of the checked value carried in the action, not of
            // anything read from the state; no effects are emitted.
            boolean checked = !toggleAction.checked;
            SelectionState newState = state.setChecked(toggleAction.id, checked, toggleAction.origin).state;
            return new StateTransition(newState);
        }
        // An action outside these types throws NoWhenBranchMatchedException.
        if (!(action instanceof BatchAction)) {
            throw new NoWhenBranchMatchedException();
        }
        BatchAction batchAction = (BatchAction) action;
        // Each batch variant is delegated to BatchTransitions.run with a function object built
        // around the action; only the batch-state variant also captures the current state.
        if (batchAction instanceof BatchSelectAction) {
            BatchSelectAction batchSelect = (BatchSelectAction) batchAction;
            return BatchTransitions.run(state, new IndexedFunction(27, batchSelect));
        }
        if (batchAction instanceof BatchStateAction) {
            BatchStateAction batchState = (BatchStateAction) batchAction;
            return BatchTransitions.run(state, new IndexedBiFunction(22, batchState, state));
        }
        if (batchAction instanceof BatchCheckAction) {
            BatchCheckAction batchCheck = (BatchCheckAction) batchAction;
            return BatchTransitions.run(state, new IndexedFunction(28, batchCheck));
        }
        if (!(batchAction instanceof BatchUncheckAction)) {
            throw new NoWhenBranchMatchedException();
        }
        BatchUncheckAction batchUncheck = (BatchUncheckAction) batchAction;
        return BatchTransitions.run(state, new IndexedFunction(29, batchUncheck));
    }

    public static Next showComments(PageModel model, PanelState panelState, UnaryCallback next) {
        PanelKind panelKind = PanelKind.ShowComments;
        // A model that is not visible ignores the request and returns Next.noChange without
        // calling next.
        if (!model.visible) {
            return Next.noChange();
        }
        // Copies the panels so the given model's map is not modified; LinkedHashMap keeps
        // insertion order, and put replaces an existing ShowComments entry in its original
        // position.
        LinkedHashMap map = new LinkedHashMap(model.panels);
        map.put(panelKind, panelState);
        // The copied model goes to next, whose result is cast to Next and returned.
        return (Next) next.invoke(PageModel.copy(model, map, 0, 0, 59));
    }

    @Override
    public boolean test(Object obj) {
        // Passes only false; a null argument fails on unboxing with NullPointerException.
        return !((Boolean) obj).booleanValue();
    }

    /**
     * Every event is discarded.
     */
    @Override
    public void onEvent(EventPayload event) {
    }

    @Override
    public double applyCurve(double f1) {
        float[] coefficients = TransferCurve.COEFFICIENTS;
        return TransferCurve.evaluate(TransferCurve.DEFAULT, f1);
    }

    public AudioTrack createAudioTrack(TrackConfig audioSink$AudioTrackConfig, PlayerConfig pc, int i, Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        String name = Defaults3.NAME;
        // Tunneling uses fixed attributes: content type 3 (CONTENT_TYPE_MOVIE), flag 16
        // (FLAG_HW_AV_SYNC) and usage 1 (USAGE_MEDIA); otherwise the platform attributes from the
        // player config are used. Transfer mode 1 is MODE_STREAM, and buffer size and session id
        // come from the arguments.
        AudioTrack.Builder builder = new AudioTrack.Builder().setAudioAttributes(audioSink$AudioTrackConfig.tunneling ? new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build() : (AudioAttributes) pc.platformAttributes().value).setAudioFormat(new AudioFormat.Builder().setSampleRate(audioSink$AudioTrackConfig.sampleRate).setChannelMask(audioSink$AudioTrackConfig.channelMask).setEncoding(audioSink$AudioTrackConfig.encoding).build()).setTransferMode(1).setBufferSizeInBytes(audioSink$AudioTrackConfig.bufferSize).setSessionId(i);
        // setOffloadedPlayback exists only from API 29 and setContext only from API 34, so both
        // are guarded; a null context just skips setContext.
        if (sdkInt >= 29) {
            builder.setOffloadedPlayback(audioSink$AudioTrackConfig.offload);
        }
        if (sdkInt >= 34 && context != null) {
            builder.setContext(context);
        }
        return builder.build();
    }

    @Override
    public Object create(ComponentContainer typedHolder) {
        // Kind 17 resolves the Executor qualified by ExecutorQualifier from the container and
        // wraps it; every other kind delegates to the sessions registrar's factory.
        switch (this.kind) {
            case 17:
                return ExecutorWrappers.wrap((Executor) typedHolder.get(new Qualified(ExecutorQualifier.class, Executor.class)));
            default:
                return FirebaseSessionsRegistrar.$r8$lambda$puTyCWEwd8_tmSY_4e1Geit9ZHM(typedHolder);
        }
    }

    @Override
    public float transform(float f) {
        Component component = ThemeColors2.shadowColor;
        // Returns the input unchanged.
        return f;
    }

    public static RetryPolicy buildRetryPolicy(int i) {
        // Two rules are collected, sorted with KeyComparator(7) and turned into an immutable list;
        // i is passed straight to RetryPolicy.
        java.util.List rules = kotlin.collections.CollectionsKt.createListBuilder();
        rules.add(new DefaultRetryRule());
        rules.add(new CountRetryRule(20));
        return new RetryPolicy(i, kotlinx.collections.immutable.ExtensionsKt.toImmutableList(CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.build(rules), new KeyComparator(7))));
    }

    @Override
    public Object apply(Object obj) {
        // Kind 2 unwraps a ValueHolder, kind 9 rebuilds a SubtitleCue from a Bundle, and every
        // other kind returns the cues of a CueList.
        switch (this.kind) {
            case 2:
                return ((ValueHolder) obj).value;
            case 9: {
                Bundle bundle = (Bundle) obj;
                CharSequence text = bundle.getCharSequence(SubtitleCue.KEY_TEXT);
                // Spans are applied only when both text and a span list exist; each span bundle
                // supplies start, end and flags, and its type picks the span class.
                if (text != null) {
                    ArrayList<Bundle> spans = bundle.getParcelableArrayList(SubtitleCue.KEY_SPANS);
                    if (spans != null) {
                        SpannableString spannable = SpannableString.valueOf(text);
                        text = spannable;
                        for (Bundle span : spans) {
                            int start = span.getInt(SpanBundleKeys.START);
                            int end = span.getInt(SpanBundleKeys.END);
                            int flags = span.getInt(SpanBundleKeys.FLAGS);
                            int type = span.getInt(SpanBundleKeys.TYPE, -1);
                            Bundle params = span.getBundle(SpanBundleKeys.PARAMS);
                            // Types 1, 2 and 4 read their params bundle, which must be present;
                            // any other type, including the -1 default for a missing type, adds no
                            // span.
                            if (type == 1) {
                                spannable.setSpan(new LabelSpan(Objects.requireNonNull(params.getString(LabelSpan.KEY_TEXT)), params.getInt(LabelSpan.KEY_POSITION)), start, end, flags);
                            } else if (type == 2) {
                                spannable.setSpan(new MarkSpan(params.getInt(MarkSpan.KEY_SHAPE), params.getInt(MarkSpan.KEY_FILL), params.getInt(MarkSpan.KEY_POSITION)), start, end, flags);
                            } else if (type == 3) {
                                spannable.setSpan(new FlagSpan(), start, end, flags);
                            } else if (type == 4) {
                                spannable.setSpan(new NamedSpan(Objects.requireNonNull(params.getString(NamedSpan.KEY_NAME))), start, end, flags);
                            }
                        }
                    }
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_ALIGNMENT);
                if (alignment == null) {
                    alignment = null;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_SECONDARY_ALIGNMENT);
                if (alignment2 == null) {
                    alignment2 = null;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(SubtitleCue.KEY_BITMAP);
                // A parcelled bitmap is preferred and encoded bytes are decoded only as a
                // fallback; whenever a bitmap is found the text is cleared, so the cue carries
                // text or bitmap, not both.
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(SubtitleCue.KEY_BITMAP_BYTES);
                    if (byteArray == null) {
                        bitmap = null;
                    } else {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        text = null;
                    }
                } else {
                    text = null;
                }
                // Absent values stay at -Float.MAX_VALUE or Integer.MIN_VALUE as unset markers;
                // line and line type are read only together, as are text size and its type, so a
                // lone line key leaves both unset.
                float f = -3.4028235E38f;
                int i = Integer.MIN_VALUE;
                if (bundle.containsKey(SubtitleCue.KEY_LINE) && bundle.containsKey(SubtitleCue.KEY_LINE_TYPE)) {
                    f = bundle.getFloat(SubtitleCue.KEY_LINE);
                    i = bundle.getInt(SubtitleCue.KEY_LINE_TYPE);
                }
                float f2 = -3.4028235E38f;
                float f3 = -3.4028235E38f;
                int i2 = bundle.containsKey(SubtitleCue.KEY_LINE_ANCHOR) ? bundle.getInt(SubtitleCue.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
                if (bundle.containsKey(SubtitleCue.KEY_POSITION)) {
                    f3 = bundle.getFloat(SubtitleCue.KEY_POSITION);
                }
                int i3 = bundle.containsKey(SubtitleCue.KEY_POSITION_ANCHOR) ? bundle.getInt(SubtitleCue.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;
                int i4 = Integer.MIN_VALUE;
                float f4 = -3.4028235E38f;
                if (bundle.containsKey(SubtitleCue.KEY_TEXT_SIZE) && bundle.containsKey(SubtitleCue.KEY_TEXT_SIZE_TYPE)) {
                    f2 = bundle.getFloat(SubtitleCue.KEY_TEXT_SIZE);
                    i4 = bundle.getInt(SubtitleCue.KEY_TEXT_SIZE_TYPE);
                }
                float f5 = -3.4028235E38f;
                if (bundle.containsKey(SubtitleCue.KEY_SIZE)) {
                    f5 = bundle.getFloat(SubtitleCue.KEY_SIZE);
                }
                if (bundle.containsKey(SubtitleCue.KEY_BITMAP_HEIGHT)) {
                    f4 = bundle.getFloat(SubtitleCue.KEY_BITMAP_HEIGHT);
                }
                // The window colour defaults to -16777216, and the colour-set flag is true only
                // when the colour key exists and the flag is stored as true.
                int i5 = bundle.containsKey(SubtitleCue.KEY_WINDOW_COLOR) ? bundle.getInt(SubtitleCue.KEY_WINDOW_COLOR) : -16777216;
                boolean z = bundle.containsKey(SubtitleCue.KEY_WINDOW_COLOR) && bundle.getBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false);
                int i6 = bundle.containsKey(SubtitleCue.KEY_VERTICAL_TYPE) ? bundle.getInt(SubtitleCue.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE;
                float f6 = 0.0f;
                if (bundle.containsKey(SubtitleCue.KEY_SHEAR)) {
                    f6 = bundle.getFloat(SubtitleCue.KEY_SHEAR);
                }
                // Argument order differs from read order: text size type comes before text size,
                // and the colour-set flag before the colour; shear and z-index default to 0 when
                // absent.
                return new SubtitleCue(text, alignment, alignment2, bitmap, f, i, i2, f3, i3, i4, f2, f5, f4, z, i5, i6, f6, bundle.containsKey(SubtitleCue.KEY_Z_INDEX) ? bundle.getInt(SubtitleCue.KEY_Z_INDEX) : 0);
            }
            default:
                CueList cueList = (CueList) obj;
                CueCollection empty = CueLists.EMPTY;
                return cueList.cues;
        }
    }

    @Override
    public Iterable collectIds(Object obj) {
        OverridableDescriptor descriptor = (OverridableDescriptor) obj;
        int initMarker = TypeMapper.initMarker;
        Collection overriddenDescriptors = descriptor.getOverriddenDescriptors();
        // Presized to the overridden collection's size; the result keeps that collection's order
        // and maps each entry to its original descriptor.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(overriddenDescriptors, 10));
        for (Object overridden : overriddenDescriptors) {
            arrayList.add(((OverridableDescriptor) overridden).getOriginalDescriptor());
        }
        return arrayList;
    }

    @Override
    public First init(Object obj) {
        // Each branch starts from the given model alone, or adds a load effect when the data it
        // needs is missing.
        switch (this.kind) {
            case 7:
                ParcelableBase parcelableBase = (ParcelableBase) obj;
                // Kind 7 keeps a LoadedState as it is; any other state is replaced by the shared
                // loading instance together with StartLoadingEffect, and the given model is not
                // kept.
                return parcelableBase instanceof LoadedState ? First.first(parcelableBase) : First.first(LoadingState12.instance, Collections.singleton(StartLoadingEffect.INSTANCE));
            case 13:
                LinkedItem linkedItem = (LinkedItem) obj;
                // Kind 13 requests a load only when the content has no entries.
                return linkedItem.content.entries.isEmpty() ? First.first(linkedItem, Collections.singleton(ItemEffects.LOAD)) : First.first(linkedItem);
            case 14:
                return First.first((Settings2) obj);
            default:
                EpisodeDetailsModel episodeDetailsModel = (EpisodeDetailsModel) obj;
                PendingStatus pending = PendingStatus.INSTANCE;
                // The default branch asks for details, by the model's id, only while the status
                // equals the pending marker.
                return Intrinsics.areEqual(episodeDetailsModel.status, pending) ? First.first(episodeDetailsModel, Collections.singleton(new LoadDetailsEffect(episodeDetailsModel.id))) : First.first(episodeDetailsModel);
        }
    }

    @Override
    public Object readSymbolInfo(JsonReader jsonReader) throws IOException {
        JsonConfig config = CrashJson.CONFIG;
        FrameBuilder builder = new FrameBuilder();
        // Builds one frame from a JSON object; each name's value must be consumed, so unknown
        // names are skipped to keep the reader aligned with the next name.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "offset":
                    builder.offset = jsonReader.nextLong();
                    // setFlags records which numeric fields were read: 1 for pc, 2 for offset, 4
                    // for importance; symbol and file set no bit.
                    builder.setFlags |= 2;
                    break;
                case "symbol": {
                    String symbol = jsonReader.nextString();
                    if (symbol == null) {
                        throw new NullPointerException("Null symbol");
                    }
                    builder.symbol = symbol;
                    break;
                }
                case "pc":
                    builder.pc = jsonReader.nextLong();
                    builder.setFlags |= 1;
                    break;
                case "file":
                    builder.file = jsonReader.nextString();
                    break;
                case "importance":
                    builder.importance = jsonReader.nextInt();
                    builder.setFlags |= 4;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public Collection getFunctions(ClassModel classModel) {
        // Returns the same empty collection for any class model, as do getProperties,
        // getFunctionsFor and getNestedClasses.
        return EmptyItems.INSTANCE;
    }

    @Override
    public Rect getVisibleFrame(Activity activity) {
        // getRectSize fills the display area available to the app; outside multi-window mode the
        // rect is widened by the navigation bar height when that closes the gap to the real screen
        // size.
        Rect rect = new Rect();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            Resources resources = activity.getResources();
            // A missing dimen gives identifier 0, so the bar height falls back to 0 and neither
            // edge can grow.
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
            // Bottom is tried before right: e.g. bottom 1794 plus bar 126 equals real height 1920,
            // so bottom becomes 1920; if neither edge matches, the rect stays as measured.
            if (rect.bottom + dimensionPixelSize == point.y) {
                rect.bottom += dimensionPixelSize;
            } else if (rect.right + dimensionPixelSize == point.x) {
                rect.right += dimensionPixelSize;
            }
        }
        return rect;
    }

    @Override
    public Collection getProperties(ClassModel classModel) {
        return EmptyItems.INSTANCE;
    }

    @Override
    public Collection getFunctionsFor(Key2 key2, ClassModel classModel) {
        return EmptyItems.INSTANCE;
    }

    @Override
    public Collection getNestedClasses(ClassModel classModel) {
        return EmptyItems.INSTANCE;
    }

    @Override
    public String getDeviceType(Context context) {
        String str;
        int i = Build.VERSION.SDK_INT;
        // The first matching feature wins, in the order tv, watch, auto, embedded; the embedded
        // check runs only on API 26 and later, and a device with none of these gets an empty
        // string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        str = "";
        return str;
    }
}
