/*
 * Acts as one multi-purpose adapter whose int kind and untyped target decide the role it plays.
 * Its roles are Kotlin-style declaration rendering into a StringBuilder through a
 * DescriptorPrinter, a DescriptorCopyBuilder whose steps record nothing, Android member injection,
 * media player listener events, Parcel writes, a ContentInfo view, caption descriptor parsing,
 * crash handling, feed initialization and a reactive subscription. Each constructor stores the
 * state for one role in target, and every method casts target to the type its role needs. An
 * instance must therefore be used only through the methods that match how it was built. The
 * renderer callbacks share renderFunction and renderAccessor, and renderAccessor can route back
 * into renderFunction or into DescriptorPrinter.renderProperty.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.app.NotificationManager;
import android.content.ClipData;
import android.os.Parcel;
import android.util.Log;
import android.view.ContentInfo;
import android.widget.EditText;

import androidx.media3.common.PlaybackException;

import com.google.firebase.messaging.FirebaseMessaging;
import com.spotify.app.s4p.main.applications.s4p.MainActivity;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.s4p.clipsoptions.impl.worker.ClipWorker;
import com.spotify.s4p.createshowrepository.model.CurrentShowsStatusResponse;
import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadWorker;

import dagger.android.DispatchingAndroidInjector$InvalidInjectorBindingException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.NoWhenBranchMatchedException;

/**
 * Implements many unrelated callback interfaces at once. Only injectMembers, invoke and toString
 * consult kind; every other method relies solely on the runtime type of target, and a mismatch
 * surfaces as ClassCastException at the first cast.
 */
public class TypedDelegate implements ContentInfoProvider, DescriptorVisitor, DeferredHandler, SingleOnSubscribe, Injector, ListenerEvent, ResultHandler2, PlaybackLifecycle, DispatchCallbacks, Init, DescriptorCopyBuilder, ValueMapper, SuccessCallback {
    /**
     * Role selector fixed at construction. The dedicated constructors set 0 for the ContentInfo
     * wrapper, 7 for the key/value map, 15 for the injector-factory map, 16 for the EditText
     * helper and 18 for the image loader holder. injectMembers treats 6 as episode upload
     * injection, and invoke distinguishes 9, 10, 23, 25 and every other value.
     */
    public final int kind;
    /**
     * Untyped role state. It is public and not final, so it can be assigned after construction;
     * the first method that casts it fails if its type does not match the role.
     */
    public Object target;

    /**
     * Leaves target null, so target must be assigned before any method that dereferences it.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * Every with* step in this class ignores its argument and returns this, so a chain of
     * copy-builder calls records nothing and yields the same object.
     */
    @Override
    public DescriptorCopyBuilder withTypeParameter(ClassDescriptor descriptor) {
        return this;
    }

    /**
     * Releases the ReentrantLock held in target. It must run on the thread that called stop,
     * because ReentrantLock.unlock throws IllegalMonitorStateException for a thread that does not
     * hold the lock.
     */
    @Override
    public void start() {
        ((ReentrantLock) this.target).unlock();
    }

    @Override
    public DescriptorCopyBuilder withNullableType() {
        return this;
    }

    /**
     * Acquires the ReentrantLock in target, blocking until it is free. Because the lock is
     * re-entrant, each stop on a thread needs a matching start before another thread can acquire
     * it.
     */
    @Override
    public void stop() {
        ((ReentrantLock) this.target).lock();
    }

    @Override
    public void setLoadedValue(ComponentProvider provider) {
        ScopedResolver resolver = (ScopedResolver) this.target;
        // Throws NullPointerException when target is null, before the provider is asked for a
        // value.
        resolver.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        // The provider's value must itself be a ScopedResolver; it is handed to the resolver in
        // target through delegate.set.
        ScopedResolver loaded = (ScopedResolver) provider.get();
        resolver.delegate.set(loaded);
    }

    @Override
    public DescriptorCopyBuilder withStarProjection() {
        return this;
    }

    /**
     * General constructor for roles that only need a stored object, such as the kind 6 injector
     * that injectMembers creates and the player events that invoke dispatches.
     */
    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Starts an empty insertion-ordered map that putAll fills and copyOfMap wraps, so keys keep
     * the order of their first insertion.
     */
    public TypedDelegate() {
        this.kind = 7;
        this.target = new LinkedHashMap<>();
    }

    /**
     * Holds a PlayerHolder2 of kind 14 built around the given loader.
     */
    public TypedDelegate(ImageLoader loader) {
        this.kind = 18;
        this.target = new PlayerHolder2(14, loader);
    }

