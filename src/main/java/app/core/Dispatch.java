/*
 * Gathers many single-method interfaces behind one class, plus static helpers for ad requests,
 * accent colors, library-state reduction and comment item models. Each shared instance carries an
 * int variant. Only create and init read that variant to choose a branch, and every other override
 * behaves the same for all variants. The static reducers take an immutable LibraryModel and an
 * event or text, and return a new model together with the effects to dispatch, in Mobius Next or
 * ResultState form.
 */
package app.core;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;
import android.util.JsonReader;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

import com.spotify.mobius.Effects;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.Next;
import com.spotify.mobius.functions.Producer;
import com.spotify.mobius.runners.ImmediateWorkRunner;
import com.spotify.mobius.runners.WorkRunners;

import java.io.IOException;
import java.time.Duration;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

public final class Dispatch  implements FlexibleTypeFactory, Init, ValueMapper, Curve, ItemExtractor, JsonEntryReader, ConsumerCallback, ResultHandler2, EventCallback, SizeScaler, ComponentFactory4, Transformer3, ExecutorProvider, SdkVersionProvider, Producer, SparseItemWriter {

    public static final Dispatch TYPE_0 = new Dispatch(0);

    public static final Dispatch TYPE_1 = new Dispatch(1);

    public static final Dispatch TYPE_2 = new Dispatch(2);

    public static final Dispatch TYPE_3 = new Dispatch(3);

    public static final Dispatch TYPE_5 = new Dispatch(5);

    public static final Dispatch TYPE_8 = new Dispatch(8);

    public static final Dispatch TYPE_9 = new Dispatch(9);

    public static final Dispatch TYPE_10 = new Dispatch(10);

    public static final Dispatch TYPE_11 = new Dispatch(11);

    public static final Dispatch TYPE_12 = new Dispatch(12);

    public static final Dispatch TYPE_13 = new Dispatch(13);

    public static final Dispatch TYPE_14 = new Dispatch(14);

    public static final Dispatch TYPE_15 = new Dispatch(15);

    public static final Dispatch TYPE_16 = new Dispatch(16);

    public static final Dispatch TYPE_17 = new Dispatch(17);

    public static final Dispatch TYPE_18 = new Dispatch(18);

    public static final Dispatch TYPE_19 = new Dispatch(19);

    public static final Dispatch TYPE_20 = new Dispatch(20);

    public static final Dispatch TYPE_21 = new Dispatch(21);

    public static final Dispatch TYPE_22 = new Dispatch(22);

    public static final Dispatch TYPE_23 = new Dispatch(23);

    public static final Dispatch TYPE_24 = new Dispatch(24);

    public static final Dispatch TYPE_25 = new Dispatch(25);

    public static final Dispatch TYPE_26 = new Dispatch(26);

    public static final Dispatch TYPE_27 = new Dispatch(27);

    public static final Dispatch TYPE_28 = new Dispatch(28);

    public static final Dispatch TYPE_29 = new Dispatch(29);

    /**
     * Read only by create and init. Variant 20 makes create throw, and init has its own branches
     * for 2 and 14.
     */
    public final int variant;

    public Dispatch(int i) {

        this.variant = i;

    }

    /**
     * Builds a policy over a fixed five-minute duration with a fresh default BackoffConfig. The
     * severity callback is wrapped in a CallbackWrapper with variant 1.
     */
    public static BackoffPolicy createBackoffPolicy(Function1 severityCallback) {

        Duration duration = Duration.ofMinutes(5L);

        BackoffConfig config = new BackoffConfig();

        return new BackoffPolicy(duration, config, new CallbackWrapper(severityCallback, 1));

    }

