/*
 * Holds one integer kind and two untyped slots, payload and delegate, whose contents depend on
 * which constructor built the instance. Each method casts those slots to the types it needs, so a
 * method only works on an instance from the matching constructor; on any other kind the casts
 * throw. The methods cover image request configuration, stack trace trimming, a Room tag query,
 * deep-link navigation, ConstraintSet XML parsing and RxJava singles that wrap repository calls.
 * The companion object holds stateless helpers, and buildImageRequest calls
 * shouldSkipHardwareBitmap from it.
 */
package app.core
import androidx.room.util.DBUtil

import androidx.lifecycle.LifecycleOwner

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.BadParcelableException
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.util.Xml
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import androidx.work.impl.WorkDatabase_Impl
import com.spotify.app.s4p.main.applications.s4p.MainActivity
import com.spotify.s4p.analyticscommon.model.AnalyticsTabsResponse
import com.spotify.s4p.analyticsearningsrepository.impl.EarningsAnalyticsApi
import com.spotify.s4p.createshowrepository.model.CreateHostedShowRequest
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsOverviewResponse
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.Locale
import org.xmlpull.v1.XmlPullParserException

/**
 * The kind never changes after construction, and subscribe reads it to choose its branch. payload
 * and delegate are mutable because several secondary constructors assign them after the primary
 * constructor has run with nulls.
 */
