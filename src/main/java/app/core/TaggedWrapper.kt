/*
 * Bundles many small callback roles into one class, where kind picks the behaviour of the shared
 * entry points and target holds the one object each role works on. That object may be a Parcel for
 * text-unit writes, Resources for track naming, an InputContentInfo for content descriptions, a
 * component for injection or a service for email verification. The secondary constructors fix kind
 * and target together, and the kind-only constructor creates a default target for each kind.
 * Callers must pair a kind with a matching target, because every method casts target to the type
 * it needs and throws ClassCastException otherwise. The track-naming helpers build on each other:
 * trackName uses roleName, languageName and joinNonEmpty.
 */
package app.core

import android.content.ClipDescription
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.inputmethod.InputContentInfo

import com.spotify.app.s4p.main.applications.s4p.MainActivity
import com.spotify.connectivity.connectiontype.ConnectionApis
import com.spotify.mobius.First
import com.spotify.mobius.Init

import fm.anchor.android.R

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleOperator
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Implements several small callbacks at once; [kind] selects what the shared entry points do
 * and what [target] holds.
 */
class TaggedWrapper(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : ValueMapper, SingleOperator<Any?, Any?>, NeighborProvider, ActivityInjector, DecayAnimator, EventCallback,
    Init<Any?, Any?>, ResultCallback, ComponentFactory, ResultMapper, ContentInfoSource {

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(owner: ScopeOwner, config: ScopeConfig, state: ScopeState, callback: ScopeCallback) : this(14, owner)

    constructor(resources: Resources) : this(8, resources)

    /**
     * The argument must be an InputContentInfo; any other value throws on the cast.
     */
    constructor(info: Any?) : this(25, info as InputContentInfo)

    /**
     * Wraps the content uri, the description and the optional link uri in a new InputContentInfo
     * under kind 25, so the content getters below forward to it.
     */
    constructor(uri: Uri, description: ClipDescription, uri1: Uri?) : this(
        25,
        InputContentInfo(uri, description, uri1)
    )

    /**
     * Picks a default target for kinds 7, 10, 13 and 29; every other kind starts with an empty
     * HashSet.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            7 -> target = Handlers.forLooper(Looper.getMainLooper())

            10 -> target = CompositeDisposable()

            13 -> {
                EasingCurve(0.3f, 0.0f, 0.0f, 1.0f)
                EasingCurve(0.3f, 0.0f, 0.4f, 1.0f)
                EasingCurve(0.0f, 0.0f, 0.0f, 1.0f)
                EasingCurve(1.0f, 0.0f, 0.7f, 1.0f)
                EasingCurve(0.6f, 0.0f, 0.7f, 1.0f)
                EasingCurve(1.0f, 0.0f, 1.0f, 1.0f)
                target = EasingSet(
                    EasingCurve(0.3f, 0.0f, 0.7f, 1.0f),
                    EasingCurve(0.3f, 0.0f, 0.7f, 1.0f),
                    EasingCurve(0.3f, 0.0f, 0.7f, 1.0f)
                )
            }
            // Gets an array of 16 null entries.
            29 -> target = ObjectVector(0, arrayOfNulls<VectorEntry?>(16))

            else -> target = HashSet<Any?>()
        }
    }

    /**
     * Identity mapping: the input is returned unchanged.
     */
    override fun apply(value: Any?): Any? = value

    /**
     * Starts the loop with the given model and no effects.
     */
    override fun init(model: Any?): First<Any?, Any?> = First.first(model)

    /**
     * Kind 4 reports target to an ErrorSink as an exception, and kind 17 sends it as a state
     * event. All other kinds send it as a media event, which may be null. A target of the wrong
     * type throws on the cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> (value as ErrorSink).onError(target as Exception)
            17 -> (value as EventListener).onStateEvent(target as StateEvent)
            else -> (value as EventListener).onMediaEvent(target as MediaEvent?)
        }
    }

    /**
     * Wraps each subscribing observer in a ForwardingSingleObserver that carries this wrapper
     * along.
     */
    override fun apply(observer: SingleObserver<in Any?>): SingleObserver<in Any?> = ForwardingSingleObserver(this, observer)

    /**
     * The content getters below expect the kind 25 target and forward each call to the
     * InputContentInfo.
     */
    override fun getDescription(): ClipDescription = (target as InputContentInfo).getDescription()

    override fun getContentUri(): Uri = (target as InputContentInfo).getContentUri()

    override fun getLinkUri(): Uri? = (target as InputContentInfo).getLinkUri()

    override fun requestPermission() {
        (target as InputContentInfo).requestPermission()
    }

    override fun getInputContentInfo(): Any = target as InputContentInfo

    /**
     * Pairs the result with the most recently launched fragment and removes that entry from the
     * queue. When the queue is empty, or no fragment matches the entry's who key, the result is
     * dropped.
     */
    override fun onActivityResult(value: Any?) {
        val result = value as ActivityResultData
        val controller = target as FragmentController
        val launched = controller.launchedFragments.pollLast() as LaunchedFragment?
        if (launched != null) {
            val who = launched.who
            val fragment = controller.fragmentStore.findByWho(who)
            if (fragment != null) {
                val resultCode = result.resultCode
                fragment.onActivityResult(launched.requestCode, resultCode, result.data)
                return
            }
        }
    }

    /**
     * Returns the class symbols of current's direct supertypes, replacing each one with the
     * mapper's class when the mapper has one. Supertypes whose declaration is not a class are left
     * out.
     */
    override fun getNeighbors(current: Any?): Iterable<*> {
        val supertypes = (current as ClassSymbol).typeConstructor().supertypes() as Iterable<TypeRef>
        val list = ArrayList<Any?>()
        for (type in supertypes) {
            val declaration = type.typeHead().declaration()
            var mapped: ClassSymbol? = null
            val original = declaration?.original()
            val classSymbol = if (original is ClassSymbol) original else null
            if (classSymbol != null) {
                mapped = (target as ClassMapper).mapClass(classSymbol)
                // When there is no mapping the original class is kept, so every class supertype
                // yields exactly one entry.
                if (mapped == null) {
                    mapped = classSymbol
                }
            }
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }

    /**
     * Fills the activity's injected fields from the component held in target, so target must be
     * the AppComponent.
     */
    override fun injectMembers(instance: Any?) {
        val activity = instance as MainActivity
        val component = target as AppComponent
        activity.androidInjector = component.androidInjector()
        activity.insetsManager = component.insetsManagerProvider.get() as InsetsManager
        activity.defaults = ActivityDefaults(22)
        activity.featureProvider = component.featureProvider
        activity.imageLoader = component.imageLoaderProvider.get() as ImageLoader
        val imageLoader = component.imageLoaderProvider.get() as ImageLoader
        val connectionApis = component.connectionApisProvider.get() as ConnectionApis
        val insetsManager = component.insetsManagerProvider.get() as InsetsManager
        component.sessionValueProvider.get() as SessionValue
        // The main screen factory gets the image loader, connection APIs and insets manager
        // fetched just above, while the secondary factory and the lookup fetch their own from the
        // providers.
        activity.mainScreenFactory = MainScreenFactory(
            component.pageProvider,
            component.panelProvider,
            component.sheetProvider,
            component.dialogProvider,
            component.overlayProvider,
            component.bannerProvider,
            imageLoader,
            connectionApis,
            insetsManager
        )
        activity.secondaryScreenFactory = SecondaryScreenFactory(
            component.sheetProvider,
            component.overlayProvider,
            component.bannerProvider,
            component.imageLoaderProvider.get() as ImageLoader,
            component.connectionApisProvider.get() as ConnectionApis,
            component.insetsManagerProvider.get() as InsetsManager
        )
        activity.componentLookup = ComponentLookup(
            component.pageProvider,
            component.panelProvider,
            component.sheetProvider,
            component.bannerProvider,
            component.insetsManagerProvider.get() as InsetsManager,
            7
        )
        activity.appStateStore = component.appStateStoreProvider.get() as AppStateStore
        activity.appEventStore = component.appEventStoreProvider.get() as AppEventStore
        val linkSource = component.linkSourceProvider.get() as LinkSource
        activity.linkHandler = LinkHandler(
            linkSource,
            LinkRule(16),
            LinkRule(12),
            23
        )
        val accountState = component.accountStateProvider.get() as AccountState
        val mapperState = component.accountStateProvider.get() as AccountState
        activity.accountGate = AccountGate(
            accountState,
            AccountStateMapper(24, mapperState)
        )
        activity.audioController = component.audioControllerProvider.get() as AudioController
        component.schedulerProvider.get() as Scheduler
        val dispatcherConfig = DispatcherDefaults.CONFIG
        ProvisionChecks.checkProvided(dispatcherConfig)
        activity.dispatcherConfig = dispatcherConfig
    }

    /**
     * Builds a ReportingController from the container. It uses the context, the app info key, the
     * set of platform info providers, a heartbeat info provider and the executor registered under
     * the key held in target.
     */
    override fun create(container: ComponentLookup): Any {
        return ReportingController(
            container.get(Context::class.java) as Context,
            (container.get(AppInfo::class.java) as AppInfo).key(),
            container.getSet(PlatformInfoProvider::class.java),
            container.getProvider(HeartbeatInfo::class.java),
            container.getQualified(target as QualifiedKey) as Executor
        )
    }

    /**
     * Refreshes the user identity after email verification and logs the outcome. It returns
     * COROUTINE_SUSPENDED while the refresh is pending and Unit otherwise.
     */
    fun refreshIdentity(completion: CoroutineFrame): Any? {
        val frame: RefreshIdentityFrame
        // A frame whose label has the sign bit set is being resumed: the bit is cleared and the
        // frame reused, so execution continues from its stored label. Any other completion gets a
        // new frame that wraps it.
        if (completion is RefreshIdentityFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = RefreshIdentityFrame(this, completion)
        }
        val obj = frame.result
        val obj2 = COROUTINE_SUSPENDED
        val i = frame.label
        val unit = Unit
        if (i == 0) {
            Results.throwOnFailure(obj)
        } else if (i != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (i == 0) {
                val service = target as EmailVerificationService
                // The label is set before calling refresh, so a resume skips the call and only
                // checks the result for failure.
                frame.label = 1
                val f = (service.identity.refresher.value as IdentityRefresher).refresh(true, false, false, frame)
                if (f === obj2) {
                    return obj2
                }
            } else {
                Results.throwOnFailure(obj)
            }
            AppLog.tree.tag("EmailVerification")
            AppLog.tree.debug("Identity refresh completed successfully")
            return unit
        } catch (ce: CancellationException) {
            AppLog.tree.tag("EmailVerification")
            AppLog.tree.error("Failed to refresh identity after email verification", ce)
            throw ce
        } catch (e: Exception) {
            AppLog.tree.tag("EmailVerification")
            AppLog.tree.error("Failed to refresh identity after email verification", e)
            return unit
        }
    }

    /**
     * Converts an HTML string to styled text. List tags are rewritten, links coloured, bold and
     * italic pairs merged, list spans given bounds and one trailing newline dropped.
     */
    fun parseHtml(p0: CharSequence): CharSequence {
        val tagHandler = target as HtmlTagHandler
        // Rewrites opening and closing ul, li and ol tags through the LIST_TAGS replacer before
        // parsing.
        val html = Regex("<(/)*(ul|li|ol)>").replace(p0, ListTagReplacers.LIST_TAGS)
        var lastChar: Char? = null
        // tagHandler receives the tags the platform parser does not handle itself, such as the
        // rewritten list tags.
        val spanned = Html.fromHtml(html, 63, null, tagHandler) as Spannable
        val text: CharSequence = spanned
        val urlSpans: Array<out URLSpan> = spanned.getSpans(0, text.length, URLSpan::class.java)

        urlSpans.forEach { urlSpan ->
            val spanStart = spanned.getSpanStart(urlSpan)
            val spanEnd = spanned.getSpanEnd(urlSpan)
            // Each link keeps its URLSpan and gains a foreground colour over the same range; flag
            // 33 makes the span exclusive at both ends.
            spanned.setSpan(ForegroundColorSpan(Color.parseColor("#509CFE")), spanStart, spanEnd, 33)
        }

        val styleSpans = spanned.getSpans(0, text.length, StyleSpan::class.java)
            .sortedWith(SpanPositionComparator(spanned, 0)).toList()
        var previous: StyleSpan? = null

        // Merges a bold span and an italic span over the same range into one bold-italic span.
        styleSpans.forEachIndexed { index, current ->
            if (previous != current) {
                val partner = SpanLookup.findAfter(styleSpans, index, MatchingSpanPredicate(this, current, text, 6)) as StyleSpan?
                if (partner != null) {
                    val start = spanned.getSpanStart(current)
                    val end = spanned.getSpanEnd(current)
                    spanned.removeSpan(current)
                    spanned.removeSpan(partner)
                    spanned.setSpan(StyleSpan(3), start, end, 33)
                    // Recording the partner makes the loop skip it when it comes up, since it has
                    // already been removed from the text.
                    previous = partner
                }
            }
        }

        val listSpans = ArrayList<BulletListSpan>()
        for (listSpan in spanned.getSpans(0, text.length, BulletListSpan::class.java)) {
            // Lists with no items are ignored, so first() and last() below cannot fail on an empty
            // list.
            if (!listSpan.items.isEmpty()) {
                listSpans.add(listSpan)
            }
        }
        for (listSpan in listSpans) {
            val items = listSpan.items
            // A start or end still at -1 is taken from the first item's start or the last item's
            // end.
            if (listSpan.start == -1) listSpan.start = (items.first() as BulletItem).start
            if (listSpan.end == -1) listSpan.end = (items.last() as BulletItem).end
        }

        if (text.length != 0) {
            lastChar = text[text.length - 1]
        }
        // Drops one trailing newline only when something else remains: "a\n" becomes "a", while a
        // lone "\n" is returned unchanged.
        return if (lastChar != null && lastChar == '\n' && text.length > 1) text.subSequence(0, text.length - 1) else text
    }

    /**
     * Runs a decay animation on animationTarget from f, with an initial state built from f1 and
     * the decay spec held in target.
     */
    override fun animate(
        animationTarget: AnimationTarget,
        f: Float,
        f1: Float,
        scope: AnimationScope,
        frame: AnimationFrame
    ): Any? {
        val result = Animations.run(
            animationTarget,
            f,
            AnimationStates.create(0.0f, f1, 28),
            target as DecaySpec,
            scope,
            frame
        )
        // A suspension marker passes through unchanged; any other result must be an
        // AnimationResult.
        return if (result === COROUTINE_SUSPENDED) result else result as AnimationResult
    }

    /**
     * Checks the code on the service's context and returns VerificationFailed for any non-success
     * result. On success it refreshes the identity before returning VerificationCompleted.
     */
    fun verifyEmail(code: VerificationCode, completion: CoroutineFrame): Any? {
        val frame: VerifyEmailFrame
        // Uses the same frame-reuse rule as refreshIdentity.
        if (completion is VerifyEmailFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = VerifyEmailFrame(this, completion)
        }
        var obj = frame.result
        val obj2 = COROUTINE_SUSPENDED
        val i = frame.label
        if (i == 0) {
            Results.throwOnFailure(obj)
            val value = code.value
            frame.label = 1
            val service = target as EmailVerificationService
            val block = VerifyCodeBlock(service, value, null)
            // withContext runs VerifyCodeBlock on service.context; if it suspends, the frame
            // resumes at label 1 with the result.
            obj = CoroutineBuilders.withContext(service.context, block, frame)
            if (obj === obj2) {
                return obj2
            }
        } else if (i == 1) {
            Results.throwOnFailure(obj)
        } else if (i != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            Results.throwOnFailure(obj)
            return VerificationCompleted
        }
        if ((obj as VerificationResult) !is VerificationSuccess) {
            return VerificationFailed
        }
        // The frame becomes refreshIdentity's completion, so a suspended refresh resumes here at
        // label 2, which only checks for failure and returns VerificationCompleted.
        frame.label = 2
        if (refreshIdentity(frame) === obj2) {
            return obj2
        }
        // refreshIdentity swallows non-cancellation errors, so a failed refresh still yields
        // VerificationCompleted.
        return VerificationCompleted
    }

    /**
     * Builds a display name from the format's language, its role and its label. For example, tag
     * "fr" under an English display locale gives "French". An empty tag or "und" gives no language
     * part.
     */
    fun languageName(format: TrackFormat): String {
        val language = format.language
        val displayName: String
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            var name = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(name)) {
                try {
                    // Uppercases the first code point in the display locale, and
                    // offsetByCodePoints keeps a surrogate pair together.
                    val offset = name.offsetByCodePoints(0, 1)
                    name = name.substring(0, offset).uppercase(displayLocale) + name.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                name = ""
            }
            displayName = name
        } else {
            displayName = ""
        }
        val joined = joinNonEmpty(displayName, roleName(format))
        // With no language or role text, falls back to the format's label, or to "" when the label
        // is empty too.
        return if (TextUtils.isEmpty(joined)) {
            val label = format.label
            if (!TextUtils.isEmpty(label)) label else ""
        } else joined
    }

    /**
     * Collects a role string for each flag bit that is set, in order 2, 4, 8, then either bit of
     * 0x440, joining them with joinNonEmpty. For example, flags 6 give the alternate and
     * supplementary strings joined by the list pattern.
     */
    fun roleName(format: TrackFormat): String {
        val resources = target as Resources
        val alternate =
            if ((format.roleFlags and 2) != 0) resources.getString(R.string.exo_track_role_alternate) else ""
        val flags = format.roleFlags
        val supplementary = if ((flags and 4) != 0) joinNonEmpty(alternate, resources.getString(R.string.exo_track_role_supplementary)) else alternate
        val commentary = if ((flags and 8) != 0) joinNonEmpty(supplementary, resources.getString(R.string.exo_track_role_commentary)) else supplementary
        return if ((flags and 0x440) != 0) joinNonEmpty(commentary, resources.getString(R.string.exo_track_role_closed_captions)) else commentary
    }

    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat(f: Float) {
        (target as Parcel).writeFloat(f)
    }

    /**
     * Writes a code byte of 0, 1 or 2 for the packed unit's type. The float value follows unless
     * the type is the 0L one.
     */
    fun writeTextUnit(packed: Long) {
        val type = TextUnits.typeOf(packed)
        k@ val code = when {
            TextUnitTypes.isSame(type, 0L) -> 0
            TextUnitTypes.isSame(type, 4294967296L) -> 1
            TextUnitTypes.isSame(type, 8589934592L) -> 2
            else -> 0
        }
        writeByte(code.toByte())
        if (!TextUnitTypes.isSame(TextUnits.typeOf(packed), 0L)) {
            writeFloat(TextUnits.valueOf(packed))
        }
    }

    /**
     * Builds a track label from the role, resolution, bitrate, language and channel layout, chosen
     * by track type. It falls back to generic unknown strings when nothing applies.
     */
    fun trackName(format: TrackFormat): String {
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        var trackType = MediaType.getTrackType(format.mimeType)
        // When the MIME type gives -1, the type is inferred. A video or audio codec decides first;
        // otherwise any width or height gives 2, no channel count and no sample rate give -1, and
        // anything else gives 1.
        if (trackType == -1) {
            val codecs = format.codecs
            trackType =
                if (MediaType.getVideoMediaType(codecs) != null) 2
                else if (MediaType.getAudioMediaType(codecs) != null) 1
                else if (width != -1 || height != -1) 2
                else if (channelCount == -1 && format.sampleRate == -1) -1
                else 1
        }
        val resources = target as Resources
        val bitrate = format.bitrate
        val name = if (trackType == 2) {
            joinNonEmpty(
                roleName(format),
                if (width != -1 && height != -1) resources.getString(R.string.exo_track_resolution, width, height) else "",
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06f)
                else ""
            )
        } else if (trackType == 1) {
            joinNonEmpty(
                languageName(format),
                if (channelCount != -1 && channelCount >= 1) {
                    when (channelCount) {
                        1 -> resources.getString(R.string.exo_track_mono)
                        2 -> resources.getString(R.string.exo_track_stereo)
                        6, 7 -> resources.getString(R.string.exo_track_surround_5_point_1)
                        8 -> resources.getString(R.string.exo_track_surround_7_point_1)
                        else -> resources.getString(R.string.exo_track_surround)
                    }
                } else "",
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06f)
                else ""
            )
        } else {
            languageName(format)
        }
        // An empty name falls back to the unknown-name string with the language when the language
        // has non-blank text, and to the plain unknown string otherwise.
        return if (name.isNotEmpty()) name else {
            val language = format.language
            if (language != null && language.trim().isNotEmpty()) resources.getString(R.string.exo_track_unknown_name, language)
            else resources.getString(R.string.exo_track_unknown)
        }
    }

    /**
     * Joins the non-empty items pairwise with the exo_item_list pattern. For example, ("", "A",
     * "B") gives "A", then the pattern applied to "A" and "B"; input with only empty items returns
     * "".
     */
    fun joinNonEmpty(vararg items: String): String {
        var joined = ""
        for (item in items) {
            if (item.isNotEmpty()) {
                joined = if (TextUtils.isEmpty(joined)) item else (target as Resources).getString(R.string.exo_item_list, joined, item)
            }
        }
        return joined
    }

    /**
     * Sends the event through the transport registered as "FIREBASE_APPQUALITY_SESSION",
     * JSON-encoded by an EventTransformer whose owner is this wrapper, at default priority with
     * no-op schedule callbacks.
     */
    fun sendSessionEvent(event: SessionStartEvent?) {
        val transportSource = (target as LazyProvider).get() as TransportSource
        val encoding = EncodingSpec("json")
        val transformer = EventTransformer(22)
        transformer.owner = this
        (transportSource as TransportRegistry).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(TransportEvent(event, EventPriority.DEFAULT), ScheduleCallbacks.NO_OP)
    }

    /**
     * Resolves a Java class reference to a class symbol. Nested classes are looked up in the
     * static scope of the recursively resolved outer class, and top-level classes through the
     * first package fragment of the parent package.
     */
    fun resolveClass(ref: JavaClassRef): ClassSymbol? {
        val fqName = ref.fqName()
        val declaringClass = ref.type.declaringClass
        val outerRef = if (declaringClass != null) JavaClassRef(declaringClass) else null
        if (outerRef != null) {
            val outerClass = resolveClass(outerRef)
            val scope = outerClass?.staticScope()
            val classifier = scope?.findClassifier(ref.shortName(), LookupLocation.FROM_JAVA_LOADER)
            // A nested class not found here returns null; the fqName branch is not tried for it.
            if (classifier is ClassSymbol) {
                return classifier
            }
        } else if (fqName != null) {
            val fragment = (target as PackageIndex).packagesOf(fqName.parent()).firstOrNull() as PackageFragment?
            if (fragment != null) {
                return fragment.context.javaResolver.resolve(ref.shortName(), ref)
            }
        }
        return null
    }
}
