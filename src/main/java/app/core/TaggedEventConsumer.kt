/*
 * Routes events from many reactive subscriptions to one of 29 handler branches, chosen by the
 * integer tag fixed at construction. Each branch casts both the event and the shared target to the
 * types it expects, so pairing a tag with the wrong target or event type fails with a cast
 * exception. Most branches turn UI actions into navigator destinations, URL opens, analytics sends
 * or callbacks. Tag 12 also converts styled description text into paragraph HTML before pushing a
 * route. The target must be assigned before the first event arrives, either through the
 * two-argument constructor or by setting the field.
 */
package app.core

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.ViewGroup
import com.spotify.app.s4p.main.applications.s4p.MainActivity
import com.spotify.legacyauthentication.authentication.AuthenticationException
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.regex.Pattern

/**
 * Consumer shared by many subscriptions: [tag] selects the handler that runs for each event and
 * [target] is the object that handler works on.
 */
class TaggedEventConsumer(@JvmField val tag: Int) : Consumer<Any> {
    /**
     * Starts as null and may be reassigned at any time. Every branch casts it to a non-null type,
     * so an event that arrives while it is still null fails at the cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets the tag and the target together, so the consumer is ready before it is subscribed.
     */
    constructor(tag: Int, target: Any?) : this(tag) {
        this.target = target
    }