    /**
     * Picks the first AUTOMATED_ADS entry and the first SUBSCRIPTIONS entry, and turns each into
     * an AdEntryModel with its own click handler and the shared position. Example: for
     * [SUBSCRIPTIONS s1, AUTOMATED_ADS a1, AUTOMATED_ADS a2], the ads model uses a1, the
     * subscriptions model uses s1, and firstId is s1.
     */
    public static AdsRequest buildAdsRequest(final AdEntries entries, final String adsClickHandler, final String subscriptionsClickHandler, final long itemPositionProvider) {

        final AbstractList list = entries.entries;

        String firstId = null;

        final Iterator it = list.iterator();

        Object next = null;

        while (true) {

            if (!it.hasNext()) {

                next = null;

                break;

            } else {

                next = it.next();

                if (((AdEntry) next).type == AdType.AUTOMATED_ADS) {

                    break;

                }

            }

        }

        // next is null when the loop ran out, so no ads model is built if no entry has that type.
        final AdEntry adsEntry = (AdEntry) next;

        final AdEntryModel value_1 = (adsEntry != null ? new AdEntryModel(adsEntry.id, adsClickHandler, itemPositionProvider) : null);

        final Iterator it2 = list.iterator();

        Object next2 = null;

        while (true) {

            if (!it2.hasNext()) {

                next2 = null;

                break;

            } else {

                next2 = it2.next();

                if (((AdEntry) next2).type == AdType.SUBSCRIPTIONS) {

                    break;

                }

            }

        }

        final AdEntry subscriptionsEntry = (AdEntry) next2;

        final AdEntryModel value_2 = (subscriptionsEntry != null ? new AdEntryModel(subscriptionsEntry.id, subscriptionsClickHandler, itemPositionProvider) : null);

        // An empty list leaves firstId null.
        final AdEntry firstEntry = (AdEntry) CollectionsKt.firstOrNull(list);

        if (firstEntry != null) {

            firstId = firstEntry.id;

        }

        // Each model is passed twice, in the first and third slots for ads and the second and
        // fourth for subscriptions.
        return new AdsRequest(value_1, value_2, value_1, value_2, true, firstId);

    }

    /**
     * Opens a composer group and closes it before returning, so both calls must stay paired on
     * every path that returns normally. The dark-theme flag comes from the Context held by the
     * composition local.
     */
    public static long resolveAccentColor(final AdType adType, final Composer localeTracker) {

        localeTracker.startGroup(2115397134);

        final boolean isDarkTheme = CommentUiHelpers.isDarkTheme((Context) localeTracker.consume(AndroidCompositionLocals_androidKt.b));

        long palette;

        // In light mode, automated ads read adsAccent from AppTheme.current. The other three cases
        // read the current ColorTokens from ColorPalette3.palette.
        if (adType == AdType.AUTOMATED_ADS) {

            if (isDarkTheme) {

                final ThemeLocal palette2 = AppTheme.LOCAL_THEME;

                palette = ((ColorTokens) ((TaggedHolder) ColorPalette3.palette.current).value).automatedAdsDark;

            } else {

                palette = AppTheme.current(localeTracker).colors.adsAccent;

            }

        } else {

            // Any AdType other than the two handled values throws here, before endGroup is
            // reached.
            if (adType != AdType.SUBSCRIPTIONS) {

                throw new NoWhenBranchMatchedException();

            }

            if (isDarkTheme) {

                final ThemeLocal palette3 = AppTheme.LOCAL_THEME;

                palette = ((ColorTokens) ((TaggedHolder) ColorPalette3.palette.current).value).subscriptionsDark;

            } else {

                final ThemeLocal palette4 = AppTheme.LOCAL_THEME;

                palette = ((ColorTokens) ((TaggedHolder) ColorPalette3.palette.current).value).subscriptionsLight;

            }

        }

        localeTracker.endGroup(false);

        return palette;

    }

