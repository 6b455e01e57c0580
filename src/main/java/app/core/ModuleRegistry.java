/*
 * Gathers many unrelated single-purpose behaviours behind one class whose instances differ only by
 * an integer kind. Only apply, create and toString switch on that kind; every other member ignores
 * it. The static block creates the preset instances once, and getInstance adds a shared kind-0
 * instance on first use. The static helpers compute the next step of update loops for episode
 * lists, browse pages, filters and libraries from a model and a caller-supplied function, and fall
 * back when the model is not in the expected state. Other members delete, rename and open files,
 * score codecs, parse thread reports from JSON and turn Java constants into typed value nodes.
 */
package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.JsonReader;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.Next;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class ModuleRegistry implements Init, RenderListener, SuccessorFunction, WindowBoundsSource, CodecScoreProvider, Transformer3, ConstructorFactory, PlaybackLifecycle, ComponentFactory, Callback, JsonObjectReader, ComponentProvider, DoubleTransform, FileOperations, ModelEncoder {
    public static TaggedHolder cache;
    /**
     * Preset instances, one per kind. Both kind21 and kind21Alt carry kind 21, so they behave
     * alike, but they are distinct objects and unequal under the inherited identity equals.
     */
    public static final ModuleRegistry kind1;
    public static final ModuleRegistry kind2;
    public static final ModuleRegistry kind3;
    public static final ModuleRegistry kind5;
    public static final ModuleRegistry kind7;
    public static final ModuleRegistry kind8;
    public static final ModuleRegistry kind9;
    public static final ModuleRegistry kind10;
    public static final ModuleRegistry kind11;
    public static final ModuleRegistry kind12;
    public static final ModuleRegistry kind15;
    public static final ModuleRegistry kind16;
    public static final ModuleRegistry kind17;
    public static final ModuleRegistry kind18;
    public static final ModuleRegistry kind19;
    public static final ModuleRegistry kind20;
    public static final ModuleRegistry kind21;
    public static final ModuleRegistry kind21Alt;
    public static final ModuleRegistry kind22;
    public static final ModuleRegistry kind23;
    public static final ModuleRegistry kind24;
    public static final ModuleRegistry kind25;
    public static final ModuleRegistry kind26;
    public static final ModuleRegistry kind27;
    public static final ModuleRegistry kind28;
    public static final ModuleRegistry kind29;
    /**
     * Created lazily by getInstance with kind 0. No switch has a case for 0, so this instance
     * takes the default branch of apply, create and toString.
     */
    public static ModuleRegistry sharedInstance;
    /**
     * Chooses the branch taken by apply, create and toString. It is fixed at construction, and no
     * other method reads it.
     */
    public final int kindId;

    static {
        // Runs once when the class loads, so every preset field is set before any caller can read
        // it.
        ModuleRegistry moduleRegistry = new ModuleRegistry(1);
        kind1 = moduleRegistry;
        kind2 = new ModuleRegistry(2);
        kind3 = new ModuleRegistry(3);
        kind5 = new ModuleRegistry(5);
        kind7 = new ModuleRegistry(7);
        kind8 = new ModuleRegistry(8);
        kind9 = new ModuleRegistry(9);
        kind10 = new ModuleRegistry(10);
        kind11 = new ModuleRegistry(11);
        kind12 = new ModuleRegistry(12);
        kind15 = new ModuleRegistry(15);
        kind16 = new ModuleRegistry(16);
        kind17 = new ModuleRegistry(17);
        kind18 = new ModuleRegistry(18);
        kind19 = new ModuleRegistry(19);
        kind20 = new ModuleRegistry(20);
        kind21 = new ModuleRegistry(21);
        kind21Alt = new ModuleRegistry(21);
        kind22 = new ModuleRegistry(22);
        kind23 = new ModuleRegistry(23);
        kind24 = new ModuleRegistry(24);
        kind25 = new ModuleRegistry(25);
        kind26 = new ModuleRegistry(26);
        kind27 = new ModuleRegistry(27);
        kind28 = new ModuleRegistry(28);
        kind29 = new ModuleRegistry(29);
    }

    public ModuleRegistry(int kind) {
        this.kindId = kind;
    }

    /**
     * Synchronized so that concurrent first calls still create a single shared instance; later
     * calls return that same object.
     */
    public static synchronized ModuleRegistry getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ModuleRegistry(0);
        }
        return sharedInstance;
    }

    /**
     * Searches an open dialog for the episode whose URI equals uri, looking at every top-level
     * item together with its children. The resolver then turns the dialog and that episode into
     * the next step. If the dialog is not open, or no URI matches, defaultValue is returned
     * unchanged and the resolver never runs.
     */
    public static Next resolveNextByUri(EpisodeListModel model, String uri, Next defaultValue, Function2 resolver) {
        DialogState dialogState = model.dialogState;
        if (dialogState instanceof OpenDialogState) {
            OpenDialogState dialog = (OpenDialogState) dialogState;
            // The published state built from the dialog supplies the item group whose items are
            // searched. The dialog is not changed here.
            Iterable items = (Iterable) ((ItemGroup) AtomicReferenceHelper.buildPublishedState(dialog).itemGroup).items;
            ArrayList allItems = new ArrayList();
            // Each top-level item is joined with its children through prepend, and the results are
            // copied into one flat list, so a child can match as well as a parent.
            for (EpisodeItem2 item : (Iterable<EpisodeItem2>) items) {
                Collection childItems = (Collection) item.getChildren();
                EpisodeItem2 current = item;
                List combined = CollectionPlusKt.prepend(current, childItems);
                CollectionAddKt.toCollection(combined, allItems);
            }
            Iterator iterator = allItems.iterator();
            Object found = null;
            // The first match wins and ends the loop; any later item with the same URI is ignored.
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                String candidateUri = ((EpisodeItem2) candidate).getUri();
                // areEqual is null-safe, so a null uri matches an item whose URI is also null.
                if (Intrinsics.areEqual(candidateUri, uri)) {
                    found = candidate;
                    break;
                }
            }
            EpisodeItem2 episode = (EpisodeItem2) found;
            if (episode == null) {
                return defaultValue;
            }
            return (Next) resolver.invoke(dialog, episode);
        }
        return defaultValue;
    }

    /**
     * Runs the same lookup with Next.noChange() as the fallback, so an unmatched URI or a closed
     * dialog leaves the loop's model as it is and dispatches no effects.
     */
    public static Next resolveNextByUriDefault(EpisodeListModel model, String uri, Function2 resolver) {
        return resolveNextByUri(model, uri, Next.noChange(), resolver);
    }

    /**
     * Calls the resolver only when the browse model is in its loaded state, passing that state in;
     * any other state yields no change.
     */
    public static Next resolveNextFromState(BrowseModel model, Function1 resolver) {
        BrowseState stateData = model.state;
        if (stateData instanceof LoadedBrowseState) {
            return (Next) resolver.invoke(stateData);
        }
        return Next.noChange();
    }

    /**
     * Calls the resolver only when the filter's content is an EpisodeWrapper, passing that content
     * in; any other content yields no change.
     */
    public static Next resolveNextFromSource(EpisodeFilter filter, Function1 resolver) {
        ParcelableState4 stateData = filter.content;
        if (stateData instanceof EpisodeWrapper) {
            return (Next) resolver.invoke(stateData);
        }
        return Next.noChange();
    }

    /**
     * For a content library, looks up the first entry whose item URI equals uri. If one is found,
     * it applies an items filter built from the URI. If that entry's item is not yet published, it
     * also refreshes the repository's PUBLISHED status filter. Any other library state returns the
     * model itself. A content library with no match still returns a copy of the model that holds
     * the original library.
     */
    public static LibraryModel filterByUri(LibraryModel state, String uri) {
        LibraryState playerState = state.libraryState;
        if (playerState instanceof ContentLibraryState) {
            ContentLibraryState library = (ContentLibraryState) playerState;
            Iterable<LibraryEntry> items = library.repository.getItems();
            Object found = null;
            for (LibraryEntry entry : items) {
                String itemUri = entry.item.getUri();
                if (Intrinsics.areEqual(itemUri, uri)) {
                    found = entry;
                    break;
                }
            }
            LibraryEntry selected = (LibraryEntry) found;
            ContentLibraryState resultState = library;
            // Only a matching entry changes the library; otherwise resultState stays the original
            // library object.
            if (selected != null) {
                UriActionFunction action = new UriActionFunction(uri, 14);
                ContentLibraryState filteredLibrary = library.withItemsFilter(action);
                resultState = filteredLibrary;
                // The status update starts from filteredLibrary, so the items filter applied just
                // above is kept. Mask 2 keeps that library's second field and replaces only its
                // repository.
                if (!selected.item.isPublished()) {
                    PublishState publishState = PublishState.PUBLISHED;
                    StatusLambda nnFn = new StatusLambda(false, selected, 2);
                    ContentLibraryState updatedLibrary = ContentLibraryState.copy(filteredLibrary, filteredLibrary.repository.withStatusFilter(publishState, nnFn), null, 2);
                    resultState = updatedLibrary;
                }
            }
            LibraryModel result = LibraryModel.copy(
                    state,
                    null,
                    null,
                    resultState,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    false,
                    false,
                    33554415);
            return result;
        }
        return state;
    }

    /**
     * Returns a content library's filter as it stands, even when it is null. A pending library
     * supplies its own filter. Any other state, or a pending one whose filter is null, gets a
     * fresh default built from two entries (PUBLISHED and NEED_REVIEW, each with count 0 and flag
     * false), PUBLISHED as the filter's SortOrder2 value, and one UNREAD extra.
     */
    public static FilterState toStateOrDefault(LibraryState state) {
        if (state instanceof ContentLibraryState) {
            ContentLibraryState content = (ContentLibraryState) state;
            return content.filter;
        }
        FilterState defaultState = null;
        if (state instanceof PendingLibraryState) {
            PendingLibraryState wrapper = (PendingLibraryState) state;
            defaultState = wrapper.filter;
        }
        if (defaultState == null) {
            FilterState fallback = new FilterState(kotlin.collections.ArraysKt.asList(new ItemEntry[]{
                    new ItemEntry(SortOrder2.PUBLISHED, 0, false),
                    new ItemEntry(SortOrder2.NEED_REVIEW, 0, false)
            }), SortOrder2.PUBLISHED, Collections.singleton(new ItemExtra(ReadState.UNREAD, false, false)));
            return fallback;
        }
        return defaultState;
    }

    /**
     * Rebuilds the entries of a content library's filter. Each entry's status is passed to a
     * StatusLambda built from apply and flag. A non-null Boolean answer becomes that entry's flag,
     * with status and count kept; a null answer keeps the entry as it was. Entry order is
     * preserved, and only the filter's items and the library's filter are replaced.
     */
    public static ContentLibraryState withFlag(ContentLibraryState state, Boolean flag, boolean apply) {
        FilterState base = ModuleRegistry.toStateOrDefault(state);
        StatusLambda nnFn = new StatusLambda(apply, flag);
        Iterable entries = (Iterable) base.items;
        // Presizes the list to the number of entries when that is known, and to 10 otherwise.
        int x = CollectionsKt.collectionSizeOrDefault(entries, 10);
        ArrayList resultEntries = new ArrayList(x);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ItemEntry oldEntry = (ItemEntry) iterator.next();
            Object matchKey = oldEntry.status;
            Boolean result = (Boolean) nnFn.invoke(matchKey);
            if (result != null) {
                Object filterValue = result;
                // A new ItemEntry is created for the change rather than modifying the old one. For
                // example, an entry with status PUBLISHED, count 3 and flag false, given the
                // answer true, becomes PUBLISHED, 3, true.
                oldEntry = new ItemEntry(oldEntry.status, oldEntry.count, ((Boolean) filterValue).booleanValue());
            }
            resultEntries.add(oldEntry);
        }
        List updated = CollectionsKt.toList(resultEntries);
        // Mask 6 keeps the filter's second and third fields, so only its items list changes.
        FilterState updatedState = FilterState.copy(base, updated, null, null, 6);
        // Mask 1 keeps the library's first field and swaps in the updated filter.
        ContentLibraryState result = ContentLibraryState.copy(
                state,
                null,
                updatedState, 1);
        return result;
    }

    /**
     * Does nothing: this object holds no resources to start here or to release in stop.
     */
    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    /**
     * A Compose restart group around block. It runs the block unless Compose reports that the
     * group can be skipped, and it registers a callback with the scope so the same owner and block
     * can run again when that scope is invalidated.
     */
    @Override
    public final void render(ComposableLambdaImpl block, Composer composer, int changed) {
        composer.startRestartGroup(-2101003086);
        // Adds 32 when this owner changed since the last composition and 16 when it did not, then
        // ORs that into the caller's flags.
        int flags = changed | (composer.changed(this) ? 32 : 16);
        // The test is false only when the 16 and 2 bits are set and the 1 bit is clear. For
        // example, changed 2 with an unchanged owner gives 18, so the block may be skipped;
        // changed 0 gives 16, so it runs.
        boolean shouldRun = composer.shouldExecute((flags & 19) != 18, flags & 1);
        if (shouldRun) {
            Integer blockFlags = 6;
            block.invoke(composer, blockFlags);
        } else {
            // When skipping, the composer must still move to the group's end so that the start and
            // end calls stay paired.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // re-renders this block when the scope is invalidated
            RenderCallback handler = new RenderCallback(0);
            handler.owner = this;
            handler.content = block;
            scope.updateScope(handler);
        }
    }

    /**
     * For kind 9, maps a CueGroup to its time in microseconds. Every other kind encodes the
     * message with the default Encoders instance and returns the bytes.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kindId) {
            case 9:
                CueGroup cueGroup = (CueGroup) obj;
                OrderingSpec ordering = CueGroupOrdering.DEFAULT;
                long timeUs = cueGroup.timeUs;
                // an unset time maps to zero
                return timeUs == -9223372036854775807L ? 0L : timeUs;
            default:
                EncodableMessage message = (EncodableMessage) obj;
                DebugSettings encoder = Encoders.DEFAULT;
                // Dereferences the encoder so that a null encoder fails here, before any stream is
                // created.
                encoder.getClass();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(message, outputStream);
                } catch (IOException e) {
                }
                return outputStream.toByteArray();
        }
    }

    /**
     * Converts each element with toNode and drops any element that toNode returns null for. With
     * an owner, the array is typed as the owner's built-in primitive array of primitiveType;
     * without one, a Factory carrying the primitive type is used instead.
     */
    public final ArrayValue buildArrayNode(List list, descriptor owner, PrimitiveType primitiveType) {
        Iterable items = (Iterable) CollectionPlusKt.asIterable((Iterable) list);
        ArrayList nodes = new ArrayList();
        for (Object item : items) {
            ValueHolder3 node = toNode(item, null);
            if (node != null) {
                nodes.add(node);
            }
        }
        if (owner != null) {
            return new TypedArrayValue(nodes, owner.builtIns.getPrimitiveArrayType(primitiveType));
        }
        return new ArrayValue(nodes, new Factory(16, primitiveType));
    }

    /**
     * Maps a Java constant to a typed value node. Boxed primitives and strings get their matching
     * node type, primitive arrays become array nodes through buildArrayNode, and null becomes a
     * NullValue. Any other object, including an Object array, yields null, which buildArrayNode
     * then drops.
     */
    public final ValueHolder3 toNode(Object obj, descriptor owner) {
        if (obj instanceof Byte) {
            byte b = ((Number) obj).byteValue();
            return new ByteValue(b);
        }
        if (obj instanceof Short) {
            short s = ((Number) obj).shortValue();
            return new ShortValue(s);
        }
        if (obj instanceof Integer) {
            int i = ((Number) obj).intValue();
            return new IntTypeResolver(i);
        }
        if (obj instanceof Long) {
            long l = ((Number) obj).longValue();
            return new LongValue(l);
        }
        if (obj instanceof Character) {
            Character c = Objects.requireNonNull((Character) obj);
            return new CharValue(c);
        }
        if (obj instanceof Float) {
            float f = ((Number) obj).floatValue();
            return new PrimitiveValue(f);
        }
        if (obj instanceof Double) {
            double d = ((Number) obj).doubleValue();
            return new PrimitiveValue(d);
        }
        if (obj instanceof Boolean) {
            Boolean b = Objects.requireNonNull((Boolean) obj);
            return new PrimitiveValue(b);
        }
        if (obj instanceof String) {
            String str = (String) obj;
            return new StringValue(str);
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            List list;
            // Boxes the array into a list in its original order. A length of 0 gives the shared
            // empty list, 1 gives a singleton, and anything longer gives a presized ArrayList; for
            // example, {1, 2, 3} becomes [1, 2, 3]. The branches below do the same for the other
            // primitive array types.
            switch (bytes.length) {
                case 0:
                    list = EmptyList.INSTANCE;
                    break;
                case 1:
                    byte b = bytes[0];
                    list = Collections.singletonList(Byte.valueOf(b));
                    break;
                default:
                    list = new ArrayList(bytes.length);
                    int i = 0;
                    int length = bytes.length;
                    while (i < length) {
                        int index = i++;
                        byte element = bytes[index];
                        list.add(Byte.valueOf(element));
                    }
                    break;
            }
            PrimitiveType byteType = PrimitiveType.BYTE;
            return buildArrayNode(list, owner, byteType);
        }
        if (obj instanceof short[]) {
            short[] shorts = (short[]) obj;
            List list;
            switch (shorts.length) {
                case 0:
                    list = EmptyList.INSTANCE;
                    break;
                case 1:
                    short s = shorts[0];
                    list = Collections.singletonList(Short.valueOf(s));
                    break;
                default:
                    list = new ArrayList(shorts.length);
                    int i = 0;
                    int length = shorts.length;
                    while (i < length) {
                        int index = i++;
                        short element = shorts[index];
                        list.add(Short.valueOf(element));
                    }
                    break;
            }
            PrimitiveType shortType = PrimitiveType.SHORT;
            return buildArrayNode(list, owner, shortType);
        }
        if (obj instanceof int[]) {
            int[] ints = (int[]) obj;
            List list;
            switch (ints.length) {
                case 0:
                    list = EmptyList.INSTANCE;
                    break;
                case 1:
                    int value = ints[0];
                    list = Collections.singletonList(Integer.valueOf(value));
                    break;
                default:
                    list = new ArrayList(ints.length);
                    int i = 0;
                    int length = ints.length;
                    while (i < length) {
                        int index = i++;
                        int element = ints[index];
                        list.add(Integer.valueOf(element));
                    }
                    break;
            }
            PrimitiveType intType = PrimitiveType.INT;
            return buildArrayNode(list, owner, intType);
        }
        if (obj instanceof long[]) {
            long[] longs = (long[]) obj;
            List list;
            switch (longs.length) {
                case 0:
                    list = EmptyList.INSTANCE;
                    break;
                case 1:
                    long value = longs[0];
                    list = Collections.singletonList(Long.valueOf(value));
                    break;
                default:
                    list = new ArrayList(longs.length);
                    int i = 0;
                    int length = longs.length;
                    while (i < length) {
                        int index = i++;
                        long element = longs[index];
                        list.add(Long.valueOf(element));
                    }
                    break;
            }
            PrimitiveType longType = PrimitiveType.LONG;
            return buildArrayNode(list, owner, longType);
        }
        if (obj instanceof char[]) {
            char[] chars = (char[]) obj;
            List list;
            switch (chars.length) {
                case 0:
                    list = EmptyList.INSTANCE;
                    break;
                case 1:
                    char value = chars[0];
                    list = Collections.singletonList(value);
                    break;
                default:
                    list = new ArrayList(chars.length);
                    int i = 0;
                    int length = chars.length;
                    while (i < length) {
                        int index = i++;
                        char c = chars[index];
                        list.add(c);
                    }
                    break;
            }
            PrimitiveType charType = PrimitiveType.CHAR;
            return buildArrayNode(list, owner, charType);
        }
        if (obj instanceof float[]) {
            float[] floats = (float[]) obj;
            List list;
            switch (floats.length) {
                case 0:
                    list = EmptyList.INSTANCE;
                    break;
                case 1:
                    float value = floats[0];
                    list = Collections.singletonList(Float.valueOf(value));
                    break;
                default:
                    list = new ArrayList(floats.length);
                    int i = 0;
                    int length = floats.length;
                    while (i < length) {
                        int index = i++;
                        float element = floats[index];
                        list.add(Float.valueOf(element));
                    }
                    break;
            }
            PrimitiveType floatType = PrimitiveType.FLOAT;
            return buildArrayNode(list, owner, floatType);
        }
        if (obj instanceof double[]) {
            double[] doubles = (double[]) obj;
            List list;
            switch (doubles.length) {
                case 0:
                    list = EmptyList.INSTANCE;
                    break;
                case 1:
                    double value = doubles[0];
                    list = Collections.singletonList(Double.valueOf(value));
                    break;
                default:
                    list = new ArrayList(doubles.length);
                    int i = 0;
                    int length = doubles.length;
                    while (i < length) {
                        int index = i++;
                        double element = doubles[index];
                        list.add(Double.valueOf(element));
                    }
                    break;
            }
            PrimitiveType doubleType = PrimitiveType.DOUBLE;
            return buildArrayNode(list, owner, doubleType);
        }
        if (obj instanceof boolean[]) {
            boolean[] booleans = (boolean[]) obj;
            List list;
            switch (booleans.length) {
                case 0:
                    list = EmptyList.INSTANCE;
                    break;
                case 1:
                    boolean value = booleans[0];
                    list = Collections.singletonList(Boolean.valueOf(value));
                    break;
                default:
                    list = new ArrayList(booleans.length);
                    int i = 0;
                    int length = booleans.length;
                    while (i < length) {
                        int index = i++;
                        boolean element = booleans[index];
                        list.add(Boolean.valueOf(element));
                    }
                    break;
            }
            PrimitiveType boolType = PrimitiveType.BOOLEAN;
            return buildArrayNode(list, owner, boolType);
        }
        // The null check comes after every instanceof test, which is safe because instanceof is
        // false for null.
        if (obj == null) {
            return new NullValue(null);
        }
        return null;
    }

    @Override
    public final First init(Object input) {
        UpdateState updateState = (UpdateState) input;
        Object state = updateState.state;
        InitEffect effect = new InitEffect(state);
        Set singleton = Collections.singleton(effect);
        return First.first(updateState, singleton);
    }

    @Override
    public final Constructor createConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] flags = Options.FLAGS;
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    /**
     * Treats a file that is already gone as deleted: it throws only when delete fails and the file
     * still exists, so a missing path passes.
     */
    public final void deleteFileOrFail(File file) throws IOException {
        boolean deleted = file.delete();
        if (!deleted && file.exists()) {
            String message = "failed to delete ".concat(file.toString());
            throw new IOException(message);
        }
    }

    @Override
    public final Iterable flattenItems(Object obj) {
        ClassifierDescriptor descriptor = (ClassDescriptor) obj;
        int resource = SupertypeSupport.MARKER;
        Iterable iterable = (Iterable) descriptor.getTypeConstructor().getSupertypes();
        MappedSequence sequence = SequenceOps.map(new SequenceAdapter(1, iterable), SwitchFunction.CLASS_DESCRIPTOR);
        return new IterableAdapter(2, sequence);
    }

    @Override
    public final Rect getWindowBounds(Activity activity) {
        Object serviceObj = activity.getSystemService(WindowManager.class);
        WindowManager manager = (WindowManager) serviceObj;
        WindowMetrics metrics = manager.getCurrentWindowMetrics();
        return metrics.getBounds();
    }

    @Override
    public final int scoreCodec(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        HashMap decoderInfosCache = CodecUtil.decoderInfosCache;
        String name = codecInfo.name;
        // software codecs from the platform are preferred
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (Build.VERSION.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                return -1;
            }
            return 0;
        }
        return 1;
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        JsonEncoderConfig encoderConfig = ReportJsonParser.ENCODER;
        reader.beginObject();
        String name = null;
        // Bit 1 records that importance was read, because its int default of 0 cannot mark it as
        // absent the way null does for name and frames.
        byte setFields = 0;
        int importance = 0;
        List frames = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "frames":
                    frames = ReportJsonParser.parseArray(reader, FrameParsers.FRAME);
                    if (frames == null) {
                        throw new NullPointerException("Null frames");
                    }
                    continue;
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "importance":
                    importance = reader.nextInt();
                    setFields |= 1;
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // Comparing setFields with 1 works because importance is the only bit that is tracked.
        if (setFields == 1 && name != null && frames != null) {
            return new ThreadInfo(importance, name, frames);
        }
        // Lists every missing property in a fixed order. For example, an object that holds only
        // name reports importance and then frames.
        StringBuilder builder = new StringBuilder();
        if (name == null) {
            builder.append(" name");
        }
        if ((setFields & 1) == 0) {
            builder.append(" importance");
        }
        if (frames == null) {
            builder.append(" frames");
        }
        throw new IllegalStateException(StringConcat.concat("Missing required properties:", builder));
    }

    /**
     * Empties a directory depth first: each subdirectory is cleared before it is deleted, and the
     * directory passed in is left in place. It stops at the first failure, so entries already
     * deleted stay deleted. A path that is not a directory, or cannot be listed, throws before
     * anything is removed.
     */
    public final void deleteRecursively(File file) throws IOException {
        File[] listing = file.listFiles();
        if (listing == null) {
            String message = "not a readable directory: ".concat(file.toString());
            throw new IOException(message);
        }
        for (File child : listing) {
            boolean isDir = child.isDirectory();
            if (isDir) {
                deleteRecursively(child);
            }
            boolean deleted = child.delete();
            if (!deleted) {
                String message = "failed to delete ".concat(child.toString());
                throw new IOException(message);
            }
        }
    }

    @Override
    public final Object create(ComponentContainer holder) {
        switch (this.kindId) {
            case 15:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 17:
                Class executorType = Marker6.class;
                Class serviceType = Executor.class;
                // The dependency is requested under Executor qualified by Marker6, so only an
                // Executor registered with that qualifier satisfies it.
                Qualified key = new Qualified(executorType, serviceType);
                Object dependency = holder.get(key);
                Executor executor = (Executor) dependency;
                return ExecutorWrappers.wrap(executor);
            case 18:
                return FirebaseInstallationsRegistrar._lambda$getComponents$0(holder);
            default:
                return FirebaseSessionsRegistrar.$r8$lambda$KXTSuE__2fXoIMLtth7weupLz7Q(holder);
        }
    }

    /**
     * Clears any existing destination first, because File.renameTo may refuse to replace an
     * existing file. A missing destination is fine, since deleteFileOrFail throws only for a file
     * that is still there.
     */
    public final void renameFileOrFail(File source, File dest) throws IOException {
        deleteFileOrFail(dest);
        boolean renamed = source.renameTo(dest);
        if (!renamed) {
            String message = "failed to rename " + source + " to " + dest;
            throw new IOException(message);
        }
    }

    /**
     * Opens the file for writing and wraps the stream in a StreamSink with a fresh Timeout. If the
     * file cannot be opened, it creates the parent directories and tries exactly once more,
     * letting a second FileNotFoundException reach the caller.
     */
    public final StreamSink openOutputStream(File file) throws FileNotFoundException {
        try {
            Logger logger = StreamLogging.LOGGER;
            // An append flag of false truncates any existing content rather than adding to it.
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            Timeout timeout = new Timeout();
            StreamSink sink = new StreamSink(1, fileOutputStream, timeout);
            return sink;
        } catch (FileNotFoundException e) {
            // the parent directories may not exist yet
            File parentFile = file.getParentFile();
            // The return value of mkdirs is not checked; if the directories still do not exist,
            // the retry below reports the failure.
            parentFile.mkdirs();
            Logger logger2 = StreamLogging.LOGGER;
            FileOutputStream fileOutputStream2 = new FileOutputStream(file, false);
            Timeout timeout2 = new Timeout();
            StreamSink sink2 = new StreamSink(1, fileOutputStream2, timeout2);
            return sink2;
        }
    }

    @Override
    public final double computeValue(double t) {
        float[] coefficients = CurveTables.COEFFICIENTS;
        return CurveTables.evaluate(CurveTables.DEFAULT_CURVE, t);
    }

    /**
     * Kind 16 prints as FileSystem.SYSTEM; every other kind uses Object's class-and-hash string.
     */
    public final String toString() {
        switch (this.kindId) {
            case 16:
                return "FileSystem.SYSTEM";
            default:
                return super.toString();
        }
    }
}
