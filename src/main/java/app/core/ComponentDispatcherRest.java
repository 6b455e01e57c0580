/*
 * Gathers Mobius init and update helpers, reflection-based method invocation, package-signature
 * checks, caption and window-bounds conversion, JSON parsing and type normalization behind one
 * abstract class that implements many single-method interfaces. The kind field is the shared
 * state: init, apply and create each switch on it, so an instance answers only the case its kind
 * selects and casts its input to that case's type. The LibraryModel helpers return either the
 * model passed in or a copy made by copy$default, and updateLoaded$default calls hasUnreadItem.
 * invokeComposable resolves its method with findMethod and calls it through invokeWithDefaults,
 * isTrustedPackage falls back to findMatchingSignature, and normalizeContent calls normalizeItems
 * and then recurses.
 */
package app.core;
import androidx.media3.common.util.Assertions;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.util.JsonReader;
import android.view.Display;
import android.view.DisplayCutout;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.spotify.mobius.Effects;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.Next;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.NoWhenBranchMatchedException;

/**
 * ComponentDispatcher's members that need classes no file holds, moved here verbatim from ComponentDispatcher so that
 * ComponentDispatcher compiles; this file is left out (src/build/left-out.txt names what they need). A member moves back
 * into ComponentDispatcher when its names come into the build.
 */
abstract class ComponentDispatcherRest implements Init, Curve, Transformer3, JsonObjectParser, ComponentFactory, ActivityBoundsSource, InstallerNameProvider, EquivalenceCheck, DependencyFactory, ResetPolicy {


    /**
     * Chooses the first model and starting effects by kind. Each case casts state to its own model
     * type, so state must match this instance's kind or a ClassCastException is thrown; every kind
     * other than 2, 4, 12 and 14 is treated as a PlaybackModel.
     */
    @Override
    public First init(Object state) {
        switch (this.kind) {
            case 2: {
                // A show model starts unchanged with two effects at once, one fetching and one
                // observing the show.
                return First.first((ShowModel) state, ArrayHelpers.toSet(new SharedHelpers2[]{FetchShowEffect.INSTANCE, ObserveShowEffect.INSTANCE}));
            }
            case 4: {
                return First.first((ChannelModel) state, Collections.singleton(LoadChannelsEffect.INSTANCE));
            }
            case 12: {

                final NoteModel noteState = (NoteModel) state;

                // The returned copy is marked LOADING, and the load effect is keyed by the id of
                // the incoming model; noteState itself is not replaced.
                return First.first(NoteModel.copy$default(noteState, NoteStatus.LOADING), Collections.singleton(new NameKey2(noteState.id)));
            }
            case 14: {
                final EpisodeSelectionModel episodeSelectionModel = (EpisodeSelectionModel) state;
                String episodeUid = episodeSelectionModel.episodeUid;
                // Three outcomes, checked in order: a null or blank episodeUid gives a copy with
                // MissingEpisode and no effects; an already ResolvedEpisode state is kept with no
                // effects; otherwise the model is kept and one ContentKey built from the episode
                // and show uids, with a null third argument, requests the episode. For example, an
                // episodeUid of two spaces ends in MissingEpisode even when the state was already
                // resolved.
                return TextChecks.isNullOrBlank(episodeUid) ? First.first(EpisodeSelectionModel.copy$default(episodeSelectionModel, MissingEpisode.INSTANCE)) :
                        episodeSelectionModel.state instanceof ResolvedEpisode ? First.first(episodeSelectionModel) :
                                First.first(episodeSelectionModel, Collections.singleton(new ContentKey(episodeSelectionModel.episodeUid, episodeSelectionModel.showUid, null)));
            }
            default: {
                PlaybackModel playbackModel = (PlaybackModel) state;
                PlaybackPhase ready = PlaybackPhase.READY;
                // Only a status equal to READY skips preparation; any other status, including null
                // because areEqual accepts null, starts with PreparePlayback.
                return Intrinsics.areEqual(playbackModel.status, ready) ? First.first(playbackModel) : First.first(playbackModel, Collections.singleton(PreparePlayback.INSTANCE));
            }
        }

    }

    /**
     * Attaches a StatusMessage built from str, the constant 1 and z to the repository of library
     * content. Content of any other type returns the model as it is, so the message is dropped
     * when the library is not in its content state.
     */
    public static LibraryModel applyStatusMessage(LibraryModel model, boolean z, String str) {
        ContentState content = model.content;
        if (content instanceof ContentLibraryState) {
            ContentLibraryState contentLibraryState = (ContentLibraryState) content;
            return LibraryModel.copy$default(model, null, null, ContentLibraryState.copy$default(contentLibraryState, contentLibraryState.repository.withMessage(new StatusMessage(str, 1, z)), null, 2), false, null, null, null, false, null, false, false, 33554415);
        }
        return model;
    }

    /**
     * Updates settings only when they are a SettingsParcel; other settings return the model
     * unchanged. A non-null bool is first written into a copy of the parcel and z is then written
     * into that result, so a null bool keeps the parcel's existing value while z is applied in
     * every SettingsParcel case.
     */
    public static LibraryModel applyOptionalFlag(LibraryModel model, boolean z, Boolean bool) {
        SettingsState settings = model.settings;
        if (settings instanceof SettingsParcel) {
            SettingsParcel settingsParcel = (SettingsParcel) settings;

            return LibraryModel.copy$default(model, null, null, null, false, null, null, SettingsParcel.copy$default(bool != null ? SettingsParcel.copy$default(settingsParcel, bool.booleanValue(), false, 27) : settingsParcel, false, z, 15), false, null, false, false, 33552383);
        }
        return model;
    }