    /**
     * A Mobius update function that returns a new model, effects, or noChange for each known
     * LibraryEvent. Any event it does not recognise throws NoWhenBranchMatchedException.
     */
    public static Next reduceState(final LibraryModel model, final LibraryEvent event) {

        // Resetting the error returns a copy of the model with RequestError.INSTANCE in the error
        // argument and no effects.
        if (event.equals(ErrorReset.INSTANCE)) {

            return Next.next(LibraryModel.copy(model, null, null, null, false, null, RequestError.INSTANCE, null, false, null, false, false, 33553407));

        }

        if (event.equals(PublishStateRequested.INSTANCE)) {

            final LibraryState lceState = model.state;

            // Only content states have a filter. Filter status ordinal 0 maps to PUBLISHED and 1
            // maps to NEED_REVIEW, and any other ordinal throws.
            if (lceState instanceof ContentLibraryState) {

                final SpotifyError triggerError = ((ContentLibraryState) lceState).filter.status;

                PublishState publishState = null;

                final int n = triggerError.ordinal();

                if (n != 0) {

                    if (n != 1) {

                        throw new NoWhenBranchMatchedException();

                    }

                    publishState = PublishState.NEED_REVIEW;

                } else {

                    publishState = PublishState.PUBLISHED;

                }

                return Next.dispatch(Effects.effects(new CheckPublishStateEffect[]{new CheckPublishStateEffect(publishState)}));

            }

            return Next.noChange();

        } else {

            // Filter handling is delegated to CommentActionHandler with variant 19, and only when
            // the state holds content.
            if (event instanceof FilterSelected) {

                final FilterSelected filterSelected = (FilterSelected) event;

                final CommentActionHandler commentActionHandler = new CommentActionHandler(19, model, filterSelected);

                final LibraryState lceState2 = model.state;

                if (lceState2 instanceof ContentLibraryState) {

                    return (Next) commentActionHandler.invoke(lceState2);

                }

                return Next.noChange();

            }

            if (event.equals(RefreshRequested.INSTANCE)) {

                return Next.dispatch(Effects.effects(new RefreshEffect[]{RefreshEffect.INSTANCE}));

            }

            // The result code is 2 when the availability map holds TRUE for the publish state of
            // the current filter, and 3 otherwise. Example: status ordinal 1 selects NEED_REVIEW,
            // and {NEED_REVIEW: false} gives 3.
            if (event instanceof PublishAvailabilityLoaded) {

                final LibraryState lceState3 = model.state;

                ContentLibraryState filterState;

                if (lceState3 instanceof ContentLibraryState) {

                    filterState = (ContentLibraryState) lceState3;

                } else {

                    filterState = null;

                }

                if (filterState != null) {

                    final SpotifyError spotifyError = filterState.filter.status;

                    final PublishAvailabilityLoaded loaded = (PublishAvailabilityLoaded) event;

                    PublishState selected = null;

                    final int n2 = spotifyError.ordinal();

                    if (n2 != 0) {

                        if (n2 != 1) {

                            throw new NoWhenBranchMatchedException();

                        }

                        selected = PublishState.NEED_REVIEW;

                    } else {

                        selected = PublishState.PUBLISHED;

                    }

                    final LinkedHashMap availability = loaded.availability;

                    final int result = Intrinsics.areEqual(availability.get(selected), Boolean.TRUE) ? 2 : 3;

                    // published may be null when the key is absent, while a missing needReview
                    // becomes false before withFlag is called.
                    final Boolean published = (Boolean) availability.get(PublishState.PUBLISHED);

                    final Boolean needReview = (Boolean) availability.get(PublishState.NEED_REVIEW);

                    return Next.next(LibraryModel.copy(model, null, null, ModuleRegistry.withFlag(filterState, published, needReview != null ? needReview.booleanValue() : false), false, null, null, null, false, null, false, false, 33554415), Effects.effects(new ShowResultEffect[]{new ShowResultEffect(result)}));

                }

                // Without content there is no model change, and the result effect carries code 1.
                return Next.dispatch(Effects.effects(new ShowResultEffect[]{new ShowResultEffect(1)}));

            }

            if (event.equals(NoOpEvent.INSTANCE)) {

                return Next.noChange();

            }

            throw new NoWhenBranchMatchedException();

        }

    }

