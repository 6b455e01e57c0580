/*
 * Turns each value from an upstream flow into a downstream emission or a side effect, and the
 * integer kind given at construction picks which branch of emit runs. Every branch casts value,
 * target and state to the types that its kind expects, so a collector built with a mismatched
 * kind, target or state fails with ClassCastException on its first emit. Most branches map a
 * RequestResult or a content object to a UI state and forward it to target as a FlowCollector.
 * Others update shared mutable holders, stop collection early, or start work through bn3.C. The
 * secondary constructors only reorder their arguments into the primary one, and two of them fix
 * kind to 9 or 10.
 */
package app.core

import android.content.Intent
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.spotify.app.s4p.main.applications.s4p.MainActivity
import com.spotify.s4p.analyticscommon.model.AnalyticsOverviewResponse
import com.spotify.s4p.forcedupgradeapi.api.ForcedUpgradeResponse
import com.spotify.s4p.navigation.androidnavigation.UnknownUriException
import com.spotify.s4p.podcastepisoderepository.model.EpisodeUpdateResponse
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisodeDeleteResponse
import com.spotify.s4p.podcastepisoderepository.model.PodcastEpisodesResponse
import com.spotify.s4p.reactionrepository.model.ListReactionResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * kind is matched against the constants in emit; any value outside 0 to 25 falls to the else
 * branch, which casts value to BoundValue and target to ValueBinder.
 */