    /**
     * Returns the first method, in the order of the given array, whose name equals name or starts
     * with name followed by a hyphen and whose parameters accept the given types.
     * getDeclaredMethods gives no fixed order, so with several matching overloads the one chosen
     * is not guaranteed. No match throws NoSuchMethodException.
     */
    public static Method findMethod(Method[] methods, String name, Class<?>... types) throws NoSuchMethodException {
        Method found = null;
        search:
        for (Method candidate : methods) {
            if (name.equals(candidate.getName()) || StringsKt.startsWith(candidate.getName(), name + "-", false)) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Class<?>[] expectedTypes = Arrays.copyOf(types, types.length);
                // Arity must match exactly; there is no varargs or default-argument widening in
                // this comparison.
                if (parameterTypes.length != expectedTypes.length) {
                    continue;
                }
                ArrayList matches = new ArrayList(parameterTypes.length);
                int n = 0;
                for (Class<?> parameterType : parameterTypes) {
                    int n2 = n + 1;
                    Class<?> expectedType = expectedTypes[n];
                    TypeAdapters2 factory = ReflectionSupport.factory;
                    // A parameter accepts its expected type when both map to equal adapters from
                    // ReflectionSupport.factory, or when the expected type can be assigned to it.
                    // For example, a parameter of type Object accepts an expected String, but a
                    // String parameter does not accept an expected Object.
                    matches.add(Boolean.valueOf(factory.createClassAdapter(parameterType).equals(factory.createClassAdapter(expectedType)) || parameterType.isAssignableFrom(expectedType)));
                    n = n2;
                }
                // a candidate matches only if every parameter accepts its argument type
                Iterator iterator = matches.iterator();
                while (iterator.hasNext()) {
                    if (!((Boolean) iterator.next()).booleanValue()) {
                        continue search;
                    }
                }
                // The first full match ends the search, so later candidates are not examined.
                found = candidate;
                break;
            }
        }
        if (found != null) {
            return found;
        } else {
            throw new NoSuchMethodException(name + " not found");
        }
    }

    /**
     * Runs block only for a LoadedEpisodeEntry and returns whatever Next it produces; every other
     * entry type yields noChange without calling block.
     */
    public static Next handleEffect(EpisodeEntry effect, Function1 block) {
        return effect instanceof LoadedEpisodeEntry ? (Next) block.invoke(effect) : Next.noChange();
    }

    /**
     * Loads className, looks for methodName taking the argument types, then a ComposerRef, then a
     * block of int slots, and calls it through invokeWithDefaults. Any failure, including class
     * loading, lookup and construction, is passed to rethrow and its result thrown.
     */
    public static void invokeComposable(String className, String methodName, ComposerRef composer, Object... args) {
        try {
            Class<?> clazz = Class.forName(className);
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            ArrayList<Class<?>> argTypes = new ArrayList<>();
            // Null arguments add no type, so with a null argument the type list is shorter than
            // args and the exact lookup usually fails, sending the search to the name-only
            // fallback.
            for (Object obj : argsCopy) {
                Class<?> argType = null;
                if (obj != null) {
                    argType = obj.getClass();
                }
                if (argType != null) {
                    argTypes.add(argType);
                }
            }
            Class<?>[] arr = (Class<?>[]) argTypes.toArray(new Class[0]);

            Method declareMethod;

            try {
                // One int slot per started group of ten typed arguments, with at least one. For
                // example 0 arguments give 1, 10 give 1 and 12 give ceil(1.2) = 2.
                int n3 = arr.length == 0 ? 1 : (int) Math.ceil(arr.length / 10.0D);
                IntSpan range = UiHelpers5.rangeUntilInt(0, n3);
                Class<?>[] arr2;
                {
                    ArrayList arr3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator2 = range.iterator();
                    // Adds one Integer.TYPE for each value in the range 0 until n3.
                    while (true) {
                        IntSpanIterator iterator3 = (IntSpanIterator) iterator2;
                        if (iterator3.hasMore) {
                            iterator3.nextInt();
                            arr3.add(Integer.TYPE);
                        } else {
                            break;
                        }
                    }
                    arr2 = (Class<?>[]) arr3.toArray(new Class[0]);
                }
                Method[] methods = clazz.getDeclaredMethods();

                PathCommandList builder2 = new PathCommandList(3);
                ArrayList list = builder2.items;

                // Order matters: argument types, then ComposerRef, then the int slots, because
                // findMethod compares them position by position.
                builder2.addAll(arr);
                builder2.add(ComposerRef.class);
                builder2.addAll(arr2);
                declareMethod = findMethod(methods, methodName, (Class[]) list.toArray(new Class[list.size()]));

            } catch (ReflectiveOperationException e) {
                // fall back to the first method with a matching name
                declareMethod = null;
                // This search ignores parameter types, so with overloads it takes the first
                // same-named method in array order; when no name matches, declareMethod stays
                // null.
                Method[] methods = clazz.getDeclaredMethods();
                int len = methods.length;
                for (int i = 0; i < len; i++) {
                    Method m = methods[i];
                    if (Intrinsics.areEqual(m.getName(), methodName) || StringsKt.startsWith(m.getName(), methodName + "-", false)) {
                        declareMethod = m;
                        break;
                    }
                }
            }
            if (declareMethod == null) {
                throw new NoSuchMethodException("Composable " + className + "." + methodName + " not found");
            }
            // Lets invoke reach private and package-private methods as well.
            declareMethod.setAccessible(true);

            if (Modifier.isStatic(declareMethod.getModifiers())) {
                invokeWithDefaults(declareMethod, null, composer, Arrays.copyOf(args, args.length));
                return;
            }
            // Instance methods get a fresh receiver from the public no-argument constructor; a
            // class without one fails here and goes to rethrow.
            invokeWithDefaults(declareMethod, clazz.getConstructor().newInstance(), composer, Arrays.copyOf(args, args.length));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a full argument array for a method laid out as real arguments, a ComposerRef, then a
     * block of int slots filled with 0, then a block filled with 2097151, and invokes it on self.
     * Exceptions thrown by the target arrive wrapped in InvocationTargetException.
     */
    public static void invokeWithDefaults(Method method, Object self, ComposerRef composer, Object... args) throws IllegalAccessException, InvocationTargetException {
        int composerParam = -1;
        Class<?>[] params = method.getParameterTypes();

        int foundAt = -1;
        // Scans from the last parameter backwards, so the last ComposerRef is the one used; with
        // none, composerParam stays -1.
        for (int actualTotalParams = params.length - 1; actualTotalParams >= 0; actualTotalParams--) {
            if (!Intrinsics.areEqual(params[actualTotalParams], ComposerRef.class)) {
                continue;
            }
            foundAt = actualTotalParams;
            break;
        }
        composerParam = foundAt;
        // Size of the first int block: 1 when the composer is first, otherwise one slot per
        // started ten of the preceding parameters plus one for a receiver. For example a composer
        // at index 3 on a static method gives ceil(0.3) = 1, and at index 10 with a receiver gives
        // ceil(1.1) = 2.
        int paramCount = composerParam == 0 ? 1 : (int) Math.ceil((composerParam + (self != null ? 1 : 0)) / 10.0d);
        int maskParamsStart = composerParam + 1;
        int changedParamsStart = maskParamsStart + paramCount;
        int actualTotalParams2 = method.getParameterTypes().length;
        // The second block exists only when parameters remain after the first block, with one slot
        // per started 31 pre-composer parameters. Example: composer at 3 and a first block of 1
        // give changedParamsStart 5; a method with 6 parameters gets ceil(3/31) = 1 slot, and 5 +
        // 1 = 6 passes the check below.
        int defCount = actualTotalParams2 != changedParamsStart ? (int) Math.ceil(composerParam / 31.0d) : 0;
        // A layout that does not account for every parameter stops here, before anything is
        // invoked.
        if (changedParamsStart + defCount != actualTotalParams2) {
            throw new IllegalStateException("params don't add up to total params");
        }

        Object[] p = new Object[actualTotalParams2];
        for (int i = 0; i < actualTotalParams2; i++) {
            Object argument;
            if (i >= 0 && i < composerParam) {
                // Real-argument slots past the end of args receive the zero value of a primitive
                // parameter, chosen by its type name, or null for a reference type, so invoke is
                // not handed null for a primitive. Example: one argument for a method taking
                // String, int, ComposerRef and slots passes the string and 0.
                if (i < 0 || i >= args.length) {
                    String name = method.getParameterTypes()[i].getName();
                    switch (name) {
                        case "boolean":
                            argument = false;
                            break;
                        case "byte":
                            argument = (byte) 0;
                            break;
                        case "char":
                            argument = (char) 0;
                            break;
                        case "short":
                            argument = (short) 0;
                            break;
                        case "int":
                            argument = 0;
                            break;
                        case "long":
                            argument = 0L;
                            break;
                        case "float":
                            argument = 0.0f;
                            break;
                        case "double":
                            argument = 0.0d;
                            break;
                        default:
                            argument = null;
                            break;
                    }
                } else {
                    argument = args[i];
                }
            } else if (i == composerParam) {
                argument = composer;
            } else if (maskParamsStart <= i && i < changedParamsStart) {
                argument = 0;
            } else if (changedParamsStart > i || i >= actualTotalParams2) {
                throw new IllegalStateException("Unexpected index");
            } else {
                argument = 2097151;
            }
            p[i] = argument;
        }

        Object[] p2 = Arrays.copyOf(p, p.length);
        method.invoke(self, p2);

    }

    /**
     * True only for library content whose filter kind is PUBLISHED; any other content gives false.
     */
    public static boolean isPublished(LibraryModel filterState) {
        ContentState content = filterState.content;
        if (content instanceof ContentLibraryState) {

            return ((ContentLibraryState) content).filter.kind == SortOrder2.PUBLISHED;
        }
        return false;
    }

    /**
     * Looks for one tag that both has UNREAD status and is active. Non-library content and an
     * empty tag collection give false, and the search stops at the first hit.
     */
    public static boolean hasUnreadItem(ContentState content) {
        if (content instanceof ContentLibraryState) {
            FilterState filterState = ((ContentLibraryState) content).filter;
            ItemStatus kind = ItemStatus.UNREAD;
            FilterState filterState2 = filterState;

            Iterable tags = (Iterable) filterState2.tags;
            if (!(tags instanceof Collection) || !((Collection) tags).isEmpty()) {
                Iterator iterator = tags.iterator();
                while (iterator.hasNext()) {
                    ItemExtra itemExtra = (ItemExtra) iterator.next();
                    if (itemExtra.status == kind && itemExtra.active) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Bit 1 of i replaces set with an empty effect set and bit 2 drops filterUpdateMap, so i = 3
     * uses neither. When the group for the current filter has items, the model keeps its content
     * and takes the given filter update, or keeps its own when that is null. Otherwise,
     * non-library content included, content becomes PendingContent(null) and a ToggleState effect
     * joins the given effects.
     */
    public static Next updateLoaded$default(ComponentDispatcher dispatcher, LibraryModel model, HashSet set, FilterUpdate filterUpdateMap, int i) {

        Set set2;

        if ((i & 1) != 0) {
            set2 = EmptySet.INSTANCE;
        } else {
            set2 = set;
        }
        FilterUpdate filterUpdateMap2 = filterUpdateMap;
        if ((i & 2) != 0) {
            filterUpdateMap2 = null;
        }
        ContentState content = model.content;
        if (content instanceof ContentLibraryState) {
            ContentLibraryState contentLibraryState = (ContentLibraryState) content;
            // Ordinal 0 reads the PUBLISHED group and ordinal 1 the NEED_REVIEW group; any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = contentLibraryState.filter.kind.ordinal();
            PublishState publishState = PublishState.PUBLISHED;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                publishState = PublishState.NEED_REVIEW;
            }
            ItemGroup group = (ItemGroup) contentLibraryState.repository.groups.get(publishState);

            Collection collection = (Collection) (group != null ? group.items : null);

            // A missing group and an empty group both fall through to the pending path.
            if (collection != null && !collection.isEmpty()) {
                return Next.next(LibraryModel.copy$default(model, null, null, null, false, null, filterUpdateMap2 == null ? model.filterUpdate : filterUpdateMap2, null, false, null, false, false, 33553407), set2);
            }
        }
        LibraryModel withItems = LibraryModel.copy$default(model, null, null, new PendingContent(null), false, null, null, null, false, null, false, false, 33554415);
        // hasUnreadItem reads the content captured before the copy, not the PendingContent placed
        // in withItems.
        boolean hasUnreadItem = hasUnreadItem(content);
        return Next.next(withItems,
                SetOps.plus(set2, Effects.effects(new UiMarker[]{new ToggleState(hasUnreadItem, filterUpdateMap2, false)})));
    }

    /**
     * Bits of i choose defaults: bit 1 sets the flag to false instead of true, bit 4 drops
     * filterUpdateMap, bit 16 picks IDLE instead of REFRESHING. For example i = 0 gives
     * REFRESHING, true and the given update, while i = 21 (1 + 4 + 16) gives IDLE, false and null.
     * Other bits of i change nothing here.
     */
    public static LibraryModel withRefreshing$default(ComponentDispatcher dispatcher, LibraryModel model, FilterUpdate filterUpdateMap, int i) {
        LoadState3 loadState = LoadState3.REFRESHING;
        boolean closingPreRunning2 = true;
        if ((i & 1) != 0) {
            closingPreRunning2 = false;
        }
        FilterUpdate filterUpdateMap2 = filterUpdateMap;
        if ((i & 4) != 0) {
            filterUpdateMap2 = null;
        }
        LoadState3 loadingUpdate = loadState;
        if ((i & 16) != 0) {
            loadingUpdate = LoadState3.IDLE;
        }
        return LibraryModel.copy$default(model, null, loadingUpdate, null, closingPreRunning2, null, filterUpdateMap2, null, false, null, false, false, 33550807);
    }

    /**
     * Ordinal 0 builds a LocalSource and ordinal 1 a RemoteSource from the same two strings; any
     * further constant throws NoWhenBranchMatchedException.
     */
    public static StateHolder12 createSource(String str, String str2, SourceKind sourceKind) {
        SourceSpec sourceSpec;
        int i2 = sourceKind.ordinal();
        if (i2 == 0) {
            sourceSpec = new LocalSource(str, str2);
        } else if (i2 == 1) {
            sourceSpec = new RemoteSource(str, str2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new StateHolder12(sourceSpec);
    }

    /**
     * Rewrites two shapes and returns every other type unchanged. A captured shape becomes a
     * NullableSimpleType that keeps the type's attributes and nullability; a nullable intersection
     * is rebuilt with each member, and its alternative, made nullable.
     */
    public static PlainType normalizeItems(PlainType type) {
        TypeShape shape = type.shape();
        if (shape instanceof CapturedTypeHolder) {
            CapturedTypeHolder holder = (CapturedTypeHolder) shape;
            ProjectionRef projection = holder.projection;
            // Only a projection whose kind() is 2 supplies a lower type; any other kind, or a
            // projection without a type, leaves lowerType null.
            if (projection.kind() != 2) {
                projection = null;
            }
            TypeContext projected;
            ResolvedType lowerType;
            if (projection != null && (projected = projection.type()) != null) {
                lowerType = projected.unwrap();
            } else {
                lowerType = null;
            }
            // The supertype shape is built once and stored on the holder, so later calls with the
            // same holder reuse it instead of reading the supertypes again.
            if (holder.supertypeCache == null) {
                Iterable supertypes = (Iterable) holder.getSupertypeCollection();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(supertypes, 10));

                for (TypeContext supertype : (Iterable<TypeContext>) supertypes) {
                    arrayList.add(supertype.unwrap());
                }
                holder.supertypeCache = new CapturedShape(holder.projection, new ListSupplier(1, arrayList), null, 8);
            }
            CapturedShape cache = holder.supertypeCache;
            return new NullableSimpleType(1, cache, lowerType, type.attributes(), type.isNullable(), 32);
        }
        if (shape instanceof IntersectionShape && type.isNullable()) {
            IntersectionShape intersectionType = (IntersectionShape) shape;
            Iterable set = intersectionType.members;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
            boolean isChanged = false;
            for (TypeContext member : (Iterable<TypeContext>) set) {
                arrayList2.add(TypeNullability.makeNullable(member, true));
                // isChanged becomes true as soon as one member exists, so only an intersection
                // with no members keeps its original shape.
                isChanged = true;
            }
            IntersectionShape rebuilt = null;
            if (isChanged) {
                TypeContext alternative = intersectionType.alternative;
                ResolvedType nullableAlternative = alternative != null ? TypeNullability.makeNullable(alternative, true) : null;
                arrayList2.isEmpty();
                // LinkedHashSet keeps member order and drops members that became equal once made
                // nullable.
                LinkedHashSet set2 = new LinkedHashSet(arrayList2);
                set2.hashCode();
                rebuilt = new IntersectionShape(set2);
                rebuilt.alternative = nullableAlternative;
            }
            type = (rebuilt != null ? rebuilt : intersectionType).createType();
        }
        return type;
    }

    /**
     * Acts only on an entry whose loadState equals IdleLoad: it moves to ActiveLoad(isError) when
     * isLoading, else to FinishedLoad, and emits one EntryEffect carrying the entry's index, uri
     * and both flags. Any other load state returns the entry unchanged with no effects, so a
     * repeated call after a transition does nothing.
     */
    public static Next withLoadingEffect(final LoadedEpisodeEntry changed, final boolean isLoading, final boolean isError) {
        LoadedEpisodeEntry withLoading;
        boolean result = Intrinsics.areEqual(changed.loadState, IdleLoad.INSTANCE);

        if (!result) {
            withLoading = null;
        } else {
            withLoading = LoadedEpisodeEntry.copy$default(changed, isLoading ? new ActiveLoad(isError) : FinishedLoad.INSTANCE, 111);
        }
        LoadedEpisodeEntry next = withLoading == null ? changed : withLoading;
        Set effects;
        if (withLoading != null) {
            effects = Effects.effects(new EntryEffect[]{new EntryEffect(new LoadStateChange(changed.index, changed.uri, isLoading, isError))});
        } else {
            effects = EmptySet.INSTANCE;
        }
        return Next.next(next, effects);
    }

    /**
     * Library content gets a repository updated with z and publishState; other content returns the
     * model as it is.
     */
    public static LibraryModel withUpdatedFilter(LibraryModel model, boolean z, PublishState publishState) {
        ContentState content = model.content;
        if (content instanceof ContentLibraryState) {
            ContentLibraryState contentLibraryState = (ContentLibraryState) content;
            return LibraryModel.copy$default(model, null, null, ContentLibraryState.copy$default(contentLibraryState, contentLibraryState.repository.withPublishState(z, publishState), null, 2), false, null, null, null, false, null, false, false, 33554415);
        }
        return model;
    }

    /**
     * Decides whether a package's signing certificates appear in one of the TrustedCertificates
     * lists, and gives false for a null packageInfo. The Play Store and Google Play services
     * packages are compared against PRIMARY_HISTORY unless ApplicationInfo.FLAG_SYSTEM (0x1) or
     * FLAG_UPDATED_SYSTEM_APP (0x80) is set or applicationInfo is null; every other package uses
     * ALL_HISTORY.
     */
    public static final boolean isTrustedPackage(PackageInfo packageInfo) {

        if (packageInfo != null) {

            boolean fullCheck;
            if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                ApplicationInfo info = packageInfo.applicationInfo;
                // these packages use the full certificate set only when installed as system apps
                fullCheck = info != null && (info.flags & 0x81) != 0;
            } else {
                fullCheck = true;
            }
            try {
                ImmutableList2 signatures;
                if (fullCheck) {
                    signatures = TrustedCertificates.ALL_HISTORY;
                } else {
                    signatures = TrustedCertificates.PRIMARY_HISTORY;
                }
                int sdk = Build.VERSION.SDK_INT;
                ArrayBackedList history;
                // Before API 28 only the signatures array is read, and only when it holds exactly
                // one signature; zero or several leave the history empty.
                if (sdk < 28) {
                    Signature[] packageSignatures = packageInfo.signatures;
                    byte[] certificate = null;
                    if (packageSignatures != null && packageSignatures.length == 1) {
                        certificate = packageSignatures[0].toByteArray();
                    }
                    if (certificate != null) {
                        Object[] elements = {certificate};
                        ArrayChecks.checkElementsNotNull(1, elements);
                        history = new ArrayBackedList(1, elements);
                    } else {
                        history = ArrayBackedList.EMPTY;
                    }
                } else {
                    if (sdk < 28) {
                        throw new IllegalStateException();
                    }
                    SigningInfo signingInfo = packageInfo.signingInfo;
                    // From API 28 the signing certificate history is read, but a package with
                    // multiple signers yields an empty history.
                    if (signingInfo != null && !signingInfo.hasMultipleSigners()
                            && signingInfo.getSigningCertificateHistory() != null) {
                        Object[] elements = new Object[4];
                        Signature[] certificateHistory = signingInfo.getSigningCertificateHistory();
                        int length = certificateHistory.length;
                        int index = 0;
                        int count = 0;
                        while (index < length) {
                            byte[] bytes = certificateHistory[index].toByteArray();
                            int capacity = elements.length;
                            int needed = count + 1;
                            if (needed < 0) {
                                throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                            }
                            int newCapacity;
                            if (needed <= capacity) {
                                newCapacity = capacity;
                            } else {
                                // Grows the buffer by half plus one when full: 4 slots become 7 on
                                // the fifth certificate, then 11 on the eighth.
                                newCapacity = (capacity >> 1) + capacity + 1;
                                if (newCapacity < needed) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newCapacity = highestOneBit + highestOneBit;
                                }
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                            }
                            if (newCapacity > capacity) {
                                elements = Arrays.copyOf(elements, newCapacity);
                            }
                            elements[count] = bytes;
                            index++;
                            count = needed;
                        }
                        history = count == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(count, elements);
                    } else {
                        history = ArrayBackedList.EMPTY;
                    }
                }
                // An empty history throws an IllegalArgumentException that the catch below turns
                // into the single-signature fallback.
                if (history.isEmpty()) {
                    throw new IllegalArgumentException("Unable to obtain package certificate history.");
                }
                List certificates = history.asList();
                int size = certificates.size();
                // One certificate of the history equal byte for byte to any entry of the chosen
                // list is enough; order in either list does not matter.
                for (int i = 0; i < size; i++) {
                    byte[] certificate = (byte[]) certificates.get(i);
                    ReadOnlyListIterator iterator = signatures.listIterator(0);
                    while (iterator.hasNext()) {
                        if (Arrays.equals(certificate, (byte[]) iterator.next())) {
                            return true;
                        }
                    }
                }
                return false;
            } catch (IllegalArgumentException e) {
                // In the fallback, the full check accepts any KNOWN_SIGNATURES entry, while the
                // narrow check accepts only the first one.
                if ((fullCheck ? findMatchingSignature(packageInfo, TrustedCertificates.KNOWN_SIGNATURES) : findMatchingSignature(packageInfo, TrustedCertificates.KNOWN_SIGNATURES[0])) == null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the first of signatures equal to the package's only signature, or null when none
     * matches, when signatures is empty, or when the package reports no signature or more than
     * one. The comparison goes through CertificateBytes and the KnownCertificate equals method.
     */
    public static KnownCertificate findMatchingSignature(PackageInfo packageInfo, KnownCertificate... signatures) {
        KnownCertificate signature = null;
        int end = signatures.length;
        if (packageInfo.signatures != null && packageInfo.signatures.length == 1) {
            CertificateBytes signature2 = new CertificateBytes(packageInfo.signatures[0].toByteArray());
            int i = 0;
            while (i < end) {
                if (signatures[i].equals(signature2)) {
                    signature = signatures[i];
                    break;
                }
                i += 1;
            }
            return signature;
        }
        return null;
    }

    @Override
    public void reset(ClearableStore store) {
        store.clear();
    }

    /**
     * Kind 9 writes a CaptionCue into a Bundle; every other kind maps the entries of an
     * AbstractMediaPeriod snapshot through TypeDispatcher.KIND_12 and returns an immutable copy of
     * that list.
     */
    @Override
    public Object apply(Object obj) {
        Object c = obj;
        switch (this.kind) {
            case 9: {


                CaptionCue cue = (CaptionCue) c;
                Bundle b = new Bundle();
                CharSequence spannedString = cue.text;
                // Text and its span list are written only when the cue has text; a CharSequence
                // that is not Spanned is stored without custom spans.
                if (spannedString != null) {
                    b.putCharSequence(CaptionCue.KEY_TEXT, spannedString);
                    if (spannedString instanceof Spanned) {
                        Spanned spanned2 = (Spanned) spannedString;
                        ArrayList result = new ArrayList();

                        // Each span class gets its own type id, 1 to 4, passed with its extra
                        // fields to SpanBundler.bundle; vertical text spans carry no extra bundle.
                        for (RubyTextSpan spanned : spanned2.getSpans(0, spanned2.length(), RubyTextSpan.class)) {

                            Bundle b2 = new Bundle();
                            b2.putString(RubyTextSpan.KEY_TEXT, spanned.text);
                            b2.putInt(RubyTextSpan.KEY_POSITION, spanned.position);
                            result.add(SpanBundler.bundle(spanned2, spanned, 1, b2));
                        }
                        for (EmphasisMarkSpan emphasisSpan : spanned2.getSpans(0, spanned2.length(), EmphasisMarkSpan.class)) {

                            Bundle b3 = new Bundle();
                            b3.putInt(EmphasisMarkSpan.KEY_MARK_SHAPE, emphasisSpan.markShape);
                            b3.putInt(EmphasisMarkSpan.KEY_MARK_FILL, emphasisSpan.markFill);
                            b3.putInt(EmphasisMarkSpan.KEY_POSITION, emphasisSpan.position);
                            result.add(SpanBundler.bundle(spanned2, emphasisSpan, 2, b3));
                        }
                        for (VerticalTextSpan verticalTextSpan : spanned2.getSpans(0, spanned2.length(), VerticalTextSpan.class)) {

                            result.add(SpanBundler.bundle(spanned2, verticalTextSpan, 3, null));
                        }
                        for (VoiceNameSpan voiceSpan : spanned2.getSpans(0, spanned2.length(), VoiceNameSpan.class)) {

                            Bundle b4 = new Bundle();
                            b4.putString(VoiceNameSpan.KEY_NAME, voiceSpan.name);
                            result.add(SpanBundler.bundle(spanned2, voiceSpan, 4, b4));
                        }
                        // The custom span key is left out entirely when no span was found, rather
                        // than stored as an empty list.
                        if (!result.isEmpty()) {
                            b.putParcelableArrayList(CaptionCue.KEY_CUSTOM_SPANS, result);
                        }
                    }
                }
                // The layout fields below are written for every cue, with or without text or
                // bitmap.
                b.putSerializable(CaptionCue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
                b.putSerializable(CaptionCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                b.putFloat(CaptionCue.KEY_LINE, cue.line);
                b.putInt(CaptionCue.KEY_LINE_TYPE, cue.lineType);
                b.putInt(CaptionCue.KEY_LINE_ANCHOR, cue.lineAnchor);
                b.putFloat(CaptionCue.KEY_POSITION, cue.position);
                b.putInt(CaptionCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                b.putInt(CaptionCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                b.putFloat(CaptionCue.KEY_TEXT_SIZE, cue.textSize);
                b.putFloat(CaptionCue.KEY_SIZE, cue.size);
                b.putFloat(CaptionCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                b.putBoolean(CaptionCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
                b.putInt(CaptionCue.KEY_WINDOW_COLOR, cue.windowColor);
                b.putInt(CaptionCue.KEY_VERTICAL_TYPE, cue.verticalType);
                b.putFloat(CaptionCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
                b.putInt(CaptionCue.KEY_Z_INDEX, cue.zIndex);
                Bitmap bitmap = cue.bitmap;
                if (bitmap != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();

                    // PNG is lossless, so the quality argument 0 is ignored; a failed compression
                    // makes checkState throw IllegalStateException rather than storing partial
                    // bytes.
                    boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
                    Assertions.checkState(isSuccess);
                    b.putByteArray(CaptionCue.KEY_BITMAP_BYTES, stream.toByteArray());

                }
                return b;
            }
            default:
                return ImmutableCopies.copyOf(TypeTransforms.mapListView(((AbstractMediaPeriod) c).snapshot().entries, TypeDispatcher.KIND_12));
        }
    }

    /**
     * Reports every pair as different, even an object compared with itself.
     */
    @Override
    public boolean areEqual(Object one, Object another) {
        return false;
    }

    /**
     * Returns an empty string when the package manager knows no installer for this package;
     * otherwise the installer package name is passed through FirebaseCommonRegistrar.a.
     */
    @Override
    public String getInstallerName(final Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());

        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }

        return "";
    }

    /**
     * Computes the activity's window bounds in pixels. It reads the hidden
     * Configuration.windowConfiguration field and asks it for getBounds in multi-window mode or
     * getAppBounds otherwise; outside multi-window mode it then widens the rectangle over the
     * navigation bar and display cutout insets wherever an edge lines up with the real display
     * size.
     */
    @Override
    public Rect getWindowBounds(final Activity activity) {
        try {
            Rect result = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                Field field = Configuration.class.getDeclaredField("windowConfiguration");
                field.setAccessible(true);
                Object windowConfiguration = field.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    Method boundsMethod = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                    result.set((Rect) boundsMethod.invoke(windowConfiguration));
                } else {
                    Method appBoundsMethod = windowConfiguration.getClass().getDeclaredMethod("getAppBounds");
                    result.set((Rect) appBoundsMethod.invoke(windowConfiguration));
                }
            } catch (Exception e) {
                // Only reflective lookup and access failures fall back to the default display's
                // rect size; any other exception is rethrown.
                if ((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException)) {
                    activity.getWindowManager().getDefaultDisplay().getRectSize(result);
                } else {
                    throw e;
                }
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                int navbarHeight = 0;
                int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                if (resId > 0) {
                    navbarHeight = resources.getDimensionPixelSize(resId);
                }
                int i2 = result.bottom;
                int bottomNavBar = i2 + navbarHeight;
                // The navigation bar height is added back to whichever edge it fits: bottom first,
                // then right, else a left edge equal to the bar height moves to 0. Example: bottom
                // 2280, bar 120 and real height 2400 give bottom 2400.
                if (bottomNavBar == point.y) {
                    result.bottom = bottomNavBar;
                } else {
                    int i3 = result.right + navbarHeight;
                    int rightNavBar = i3;
                    if (i3 == point.x) {
                        result.right = rightNavBar;
                    } else if (result.left == navbarHeight) {
                        result.left = 0;
                    }
                }
            }
            // Cutout insets are checked only while the bounds are still smaller than the real
            // display in some dimension and the activity is not in multi-window mode.
            if ((result.width() < point.x || result.height() < point.y) && !activity.isInMultiWindowMode()) {
                DisplayCutout displayCutout = null;
                try {
                    Object[] invokeArgs = new Object[1];
                    Class<?>[] paramsInfo = new Class[1];
                    // The cutout is read from a hidden DisplayInfo filled by
                    // Display.getDisplayInfo; any of the listed reflective failures leaves
                    // displayCutout null and skips the inset step.
                    Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor();
                    constructor.setAccessible(true);
                    Object displayInfo = constructor.newInstance();
                    Class<?> displayClass = defaultDisplay.getClass();
                    paramsInfo[0] = displayInfo.getClass();
                    invokeArgs[0] = displayInfo;
                    Method getDisplayInfo = displayClass.getDeclaredMethod("getDisplayInfo", paramsInfo);
                    getDisplayInfo.setAccessible(true);
                    getDisplayInfo.invoke(defaultDisplay, invokeArgs);
                    Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                    cutoutField.setAccessible(true);
                    Object cutoutValue = cutoutField.get(displayInfo);
                    if (cutoutValue instanceof DisplayCutout) {
                        displayCutout = (DisplayCutout) cutoutValue;
                    }
                } catch (Exception e2) {
                    if (!(e2 instanceof ClassNotFoundException) && !(e2 instanceof NoSuchMethodException) && !(e2 instanceof NoSuchFieldException) && !(e2 instanceof IllegalAccessException) && !(e2 instanceof InvocationTargetException) && !(e2 instanceof InstantiationException)) {
                        throw e2;
                    }
                    displayCutout = null;
                }
                if (displayCutout != null) {
                    // Each edge is extended only when its gap to the display edge equals that
                    // side's safe inset. For example a top of 80 with a safe top inset of 80
                    // becomes 0, while a top of 60 stays.
                    if (result.left == displayCutout.getSafeInsetLeft()) {
                        result.left = 0;
                    }
                    if (point.x - result.right == displayCutout.getSafeInsetRight()) {
                        int i4 = result.right;
                        result.right = i4 + displayCutout.getSafeInsetRight();
                    }
                    if (result.top == displayCutout.getSafeInsetTop()) {
                        result.top = 0;
                    }
                    if (point.y - result.bottom == displayCutout.getSafeInsetBottom()) {
                        int i5 = result.bottom;
                        result.bottom = i5 + displayCutout.getSafeInsetBottom();
                    }
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, including those rethrown above, goes through rethrow and its result
            // is thrown.
            throw rethrow(thrown);
        }
    }

    /**
     * Parses one JSON object holding arch, libraryName and buildId, skipping any other key; a
     * repeated key keeps its last value.
     */
    @Override
    public Object readLibraryInfo(final JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "arch":
                    str3 = jsonReader.nextString();
                    if (str3 == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "libraryName":
                    str2 = jsonReader.nextString();
                    if (str2 == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                case "buildId":
                    str = jsonReader.nextString();
                    if (str == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();

        // Missing keys are reported together in one message. For example, an object with only
        // buildId fails with "Missing required properties: arch libraryName".
        if (str3 == null || str2 == null || str == null) {
            StringBuilder sb = new StringBuilder();
            if (str3 == null) {
                sb.append(" arch");
            }
            if (str2 == null) {
                sb.append(" libraryName");
            }
            if (str == null) {
                sb.append(" buildId");
            }
            throw new IllegalStateException(("Missing required properties:" + sb));
        }
        // Arguments go in the order arch, libraryName, buildId.
        return new BuildIdMappingForArch(str3, str2, str);
    }

    /**
     * Requires a TypeContext and throws IllegalArgumentException otherwise. A plain type goes
     * through normalizeItems; a DelegatingSupport has both its primary and secondary types
     * normalized and is rebuilt with TypeTransforms.flexibleType only when either changed; any
     * other unwrapped type throws NoWhenBranchMatchedException. An attached type, when present, is
     * normalized recursively and attached to the result.
     */
    public ResolvedType normalizeContent(TypeMarker marker) {

        if (!(marker instanceof TypeContext)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        ResolvedType unwrapped = ((TypeContext) marker).unwrap();

        ResolvedType normal;
        if (unwrapped instanceof PlainType) {
            normal = normalizeItems((PlainType) unwrapped);
        } else if (unwrapped instanceof DelegatingSupport) {
            DelegatingSupport intersectionTypeSupport = (DelegatingSupport) unwrapped;
            PlainType primary = intersectionTypeSupport.primary;
            PlainType intersectionType = normalizeItems(primary);
            PlainType secondary = intersectionTypeSupport.secondary;
            PlainType intersectionType2 = normalizeItems(secondary);
            // Reference comparison: normalizeItems returns its input for shapes it does not
            // rewrite, so an untouched pair keeps the original object.
            if (intersectionType == primary && intersectionType2 == secondary) {
                normal = unwrapped;
            } else {
                normal = TypeTransforms.flexibleType(intersectionType, intersectionType2);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The attached type is taken from the unwrapped input, not from the normalized result.
        TypeContext attached = UiHelpers4.attachedTypeOf(unwrapped);

        return UiHelpers4.withAttachedType(normal, attached != null ? normalizeContent(attached) : null);

    }

    /**
     * Kind 15 returns the value from ExecutorsRegistrar.a's get cast to ScheduledExecutorService,
     * kind 17 wraps the Executor qualified by ExecutorQualifier in ExecutorWrappers.sequential,
     * and every other kind delegates to a static method of FirebaseSessionsRegistrar with the
     * container.
     */
    @Override
    public Object create(final ComponentContainer container) {
        switch (this.kind) {
            case 15: {

                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            }
            case 17: {

                return ExecutorWrappers.sequential((Executor) container.get(new Qualified(ExecutorQualifier.class, Executor.class)));
            }
            default: {

                return FirebaseSessionsRegistrar.$r8$lambda$jzv4cfz6h_JjAhENq1G7XhDL7Ls(container);
            }

        }
    }

    /**
     * Uses the fixed DEFAULT_PARAMS, so only n varies between calls.
     */
    @Override
    public double interpolate(final double n) {
        return TransferFunctions.evaluate(TransferFunctions.DEFAULT_PARAMS, n);
    }

    /**
     * Returns the boxed Integer 403 for every context, ignoring its contents.
     */
    @Override
    public Object getErrorCode(final ErrorContext context) {
        return 403;
    }
}