    /**
     * Runs the submitted text through ServiceDispatcher.reduceState, starting from a PathState
     * built from the model's state, header flag and name. The model is updated only if the
     * reduction yields a PathState with a non-null parent.
     */
    public static ResultState resolveStep(final LibraryModel model, final String text) {

        final LibraryState lceState = model.state;

        final boolean showEpisodeHeader = model.showEpisodeHeader;

        final String name = model.name;

        final Reduction reduction = ServiceDispatcher.reduceState(new PathState(lceState, showEpisodeHeader, name), new TextSubmitted(new NonBlankText(text)));

        final StepState state = reduction.state;

        PathState pathState = null;

        if (state instanceof PathState) {

            pathState = (PathState) state;

        }

        if (pathState != null) {

            final LibraryState parent = pathState.parent;

            if (parent != null) {

                // The parent becomes the model's new library state.
                final LibraryModel updated = LibraryModel.copy(model, null, null, parent, false, null, null, null, false, null, false, false, 33554415);

                final Iterable<StepEffect> iterable = (Iterable<StepEffect>) reduction.effects;

                final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                // TextEffect becomes OpenTextEffect carrying the raw text value, and any other
                // step effect is wrapped as it is. The effects are collected into a set, so equal
                // effects collapse into one.
                for (final StepEffect effect : iterable) {

                    Object mapped;

                    if (effect instanceof TextEffect) {

                        mapped = new OpenTextEffect(((NonBlankText) ((TextEffect) effect).text).value);

                    } else {

                        mapped = new WrappedStepEffect(effect);

                    }

                    list.add(mapped);

                }

                return new ResultState(updated, CollectionsKt.toSet(list));

            }

        }

        // Returned when the step did not end in a PathState or the parent is null, so the caller
        // gets no model change and no effects.
        return ResultState.EMPTY;

    }