    /**
     * Dispatch uses only the tag, never the event's type. Any tag outside 0 to 28, including a
     * negative one, falls through to the final branch and is treated as a destination action.
     */
    override fun accept(event: Any) {
        when (tag) {
            // Tag 0 unwraps the key from the event and sends it through the setup flow's
            // analytics.
            0 ->
                ((target as SetupFlowDependencies).analytics as Analytics).send((event as KeyWrapper).key)
            // Tag 1 turns a search result into a push destination. Show-name matches open the
            // results list and email matches open a single show. Any other Token subtype throws
            // NoWhenBranchMatchedException.
            1 ->
                (target as CommentsDestinationHolder).navigator.navigate(
                    when (val searchResult = event as Token) {
                        is ShowNameMatch -> PushDestination(
                            ShowNameResultsDestination(searchResult.showName, searchResult.exactMatch),
                            "Show name search results returned non-empty"
                        )
                        is EmailMatch -> {
                            // Copies the matched show's fields into ShowInfo. The third argument
                            // is passed as an empty string, the exact-match flag comes from the
                            // result, and the last flag is always false.
                            val emailSearchResult = searchResult.show
                            PushDestination(
                                ShowInfo(
                                    emailSearchResult.name,
                                    emailSearchResult.publisher,
                                    "", emailSearchResult.imageUrl,
                                    emailSearchResult.uri,
                                    emailSearchResult.description,
                                    searchResult.exactMatch,
                                    false
                                ).let { episodeModel -> ShowResultDestination(episodeModel) },
                                "Email search results returned non-empty"
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            // Tag 2 silently ignores UI events that are not TabLoadEvent. For finished or failed
            // loads it logs first and then calls tabCallback. When the callback is null, only the
            // log line is written.
            2 -> {
                val res = event as UiEvent
                if (res is TabLoadEvent) {
                    (target as AnalyticsPageUiHolder).let {
                        when (res) {
                            is TabLoadFinished -> {
                                // The tag is set on the shared logger immediately before the
                                // message, so the message is attributed to that tag.
                                val logger = Logging.logger
                                logger.tag("AnalyticsPageUiHolder")
                                logger.info("tab loading finished")
                                it.tabCallback?.invoke(TabLoaded.INSTANCE)
                            }
                            is TabLoadFailed -> {
                                val logger = Logging.logger
                                logger.tag("AnalyticsPageUiHolder")
                                logger.info("tab loading failed")
                                it.tabCallback?.invoke(TabFailed.INSTANCE)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // Tag 3 opens the link carried by the verification step through the dependencies' URL
            // opener.
            3 ->
                ((target as VerificationDependencies).urlOpener as UrlOpener).open((event as VerificationStep).link)
            // Tag 4 matches actions against singleton instances by equality. Learn-more opens a
            // fixed help URL and back pops the navigator.
            4 ->
                (target as CommentSettingsViewModel).let {
                    val settingsButtonOption = event as CommentSettingsAction
                    when (settingsButtonOption) {
                        LearnMoreClicked.INSTANCE -> it.navigator.navigate(OpenUrl("https://support.example/podcasters/article/comment-settings/"))
                        SettingsBackPressed.INSTANCE -> NavigatorActions.pop("Back pressed", it.navigator)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            // Tag 5 uses the same analytics path as tag 0, but sends the step's destination
            // instead of a key.
            5 ->
                ((target as SetupFlowDependencies).analytics as Analytics).send((event as SetupStep).destination)
            // Tag 6 extrapolates the playback position to the current wall-clock time. For
            // example, position 10000, speed 1.5 and a timestamp 2000 ms ago give 10000 + 3000 =
            // 13000. The product is truncated by toLong.
            6 ->
                (target as ProgressController).let {
                    val progress = (event as PlaybackProgress)
                    // Only casts the clock field. The time used below comes from
                    // System.currentTimeMillis.
                    it.clock as Clock
                    val time = System.currentTimeMillis()
                    val ret = progress.position.let { position ->
                        when {
                            // A paused or buffering player reports its stored position unchanged.
                            // A null position stays null.
                            progress.paused || progress.buffering || position == null -> position
                            else -> position + (progress.speed * (time - progress.timestamp)).toLong()
                        }
                    }
                    // setProgress is skipped entirely when the position is null.
                    ret?.let { timeRemaining -> it.setProgress(timeRemaining) }
                }
            // Tag 7 builds report URLs by appending the uri and context uri to the query string as
            // they are. Opening moderation settings pushes a destination instead.
            7 ->
                (target as ModerationViewModel).let {
                    val action = event as ModerationAction
                    val h = it.urlOpener
                    when (action) {
                        is ReportContent -> h.open(
                            "https://support.example/report-content/plain/?uri=" +
                                    action.uri +
                                    "&platform=android&context_uri=" + action.contextUri
                        )
                        is ReportPolicyViolation -> h.open(
                            "https://contentreporting.example/mobile/content-policy?uri=" +
                                    action.uri +
                                    "&platform=android&context_uri=" + action.contextUri
                        )
                        is OpenModerationSettings -> it.navigator.navigate(PushDestination(ModerationSettingsDestination.INSTANCE, "Moderation Setting Selected"))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            // Tag 8 ignores events that are not ShowCreationEvent. It maps the completed and
            // cancelled singletons to creation results, and a null callback drops them.
            8 -> {
                val creationEvent = event as UiEvent
                if (creationEvent is ShowCreationEvent) {
                    (target as ShowCreationHolder).let {
                        when (creationEvent) {
                            StepCompleted.INSTANCE -> it.callback?.invoke(CreationCompleted.INSTANCE)
                            StepCancelled.INSTANCE -> it.callback?.invoke(CreationCancelled.INSTANCE)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // Tag 9 hands the follow state to the button's listener, if one is set.
            9 -> {
                val state = event as FollowState
                (target as FollowButton).onStateChanged?.invoke(state)
            }
            // Tag 10: despite the local names, analytics is the navigator and reporting is the URL
            // opener. The report URLs are built the same way as in tag 7.
            10 ->
                (target as CommunityViewModel).let {
                    val action = (event as CommunityAction)
                    val analytics = it.navigator
                    val reporting = it.urlOpener
                    when (action) {
                        is BlockedWordsCommentsClicked -> analytics.navigate(PushDestination(CommentsListDestination(action.showUri, CommentsFilter.BLOCKED_WORDS), "Blocked Words Comments Selected"))
                        is ReportClicked -> reporting.open("https://support.example/report-content/plain/?uri=" + action.uri + "&platform=android&context_uri=" + action.contextUri)
                        is PolicyReportClicked -> reporting.open("https://contentreporting.example/mobile/content-policy?uri=" + action.uri + "&platform=android&context_uri=" + action.contextUri)
                        is ReactionsClicked -> analytics.navigate(SheetDestination(ReactionsDestination(action.uri, action.reactions), "Reactions Counter Selected", false))
                        is UserClicked -> analytics.navigate(PushDestination(UserDestination(action.userUri, action.userName, action.isCreator), "User selected"))
                        is BackClicked -> NavigatorActions.pop("Back Button Pressed", analytics)
                        is LinkClicked -> analytics.navigate(OpenUrl(action.url))
                        // The banner action is a singleton, so it is matched by equality rather
                        // than by type.
                        CommentsOffBannerClicked.INSTANCE -> analytics.navigate(PushDestination(CommentSettingsDestination.INSTANCE, "Comments Off Banner Clicked"))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            // Tag 11 uses a nested when over the EpisodeClicked subtypes. Sharing goes through the
            // router as a route request rather than through the navigator, and item clicks replace
            // the current destination instead of pushing.
            11 ->
                (target as EpisodeListViewModel).let {
                    val dispatch = event as EpisodeListAction
                    when (dispatch) {
                        EpisodeListBack.INSTANCE -> NavigatorActions.pop("Back Button Pressed", it.navigator)
                        is EpisodeClicked -> when (dispatch) {
                            is EpisodeUriClicked -> it.navigator.navigate(PushDestination(EpisodeDestination(dispatch.episodeUri), "Episode selected"))
                            is EpisodeItemClicked -> it.navigator.navigate(ReplaceDestination(EpisodeDetailsDestination(dispatch.episode, false), "Episode selected"))
                            is EpisodeShareClicked -> it.routes.router().push(
                                RouteRequest(ShareEpisodeRoute(
                                    dispatch.episodeUri,
                                    dispatch.episodeName,
                                    dispatch.isPublished)
                                )
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            // Tag 12 pushes a description update that carries both the converted text and the
            // original styled text.
            12 -> {
                val description = (event as DescriptionChanged).description
                val publisher = target as DescriptionPublisher
                val router = (publisher.routes as SelectionState2).router()
                val original: CharSequence = description.text
                // Stays the original text when the description is empty, so an empty description
                // is pushed unchanged.
                var spanned = original as Spanned
                val encoding = publisher.encoding as EncoderProvider
                // Empty text skips both the HTML encoding and the paragraph wrapping.
                if (spanned.length != 0) {
                    val encoder = encoding.encoder as HtmlEncoder
                    // Converts the styled text into an HTML string, span by span in sorted order.
                    val encoded: String
                    // When the encoder's string form is empty, the plain characters are used
                    // without any markup.
                    if (encoder.toString().length == 0) {
                        encoded = spanned.toString()
                    } else {
                        val builder = StringBuilder()
                        // Requesting spans of type Any returns every span over the whole text.
                        // They are then ordered by SpanComparator, which uses the encoder and the
                        // text.
                        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
                        val sortedSpans = spans.toMutableList().sortedWith(SpanComparator(encoder, spanned)).toList()
                        // Collects spans already emitted as part of a nested encoding, so their
                        // own turn in the loop is skipped.
                        val handled = ArrayList<Any?>()
                        // Marks the end of the text already copied. Each branch copies the gap
                        // from here up to the span's start, lets the encoder write the span, then
                        // jumps to the span's end.
                        var position = 0
                        sortedSpans.forEachIndexed { index, span ->
                            try {
                                if (handled.contains(span)) {
                                    return@forEachIndexed
                                }
                                // Spans of any other type neither write output nor move position.
                                // Their text is copied later as part of the next gap.
                                if (span is StyleSpan) {
                                    builder.append(spanned.subSequence(position, spanned.getSpanStart(span)).toString())
                                    encoder.appendStyleSpan(sortedSpans, index, handled, builder, spanned)
                                    position = spanned.getSpanEnd(span)
                                } else if (span is RangeSpan) {
                                    builder.append(spanned.subSequence(position, span.start).toString())
                                    handled.addAll(encoder.appendRangeSpan(spanned, builder, span) as Collection<Any?>)
                                    position = span.end
                                } else if (span is URLSpan) {
                                    builder.append(spanned.subSequence(position, spanned.getSpanStart(span)).toString())
                                    encoder.appendUrlSpan(spanned, builder, span, handled)
                                    position = spanned.getSpanEnd(span)
                                }
                            } catch (e: Exception) {
                                // A failing span is logged together with the partial HTML, and the
                                // loop goes on. Position keeps its last value, so the failed
                                // span's text is copied with the next gap.
                                Logging.logger.error("Failure while HTML encoding\n span: $span\nHTML String: $builder", e)
                            }
                        }
                        // Appends whatever text follows the last handled span.
                        encoded = builder.append(spanned.subSequence(position, spanned.length).toString()).toString()
                    }
                    // Wraps every line that is not a list tag in a paragraph; blank lines become empty paragraphs.
                    val paragraphs = SpannableStringBuilder()
                    // From here on, spanned refers to the builder, so the route receives the
                    // paragraph HTML.
                    spanned = paragraphs
                    // The insertion point always sits at the end of what has been written so far,
                    // so every insert acts as an append.
                    var position = 0
                    var previousWasList = false
                    // Example: "Hi\n\n<ul>" gives "<p>Hi</p>" with position 9, then "<p><br></p>"
                    // with position 20, then "<ul>" as is with position 24. The "<ul>" line gets
                    // no spacer because the line before it was not a list tag.
                    encoded.split('\n').forEachIndexed { _, line ->
                        if (!Pattern.compile("<(/)*(ul|li|ol)>").matcher(line).find()) {
                            if (line.length > 0) {
                                paragraphs.insert(position, "<p>")
                                position += 3
                                paragraphs.insert(position, line)
                                val end = line.length + position
                                paragraphs.insert(end, "</p>")
                                position = end + 4
                                // A non-empty line made only of bold or italic tags, such as
                                // "<b></b>", gets an extra empty paragraph after it. The new
                                // position is end + 4 + 11.
                                if (Pattern.compile("(<(/)*(b|i)>)*").matcher(line).matches()) {
                                    paragraphs.insert(position, "<p><br></p>")
                                    position = end + 15
                                }
                            } else {
                                paragraphs.insert(position, "<p><br></p>")
                                // Here line.length is zero, so this simply moves past the 11
                                // characters of the empty paragraph.
                                position = line.length + 11 + position
                            }
                        } else {
                            // Two list-tag lines in a row get an empty paragraph between them.
                            if (previousWasList) {
                                paragraphs.insert(position, "<p><br></p>")
                                position += 11
                            }
                            paragraphs.insert(position, line)
                            position = line.length + position
                        }
                        // Computed after the current line has been handled, so the next line sees
                        // this line's status.
                        previousWasList = Pattern.compile("<(/)*(ul|li|ol)>").matcher(line).find()
                    }
                }
                val draft = publisher.draft as EpisodeDraft
                router.push(RouteRequest(DescriptionUpdate(spanned, original, draft)))
            }
            // Tag 13 only checks the event's type and ignores its content. It asks the handler's
            // refresher to refresh.
            13 -> {
                event as AdEvent
                (target as AdEventHandler).refresher.refresh()
            }
            // Tag 14 serializes the updated contents into the resource store, then tells the
            // listener which outcome to report.
            14 ->
                (target as CacheUpdateHandler).let {
                    val updateAdView = event as CacheUpdate
                    it.controller.let { adHolder ->
                        val cachedAdNetworkResourceManager = adHolder.store as ResourceStore
                        // The write happens while holding the store's monitor, so writers that
                        // lock the same store do not interleave.
                        synchronized(cachedAdNetworkResourceManager) {
                            Logger.INSTANCE.trace()
                            val updatedRawCacheContents = cachedAdNetworkResourceManager.file as File
                            updatedRawCacheContents.toString()
                            CacheLogger.trace()
                            cachedAdNetworkResourceManager.write(updateAdView.contents.serialize())
                        }
                        // A null listener is skipped. DEFAULT is reported only when the config
                        // mode equals DefaultMode; every other mode reports CUSTOM.
                        val listener = adHolder.listener as LoadListener?
                        listener?.onLoaded(if ((adHolder.config as AdConfig).mode.equals(DefaultMode.INSTANCE)) LoadOutcome.DEFAULT else LoadOutcome.CUSTOM)
                    }
                }
            // Tag 15 zeroes the top and bottom margins and takes left and right from the event. If
            // the container has no layout params, nothing changes.
            15 ->
                (target as RecentlyPlayedViewHolder).let {
                    val mods = event as RowMargins
                    if (it.binding.row.container.layoutParams != null) {
                        val layoutParams = it.binding.row.container.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.topMargin = 0
                        layoutParams.leftMargin = mods.left
                        layoutParams.rightMargin = mods.right
                        layoutParams.bottomMargin = 0
                        // Reassigning the params makes the container apply the new margins.
                        it.binding.row.container.layoutParams = layoutParams
                    }
                }
            // Tag 16 requires the event to be a Disposable but only checks its type. It logs and
            // then starts the store's loading tracker.
            16 -> {
                event as Disposable
                val logger = Logging.logger
                logger.tag("Interact")
                logger.info("Reporting interact loading")
                ((target as ResourceStore).progress as LoadingTracker).start()
            }
            // Tag 17 ignores events that are not ShowPageAction. Navigation actions go through the
            // navigator, while tab and content actions go through the optional callback.
            17 -> {
                val action = event as UiEvent
                if (action is ShowPageAction) {
                    (target as ShowPageViewModel).let {
                        when (action) {
                            is EpisodeSelected -> it.navigator.navigate(PushDestination(EpisodeDestination(action.episodeUri), "Episode Selected"))
                            is ShowAllCommentsSelected -> it.navigator.navigate(PushDestination(CommentsListDestination(action.showUri, AllCommentsFilter(action.includeHidden)), "Show All Comments Selected"))
                            is ReactionsSelected -> it.navigator.navigate(SheetDestination(ReactionsDestination(action.uri, action.reactions), "Reactions Selected", false))
                            SettingsSelected.INSTANCE -> it.navigator.navigate(PushDestination(CommentSettingsDestination.INSTANCE, "Settings Selected"))
                            is UserSelected -> it.navigator.navigate(PushDestination(UserDestination(action.userUri, action.userName, false), "User Selected"))
                            is TabSelected -> it.callback?.invoke(SelectTab(action.index))
                            is ContentOpened -> it.callback?.invoke(OpenContent(action.content))
                            is ContentClosed -> it.callback?.invoke(CloseContent(action.content))
                            is UnsupportedAction -> throw NullPointerException()
                            is InsightsSelected -> it.navigator.navigate(PushDestination(InsightsDestination.INSTANCE, "Insights Selected"))
                            is VerificationRequested -> for (adapter in it.listeners as ArrayList<ShowPageListener>) {
                                // The flag is true only when the state is loaded, its data is
                                // ShowPageData, and isVerified is true. Any other state yields
                                // false.
                                when (val verified = it.state.value) {
                                    is LoadedState -> ((verified.data as ShowPageContent?) as? ShowPageData)?.isVerified ?: false
                                    else -> false
                                }.let { isVerified ->
                                    (adapter as LastPublishRowAdapter).events.accept(VerifiedStateChanged(isVerified))
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // Tag 18: any ordinal above 3 throws NoWhenBranchMatchedException.
            18 ->
                (target as ShowSettingsViewModel).let {
                    val action = (event as ShowSettingsOption)
                    val analytics = it.navigator
                    // Options are matched by their declaration order.
                    when (action.ordinal) {
                        0 -> analytics.navigate(PushDestination(BlockedWordsDestination.INSTANCE, "Blocked Words Selected"))
                        1 -> analytics.navigate(PushDestination(BlockedUsersDestination.INSTANCE, "Blocked UsersSelected"))
                        2 -> analytics.navigate(PushDestination(ModerationSettingsDestination.INSTANCE, "Moderation Setting Selected"))
                        3 -> NavigatorActions.pop("Back Selected", analytics)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            // Tag 19 hands the event directly to the ad session controller.
            19 ->
                (target as AdSessionController).handle(event as AdSessionEvent)
            // Tag 20 acts only on authentication failures with the invalid-credentials reason.
            // Every other throwable is ignored.
            20 ->
                (target as SessionErrorHandler).let {
                    val throwable = event as Throwable
                    if (throwable is AuthenticationException && throwable.reason == AuthErrorCode.INVALID_CREDENTIALS) {
                        // The session is logged out before LoggedOut is emitted, so observers of
                        // that event see the ended session.
                        it.session.logout()
                        it.events.onNext(LoggedOut())
                    }
                }
            // Tag 21 drops the URL when the activity has no URL handler.
            21 -> {
                val url = event as String
                (target as MainActivity).urlHandler?.open(url)
            }
            // Tag 22 delivers the stored value to the observer stored in the same emission. The
            // target is only type-checked.
            22 -> {
                val emission = event as PendingEmission
                val observer = emission.observer
                val value = emission.value
                target as EmissionRelay
                (observer as Observer<in Any>).onNext(value)
            }
            // Tag 23 always publishes the loading state first. A refresh is launched only when the
            // flag is true.
            23 -> {
                val enabled = event as Boolean
                (target as WebsiteBuilderViewModel).let {
                    it.stateProvider.state().update(WebsiteLoadingState(enabled))
                    if (enabled) {
                        val preview = it.components.preview
                        // The refresh runs in the scope of the preview host owner's lifecycle, so
                        // its lifetime is tied to that lifecycle.
                        CoroutineLauncher.launch(
                            LifecycleScopes.scopeOf(preview.host.owner.lifecycle),
                            null,
                            0,
                            PreviewRefreshTask(preview, null),
                            3
                        )
                    }
                }
            }
            // Tag 24 sends the payouts step's result through the navigation's analytics.
            24 ->
                (target as PayoutsNavigation).let {
                    (event as PayoutsStep).apply {
                        (it.analytics as Analytics).send(result)
                    }
                }
            // Tag 25 logs a navigate interaction for the payouts destination and then replaces the
            // current screen. This branch passes true as the third argument, whereas tag 28 passes
            // false.
            25 -> {
                val result = event as PayoutsResult
                val destination = PayoutsDestination(result.showUri, result.showName, true, result.eligible)
                val flow = target as PayoutsFlowViewModel
                val tracker = flow.tracker
                val locationBuilder = (tracker.pageContext as PageContext).page.locationBuilder()
                (locationBuilder.elements as ArrayList<LocationElement>).add(LocationElement("next_button", null, null, null, null))
                locationBuilder.isRoot = false
                val location = locationBuilder.build()
                val interaction = InteractionEventBuilder()
                interaction.location = location
                interaction.timestamp = System.currentTimeMillis()
                val defaults = EventDefaults.DEFAULT
                val intent = IntentBuilders.create()
                // The intent is named "ui_navigate" with type "hit" and version 1, and the
                // destination uri is its only parameter.
                intent.name = "ui_navigate"
                intent.type = "hit"
                intent.version = 1
                IntentBuilder.addParameter(intent, "destination", destination.uri)
                interaction.intent = intent.build()
                val interactionEvent = interaction.build() as InteractionEvent
                (tracker.publisher as EventPublisher).publish(interactionEvent, true)
                flow.navigator.navigate(ReplaceDestination(destination, "User had payouts previously enabled and successfully migrated"))
            }
            26 -> {
                val throwable = event as Throwable
                val reporter = (target as CommentsOnboardingViewModel).reporter
                throwable.message
            }
            // Tag 27 sends the connect step's destination through the flow's analytics, as tags 5
            // and 24 do for their steps.
            27 ->
                (target as ConnectFlow).let {
                    (event as ConnectStep).apply {
                        (it.analytics as Analytics).send(destination)
                    }
                }
            // Tag 28 replaces the current destination for both outcomes. A previously linked show
            // goes to linked payouts with its payout id, and a freshly verified show goes to
            // payouts.
            28 ->
                (target as PodcastVerificationViewModel).navigator.navigate(when (val event = event as VerificationOutcome) {
                    is PreviouslyLinked -> ReplaceDestination(LinkedPayoutsDestination(event.showUri, event.showName, event.payoutId, event.eligible, event.imageUrl), "User has previously had payouts linked to their Show")
                    is Verified -> ReplaceDestination(PayoutsDestination(event.showUri, event.showName, false, event.eligible), "Podcast verification successful")
                    else -> throw NoWhenBranchMatchedException()
                })
            else ->
                (target as DestinationViewModel).let {
                    // The final branch finishes the flow with a result for cancel, delete and
                    // save. Change-episode clears the selection before popping, so the previous
                    // screen sees no selected episode.
                    when (event as DestinationAction) {
                        DestinationActions.CANCEL -> it.finish(FlowResult.CANCEL_FLOW)
                        DestinationActions.CHANGE_EPISODE -> {
                            it.clearSelection()
                            it.navigator.navigate(PopDestination("Change Episode Selected"))
                        }
                        DestinationActions.DELETE -> it.finish(FlowResult.DELETED)
                        DestinationActions.SAVE -> it.finish(FlowResult.SAVED)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

        }
    }

}