    /**
     * Builds the class-name-keyed lookup map used by the default branch of injectMembers. When
     * ProviderMap.SHARED is empty, the given factories map itself becomes target. Otherwise a new
     * map receives all of factories first and then every SHARED entry under its Class.getName(),
     * and the result is wrapped unmodifiable.
     */
    public TypedDelegate(ProviderMap factories) {
        this.kind = 15;
        ProviderMap classKeyed = ProviderMap.SHARED;
        Map map = factories;
        if (!classKeyed.isEmpty()) {
            int size = factories.entryCount;
            // Capacity is sized from the factories count alone, to fit under a 0.75 load factor.
            // With 2 entries it is 3; with 12 it is (int)(12 / 0.75 + 1) = 17; from 1073741824
            // upward it is Integer.MAX_VALUE.
            int capacity = size < 3 ? size + 1 : size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE;
            Map linkedHashMap = new LinkedHashMap(capacity);
            linkedHashMap.putAll(factories);
            for (Map.Entry entry : (Iterable<Map.Entry>) classKeyed.entrySet()) {
                // Because this put comes after putAll, a SHARED entry replaces a factories entry
                // whose key equals the class's name.
                linkedHashMap.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            map = Collections.unmodifiableMap(linkedHashMap);
        }
        this.target = map;
    }

    /**
     * Wraps the field in an EditTextHelper built around it.
     */
    public TypedDelegate(EditText text) {
        this.kind = 16;
        this.target = new EditTextHelper(text);
    }

    public TypedDelegate(ContentInfo contentInfo) {
        this.kind = 0;
        // Throws NullPointerException for a null ContentInfo, so the accessors and toString below
        // never receive a null from target.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    @Override
    public DescriptorCopyBuilder withReceiver(ReceiverParameter receiver) {
        return this;
    }

    /**
     * Delegates property rendering to DescriptorPrinter.renderProperty, which appends to the
     * StringBuilder passed as data.
     */
    @Override
    public Object onStart(PropertyDeclaration property, Object data) {
        DescriptorPrinter.renderProperty((DescriptorPrinter) this.target, property, (StringBuilder) data);
        return Unit.INSTANCE;
    }

    /**
     * Renders a class header in this order: expect flag, annotations, visibility, modality,
     * modifiers, declaration keyword, name, type parameters, primary constructor, supertypes and
     * where clause. When the printer starts from the name, the whole prefix before the name is
     * skipped.
     */
    @Override
    public Object onStop(ClassDeclaration declaration, Object data) {
        StringBuilder sb = (StringBuilder) data;
        DescriptorPrinter renderer = (DescriptorPrinter) this.target;
        renderer.getClass();
        // A declaration of kind 4 gets no visibility, and rendering returns right after its name.
        boolean isEnumEntry = declaration.getKind() == 4;
        if (!renderer.startsFromName()) {
            renderer.appendExpectFlag(sb, declaration.isExpect());
            renderer.appendAnnotations(sb, declaration, null);
            if (!isEnumEntry) {
                renderer.appendVisibility(declaration.getVisibility(), sb);
            }
            // Modality is omitted for a kind 2 declaration with modality 4 and for singleton kinds
            // with modality 1. Every other combination prints it against the declaration's default
            // modality.
            if (!(declaration.getKind() == 2 && declaration.getModality() == 4) && (!ClassKinds.isSingleton(declaration.getKind()) || declaration.getModality() != 1)) {
                renderer.appendModality(declaration.getModality(), DescriptorPrinter.defaultModality(declaration), sb);
            }
            renderer.appendMemberModifiers(declaration, sb);
            // Each of these modifiers is written only when the printer's modifier set enables it
            // and the declaration actually has that property.
            renderer.appendModifier(sb, renderer.getModifiers().contains(PrinterModifier.INNER) && declaration.isInner(), "inner");
            renderer.appendModifier(sb, renderer.getModifiers().contains(PrinterModifier.DATA) && declaration.isData(), "data");
            renderer.appendModifier(sb, renderer.getModifiers().contains(PrinterModifier.INLINE) && declaration.isInline(), "inline");
            renderer.appendModifier(sb, renderer.getModifiers().contains(PrinterModifier.VALUE) && declaration.isValue(), "value");
            renderer.appendModifier(sb, renderer.getModifiers().contains(PrinterModifier.FUN) && declaration.isFun(), "fun");
            String str;
            // Type aliases and companion objects get fixed keywords before the kind switch is
            // consulted; an ordinal outside 0 to 5 throws NoWhenBranchMatchedException.
            if (declaration instanceof AliasedClass) {
                str = "typealias";
            } else if (declaration.isCompanionObject()) {
                str = "companion object";
            } else {
                switch (Strings2.ordinal(declaration.getKind())) {
                    case 0:
                        str = "class";
                        break;
                    case 1:
                        str = "interface";
                        break;
                    case 2:
                        str = "enum class";
                        break;
                    case 3:
                        str = "enum entry";
                        break;
                    case 4:
                        str = "annotation class";
                        break;
                    case 5:
                        str = "object";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            sb.append(renderer.keyword(str));
        }
        // Companion objects take their own path for owner and name; all other declarations get a
        // space and the name.
        boolean isCompanion = ClassIdUtils.isCompanionDeclaration(declaration);
        PrinterOptions settings = renderer.options;
        if (isCompanion) {
            OptionProperty companionProperty = PrinterOptions.PROPERTIES[31];
            // With the companion-owner option on, the output gains " of Owner". When the prefix
            // was skipped, "companion object" is written here first so the phrase stays whole. A
            // null owner leaves only the keyword.
            if ((Boolean) settings.companionOwner.value) {
                if (renderer.startsFromName()) {
                    sb.append("companion object");
                }
                DescriptorPrinter.appendSpace(sb);
                DeclarationNode owner = declaration.getContainingDeclaration();
                if (owner != null) {
                    sb.append("of ");
                    sb.append(renderer.formatName(owner.getName(), false));
                }
            }
            // The reserved default companion name is shown only in debug mode; any other companion
            // name is always shown.
            if (renderer.isDebug() || !Intrinsics.areEqual(declaration.getName(), ReservedNames.COMPANION)) {
                if (!renderer.startsFromName()) {
                    DescriptorPrinter.appendSpace(sb);
                }
                sb.append(renderer.formatName(declaration.getName(), true));
            }
        } else {
            if (!renderer.startsFromName()) {
                DescriptorPrinter.appendSpace(sb);
            }
            renderer.appendName(declaration, sb, true);
        }
        if (isEnumEntry) {
            return Unit.INSTANCE;
        }
        List typeParameters = declaration.getTypeParameters();
        renderer.appendTypeParameters(typeParameters, sb, false);
        renderer.appendCapturedTypeParameters(declaration, sb);
        // Singleton kinds never show a primary constructor. Other kinds show one only when the
        // primaryConstructors option is on and a primary constructor exists, written as a space,
        // annotations, visibility, "constructor" and the parameter list.
        if (!ClassKinds.isSingleton(declaration.getKind())) {
            OptionProperty constructorsProperty = PrinterOptions.PROPERTIES[7];
            if ((Boolean) settings.primaryConstructors.value) {
                ConstructorInfo primary = declaration.getPrimaryConstructor();
                if (primary != null) {
                    sb.append(" ");
                    renderer.appendAnnotations(sb, primary, null);
                    CallableBase callable = (CallableBase) primary;
                    renderer.appendVisibility(callable.getVisibility(), sb);
                    sb.append(renderer.keyword("constructor"));
                    renderer.appendValueParameters((Collection) callable.getValueParameters(), primary.hasStableParameterNames(), sb);
                }
            }
        }
        OptionProperty supertypesProperty = PrinterOptions.PROPERTIES[22];
        // Supertypes are skipped when the option hides them, when the default type is Nothing,
        // when there are none, or when the only one is Any. Otherwise they are joined with ", "
        // after a space and ": ".
        if (!(Boolean) settings.hideSupertypes.value && !TypeChecks.isNothing(declaration.getDefaultType())) {
            Collection supertypes = declaration.getTypeConstructor().getSupertypes();
            if (!supertypes.isEmpty() && (supertypes.size() != 1 || !TypeChecks.isAny((TypeContext) supertypes.iterator().next()))) {
                DescriptorPrinter.appendSpace(sb);
                sb.append(": ");
                CollectionsKt.joinTo((Iterable) supertypes, sb, ", ", null, null, new TypeRenderFunction(renderer, 1), 60);
            }
        }
        // Uses the same type parameter list that was read for the header.
        renderer.appendWhereClause(sb, typeParameters);
        return Unit.INSTANCE;
    }

    /**
     * Returns the ContentInfo stored by the ContentInfo constructor; the accessors below read
     * straight from it.
     */
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    /**
     * Renders a constructor as annotations, optional visibility, member kind, an optional
     * "constructor" keyword, an optional class name with type parameters, the value parameters, an
     * optional delegation call and a where clause.
     */
    @Override
    public Object onPause(ConstructorDeclaration constructor, Object data) {
        StringBuilder sb = (StringBuilder) data;
        DescriptorPrinter renderer = (DescriptorPrinter) this.target;
        renderer.getClass();
        renderer.appendAnnotations(sb, constructor, null);
        PrinterOptions settings = renderer.options;
        OptionProperty[] properties = PrinterOptions.PROPERTIES;
        OptionProperty visibilityProperty = properties[13];
        // Visibility is attempted unless the defaultVisibility option is off and the owning class
        // has modality 2. visibilityRendered then holds whether appendVisibility actually wrote
        // anything.
        boolean visibilityRendered = !(!(Boolean) settings.defaultVisibility.value && constructor.getOwner().getModality() == 2)
                && renderer.appendVisibility(constructor.getVisibility(), sb);
        renderer.appendMemberKind(sb, constructor);
        OptionProperty keywordProperty = properties[40];
        boolean alwaysKeyword = (Boolean) settings.constructorKeyword.value;
        boolean isPrimary = constructor.isPrimary;
        // The keyword appears when the option forces it, for any secondary constructor, or after a
        // written visibility. A primary constructor with no visibility and the option off gets no
        // keyword.
        boolean keywordShown = alwaysKeyword || !isPrimary || visibilityRendered;
        if (keywordShown) {
            sb.append(renderer.keyword("constructor"));
        }
        ClassDescriptor constructedClass = constructor.getConstructedClass();
        OptionProperty signatureProperty = properties[25];
        if ((Boolean) settings.constructorSignature.value) {
            // The space separates keyword and class name only when the keyword was written.
            if (keywordShown) {
                sb.append(" ");
            }
            renderer.appendName(constructedClass, sb, true);
            renderer.appendTypeParameters(constructor.getTypeParameters(), sb, false);
        }
        renderer.appendValueParameters((Collection) constructor.getValueParameters(), constructor.hasStableParameterNames(), sb);
        OptionProperty delegationProperty = properties[15];
        // For a secondary constructor with delegationCalls on, appends " : this(...)" listing the
        // primary constructor's parameters that have no default value and are not vararg. For a
        // primary (x: Int, y: Int = 0, vararg z: Int) only x is listed; when nothing remains,
        // nothing is appended.
        if ((Boolean) settings.delegationCalls.value && !isPrimary && constructedClass != null) {
            ConstructorDeclaration primary = constructedClass.getPrimaryConstructor();
            if (primary != null) {
                Iterable parameters = (Iterable) ((CallableBase) primary).getValueParameters();
                ArrayList required = new ArrayList<>();
                for (Object item : parameters) {
                    TypeParameterDescriptor parameter = (TypeParameterDescriptor) item;
                    if (!parameter.declaresDefaultValue() && parameter.varargElementType == null) {
                        required.add(item);
                    }
                }
                if (!required.isEmpty()) {
                    sb.append(" : ");
                    sb.append(renderer.keyword("this"));
                    sb.append(CollectionsKt.joinToString(required, ", ", "(", ")", ParameterLabels.RENDER, 24));
                }
            }
        }
        OptionProperty whereProperty = PrinterOptions.PROPERTIES[25];
        // The constructorSignature option also gates the name and type parameters above, so they
        // and the where clause appear together or not at all.
        if ((Boolean) settings.constructorSignature.value) {
            renderer.appendWhereClause(sb, constructor.getTypeParameters());
        }
        return Unit.INSTANCE;
    }

    @Override
    public DescriptorCopyBuilder withIndex(int index) {
        return this;
    }

    /**
     * Puts the map that putAll filled into a ClipPayload and runs PayloadCodec.encode over it
     * before returning it. target must be the LinkedHashMap set by the no-argument constructor.
     */
    public ClipPayload copyOfMap() {
        ClipPayload payload = new ClipPayload((LinkedHashMap) this.target);
        PayloadCodec.encode(payload);
        return payload;
    }

    /**
     * Maps an index into the longer sequence by skipping two break positions. With firstBreak 3,
     * secondBreak 6 and originalLength 10: 2 stays 2, 4 becomes 5, 8 becomes 10, and 12 clamps to
     * 12, which is originalLength + 2.
     */
    @Override
    public int shiftIndexUp(int i) {
        TrackIdGenerator generator = (TrackIdGenerator) this.target;
        if (i < generator.firstBreak) {
            return i;
        }
        if (i < generator.secondBreak) {
            return i + 1;
        }
        int length = generator.originalLength;
        return i <= length ? i + 2 : length + 2;
    }

    @Override
    public DescriptorCopyBuilder withEmptyAnnotations() {
        return this;
    }

    public void writeByteValue(byte b) {
        ((Parcel) this.target).writeByte(b);
    }

    public void writeFloatValue(float f) {
        ((Parcel) this.target).writeFloat(f);
    }

    /**
     * Writes a one-byte type code, then the float value unless the type equals 0. Types equal to
     * 0, 4294967296 and 8589934592 give codes 0, 1 and 2, and any other type also gives code 0.
     */
    public void writeTextUnit(long unit) {
        long type = TextUnits.getType(unit);
        writeByteValue((TextUnitTypes.isSame(type, 0L) ? (byte) 0 : TextUnitTypes.isSame(type, 4294967296L) ? (byte) 1 : TextUnitTypes.isSame(type, 8589934592L) ? (byte) 2 : (byte) 0));
        long typeAgain = TextUnits.getType(unit);
        // Only a type equal to 0 is written as the code byte alone; every other type, for example
        // 4294967296, is followed by its float value.
        if (TextUnitTypes.isSame(typeAgain, 0L)) {
            return;
        }
        writeFloatValue(TextUnits.getValue(unit));
    }

    /**
     * The low six bits hold the tag, and the higher bits are written unchanged. For j = 81 the tag
     * is 81 & 63 = 17, so the written value is (81 & -64) | 16 = 80. j = 15 is written as it is.
     */
    public void writeLongFlags(long j) {
        long value;
        long tag = 63 & j;
        // Tags of 16 and above are stored one lower.
        if (tag >= 16) {
            value = j & (-64) | (tag - 1);
        } else {
            value = j;
        }
        ((Parcel) this.target).writeLong(value);
    }

    /**
     * Reads a loop of tag, length and body from the section bytes and returns the caption formats
     * it finds. When no tag 134 descriptor is present, the default list in target is returned.
     * When there are several, only the last one's list survives.
     */
    public List parseCaptionTracks(SectionData section) {
        ParsableByteArray reader = new ParsableByteArray((byte[]) section.data);
        List list = (ImmutableList) this.target;
        while (reader.bytesLeft() > 0) {
            int tag = reader.readUnsignedByte();
            int length = reader.readUnsignedByte();
            // Each descriptor's end is computed before its body is read, so the jump back to it
            // skips unknown tags and any bytes the branch below did not consume.
            int next = reader.position + length;
            if (tag == 134) {
                List<Format2> formats = new ArrayList<>();
                list = formats;
                // The low five bits of the first body byte give the entry count. Each entry takes
                // six bytes: three language bytes, a flags byte, a second flag byte and one
                // skipped byte.
                int count = reader.readUnsignedByte() & 31;
                for (int n = 0; n < count; n++) {
                    String language = reader.readString(3, StandardCharsets.UTF_8);
                    int flags = reader.readUnsignedByte();
                    // The high bit of flags selects the 708 form, whose channel is the low six
                    // bits; flags 0xC3 gives channel 3. Without that bit the 608 form always uses
                    // channel 1.
                    boolean isDigital = (flags & 128) != 0;
                    int channel;
                    String mimeType;
                    if (isDigital) {
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte flagByte = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    List<byte[]> initializationData;
                    if (isDigital) {
                        byte[] shared = CaptionBytes.SHARED;
                        // For 708 entries, bit 64 of the second flag byte becomes a single
                        // initialization byte: 1 when set, 0 otherwise. 608 entries carry no
                        // initialization data.
                        initializationData = Collections.singletonList((flagByte & 64) != 0 ? new byte[]{1} : new byte[]{0});
                    } else {
                        initializationData = null;
                    }
                    FormatBuilder builder = new FormatBuilder();
                    builder.sampleMimeType = MediaUtil.normalizeMimeType(mimeType);
                    builder.language = language;
                    builder.accessibilityChannel = channel;
                    builder.initializationData = initializationData;
                    formats.add(new Format2(builder));
                }
            }
            reader.setPosition(next);
        }
        return list;
    }

    /**
     * Queues a CrashTask for the uncaught throwable and blocks the crashing thread until that task
     * completes. The handler's monitor is held for the whole wait, so a second crash on another
     * thread waits until the first one is handled.
     */
    public void handleUncaughtException(ScaffoldViewModel settingsProvider, Thread thread, Throwable th) {
        CrashHandler handler = (CrashHandler) this.target;
        synchronized (handler) {
            Objects.toString(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            // The crash time is taken before queueing and passed to the task, so time spent
            // waiting in the queue does not shift it.
            long currentTimeMillis = System.currentTimeMillis();
            SerialTaskQueue queue = (SerialTaskQueue) handler.backgroundWorker.queue;
            CrashTask crashTask = new CrashTask(handler, currentTimeMillis, th, thread, settingsProvider);
            PendingTask pending;
            // Under queue.lock the task is chained after the current tail, and the result becomes
            // the new tail that the next submission chains onto.
            synchronized (queue.lock) {
                PendingTask tail = queue.tail;
                ExecutorService executor = queue.executor;
                TaskContinuation continuation = new TaskContinuation();
                continuation.task = crashTask;
                pending = queue.tail = tail.continueWith(executor, continuation);
            }
            try {
                // A TimeoutException is logged as a settings fetch timeout, and any other
                // Exception is logged with its cause. Neither is rethrown, so the method returns
                // normally.
                TaskAwaiter.await(pending);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Copies every entry into the map in target, casting each key to String. Null values are
     * stored as null, and primitive arrays are boxed, so int[]{1, 2} is stored as Integer[]{1, 2}.
     * An unsupported type throws IllegalArgumentException naming the key and type, and entries
     * handled before it stay in the map.
     */
    public void putAll(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Map values = (LinkedHashMap) this.target;
            if (value == null) {
                value = null;
            } else {
                Class valueClass = value.getClass();
                ClassFactory factory = ClassFactories.DEFAULT;
                ClassRef type = factory.classOf(valueClass);
                // Primitive arrays are stored boxed; other supported types are stored as they are.
                if (!(type.equals(factory.classOf(boolean.class))
                        || type.equals(factory.classOf(byte.class))
                        || type.equals(factory.classOf(int.class))
                        || type.equals(factory.classOf(long.class))
                        || type.equals(factory.classOf(float.class))
                        || type.equals(factory.classOf(double.class))
                        || type.equals(factory.classOf(String.class))
                        || type.equals(factory.classOf(Boolean[].class))
                        || type.equals(factory.classOf(Byte[].class))
                        || type.equals(factory.classOf(Integer[].class))
                        || type.equals(factory.classOf(Long[].class))
                        || type.equals(factory.classOf(Float[].class))
                        || type.equals(factory.classOf(Double[].class))
                        || type.equals(factory.classOf(String[].class)))) {
                    int i = 0;
                    Object[] boxed;
                    if (type.equals(factory.classOf(boolean[].class))) {
                        boolean[] source = (boolean[]) value;
                        String tag = PayloadTags.TAG;
                        int length = source.length;
                        Boolean[] copy = new Boolean[length];
                        boxed = copy;
                        for (; i < length; i++) {
                            copy[i] = source[i];
                        }
                    } else if (type.equals(factory.classOf(byte[].class))) {
                        byte[] source = (byte[]) value;
                        String tag = PayloadTags.TAG;
                        int length = source.length;
                        Byte[] copy = new Byte[length];
                        boxed = copy;
                        for (; i < length; i++) {
                            copy[i] = source[i];
                        }
                    } else if (type.equals(factory.classOf(int[].class))) {
                        int[] source = (int[]) value;
                        String tag = PayloadTags.TAG;
                        int length = source.length;
                        Integer[] copy = new Integer[length];
                        boxed = copy;
                        for (; i < length; i++) {
                            copy[i] = source[i];
                        }
                    } else if (type.equals(factory.classOf(long[].class))) {
                        long[] source = (long[]) value;
                        String tag = PayloadTags.TAG;
                        int length = source.length;
                        Long[] copy = new Long[length];
                        boxed = copy;
                        for (; i < length; i++) {
                            copy[i] = source[i];
                        }
                    } else if (type.equals(factory.classOf(float[].class))) {
                        float[] source = (float[]) value;
                        String tag = PayloadTags.TAG;
                        int length = source.length;
                        Float[] copy = new Float[length];
                        boxed = copy;
                        for (; i < length; i++) {
                            copy[i] = source[i];
                        }
                    } else {
                        if (!type.equals(factory.classOf(double[].class))) {
                            throw new IllegalArgumentException("Key " + key + " has invalid type " + type);
                        }
                        double[] source = (double[]) value;
                        String tag = PayloadTags.TAG;
                        int length = source.length;
                        Double[] copy = new Double[length];
                        boxed = copy;
                        for (; i < length; i++) {
                            copy[i] = source[i];
                        }
                    }
                    value = boxed;
                }
            }
            // An existing key is overwritten but keeps its original position in the LinkedHashMap.
            values.put(key, value);
        }
    }

    /**
     * Kind 6 fills an EpisodeUploadWorker directly from the AppComponent in target. Every other
     * kind looks up an injector factory by the instance's runtime class name in the map in target
     * and delegates to the injector that factory selects.
     */
    @Override
    public void injectMembers(Object instance) {
        switch (kind) {
            case 6: {
                EpisodeUploadWorker episodeUploadWorker = (EpisodeUploadWorker) instance;
                // Gives the worker a new WallClock, the IO dispatcher and a subscriber created by
                // the component for this worker.
                episodeUploadWorker.clock = new WallClock();
                WorkDispatcher dispatcher = WorkDispatchers.DEFAULT;
                episodeUploadWorker.ioDispatcher = Dispatcher3.IO;
                AppComponent appComponent = (AppComponent) this.target;
                boolean hasNotificationManager = appComponent.context.getSystemService("notification") instanceof NotificationManager;
                episodeUploadWorker.retrofitMaker = appComponent.createBackgroundSubscriber();
                return;
            }
            default: {
                String name = instance.getClass().getName();
                Map map = (Map) this.target;
                // Lookup uses the exact runtime class name only, so a factory bound for a
                // superclass is never used for a subclass.
                InjectorProvider provider = (InjectorProvider) map.get(name);
                if (provider == null) {
                    // On a miss, walks the superclass chain collecting canonical names that do
                    // have a binding. That list only makes the error message more helpful, by
                    // naming the bound supertypes.
                    ArrayList arrayList = new ArrayList<>();
                    for (Class superclass = instance.getClass(); superclass != null; superclass = superclass.getSuperclass()) {
                        if (map.containsKey(superclass.getCanonicalName())) {
                            arrayList.add(superclass.getCanonicalName());
                        }
                    }
                    throw new IllegalArgumentException(arrayList.isEmpty() ? ("No injector factory bound for Class<" + instance.getClass().getCanonicalName() + ">") : String.format("No injector factory bound for Class<%1$s>. Injector factories were bound for supertypes of %1$s: %2$s. Did you mean to bind an injector factory for the subtype?", instance.getClass().getCanonicalName(), arrayList));
                }
                InjectorFactory factory = (InjectorFactory) provider.get();
                try {
                    Injector injector;
                    // factory.type picks the injector: 0 for ClipWorker, 1 for
                    // EpisodeUploadWorker, and anything else for MainActivity. Type 1 builds a
                    // kind 6 TypedDelegate, whose injectMembers takes the branch above.
                    switch (factory.type) {
                        case 0: {
                            ClipWorker worker = (ClipWorker) instance;
                            injector = new PlayerHolder2(3, factory.component);
                            break;
                        }
                        case 1: {
                            EpisodeUploadWorker worker = (EpisodeUploadWorker) instance;
                            injector = new TypedDelegate(6, factory.component);
                            break;
                        }
                        default: {
                            MainActivity activity = (MainActivity) instance;
                            injector = new TaggedWrapper(1, factory.component);
                            break;
                        }
                    }
                    injector.injectMembers(instance);
                    return;
                } catch (ClassCastException e) {
                    throw new DispatchingAndroidInjector$InvalidInjectorBindingException(factory.getClass().getCanonicalName() + " does not implement AndroidInjector.Factory<" + instance.getClass().getCanonicalName() + ">", e);
                }
            }
        }
    }

    /**
     * Both accessors read the ContentInfo in target on each call.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Renders a receiver parameter as just its name.
     */
    @Override
    public Object onCancel(ReceiverParameter receiver, Object data) {
        ((StringBuilder) data).append(receiver.getName());
        return Unit.INSTANCE;
    }

    /**
     * Builds the first Mobius model and its load effects. A section reloads when it is not loaded,
     * and also whenever the section before it reloads. An expired header therefore resets header,
     * list and footer to loading and emits all three effects, while an unexpired header with a
     * loaded list and footer emits none.
     */
    @Override
    public First init(Object p0) {
        FeedModel model = (FeedModel) p0;
        boolean enabled = ((PlaylistSyncSource) this.target).enabled;
        HeaderState headerState = model.headerState;
        // The header reloads unless it is loaded and not expired.
        boolean reloadHeader = !(headerState instanceof HeaderLoaded && !((HeaderLoaded) headerState).header.isExpired());
        ListState listState = model.listState;
        boolean reloadList = !(listState instanceof ListLoaded && !reloadHeader);
        FooterState footerState = model.footerState;
        boolean reloadFooter = !(footerState instanceof FooterLoaded && !reloadList);
        HeaderState nextHeader = reloadHeader ? HeaderLoading.INSTANCE : headerState;
        FeedModel updated = FeedModel.copy(model, reloadList ? ListLoading.INSTANCE : listState, reloadFooter ? FooterLoading.INSTANCE : footerState, nextHeader, false, null, null, false, false, null, null, false, 4194151);
        EffectSet effects = new EffectSet();
        boolean forceRefresh = model.forceRefresh;
        if (reloadHeader) {
            // The header effect carries the enabled flag of the PlaylistSyncSource in target and
            // the model's forceRefresh. The list effect carries forceRefresh as well; the footer
            // effect carries nothing.
            effects.add(FeedState.newPolicy(FeedState.KIND_13, enabled, forceRefresh, null, 12));
        }
        if (reloadList) {
            effects.add(new LoadListEffect(forceRefresh));
        }
        if (reloadFooter) {
            effects.add(LoadFooterEffect.INSTANCE);
        }
        return First.first(updated, UiHelpersKt.immutableCopy(effects));
    }

    @Override
    public DescriptorCopyBuilder withArguments(List list) {
        return this;
    }

    @Override
    public DescriptorCopyBuilder withVariance(int variance) {
        return this;
    }

    /**
     * Renders a module as its name.
     */
    @Override
    public Object onFinish(Object data, ModuleInfo module) {
        ((DescriptorPrinter) this.target).appendName(module, (StringBuilder) data, true);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the TopicSync result to the FirebaseMessaging instance in target.
     */
    @Override
    public void onSuccess(Object o) {
        ((FirebaseMessaging) this.target)._lambda$new$2$com_google_firebase_messaging_FirebaseMessaging((TopicSync) o);
    }

    /**
     * target must be a SyntheticFunction for this role.
     */
    @Override
    public Interactive getDelegateFunction() {
        return (SyntheticFunction) this.target;
    }

    /**
     * Serializes the SessionStartEvent to JSON with EventSerializer.JSON and returns the text as
     * bytes in TextCharsets.DEFAULT. The cast of target throws unless it holds a TaggedWrapper.
     */
    @Override
    public Object apply(Object p0) {
        SessionStartEvent event = (SessionStartEvent) p0;
        ((TaggedWrapper) this.target).getClass();
        return EventSerializer.JSON.encode(event).getBytes(TextCharsets.DEFAULT);
    }

    @Override
    public DescriptorCopyBuilder withName(Key2 name) {
        return this;
    }

    /**
     * Delivers the value in target to one listener. Kinds 9 and 10 treat the listener as a
     * TransitionEvent and report a player error or a video size change; 23 and 25 report metadata
     * or track changes; every other kind reports a media item change. target must hold the type
     * that matches kind.
     */
    @Override
    public void invoke(Object event) {
        switch (this.kind) {
            case 9:
                ((TransitionEvent) event).onPlayerError((PlaybackException) this.target);
                return;
            case 10:
                VideoDimensions size = (VideoDimensions) this.target;
                ((TransitionEvent) event).onVideoSizeChanged(size);
                int width = size.width;
                return;
            case 23:
                ((PlayerListener) event).onMetadataChanged((MediaMetadataInfo) this.target);
                return;
            case 25:
                ((PlayerListener) event).onTracksChanged((TrackGroupsInfo) this.target);
                return;
            default:
                ((PlayerListener) event).onItemChanged((MediaItemInfo) this.target);
                return;
        }
    }

    /**
     * Runs the Runnable on the calling thread and only then returns an already-completed future
     * holding null. An exception thrown by run propagates to the caller instead of being captured
     * in the future.
     */
    @Override
    public Object runTask(TaskContext context) {
        ((Runnable) this.target).run();
        return ImmediateFutures.completed(null);
    }

    @Override
    public DescriptorCopyBuilder withType(TypeContext type) {
        return this;
    }

    /**
     * Renders "typealias Name<T> = Underlying", preceded by annotations, visibility and member
     * modifiers. Unlike class rendering, it ignores startsFromName and always writes the keyword.
     */
    @Override
    public Object onResume(TypeAliasDeclaration alias, Object data) {
        StringBuilder sb = (StringBuilder) data;
        DescriptorPrinter renderer = (DescriptorPrinter) this.target;
        renderer.getClass();
        renderer.appendAnnotations(sb, alias, null);
        renderer.appendVisibility(alias.visibility, sb);
        renderer.appendMemberModifiers(alias, sb);
        sb.append(renderer.keyword("typealias"));
        sb.append(" ");
        renderer.appendName(alias, sb, true);
        renderer.appendTypeParameters(alias.getTypeParameters(), sb, false);
        renderer.appendCapturedTypeParameters(alias, sb);
        sb.append(" = ").append(renderer.renderType(alias.getUnderlyingType()));
        return Unit.INSTANCE;
    }

    @Override
    public DescriptorCopyBuilder withInParentheses() {
        return this;
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Inverse of shiftIndexUp with the same breaks. With firstBreak 3, secondBreak 6 and
     * originalLength 10: 2 stays 2, 5 becomes 4, 10 becomes 8, and 13 clamps to 10.
     */
    @Override
    public int shiftIndexDown(int i) {
        TrackIdGenerator generator = (TrackIdGenerator) this.target;
        if (i <= generator.firstBreak - 1) {
            return i;
        }
        return i <= generator.secondBreak - 1 ? i - 1 : i <= generator.originalLength + 1 ? i - 2 : generator.originalLength;
    }

    /**
     * Renders a getter through renderAccessor with the label "getter".
     */
    @Override
    public Object onRetry(GetterDeclaration getter, Object data) {
        renderAccessor(getter, (StringBuilder) data, "getter");
        return Unit.INSTANCE;
    }

    /**
     * Renders a type variable with appendTypeParameter, passing true as its flag.
     */
    @Override
    public Object onAction(TypeVariable typeVariable, Object data) {
        StringBuilder sb = (StringBuilder) data;
        ((DescriptorPrinter) this.target).appendTypeParameter(typeVariable, sb, true);
        return Unit.INSTANCE;
    }

    @Override
    public DescriptorCopyBuilder withDefaultValue() {
        return this;
    }

    @Override
    public DescriptorCopyBuilder withInfix() {
        return this;
    }

    @Override
    public DescriptorCopyBuilder withOrigin(CopyOrigin origin) {
        return this;
    }

    @Override
    public DescriptorCopyBuilder withVisibility(VisibilityInfo visibility) {
        return this;
    }

    /**
     * Starts the current-shows-status request when the Single is subscribed to, and routes its
     * outcome into the emitter through two EmitterCallback instances. setCancellable ties the
     * returned Disposable to the emitter, so disposing the downstream subscription also cancels
     * the request.
     */
    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        ShowsStatusSource source = (ShowsStatusSource) this.target;
        Single<CurrentShowsStatusResponse> currentShowsStatus = source.endpoint.getCurrentShowsStatus();
        EmitterCallback resultCallback = new EmitterCallback(singleEmitter, 6);
        EmitterCallback failureCallback = new EmitterCallback(singleEmitter, 7);
        Disposable disposable = ((BackgroundSubscriber) source.subscriber).subscribe(currentShowsStatus, resultCallback, failureCallback);
        singleEmitter.setCancellable(new DisposableCancellable(disposable, 12));
    }

    /**
     * Writes "package" plus the dotted path when that path is not empty, so the root package
     * renders as the bare keyword. When the options show context, " in context of " and the module
     * name follow.
     */
    @Override
    public Object onTimeout(PackageView packageView, Object data) {
        StringBuilder sb = (StringBuilder) data;
        DescriptorPrinter renderer = (DescriptorPrinter) this.target;
        renderer.getClass();
        sb.append(renderer.keyword("package"));
        String path = renderer.formatPath(PathSegments.segments(ClassId.fromPath(packageView.fqName.path)));
        if (path.length() > 0) {
            sb.append(" ");
            sb.append(path);
        }
        if (renderer.options.showContext()) {
            StringBuilder contextBuilder = sb.append(" in context of ");
            renderer.appendName(packageView.module, contextBuilder, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only kind 0 prints the wrapped ContentInfo; all other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Renders a value parameter through appendValueParameter with both boolean flags set to true.
     */
    @Override
    public Object onUpdate(TypeParameterDescriptor parameter, Object data) {
        ((DescriptorPrinter) this.target).appendValueParameter(parameter, true, (StringBuilder) data, true);
        return Unit.INSTANCE;
    }

    @Override
    public DescriptorCopyBuilder withDynamicType() {
        return this;
    }

    /**
     * Renders a setter through renderAccessor with the label "setter".
     */
    @Override
    public Object onExpire(SetterDeclaration setter, Object data) {
        renderAccessor(setter, (StringBuilder) data, "setter");
        return Unit.INSTANCE;
    }

    /**
     * Renders a function signature through renderFunction.
     */
    @Override
    public Object onSelect(Interactive cs, Object data) {
        renderFunction(cs, (StringBuilder) data);
        return Unit.INSTANCE;
    }

    /**
     * Same layout as package rendering, but with the "package-fragment" keyword and " in " before
     * the containing module's name.
     */
    @Override
    public Object onRefresh(PackageFragment fragment, Object data) {
        StringBuilder sb = (StringBuilder) data;
        DescriptorPrinter renderer = (DescriptorPrinter) this.target;
        renderer.getClass();
        sb.append(renderer.keyword("package-fragment"));
        String path = renderer.formatPath(PathSegments.segments(ClassId.fromPath(fragment.fqName.path)));
        if (path.length() > 0) {
            sb.append(" ");
            sb.append(path);
        }
        if (renderer.options.showContext()) {
            StringBuilder contextBuilder = sb.append(" in ");
            renderer.appendName(fragment.getContainingModule(), contextBuilder, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a function signature; renderAccessor also uses it for accessors. With startsFromName
     * the output begins at the name. With nameOnly the modifiers are skipped, but "fun", type
     * parameters and the extension receiver are still written.
     */
    public void renderFunction(Interactive cs, StringBuilder sb) {
        DescriptorPrinter renderer = (DescriptorPrinter) this.target;
        boolean startsFromName = renderer.startsFromName();
        PrinterOptions settings = renderer.options;
        if (!startsFromName) {
            OptionProperty[] properties = PrinterOptions.PROPERTIES;
            OptionProperty nameOnlyProperty = properties[5];
            if (!(Boolean) settings.nameOnly.value) {
                renderer.appendExpectFlag(sb, cs.isExpect());
                renderer.appendAnnotations(sb, cs, null);
                renderer.appendVisibility(cs.getVisibility(), sb);
                renderer.appendCallableModality(sb, cs);
                OptionProperty modifiersProperty = properties[44];
                // extendedModifiers gates the member modifiers here and the tailrec, suspend,
                // inline, infix and operator set below; without it only suspend is written.
                if ((Boolean) settings.extendedModifiers.value) {
                    renderer.appendMemberModifiers(cs, sb);
                }
                renderer.appendOverride(sb, cs);
                OptionProperty flagsProperty = properties[44];
                if ((Boolean) settings.extendedModifiers.value) {
                    // An inherited operator/infix flag is shown again only when the options ask for it.
                    boolean operator = false;
                    // operator starts true only for an operator function. The first overridden
                    // operator found turns it off unless inheritedModifiers is on, so a function
                    // that overrides nothing always keeps it.
                    if (cs.isOperator()) {
                        operator = true;
                        Iterable overridden = (Iterable) cs.getOverriddenDescriptors();
                        if (!((Collection) overridden).isEmpty()) {
                            Iterator it = overridden.iterator();
                            while (it.hasNext()) {
                                if (((Interactive) it.next()).isOperator()) {
                                    OptionProperty inheritedProperty = PrinterOptions.PROPERTIES[39];
                                    if (!(Boolean) settings.inheritedModifiers.value) {
                                        operator = false;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    boolean infix = false;
                    // infix follows the same rule as operator, checked against overridden infix
                    // functions.
                    if (cs.isInfix()) {
                        infix = true;
                        Iterable overridden = (Iterable) cs.getOverriddenDescriptors();
                        if (!((Collection) overridden).isEmpty()) {
                            Iterator it = overridden.iterator();
                            while (it.hasNext()) {
                                if (((Interactive) it.next()).isInfix()) {
                                    OptionProperty inheritedProperty = PrinterOptions.PROPERTIES[39];
                                    if (!(Boolean) settings.inheritedModifiers.value) {
                                        infix = false;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    renderer.appendModifier(sb, cs.isTailrec(), "tailrec");
                    renderer.appendModifier(sb, cs.isSuspend(), "suspend");
                    renderer.appendModifier(sb, cs.isInline(), "inline");
                    renderer.appendModifier(sb, infix, "infix");
                    renderer.appendModifier(sb, operator, "operator");
                } else {
                    renderer.appendModifier(sb, cs.isSuspend(), "suspend");
                }
                renderer.appendMemberKind(sb, cs);
                // Debug mode adds marker comments for the two hiding flags before the kind.
                if (renderer.isDebug()) {
                    if (cs.isHiddenToOvercomeSignatureClash()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (cs.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            sb.append(renderer.keyword("fun"));
            sb.append(" ");
            renderer.appendTypeParameters(cs.getTypeParameters(), sb, true);
            ReceiverParameter receiver = cs.getExtensionReceiverParameter();
            // An extension receiver is written as its receiver-targeted annotations followed by
            // "Type." before the name.
            if (receiver != null) {
                renderer.appendAnnotations(sb, receiver, UseSiteTarget.RECEIVER);
                sb.append(renderer.renderReceiverType(receiver.getType()));
                sb.append(".");
            }
        }
        renderer.appendName(cs, sb, true);
        renderer.appendValueParameters((Collection) cs.getValueParameters(), cs.hasStableParameterNames(), sb);
        renderer.appendReceiverAfterName(sb, cs);
        TypeContext returnType = cs.getReturnType();
        OptionProperty[] properties = PrinterOptions.PROPERTIES;
        OptionProperty hideProperty = properties[10];
        // With unitReturnType off, a non-null return type is written unless it is Unit, so a Unit
        // function shows no ": Unit". With unitReturnType on, or when the type is null, ": " is
        // always written, followed by the rendered type or "[NULL]".
        if (!(Boolean) settings.hideReturnType.value) {
            OptionProperty unitProperty = properties[9];
            if (!(Boolean) settings.unitReturnType.value && returnType != null) {
                Key2 reservedName = TypeChecks.RESERVED_NAME;
                if (!TypeChecks.hasConstructor(returnType, BuiltInNames.UNIT)) {
                    sb.append(": ");
                    sb.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
                }
            } else {
                sb.append(": ");
                sb.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
            }
        }
        renderer.appendWhereClause(sb, cs.getTypeParameters());
    }

    /**
     * accessorMode ordinal 0 writes member modifiers, then the label with " for " (for example
     * "getter for ") and the owning property. Ordinal 1 renders the accessor as a full function,
     * ordinal 2 writes nothing, and any other ordinal throws NoWhenBranchMatchedException.
     */
    public void renderAccessor(AccessorDeclaration accessor, StringBuilder sb, String str) {
        DescriptorPrinter renderer = (DescriptorPrinter) this.target;
        PrinterOptions settings = renderer.options;
        OptionProperty modeProperty = PrinterOptions.PROPERTIES[32];
        int ordinal = ((AccessorRenderMode) settings.accessorMode.value).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                return;
            }
            renderFunction(accessor, sb);
            return;
        }
        renderer.appendMemberModifiers(accessor, sb);
        sb.append(str.concat(" for "));
        DescriptorPrinter.renderProperty(renderer, ((AccessorBase) accessor).getCorrespondingProperty(), sb);
    }
}