class DispatchingHandler(
    val kind: Int,
    var payload: Any?,
    var delegate: Any?,
) : ViewTarget, SingleOnSubscribe<Any>, SessionProvider,
    EventCallback, StackTraceFilter {

    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Kind 1 keeps the view group in payload and leaves delegate null.
     */
    constructor(group: ViewGroup) : this(1, group, null)

    /**
     * Kind 27 is the stack trace filter: payload is the filter array read by trimStackTrace, and
     * delegate is the fallback filter applied when a trace is still longer than 1024 frames.
     */
    constructor(filters: Array<StackTraceFilter>) : this(27, filters, ProfileInstallerHelper(15))

    /**
     * Kind 0 keeps the database in payload for getTagsForWorkSpec, and the insert adapter built
     * over the same database replaces the null delegate.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, null) {
        delegate = InsertAdapter(database, 6)
        SharedStatement(database, 20)
    }

    /**
     * Kind 23 wraps the initial state in an observable held in delegate, and currentState reads it
     * back from there.
     */
    constructor(source: StateSource, state: ViewState) : this(23, source, ObservableValues.of(state))

    constructor(loader: ImageLoaderHandle) : this(3, loader, null) {
        val sdk = Build.VERSION.SDK_INT
        // The validator depends on the API level and on blocked devices.
        delegate = if (sdk >= 26 && !HardwareBitmapQuirks.isBlocked) {
            // The choice of validator comes out as follows: on API 27 the limited validator is
            // used, on API 29 the fixed one with true, and on API 25 or on a blocked device the
            // fixed one with false.
            if (sdk != 26 && sdk != 27) FixedUploadValidator(2, true) else LimitedUploadValidator(13)
        } else {
            FixedUploadValidator(2, false)
        }
    }

    /**
     * Kind 26 gets a fresh canvas that fillParams mutates, plus the fixed result that buildResult
     * returns.
     */
    constructor(value: FixedResult) : this(26, PathCanvas(0), value)

    constructor(context: Context) : this(14, null, null) {
        val cache = BoundedCache(4)
        // The application context is stored rather than the context passed in, and getSession
        // later pairs it with the cache's session.
        payload = context.applicationContext
        delegate = cache
    }

    /**
     * Kind 15 detects the host framework: payload becomes a framework name or null, and delegate
     * becomes the Unity version string or null.
     */
    constructor(holder: ContextHolder) : this(15, null, null) {
        val i = CommonUtils.getResourceId(
            holder.context as Context,
            "com.google.firebase.crashlytics.unity_version",
            "string"
        )
        val context = holder.context as Context
        // A nonzero resource id means the Unity version string resource is present, so its value
        // is read through that id.
        if (i != 0) {
            payload = "Unity"
            delegate = context.resources.getString(i)
            Log.isLoggable("FirebaseCrashlytics", 2)
        } else {
            // Flutter apps ship this asset; a missing one means another platform.
            var hasFlutterAssets = false
            if (context.assets != null) {
                try {
                    // Only whether the asset opens matters; the stream is closed straight away and
                    // an IOException leaves the flag false.
                    val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    hasFlutterAssets = true
                } catch (e: IOException) {
                }
            }
            if (hasFlutterAssets) {
                payload = "Flutter"
                delegate = null
                Log.isLoggable("FirebaseCrashlytics", 2)
            } else {
                // When neither marker is found, both slots are set to null.
                payload = null
                delegate = null
            }
        }
    }

    constructor(animation: Animation) : this(21, animation, null)

    /**
     * Kind 21 covers two shapes: a view Animation kept in payload, or an Animator wrapped in a new
     * AnimatorSet kept in delegate with payload null.
     */
    constructor(animator: Animator) : this(21, null, null) {
        val set = AnimatorSet()
        delegate = set
        set.play(animator)
    }

    constructor(editText: EditText) : this(17, editText, null) {
        // The watcher is kept in delegate and also registered on the field, so it sees every text
        // change made after construction.
        val watcher = EditTextWatcher(editText)
        this.delegate = watcher
        editText.addTextChangedListener(watcher)
        // The factory is a process-wide singleton built under double-checked locking: the outer
        // null check skips the lock once it exists, and the inner check stops two threads that
        // both passed the outer one from creating two.
        if (SpannableEditableFactory.instance == null) {
            synchronized(SpannableEditableFactory.lock) {
                if (SpannableEditableFactory.instance == null) {
                    val factory = SpannableEditableFactory()
                    try {
                        // The class is looked up without being initialized, and any failure is
                        // swallowed, so editableClass keeps its previous value while the factory
                        // is still published.
                        SpannableEditableFactory.editableClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            SpannableEditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    SpannableEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(SpannableEditableFactory.instance)
    }

    /**
     * Kind 29 stores an immutable copy of the locales in payload, so later changes to the source
     * do not reach it, and keeps the int array in delegate.
     */
    constructor(locales: EmptyValues, ints: IntArray) : this(29, ImmutableList.copyOf(locales), ints)

    /**
     * The argument order is swapped when stored: source goes to payload and host goes to delegate.
     */
    constructor(host: HostComponent, source: SourceComponent) : this(8, source, host)

    /**
     * The integer constructor fills both slots by kind: 19 gives a byte buffer and a data stream
     * that writes into it, 22 gives two sparse int arrays, 28 gives two motion trackers, and every
     * other value gives two Rects.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            19 -> {
                // The 512 is only the starting capacity; the buffer grows as the data stream
                // writes past it.
                val byteArrayOutputStream = ByteArrayOutputStream(512)
                payload = byteArrayOutputStream
                delegate = DataOutputStream(byteArrayOutputStream)
            }

            22 -> {
                payload = SparseIntArray()
                delegate = SparseIntArray()
            }

            // Unlike the FixedResult constructor, this path leaves delegate null, so buildResult
            // has no result to cast.
            26 -> {
                this.payload = PathCanvas(0)
                this.delegate = null
            }

            28 -> {
                payload = MotionTracker()
                delegate = MotionTracker()
            }

            else -> {
                payload = Rect()
                delegate = Rect()
            }
        }
    }

    /**
     * Applies to kind 3-style image loads: delegate must be the painter and payload the request
     * whose context builds the new painter.
     */
    override fun onData(image: Paintable?) {
        val painter = this.delegate as ImagePainter
        val placeholderPainter = if (image != null) {
            val request = this.payload as LoadRequest
            ComposeUtils.createPainter(image, request.context, painter.filterQuality)
        } else {
            // A null image still updates the painter, setting a loading state with no placeholder.
            null
        }
        ImagePainter.updateState(
            painter,
            LoadingState(placeholderPainter)
        )
    }

    override fun onFailure(image: Paintable?) {}

    override fun onComplete(image: Paintable?) {}

    suspend fun fetchOverview(
        podcastId: String,
        range: String,
        forceRefresh: Boolean,
        context: Context
    ): Any {
        // Any result other than RepositorySuccess, whatever its cause, collapses to FetchFailure.
        val result = (payload as EpisodeAnalyticsRepository).fetchOverview(podcastId, range, forceRefresh)
        val outcome: Any = if (result is RepositorySuccess) {
            EpisodeOverviewWrapper(result.value as EpisodeAnalyticsOverviewResponse)
        } else {
            FetchFailure
        }
        val relay = this.delegate as EventRelay
        // The event goes to the relay before the outcome is returned, so listeners see
        // OverviewLoaded or OverviewFailed before the caller gets the value.
        if (outcome is EpisodeOverviewWrapper) {
            relay.accept(OverviewLoaded)
        } else if (outcome is FetchFailure) {
            relay.accept(OverviewFailed)
        }
        return outcome
    }

    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer are returned as the same array instance, without copying.
        if (elements.size <= 1024) {
            return elements
        }
        var result = elements
        val rules = this.payload as Array<StackTraceFilter>
        // The range 0..0 runs a single pass, so only the first filter in the array is applied.
        for (i in 0..0) {
            val rule = rules[i]
            if (result.size <= 1024) {
                break
            }
            result = rule.trimStackTrace(elements)
        }
        // Falls back to the second filter when the trace is still too long.
        return if (result.size > 1024) {
            (this.delegate as ProfileInstallerHelper).trimStackTrace(result)
        } else {
            result
        }
    }

    fun currentState(): ViewState {
        // Valid only for kind 23; the cast throws if the observable holds no ViewState.
        return ((delegate as ObservableValue).value as ViewState)
    }

    fun getTagsForWorkSpec(workSpecId: String): ArrayList<String> {
        // The query has one placeholder, bound to the work spec id on the next line; DISTINCT
        // means each tag appears once.
        val statement = Statement.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        statement.bindString(1, workSpecId)
        val database = payload as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val query = DBUtil.query(database, statement, false)
        try {
            // The list is sized from the cursor's row count, and no matching rows gives an empty
            // list.
            val arrayList = ArrayList<String>(query.count)
            while (query.moveToNext()) {
                arrayList.add(query.getString(0))
            }
            return arrayList
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            query.close()
            statement.release()
        }
    }

    fun buildResult(canvas: PathCanvas): Any {
        // The canvas argument is not read; the call returns whatever FixedResult the kind 26
        // constructor stored.
        return (this.delegate as FixedResult)
    }

    fun fillParams(x: Float, y: Float, fill: Any?, stroke: Any?, w: Float, h: Float, r: Float): Any {
        // The same canvas object is overwritten on every call, so values from an earlier call do
        // not survive the next one.
        val canvas = this.payload as PathCanvas
        canvas.x = x
        canvas.y = y
        canvas.fill = fill
        canvas.stroke = stroke
        canvas.width = w
        canvas.height = h
        canvas.radius = r
        return buildResult(canvas)
    }

    override fun getSession(): Session {
        // The cache's session is wrapped together with the stored application context.
        val session = (this.delegate as BoundedCache).getSession()
        val context = payload as Context
        return ContextSession(context, session)
    }

    /**
     * Only the payload array is cleared; the second array in delegate keeps its entries.
     */
    fun clearCache() {
        (this.payload as SparseIntArray).clear()
    }

    fun navigateTo(s: String): Boolean {
        // The current navigation request, if there is one, supplies the source page used when the
        // deeplink is parsed.
        val value = (this.delegate as NavStateHolder).state.value as NavRequest?
        val destination = AppHelpersRest.parseDeeplink(s, value?.sourcePage())
        // Once a destination parses, the method returns true on every path: when no entry is
        // registered, when serialization fails, and when starting the activity throws. Only a
        // string that fails to parse returns false.
        if (destination != null) {
            val entry = (payload as HandlerRegistry).get(destination.javaClass) as NavigationEntry?
            if (entry != null) {
                val activityHost = entry.host
                val newIntent: Intent = Intent(activityHost.activity, MainActivity::class.java)
                if (destination.clearsTask()) {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    newIntent.addFlags(268468224)
                }
                try {
                    // BadParcelableException is caught before the general Exception handler, so
                    // each case logs its own message; both stop without starting the activity.
                    newIntent.putExtra("nav-request-key", destination as Serializable)
                } catch (e: BadParcelableException) {
                    AppLog.logger.logError(
                        "Failed to serialize NavRequest for navigation. Request class: " + destination.javaClass.simpleName + ", Page ID: " + (destination as NavRequest).pageId() + ", Page URI: " + destination.pageUri(),
                        e
                    )
                    return true
                } catch (e2: Exception) {
                    AppLog.logger.logError(
                        "Unexpected error during NavRequest serialization. Request class: " + destination.javaClass.simpleName + ", Page ID: " + (destination as NavRequest).pageId() + ", Page URI: " + destination.pageUri(),
                        e2
                    )
                    return true
                }
                try {
                    // A null activity skips the start call silently and still returns true.
                    val activity: Activity? = activityHost.activity
                    activity?.startActivity(newIntent)
                } catch (e3: Exception) {
                    AppLog.logger.logError(
                        "Failed to start activity for navigation. Activity class: MainActivity",
                        e3
                    )
                }
                return true
            }
            return true
        }
        return false
    }

    override fun handle(lv: TypedHolder): Any {
        // The Context is pulled from the holder's dependencies, and the version string that
        // delegate extracts from it is paired with the library name held in payload.
        val obj = lv.getDependency(Context::class.java) as Context
        val s = (delegate as VersionExtractor).extract(obj)
        return LibraryVersion(payload as String, s)
    }

    fun buildImageRequest(request: LoadRequest, size: ColorPairValue): RequestOptions {
        val context = request.context
        val configKey = ImageExtraKeys.bitmapConfig
        // Every flag below is read from the request's extras. The final config falls back to
        // ARGB_8888 when the original config is not supported by the requested transformations, or
        // when it is a hardware config that shouldSkipHardwareBitmap returns false for or that the
        // validator rejects for this size.
        var config = ExtraLookup.requestExtra(request, configKey) as Bitmap.Config?
        val rgb565Key = ImageExtraKeys.allowRgb565
        val allowRgb565 = ExtraLookup.requestExtra(request, rgb565Key) as Boolean
        val transformationsKey = TransformationKeys.transformations
        val noTransformations = (ExtraLookup.requestExtra(request, transformationsKey) as List<*>).isEmpty()
        var rgb565Allowed = false
        val validForTransformations = noTransformations || ArrayLookup.contains(
            ExtraLookup.requestExtra(request, configKey) as Bitmap.Config?,
            TransformationConfigs.supported
        )
        // Worked case: a hardware config with allowHardware true, a target that is not a view, and
        // a validator that accepts the size gives shouldSkipHardwareBitmap true and isValid true,
        // so validForHardware stays true and the hardware config is kept.
        val validForHardware = !(BitmapConfigs.isHardwareBitmap(ExtraLookup.requestExtra(request, configKey) as Bitmap.Config?) &&
            (!shouldSkipHardwareBitmap(request, ExtraLookup.requestExtra(request, configKey) as Bitmap.Config?) ||
                !(delegate as UploadValidator).isValid(size)))
        if (!validForTransformations || !validForHardware) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 is allowed only when the request asks for it, there are no transformations, and
        // the chosen config is not ALPHA_8; otherwise the flag is written as false.
        if (allowRgb565 && (ExtraLookup.requestExtra(request, transformationsKey) as List<*>).isEmpty() && config != Bitmap.Config.ALPHA_8) {
            rgb565Allowed = true
        }
        val map = MapUtils.merge(request.defaults.extras.data, request.extras.data)
        val mergedExtras = LinkedHashMap(map)
        // The config key is written only when the config changed: a new non-null config replaces
        // the entry and a null one removes it, so unchanged requests keep the extras as merged.
        if (config != ExtraLookup.requestExtra(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                mergedExtras.put(configKey, config)
            } else {
                mergedExtras.remove(configKey)
            }
        }
        if (rgb565Allowed != ExtraLookup.requestExtra(request, rgb565Key) as Boolean) {
            mergedExtras.put(rgb565Key, rgb565Allowed)
        }
        val extras = RequestExtras(CommonUtils.toImmutableMap(mergedExtras))
        val diskPolicy = request.diskCachePolicy
        val networkPolicy = request.networkCachePolicy
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryPolicy = request.memoryCachePolicy
        // The request's own disk cache key is carried over to these options.
        return RequestOptions(
            context,
            size,
            scale,
            precision,
            request.diskCacheKey,
            fileSystem,
            memoryPolicy,
            diskPolicy,
            networkPolicy,
            extras,
        )
    }

    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraintSet = ConstraintSetData()
        // Attributes other than id, or with a null name or value, are skipped. The loop stops
        // after the first id attribute, so only that one set is parsed and stored, and nothing is
        // stored when there is no id.
        val attributeCount = parser.getAttributeCount()
        var i = 0
        while (i < attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName == null || attributeValue == null || "id" != attributeName) {
                i++
                continue
            }
            var findIdString: Int
            // For a value such as "@+id/main", the text after the first slash is looked up as an
            // id resource; Resources.getIdentifier returns 0 when the name is unknown, so such a
            // set is stored under 0.
            if (attributeValue.contains("/")) {
                val substring = attributeValue.substring(attributeValue.indexOf('/') + 1)
                findIdString = context.getResources().getIdentifier(
                    substring,
                    "id",
                    context.getPackageName()
                )
            } else {
                findIdString = -1
            }
            if (findIdString == -1) {
                // A value without a slash is read as a number after its first character, so "@42"
                // gives 42; non-numeric text throws NumberFormatException outside the try, and a
                // one-character value is logged and leaves the key at -1.
                if (attributeValue.length > 1) {
                    findIdString = attributeValue.substring(1).toInt()
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id")
                }
            }
            try {
                var eventType2 = parser.getEventType()
                var element: ConstraintEntry? = null
                // Event types follow XmlPullParser: 0 is the start of the document, 1 the end, 2 a
                // start tag and 3 an end tag. The loop runs until the end of the document or the
                // closing constraintset tag.
                parsing@ while (eventType2 != 1) {
                    if (eventType2 != 0) {
                        if (eventType2 == 2) {
                            when (parser.getName()) {
                                "Constraint" -> element = ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), false)
                                "ConstraintOverride" -> element = ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), true)
                                "Guideline" -> {
                                    element = ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), false)
                                    element.layout.isGuideline = true
                                }
                                "Barrier" -> {
                                    element = ConstraintSetData.readConstraint(context, Xml.asAttributeSet(parser), false)
                                    element.layout.helperType = 1
                                }
                                "PropertySet" -> {
                                    // Child tags must sit inside an open Constraint,
                                    // ConstraintOverride, Guideline or Barrier. Otherwise a
                                    // RuntimeException is thrown, which the catches below do not
                                    // handle, so it reaches the caller.
                                    if (element == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber())
                                    }
                                    element.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                "Transform" -> {
                                    if (element == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber())
                                    }
                                    element.transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                "Layout" -> {
                                    if (element == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber())
                                    }
                                    element.layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                "Motion" -> {
                                    if (element == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber())
                                    }
                                    element.motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                "CustomAttribute", "CustomMethod" -> {
                                    if (element == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber())
                                    }
                                    CustomAttributeReader.read(context, parser, element.customAttributes)
                                }
                            }
                        } else if (eventType2 == 3) {
                            // End tags are matched in lower case, and a closing constraint,
                            // override or guideline tag stores the element under its view id, so a
                            // later element with the same id replaces the earlier one.
                            when (parser.getName().lowercase(Locale.ROOT)) {
                                "constraintset" -> break@parsing
                                "constraint", "constraintoverride", "guideline" -> {
                                    constraintSet.constraints.put(element!!.viewId, element)
                                    element = null
                                }
                            }
                        }
                    } else {
                        parser.getName()
                    }
                    eventType2 = parser.next()
                }
            } catch (e: XmlPullParserException) {
                // A parse or IO error is only logged, and the partly filled set is still stored
                // under the id below.
                Log.e("ConstraintSet", "Error parsing XML resource", e)
            } catch (e2: IOException) {
                Log.e("ConstraintSet", "Error parsing XML resource", e2)
            }
            (delegate as SparseArray<ConstraintSetData>).put(findIdString, constraintSet)
            break
        }
    }

    /**
     * Each branch starts a background call through the repository's subscriber with two emitter
     * callbacks. The returned subscription is wrapped as the emitter's cancellable, which RxJava
     * runs when the single is disposed.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (this.kind) {
            7 -> {
                // Kind 7 unblocks the user whose identifier is held in delegate, for the
                // repository's owner.
                val b = this.payload as UserBlockRepository
                val subscribeInBackground =
                    (b.subscriber as BackgroundSubscriber).subscribeInBackground(
                        b.api.unblockUser(
                            b.ownerUri,
                            this.delegate as String?
                        ), EmitterCallback(emitter, 2), EmitterCallback(emitter, 3)
                    )
                emitter.setCancellable(DisposeAction(subscribeInBackground, 2))
            }
            12 -> {
                // Kind 12 sends the hosted show request held in delegate.
                val b = this.payload as CreateShowRepository
                emitter.setCancellable(
                    DisposeAction(
                        (b.subscriber as BackgroundSubscriber).subscribeInBackground(
                            b.api.createHostedShow(
                                this.delegate as CreateHostedShowRequest?,
                            ), EmitterCallback(
                                emitter,
                                6
                            ),
                            EmitterCallback(emitter, 7)
                        ), 11)
                )
            }
            else -> {
                // Every other kind fetches earnings for the id in delegate; useAdEarnings picks
                // the ad-earnings endpoint over the V1 one.
                val b = this.payload as EarningsRepository
                val runner: SubscriptionRunner = b.subscriber
                val id = delegate as String
                val c: EarningsAnalyticsApi = b.api
                emitter.setCancellable(
                    DisposeAction(
                        (runner as BackgroundSubscriber).subscribeInBackground(
                            if (b.useAdEarnings) c.fetchAdEarningsDataForAnalytics(id) else c.fetchEarningsDataForAnalyticsV1(id),
                            EmitterCallback(
                                emitter,
                                8
                            ),
                            EmitterCallback(emitter, 9)
                        ), 13)
                )
            }
        }
    }

    fun applyConfigOverride(request: RequestOptions): RequestOptions {
        var extras = request.extras
        val key = ImageExtraKeys.bitmapConfig
        var changed = false
        // A hardware config is downgraded to ARGB_8888 only while the validator reports it is not
        // ready; any other config passes through unchanged.
        if (BitmapConfigs.isHardwareBitmap(ExtraLookup.optionsExtra(request, key) as Bitmap.Config?) &&
            !(delegate as UploadValidator).isReady()
        ) {
            val map = LinkedHashMap(extras.data)
            map.put(key, Bitmap.Config.ARGB_8888)
            extras = RequestExtras(CommonUtils.toImmutableMap(map))
            changed = true
        }
        var target: RequestOptions = request
        if (changed) {
            target = RequestOptions(
                request.context,
                request.size,
                request.scale,
                request.precision,
                request.diskCacheKey,
                request.fileSystem,
                request.memoryCachePolicy,
                request.diskCachePolicy,
                request.networkCachePolicy,
                extras,
            )
        }
        // When nothing changed, the same options instance is returned rather than a copy.
        return target
    }

    companion object {

        @JvmStatic
        fun findLifecycle(request: LoadRequest): ComponentLifecycle? {
            // The search starts from the target view's context when the target is a view holder,
            // and from the request's context otherwise.
            var context = request.target.let {
                if (it is ViewHolderTarget) {
                    it.view.context
                } else {
                    request.context
                }
            }
            // ContextWrapper layers are unwrapped until a LifecycleOwner is found, for example a
            // theme wrapper around an activity that owns a lifecycle. A chain that ends in a
            // non-wrapper context returns null.
            while (context !is LifecycleOwner) {
                if (context is ContextWrapper) {
                    context = context.baseContext
                } else {
                    return null
                }
            }
            return context.lifecycle
        }

        @JvmStatic
        fun computeRowCount(total: Int, perRow: Int): Int {
            // For perRow of 1 or more the cursor resets whenever it reaches perRow, so the result
            // is total / perRow rounded down, and the final check never adds anything. For
            // example, total 7 and perRow 3 count at items 3 and 6, giving 2.
            var count = 0
            var cursor = 0
            var i = 0
            while (i < total) {
                i++
                cursor++
                if (cursor == perRow) {
                    count++
                    cursor = 0
                } else if (cursor > perRow) {
                    // This branch is reached only when perRow is 0 or negative; then every item
                    // adds one and the final check adds one more, so total 4 and perRow 0 gives 5.
                    cursor = 1
                    count++
                }
            }
            if (cursor + 1 > perRow) count++
            return count
        }

        @JvmStatic
        fun toTabsState(result: RepositoryResult, isTablet: Boolean): TabsState {
            return if (result is RepositorySuccess) {
                val body = result.value as AnalyticsTabsResponse
                // A tab list that is present but empty is treated as absent, so such a response
                // falls through to the error check.
                val data = body.data?.takeIf { it.tabs.isNotEmpty() }
                val error = body.error
                when {
                    data != null -> TabsLoaded(data, isTablet)
                    // A missing error code or display message becomes an empty string.
                    error != null -> TabsError(
                        StringPair(
                        error.code ?: "",
                        error.info?.displayMessage ?: "",
                    )
                    )
                    else -> TabsUnavailable()
                }
            } else {
                // Any non-success repository result maps to the unavailable state, whatever its
                // cause.
                TabsUnavailable()
            }
        }

        @JvmStatic
        fun shouldSkipHardwareBitmap(request: LoadRequest, config: Bitmap.Config?): Boolean {
            // For a non-hardware config the answer is always true. For a hardware config it is
            // false when the request disallows hardware bitmaps, true when the target is not a
            // view, and otherwise true only when the view is detached or hardware accelerated.
            if (BitmapConfigs.isHardwareBitmap(config)) {
                if (!(ExtraLookup.requestExtra(request, ImageExtraKeys.allowHardware) as Boolean)) return false
                val target = request.target
                if (target is ViewHolderTarget) {
                    val view = target.view
                    return !view.isAttachedToWindow || view.isHardwareAccelerated
                }
                return true
            }
            return true
        }
    }
}