    /**
     * Derives every display field of a comment row from the comment and its flags. Several choices
     * switch on indexMap[Strings2.ordinalOf(mode)], whose cases 1, 2 and 3 change reply count,
     * reply visibility, reply style, disabling, highlighting and platform id. The reply section
     * instead tests mode against 1 directly.
     */
    public static CommentItemModel buildEpisodeItem(
            final Comment model,
            final int mode,
            final boolean primary,
            final boolean enabled,
            final String infoText,
            final String summary,
            final Set items,
            final boolean capabilities,
            final String supportedModes,
            final boolean threaded,
            final boolean dependencies,
            final Set disabledFeatures,
            final String selectedPlatformId) {

        final String authorName = model.getAuthorName();

        final String id = model.getId();

        final long timestamp = model.getTimestamp();

        // The age is computed from the current time in milliseconds minus the comment's timestamp.
        final ElapsedTime age = Composables.toElapsedTime(System.currentTimeMillis() - timestamp, TimeScale.SECONDS, TimeScale.DAYS);

        String key;

        // The translated text is used only when a key is given and the comment is Translated. A
        // missing translation for that key falls back to the original text.
        if (supportedModes != null && model.getTranslationStatus() == TranslationStatus.Translated) {

            key = (String) model.getTranslations().get(supportedModes);

            if (key == null) {

                key = model.getText();

            }

        } else {

            key = model.getText();

        }

        final boolean flagged = model instanceof MediaItem && ((MediaItem) model).highlighted;

        final boolean pinned = model.isPinned();

        final int[] indexMap = EnumSwitchMaps.indexMap;

        int replyCount;

        switch (indexMap[Strings2.ordinalOf(mode)]) {

            case 1: {

                replyCount = 0;

                break;

            }

            default: {

                replyCount = model.getReplyCount();

                break;

            }

        }

        boolean showReplies;

        switch (indexMap[Strings2.ordinalOf(mode)]) {

            case 2: {

                // Replies show only in case 2. They are hidden only when the comment has no
                // replies and either the comment is not threaded or dependencies is set.
                if (model.getReplies().isEmpty() && (!threaded || dependencies)) {

                    showReplies = false;

                    break;

                }

                showReplies = true;

                break;

            }

            default: {

                showReplies = false;

                break;

            }

        }

        final boolean liked = model.isLiked();

        int headerStyle;

        // primary wins for the header style: primary gives 2, otherwise a disabled item gives 3
        // and an enabled one gives 1.
        if (primary) {

            headerStyle = 2;

        } else if (!enabled) {

            headerStyle = 3;

        } else {

            headerStyle = 1;

        }

        int menuStyle;

        if (primary) {

            menuStyle = 2;

        } else {

            menuStyle = 1;

        }

        final int reactionCount = model.getReactionCount();

        final FrozenSet reactions = kotlinx.collections.immutable.ExtensionsKt.toImmutableSet((Iterable) model.getReactions());

        final ReactionKind reactionKind = model.getOwnReaction();

        String platformId = null;

        // A reaction label exists only when the user has their own reaction.
        final LabeledKey2 reactionLabel = (reactionKind != null ? new LabeledKey2(reactionKind, infoText, summary) : null);

        final CacheKey17 reactionState = new CacheKey17(reactionCount, enabled, reactions, reactionLabel);

        int replyStyle;

        switch (indexMap[Strings2.ordinalOf(mode)]) {

            case 3: {

                replyStyle = 2;

                break;

            }

            default: {

                // Case 3 and threaded items both get style 2. Otherwise the style is 3 when
                // disabled and 1 when enabled.
                if (threaded) {

                    replyStyle = 2;

                    break;

                }

                if (!enabled) {

                    replyStyle = 3;

                    break;

                }

                replyStyle = 1;

                break;

            }

        }

        Set permissions;

        // Only three item sets are accepted: all EpisodeFilters map to all PermissionTypes,
        // exactly {VIEW} maps to {View}, and the empty set stays empty. Any other set, for example
        // a subset of two filters, throws IllegalStateException.
        if (items.equals(CollectionsKt.toSet(EpisodeFilters.entries))) {

            permissions = CollectionsKt.toSet(PermissionType.entries);

        } else if (items.equals(Collections.singleton(EpisodeFilters.VIEW))) {

            permissions = Collections.singleton(PermissionType.View);

        } else {

            final EmptySet emptySet = EmptySet.INSTANCE;

            if (!items.equals(emptySet)) {

                throw new IllegalStateException("Provided permissions are not supported");

            }

            permissions = emptySet;

        }

        final boolean fromCreator = model instanceof CreatorComment;

        boolean isDisabled;

        switch (indexMap[Strings2.ordinalOf(mode)]) {

            case 2: {

                isDisabled = disabledFeatures.contains(model.getUri());

                break;

            }

            default: {

                isDisabled = false;

                break;

            }

        }

        final EmptyFrozenList emptyReplies = EmptyFrozenList.INSTANCE;

        RepliesSection replies;

        // For modes other than 1, the section has no replies and keeps the comment's expanded
        // flag. In mode 1, threaded items get a preview of the parent, or null without a parent.
        if (mode != 1) {

            replies = new RepliesSection(false, emptyReplies, null, model.isExpanded(), false);

        } else if (threaded) {

            final Comment parent = model.getParent();

            ParentPreview preview;

            if (parent != null) {

                final String parentText = parent.getText();

                final String parentAuthor = parent.getAuthorName();

                final String parentId = parent.getId();

                preview = new ParentPreview(parentId, parentAuthor, parentText);

            } else {

                preview = null;

            }

            replies = new RepliesSection(false, emptyReplies, preview, false, true);

        } else {

            final List replyList = model.getReplies();

            final boolean hasMore = model.hasMoreReplies();

            final ArrayList previews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replyList, 10));

            for (final Comment reply : (Iterable<Comment>) replyList) {

                previews.add(new ReplyPreview(reply.getId(), reply.getAuthorName(), reply instanceof CreatorComment));

            }

            // Converting the previews to a set drops equal previews while keeping their order, and
            // the result is then frozen as an immutable list.
            final FrozenList frozenReplies = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(CollectionsKt.toSet(previews));

