/*
 * Holds a set of unrelated static helpers and a multi-interface object whose behaviour is chosen
 * by an int mode. The helpers cover piecewise-linear interpolation, length-prefixed encoding of
 * protocol names, and qualifier-driven enhancement of types. In that enhancement, enhanceType and
 * enhanceTypeArguments call each other recursively and move one shared qualifier index forward as
 * they go. Snapshot helpers come in pairs: detachSnapshot is undone by restoreSnapshot, and
 * withSnapshot runs a block under a temporary read observer. toStatsReport flattens parallel stats
 * lists into entries, totals and per-state counts, while the instance methods mostly return fixed
 * results, with mode picking branches in init and toString.
 */
package app.core;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NotNullTypeParameterImpl;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference0;

import kotlin.jvm.functions.Function0;

import com.spotify.messages.EventSenderStats2NonAuth;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;

import java.io.EOFException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptySet;

public final class ProcessingHelper implements ResultHandler2, SerializerFactory, SubtitleFactory, StackTraceFilter, Init, FormatCapabilities, ProcessingStep {
    /**
     * Set once at construction; init and toString switch on it to pick the behaviour for the
     * instance.
     */
    public final int mode;

    public ProcessingHelper(int i) {
        this.mode = i;
    }

    /** Piecewise-linear lookup on |f| with the sign kept; past the last key it scales linearly. */
    public static final float interpolate(float f, float[] keys, float[] values) {
        float abs = Math.abs(f);
        float signum = Math.signum(f);
        // keys must be sorted ascending for binarySearch; a negative result encodes the insertion
        // point as -(point) - 1.
        int binarySearch = Arrays.binarySearch(keys, abs);
        if (binarySearch >= 0) {
            return values[binarySearch] * signum;
        }
        // These steps recover the insertion point into i2 and the key just below it into i3; for
        // keys {1,2} and |f| = 1.5, binarySearch gives -2, so i2 = 1 and i3 = 0.
        int i = binarySearch + 1;
        int i2 = -i;
        int i3 = i2 - 1;
        // Above the last key the result is extrapolated along the line from the origin through the
        // last pair, using the signed f; for keys {1,2} and values {10,30}, f = 4 gives (30/2)*4 =
        // 60, and a zero last key gives 0 rather than dividing by zero.
        if (i3 >= keys.length - 1) {
            float f2 = keys[keys.length - 1];
            float f3 = values[keys.length - 1];
            return f2 == 0.0f ? 0.0f : (f3 / f2) * f;
        }
        float f5;
        float f6;
        float f7;
        float f8;
        // Below the first key the segment starts at the origin (0,0); with the keys above, |f| =
        // 0.5 gives 10*0.5 = 5.
        if (i3 == -1) {
            f6 = keys[0];
            f8 = values[0];
            f5 = 0.0f;
            f7 = 0.0f;
        } else {
            f5 = keys[i3];
            f6 = keys[i2];
            f7 = values[i3];
            f8 = values[i2];
        }
        // The fraction t is taken across the bracketing segment, with 0 for a zero-width segment
        // and a clamp to [0,1]; for |f| = 1.5 between (1,10) and (2,30), t = 0.5 gives 20, and f =
        // -1.5 returns -20.
        float f9 = f5 == f6 ? 0.0f : (abs - f5) / (f6 - f5);
        return (((f8 - f7) * Math.max(0.0f, Math.min(1.0f, f9))) + f7) * signum;
    }

