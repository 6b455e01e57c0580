/*
 * Holds static helpers and instance callbacks in four groups: copy-based edits of Episode and
 * MediaItem values (reactions, flags, translations), a subtype checker over a TypeSystem, Mobius
 * init and update steps that pair a copied model with effects, and small parsers and factories for
 * JSON, colours, components and metadata decoders. The subtype checker enters at
 * isSubTypeWithGenerics, which recurses through areArgumentsSubtypes, areArgumentsEqual,
 * collectArguments and filterUnresolved. The context-taking methods share one ReachabilityContext.
 * Its supertypes deque and visited set are reused by every walk, so each walk calls initialize
 * first and clear before it leaves. Its argumentsDepth counts nested argument checks. apply, init
 * and create pick their branch from the kind value.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.CollectionsKt;
import android.graphics.Color;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.Next;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

/**
 * The members of Dispatcher2 that need classes no file holds (episode items, type-system nodes, translation,
 * pending results, track formats...), moved out of Dispatcher2 verbatim so that it compiles; each goes back to
 * Dispatcher2 when what it names is in.
 */
final class Dispatcher2Rest /* members of Dispatcher2 implements Init, Transformer3, Converter, Reader2, ValueMapper, EventCallback, Callback, SemanticsPropertyReceiver, Releasable3 */ {
    static {
        // Runs once at class load, so SHARED_KS holds one KeySerializer for every caller; the
        // field is final and is not reassigned.
        SHARED_KS = new KeySerializer();
    }

    public static final KeySerializer SHARED_KS;

    /**
     * Returns a copy of an Episode or MediaItem with value passed in the argument slot after the
     * active one. Active is kept when clearActive is false and passed as false when it is true.
     */
    public static EpisodeItem2 withFlags(final EpisodeItem2 episodeItem2, final boolean value, final boolean clearActive) {
        if (episodeItem2 instanceof Episode) {
            final Episode episode = (Episode) episodeItem2;
            return Episode.copy(episode, 0, null, null, false, !clearActive ? episode.active : false, value, null, null, 4046847);
        }
        // Episode and MediaItem are the only handled subtypes here and in the methods below; any
        // other EpisodeItem2 throws rather than passing through.
        if (!(episodeItem2 instanceof MediaItem)) {
            throw new NoWhenBranchMatchedException();
        }
        final MediaItem mediaItem = (MediaItem) episodeItem2;
        return MediaItem.copy(mediaItem, 0, null, null, false, !clearActive ? mediaItem.active : false, value, null, null, 4055039);
    }

    /**
     * Logs whether the no-show scope is satisfied, together with a label for the session state.
     * Example: b false with a ShowUser whose show is invalid logs "NoShow Scope Unsatisfied" with
     * "User with invalid show".
     */
    public static final void debugReachability(final boolean b, final SessionState sessionState) {
        String s;
        if (b) {
            s = "NoShow Scope Satisfied";
        } else {
            s = "NoShow Scope Unsatisfied";
        }
        String key;
        // LoggedOut is matched by equality with its singleton, the other states by type; a state
        // of any other type throws.
        if (Objects2.equalsCompat(sessionState, LoggedOut.INSTANCE)) {
            key = "Logged out";
        } else if (sessionState instanceof NoShowUser) {
            key = "User without show";
        } else {
            if (!(sessionState instanceof ShowUser)) {
                throw new NoWhenBranchMatchedException();
            }
            if (((ShowUser) sessionState).show.isInvalid()) {
                key = "User with invalid show";
            } else {
                key = "User with valid show";
            }
        }
        // The tag is set on the shared default tree just before the log call, so this entry is
        // written under NoShowScope.
        final CrashlyticsLogTree instance = LogTrees.DEFAULT;
        instance.setTag("NoShowScope");
        instance.log(s, key);
    }

    /**
     * Published content, or a page that does not require publishing, goes straight to the
     * data-request resolver with a callback built from the same page state and s. Otherwise
     * nothing is requested yet. The returned Next only carries a page state copy that holds a
     * LoadMarker for s and a copy of the load params, and it has no effects.
     */
    public static final Next useJitMuteFlag(final PageState pageState, final LoadParams loadParams, final String s) {
        if (loadParams.details.status == PublishState.PUBLISHED || !pageState.publishRequired) {
            return ModuleRegistry.resolveDataRequestImpl(pageState, s, new ResolveCallback(pageState, false, s, true));
        }
        final LoadMarker marker = new LoadMarker(s);
        return Next.next(PageState.copy(pageState, null, null, LoadParams.copy(loadParams, null, null, null, null, null, 0, 61), false, marker, null, false,
                false, null, null, false, 4193663));
    }

    /**
     * Returns a copy whose translation map gains the entry s to s2 and whose translation state
     * becomes Translated; an existing key s is overwritten. Example: translations {en=Hi} with
     * s=fr and s2=Salut give {en=Hi, fr=Salut}, in that order.
     */
    public static EpisodeItem2 withExtra(final EpisodeItem2 episodeItem2, final String s, final String s2) {
        final TranslationState translated = TranslationState.Translated;
        if (episodeItem2 instanceof Episode) {
            final Episode episode = (Episode) episodeItem2;
            final Map translations = episode.translations;
            Map map;
            // An empty map is replaced by a singleton map, which cannot be modified afterwards. A
            // non-empty map is copied into a LinkedHashMap, so the put does not touch the item's
            // own map and insertion order is kept.
            if (translations.isEmpty()) {
                map = Collections.singletonMap(s, s2);
            } else {
                final AbstractMap copy = new LinkedHashMap<>(translations);
                copy.put(s, s2);
                map = copy;
            }
            return Episode.copy(episode, 0, null, null, false, false, false, translated, map, 2621439);
        }
        if (!(episodeItem2 instanceof MediaItem)) {
            throw new NoWhenBranchMatchedException();
        }
        final MediaItem mediaItem = (MediaItem) episodeItem2;
        // Same merge as the Episode branch, applied to the MediaItem's translations.
        final Map translations = mediaItem.translations;
        Map map;
        if (translations.isEmpty()) {
            map = Collections.singletonMap(s, s2);
        } else {
            final AbstractMap copy = new LinkedHashMap<>(translations);
            copy.put(s, s2);
            map = copy;
        }
        return MediaItem.copy(mediaItem, 0, null, null, false, false, false, translated, map, 2621439);
    }

    /**
     * Copies an Episode or MediaItem with the boolean arguments false and null state and map
     * arguments. The two branches pass different trailing constants to their copy methods.
     */
    public static EpisodeItem2 clearFlags(final EpisodeItem2 episodeItem2) {
        if (episodeItem2 instanceof Episode) {
            return Episode.copy((Episode) episodeItem2, 0, null, null, false, false, false, null, null, 4177919);
        }
        if (!(episodeItem2 instanceof MediaItem)) {
            throw new NoWhenBranchMatchedException();
        }
        return MediaItem.copy((MediaItem) episodeItem2, 0, null, null, false, false, false, null, null, 4186111);
    }