            replies = new RepliesSection(hasMore, frozenReplies, null, false, false);

        }

        boolean highlighted;

        switch (indexMap[Strings2.ordinalOf(mode)]) {

            case 3: {

                highlighted = false;

                break;

            }

            default: {

                highlighted = model.isHighlighted();

                break;

            }

        }

        switch (indexMap[Strings2.ordinalOf(mode)]) {

            case 2: {

                platformId = selectedPlatformId;

                break;

            }

            default: {

                break;

            }

        }

        TranslationAction translation = TranslationHidden.INSTANCE;

        // The translation control is hidden unless a target key is given and the comment's
        // language differs from both "numeric-emoji" and that key. When it is not hidden, a
        // disabled item gets Unavailable, and the status ordinals 0 to 3 map to Offer, Pending,
        // Shown(false) and Shown(true).
        if (supportedModes != null && !Intrinsics.areEqual(model.getLanguage(), "numeric-emoji") && !Intrinsics.areEqual(model.getLanguage(), supportedModes)) {

            if (!enabled) {

                translation = TranslationUnavailable.INSTANCE;

            } else {

                final int ordinal = model.getTranslationStatus().ordinal();

                if (ordinal != 0) {

                    if (ordinal != 1) {

                        if (ordinal != 2) {

                            if (ordinal != 3) {

                                throw new NoWhenBranchMatchedException();

                            }

                            translation = new TranslationShown(true);

                        } else {

                            translation = new TranslationShown(false);

                        }

                    } else {

                        translation = TranslationPending.INSTANCE;

                    }

                } else {

                    translation = TranslationOffer.INSTANCE;

                }

            }

        }

        return new CommentItemModel(authorName, id, age, key, flagged, pinned, replyCount, showReplies, liked, capabilities, headerStyle, menuStyle, reactionState, replyStyle, permissions, fromCreator, isDisabled, replies, highlighted, platformId, translation);

    }

    /**
     * For every variant except 20, "kotlin.jvm.PlatformType" gives a raw type when the descriptor
     * has the IS_RAW extension, and otherwise the union of the two bounds. Any other id yields an
     * error type that names the id and both bounds. Variant 20 always throws.
     */
    @Override
    public final ItemType create(final TypeProto descriptor, final String flexibleId, final KotlinType lowerBound, final KotlinType upperBound) {

        switch (this.variant) {

            default: {

                if (flexibleId.equals("kotlin.jvm.PlatformType")) {

                    if (descriptor.hasExtension(JvmExtensions.IS_RAW)) {

                        return new RawTypeImpl(lowerBound, upperBound);

                    }

                    return ComposeUiHelpers.unionOf(lowerBound, upperBound);

                }

                return kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());

            }

            case 20: {

                throw new IllegalArgumentException("This method should not be used.");

            }

        }

    }

    /**
     * Formats a pair as name, colon and space, then the value. For example name "Accept" and value
     * "x" give "Accept: x".
     */
    @Override
    public final Object apply(final Object obj) {

        final NameValuePair pair = (NameValuePair) obj;

        final int mode = Format2.MODE;

        return pair.name + ": " + pair.value;

    }

    /**
     * Variant 2 starts with the keyed model and one NamePair effect, and variant 14 starts with
     * one ShowMessage(null) effect. Every other variant treats the input as an EpisodeRecord.
     */
    @Override
    public final First init(final Object obj) {

        switch (this.variant) {

            case 2: {

                final KeyedModel keyedModel = (KeyedModel) obj;

                return First.first(keyedModel, Collections.singleton(new NamePair(keyedModel.key, keyedModel.label)));

            }

            case 14: {

                return First.first((EpisodeModel) obj, Collections.singleton(new ShowMessage(null)));

            }

            default: {

                final EpisodeRecord record = (EpisodeRecord) obj;

                // A record whose playback is already an EpisodeState starts without effects.
                // Otherwise playback is set to EpisodeLoading and a fetch for the record's uri is
                // emitted.
                if (record.playback instanceof EpisodeState) {

                    return First.first(record);

                }

                return First.first(EpisodeRecord.copy(record, EpisodeLoading.INSTANCE), Collections.singleton(new FetchEpisodeEffect(record.uri)));

            }

        }

    }

    @Override
    public void writeSparseItems(final Object obj, final BooleanIndexSet sparseArray) {

        final TransitionEvent event = (TransitionEvent) obj;

    }

    /**
     * Returns an empty string when there is no ApplicationInfo, and otherwise the target SDK as
     * decimal text, for example 34 gives "34".
     */
    @Override
    public String getTargetSdkVersion(final Context context) {

        final ApplicationInfo applicationInfo = context.getApplicationInfo();

        return (applicationInfo == null) ? "" : String.valueOf(applicationInfo.targetSdkVersion);

    }

    @Override
    public final Iterable extractItems(final Object obj) {

        final ItemSource source = (ItemSource) obj;

        final KProperty[] properties = DelegateProperties.PROPERTIES;
        return (Iterable) source.getContainer().getItems();

    }

    /**
     * Each call returns a new ImmediateWorkRunner.
     */
    @Override
    public final Object get() {

        WorkRunners.MyThreadFactory factory = WorkRunners.a;

        return new ImmediateWorkRunner();

    }

    /**
     * The reader must be at the start of a JSON object. Unknown keys are skipped, and a repeated
     * key keeps its last value. The contents are Base64-decoded with flag 2. If filename is
     * present but contents is missing, the message is "Missing required properties: contents".
     */
    @Override
    public final Object readFileEntry(final JsonReader jsonReader) throws IOException {

        final DelegatingHandler handler = FileEntryCodec.HANDLER;

        jsonReader.beginObject();

        String nextString = null;

        byte[] decode = null;

        while (jsonReader.hasNext()) {

            final String nextName = jsonReader.nextName();

            // Dereferences the name so a null name fails with NullPointerException.
            nextName.getClass();

            if (nextName.equals("filename")) {

                nextString = jsonReader.nextString();

                if (nextString == null) {

                    throw new NullPointerException("Null filename");

                }

            } else if (nextName.equals("contents")) {

                decode = Base64.decode(jsonReader.nextString(), 2);

                if (decode == null) {

                    throw new NullPointerException("Null contents");

                }

            } else {

                jsonReader.skipValue();

            }

        }

        jsonReader.endObject();

        if (nextString != null && decode != null) {

            return new FileEntry(nextString, decode);

        }

        final StringBuilder sb = new StringBuilder();

        if (nextString == null) {

            sb.append(" filename");

        }

        if (decode == null) {

            sb.append(" contents");

        }

        throw new IllegalStateException(("Missing required properties:" + sb));

    }

    /**
     * Reports a release timeout to the listener as an ExoPlaybackException that wraps an
     * ExoTimeoutException, and builds a new exception on each call.
     */
    @Override
    public final void invoke(final Object obj) {

        final PlayerErrorListener listener = (PlayerErrorListener) obj;

        final int state = ToggleListener.DEFAULT_STATE;
        final ExoTimeoutException ex = new ExoTimeoutException("Player release timed out.");

        listener.onPlayerError(new ExoPlaybackException(2, ex, 1003));

    }

    /**
     * Math.round on a float gives an int, rounding halves upward. For example 1.25 times 2 gives
     * 2.5, which rounds to 3, and -2.5 rounds to -2.
     */
    @Override
    public final Object scaleValue(final JsonCursor reader, final float scale) {

        return Math.round(JsonValues.readFloat(reader) * scale);

    }

    /**
     * Looks up the Executor registered under the background qualifier in the holder and wraps it
     * with Executors2.
     */
    @Override
    public final Object provideExecutor(final TypedHolder typedHolder) {

        return Executors2.wrap((Executor) typedHolder.getDependencyValue(new TypeKey(BackgroundExecutorQualifier.class, Executor.class)));

    }

    /**
     * An odd-symmetric piecewise curve: the sign is removed, the magnitude is transformed, and
     * copySign restores the sign. Below the threshold the value is only divided. Above it, a power
     * is applied, an offset subtracted, and the result divided. Example: -1 has magnitude 1, pow
     * gives 1, minus 0.0521327 gives 0.9478673, and dividing by 0.9478673 gives 1, so the result
     * is -1. An input of 0 stays 0.
     */
    @Override
    public final double encodeGamma(final double n) {

        final float[] coefficients = CurveTables.COEFFICIENTS;

        double magnitude;

        if (n < 0.0) {

            magnitude = -n;

        } else {

            magnitude = n;

        }

        double divisor;

        if (magnitude >= 0.0031308049535603718) {

            magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;

            divisor = 0.9478672985781991;

        } else {

            divisor = 0.07739938080495357;

        }

        return Math.copySign(magnitude / divisor, n);

    }

}
