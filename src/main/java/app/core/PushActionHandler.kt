@file:Suppress("UNCHECKED_CAST")

package app.core

import androidx.emoji2.text.TypefaceEmojiRasterizer

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import androidx.core.graphics.drawable.IconCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.spotify.s4p.commentsinsightsrepository.model.CommentsInsightsResponse
import com.spotify.s4p.commentsinsightsrepository.model.RecommendationNetwork
import com.spotify.s4p.commentsrepository.model.CommentsEnabledResponse
import com.spotify.s4p.commentsrepository.model.UpdateCommentsEnabledResponse
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.HttpsURLConnection
import org.json.JSONArray
import org.json.JSONException

class PushActionHandler(primary: Any?, secondary: Any?, tertiary: Any?) :
    Executable2, LayoutFactory, Reporter, MessageHandler, SessionHandler, Provider3, Tracker2 {
    /**
     * First slot, cast per method to an EventLogger, ResolveContext, Executor, codec HashSet,
     * flag-entry map, dispatcher or another type; a mismatch surfaces as ClassCastException at the
     * cast, not at construction.
     */
    @JvmField
    var primary: Any? = primary

    /**
     * Second slot; read as an EventScope by the log methods, as the cached installation id, as the
     * FirebaseMessagingService context when posting notifications and as the base URL in
     * performRequest, among other uses.
     */
    @JvmField
    var secondary: Any? = secondary

    /**
     * Third slot; start replaces the loudness controller held here on each call, and other methods
     * read it as request headers, a SpanEditor, an event queue or a WorkContext.
     */
    @JvmField
    var tertiary: Any? = tertiary

    /**
     * kind chooses which group of methods the instance can serve: 25 prepares the codec set used
     * by start and removeCodec, 12 prepares the three maps read by storeAll and coversAll, and any
     * other value creates three dispatchers for dispatch, hasPending and isTrackedChild.
     */
    constructor(kind: Int) : this(null, null, null) {
        when (kind) {
            25 -> {

                this.primary = HashSet<MediaCodec>()
                // tertiary stays null here, so removeCodec leaves the controller out until start
                // has created one.
                this.secondary = ConfigPropertyFactory.DEFAULT
            }

            12 -> {

                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
                this.tertiary = LinkedHashMap<Any?, Any?>()
            }

            else -> {

                // All three dispatchers get the same argument 11; dispatch treats primary as the
                // first set, secondary as the second and tertiary as the set that collects all
                // items.
                this.primary = ComponentDispatcher2(11)
                this.secondary = ComponentDispatcher2(11)
                this.tertiary = ComponentDispatcher2(11)
            }
        }
    }

    companion object {
        private val QUESTION_MARK = "?"
        private val AMPERSAND = "&"
        private val EQUAL = "="
        private val UTF_8 = "UTF-8"


        /**
         * Forms the key under which storeAll files a range and against which coversAll checks it,
         * by joining name and type with an underscore: a range named "week" whose type prints as 2
         * gives "week_2". Both methods depend on this one key form.
         */
        @JvmStatic
        fun rangeKey(qc: TimeRange): String {
            return "${qc.name}_${qc.type}"
        }


        /**
         * Builds key=value pairs in the HashMap's iteration order, which need not match insertion
         * order; only values are URL-encoded as UTF-8, keys are appended as given, and a null
         * value yields "key=" with nothing after it.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrl(url: String, params: HashMap<String, String?>): String {
            val builder = StringBuilder()
            // At least one entry is required: the first next() throws NoSuchElementException on an
            // empty map.
            val entries = params.entries.iterator()

            //first
            var entry = entries.next()

            builder.append(entry.key).append(EQUAL)
                .append(if (entry.value != null) URLEncoder.encode(entry.value, UTF_8) else "")

            while (entries.hasNext()) {
                entry = entries.next()
                builder.append(AMPERSAND).append(entry.key).append(EQUAL)
                    .append(if (entry.value != null) URLEncoder.encode(entry.value, UTF_8) else "")
            }

            val query = builder.toString()

            if (query.isEmpty()) {
                return url
            }

            // With "/p" and q = "a b" the result is "/p?q=a+b"; with "/p?x=1" the URL is joined
            // through StringUtil.concat to "&q=a+b", and a URL already ending in "&" gets the
            // query without a second ampersand.
            return if (url.contains(QUESTION_MARK)) {
                StringUtil.concat(url, if (!url.endsWith(AMPERSAND)) AMPERSAND + query else query)
            } else {
                "$url?$query"
            }

        }


        /**
         * Lets a DeletableSpan be deleted as one unit: returns true after removing the whole span,
         * or false to leave the key event to default handling.
         */
        @JvmStatic
        fun handleDelete(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)

                // Only a collapsed cursor qualifies; any modifier key, a missing selection or a
                // range selection falls back to normal deletion.
                if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                    return false
                }

                val spans = editable.getSpans(selectionStart, selectionEnd, DeletableSpan::class.java)

                if (spans == null || spans.isEmpty()) return false

                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    // Matches forward delete at the span start, backspace at the span end, or
                    // either key with the cursor strictly inside. With a span over 3..8, backspace
                    // at 8 deletes 3..8, while backspace at 3 matches nothing and the method
                    // returns false. Only the first matching span is removed.
                    if ((forwardDelete && spanStart == selectionStart) || (!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd)) {
                        editable.delete(spanStart, spanEnd)
                        return true
                    }
                }

            }
            return false
        }
    }

    constructor() : this(null, null, null)

    /**
     * Creates one TrackCandidate per track, pairing index i1 with formatSupports[i1], so
     * formatSupports must be at least group.length long; every candidate shares the same
     * parameters and the two strings from secondary and tertiary, and i passes through unchanged.
     */
    override fun createLayout(i: Int, group: TrackGroupInfo, formatSupports: IntArray): ItemList {
        val builder = ItemLists.newBuilder()
        val length = group.length
        for (i1 in 0 until length) {
            val select = formatSupports[i1]

            val parameters = primary as SelectionParameters?
            val first = secondary as String?
            val second = tertiary as String?

            builder.add(TrackCandidate(i, group, i1, parameters, select, first, second))
        }
        return builder.build()
    }


    /**
     * secondary doubles as an in-memory cache, so after the first call the preferences are not
     * read again for the life of this instance.
     */
    fun getInstallationId(): String? {
        val cached = secondary as String?
        if (cached != null) return cached
        val idSource = tertiary as DeviceIdSource
        val androidIdActual = idSource.getAndroidId()

        val holder = primary as ValueHolder
        val store = holder.value as SdkPreferences

        val sharedPreferencesCachedAndroidId = store.getPreferences().getString("es_sdk_last_android_id", null)

        val sharedPreferencesInstallationId: String? =
            store.getPreferences().getString("installation_id", null)

        // The stored id is reused only when both preference values exist and the stored Android ID
        // equals the current one; every other case yields null and forces a new id below.
        val installationId = when {
            sharedPreferencesInstallationId == null -> {
                null
            }

            sharedPreferencesCachedAndroidId == null -> {
                null
            }

            sharedPreferencesCachedAndroidId != androidIdActual -> {
                null
            }

            else -> {
                sharedPreferencesInstallationId
            }
        }
        // A new random UUID is written together with the current Android ID, so a device whose
        // Android ID changes from A to B finds A stored, mismatches, and gets a fresh id paired
        // with B. The two writes go through separate apply() calls, which persist asynchronously.
        val finalInstallationId =
            if (installationId != null) installationId else
                UUID.randomUUID()
                    .toString()
                    .also {
                        store.getPreferences().edit()
                            .putString("es_sdk_last_android_id", androidIdActual)
                            .apply()

                        store.getPreferences().edit()
                            .putString("installation_id", it)
                            .apply()
                    }
        secondary = finalInstallationId
        return finalInstallationId
    }

    /**
     * Maps the outcome to a state object: success reports the server's commentsEnabled, while a
     * non-success result or any exception reports the opposite of the requested value, so a failed
     * request to enable yields a rejected state holding false.
     */
    suspend fun updateCommentsEnabled(request: CommentsToggle): Any {
        try {
            val service = primary as CommentsService
            val result = service.setCommentsEnabled(request.enabled) as ApiResult
            if (result is ApiSuccess) {
                return CommentsToggleApplied((result.body as UpdateCommentsEnabledResponse).commentsEnabled)
            }
            return CommentsToggleRejected(!request.enabled)
        } catch (e: Exception) {
            return CommentsToggleRejected(!request.enabled)
        }
    }

    /**
     * Runs FetchCommentsEnabledBlock on the WorkContext in tertiary; unlike updateCommentsEnabled
     * nothing here catches exceptions, so they reach the caller, and every non-success result
     * becomes the single unavailable state.
     */
    suspend fun fetchCommentsEnabled(): Any {
        val workContext = tertiary as WorkContext
        val result = Coroutines.runWith(workContext, FetchCommentsEnabledBlock(this, null)) as ApiResult
        return if (result is ApiSuccess) {
            CommentsEnabledLoaded((result.body as CommentsEnabledResponse).commentsEnabled)
        } else {
            CommentsEnabledUnavailable
        }
    }


    override fun reset() {
    }

    /**
     * Each Reporter callback becomes a QueuedCall through enqueueEvent; here the progress value,
     * possibly null, is the only argument.
     */
    override fun setProgress(integer: Int?) {
        enqueueEvent(arrayOf<Any?>(integer))
    }

    /**
     * str is never used; a Throwable in obj is dropped and only str2 is queued, otherwise str2 and
     * obj are queued together.
     */
    override fun trackEvent(str: String, str2: String, obj: Any?) {
        if (obj is Throwable) {
            enqueueEvent(arrayOf<Any?>(str2))
        } else {
            enqueueEvent(arrayOf<Any?>(str2, obj))
        }
    }

    /**
     * This and logException both queue a call with null arguments, so the exception passed to
     * logException is not forwarded.
     */
    override fun error() {
        enqueueEvent(null)
    }

    override fun logException(str: String, e: Exception) {
        enqueueEvent(null)
    }

    override fun getIconUri(): Uri? {
        return this.primary as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override fun getAltUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * secondary is also read as a ClipDescription by getDescription, so unless it is null at most
     * one of these two casts can succeed on a given instance.
     */
    override fun getName(): String? {
        return secondary as String?
    }

    override fun getContentInfo(): Any? {
        return null
    }


    /**
     * Delegates to the token method on the FirebaseMessaging held in primary, supplying secondary
     * and tertiary as the first two arguments and the value received here, cast to String, as the
     * third.
     */
    override fun onSuccess(str: Any?): PendingResult<String> {
        return (primary as FirebaseMessaging).`_lambda$blockingGetToken$9$com_google_firebase_messaging_FirebaseMessaging`(
            secondary as String?,
            tertiary as StoredToken?,
            str as String?
        )
    }

    /**
     * Persists the record from tertiary through the store in one transaction and only afterwards
     * asks the coordinator's scheduler to schedule work for the same transport, so the record is
     * already committed when scheduling happens; the method always returns null.
     */
    override fun execute(): Any? {
        val coordinator = this.primary as UploadCoordinator
        val store = coordinator.store as EventStore

        val transport = secondary as TransportInfo

        val priority = transport.priority

        val record = tertiary as EventRecord
        if (Log.isLoggable(LogTags.tag("SQLiteEventStore"), 3)) {
            StringBuilder("Storing event with priority=").append(priority)
        }

        // The task receives the store, record and transport before runInTransaction runs it; the
        // returned value must be a Long or the cast throws.
        val task = StoreEventTask(26, false)
        task.store = store
        task.event = record
        task.transport = transport

        store.runInTransaction(task) as Long
        coordinator.scheduler.schedule(transport, 1, false)
        return null
    }

    override fun getScope(): ScopeBase? {
        return primary as ScopeHolder?
    }

    /**
     * The hook registered on the completer's future and the ResolveTask run on the primary
     * Executor hold the same AtomicBoolean, so a value set by one side is visible to the other.
     * When completer.future is null no hook is registered. The return value is the string in
     * secondary, not a result of the task.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        val atomicBoolean = AtomicBoolean(false)
        val hook = CancellationHook(0)
        hook.flag = atomicBoolean
        val executor = ImmediateExecutor.INSTANCE
        val future = completer.future
        if (future != null) {
            future.addListener(hook, executor)
        }

        val task = ResolveTask(12)
        task.flag = atomicBoolean
        task.completer = completer
        task.supplier = tertiary as ValueSupplier?

        (primary as Executor).execute(task)
        return secondary as String?
    }


    /**
     * A new WorkContext is built around the scope's client on every call, so each model gets its
     * own; secondary is cast through ModelDeps to ModelConfig and may be null, as may the
     * callbacks.
     */
    override fun create(handle: SavedHandle, bundle: Bundle?): ScreenModel {
        val scopeHolder = primary as ScopeHolder
        val client = scopeHolder.client as ServiceClient
        val workContext = WorkContext(client)
        val config = (secondary as ModelDeps?) as ModelConfig?
        val callbacks = tertiary as ModelCallbacks?

        return EditorScreenModel(handle, workContext, config, callbacks, bundle)
    }


    // Builds and posts the notification unless the payload asks for no UI or the app is in the foreground
    fun isRetained(): Boolean {
        // A true "gcm.n.noui" skips all the work, and the method still returns true with nothing
        // posted.
        if (!(tertiary as PushParams).getBoolean("gcm.n.noui")) {
            val service: Context = secondary as FirebaseMessagingService
            // The process-importance check runs only when the keyguard is not in restricted input
            // mode; on a locked device the notification is posted whatever the importance.
            if (!(service.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
                val myPid = android.os.Process.myPid()
                val runningAppProcesses =
                    (service.getSystemService("activity") as ActivityManager).runningAppProcesses
                if (runningAppProcesses != null) {
                    for (info in runningAppProcesses) {
                        // The loop stops at this process's entry; an importance of 100 returns
                        // false before anything is built, and any other value falls through to
                        // posting.
                        if (info.pid == myPid) {
                            if (info.importance == 100) {
                                return false
                            }
                            break
                        }
                    }
                }
            }
            val imageUrl = (tertiary as PushParams).getString("gcm.n.image")
            // An empty URL, or one that URL() rejects, simply means no picture; no error reaches
            // the caller.
            val imageDownload: ImageDownload? = if (!TextUtils.isEmpty(imageUrl)) {
                try {
                    ImageDownload(URL(imageUrl))
                } catch (e: MalformedURLException) {
                    null
                }
            } else {
                null
            }

            // The download is submitted to the primary ExecutorService now so it overlaps with
            // building the rest; its task is awaited near the end for at most five seconds.
            if (imageDownload != null) {
                val executor = primary as ExecutorService
                val taskSource = TaskSource<Bitmap?>()
                val call = DeferredCall(5)
                call.target = imageDownload
                call.source = taskSource
                imageDownload.future = executor.submit(call)
                imageDownload.task = taskSource.task
            }

            val firebaseMessagingService: Context = secondary as FirebaseMessagingService
            val params = tertiary as PushParams
            val packageManager = firebaseMessagingService.packageManager
            val packageName = firebaseMessagingService.packageName
            var appMetaData: Bundle? = null
            try {
                // The meta-data bundle supplies the default channel, icon and color; a missing
                // package leaves it null, and Bundle.EMPTY stands in so later lookups return their
                // defaults.
                val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(packageName, 128)
                if (applicationInfo != null) {
                    appMetaData = applicationInfo.metaData
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.toString()
            }
            val metaData: Bundle = appMetaData ?: Bundle.EMPTY

            // Channel choice falls through three levels: the payload's channel if registered, else
            // the manifest default if registered, else the fallback channel, created here on first
            // use. With payload "promo" unregistered and manifest "general" registered, "general"
            // is used. Below API 26, or when the app targets below 26, channelId becomes null.
            var channelId = params.getString("gcm.n.android_channel_id")
            if (Build.VERSION.SDK_INT >= 26) {
                val targetSdkVersion: Int? = try {
                    firebaseMessagingService.packageManager
                        .getApplicationInfo(firebaseMessagingService.packageName, 0).targetSdkVersion
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                if (targetSdkVersion != null && targetSdkVersion >= 26) {
                    val notificationManager = firebaseMessagingService.getSystemService(NotificationManager::class.java)
                    if (TextUtils.isEmpty(channelId) || notificationManager.getNotificationChannel(channelId) == null) {
                        channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
                        if (TextUtils.isEmpty(channelId) || notificationManager.getNotificationChannel(channelId) == null) {
                            channelId = "fcm_fallback_notification_channel"
                            if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                                // The channel name comes from the app's string resource when one
                                // exists, otherwise the fixed name "Misc" with an error logged;
                                // the channel is created with importance 3.
                                val labelId = firebaseMessagingService.resources.getIdentifier(
                                    "fcm_fallback_notification_channel_label", "string",
                                    firebaseMessagingService.packageName
                                )
                                val channelName: String
                                if (labelId == 0) {
                                    Log.e(
                                        "FirebaseMessaging",
                                        "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name."
                                    )
                                    channelName = "Misc"
                                } else {
                                    channelName = firebaseMessagingService.getString(labelId)
                                }
                                notificationManager.createNotificationChannel(
                                    NotificationChannel("fcm_fallback_notification_channel", channelName, 3)
                                )
                            }
                        }
                    }
                } else {
                    channelId = null
                }
            } else {
                channelId = null
            }

            val str3 = firebaseMessagingService.packageName
            val resources = firebaseMessagingService.resources
            val appPackageManager = firebaseMessagingService.packageManager
            val builder = NotificationBuilder(firebaseMessagingService, channelId)
            // Title and body are looked up through getLocalizedString with the app's resources and
            // package name, and each is shortened by limitLength before use.
            val str6 = params.getLocalizedString(resources, str3, "gcm.n.title")
            if (!TextUtils.isEmpty(str6)) {
                builder.contentTitle = NotificationBuilder.limitLength(str6)
            }

            val str8 = params.getLocalizedString(resources, str3, "gcm.n.body")
            if (!TextUtils.isEmpty(str8)) {
                builder.contentText = NotificationBuilder.limitLength(str8)
                // The body is also set as a long-text style; setStyle is called again with a
                // picture style further down if an image arrives in time.
                val textStyle = LongTextStyle()
                textStyle.text = NotificationBuilder.limitLength(str8)
                builder.setStyle(textStyle)
            }

            val str10 = params.getString("gcm.n.icon")

            // Icon lookup order: the payload name as a drawable, then as a mipmap, then the
            // manifest default icon, then the app's own icon, and finally the platform default app
            // icon; each candidate must be non-zero and pass isValidIcon. A name "ic_push" that
            // exists only under mipmap resolves at the second step.
            var intValidIcon = 0
            var iconResolved = false

            if (!TextUtils.isEmpty(str10)) {
                intValidIcon = resources.getIdentifier(str10, "drawable", str3)
                if (intValidIcon != 0 && NotificationUtils.isValidIcon(resources, intValidIcon)) {
                    iconResolved = true
                } else {
                    intValidIcon = resources.getIdentifier(str10, "mipmap", str3)
                    if (intValidIcon != 0 && NotificationUtils.isValidIcon(resources, intValidIcon)) {
                        iconResolved = true
                    }
                }
            }
            if (!iconResolved) {
                intValidIcon = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0)
                if (intValidIcon == 0 || !NotificationUtils.isValidIcon(resources, intValidIcon)) {
                    try {
                        intValidIcon = appPackageManager.getApplicationInfo(str3, 0).icon
                    } catch (e3: PackageManager.NameNotFoundException) {
                        e3.toString()
                    }
                }
                if (intValidIcon == 0 || !NotificationUtils.isValidIcon(resources, intValidIcon)) {
                    intValidIcon = android.R.drawable.sym_def_app_icon
                }
            }
            builder.notification.icon = intValidIcon

            // "gcm.n.sound2" wins over "gcm.n.sound". A name matching a raw resource, for example
            // "chime", becomes an android.resource URI under raw; "default" or a name with no raw
            // resource falls back to RingtoneManager.getDefaultUri(2); no sound key leaves the
            // sound unset.
            var str11 = params.getString("gcm.n.sound2")
            if (TextUtils.isEmpty(str11)) {
                str11 = params.getString("gcm.n.sound")
            }
            val uri: Uri? = if (TextUtils.isEmpty(str11)) {
                null
            } else if ("default" != str11 && resources.getIdentifier(str11, "raw", str3) != 0) {
                Uri.parse("android.resource://$str3/raw/$str11")
            } else {
                RingtoneManager.getDefaultUri(2)
            }

            if (uri != null) {
                val soundNotification: Notification = builder.notification
                soundNotification.sound = uri
                soundNotification.audioStreamType = -1
                soundNotification.audioAttributes =
                    AudioAttrs.build(AudioAttrs.setUsage(AudioAttrs.setContentType(AudioAttrs.newBuilder(), 4), 5))
            }

            // Click target precedence: an explicit click action restricted to this package, else
            // "gcm.n.link_android" then "gcm.n.link" as a VIEW intent for this package, else the
            // launch intent, which can be null and then leaves the notification without a content
            // intent.
            val str12 = params.getString("gcm.n.click_action")
            val intent: Intent?
            if (!TextUtils.isEmpty(str12)) {
                intent = Intent(str12)
                intent.setPackage(str3)
                intent.setFlags(268435456)
            } else {
                var str13 = params.getString("gcm.n.link_android")
                if (TextUtils.isEmpty(str13)) {
                    str13 = params.getString("gcm.n.link")
                }
                val uri2: Uri? = if (!TextUtils.isEmpty(str13)) {
                    Uri.parse(str13)
                } else {
                    null
                }
                if (uri2 != null) {
                    intent = Intent("android.intent.action.VIEW")
                    intent.setPackage(str3)
                    intent.setData(uri2)
                } else {
                    intent = appPackageManager.getLaunchIntentForPackage(str3)
                }
            }

            val requestCodes: AtomicInteger = NotificationUtils.requestCodes

            val pendingIntentS: PendingIntent? = if (intent == null) {
                null
            } else {
                intent.addFlags(67108864)
                val data = params.data
                val bundleE = Bundle(data)
                // Payload keys starting with google.c., gcm.n. or gcm.notification. are removed
                // from the copy, so only custom data reaches the activity; a payload with
                // "gcm.n.title" and "score" passes only "score".
                for (key in data.keySet()) {
                    if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                        continue
                    }
                    bundleE.remove(key)
                }
                intent.putExtras(bundleE)
                if (params.getBoolean("google.c.a.e")) {
                    intent.putExtra("gcm.n.analytics_data", params.analyticsBundle())
                }
                // Each PendingIntent takes a fresh value from the shared requestCodes counter, so
                // PendingIntents built from otherwise equal intents are kept apart instead of
                // matching one another.
                PendingIntent.getActivity(
                    firebaseMessagingService,
                    requestCodes.incrementAndGet(),
                    intent,
                    1140850688
                )
            }

            builder.contentIntent = pendingIntentS

            // A delete intent exists only when "google.c.a.e" is true: the dismiss intent carrying
            // the analytics bundle travels as the "wrapped_intent" extra of a MESSAGING_EVENT
            // broadcast aimed at the named receiver component.
            val pendingIntentS2: PendingIntent? = if (!params.getBoolean("google.c.a.e")) {
                null
            } else {
                val intent3 =
                    Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.analyticsBundle())
                PendingIntent.getBroadcast(
                    firebaseMessagingService,
                    requestCodes.incrementAndGet(),
                    Intent("com.google.firebase.MESSAGING_EVENT")
                        .setComponent(
                            ComponentName(
                                firebaseMessagingService,
                                "com.google.firebase.iid.FirebaseInstanceIdReceiver"
                            )
                        )
                        .putExtra("wrapped_intent", intent3),
                    1140850688
                )
            }
            if (pendingIntentS2 != null) {
                builder.notification.deleteIntent = pendingIntentS2
            }

            // The payload color must parse with Color.parseColor; an empty or unparseable value
            // falls back to the manifest color resource, and a zero or missing resource leaves the
            // builder's color unset. "#FF0000" is used directly, while "bogus" is caught and falls
            // back.
            val str15 = params.getString("gcm.n.color")
            var color: Int? = null
            var colorParsed = false
            if (!TextUtils.isEmpty(str15)) {
                try {
                    color = Color.parseColor(str15)
                    colorParsed = true
                } catch (e: IllegalArgumentException) {
                }
            }
            if (!colorParsed) {
                val colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0)
                color = if (colorRes != 0) {
                    try {
                        firebaseMessagingService.getColor(colorRes)
                    } catch (e4: Resources.NotFoundException) {
                        null
                    }
                } else {
                    null
                }
            }

            if (color != null) {
                builder.color = color
            }

            // Flag 16 is on exactly when getBoolean("gcm.n.sticky") is false.
            builder.setFlag(16, !params.getBoolean("gcm.n.sticky"))

            builder.localOnly = params.getBoolean("gcm.n.local_only")

            val str16 = params.getString("gcm.n.ticker")

            if (str16 != null) {
                builder.notification.tickerText = NotificationBuilder.limitLength(str16)
            }

            // Out-of-range values are dropped, not clamped: priority must lie in -2..2, visibility
            // in -1..1 and the count must be at least 0, so a priority of 5 leaves the builder's
            // own priority in place.
            var num: Int? = params.getInteger("gcm.n.notification_priority")
            if (num == null || num < -2 || num > 2) {
                num = null
            }
            if (num != null) {
                builder.priority = num
            }

            var num2: Int? = params.getInteger("gcm.n.visibility")
            if (num2 == null || num2 < -1 || num2 > 1) {
                num2 = null
            }
            if (num2 != null) {
                builder.visibility = num2
            }

            var num3: Int? = params.getInteger("gcm.n.notification_count")
            if (num3 == null || num3 < 0) {
                num3 = null
            }
            if (num3 != null) {
                builder.number = num3
            }

            val str17 = params.getString("gcm.n.event_time")

            // A non-numeric event time is reported through describeInvalid and omitted; only a
            // parsed value turns on showWhen and sets the time.
            val l: Long? = if (!TextUtils.isEmpty(str17)) {
                try {
                    java.lang.Long.parseLong(str17)
                } catch (e: NumberFormatException) {
                    PushParams.describeInvalid("gcm.n.event_time")
                    null
                }
            } else {
                null
            }

            if (l != null) {
                builder.showWhen = true
                builder.notification.`when` = l
            }

            val jSONArrayC: JSONArray? = params.getJsonArray("gcm.n.vibrate_timings")

            var jArr: LongArray? = null
            if (jSONArrayC != null) {
                try {
                    // A pattern needs at least two entries or it is discarded; optLong reads a
                    // non-numeric entry as 0 instead of failing, so [0, "x"] becomes 0, 0.
                    if (jSONArrayC.length() <= 1) {
                        throw JSONException("vibrateTimings have invalid length")
                    }

                    val length = jSONArrayC.length()
                    val timings = LongArray(length)
                    var i5 = 0
                    while (i5 < length) {
                        timings[i5] = jSONArrayC.optLong(i5)
                        i5++
                    }
                    jArr = timings
                } catch (e: JSONException) {
                    jSONArrayC.toString()
                    jArr = null
                } catch (e: NumberFormatException) {
                    jSONArrayC.toString()
                    jArr = null
                }
            }

            if (jArr != null) {
                builder.notification.vibrate = jArr
            }

            val jSONArrayC2: JSONArray? = params.getJsonArray("gcm.n.light_settings")

            var iArr: IntArray? = null
            if (jSONArrayC2 != null) {
                iArr = IntArray(3)
                try {
                    // Light settings need exactly three entries, a color string followed by on and
                    // off durations; an unparseable color, or one equal to -16777216, throws and
                    // leaves no lights configured.
                    if (jSONArrayC2.length() != 3) {
                        throw JSONException("lightSettings don't have all three fields")
                    }

                    val colorInt = Color.parseColor(jSONArrayC2.optString(0))

                    if (colorInt == -16777216) {
                        throw IllegalArgumentException("Transparent color is invalid")
                    }

                    iArr[0] = colorInt
                    iArr[1] = jSONArrayC2.optInt(1)
                    iArr[2] = jSONArrayC2.optInt(2)

                } catch (e7: JSONException) {
                    jSONArrayC2.toString()
                    iArr = null
                } catch (e: IllegalArgumentException) {
                    jSONArrayC2.toString()
                    e.message
                    iArr = null
                }
            }

            if (iArr != null) {
                val colorInt = iArr[0]
                val onMS = iArr[1]
                val offMS = iArr[2]
                val lightNotification = builder.notification
                lightNotification.ledARGB = colorInt
                lightNotification.ledOnMS = onMS
                lightNotification.ledOffMS = offMS
                // Flag bit 1 is set only when both durations are non-zero and cleared otherwise,
                // with the other bits kept; ["#00FF00", 500, 0] sets color and times but clears
                // the bit.
                lightNotification.flags =
                    (if (onMS != 0 && offMS != 0) 1 else 0) or (1.inv() and lightNotification.flags)
            }

            // Three booleans map to defaults bits 1, 2 and 4; when bit 4 is set, flag bit 1 is
            // forced on as well, whatever the light settings above decided.
            var defaults = if (params.getBoolean("gcm.n.default_sound")) 1 else 0

            if (params.getBoolean("gcm.n.default_vibrate_timings")) {
                defaults = defaults or 2
            }

            if (params.getBoolean("gcm.n.default_light_settings")) {
                defaults = defaults or 4
            }

            val defaultsNotification = builder.notification
            defaultsNotification.defaults = defaults

            if ((defaults and 4) != 0) {
                defaultsNotification.flags = defaultsNotification.flags or 1
            }

            val str18 = params.getString("gcm.n.tag")

            // The tag comes from the payload, else "FCM-Notification:" plus uptime in
            // milliseconds; since the id passed to notify is always 0, a repeated payload tag
            // replaces the earlier notification.
            val str19 = if (TextUtils.isEmpty(str18)) {
                "FCM-Notification:" + SystemClock.uptimeMillis()
            } else {
                str18
            }

            // The image wait comes last so the download ran in parallel; on success the bitmap
            // becomes the large icon and the picture of a picture style set after the body style.
            // Execution failure, interruption or the five-second timeout still post the
            // notification without the image, closing the download on the last two and restoring
            // the thread's interrupt flag after interruption.
            if (imageDownload != null) {
                try {
                    val c1 = imageDownload.task
                    Checks.checkNotNull(c1)
                    val bitmap = TaskWaiter.await(c1, 5L, TimeUnit.SECONDS) as Bitmap?

                    builder.setLargeIcon(bitmap) /*large icon*/

                    val np = PictureStyle()
                    val iG: IconCompat?
                    if (bitmap == null) {
                        iG = null
                    } else {
                        iG = IconCompat.createWithBitmap(bitmap)
                    }
                    np.picture = iG

                    np.largeIcon = null
                    np.showWhenCollapsed = true

                    builder.setStyle(np)
                } catch (e2: ExecutionException) {
                    Objects.toString(e2.cause)
                } catch (i: InterruptedException) {
                    imageDownload.close()
                    Thread.currentThread().interrupt()
                } catch (e3: TimeoutException) {
                    imageDownload.close()
                }
            }

            Log.isLoggable("FirebaseMessaging", 3)

            val notificationManager = (secondary as FirebaseMessagingService)
                .getSystemService("notification") as NotificationManager

            notificationManager.notify(
                str19,
                0,
                builder.build()
            )
        }
        // Every path that does not take the early foreground return ends here with true, including
        // the "gcm.n.noui" path that posts nothing.
        return true
    }


    fun iterateGraphemes(
        charSequence: CharSequence,
        iNext: Int,
        iEnd: Int,
        i: Int,
        flag: Boolean,
        callback: EmojiCallback
    ): Any? {
        // Walks code points from iNext toward iEnd through the metadata trie, one attempt per
        // outer pass, with iFindEndPosition marking where the current attempt began. It stops
        // after i reported matches, when the callback returns false, or at iEnd, then returns
        // callback.getResult(). iNext must be a valid index, since the first code point is read
        // before any bound check.
        val matcher = EmojiMatcher((secondary as MetadataRepo).root)
        var next = iNext
        var cP = Character.codePointAt(charSequence, next)
        var keepGoing = true
        var iCount = 0
        outer@ while (true) {
            val iFindEndPosition = next
            while (next < iEnd && iCount < i && keepGoing) {
                val children: SparseArray<*>? = matcher.node.children
                val x: MetadataNode? = if (children == null) {
                    null
                } else {
                    children.get(cP) as MetadataNode?
                }

                // Actions: 1 abandons the attempt and restarts one code point after its start, 2
                // consumes the code point and keeps matching, 3 reports the span from the
                // attempt's start up to, but not including, the current code point.
                val action: Int
                if (matcher.state != 2) {
                    if (x == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.node = x
                        matcher.matchedCount = 1
                        action = 2
                    }
                } else if (x != null) {
                    matcher.node = x
                    matcher.matchedCount++
                    action = 2
                } else if (cP == 65038) {
                    matcher.reset()
                    action = 1
                } else if (cP != 65039) {
                    val current = matcher.node
                    if (current.entry != null) {
                        // A single code point completes a match only when the matcher reports
                        // emoji style; longer sequences complete whenever the node has an entry.
                        if (matcher.matchedCount == 1) {
                            if (!matcher.isEmojiStyle()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.matchedNode = matcher.node
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.matchedNode = current
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }

                matcher.lastCodePoint = cP

                when (action) {
                    1 -> {
                        next = Character.charCount(Character.codePointAt(charSequence, iFindEndPosition)) + iFindEndPosition
                        if (next < iEnd) {
                            cP = Character.codePointAt(charSequence, next)
                        }
                        continue@outer
                    }

                    2 -> {
                        next = Character.charCount(cP) + next
                        if (next < iEnd) {
                            cP = Character.codePointAt(charSequence, next)
                        }
                    }

                    // next is not advanced after a match, so the code point that ended it starts
                    // the next attempt. For a two-code-point sequence spanning 2..6 followed by a
                    // letter, the letter yields action 3 for 2..6 and is then examined afresh from
                    // index 6.
                    3 -> {
                        // Unless flag is set, sequences the font can already draw are skipped
                        // without calling the callback and without counting toward i.
                        if (!flag && hasGlyph(charSequence, iFindEndPosition, next, matcher.matchedNode.entry)) {
                            continue@outer
                        }
                        keepGoing = callback.handleEmoji(charSequence, iFindEndPosition, next, matcher.matchedNode.entry)
                        iCount++
                        continue@outer
                    }
                }
            }

            // A match still in progress when the text runs out is reported here under the same
            // emoji-style, count, keepGoing and glyph rules.
            if (matcher.state == 2 && matcher.node.entry != null && (matcher.matchedCount > 1 || matcher.isEmojiStyle()) &&
                iCount < i && keepGoing &&
                (flag || !hasGlyph(charSequence, iFindEndPosition, next, matcher.node.entry))
            ) {
                callback.handleEmoji(charSequence, iFindEndPosition, next, matcher.node.entry)
            }
            return callback.getResult()
        }
    }

    /**
     * Caches the answer in the low two bits of entry.glyphState, 0 for unknown, 1 for no glyph and
     * 2 for a glyph, while the bit with value 4 is preserved; only an unknown state triggers
     * Paint.hasGlyph on the text between start and end. A state of 4 becomes 6 after a positive
     * check, and 6 and 3 equals 2, so true is returned.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, entry: TypefaceEmojiRasterizer): Boolean {
        if ((entry.glyphState and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val table = entry.metadata()
            val offset = table.fieldOffset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            // The StringBuilder is shared through GlyphChecker.BUILDER, created on first use and
            // cleared with setLength(0) before each use.
            val builderHolder = GlyphChecker.BUILDER
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get() as StringBuilder
            builder.setLength(0)
            for (index in start until end) {
                builder.append(sequence[index])
            }
            val paint: Paint = checker.paint
            val text = builder.toString()
            val hasGlyph = paint.hasGlyph(text)
            val kept = entry.glyphState and 4
            entry.glyphState = if (hasGlyph) kept or 2 else kept or 1
        }
        return (entry.glyphState and 3) == 2
    }

    /**
     * Headers added here are sent by performRequest as request properties; a repeated name
     * replaces the earlier value.
     */
    fun addHeader(name: String, value: String) {
        (tertiary as HashMap<String, String>).put(name, value)
    }

    // Turns the lines touched by the selection into list items and merges overlapping lists
    fun applyList(text: Spannable, selection: TextRange, listType: Int): SpanEditResult {
        var spannable = text
        var prefixTotal = 0
        val length = spannable.length
        var end = selection.end
        val start = selection.start
        // Widens the selection to whole lines: back to just after the preceding newline or the
        // text start, forward to the next newline or the end. In "ab\ncd\nef" a cursor at 4 gives
        // 3..5, the line "cd". A selection outside the text, or reversed, yields no range.
        val lineRange: IndexProgression?
        if (start <= length && end <= spannable.length && start <= end) {
            var lineStart = start
            while (true) {
                val previous = lineStart - 1
                if (previous <= 0) {
                    lineStart = if (previous < 0) 0 else previous
                    break
                }
                if (spannable[previous] == '\n') {
                    break
                }
                lineStart = previous
            }
            var lineEnd = end
            while (lineEnd < spannable.length && spannable[lineEnd] != '\n') {
                lineEnd++
            }
            lineRange = TextRange(lineStart, lineEnd, 1)
        } else {
            lineRange = null
        }

        val edit: ListEdit
        if (lineRange != null && lineRange.start <= lineRange.end) {
            var itemStart = lineRange.start
            val lines = spannable.subSequence(lineRange.start, lineRange.end).toString()
            val builder = SpannableStringBuilder(lines)
            val items = ArrayList<ListItemRange>()
            // Each line gets the marker for its 1-based position, and ranges are measured in the
            // text after insertion, each item starting after the previous item's end plus one
            // newline. With three-character markers, lines "cd" and "ef" starting at 3 give items
            // 3..8 and 9..14 and a prefixTotal of 6.
            builder.split('\n').forEachIndexed { index, line ->
                val marker = Helpers.listMarker(listType, index + 1)
                val markerEnd = marker.length + itemStart
                val itemEnd = line.length + markerEnd
                val item = ListItemRange(marker, itemStart, itemEnd)
                items.add(item)
                itemStart = item.end + 1
                prefixTotal += item.marker.length
            }
            val listStart = items.first().start
            val listEnd = items.last().end
            val listSpan = ListSpan(listStart, listEnd, listType, ArrayList(items))
            edit = ListEdit(listSpan, prefixTotal)
        } else {
            // With no usable line range, a single item holding only the first marker is placed at
            // the selection start.
            val marker = Helpers.listMarker(listType, 1)
            val itemEnd = marker.length + start
            val item = ListItemRange(marker, start, itemEnd)
            val items = arrayListOf(item)
            val listStart = items.first().start
            val listEnd = items.last().end
            val listSpan = ListSpan(listStart, listEnd, listType, ArrayList(items))
            edit = ListEdit(listSpan, item.marker.length)
        }

        val listSpan = edit.list
        val listStart = listSpan.start
        val filter = SpanFilter(16, edit)
        // Existing spans chosen by SpanFilter go to ListMerger.merge with the new list's start and
        // total prefix length, first as whole lists and then as their flattened items.
        val overlapping = Helpers.findSpans(spannable, filter).toList().takeIf { it.isNotEmpty() }
        if (overlapping != null) {
            val prefixLength = edit.prefixLength
            ListMerger.merge(listStart, prefixLength, null, overlapping)
            val nestedItems = (overlapping as List<ListSpan>).flatMap { it.items }
            ListMerger.merge(listStart, prefixLength, null, nestedItems)
        }

        // Markers are inserted one item at a time through the SpanEditor in tertiary, each edit
        // working on the spannable returned by the previous one, and end grows by each edit's
        // change count so the returned offset follows the inserted text.
        for (item in listSpan.items as ArrayList<ListItemRange>) {
            val marker = item.marker
            val itemEdit = ListItemEdit(item, marker, PlainFormat, true)
            val result = (tertiary as SpanEditor).applyEdit(spannable, itemEdit)
            end += result.changes.count
            spannable = result.spannable
        }
        // The list span is attached only after all markers exist, over the range computed for the
        // marked-up text, with flags 17.
        spannable.setSpan(listSpan, listSpan.start, listSpan.end, 17)
        return SpanEditResult(spannable, end)
    }

    fun coversAll(
        entries: ArrayList<FlagEntry>,
        values: LinkedHashMap<Any?, Any?>,
        ranges: ArrayList<TimeRange>
    ): Boolean {
        val known = primary as LinkedHashMap<Any?, Any?>
        // Two empty inputs count as covered. Otherwise entries must be non-empty and each cached
        // key set must be contained in its incoming counterpart: flag keys in entry keys, value
        // keys in values, and range keys, formed by rangeKey, in the incoming ranges. Cached {a,
        // b} against incoming {a, b, c} passes; cached {a, b, c} against {a, b} fails.
        if (!known.isEmpty() || !entries.isEmpty()) {
            if (!entries.isEmpty()) {
                val entryKeys: Set<Any?> = entries.map { it.key }.toSet()
                if (entryKeys.containsAll(known.keys) &&
                    values.keys.containsAll((secondary as LinkedHashMap<Any?, Any?>).keys)
                ) {
                    val rangeKeys: Set<Any?> = ranges.map { rangeKey(it) }.toSet()
                    if (rangeKeys.containsAll((tertiary as LinkedHashMap<Any?, Any?>).keys)) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    fun hasPending(): Boolean {
        // True as soon as any of the three dispatchers' sets holds an item.
        return !(((primary as ComponentDispatcher2).value as ItemSet).isEmpty() &&
                ((tertiary as ComponentDispatcher2).value as ItemSet).isEmpty() &&
                ((secondary as ComponentDispatcher2).value as ItemSet).isEmpty())
    }

    fun logNavigateBack() {
        // Builds the event path level by level: each level copies the current path, appends one
        // segment with its own modal flag, builds, and reopens the result as the next builder, so
        // segments stay ordered from outer to inner. The event carries the current time and a
        // version 1 action and goes to the EventLogger in primary with false.
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val barSegment = PathSegment("navigation_bar", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(barSegment)
        rootBuilder.modal = false
        val buttonBuilder = rootBuilder.build().toBuilder()
        val buttonSegment = PathSegment("close_button", null, null, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "ui_navigate_back"
        action.trigger = "hit"
        action.version = 1
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, false)
    }

    /**
     * Same path pattern with destination on the button segment; unlike the other log methods it
     * passes true to log, and it puts no destination parameter on the action.
     */
    fun logPublishClicked(destination: String?) {
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val buttonsSegment = PathSegment("action_buttons", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(buttonsSegment)
        rootBuilder.modal = false
        val buttonBuilder = rootBuilder.build().toBuilder()
        val buttonSegment = PathSegment("publish_button", null, destination, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "save_episode_changes"
        action.trigger = "hit"
        action.version = 1
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, true)
    }

    /**
     * Wraps the handler from primary and the arguments, which may be null, in a QueuedCall and
     * appends it to the queue in tertiary; add throws IllegalStateException instead of waiting if
     * that queue is bounded and full.
     */
    fun enqueueEvent(args: Array<Any?>?) {
        val call = QueuedCall()
        System.currentTimeMillis()
        call.handler = primary as CallHandler?
        Thread.currentThread().name
        call.args = args
        (tertiary as LinkedBlockingQueue<Any?>).add(call)
    }

    /**
     * The controller is told only about codecs this set actually held, and only once start has
     * created a controller.
     */
    fun removeCodec(codec: MediaCodec) {
        if ((primary as HashSet<MediaCodec>).remove(codec)) {
            val controller = tertiary as LoudnessCodecController?
            if (controller != null) {
                controller.removeMediaCodec(codec)
            }
        }
    }

    /**
     * The path is three levels deep, all non-modal, so each level is built and reopened before the
     * next segment is added.
     */
    fun logSaveFailureDismissed() {
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val errorSegment = PathSegment("error_view", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(errorSegment)
        rootBuilder.modal = false
        val alertBuilder = rootBuilder.build().toBuilder()
        val alertSegment = PathSegment("save_failure_alert", null, null, null, null)
        (alertBuilder.segments as ArrayList<Any?>).add(alertSegment)
        alertBuilder.modal = false
        val buttonBuilder = alertBuilder.build().toBuilder()
        val buttonSegment = PathSegment("ok_button", null, null, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "ui_hide"
        action.trigger = "hit"
        action.version = 1
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, false)
    }

    /**
     * Here the sheet level is marked modal while the button level below it is not.
     */
    fun logScheduleConfirmed() {
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val sheetSegment = PathSegment("schedule_bottom_sheet", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(sheetSegment)
        rootBuilder.modal = true
        val buttonBuilder = rootBuilder.build().toBuilder()
        val buttonSegment = PathSegment("schedule_confirm_button", null, null, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "ui_hide"
        action.trigger = "hit"
        action.version = 1
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, false)
    }

    /**
     * Closes any previous controller before creating one for the new session, so at most one is
     * held; if create throws, tertiary stays null.
     */
    fun start(sessionId: Int) {
        val previous = tertiary as LoudnessCodecController?
        if (previous != null) {
            previous.close()
            tertiary = null
        }
        val controller = LoudnessCodecController.create(sessionId, DirectRunner.INSTANCE, LoudnessListener(this))
        tertiary = controller
        // Every tracked codec is offered to the new controller; codecs it refuses are removed, so
        // after start the set holds only codecs this controller accepted and removeCodec only
        // forwards those.
        val iterator = (primary as HashSet<MediaCodec>).iterator()
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec(iterator.next())) {
                iterator.remove()
            }
        }
    }

    /**
     * A primitive component other than void maps to the built-in primitive array type, merging
     * that type's own annotations with the array's; an annotation parameter gets this exact type,
     * other uses a flexible type from it to its nullable form, so int[] in a signature may be used
     * as nullable or not.
     */
    fun transformArrayType(arrayType: JavaArrayTypeNode, attr: TypeAttr, isVararg: Boolean): UnwrappedTypeRef {
        val componentType = arrayType.componentType
        val primitiveNode: JavaPrimitiveNode? = if (componentType is JavaPrimitiveNode) componentType else null
        val kind: PrimitiveKind? = if (primitiveNode != null && primitiveNode.type != Void.TYPE) {
            JvmPrimitive.byName(primitiveNode.type.name).toKind()
        } else {
            null
        }
        val context = primary as ResolveContext
        val annotations = LazyAnnotations(context, arrayType, true)
        val components = context.components as ResolveComponents
        val forAnnotation = attr.forAnnotationParameter
        if (kind != null) {
            val primitiveArrayType = components.module.builtIns.primitiveArrayType(kind)
            val annotationSets = arrayOf<AnnotationSet>(primitiveArrayType.annotations, annotations)
            val simpleType =
                TypeOps.replaceAnnotations(primitiveArrayType, CompositeAnnotationSet(annotationSets)) as SimpleTypeRef
            if (forAnnotation) {
                return simpleType
            }
            return Helpers.flexibleType(simpleType, simpleType.makeNullable(true))
        }
        // Other components are transformed recursively with TypeAttrs.create(2, forAnnotation). In
        // annotation parameters varargs get variance code 3 and others 1; elsewhere the result is
        // flexible between a variance 1 array and a nullable variance 3 array.
        val elementType = transformType(componentType, TypeAttrs.create(2, forAnnotation))
        if (forAnnotation) {
            val variance = if (isVararg) 3 else 1
            return components.module.builtIns.arrayType(variance, elementType, annotations)
        }
        return Helpers.flexibleType(
            components.module.builtIns.arrayType(1, elementType, annotations),
            components.module.builtIns.arrayType(3, elementType, annotations).makeNullable(true)
        )
    }

    /**
     * Dispatches on the node kind and recurses through wildcards and arrays; a null type and an
     * unbounded wildcard both resolve to defaultBound, and any other node kind throws
     * UnsupportedOperationException.
     */
    fun transformType(type: JavaTypeBase?, attr: TypeAttr): ResolvedType {
        val context = primary as ResolveContext
        val components = context.components as ResolveComponents
        if (type is JavaPrimitiveNode) {
            val javaClass = type.type
            // void has no primitive kind and becomes the unit type.
            val kind: PrimitiveKind? = if (javaClass != Void.TYPE) {
                JvmPrimitive.byName(javaClass.name).toKind()
            } else {
                null
            }
            if (kind != null) {
                return components.module.builtIns.primitiveType(kind)
            }
            return components.module.builtIns.unitType()
        }
        if (type is JavaClassTypeNode) {
            // Annotation parameters and usage 1 get one exact type. Everything else is resolved
            // twice, first with flexibility 3 as the lower bound, then with flexibility 2 reusing
            // the lower bound, and the pair becomes a raw type for raw references or a flexible
            // type otherwise; a failed resolution at any step yields an UNRESOLVED_JAVA_CLASS
            // error type named after reflectType.
            val flexibleUsage = !attr.forAnnotationParameter && attr.usage != 1
            val isRaw = type.isRaw
            val errorKind = ErrorKind.UNRESOLVED_JAVA_CLASS
            val reflectType = type.reflectType
            if (!isRaw && !flexibleUsage) {
                val simpleType = resolveClassType(type, attr, null)
                if (simpleType != null) {
                    return simpleType
                }
                return ErrorTypes.create(errorKind, reflectType.toString())
            }
            val lowerBound = resolveClassType(type, attr.withFlexibility(3), null)
                ?: return ErrorTypes.create(errorKind, reflectType.toString())
            val upperBound = resolveClassType(type, attr.withFlexibility(2), lowerBound)
                ?: return ErrorTypes.create(errorKind, reflectType.toString())
            if (isRaw) {
                return RawTypeRef(lowerBound, upperBound)
            }
            return Helpers.flexibleType(lowerBound, upperBound)
        }
        if (type is JavaArrayTypeNode) {
            return transformArrayType(type, attr, false)
        }
        if (type is JavaWildcardNode) {
            val bound = type.bound
            if (bound != null) {
                return transformType(bound, attr)
            }
            return components.module.builtIns.defaultBound()
        }
        if (type != null) {
            throw UnsupportedOperationException("Unsupported type: $type")
        }
        return components.module.builtIns.defaultBound()
    }

    fun logUpdateCoverArtClicked() {
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val headerSegment = PathSegment("audio_header", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(headerSegment)
        rootBuilder.modal = false
        val buttonBuilder = rootBuilder.build().toBuilder()
        val buttonSegment = PathSegment("update_cover_art_image_button", null, null, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "ui_reveal"
        action.trigger = "hit"
        action.version = 1
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, false)
    }

    /**
     * Later items with the same key replace earlier ones in each map; values must be Numbers under
     * String keys and are stored truncated to Int, so 2.9 becomes 2, and ranges are filed under
     * rangeKey so coversAll can find them.
     */
    fun storeAll(entries: ArrayList<FlagEntry>, values: LinkedHashMap<Any?, Any?>, ranges: ArrayList<TimeRange>) {
        for (entry in entries) {
            (primary as LinkedHashMap<Any?, Any?>).put(entry.key, entry)
        }
        for ((key, value) in values) {
            val name = key as String
            val number: Int = (value as Number).toInt()
            (secondary as LinkedHashMap<Any?, Any?>).put(name, number)
        }
        for (range in ranges) {
            (tertiary as LinkedHashMap<Any?, Any?>).put(rangeKey(range), RangeValue(range.value))
        }
    }

    /**
     * Ordinals.indexOf maps kind to 0..3: indices 0 and 1 file the item in the first or second set
     * and also in the set for all items, while 2 and 3 file an item with a parent only in the set
     * for all items and a root item only in the first or second set. Any other index throws
     * NoWhenBranchMatchedException.
     */
    fun dispatch(kind: Int, item: TrackedItem) {
        val index = Ordinals.indexOf(kind)
        val first = primary as ComponentDispatcher2
        val all = tertiary as ComponentDispatcher2
        when (index) {
            0 -> {
                first.add(item)
                all.add(item)
            }

            1 -> {
                val second = secondary as ComponentDispatcher2
                second.add(item)
                all.add(item)
            }

            2 -> {
                if (item.parent != null) {
                    all.add(item)
                    return
                }
                first.add(item)
            }

            3 -> {
                val second = secondary as ComponentDispatcher2
                if (item.parent != null) {
                    all.add(item)
                    return
                }
                second.add(item)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * This and logProcessingMoreClicked share the header and processing-section levels and differ
     * only in the final button segment.
     */
    fun logProcessingCancelClicked() {
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val headerSegment = PathSegment("audio_header", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(headerSegment)
        rootBuilder.modal = false
        val sectionBuilder = rootBuilder.build().toBuilder()
        val sectionSegment = PathSegment("audio_file_processing_section", null, null, null, null)
        (sectionBuilder.segments as ArrayList<Any?>).add(sectionSegment)
        sectionBuilder.modal = false
        val buttonBuilder = sectionBuilder.build().toBuilder()
        val buttonSegment = PathSegment("cancel_button", null, null, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "ui_reveal"
        action.trigger = "hit"
        action.version = 1
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, false)
    }

    /**
     * destination is recorded only as an action parameter through ActionBuilder.putParameter, not
     * on the button segment.
     */
    fun logReplaceFileClicked(destination: String?) {
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val sheetSegment = PathSegment("audio_header_more_menu_bottom_sheet", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(sheetSegment)
        rootBuilder.modal = false
        val buttonBuilder = rootBuilder.build().toBuilder()
        val buttonSegment = PathSegment("replace_file_button", null, null, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "ui_navigate"
        action.trigger = "hit"
        action.version = 1
        ActionBuilder.putParameter(action, "destination", destination)
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, false)
    }

    fun logProcessingMoreClicked() {
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val headerSegment = PathSegment("audio_header", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(headerSegment)
        rootBuilder.modal = false
        val sectionBuilder = rootBuilder.build().toBuilder()
        val sectionSegment = PathSegment("audio_file_processing_section", null, null, null, null)
        (sectionBuilder.segments as ArrayList<Any?>).add(sectionSegment)
        sectionBuilder.modal = false
        val buttonBuilder = sectionBuilder.build().toBuilder()
        val buttonSegment = PathSegment("more_button", null, null, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "ui_reveal"
        action.trigger = "hit"
        action.version = 1
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, false)
    }

    /**
     * As in logReplaceFileClicked, destination goes only into the action parameter, while the path
     * runs through the same processing section as the cancel and more buttons.
     */
    fun logUploadClicked(destination: String?) {
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val headerSegment = PathSegment("audio_header", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(headerSegment)
        rootBuilder.modal = false
        val sectionBuilder = rootBuilder.build().toBuilder()
        val sectionSegment = PathSegment("audio_file_processing_section", null, null, null, null)
        (sectionBuilder.segments as ArrayList<Any?>).add(sectionSegment)
        sectionBuilder.modal = false
        val buttonBuilder = sectionBuilder.build().toBuilder()
        val buttonSegment = PathSegment("upload_button", null, null, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "ui_navigate"
        action.trigger = "hit"
        action.version = 1
        ActionBuilder.putParameter(action, "destination", destination)
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, false)
    }

    fun resolveClassType(type: JavaClassTypeNode, attr: TypeAttr, previous: SimpleTypeRef?): SimpleTypeRef? {
        val context = primary as ResolveContext
        val components = context.components as ResolveComponents
        // Attributes are reused from previous when given, so the upper bound built by
        // transformType shares the lower bound's attributes instead of reading annotations again.
        val attributes = previous?.attributes
            ?: AttributeConversions.fromAnnotations(LazyAnnotations(context, type, false))
        val classifier = type.classifier
        if (classifier == null) {
            throw UnsupportedOperationException("Type not found: " + type.reflectType)
        }
        val usage = attr.usage
        val flexibility = attr.flexibility
        val forAnnotation = attr.forAnnotationParameter
        val typeCtor: TypeCtorRef?
        if (classifier is JavaClassNode) {
            val fqName = classifier.fqName
                ?: throw AssertionError("Class type should have a FQ name: $classifier")
            var descriptor: ClassifierRef? = null
            lookup@ do {
                // java.lang.Class in an annotation parameter resolves to the reflection class
                // named after the first ReflectionTypeTable property, capitalised; if the
                // reflection scope lacks it, notFoundClasses supplies a placeholder with one type
                // parameter.
                if (forAnnotation && fqName == KnownNames.JAVA_CLASS) {
                    val reflectionTypes = components.reflectionTypes
                    val property = ReflectionTypeTable.PROPERTIES[0]
                    val className = SimpleName.identifier(NameFormat.capitalize(property.name))
                    val found = ((reflectionTypes.scope as LazyValue).getValue() as ScopeRef)
                        .getClassifier(className, LookupSource.FROM_REFLECTION)
                    descriptor = if (found is ClassRef) found else null
                    if (descriptor == null) {
                        val classId = ClassIdentity(ReflectNames.PACKAGE, className)
                        val parameterCounts = Collections.singletonList(1)
                        descriptor = reflectionTypes.notFoundClasses.getClass(classId, parameterCounts)
                    }
                } else {
                    // Other names are first mapped to built-in classes; a mapped read-only
                    // collection is swapped for its mutable counterpart whenever flexibility is 3,
                    // the value transformType uses for the lower bound, or usage is 1.
                    val mapped = JavaToKotlin.mapClass(fqName, components.module.builtIns)
                    descriptor = mapped
                    if (mapped != null) {
                        val readOnlyToMutable = CollectionMapping.READ_ONLY_TO_MUTABLE
                        if (readOnlyToMutable.containsKey(Descriptors.fqNameOf(mapped))) {
                            // Keep the read-only type unless the wildcard only fits the mutable one
                            if (flexibility != 3 && usage != 1) {
                                // Otherwise the swap needs the last type argument to be a bounded
                                // wildcard whose first upper bound is Object, and the mutable
                                // class's last parameter to have a variance other than 0 or 3;
                                // every other case breaks out and keeps the read-only class.
                                val lastArgument = type.typeArguments.lastOrNull() as JavaTypeBase?
                                val wildcard: JavaWildcardNode? =
                                    if (lastArgument is JavaWildcardNode) lastArgument else null
                                if (wildcard == null || wildcard.bound == null ||
                                    wildcard.wildcard.upperBounds.firstOrNull() != Any::class.java
                                ) {
                                    break@lookup
                                }
                                val mutableName = readOnlyToMutable[Descriptors.fqNameOf(mapped)] as QualifiedName?
                                    ?: throw IllegalArgumentException("Given class $mapped is not a read-only collection")
                                val lastParameter = BuiltInsLookup.of(mapped).classByName(mutableName)
                                    .typeConstructor.parameters.lastOrNull() as TypeParamRef?
                                    ?: break@lookup
                                val variance = lastParameter.variance
                                if (variance == 0 || variance == 3) {
                                    break@lookup
                                }
                            }
                            val mutableName = readOnlyToMutable[Descriptors.fqNameOf(mapped)] as QualifiedName?
                                ?: throw IllegalArgumentException("Given class $mapped is not a read-only collection")
                            descriptor = BuiltInsLookup.of(mapped).classByName(mutableName)
                        }
                    }
                }
            } while (false)
            // Classes with no built-in mapping go to the JavaClassResolver; a class that no step
            // resolves throws UnsupportedOperationException.
            if (descriptor == null) {
                descriptor = (components.resolverCache.resolver as JavaClassResolver).resolveClass(classifier)
            }
            typeCtor = descriptor?.typeConstructor
                ?: throw UnsupportedOperationException("Type not found: " + type.reflectType)
        } else {
            if (classifier !is JavaTypeParamNode) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            // Type parameters resolve through the TypeParamResolver in secondary; a null result
            // makes this method return null, which transformType turns into an error type.
            val descriptor = (secondary as TypeParamResolver).resolve(classifier)
            typeCtor = descriptor?.typeConstructor
        }
        if (typeCtor == null) {
            return null
        }
        // The type is nullable unless it is a lower bound, an annotation parameter or usage 1;
        // when previous already has this constructor and the reference is not raw, the nullable
        // copy of previous is returned without rebuilding arguments.
        val nullable = !(flexibility == 3 || forAnnotation || usage == 1)
        if ((if (previous != null) previous.constructor else null) == typeCtor && !type.isRaw && nullable) {
            return previous!!.makeNullable(true)
        }
        // Raw references, and references that omit arguments for a generic class, get erased
        // projections computed lazily through the storage manager, or star projections where a
        // parameter's bounds form a cycle among the visited ones.
        val useParameters = type.isRaw || (type.typeArguments.isEmpty() && !typeCtor.parameters.isEmpty())
        val parameters = typeCtor.parameters as List<TypeParamRef>
        val arguments: List<ProjectionRef>
        if (useParameters) {
            arguments = parameters.map { parameter ->
                if (TypeOps.hasCycle(parameter, null, attr.visited)) {
                    StarProjections.of(parameter, attr)
                } else {
                    val storage = components.storageManager
                    val task = ErasedBoundTask(this, parameter, attr, typeCtor, type)
                    val lazyType = LazyTypeRef(storage, task)
                    Projections.erasedProjection(parameter, attr.copy(isRaw = type.isRaw), lazyType)
                }
            }
        } else if (parameters.size == type.typeArguments.size) {
            // Matching counts are converted pairwise: a plain argument becomes a projection with
            // code 1, and a bounded wildcard becomes a projection of its transformed bound, with
            // any nullability annotation on the wildcard merged in, when the parameter's variance
            // is 1 or equals the wildcard's; other wildcards become star projections.
            arguments = (type.typeArguments as List<JavaTypeBase>).withIndex().map { (index, argument) ->
                val parameter = parameters[index]
                val argumentAttr = TypeAttrs.create(2)
                if (argument is JavaWildcardNode) {
                    val bound = argument.bound
                    // The wildcard's variance is 3 when its first upper bound is something other
                    // than Object, as with an extends bound, and 2 otherwise.
                    val variance = if (argument.wildcard.upperBounds.firstOrNull() != Any::class.java) 3 else 2
                    if (bound != null && (parameter.variance == 1 || variance == parameter.variance)) {
                        if (argument.bound == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        val nullabilityAnnotation = LazyAnnotations(context, argument, false).firstOrNull { annotation ->
                            NullabilityNames.ANNOTATIONS.any { annotation.fqName == it }
                        }
                        var boundType = transformType(bound, TypeAttrs.create(2))
                        if (nullabilityAnnotation != null) {
                            val merged = boundType.annotations + nullabilityAnnotation
                            boundType = TypeOps.replaceAnnotations(
                                boundType,
                                if (merged.isEmpty()) NoAnnotations.EMPTY else CompositeAnnotationSet(0, merged)
                            )
                        }
                        TypeOps.projectionFor(boundType, variance, parameter)
                    } else {
                        StarProjections.of(parameter, argumentAttr)
                    }
                } else {
                    val argumentType = transformType(argument, argumentAttr)
                    ProjectionImpl(1, argumentType)
                }
            }.toList()
        } else {
            // A count mismatch yields one MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER error projection
            // per parameter, so a two-parameter class written with one argument gets two error
            // projections.
            arguments = parameters.map { parameter ->
                val errorType = ErrorTypes.create(
                    ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER,
                    parameter.name.asString()
                )
                ProjectionImpl(1, errorType)
            }.toList()
        }
        return Helpers.simpleType(arguments, attributes, typeCtor, nullable)
    }

    /**
     * Requires a parent and membership in the first or second dispatcher; dispatch files parented
     * items of indices 2 and 3 only in the set for all items, so those match here only if also
     * added under index 0 or 1.
     */
    fun isTrackedChild(item: TrackedItem): Boolean {
        val isRoot = item.parent == null
        val isTracked = ((primary as ComponentDispatcher2).value as ItemSet).contains(item) ||
                ((secondary as ComponentDispatcher2).value as ItemSet).contains(item)
        return !isRoot && isTracked
    }

    /**
     * Shares its path with logResendEmailClicked except for the final button; the bottom-sheet
     * level is the modal one.
     */
    fun logEmailVerificationGotIt() {
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val buttonsSegment = PathSegment("action_buttons", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(buttonsSegment)
        rootBuilder.modal = false
        val sheetBuilder = rootBuilder.build().toBuilder()
        val sheetSegment = PathSegment("email_verification_bottom_sheet", null, null, null, null)
        (sheetBuilder.segments as ArrayList<Any?>).add(sheetSegment)
        sheetBuilder.modal = true
        val buttonBuilder = sheetBuilder.build().toBuilder()
        val buttonSegment = PathSegment("got_it_button", null, null, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "ui_hide"
        action.trigger = "hit"
        action.version = 1
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, false)
    }

    fun logResendEmailClicked() {
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val buttonsSegment = PathSegment("action_buttons", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(buttonsSegment)
        rootBuilder.modal = false
        val sheetBuilder = rootBuilder.build().toBuilder()
        val sheetSegment = PathSegment("email_verification_bottom_sheet", null, null, null, null)
        (sheetBuilder.segments as ArrayList<Any?>).add(sheetSegment)
        sheetBuilder.modal = true
        val buttonBuilder = sheetBuilder.build().toBuilder()
        val buttonSegment = PathSegment("resend_email_button", null, null, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "send_email_verification"
        action.trigger = "hit"
        action.version = 1
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, false)
    }

    @Throws(IOException::class)
    fun performRequest(): HttpResult {
        // Must run off the main thread, as checkBackgroundThread enforces; the URL is buildUrl of
        // the base in secondary and the parameters in primary, so an empty parameter map fails
        // before any connection opens.
        ThreadGuard.checkBackgroundThread()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            val url = buildUrl(secondary as String, primary as HashMap<String, String?>)
            Log.isLoggable("FirebaseCrashlytics", 2)
            val openedConnection = URL(url).openConnection() as HttpsURLConnection
            connection = openedConnection
            openedConnection.readTimeout = 10000
            openedConnection.connectTimeout = 10000
            // Both timeouts are 10 seconds, and every header stored through addHeader is added
            // before connect.
            openedConnection.requestMethod = "GET"
            for ((key, value) in tertiary as HashMap<String, String>) {
                openedConnection.addRequestProperty(key, value)
            }
            openedConnection.connect()
            val responseCode = openedConnection.responseCode
            // For HTTP error statuses getInputStream throws an IOException, so those responses
            // propagate as exceptions rather than as an HttpResult carrying the code.
            stream = openedConnection.inputStream
            if (stream != null) {
                // The body is read as UTF-8 in 8192-character chunks until end of stream.
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            val result = HttpResult()
            result.code = responseCode
            result.body = body
            return result
        } finally {
            // The finally block closes the stream and disconnects whether the request succeeded or
            // threw.
            if (stream != null) {
                stream.close()
            }
            if (connection != null) {
                connection.disconnect()
            }
        }
    }

    suspend fun fetchCommentsInsights(): Any {
        val result = Coroutines.runWith(tertiary as WorkContext, FetchCommentsInsightsBlock(this, null)) as ApiResult
        // Network failure is tested before success, and any other result becomes InsightsFailed.
        // Each network becomes an InsightNetwork whose items carry the recommendation text and an
        // empty second field, in the original order.
        if (result is ApiNetworkFailure) {
            return InsightsOffline
        }
        if (result is ApiSuccess) {
            val networks = (result.body as CommentsInsightsResponse).networks as Iterable<RecommendationNetwork>
            val list = networks.map { network ->
                val id = network.id
                val items = (network.recommendations as Iterable<String>).map { InsightItem(it, "") }
                val title = network.title
                InsightNetwork(id, title, items)
            }
            return InsightsLoaded(list)
        }
        return InsightsFailed
    }

    /**
     * destination is recorded twice, on the button segment and as the action's parameter.
     */
    fun logFinishSetupClicked(destination: String?) {
        val rootBuilder = (secondary as EventScope).path.toBuilder()
        val buttonsSegment = PathSegment("action_buttons", null, null, null, null)
        (rootBuilder.segments as ArrayList<Any?>).add(buttonsSegment)
        rootBuilder.modal = false
        val buttonBuilder = rootBuilder.build().toBuilder()
        val buttonSegment = PathSegment("finish_setup_button", null, destination, null, null)
        (buttonBuilder.segments as ArrayList<Any?>).add(buttonSegment)
        buttonBuilder.modal = false
        val path = buttonBuilder.build()
        val eventBuilder = InteractionBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "ui_navigate"
        action.trigger = "hit"
        action.version = 1
        ActionBuilder.putParameter(action, "destination", destination)
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (primary as EventLogger).log(event, false)
    }

}