    /**
     * Builds a new list in input order. Every item whose URI equals s is replaced by a copy
     * carrying reactionKind, with !b in the active slot; non-matching items are added as the same
     * objects. Several matches are all updated. Example: with b true, a matching item's copy gets
     * the new reaction and false in the active slot.
     */
    public static ArrayList updateMatching(final List list, final String s, final ReactionKind reactionKind, final boolean b) {
        final Iterable iterable = (Iterable) list;
        // CollectionUtils2.toIntOrDefault gives the initial capacity, with 10 passed as the
        // fallback.
        final ArrayList collection = new ArrayList<>(CollectionUtils2.toIntOrDefault(iterable, 10));
        // Each element is cast to EpisodeItem2 by this loop, so a list holding other element types
        // fails with ClassCastException.
        for (EpisodeItem2 episodeItem2 : (Iterable<EpisodeItem2>) iterable) {
            if (Objects2.equalsCompat(episodeItem2.getUri(), s)) {
                if (episodeItem2 instanceof Episode) {
                    episodeItem2 = Episode.copy((Episode) episodeItem2, 0, null, reactionKind, false, !b, false, null, null, 4176895);
                } else {
                    if (!(episodeItem2 instanceof MediaItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    episodeItem2 = MediaItem.copy((MediaItem) episodeItem2, 0, null, reactionKind, false, !b, false, null, null, 4185087);
                }
            }
            collection.add(episodeItem2);
        }
        return collection;
    }

    /**
     * Single-item form of updateMatching. A URI match returns a copy with reactionKind and !b in
     * the active slot; anything else is returned as the same object.
     */
    public static EpisodeItem2 updateIfMatching(final EpisodeItem2 episodeItem2, final String s, final ReactionKind reactionKind, final boolean b) {
        if (Objects2.equalsCompat(episodeItem2.getUri(), s)) {
            if (episodeItem2 instanceof Episode) {
                return Episode.copy((Episode) episodeItem2, 0, null, reactionKind, false, !b, false, null, null, 4176895);
            }
            if (!(episodeItem2 instanceof MediaItem)) {
                throw new NoWhenBranchMatchedException();
            }
            return MediaItem.copy((MediaItem) episodeItem2, 0, null, reactionKind, false, !b, false, null, null, 4185087);
        }
        return episodeItem2;
    }

    /**
     * Sets the translation state through copy with a null map argument, where withExtra passes a
     * merged map.
     */
    public static EpisodeItem2 withTranslationState(final EpisodeItem2 episodeItem2, final TranslationState translationState) {
        if (episodeItem2 instanceof Episode) {
            return Episode.copy((Episode) episodeItem2, 0, null, null, false, false, false, translationState, null, 3670015);
        }
        if (!(episodeItem2 instanceof MediaItem)) {
            throw new NoWhenBranchMatchedException();
        }
        return MediaItem.copy((MediaItem) episodeItem2, 0, null, null, false, false, false, translationState, null, 3670015);
    }

    /**
     * Matches on getKey rather than getUri, unlike updateIfMatching and applyReaction, so callers
     * must pass a key here. On a match it returns a copy with false flags and null state and map
     * arguments, using trailing constants that differ from clearFlags'. Otherwise the item is
     * returned unchanged.
     */
    public static EpisodeItem2 clearIfMatching(final EpisodeItem2 episodeItem2, final String s) {
        if (Objects2.equalsCompat(episodeItem2.getKey(), s)) {
            if (episodeItem2 instanceof Episode) {
                return Episode.copy((Episode) episodeItem2, 0, null, null, false, false, false, null, null, 4186111);
            }
            if (!(episodeItem2 instanceof MediaItem)) {
                throw new NoWhenBranchMatchedException();
            }
            return MediaItem.copy((MediaItem) episodeItem2, 0, null, null, false, false, false, null, null, 4190207);
        }
        return episodeItem2;
    }

    // True for an integer literal type, or a captured type whose projection is one.
    public static final boolean isTypeCheckable(final TypeSystem typeSystem, final SimpleTypeNode type) {
        if (!typeSystem.isIntegerLiteralType(type)) {
            if (type instanceof CapturedNode) {
                // For a captured type, takes the argument type of its constructor's projection. A
                // null argument type leaves no literal to find, so the result is false.
                final ResolvedType projectionType = typeSystem.getArgumentType(typeSystem.projectionOf(typeSystem.capturedTypeConstructor((CapturedNode) type)));
                // The upper bound is used, so a flexible projection type counts when its upper
                // bound is an integer literal type.
                if (projectionType != null && typeSystem.isIntegerLiteralType(typeSystem.upperBoundIfFlexible(projectionType))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true when some possible integer type of integerType has the same constructor as
     * other. With checkSupertypes set, it is also true when other is a subtype of that candidate.
     * An empty candidate collection gives false; the emptiness test only skips creating an
     * iterator. isSubTypeWithGenerics calls this with false when the literal is the subtype and
     * with true when it is the supertype.
     */
    public static final boolean anySupertypeMatches(final TypeSystem typeSystem, final ReachabilityContext context, final SimpleTypeNode integerType,
            final SimpleTypeNode other, final boolean checkSupertypes) {
        final Iterable iterable = (Iterable) typeSystem.possibleIntegerTypes(integerType);
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (TypeNode candidate : (Iterable<TypeNode>) iterable) {
                if (!Objects2.equalsCompat(typeSystem.typeConstructorOf(candidate), typeSystem.typeConstructor(other))
                        && (!checkSupertypes || !isSubTypeWithGenerics(Dispatcher2.KIND_1, context, other, candidate))) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    // Supertypes of the given type (including itself) that have the given constructor.
    public static List collectArguments(final ReachabilityContext context, final SimpleTypeNode subType, final ConstructorNode constructor) {
        final TypeSystem typeSystem = context.typeSystem;
        final boolean isClassConstructor = typeSystem.isClassTypeConstructor(constructor);
        final EmptyItems empty = EmptyItems.INSTANCE;
        // An empty list is returned when the target is not a class constructor but subType is a
        // class type.
        if (isClassConstructor || !typeSystem.isClassType(subType)) {
            // No walk is made for a common final class constructor: only subType itself is
            // compared below, in its captured form when capturing succeeds.
            if (!typeSystem.isCommonFinalClassConstructor(constructor)) {
                final ResultList result = new ResultList();
                // The deque and visited set belong to the context and are shared with the other
                // walks in this class, so initialize comes before use and clear after the loop.
                context.initialize();
                final ArrayDeque stack = context.supertypesDeque;
                final VisitedSet visited = context.supertypesSet;
                stack.push(subType);
                while (!stack.isEmpty()) {
                    final SimpleTypeNode current = (SimpleTypeNode) stack.pop();
                    // The visited set keeps a type reached along two paths, as in a diamond
                    // hierarchy, from being expanded twice, and stops cycles.
                    if (visited.add(current)) {
                        // The captured form is used for matching and for choosing the step when
                        // capturing succeeds; supertypes are still taken from current's
                        // constructor.
                        SimpleTypeNode captured = typeSystem.captureFromArguments(current);
                        if (captured == null) {
                            captured = current;
                        }
                        final boolean matches = typeSystem.areEqualTypeConstructors(typeSystem.typeConstructor(captured), constructor);
                        final SupertypeStep none = SupertypeSteps.NONE;
                        SupertypeStep step;
                        // A match is recorded and not expanded further. A type with no arguments
                        // uses LOWER_IF_FLEXIBLE. Any other type gets the type system's
                        // substitution policy for its supertypes.
                        if (matches) {
                            result.add(captured);
                            step = none;
                        } else if (typeSystem.argumentsCount(captured) == 0) {
                            step = SupertypeSteps.LOWER_IF_FLEXIBLE;
                        } else {
                            step = typeSystem.substitutionSupertypePolicy(captured);
                        }
                        // NONE is turned into null, so matched types and types whose policy is
                        // NONE are skipped by the continue below.
                        if (step.equals(none)) {
                            step = null;
                        }
                        if (step == null) {
                            continue;
                        }
                        // Example: for subType ArrayList<String> and a List constructor,
                        // ArrayList<String> does not match, so its supertypes are pushed through
                        // its policy; the List<String> reached that way matches and is added to
                        // the result.
                        for (TypeNode supertype : (Collection<TypeNode>) typeSystem.supertypes(typeSystem.typeConstructor(current))) {
                            stack.add(step.transformType(context, supertype));
                        }
                    }
                }
                context.clear();
                return result;
            }
            // On this path at most one type, captured or original, can be returned.
            if (typeSystem.areEqualTypeConstructors(typeSystem.typeConstructor(subType), constructor)) {
                final PlainType captured = typeSystem.captureFromArguments(subType);
                return Collections.singletonList(captured != null ? captured : subType);
            }
        }
        return empty;
    }

    // Drops candidates that have a flexible type argument, unless that would leave none.
    public static List filterUnresolved(final ReachabilityContext context, final SimpleTypeNode subType, final ConstructorNode constructor) {
        final List list = collectArguments(context, subType, constructor);
        // Filtering happens only with at least two candidates; zero or one candidate is returned
        // as found.
        if (list.size() >= 2) {
            final Iterable iterable = (Iterable) list;
            final ArrayList filtered = new ArrayList<>();
            candidates:
            for (Object candidate : iterable) {
                final SimpleTypeNode type = (SimpleTypeNode) candidate;
                final TypeSystem typeSystem = context.typeSystem;
                final ArgumentListNode arguments = typeSystem.asArgumentList(type);
                final int size = typeSystem.argumentListSize(arguments);
                for (int i = 0; i < size; i++) {
                    final ResolvedType argumentType = typeSystem.getArgumentType(typeSystem.getArgumentAt(arguments, i));
                    // A star-projected argument has a null type and does not count as flexible.
                    // The first flexible argument sends the labelled continue to the next
                    // candidate without adding this one.
                    if ((argumentType != null ? typeSystem.asFlexibleType(argumentType) : null) != null) {
                        continue candidates;
                    }
                }
                filtered.add(candidate);
            }
            // Example: candidates [Foo<String>, Foo<flexible T>] give [Foo<String>]. If every
            // candidate has a flexible argument, the unfiltered list is returned, so the caller
            // still has candidates to check.
            if (!filtered.isEmpty()) {
                return filtered;
            }
        }
        return list;
    }

    public static boolean areArgumentsEqual(final ReachabilityContext context, final TypeNode a, final TypeNode b) {
        // Reference-equal types are equal at once. Otherwise equality means subtyping in both
        // directions; the stable-type block only settles argument-free cases and constructor
        // mismatches early.
        if (a != b) {
            final Dispatcher2 checker = Dispatcher2.KIND_1;
            final TypeSystem typeSystem = context.typeSystem;
            // Both sides must be stable for the fast path; unstable types go straight to the
            // two-way subtype check.
            if (isStableType(typeSystem, a) && isStableType(typeSystem, b)) {
                final TypePreparer preparer = context.typePreparer;
                final ResolvedType preparedA = preparer.prepareType((ConcreteType) a);
                final ResolvedType preparedB = preparer.prepareType((ConcreteType) b);
                final PlainType lowerA = typeSystem.lowerBoundIfFlexible(preparedA);
                // Different constructors on the prepared types rule out equality without any
                // subtype walk.
                if (!typeSystem.areEqualTypeConstructors(typeSystem.typeConstructorOf(preparedA), typeSystem.typeConstructorOf(preparedB))) {
                    return false;
                }
                // With no arguments on a's lower bound, equality reduces to nullability. If either
                // side has flexible nullability the answer is true; otherwise both lower bounds
                // must agree on being marked nullable. Example: plain String against String? gives
                // false.
                if (typeSystem.argumentsCount(lowerA) == 0) {
                    return typeSystem.hasFlexibleNullability(preparedA) || typeSystem.hasFlexibleNullability(preparedB)
                            || typeSystem.isMarkedNullable(lowerA) == typeSystem.isMarkedNullable(typeSystem.lowerBoundIfFlexible(preparedB));
                }
            }
            // Stable types that have arguments also reach this line, since the fast path returns
            // only when arguments are absent.
            return isSubTypeWithGenerics(checker, context, a, b) && isSubTypeWithGenerics(checker, context, b, a);
        }
        return true;
    }

    /**
     * Each call returns a new PendingResult built with null.
     */
    public static PendingResult emptyResult() {
        return new PendingResult(null);
    }

    /**
     * Returns Next with a copied podcast model and a LoadEffect for uri from source. The copy's
     * pending-flag argument is the old pendingFlag, or false when that is null or reset is true.
     * Example: pendingFlag TRUE with reset false passes true and one effect; reset true passes
     * false and adds RefreshEffect(1) after the LoadEffect.
     */
    public static Next startLoad(final PodcastState podcastState, final String uri, final String source, final boolean flag, final boolean reset) {
        Boolean value = podcastState.pendingFlag;
        if (reset) {
            value = null;
        }
        final PodcastState updated = PodcastState.copy(podcastState, null, null, null, true, null, null, null, false, null,
                value != null ? value.booleanValue() : false, false, 32503263);
        final EffectsBuilder effects = new EffectsBuilder();
        effects.add(new LoadEffect(source, uri, flag));
        if (reset) {
            effects.add(new RefreshEffect(1));
        }
        return Next.next(updated, EffectSets.build(effects));
    }

    // Finds the type parameter of the base type (searching nested arguments) whose argument is the target type.
    public static ParameterNode findSuperTypeArgument(final TypeSystem typeSystem, final TypeNode baseType, final SimpleTypeNode target) {
        final int count = typeSystem.argumentsCount(baseType);
        int i = 0;
        while (true) {
            // argument is reset to null on each pass, so a star projection at index i is skipped
            // without reading its type.
            ArgumentNode argument = null;
            if (i >= count) {
                return null;
            }
            final ArgumentNode candidate = typeSystem.getArgument(baseType, i);
            if (!typeSystem.isStarProjection(candidate)) {
                argument = candidate;
            }
            if (argument != null) {
                final ConcreteType argumentType = typeSystem.getArgumentType(argument);
                if (argumentType != null) {
                    // Two captured types count as the same argument when their constructors are
                    // equal, even if the types themselves are not equal.
                    final int bothCaptured = typeSystem.isCapturedType(typeSystem.lowerBoundIfFlexible(argumentType))
                            && typeSystem.isCapturedType(typeSystem.lowerBoundIfFlexible(target)) ? 1 : 0;
                    if (argumentType.equals(target)
                            || bothCaptured != 0 && Objects2.equalsCompat(typeSystem.typeConstructorOf(argumentType), typeSystem.typeConstructorOf(target))) {
                        // The parameter returned belongs to baseType at the matching index. When
                        // the match is found deeper, the recursive call returns the parameter of
                        // that nested type instead.
                        return typeSystem.getParameter(typeSystem.typeConstructorOf(baseType), i);
                    }
                    // The search goes depth first, left to right: the nested arguments at index i
                    // are searched before index i+1. Example: for Map<List<T>, T> and target T,
                    // index 0 is not T, the search of List<T> returns List's parameter, and index
                    // 1 is never examined.
                    final ParameterNode found = findSuperTypeArgument(typeSystem, argumentType, target);
                    if (found != null) {
                        return found;
                    }
                }
            }
            i++;
        }
    }

    public static boolean isStableType(final TypeSystem typeSystem, final TypeNode type) {
        // Stable means a denotable constructor and a type that is neither dynamic, a not-null type
        // parameter nor definitely not-null; areArgumentsEqual uses this to choose its fast path.
        // The flexibleTypeOf result does not affect the answer.
        if (typeSystem.isDenotable(typeSystem.typeConstructorOf(type))) {
            typeSystem.flexibleTypeOf(type);
            if (!typeSystem.isDynamic(type) && !typeSystem.isNotNullTypeParameter(type) && !typeSystem.isDefinitelyNotNull(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks, argument by argument, that arguments fit superType's arguments under the combined
     * variance. The argument list, the constructor's parameters and superType's arguments must all
     * have the same count; any mismatch gives false. Super arguments whose type is null are
     * skipped. The first failing argument returns false; otherwise the result is true, including
     * when there are no parameters.
     */
    public static boolean areArgumentsSubtypes(final ReachabilityContext context, final ArgumentListNode arguments, final SimpleTypeNode superType) {
        final TypeSystem typeSystem = context.typeSystem;
        final TypeConstructorNode constructor = typeSystem.typeConstructor(superType);
        final int argumentCount = typeSystem.argumentListSize(arguments);
        final int parametersCount = typeSystem.parametersCount(constructor);
        if (argumentCount == parametersCount && argumentCount == typeSystem.argumentsCount(superType)) {
            for (int i = 0; i < parametersCount; i++) {
                final ArgumentNode superArgument = typeSystem.getArgument(superType, i);
                final ResolvedType superArgumentType = typeSystem.getArgumentType(superArgument);
                if (superArgumentType != null) {
                    final ArgumentNode subArgument = typeSystem.getArgumentAt(arguments, i);
                    typeSystem.getArgumentVariance(subArgument);
                    final ResolvedType subArgumentType = typeSystem.getArgumentType(subArgument);
                    // The parameter's declared variance is combined with superType's argument
                    // variance. A parameter variance of 3 defers to the argument's variance, and
                    // two differing values where neither is 3 become 0. Example: parameter 3 with
                    // argument 2 gives 2; parameter 1 with argument 2 gives 0.
                    int variance = typeSystem.getParameterVariance(typeSystem.getParameter(constructor, i));
                    final int argumentVariance = typeSystem.getArgumentVariance(superArgument);
                    if (variance == 3) {
                        variance = argumentVariance;
                    } else if (argumentVariance != 3 && variance != argumentVariance) {
                        variance = 0;
                    }
                    // A conflicting variance is not checked further; the result is the context's
                    // allowErrors flag.
                    if (variance == 0) {
                        return context.allowErrors;
                    }
                    final Dispatcher2 checker = Dispatcher2.KIND_1;
                    if (variance == 3) {
                        // markArgument is called in both directions only when the combined
                        // variance is 3.
                        markArgument(typeSystem, subArgumentType, superArgumentType);
                        markArgument(typeSystem, superArgumentType, subArgumentType);
                    }
                    // argumentsDepth counts nesting across recursive argument checks; above 100
                    // the check throws IllegalStateException naming one argument. The counter is
                    // raised before the recursive call and lowered right after it, so a check that
                    // returns normally leaves the counter as it found it.
                    int depth = context.argumentsDepth;
                    if (depth > 100) {
                        throw new IllegalStateException(("Arguments depth is too high. Some related argument: " + subArgumentType)
                                .toString());
                    }
                    depth++;
                    context.argumentsDepth = depth;
                    // BitUtils.toIndex maps the variance to a branch. Index 0 checks the super
                    // argument against the sub argument, index 1 checks sub against super, index 2
                    // requires equality, and any other index throws.
                    final int index = BitUtils.toIndex(variance);
                    boolean result;
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            result = areArgumentsEqual(context, subArgumentType, superArgumentType);
                        } else {
                            result = isSubTypeWithGenerics(checker, context, subArgumentType, superArgumentType);
                        }
                    } else {
                        result = isSubTypeWithGenerics(checker, context, superArgumentType, subArgumentType);
                    }
                    context.argumentsDepth--;
                    if (!result) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Answers whether subType is a subtype of superType in stages, after a reference-equality
     * shortcut. Both sides are prepared, and the sub's lower bound is compared with the super's
     * upper bound. A special-case stage may settle the answer, a nullability stage may rule it
     * out, and an integer-literal stage may settle it. Last, supertypes of the lower bound that
     * carry the upper bound's constructor are found and their arguments compared.
     */
    public static boolean isSubTypeWithGenerics(final Dispatcher2 checker, final ReachabilityContext context, final TypeNode subType, final TypeNode superType) {
        if (subType == superType) {
            return true;
        }
        final TypePreparer preparer = context.typePreparer;
        final ResolvedType preparedSub = preparer.prepareType((ConcreteType) subType);
        final ResolvedType preparedSuper = preparer.prepareType((ConcreteType) superType);
        final Dispatcher2 nested = Dispatcher2.KIND_1;
        final TypeSystem typeSystem = context.typeSystem;
        final PlainType lowerSub = typeSystem.lowerBoundIfFlexible(preparedSub);
        final PlainType upperSuper = typeSystem.upperBoundIfFlexible(preparedSuper);
        Boolean special;
        specialCases:
        {
            // When either bound is an error type, the else-if chain below answers instead. It
            // gives true if errors are allowed and false for a nullable sub against a non-nullable
            // super; otherwise the two types must be strictly equal once nullability is removed.
            if (!typeSystem.isError(lowerSub) && !typeSystem.isError(upperSuper)) {
                typeSystem.isStubTypeForBuilderInference(lowerSub);
                typeSystem.isStubType(lowerSub);
                typeSystem.isStubType(upperSuper);
                // A captured super with a lower type accepts any sub that is a subtype of that
                // lower type. The lower type first takes the super's nullability, made nullable or
                // definitely not-null to match. A failed check here decides nothing, and the
                // stages continue.
                final CapturedNode captured = typeSystem.asCapturedType(upperSuper);
                TypeNode lowerType;
                if (captured != null) {
                    lowerType = typeSystem.lowerType(captured);
                } else {
                    lowerType = null;
                }
                if (captured != null && lowerType != null) {
                    if (typeSystem.isMarkedNullable(upperSuper)) {
                        lowerType = typeSystem.makeNullable(lowerType);
                    } else if (typeSystem.isDefinitelyNotNullType(upperSuper)) {
                        lowerType = typeSystem.makeDefinitelyNotNullOrNotNull(lowerType);
                    }
                    if (isSubTypeWithGenerics(nested, context, lowerSub, lowerType)) {
                        special = Boolean.TRUE;
                        break specialCases;
                    }
                }
                final TypeConstructorNode superConstructor = typeSystem.typeConstructor(upperSuper);
                // For an intersection super, the sub must be a subtype of every component. The
                // first failure gives false, and an empty component list gives true.
                if (typeSystem.isIntersection(superConstructor)) {
                    typeSystem.isMarkedNullable(upperSuper);
                    final Iterable iterable = (Iterable) typeSystem.supertypes(superConstructor);
                    boolean all;
                    allChecked:
                    {
                        noFailure:
                        {
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                final Iterator iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noFailure;
                                    }
                                } while (isSubTypeWithGenerics(nested, context, lowerSub, (TypeNode) iterator.next()));
                                all = false;
                                break allChecked;
                            }
                        }
                        all = true;
                    }
                    special = all;
                } else {
                    final TypeConstructorNode subConstructor = typeSystem.typeConstructor(lowerSub);
                    capturedOnly:
                    {
                        // Only a captured sub, or an intersection sub whose components are all
                        // captured (an empty one included), goes on to the recursive-bounds test.
                        // Anything else leaves special null so that later stages decide.
                        if (!(lowerSub instanceof CapturedNode)) {
                            if (!typeSystem.isIntersection(subConstructor)) {
                                special = null;
                                break specialCases;
                            }
                            final Iterable iterable = (Iterable) typeSystem.supertypes(subConstructor);
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                final Iterator iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break capturedOnly;
                                    }
                                } while ((TypeNode) iterator.next() instanceof CapturedNode);
                                special = null;
                                break specialCases;
                            }
                        }
                    }
                    // True is decided here only when the sub appears as an argument of the super
                    // and the matching parameter has recursive bounds; otherwise later stages
                    // decide.
                    final ParameterNode parameter = findSuperTypeArgument(typeSystem, upperSuper, lowerSub);
                    if (parameter != null && typeSystem.hasRecursiveBounds(parameter, typeSystem.typeConstructor(upperSuper))) {
                        special = Boolean.TRUE;
                    } else {
                        special = null;
                    }
                }
            } else if (context.allowErrors) {
                special = Boolean.TRUE;
            } else if (typeSystem.isMarkedNullable(lowerSub) && !typeSystem.isMarkedNullable(upperSuper)) {
                special = Boolean.FALSE;
            } else {
                special = TypeCheckerUtils.strictEqualTypes(typeSystem, typeSystem.withoutNullability(lowerSub), typeSystem.withoutNullability(upperSuper));
            }
        }
        boolean booleanValue;
        // A non-null special answer is final; null means the general check below runs.
        if (special != null) {
            booleanValue = special;
        } else {
            final PlainType lower = typeSystem.lowerBoundIfFlexible(preparedSub);
            final PlainType upper = typeSystem.upperBoundIfFlexible(preparedSuper);
            final boolean superNullable = typeSystem.isMarkedNullable(upper);
            final SupertypeStep none = SupertypeSteps.NONE;
            final SupertypeStep lowerIfFlexible = SupertypeSteps.LOWER_IF_FLEXIBLE;
            // Nullability check: may the lower bound be a subtype of the upper bound at all?
            possibleSubtype:
            {
                // Nullability stage: this block applies only when the super is not nullable and
                // nothing shows the sub is not-null. In that case a definitely not-null super, a
                // super with a not-null supertype, or a class-typed sub gives false at once.
                if (!superNullable && !typeSystem.isDefinitelyNotNullType(lower) && !typeSystem.isNotNullTypeParameter(lower)
                        && (!(lower instanceof CapturedNode) || !typeSystem.isProjectionNotNull((CapturedNode) lower))
                        && !TypePaths.hasNotNullSupertype(context, lower, lowerIfFlexible)) {
                    if (typeSystem.isDefinitelyNotNullType(upper) || TypePaths.hasNotNullSupertype(context, upper, SupertypeSteps.UPPER_IF_FLEXIBLE)
                            || typeSystem.isClassType(lower)) {
                        return false;
                    }
                    final TypeConstructorNode superConstructor = typeSystem.typeConstructor(upper);
                    // Otherwise the sub may still fit if a path of non-nullable nodes reaches the
                    // super's constructor, either from the sub itself or from a supertype reached
                    // through non-nullable types. The walk clears the shared deque and set before
                    // leaving either way and gives false when no path is found.
                    if (!TypePaths.hasPathByNotMarkedNullableNodes(context, lower, superConstructor)) {
                        context.initialize();
                        final ArrayDeque stack = context.supertypesDeque;
                        final VisitedSet visited = context.supertypesSet;
                        stack.push(lower);
                        while (!stack.isEmpty()) {
                            final SimpleTypeNode current = (SimpleTypeNode) stack.pop();
                            if (visited.add(current)) {
                                SupertypeStep step;
                                // Nullable nodes are not expanded, so the path search never passes
                                // through a marked-nullable type.
                                if (typeSystem.isMarkedNullable(current)) {
                                    step = none;
                                } else {
                                    step = lowerIfFlexible;
                                }
                                if (step.equals(none)) {
                                    step = null;
                                }
                                if (step == null) {
                                    continue;
                                }
                                for (TypeNode supertype : (Collection<TypeNode>) typeSystem.supertypes(typeSystem.typeConstructor(current))) {
                                    final SimpleTypeNode transformed = step.transformType(context, supertype);
                                    if (TypePaths.hasPathByNotMarkedNullableNodes(context, transformed, superConstructor)) {
                                        context.clear();
                                        break possibleSubtype;
                                    }
                                    stack.add(transformed);
                                }
                            }
                        }
                        context.clear();
                        return false;
                    }
                }
            }
            Boolean integerLiteral;
            integerLiteralCases:
            {
                // Integer-literal stage: two checkable sides give true. With the literal on the
                // sub side, a possible integer type with the super's constructor gives true. With
                // it on the super side, an intersection sub holding a literal component gives
                // true; failing that, a possible integer type that matches the sub or lies above
                // it does. A null result falls through to the constructor stage instead of
                // failing.
                if (typeSystem.isIntegerLiteralType(lower) || typeSystem.isIntegerLiteralType(upper)) {
                    if (isTypeCheckable(typeSystem, lower) && isTypeCheckable(typeSystem, upper)) {
                        integerLiteral = Boolean.TRUE;
                    } else if (typeSystem.isIntegerLiteralType(lower)) {
                        if (anySupertypeMatches(typeSystem, context, lower, upper, false)) {
                            integerLiteral = Boolean.TRUE;
                        } else {
                            integerLiteral = null;
                        }
                    } else if (typeSystem.isIntegerLiteralType(upper)) {
                        final TypeConstructorNode subConstructor = typeSystem.typeConstructor(lower);
                        noIntegerComponent:
                        {
                            if (subConstructor instanceof IntersectionConstructorNode) {
                                final Iterable iterable = (Iterable) typeSystem.supertypes(subConstructor);
                                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                    final Iterator iterator = iterable.iterator();
                                    PlainType component;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noIntegerComponent;
                                        }
                                        component = typeSystem.asSimpleType((TypeNode) iterator.next());
                                    } while (component == null || !typeSystem.isIntegerLiteralType(component));
                                    integerLiteral = Boolean.TRUE;
                                    break integerLiteralCases;
                                }
                            }
                        }
                        if (!anySupertypeMatches(typeSystem, context, upper, lower, true)) {
                            integerLiteral = null;
                        } else {
                            integerLiteral = Boolean.TRUE;
                        }
                    } else {
                        integerLiteral = null;
                    }
                } else {
                    integerLiteral = null;
                }
            }
            if (integerLiteral != null) {
                booleanValue = integerLiteral;
            } else {
                final TypeConstructorNode superConstructor = typeSystem.typeConstructor(upper);
                // The same constructor with no parameters, or an Any super, needs no argument
                // check and ends in true below.
                if ((!typeSystem.areEqualTypeConstructors(typeSystem.typeConstructor(lower), superConstructor) || typeSystem.parametersCount(superConstructor) != 0)
                        && !typeSystem.isAnyConstructor(typeSystem.typeConstructor(upper))) {
                    List list;
                    // Candidates are supertypes of the lower bound that carry the super's
                    // constructor. A class-typed sub uses filterUnresolved directly. A super
                    // constructor that is neither a class nor an integer-literal constructor uses
                    // collectArguments. Otherwise the class-typed supertypes of the sub are
                    // gathered first, and the filterUnresolved results for each are concatenated.
                    if (typeSystem.isClassType(lower)) {
                        list = filterUnresolved(context, lower, superConstructor);
                    } else if (!typeSystem.isClassTypeConstructor(superConstructor) && !typeSystem.isIntegerLiteralTypeConstructor(superConstructor)) {
                        list = collectArguments(context, lower, superConstructor);
                    } else {
                        final ResultList classTypes = new ResultList();
                        context.initialize();
                        final ArrayDeque stack = context.supertypesDeque;
                        final VisitedSet visited = context.supertypesSet;
                        stack.push(lower);
                        while (!stack.isEmpty()) {
                            final SimpleTypeNode current = (SimpleTypeNode) stack.pop();
                            if (visited.add(current)) {
                                SupertypeStep step;
                                // Class types are collected and not expanded; non-class types are
                                // expanded through LOWER_IF_FLEXIBLE.
                                if (typeSystem.isClassType(current)) {
                                    classTypes.add(current);
                                    step = none;
                                } else {
                                    step = lowerIfFlexible;
                                }
                                if (step.equals(none)) {
                                    step = null;
                                }
                                if (step == null) {
                                    continue;
                                }
                                for (TypeNode supertype : (Collection<TypeNode>) typeSystem.supertypes(typeSystem.typeConstructor(current))) {
                                    stack.add(step.transformType(context, supertype));
                                }
                            }
                        }
                        // The shared deque and set are cleared before filterUnresolved runs,
                        // because collectArguments reuses them.
                        context.clear();
                        list = new ArrayList<>();
                        for (SimpleTypeNode classType : (Iterable<SimpleTypeNode>) classTypes) {
                            CollectionWriters.addAllTo((Iterable) filterUnresolved(context, classType, superConstructor), list);
                        }
                    }
                    list.size();
                    final Iterable iterable = (Iterable) list;
                    final ArrayList supertypes = new ArrayList<>(CollectionUtils2.toIntOrDefault(iterable, 10));
                    for (SimpleTypeNode candidate : (Iterable<SimpleTypeNode>) iterable) {
                        // Each candidate is prepared again; its simple form is used when there is
                        // one, otherwise the candidate is kept as it is.
                        final PlainType simple = typeSystem.asSimpleType(preparer.prepareType(candidate));
                        if (simple != null) {
                            candidate = simple;
                        }
                        supertypes.add(candidate);
                    }
                    final int size = supertypes.size();
                    if (size != 0) {
                        // With exactly one candidate, its arguments checked against the super give
                        // the answer.
                        if (size == 1) {
                            return areArgumentsSubtypes(context, typeSystem.asArgumentList((SimpleTypeNode) CollectionsKt.single(supertypes)), upper);
                        }
                        // With several candidates, when every parameter of the super's constructor
                        // has variance 2, the candidates' arguments at each index are intersected
                        // into one argument list that is checked once. Each candidate's argument
                        // at that index must exist, have variance 3 and have a type; otherwise
                        // IllegalStateException names the types.
                        final TypeArgsBuilder newArguments = new TypeArgsBuilder(typeSystem.parametersCount(superConstructor));
                        final int parametersCount = typeSystem.parametersCount(superConstructor);
                        int anyNonOut = 0;
                        for (int index = 0; index < parametersCount; index++) {
                            // anyNonOut becomes 1 at the first parameter whose variance is not 2
                            // and stays 1, so no later index builds an argument.
                            if (anyNonOut == 0 && typeSystem.getParameterVariance(typeSystem.getParameter(superConstructor, index)) == 2) {
                                anyNonOut = 0;
                            } else {
                                anyNonOut = 1;
                            }
                            if (anyNonOut == 0) {
                                final ArrayList argumentTypes = new ArrayList<>(CollectionUtils2.toIntOrDefault(supertypes, 10));
                                for (SimpleTypeNode supertype : (ArrayList<SimpleTypeNode>) supertypes) {
                                    ArgumentNode argument = typeSystem.getArgumentOrNull(supertype, index);
                                    if (argument != null) {
                                        if (typeSystem.getArgumentVariance(argument) != 3) {
                                            argument = null;
                                        }
                                        if (argument != null) {
                                            final ResolvedType argumentType = typeSystem.getArgumentType(argument);
                                            if (argumentType != null) {
                                                argumentTypes.add(argumentType);
                                                continue;
                                            }
                                        }
                                    }
                                    throw new IllegalStateException(("Incorrect type: " + supertype + ", subType: " + lower
                                            + ", superType: " + upper).toString());
                                }
                                newArguments.add(typeSystem.asTypeArgument(typeSystem.intersectTypes(argumentTypes)));
                            }
                        }
                        // If that combined check is skipped or fails, the answer is true when at
                        // least one candidate's own arguments pass; after one passes, the rest are
                        // not checked. Example: candidates A and B where only B passes give true.
                        if (anyNonOut != 0 || !areArgumentsSubtypes(context, newArguments, upper)) {
                            final Iterator iterator = supertypes.iterator();
                            booleanValue = false;
                            while (iterator.hasNext()) {
                                final SimpleTypeNode supertype = (SimpleTypeNode) iterator.next();
                                if (booleanValue) {
                                    continue;
                                }
                                booleanValue = areArgumentsSubtypes(context, typeSystem.asArgumentList(supertype), upper);
                            }
                            return booleanValue;
                        }
                    } else {
                        // No candidate: a sub with a class constructor passes only when it is
                        // Nothing, and a Nothing sub without one passes directly. Any other sub
                        // has its non-class supertypes walked, and finding a Nothing constructor
                        // gives true.
                        final TypeConstructorNode subConstructor = typeSystem.typeConstructor(lower);
                        if (typeSystem.isClassTypeConstructor(subConstructor)) {
                            return typeSystem.isNothingConstructor(subConstructor);
                        }
                        if (!typeSystem.isNothingConstructor(typeSystem.typeConstructor(lower))) {
                            context.initialize();
                            final ArrayDeque stack = context.supertypesDeque;
                            final VisitedSet visited = context.supertypesSet;
                            stack.push(lower);
                            nothingSearch:
                            while (true) {
                                if (stack.isEmpty()) {
                                    context.clear();
                                    return false;
                                }
                                final SimpleTypeNode current = (SimpleTypeNode) stack.pop();
                                if (visited.add(current)) {
                                    SupertypeStep step;
                                    if (typeSystem.isClassType(current)) {
                                        step = none;
                                    } else {
                                        step = lowerIfFlexible;
                                    }
                                    if (step.equals(none)) {
                                        step = null;
                                    }
                                    if (step == null) {
                                        continue;
                                    }
                                    for (TypeNode supertype : (Collection<TypeNode>) typeSystem.supertypes(typeSystem.typeConstructor(current))) {
                                        final SimpleTypeNode transformed = step.transformType(context, supertype);
                                        // Reaching a Nothing constructor clears the shared state
                                        // and leaves the loop for the final true; an empty stack
                                        // clears it and returns false.
                                        if (typeSystem.isNothingConstructor(typeSystem.typeConstructor(transformed))) {
                                            context.clear();
                                            break nothingSearch;
                                        }
                                        stack.add(transformed);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the constructor stage ends in favour: the same constructor without
                // parameters, an Any super, a passing intersected argument check, or a Nothing
                // found in the walk.
                booleanValue = true;
            }
        }
        return booleanValue;
    }

    /**
     * Called from areArgumentsSubtypes in both directions when the combined variance is 3.
     */
    public static void markArgument(final TypeSystem typeSystem, final TypeNode type, final TypeNode other) {
        final PlainType simple = typeSystem.asSimpleType(type);
        if (simple instanceof CapturedNode) {
            final CapturedNode captured = (CapturedNode) simple;
            if (!typeSystem.isOldCapturedType(captured) && typeSystem.isStarProjection(typeSystem.projectionOf(typeSystem.capturedTypeConstructor(captured)))
                    && typeSystem.captureStatus(captured) == 1) {
                typeSystem.typeConstructorOf(other);
            }
        }
    }

    /**
     * True for the same five MIME types that createDecoder builds a decoder for, so the two lists
     * must be kept in step. A null MIME type gives false because equals is called on the literals.
     */
    public boolean supportsFormat(final TrackFormat format) {
        final String mimeType = format.mimeType;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public Object apply(Object o) {
        // Kind 4 returns the simple class name of the held value's runtime class. Every other kind
        // treats the input as a ReportPayload and returns its JSON encoding as UTF-8 bytes.
        switch (kind) {
            case 4:
                return ((ValueHolder) o).getValue().getClass().getSimpleName();
            default:
                {
                    final ReportPayload payload = (ReportPayload) o;
                    return ReportJson.ENCODER.encode(payload).getBytes(Charset.forName("UTF-8"));
                }
        }
    }

    @Override
    public First init(Object o) {
        // Kind 2 starts an auth model and every other kind starts a playback model; each returns
        // First with the model and its starting effects.
        switch (this.kind) {
            case 2:
                {
                    final AuthModel model = (AuthModel) o;
                    final EffectsBuilder effects = new EffectsBuilder();
                    // Only an external mode gets an effect at start: ConfirmEffect when already
                    // confirmed, StartEffect otherwise. Other modes start with no effects.
                    if (model.mode instanceof ExternalMode) {
                        final boolean confirmed = model.confirmed;
                        final String id = model.id;
                        if (confirmed) {
                            effects.add(new ConfirmEffect(id));
                        } else {
                            effects.add(new StartEffect(id));
                        }
                    }
                    return First.first(model, EffectSets.build(effects));
                }
            default:
                {
                    final PlaybackModel model = (PlaybackModel) o;
                    final Set set = new LinkedHashSet<>();
                    String uri;
                    // The duration is reported in milliseconds, truncated by the long cast: 12.5
                    // seconds gives 12500. uri is assigned inline for reuse below.
                    set.add(new ReportDurationEffect((long) (model.durationSeconds * 1000), uri = model.uri));
                    final MediaKind video = MediaKind.VIDEO;
                    First first;
                    // Video starts in Checking with a support-check effect added after the
                    // duration report; other media kinds are marked Supported at once. The
                    // LinkedHashSet keeps the duration effect first.
                    if (model.mediaKind == video) {
                        final PlaybackModel checking = PlaybackModel.copy(model, null, SupportState.Checking, 1023);
                        set.add(new CheckVideoSupportEffect(uri));
                        first = First.first(checking, set);
                    } else {
                        first = First.first(PlaybackModel.copy(model, null, SupportState.Supported, 1023), set);
                    }
                    return first;
                }
        }
    }

    /**
     * When the item's own URI matches, it gets reactionKind and its children are left alone.
     * Otherwise its children are rebuilt by updateMatching with b true, so matching children get
     * reactionKind and false in the active slot. Example: for a parent with children x and y and s
     * equal to y's URI, the parent copy holds x unchanged and a copy of y carrying the reaction.
     */
    public EpisodeItem2 applyReaction(final EpisodeItem2 episodeItem2, final String s, final ReactionKind reactionKind) {
        if (Objects2.equalsCompat(episodeItem2.getUri(), s)) {
            if (episodeItem2 instanceof Episode) {
                return Episode.copy((Episode) episodeItem2, 0, null, reactionKind, false, false, false, null, null, 4193279);
            }
            if (!(episodeItem2 instanceof MediaItem)) {
                throw new NoWhenBranchMatchedException();
            }
            return MediaItem.copy((MediaItem) episodeItem2, 0, null, reactionKind, false, false, false, null, null, 4193279);
        }
        if (episodeItem2 instanceof Episode) {
            final Episode episode = (Episode) episodeItem2;
            return Episode.copy(episode, 0, updateMatching(episode.children, s, reactionKind, true), null, false, false, false, null, null, 4194239);
        }
        if (!(episodeItem2 instanceof MediaItem)) {
            throw new NoWhenBranchMatchedException();
        }
        final MediaItem mediaItem = (MediaItem) episodeItem2;
        return MediaItem.copy(mediaItem, 0, updateMatching(mediaItem.children, s, reactionKind, true), null, false, false, false, null, null, 4194239);
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        final JsonEncoder2 encoder = ReportJson.ENCODER;
        reader.beginObject();
        long baseAddress = 0L;
        long size = 0L;
        String name = null;
        String uuid = null;
        // bit 1: baseAddress read, bit 2: size read
        byte present = 0;
        while (reader.hasNext()) {
            final String key = reader.nextName();
            switch (key) {
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "size":
                    size = reader.nextLong();
                    present |= 2;
                    continue;
                case "uuid":
                    {
                        // Flag 2 is Base64.NO_WRAP; the decoded bytes are turned into text with
                        // ReportPayload.CHARSET.
                        final byte[] bytes = Base64.decode(reader.nextString(), 2);
                        uuid = new String(bytes, ReportPayload.CHARSET);
                        continue;
                    }
                case "baseAddress":
                    baseAddress = reader.nextLong();
                    present |= 1;
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // present must be 3, meaning both bits are set. Example: an object with only name and size
        // gives present 2, and the exception reads "Missing required properties: baseAddress".
        if (present == 3 && name != null) {
            return new BinaryImageInfo(baseAddress, size, name, uuid);
        }
        final StringBuilder builder = new StringBuilder();
        if ((present & 1) == 0) {
            builder.append(" baseAddress");
        }
        if ((present & 2) == 0) {
            builder.append(" size");
        }
        if (name == null) {
            builder.append(" name");
        }
        throw new IllegalStateException(TextUtils2.concat("Missing required properties:", builder));
    }

    @Override
    public boolean equivalent(Object o, Object o1) {
        return false;
    }

    // Reads a color as an array or loose values; components in [0, 1] are scaled to [0, 255].
    @Override
    public Object parseValue(ValueReader reader, float scale) {
        final int token = reader.peekToken();
        int isArray = 1;
        // The values are wrapped by beginArray and endArray only when peekToken reports 1;
        // otherwise the three or four numbers are read loose.
        if (token != 1) {
            isArray = 0;
        }
        if (isArray != 0) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha;
        // A fourth number is read only when peekToken reports 7; otherwise alpha is 1.0.
        if (reader.peekToken() == 7) {
            alpha = reader.nextDouble();
        } else {
            alpha = 1.0;
        }
        if (isArray != 0) {
            reader.endArray();
        }
        // Scaling happens only when all three colour components are at most 1.0, and alpha is
        // scaled with them only if it is also at most 1.0. Example: 0.5, 0.25, 1.0 with no alpha
        // give 127, 63, 255 and alpha 255, since the int casts truncate 127.5 and 63.75.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0;
            green *= 255.0;
            blue *= 255.0;
            if (alpha <= 1.0) {
                alpha *= 255.0;
            }
        }
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    @Override
    public Object create(ComponentScope scope) {
        // Kind 11 builds a UserAgentBuilder, 16 returns the inline executor, and 17 and 18 wrap
        // the background and blocking executors as dispatchers. 19 and any other kind hand the
        // scope to the messaging and sessions registrars respectively.
        switch (this.kind) {
            case 11:
                {
                    final Set set = scope.setOf(VersionEntry.class);
                    VersionRegistry registry = VersionRegistry.instance;
                    // The registry is checked again inside the lock on VersionRegistry.class, so
                    // two threads that both saw null do not each create and install one.
                    if (registry == null) {
                        synchronized (VersionRegistry.class) {
                            registry = VersionRegistry.instance;
                            if (registry == null) {
                                registry = new VersionRegistry(0);
                                VersionRegistry.instance = registry;
                            }
                        }
                    }
                    return new UserAgentBuilder(set, registry);
                }
            case 16:
                {
                    final LazyComponent executors = ExecutorsRegistrar.a;
                    return InlineExecutor.INSTANCE;
                }
            case 17:
                // The executor is looked up with a QualifiedKey for the BackgroundTag qualifier;
                // the blocking case below uses BlockingTag in the same way.
                return Dispatchers2.fromExecutor((Executor) scope.get(new QualifiedKey(BackgroundTag.class, Executor.class)));
            case 18:
                return Dispatchers2.fromExecutor((Executor) scope.get(new QualifiedKey(BlockingTag.class, Executor.class)));
            case 19:
                return FirebaseMessagingRegistrar._lambda$getComponents$0(scope);
            default:
                return FirebaseSessionsRegistrar.$r8$lambda$UUfigxro5KGYyCgRtavwn65sOpc(scope);
        }
    }

    /**
     * Maps a MIME type to a new decoder on each call. The dvb.ait and emsg types share
     * BinaryMetadataDecoder and differ only in its constructor argument. A null or unlisted MIME
     * type throws IllegalArgumentException with the type in the message; supportsFormat accepts
     * the same five types.
     */
    public MetadataDecoder2 createDecoder(final TrackFormat format) {
        final String mimeType = format.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/vnd.dvb.ait":
                    return new BinaryMetadataDecoder(0);
                case "application/x-icy":
                    return new androidx.media3.extractor.metadata.icy.IcyDecoder();
                case "application/id3":
                    return new Id3MetadataDecoder(null);
                case "application/x-emsg":
                    return new BinaryMetadataDecoder(1);
                case "application/x-scte35":
                    return new Scte35MetadataDecoder();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(Strings2.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }
}