@Suppress("UNCHECKED_CAST")
public class SwitchingFlowCollector public constructor(
    @JvmField public val kind: Int,
    @JvmField public val target: Any?,
    @JvmField public val state: Any?
) : FlowCollector<Any?> {

    /**
     * Fills the same fields as the primary constructor, with state and target taken in the
     * opposite order, so a caller of this form must not swap them again.
     */
    public constructor(kind: Int, state: Any?, target: FlowCollector<*>) : this(kind, target, state)

    /**
     * The second argument is discarded, and kind comes last in this form.
     */
    public constructor(
        target: FlowCollector<*>,
        @Suppress("UNUSED_PARAMETER") ignored: Any?,
        state: Any?,
        kind: Int
    ) : this(kind, target, state)

    /**
     * Fixes kind to 10 and stores the action as state, so each value is first passed to the action
     * and then forwarded unchanged to target.
     */
    public constructor(target: FlowCollector<*>, action: suspend (Any?) -> Unit) : this(10, target, action)

    /**
     * Fixes kind to 9, with the predicate as target and the mjb holder as state: the first value
     * the predicate accepts is stored in the holder's a field and collection is aborted.
     */
    public constructor(predicate: suspend (Any?) -> Boolean, result: mjb<Any?>) : this(9, predicate, result)

    // Emits START once, as soon as the count becomes positive.
    public suspend fun emitStartOnFirstSubscriber(count: Int) {
        // A count of zero or less does nothing; the a flag on ijb is set before emitting, so a
        // later call with a positive count skips the branch.
        if (count > 0) {
            val indexState = state as ijb
            if (!indexState.a) {
                indexState.a = true
                (target as FlowCollector<ckc>).emit(ckc.START)
            }
        }
    }

    /**
     * Every branch casts unchecked; kinds 11, 12, 15, 16, 17, 18, 24, 25 and the else branch
     * update state or call methods on target instead of emitting downstream.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as RequestResult<*>
                val requestId = (state as ActionRequest).id
                // The result carries the request's id, and its flag is true only for
                // RequestSuccess, so any other RequestResult maps to false.
                val result = ActionResult(requestId, response is RequestSuccess<*>)
                (target as FlowCollector<Any?>).emit(result)
            }
            1 -> {
                val cards = value as List<Card>
                val deliveryState = state as ContentCardsState
                // Becomes true at the first card that is unviewed or unclicked and whose id is not
                // in handledCardIds. An empty list, or a list in which every such card was already
                // handled, emits false. Example: a viewed card that was never clicked and has an
                // unhandled id gives true.
                var notAllRead = false
                for (card in cards) {
                    if (!card.viewed || !card.isClicked) {
                        if (!deliveryState.handledCardIds.contains(card.id)) {
                            notAllRead = true
                            break
                        }
                    }
                }
                (target as FlowCollector<Boolean>).emit(notAllRead)
            }
            2 -> {
                val targetCards = value as List<Card>
                val wrapper = state as ContentCardsMapper

                // Yields a CardFeed holding the ordered cards and the pinned card's id, or null as
                // the id when nothing is pinned.
                val dataProcessing = run {
                    if (targetCards.isEmpty()) {
                        CardFeed(targetCards, null)
                    } else {
                        // Only the first card of the incoming list is checked for pinning; a
                        // pinned card further down is sorted like any other.
                        val monitoredCard = targetCards.first()
                        var pinnedOverride: CardFeed? = null

                        if (monitoredCard.isPinned) {
                            val isCardClicked = monitoredCard.isClicked

                            // The extras entry is parsed as a whole number of days; a missing or
                            // non-numeric value falls back to 15.
                            val retentionTime = (monitoredCard.extras["pinned_for_x_days"] as String?)?.toIntOrNull() ?: 15
                            // created is used as seconds since the epoch, so the current time is
                            // divided down from milliseconds before subtracting.
                            val messageAge = System.currentTimeMillis() / 1000 - monitoredCard.created

                            // toDays truncates, so a card 14 days and 23 hours old counts as 14
                            // days and stays within the default 15-day window.
                            val isWithinInterval = TimeUnit.SECONDS.toDays(messageAge) < retentionTime
                            // A pinned card stays pinned while it is unclicked and, once clicked,
                            // only while it is younger than the retention days. Example: a clicked
                            // card 20 days old with the default of 15 gives false, and the feed
                            // falls back to newest-first order with no pinned id.
                            val shouldPin = !isCardClicked || isWithinInterval

                            if (shouldPin) {
                                // The list produced by iw1.A0 is ordered newest first by created.
                                val filteredList = iw1.A0(targetCards).sortedWith(compareByDescending<Card> { it.created })
                                // The pinned card is placed before the remaining cards.
                                val finalizedList = Collections.singletonList(monitoredCard) + filteredList
                                pinnedOverride = CardFeed(finalizedList, monitoredCard.id)
                            }
                        }

                        // Used both when the first card is not pinned and when its pin has lapsed.
                        pinnedOverride ?: CardFeed(targetCards.sortedWith(compareByDescending<Card> { it.created }), null)
                    }
                }

                // At most the first 250 cards of the ordered feed are mapped, and cards that map
                // to null are dropped, so the result can hold fewer items.
                val transformedData = dataProcessing.cards.take(250).mapNotNull { card ->
                    val url = card.url
                    // isNavigable is false when the card has no URL, when the mapper holds no
                    // navigator, or when the navigator throws UnknownUriException; source is cast
                    // to String for the check.
                    val isNavigable = if (url != null) {
                        try {
                            val navigator = wrapper.navigator as UriNavigator?
                            navigator?.canNavigate(url, wrapper.source as String) ?: false
                        } catch (e: UnknownUriException) {
                            false
                        }
                    } else {
                        false
                    }
                    // A card is marked pinned only when its id equals the feed's pinned id, so
                    // every card gets false when that id is null.
                    val pinnedId = dataProcessing.pinnedId
                    when (card) {
                        is ShortNewsCard -> {
                            val title = card.title
                            // A short news card with a null or blank title maps to null and is
                            // left out of the feed.
                            if (title != null && !title.isBlank()) {
                                FeedCardItem(
                                    card.id,
                                    card.title ?: "",
                                    card.description,
                                    card.imageUrl,
                                    card.url,
                                    card.isClicked,
                                    card.id == pinnedId,
                                    CardAttributes.numberOf(card),
                                    DateFormatting.formatTimestamp(card.created),
                                    isNavigable,
                                    CardAttributes.isFlagged(card)
                                )
                            } else {
                                null
                            }
                        }
                        is TextAnnouncementCard -> FeedCardItem(
                            id = card.id,
                            title = card.title ?: "",
                            description = card.description,
                            isClicked = card.isClicked,
                            isPinned = card.id == pinnedId,
                            number = CardAttributes.numberOf(card),
                            createdLabel = DateFormatting.formatTimestamp(card.created),
                            isFlagged = CardAttributes.isFlagged(card)
                        )
                        is CaptionedImageCard -> FeedCardItem(
                            id = card.id,
                            title = card.title,
                            description = card.description,
                            imageUrl = card.imageUrl,
                            isClicked = card.isClicked,
                            isPinned = card.id == pinnedId,
                            number = CardAttributes.numberOf(card),
                            createdLabel = DateFormatting.formatTimestamp(card.created),
                            isFlagged = CardAttributes.isFlagged(card)
                        )
                        else -> FeedCardItem(
                            card.id,
                            "",
                            "",
                            null,
                            card.url,
                            card.isClicked,
                            card.id == pinnedId,
                            CardAttributes.numberOf(card),
                            DateFormatting.formatTimestamp(card.created),
                            isNavigable,
                            CardAttributes.isFlagged(card)
                        )
                    }
                }

                // The emitted state wraps only the mapped items, and the pinned id remains only as
                // each item's isPinned flag.
                val payload = CardFeedState(transformedData)

                (target as FlowCollector<Any?>).emit(payload)
            }
            3 -> {
                // A missing EPISODE_URI reads as an empty string, and the update is discarded when
                // that uri differs from the string in state or when l is 6 while a is non-null.
                var episodeOutput: y6f? = value as y6f
                val fileUri = episodeOutput.d.b("EPISODE_URI") ?: ""
                if (fileUri != state as String || episodeOutput.l == 6 && episodeOutput.a != null) {
                    episodeOutput = null
                }

                var downloadMessage: Any? = null
                if (episodeOutput != null) {
                    // zz.z maps l to an index: 0 emits nothing, 3 becomes UploadFailed, 5 becomes
                    // UploadCancelled, and any other index is decided by the OUTPUT_KEY_STATUS
                    // string.
                    val stateIndex = zz.z(episodeOutput.l)
                    if (stateIndex != 0) {
                        val workId = episodeOutput.a
                        val outputData = episodeOutput.d
                        if (stateIndex == 3) {
                            downloadMessage = UploadFailed(
                                outputData.b("EPISODE_URI") ?: "",
                                workId,
                                outputData.b("FILE_NAME") ?: ""
                            )
                        } else if (stateIndex == 5) {
                            downloadMessage = UploadCancelled(workId)
                        } else {
                            val streamUri = outputData.b("EPISODE_URI") ?: ""
                            val locationUri = outputData.b("FILE_NAME") ?: ""

                            // The status is compared with each EpisodeUploadStatus value; a
                            // missing or unrecognized status is logged and reported as
                            // UploadStatusUnknown instead of throwing.
                            downloadMessage = when (outputData.b("OUTPUT_KEY_STATUS")) {
                                EpisodeUploadStatus.UPLOADING.value -> {
                                    // A progress entry that is missing or is not a Long reads as
                                    // 0.
                                    val lifecycle = outputData.a["OUTPUT_KEY_PROGRESS"] as? Long ?: 0L
                                    UploadInProgress(streamUri, lifecycle, locationUri, workId)
                                }
                                EpisodeUploadStatus.BEGIN_PROCESSING.value -> UploadProcessingStarted(streamUri, locationUri)
                                EpisodeUploadStatus.UPLOAD_FAILED.value -> UploadFailed(streamUri, workId, locationUri)
                                EpisodeUploadStatus.BEGIN_PROCESSING_FAILED.value -> UploadProcessingFailed(streamUri, workId, locationUri)
                                else -> {
                                    Logger.error("EpisodeUploader: unknown status: $episodeOutput")
                                    UploadStatusUnknown(streamUri)
                                }
                            }
                        }
                    }
                }
                // Discarded updates and index 0 leave downloadMessage null, so nothing is sent
                // downstream for them.
                if (downloadMessage != null) {
                    (target as FlowCollector<Any?>).emit(downloadMessage)
                }
            }
            4 -> {
                val fetchedEpisode = value as RequestResult<*>
                val rootKey = (state as DeleteEpisodeRequest).episodeUri
                // A delete counts as done only when the request succeeded and the response's
                // success flag is true; a failed request and a refused delete both give
                // EpisodeDeleteFailed for the same uri.
                val outcome = if (fetchedEpisode is RequestSuccess<*>) {
                    if ((fetchedEpisode.data as PodcastEpisodeDeleteResponse).success) {
                        EpisodeDeleted(rootKey)
                    } else {
                        EpisodeDeleteFailed(rootKey)
                    }
                } else {
                    EpisodeDeleteFailed(rootKey)
                }
                (target as FlowCollector<Any?>).emit(outcome)
            }
            5 -> {
                val payload = value as RequestResult<*>
                val nextPageToken = (state as EpisodesPageRequest).pageToken
                // hasMoreItems comes from the pageToken of the request in state: a null or empty
                // token gives false, and any other token gives true.
                val hasMoreItems = !(nextPageToken == null || nextPageToken.length == 0)
                // Any non-success result becomes the single EpisodesLoadFailed value, which
                // carries no response data.
                val stateWrapper = if (payload is RequestSuccess<*>)
                    EpisodesLoaded(payload.data as PodcastEpisodesResponse, hasMoreItems)
                else EpisodesLoadFailed
                (target as FlowCollector<Any?>).emit(stateWrapper)
            }
            6 -> {
                val response = value as RequestResult<*>
                val getKey = (state as UpdateEpisodeRequest).episodeUri
                // Success needs both a RequestSuccess and a true success field, and the uri always
                // comes from the request in state.
                val wasSuccess = response is RequestSuccess<*> && (response.data as EpisodeUpdateResponse).success
                (target as FlowCollector<Any?>).emit(EpisodeUpdateResult(getKey, wasSuccess))
            }
            7 -> {
                // Values pass through unchanged; if the downstream emit throws, the exception is
                // stored in the mjb state's a field and then rethrown.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (state as mjb<Any?>).a = e
                    throw e
                }
            }
            // Each value is transformed by the SuspendTransform in state before it is forwarded;
            // if the transform throws, nothing is forwarded.
            8 -> {
                (target as FlowCollector<Any?>).emit((state as SuspendTransform).invoke(value))
            }
            9 -> {
                // On true, the value is stored in the mjb state and AbortFlowException carrying
                // this collector is thrown to stop collection; on false, the value is dropped.
                val result = (target as suspend (Any?) -> Boolean)(value)
                if (result) {
                    (state as mjb<Any?>).a = value
                    throw AbortFlowException(this)
                }
            }
            10 -> {
                // The action runs to completion before the value is forwarded, so an exception
                // from it stops the forwarding.
                val comparisonFunc = state as suspend (Any?) -> Unit
                comparisonFunc(value)
                (target as FlowCollector<Any?>).emit(value)
            }
            11 -> {
                val candidateValue = value
                val deque = target as se9

                // k77, wj6 and k3b values are passed to deque.a, while l77, xj6, l3b and j3b
                // values pass their own a to deque.i; any other type changes nothing here but
                // still reaches the recompute below.
                if (candidateValue is k77 || candidateValue is wj6 || candidateValue is k3b) {
                    deque.a(candidateValue)
                } else {
                    when (candidateValue) {
                        is l77 -> {
                            deque.i(candidateValue.a)
                        }
                        is xj6 -> {
                            deque.i(candidateValue.a)
                        }
                        is l3b -> {
                            deque.i(candidateValue.a)
                        }
                        is j3b -> {
                            deque.i(candidateValue.a)
                        }
                    }
                }
                // ORs one bit per type over the first b entries of deque.a: wj6 gives 1, k77 gives
                // 2 and k3b gives 4. Example: entries of types k77 and k3b give 6, and an empty
                // prefix gives 0, which is then passed to gh8.b.u.
                val measuredFlags = deque.a.take(deque.b).fold(0) { acc, item ->
                    val typeBitmask = when (item) {
                        is k77 -> 2
                        is wj6 -> 1
                        is k3b -> 4
                        else -> 0
                    }
                    acc or typeBitmask
                }
                (state as gh8).b.u(measuredFlags)
            }
            12 -> {
                val config = value as ForcedUpgradeResponse
                // Only upgrade types ordered before FORCED let the Intent in state be handled;
                // FORCED and any later constant skip it.
                if (config.upgradeType.ordinal < UpgradeType.FORCED.ordinal) {
                    (target as MainActivity).handleLaunchIntent(state as Intent)
                }
            }
            13 -> {
                val activeTags = value as Set<String>
                // Keeps each tag from the state array that idd.n0, called with true as its third
                // argument, matches against at least one active tag; being a set, the result holds
                // each tag once.
                val filteredTags = buildSet {
                    for (tag in state as Array<String>) {
                        for (activeTag in activeTags) {
                            if (idd.n0(tag, activeTag, true)) {
                                add(tag)
                            }
                        }
                    }
                }
                // An empty result emits nothing, so downstream sees only non-empty sets.
                if (filteredTags.isNotEmpty()) {
                    (target as FlowCollector<Set<String>>).emit(filteredTags)
                }
            }
            14 -> {
                val newReactionState = value as RequestResult<*>
                val isSuccess = newReactionState is RequestSuccess<*>
                val oldReactionState = state as ReactionsRequest
                // A null pageToken marks the first page and picks ReactionsLoaded or
                // ReactionsLoadFailed; any other token, even an empty one, picks the MoreReactions
                // variants.
                val finalState = if (isSuccess && oldReactionState.pageToken == null) {
                    val responseData = (newReactionState as RequestSuccess<*>).data as ListReactionResponse
                    ReactionsLoaded(responseData)
                } else if (isSuccess) {
                    val responseData = (newReactionState as RequestSuccess<*>).data as ListReactionResponse
                    MoreReactionsLoaded(responseData)
                } else {
                    if (oldReactionState.pageToken == null) ReactionsLoadFailed else MoreReactionsLoadFailed
                }
                (target as FlowCollector<Any?>).emit(finalState)
            }
            15 -> {
                val mutableEvent = target as ev
                // A k3b value updates the transitions object, an l3b or j3b value calls d on the
                // current one, and any other value is cast to lo7 and passed with the ng3 state to
                // b.h.
                if (value is k3b) {
                    var container = mutableEvent.h
                    // The container is built from g on first use and cached in h, so later k3b
                    // values reuse it.
                    if (container == null) {
                        container = gz6.r(mutableEvent.g)
                        mutableEvent.h = container
                    }
                    val transitions = container.a(mutableEvent)

                    // e's value is read as qw1 and f's value as zsb at call time, so either cast
                    // fails if the holder has another type.
                    transitions.b(
                        value,
                        mutableEvent.c,
                        mutableEvent.k,
                        mutableEvent.l,
                        (mutableEvent.e.value as qw1).a,
                        (mutableEvent.f.value as zsb).d,
                        mutableEvent.m
                    )
                    // Writing i stores the updated transitions, which the l3b and j3b case reads
                    // back.
                    mutableEvent.i.value = transitions
                } else if (value is l3b || value is j3b) {
                    // If no transitions have been stored yet, the safe call does nothing.
                    val current = mutableEvent.i.value as etb?
                    current?.d()
                } else {
                    mutableEvent.b.h(value as lo7, state as ng3)
                }
            }
            16 -> {
                val mutableMap = target as fv
                // An m3b value goes to Q0 when w is true and to x.a otherwise; any other value is
                // cast to lo7 and passed to the zt layer.
                if (value is m3b) {
                    if (mutableMap.w) {
                        mutableMap.Q0(value)
                    } else {
                        mutableMap.x.a(value)
                    }
                } else {
                    var stateLayer = mutableMap.t
                    // The layer is built once from s and p_3, and ko3.F is called on the map
                    // before the layer is stored in t.
                    if (stateLayer == null) {
                        stateLayer = zt(mutableMap.s, mutableMap.p_3)
                        ko3.F(mutableMap)
                        mutableMap.t = stateLayer
                    }
                    stateLayer.h(value as lo7, state as ng3)
                }
            }
            17 -> {
                val rawSize = value as iv9
                // The mask clears the top bit of each 32-bit half before the comparison with the
                // constant.
                val incomingSize = rawSize.a
                val selectionManager = target as py
                // 9205357640488583168L (0x7FC000007FC00000) is the packed "unspecified" value.
                val sizeChanged = ((selectionManager.d() as iv9).a and 0x7fffffff7fffffffL) != (9205357640488583168L) &&
                                 (incomingSize and 0x7fffffff7fffffffL) != (9205357640488583168L) &&
                                 Float.fromBits(((selectionManager.d() as iv9).a and 0xffffffffL).toInt()) != Float.fromBits((incomingSize and 0xffffffffL).toInt())

                // True only when neither the stored nor the incoming value matches the constant
                // after masking and the floats in their low 32 bits differ; only then is hac
                // launched through bn3.C with state cast to ng3.
                if (sizeChanged) {
                    bn3.C(state as ng3, null, 0, hac(selectionManager, incomingSize, null), 3)
                } else {
                    // Otherwise the incoming value is stored directly through e, including when
                    // either side matches the constant or the low halves are equal.
                    selectionManager.e(iv9(incomingSize))
                }
            }
            18 -> {
                val mutableState = target as mjb<Any?>
                // The flag read from a is its value before this call; the optional callback gets
                // DeactivationEvent only when that flag was true and the new value is false, and a
                // null callback is skipped.
                val wasLastFirst = mutableState.a as Boolean
                val isActive = value as Boolean
                if (wasLastFirst && !isActive) {
                    (state as ((Any?) -> Any?)?)?.invoke(DeactivationEvent)
                }
                // a becomes true after every value, whatever isActive is, so the check above can
                // pass from the second value on.
                mutableState.a = true
            }
            19 -> {
                val metadataMap = value as we9
                // A missing entry yields StoredStringLoaded(null); a value of any type other than
                // String fails the cast.
                val show = metadataMap.a[PreferenceKeys.storedString] as String?
                (target as FlowCollector<Any?>).emit(StoredStringLoaded(show))
            }
            20 -> {
                val overviewResponse = value as RequestResult<*>
                val responseSuccess = overviewResponse is RequestSuccess<*>
                val extractor = state as AnalyticsOverviewLoader

                // On success the response is paired with an optional WrappedBanner; on failure the
                // single AnalyticsOverviewFailed value is used.
                val wrappedState = if (responseSuccess) {
                    val parsedResponse = (overviewResponse as RequestSuccess<*>).data as AnalyticsOverviewResponse

                    val eligibility = extractor.wrappedEligibility as WrappedEligibility
                    var readyCreators: WrappedBanner? = null
                    // The banner is built only when the wrapped flag is enabled, an identity
                    // exists and is eligible, and the stored show-banner preference is true or
                    // cannot be read.
                    if ((eligibility.featureFlags.wrappedFlag as FeatureFlag).isEnabled()) {
                        val identityRepository = eligibility.identityRepository
                        val identity = identityRepository.currentIdentity()
                        if (identity != null && identity.isWrappedEligible()) {
                            val preferences = eligibility.wrappedPreferences.value as WrappedPreferences
                            var showBanner = true
                            // If the preference store throws IllegalStateException, showBanner
                            // keeps its default of true.
                            try {
                                showBanner = preferences.storage.preferences().getBoolean(WrappedPreferences.SHOW_BANNER_KEY, true)
                            } catch (e: IllegalStateException) {
                                // keep the default when the store is not ready
                            }
                            if (showBanner) {
                                // The identity is looked up again for the name and the link, so
                                // each falls back to an empty string if no identity is present by
                                // then.
                                val displayName = identityRepository.currentIdentity()?.displayName() ?: ""
                                val deepLink = identityRepository.currentIdentity()
                                    ?.wrappedEligibleResponse()
                                    ?.wrappedId
                                    ?.let { cid -> "https://recap.example/?id=$cid" } ?: ""
                                readyCreators = WrappedBanner(true, WrappedEntryPoint.ANALYTICS, displayName, deepLink)
                            }
                        }
                    }

                    AnalyticsOverviewLoaded(parsedResponse, readyCreators)
                } else {
                    AnalyticsOverviewFailed
                }

                // Each outcome is also reported to the event sink before it is emitted downstream,
                // with one event for a load and one for a failure.
                val sink = extractor.eventSink as EventSink
                when (wrappedState) {
                    is AnalyticsOverviewLoaded -> {
                        sink.accept(AnalyticsLoaded)
                    }
                    is AnalyticsOverviewFailed -> {
                        sink.accept(AnalyticsLoadFailed)
                    }
                }

                (target as FlowCollector<Any?>).emit(wrappedState)
            }
            21 -> {
                val node = value as DebugNode
                // The label is the current number of entries; for example, three entries give
                // "depth 3".
                val t = (state as NavigationStack).entries.size.let { "depth $it" }
                (target as FlowCollector<Any?>).emit(
                    LabeledDebugNode("Stack", t, node)
                )
            }
            22 -> {
                // Any number is truncated to Int before the START check.
                emitStartOnFirstSubscriber((value as Number).toInt())
            }
            23 -> {
                val node = value as DebugNode
                // The label is the text form of the swappable value in state, paired with the
                // incoming node.
                val swappable = (state as SwappableState).swappable.toString()
                (target as FlowCollector<Any?>).emit(LabeledDebugNode("swappable", swappable, node))
            }
            24 -> {
                val valueDistance = (value as iv9).a
                val offsetAnim = target as vtd
                // Same test as kind 17, applied to the value held by v: ttd is launched through
                // bn3.C only when both values differ from the constant after masking and their low
                // 32-bit floats differ, and otherwise the new value is stored with v.e.
                val currentStartCoord = (offsetAnim.v.d() as iv9).a and 0x7fffffff7fffffffL

                if (currentStartCoord != 9205357640488583168L &&
                    (0x7fffffff7fffffffL and valueDistance) != 9205357640488583168L &&
                    Float.fromBits(((offsetAnim.v.d() as iv9).a and 0xffffffffL).toInt()) != Float.fromBits((valueDistance and 0xffffffffL).toInt())
                ) {
                    bn3.C(state as ng3, null, 0, ttd(offsetAnim, valueDistance, null), 3)
                } else {
                    offsetAnim.v.e(iv9(valueDistance))
                }
            }
            25 -> {
                val trackPlaying = value
                val ancestor = target as kjb
                // k3b increments the counter in a, while j3b and l3b decrement it; any other value
                // leaves it unchanged.
                when (trackPlaying) {
                    is k3b -> ancestor.a = (ancestor.a + 1)
                    is j3b, is l3b -> ancestor.a = (ancestor.a - 1)
                }

                val isPlaying = ancestor.a > 0
                val currentTrack = state as d1e

                // q is written and j47.S is called only when the derived flag changes. Example:
                // k3b, k3b, then l3b moves the count to 1, 2 and 1, so only the first value
                // triggers j47.S.
                if (currentTrack.q != isPlaying) {
                    currentTrack.q = isPlaying
                    j47.S(currentTrack)
                }
            }
            else -> {
                // For every kind not handled above, the value is bound into the BindingTarget held
                // in state through the ValueBinder target.
                val thrown = value as BoundValue
                (target as ValueBinder).bind(state as BindingTarget, thrown)
                return
            }
        }
    }
}