    /**
     * Drops every HTTP_1_0 entry, keeps the order of the rest, and maps each protocol to its value
     * string; the list is expected to hold only Protocol elements.
     */
    public static ArrayList filterProtocolNames(List list) {
        Iterable<Protocol> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Protocol protocol : iterable) {
            if (protocol != Protocol.HTTP_1_0) {
                arrayList.add(protocol);
            }
        }
        // For a Collection, the helper uses its size as the capacity, so the output list is sized
        // once.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).value);
        }
        return arrayList2;
    }

    /**
     * Chooses a projection for a source type from the highest flag bit of the variance and the
     * type's kind, and resolves the variance first by setting flag 1 when it is not resolved.
     */
    public static TypeProjection mapKotlinType(SourceTypeInfo type, TypeVariance typeVariance, TypeContext mapTypeAliases) {
        if (!typeVariance.isResolved) {
            typeVariance = typeVariance.withFlag(1);
        }
        // Bit value 2 maps straight to the alias context with tag 1, values 0 and 1 fall through
        // to the kind checks, and any other value throws.
        int i = Strings2.highestBit(typeVariance.flags);
        if (i != 0 && i != 1) {
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
            return new MappedKotlinType(1, mapTypeAliases);
        }
        // Kinds 1 and 3 keep z true; kind 2 clears it, so the mapped Kotlin type is returned
        // instead of the alias or raw handling.
        int kind = type.getKind();
        boolean z = true;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    throw null;
                }
            } else {
                z = false;
            }
        }
        if (!z) {
            return new MappedKotlinType(1, TypeMapper.mapType(type).mapToKotlin());
        }
        // When the alias context's constructor has source type parameters, it is returned with tag
        // 3; only a parameterless constructor falls back to a raw type.
        if (!((Collection) mapTypeAliases.getConstructorValue().getSourceTypes()).isEmpty()) {
            return new MappedKotlinType(3, mapTypeAliases);
        }
        return TypeUtils.rawTypeFor(type, typeVariance);
    }

    /**
     * Encodes the filtered protocol names one after another, each preceded by a varint holding its
     * length() value, and returns the bytes read back out of the buffer.
     */
    public static byte[] encodeStrings(List list) throws EOFException {
        Buffer3 buffer3 = new Buffer3();
        ArrayList filterProtocolNames = filterProtocolNames(list);
        int size = filterProtocolNames.size();
        for (int i = 0; i < size; i++) {
            String str = (String) filterProtocolNames.get(i);
            int length = str.length();
            buffer3.writeVarint(length);
            buffer3.writeUtf8(str, 0, length);
        }
        // Reading exactly size bytes drains everything written above; the EOFException comes from
        // this read.
        return buffer3.readByteArray(buffer3.size);
    }

    /**
     * Enhances one type against the qualifiers at index i and then recurses into its arguments. i2
     * tells the position: 1 and 2 are the first and second bound of a flexible type, and 3 is a
     * plain type. z is the raw flag, and z2 is passed on unchanged. The result holds the new type,
     * or null when nothing changed, plus how many qualifier indices were used.
     */
    public static EnhancementResult enhanceTypeArguments(KotlinType type, SwitchCallback2 qualifiers, int i, int i2, boolean z, boolean z2) {
        // Arguments are enhanced unless the type is raw and z2 is set; in that case every argument
        // keeps its original projection and uses no qualifier index.
        boolean z3 = !(z && z2);
        boolean z4 = i2 != 3;
        // A plain type without arguments, or a type without a declaring classifier, uses exactly
        // one index and is left unchanged.
        if (!z4 && type.getArguments().isEmpty()) {
            return new EnhancementResult(null, 1, false);
        }
        ClassifierDescriptor declarationDescriptor = type.getConstructorValue().getDeclarationDescriptor();
        if (declarationDescriptor == null) {
            return new EnhancementResult(null, 1, false);
        }
        TypeQualifiers typeQualifiers = (TypeQualifiers) qualifiers.invoke(i);
        AnnotationsHolder annotationsHolder = AnnotationDescriptors.NULLABILITY;
        ClassifierDescriptor mapped;
        // Swap between the mutable and read-only variant of a collection class when the qualifiers ask for it.
        mapping: {
            // Only flexible bounds of a class type are mapped: read-only qualifiers turn a mutable
            // class on the first bound into its read-only counterpart, and mutable qualifiers do
            // the reverse on the second bound. Any class missing from the lookup table stays
            // unmapped.
            if (i2 != 3 && declarationDescriptor instanceof ClassDescriptor) {
                if (typeQualifiers.mutability == Mutability.READ_ONLY && i2 == 1) {
                    ClassDescriptor classDescriptor = (ClassDescriptor) declarationDescriptor;
                    String prefix = CollectionClassMap.prefix;
                    QualifiedName qualifiedName = DescriptorNames.qualifiedName(classDescriptor);
                    HashMap mutableToReadOnly = CollectionClassMap.mutableToReadOnly;
                    if (mutableToReadOnly.containsKey(qualifiedName)) {
                        ClassPath classPath = (ClassPath) mutableToReadOnly.get(DescriptorNames.qualifiedName(classDescriptor));
                        if (classPath == null) {
                            throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                        }
                        mapped = TypeMapper.mapType(classDescriptor).findClass(classPath);
                        break mapping;
                    }
                }
                Mutability mutable = Mutability.MUTABLE;
                if (typeQualifiers.mutability == mutable && i2 == 2) {
                    ClassDescriptor classDescriptor = (ClassDescriptor) declarationDescriptor;
                    String prefix = CollectionClassMap.prefix;
                    QualifiedName qualifiedName = DescriptorNames.qualifiedName(classDescriptor);
                    HashMap readOnlyToMutable = CollectionClassMap.readOnlyToMutable;
                    if (readOnlyToMutable.containsKey(qualifiedName)) {
                        QualifiedName qualifiedName2 = DescriptorNames.qualifiedName(classDescriptor);
                        String prefix2 = CollectionClassMap.prefix;
                        ClassPath classPath = (ClassPath) readOnlyToMutable.get(qualifiedName2);
                        if (classPath == null) {
                            throw new IllegalArgumentException("Given class " + classDescriptor + " is not a read-only collection");
                        }
                        mapped = TypeMapper.mapType(classDescriptor).findClass(classPath);
                    } else {
                        mapped = null;
                    }
                } else {
                    mapped = null;
                }
            } else {
                mapped = null;
            }
        }
        Boolean forced;
        // forced becomes the marked-nullable value of the rebuilt type (TRUE or FALSE), or null to
        // keep the type's own nullability; plain types (i2 == 3) never force it here.
        if (i2 != 3) {
            Nullability nullability = typeQualifiers.nullability;
            int ordinal;
            if (nullability == null) {
                ordinal = -1;
            } else {
                ordinal = NullabilityWhenMappings.$SwitchMap$p$Nullability[nullability.ordinal()];
            }
            if (ordinal == 1) {
                forced = Boolean.TRUE;
            } else if (ordinal == 2) {
                forced = Boolean.FALSE;
            } else {
                forced = null;
            }
        } else {
            forced = null;
        }
        TypeArguments credentials;
        // Arguments are re-bound to the mapped class's type parameters when a mapping exists,
        // otherwise to the original constructor's parameters.
        if (mapped == null || (credentials = mapped.getCredentials()) == null) {
            credentials = type.getConstructorValue();
        }
        // The type itself takes index i, so its first argument starts at i + 1 and each argument
        // moves the index on by the count its own enhancement used.
        int i3 = i + 1;
        Iterable iterable = (Iterable) type.getArguments();
        Iterable iterable2 = (Iterable) credentials.getSourceTypes();
        Iterator it = iterable.iterator();
        Iterator it2 = iterable2.iterator();
        ArrayList arrayList = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(iterable, 10), CollectionsKt.collectionSizeOrDefault(iterable2, 10)));
        // Arguments and parameters are walked in step, and the walk stops at the shorter of the
        // two lists.
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            SourceTypeInfo parameter = (SourceTypeInfo) it2.next();
            TypeProjection projection = (TypeProjection) next;
            EnhancedResult result;
            if (!z3) {
                result = new EnhancedResult(0, 6, (Object) null);
            } else if (!projection.isStarProjection()) {
                result = enhanceType(projection.getType().unwrap(), qualifiers, i3, z2);
            } else if (((TypeQualifiers) qualifiers.invoke(i3)).nullability == Nullability.FORCE_FLEXIBILITY) {
                KotlinTypeBase unwrapped = projection.getType().unwrap();
                result = new EnhancedResult(1, 6, TypeChecks.unionOf(ComposableUtils.getLowerBound(unwrapped).withNullable(false), ComposableUtils.getUpperBound(unwrapped).withNullable(true)));
            } else {
                result = new EnhancedResult(1, 6, (Object) null);
            }
            i3 += result.count;
            KotlinTypeBase enhanced = (KotlinTypeBase) result.value;
            // A null entry means the original projection stays. When the class was mapped, an
            // unenhanced argument must still be rebuilt against the new parameter, as a copy of
            // the original type or as a fresh star projection.
            arrayList.add(enhanced != null ? TypeArgumentFactory.create(enhanced, projection.getProjectionKind(), parameter)
                    : mapped != null && !projection.isStarProjection() ? TypeArgumentFactory.create(projection.getType(), projection.getProjectionKind(), parameter) : mapped != null ? TypeUtils.starProjection(parameter) : null);
        }
        // i4 is the total index span of this type and its arguments; for a plain type with one
        // argument that has no arguments of its own, starting at i = 0, the walk ends at 2, so i4
        // = 2.
        int i4 = i3 - i;
        changed: {
            // With no mapping, no forced nullability and no argument enhanced, there is nothing to
            // rebuild, so only the consumed count is returned.
            if (mapped == null && forced == null) {
                if (!arrayList.isEmpty()) {
                    for (TypeProjection projection : (ArrayList<TypeProjection>) arrayList) {
                        if (projection == null) {
                            continue;
                        }
                        break changed;
                    }
                }
                return new EnhancementResult(null, i4, false);
            }
        }
        AnnotationCollection annotations = type.getAnnotations();
        AnnotationsHolder mutability = AnnotationDescriptors.MUTABILITY;
        AnnotationsHolder mutabilityAnnotation = mapped == null ? null : mutability;
        AnnotationsHolder nullabilityAnnotation = AnnotationDescriptors.NULLABILITY;
        // The original annotations are kept, and a mutability marker and a nullability marker are
        // added only when a mapping or forced nullability was applied; a single remaining
        // collection is used directly instead of being wrapped.
        List list = ArrayHelpers.filterNotNull(new AnnotationCollection[]{annotations, mutabilityAnnotation, forced != null ? nullabilityAnnotation : null});
        int size = ((ArrayList) list).size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected");
        }
        TypeAttributes attributes = UiHelpers3.singleEntrySet(size != 1 ? new AnnotationsHolder(1, CollectionsKt.toList(list)) : (AnnotationCollection) CollectionsKt.single(list));
        Iterable iterable3 = (Iterable) type.getArguments();
        Iterator it3 = arrayList.iterator();
        Iterator it4 = iterable3.iterator();
        ArrayList arrayList2 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(arrayList, 10), CollectionsKt.collectionSizeOrDefault(iterable3, 10)));
        // Each enhanced projection replaces the original at the same position, and every other
        // position keeps the original.
        while (it3.hasNext() && it4.hasNext()) {
            Object next = it3.next();
            TypeProjection original = (TypeProjection) it4.next();
            TypeProjection enhanced = (TypeProjection) next;
            if (enhanced != null) {
                original = enhanced;
            }
            arrayList2.add(original);
        }
        KotlinType defaultTypeFor = TypeChecks.createDeferredType(arrayList2, attributes, credentials, forced != null ? forced.booleanValue() : type.isMarkedNullable());
        // Qualifiers flagged flexible wrap the rebuilt type. changed is reported only for forced
        // nullability that the qualifiers mark as forced, and enhanceType uses that flag to decide
        // whether to wrap the result around the original.
        KotlinType resultType = typeQualifiers.isFlexible ? new NotNullTypeParameterImpl(defaultTypeFor) : defaultTypeFor;
        boolean isChanged = forced != null && typeQualifiers.isForced;
        return new EnhancementResult(resultType, i4, isChanged);
    }

    /**
     * Enhances a type starting at qualifier index i and returns the new type, or null when
     * unchanged, together with the number of indices used. Error types use one index and are never
     * changed.
     */
    public static EnhancedResult enhanceType(KotlinTypeBase type, SwitchCallback2 qualifiers, int i, boolean z) {
        KotlinTypeBase kotlinType = null;
        if (UiHelpers4.isErrorType(type)) {
            return new EnhancedResult(1, 6, (Object) null);
        }
        if (!(type instanceof DelegatingSupport)) {
            if (!(type instanceof KotlinType)) {
                throw new NoWhenBranchMatchedException();
            }
            // A plain type is enhanced as position 3 and is wrapped around the original type only
            // when the enhancement reports changed.
            EnhancementResult enhanceTypeArguments = enhanceTypeArguments((KotlinType) type, qualifiers, i, 3, false, z);
            KotlinTypeBase enhanced = (KotlinType) enhanceTypeArguments.type;
            if (enhanceTypeArguments.changed) {
                kotlinType = GenericUtils.wrapModifierChain(type, enhanced);
            } else {
                kotlinType = enhanced;
            }
            return new EnhancedResult(enhanceTypeArguments.count, 6, kotlinType);
        }
        boolean areEqual = type instanceof RawTypeImpl;
        DelegatingSupport flexibleType = (DelegatingSupport) type;
        // Both bounds of a flexible type start at the same index, so they read the same
        // qualifiers, and the count is taken from the first bound alone.
        EnhancementResult enhanceTypeArguments2 = enhanceTypeArguments(flexibleType.primary, qualifiers, i, 1, areEqual, z);
        EnhancementResult enhanceTypeArguments3 = enhanceTypeArguments(flexibleType.secondary, qualifiers, i, 2, areEqual, z);
        KotlinType type2 = (KotlinType) enhanceTypeArguments3.type;
        KotlinType type3 = (KotlinType) enhanceTypeArguments2.type;
        // When neither bound changed, the result stays null. Otherwise any bound that was not
        // enhanced falls back to its original, and raw types are rebuilt as raw.
        if ((type3 != null) || type2 != null) {
            if (enhanceTypeArguments2.changed || enhanceTypeArguments3.changed) {
                KotlinTypeBase bound = type3;
                if (type2 != null) {
                    if (type3 == null) {
                        type3 = type2;
                    }
                    // With changed set, the result is the union of both enhanced bounds, or the
                    // one enhanced bound when the second is null; it is then wrapped around the
                    // original type.
                    bound = TypeChecks.unionOf(type3, type2);
                }
                kotlinType = GenericUtils.wrapModifierChain(type, bound);
            } else {
                KotlinType kotlinType2 = flexibleType.secondary;
                KotlinType kotlinType3 = flexibleType.primary;
                if (areEqual) {
                    if (type3 == null) {
                        type3 = kotlinType3;
                    }
                    if (type2 == null) {
                        type2 = kotlinType2;
                    }
                    kotlinType = new RawTypeImpl(type3, type2);
                } else {
                    if (type3 == null) {
                        type3 = kotlinType3;
                    }
                    if (type2 == null) {
                        type2 = kotlinType2;
                    }
                    kotlinType = TypeChecks.unionOf(type3, type2);
                }
            }
        }
        return new EnhancedResult(enhanceTypeArguments2.count, 6, kotlinType);
    }

    /**
     * Returns the snapshot that ClockSource.SOURCE holds for the calling thread, which may be
     * null.
     */
    public static Snapshot getCurrentSnapshot() {
        return (Snapshot) ClockSource.SOURCE.getThreadSnapshot();
    }

    /**
     * Tests the JVM name system property; if the property is unset, equals gets null and the
     * result is false.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Lets the caller run with no read observer. A transparent snapshot whose creationTime matches
     * ResourcesKt.current() is reused in place, with its observer cleared. Any other snapshot is
     * covered by a new transparent child that is entered and returned. The cleared observer is not
     * returned, so a caller that needs it back must read it first and later hand it to
     * restoreSnapshot.
     */
    public static Snapshot detachSnapshot(Snapshot snapshot) {
        Snapshot snapshot2 = snapshot;
        if (snapshot2 instanceof DelegatingSpan) {
            DelegatingSpan delegatingSpan = (DelegatingSpan) snapshot2;
            if (delegatingSpan.creationTime == ResourcesKt.current()) {
                delegatingSpan.startBound = null;
                return snapshot2;
            }
        }
        if (snapshot2 instanceof NestedSnapshot) {
            NestedSnapshot nestedSnapshot = (NestedSnapshot) snapshot2;
            if (nestedSnapshot.creationTime == ResourcesKt.current()) {
                nestedSnapshot.context = null;
                return snapshot2;
            }
        }
        // The child gets no observer and is entered at once; the snapshot it replaced is not kept
        // here, so the caller passes its own reference to restoreSnapshot.
        Snapshot m = ClockSource.createTransparentSnapshot(snapshot2, null, false);
        m.enter();
        return m;
    }

    /**
     * Returns a holder of the non-null lower bound when the type qualifies for raw treatment, or
     * null when it does not; an existing holder is returned as it is.
     */
    public static SpecialTypeHolder tryCreateRawType(KotlinTypeBase type, boolean z) {
        boolean isReachableFrom;
        if (type instanceof SpecialTypeHolder) {
            return (SpecialTypeHolder) type;
        }
        type.getConstructorValue();
        // Only types whose classifier is a SourceTypeInfo, or nullable simple types, can qualify.
        // A type-parameter reference that does not come from an outer scope always qualifies.
        if ((type.getConstructorValue().getDeclarationDescriptor() instanceof SourceTypeInfo) || (type instanceof NullableSimpleType)) {
            ClassifierDescriptor declarationDescriptor = type.getConstructorValue().getDeclarationDescriptor();
            TypeParameterRef typeParameterRef = declarationDescriptor instanceof TypeParameterRef ? (TypeParameterRef) declarationDescriptor : null;
            if (typeParameterRef == null || typeParameterRef.fromOuter) {
                if (z && (type.getConstructorValue().getDeclarationDescriptor() instanceof SourceTypeInfo)) {
                    isReachableFrom = TypeUtils.hasDeclarationFlag(type);
                } else {
                    // Otherwise the type qualifies only when the ANY arguments cannot reach its
                    // lower bound under the default rules, unless z is set for a SourceTypeInfo
                    // classifier, in which case its declaration flag decides.
                    isReachableFrom = !EpisodeUiKt.isReachableFrom(BuiltinTypes.ANY.getArguments(), ComposableUtils.getLowerBound(type), ReachabilityRules.DEFAULT);
                }
            } else {
                isReachableFrom = true;
            }
        } else {
            isReachableFrom = false;
        }
        if (isReachableFrom) {
            if (type instanceof DelegatingSupport) {
                DelegatingSupport flexibleType = (DelegatingSupport) type;
                // A flexible type's two bound constructors are checked against each other before
                // the holder is built.
                TypeConstructorChecks.check(flexibleType.primary.getConstructorValue(), flexibleType.secondary.getConstructorValue());
            }
            return new SpecialTypeHolder(ComposableUtils.getLowerBound(type).withNullable(false), z);
        }
        return null;
    }

    /**
     * Runs block with function1 added as a read observer and returns the block's result; a null
     * observer runs the block directly.
     */
    public static Object withSnapshot(SnapshotObserver function1, Function0 block) {
        if (function1 == null) {
            return block.invoke();
        }
        Snapshot current = (Snapshot) ClockSource.SOURCE.getThreadSnapshot();
        // A transparent snapshot created under the current ResourcesKt.current() value is reused:
        // its start observer is merged with function1 for the call, and both bounds are put back
        // in finally, so a throwing block leaves them unchanged.
        if (current instanceof DelegatingSpan) {
            DelegatingSpan delegatingSpan = (DelegatingSpan) current;
            if (delegatingSpan.creationTime == ResourcesKt.current()) {
                SnapshotObserver function12 = delegatingSpan.startBound;
                SnapshotObserver function13 = delegatingSpan.targetBound;
                try {
                    ((DelegatingSpan) current).startBound = ClockSource.mergeHandler(function1, function12, true);
                    ((DelegatingSpan) current).targetBound = function13;
                    return block.invoke();
                } finally {
                    delegatingSpan.startBound = function12;
                    delegatingSpan.targetBound = function13;
                }
            }
        }
        Snapshot createNonObservableSnapshot;
        // Any other non-global snapshot gets a nested child carrying the observer; for a global or
        // absent snapshot, a transparent DelegatingSpan wraps it instead.
        if (current != null && !(current instanceof GlobalSnapshot)) {
            if (function1 == null) {
                return block.invoke();
            }
            createNonObservableSnapshot = current.takeNested(function1);
        } else {
            createNonObservableSnapshot = new DelegatingSpan(current instanceof GlobalSnapshot ? (GlobalSnapshot) current : null, function1, null, true, false);
        }
        Object invoke;
        // The previous snapshot is restored before the child is disposed, so the thread never
        // keeps a disposed snapshot as current, and dispose still runs if enter or block throws.
        try {
            Snapshot enter = createNonObservableSnapshot.enter();
            try {
                invoke = block.invoke();
            } finally {
                Snapshot.restore(enter);
            }
        } finally {
            createNonObservableSnapshot.dispose();
        }
        return invoke;
    }

    /**
     * Converts the stats message into a report with three parts. Per-key entries come from flat
     * parallel lists, totals are keyed by name, and nonzero per-state counts become ranges. Names
     * are looked up through indices into getNames().
     */
    public static StatsReport toStatsReport(EventSenderStats2NonAuth auth) {
        EventSenderStats2NonAuth this_toStatsReport = auth;
        ArrayList arrayList;
        ArrayList arrayList2 = new ArrayList();
        int i = this_toStatsReport.getKeysCount();
        int y = this_toStatsReport.getKeyEntryCountsCount();
        // Entries are read only when every key has an entry count; if the two counts differ, the
        // entry list is left empty.
        if (i == y) {
            int i3 = 0;
            int i4 = 0;
            for (Object obj : this_toStatsReport.getKeysList()) {
                int i5 = i3 + 1;
                // This guards against the running index wrapping to a negative value after
                // overflow.
                if (i3 < 0) {
                    CollectionsIndex.throwIndexOverflow();
                    throw null;
                }
                StatsEntry statsEntry = (StatsEntry) obj;
                // Entry counts are per key, so the end of this key's range is relative to where it starts.
                int intValue = ((Integer) this_toStatsReport.getKeyEntryCountsList().get(i3)).intValue() + i4;
                for (; i4 < intValue; i4++) {
                    // The flat entry lists must hold at least as many items as the entry counts
                    // add up to, or these get calls throw; with counts [2,1], key 0 reads entries
                    // 0 and 1 and key 1 reads entry 2.
                    Integer nameIndex = (Integer) this_toStatsReport.getEntryNameIndicesList().get(i4);
                    String str = (String) this_toStatsReport.getNames().get(nameIndex);
                    Long longValue = (Long) this_toStatsReport.getEntryCountsList().get(i4);
                    Long longValue2 = (Long) this_toStatsReport.getEntryMinimaList().get(i4);
                    Long longValue3 = (Long) this_toStatsReport.getEntryMaximaList().get(i4);
                    // The key string joins the entry's elements with no separator; the record id
                    // is the name, an underscore, and that key.
                    String key = CollectionsKt.joinToString(statsEntry, "", null, null, EntryFormatters.ELEMENT, 30);
                    String m = str + "_" + key;
                    byte[] bytes = statsEntry.toBytes();
                    long minimum = longValue2;
                    long maximum = longValue3;
                    arrayList2.add(new StatsRecord(m, str, bytes, key, longValue, minimum, maximum));
                }
                // The cursor is already at intValue when the loop exits; it carries the start of
                // the next key's range.
                i4 = intValue;
                i3 = i5;
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i7 = 0;
        for (Object obj3 : this_toStatsReport.getTotalNameIndicesList()) {
            int i8 = i7 + 1;
            if (i7 < 0) {
                CollectionsIndex.throwIndexOverflow();
                throw null;
            }
            int size = this_toStatsReport.getNames().size();
            int intValue2 = ((Integer) obj3).intValue();
            // A total is recorded only for a name index inside the names range that has a matching
            // totals item; other indices are skipped without error.
            if (intValue2 >= 0 && intValue2 < size && this_toStatsReport.getTotalsCount() > i7) {
                // The long total is narrowed to int, so values beyond the int range are truncated.
                // A repeated name overwrites its earlier value but keeps its first insertion
                // position.
                linkedHashMap.put(this_toStatsReport.getNames().get(Integer.valueOf(intValue2)), Integer.valueOf((int) ((Number) this_toStatsReport.getTotalsList().get(i7)).longValue()));
            }
            i7 = i8;
        }
        ArrayList arrayList3 = new ArrayList();
        if (this_toStatsReport.getStateNameIndicesCount() != 0) {
            ArrayList arrayList4 = new ArrayList();
            // Each of the seven states is paired with a supplier for its own count list, which is
            // indexed in step with the state name indices; toMap keeps the pairs in array order.
            Pair[] pairArr = new Pair[7];
            StatsState statsState = StatsState.ENTERED;
            PropertyReference0 propertyReference0 = new PropertyReference0(0, this_toStatsReport, EventSenderStats2NonAuth.class, "getStatesListEnteredCountsTotalList",
                    "getStatesListEnteredCountsTotalList()Ljava/util/List;", 0, 4);
            StatsSupplier statsSupplier = new StatsSupplier(propertyReference0);
            pairArr[0] = new Pair(statsState, statsSupplier);
            StatsState statsState2 = StatsState.REJECTED_CLIENT;
            PropertyReference0 propertyReference02 = new PropertyReference0(0, this_toStatsReport, EventSenderStats2NonAuth.class, "getStatesListRejectedClientCountsTotalList",
                    "getStatesListRejectedClientCountsTotalList()Ljava/util/List;", 0, 5);
            StatsSupplier statsSupplier2 = new StatsSupplier(propertyReference02);
            pairArr[1] = new Pair(statsState2, statsSupplier2);
            StatsState statsState3 = StatsState.DROPPED;
            PropertyReference0 propertyReference03 = new PropertyReference0(0, this_toStatsReport, EventSenderStats2NonAuth.class, "getStatesListDroppedCountsTotalList",
                    "getStatesListDroppedCountsTotalList()Ljava/util/List;", 0, 6);
            StatsSupplier statsSupplier3 = new StatsSupplier(propertyReference03);
            pairArr[2] = new Pair(statsState3, statsSupplier3);
            StatsState statsState4 = StatsState.PERSISTED;
            PropertyReference0 propertyReference04 = new PropertyReference0(0, this_toStatsReport, EventSenderStats2NonAuth.class, "getStatesListPersistedCountsTotalList",
                    "getStatesListPersistedCountsTotalList()Ljava/util/List;", 0, 7);
            StatsSupplier statsSupplier4 = new StatsSupplier(propertyReference04);
            pairArr[3] = new Pair(statsState4, statsSupplier4);
            StatsState statsState5 = StatsState.REJECTED_BACKEND;
            PropertyReference0 propertyReference05 = new PropertyReference0(0, this_toStatsReport, EventSenderStats2NonAuth.class, "getStatesListRejectedBackendCountsTotalList",
                    "getStatesListRejectedBackendCountsTotalList()Ljava/util/List;", 0, 8);
            StatsSupplier statsSupplier5 = new StatsSupplier(propertyReference05);
            pairArr[4] = new Pair(statsState5, statsSupplier5);
            StatsState statsState6 = StatsState.DELIVERED;
            PropertyReference0 propertyReference06 = new PropertyReference0(0, this_toStatsReport, EventSenderStats2NonAuth.class, "getStatesListDeliveredCountsTotalList",
                    "getStatesListDeliveredCountsTotalList()Ljava/util/List;", 0, 9);
            StatsSupplier statsSupplier6 = new StatsSupplier(propertyReference06);
            pairArr[5] = new Pair(statsState6, statsSupplier6);
            StatsState statsState7 = StatsState.DELETED;
            PropertyReference0 propertyReference07 = new PropertyReference0(0, this_toStatsReport, EventSenderStats2NonAuth.class, "getStatesListDeletedCountsTotalList",
                    "getStatesListDeletedCountsTotalList()Ljava/util/List;", 0, 10);
            StatsSupplier statsSupplier7 = new StatsSupplier(propertyReference07);
            pairArr[6] = new Pair(statsState7, statsSupplier7);
            Map map = MapsKt.toMap(pairArr);
            Iterator it = this_toStatsReport.getStateNameIndicesList().iterator();
            int i9 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i10 = i9 + 1;
                if (i9 < 0) {
                    CollectionsIndex.throwIndexOverflow();
                    throw null;
                }
                Integer nameIndex = (Integer) next;
                String str2 = (String) this_toStatsReport.getNames().get(nameIndex);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    StatsState statsState8 = (StatsState) entry.getKey();
                    List list = (List) ((Function0) ((StatsSupplier) entry.getValue()).value).invoke();
                    // A state is reported for a name only when its list reaches that index and the
                    // count is above zero, so a name can yield anywhere from none to seven ranges.
                    if (list.size() > i9 && ((Number) list.get(i9)).longValue() > 0L) {
                        long count = ((Number) list.get(i9)).longValue();
                        arrayList4.add(new TimeRange(str2, count, 0L, statsState8));
                    }
                }
                i9 = i10;
            }
            arrayList = arrayList4;
        } else {
            arrayList = arrayList3;
        }
        return new StatsReport(arrayList2, linkedHashMap, arrayList);
    }

    /**
     * Undoes detachSnapshot: snapshot is the one seen before the call, snapshot2 is the one it
     * returned, and function1 is the observer to put back.
     */
    public static void restoreSnapshot(Snapshot snapshot, Snapshot snapshot2, SnapshotObserver function1) {
        // The same object means the transparent snapshot was reused, so its observer is
        // reinstalled; a non-transparent snapshot cannot be reused, so that case throws.
        if (snapshot == snapshot2) {
            if (snapshot instanceof DelegatingSpan) {
                ((DelegatingSpan) snapshot).startBound = function1;
            } else if (snapshot instanceof NestedSnapshot) {
                ((NestedSnapshot) snapshot).context = function1;
            } else {
                throw new IllegalStateException(("Non-transparent snapshot was reused: " + snapshot).toString());
            }
        } else {
            // Otherwise the earlier snapshot becomes current again before the child created for it
            // is disposed.
            Snapshot.restore(snapshot);
            snapshot2.dispose();
        }
    }

    /**
     * Each call returns a fresh ClearableObjectArray, whatever class is asked for.
     */
    @Override
    public final Serializer newSerializer(Class clazz) {
        return new ClearableObjectArray();
    }

    /**
     * Along with canHandle returning false and getFlagCount returning 1, this makes the factory
     * accept no subtitle format.
     */
    @Override
    public final Renderer rejectUnsupportedFormat(Format2 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * Returns the first model plus its effects. Mode 23 handles a service response; every other
     * mode passes a PayloadHolder model on with no effects.
     */
    @Override
    public final First init(Object p1) {
        First b;
        switch (this.mode) {
            case 23:
                ServiceResponse serviceResponse = (ServiceResponse) p1;
                ServiceUri serviceUri = serviceResponse.uri;
                // A response whose uri is not a text value passes through unchanged, with no
                // effects.
                if (!(serviceUri instanceof TextValue2)) {
                    b = First.first(serviceResponse);
                } else {
                    TextValue2 textValue2 = (TextValue2) serviceUri;
                    // A host ending in the fixed suffix keeps its model and adds one host-pattern
                    // effect for that host.
                    if (StringUtils.endsWith(textValue2.value, ".spotify.com", false)) {
                        b = First.first(serviceResponse, Collections.singleton(new HostPattern(textValue2.value)));
                    } else {
                        // Any other text host is rewritten to a proxy uri in a new response, with
                        // an explicitly empty effect set.
                        b = First.first(new ServiceResponse(new ProxyUri(textValue2.value)), EmptySet.INSTANCE);
                    }
                }
                return b;
            default:
                return First.first((PayloadHolder) p1);
        }
    }

    @Override
    public final void onEvent(int i, Serializable serializable) {
    }

    @Override
    public final int getFlagCount(Format2 format) {
        return 1;
    }

    /** Collapses repeated runs of frames, keeping at most ten copies of each run. */
    @Override
    public final StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames) {
        HashMap hashMap = new HashMap();
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[frames.length];
        // i counts the frames written, and i3 counts the copies of the current repeated run,
        // starting at 1 for its first plain copy.
        int i3 = 1;
        int i = 0;
        int next;
        for (int i4 = 0; i4 < frames.length; i4 = next + 1) {
            StackTraceElement stackTraceElement = frames[i4];
            // A frame seen before suggests a run whose period is the gap since it was last seen;
            // the run counts as repeated only if the whole next window fits and matches the
            // previous window frame by frame.
            Integer num = (Integer) hashMap.get(stackTraceElement);
            collapsed: {
                if (num != null) {
                    int intValue = num;
                    int i5 = i4 - intValue;
                    if (i4 + i5 <= frames.length) {
                        int i6 = 0;
                        while (true) {
                            if (i6 >= i5) {
                                int i7 = i4 - num.intValue();
                                // Repeats are copied only while i3 is below 10, so a run keeps its
                                // first copy plus nine repeats; for frames A B repeated 12 times,
                                // 20 frames remain.
                                if (i3 < 10) {
                                    System.arraycopy(frames, i4, stackTraceElementArr, i, i7);
                                    i += i7;
                                    i3++;
                                }
                                i7--;
                                // The loop advances by next + 1, which skips past the whole
                                // matched window; for A B A B at index 2, the period is 2, next is
                                // 3, and the scan resumes at 4.
                                next = i7 + i4;
                                break collapsed;
                            }
                            if (!frames[intValue + i6].equals(frames[i4 + i6])) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                // A frame that does not start a repeated run is copied alone and resets the copy
                // counter.
                stackTraceElementArr[i] = frames[i4];
                i++;
                i3 = 1;
                next = i4;
            }
            // Only the index where each step starts is recorded, so later periods are measured
            // from the start of the last window.
            hashMap.put(stackTraceElement, i4);
        }
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[i];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, i);
        // When nothing was dropped, the original array is returned and the trimmed copy is
        // discarded.
        return i < frames.length ? stackTraceElementArr2 : frames;
    }

    @Override
    public final Serializer newSerializerWithContext(Class clazz, SerializerContext context) {
        return new ClearableObjectArray();
    }

    @Override
    public final void invoke(Object p1) {
        TransitionEvent event = (TransitionEvent) p1;
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean canHandle(Format2 format) {
        return false;
    }

    /**
     * Takes the Java class from the type key and delegates, so the result matches
     * newSerializerWithContext.
     */
    @Override
    public final Serializer createSerializerFor(KTypeKey kType, SerializerContext context) {
        return newSerializerWithContext(((TypedSource) kType).getJavaClass(), context);
    }

    @Override
    public final Flow getInitialState(SpecInput input) {
        StreamEvent start = StreamEvent.START;
        // The initial state is a flow built from the START event.
        return new SwitchingFlow2(4, start);
    }

    @Override
    public final String toString() {
        // Only mode 27 has a fixed label; every other mode uses Object's default string.
        switch (this.mode) {
            case 27:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    public ProcessingHelper() {
        // The no-argument constructor sets mode 15, which matches neither case 23 in init nor case
        // 27 in toString, so both take their default branch.
        this.mode = 15;
        MetadataEntry metadataEntry = MetadataEntries.EMPTY;
        EmptyValues values = EmptyValues.INSTANCE;
    }
}
