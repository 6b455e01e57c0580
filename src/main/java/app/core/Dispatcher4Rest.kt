/*
 * Gathers callback and helper bodies for a dispatcher whose behaviour depends on an integer type
 * and one untyped target object. Each method casts that target to the type it needs. The secondary
 * constructors choose the type and build the target through initialTarget, through buildRanges or
 * from a given output. After that, the methods only read or change the target, and one subscribe
 * also reads type. A method therefore works only on an instance whose target matches its cast; on
 * any other instance it fails with ClassCastException.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.google.firebase.encoders.EncodingException
import com.spotify.s4p.blockedusersrepository.model.GetBlockedUsersResponse
import com.spotify.s4p.commentsrepository.model.TranslateCommentResponse

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import org.json.JSONObject

/**
 * The constructors and members of Dispatcher4 that need classes no file holds (transport, bitrate samples, in-app
 * messages, menus, deep links, insets, coded output, translation...) and its companion's helpers of that kind,
 * moved out of it verbatim so that it compiles; each goes back to Dispatcher4 when what it names is in.
 */
private class Dispatcher4Rest /* members of Dispatcher4 : MenuCallback, InsetsListener, ListenerHost, SingleOnSubscribe<Any>, ObservableOnSubscribe<Any>, ValueObserver, DeepLinkCallback, IInAppMessageManagerListener */{
    /**
     * Delegates to the primary constructor with type 25 and no target, then stores the output as
     * target and links it back to this instance. writeMessage relies on this: it casts target to
     * CodedOutput and hands this instance to the schema as the writer.
     */
    constructor(output: CodedOutput) : this(25, null) {
        // Checked first, so a null output fails here before target or the back link is set.
        ProtoPreconditions.requireNotNull(output, "output")
        target = output
        output.wrapper = this
    }
    /**
     * Posts one batched request as gzip-compressed JSON and maps the outcome to a
     * TransportResponse. Failures while opening or writing become status 500 or 400 instead of
     * exceptions, but an IOException while reading the response code or body reaches the caller.
     */
    @Throws(IOException::class)
    fun send(request: TransportRequest): TransportResponse {
        val backend = target as TransportBackend
        val loggable = Log.isLoggable(TransportLog.tagFor("CctTransportBackend"), 4)
        val url = request.url as URL
        if (loggable) {
            String.format("Making request to: %s", url)
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds; the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed here; a 301, 302 or 307 is returned below with its Location,
        // so the caller decides whether to resend.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // The body is compressed as it is written, matching this header; Accept-Encoding lets the
        // server compress its reply, which is undone further down.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.encoder
                    val body = request.body as BatchedRequest
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config as EncoderConfig
                    // The encoder writes straight into the compressing stream, so the JSON is
                    // streamed out rather than built as one string first.
                    val jsonContext = JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders,
                        config.fallbackEncoder, config.ignoreNulls)
                    jsonContext.add(body)
                    jsonContext.finish()
                    // Flushing the buffered writer pushes its last characters into the gzip stream
                    // before use closes it; without this the tail of the JSON would be cut off.
                    jsonContext.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException extend IOException, so they must be caught
            // before it; otherwise a failed connection would be reported as 400 instead of 500.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        }
        // Reading the code sends the request and waits for the reply; an IOException here is not
        // caught.
        val responseCode = connection.responseCode
        if (Log.isLoggable(TransportLog.tagFor("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode)
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding"))
        // Example: a 307 whose Location names another host yields TransportResponse(307, that URL,
        // 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return TransportResponse(responseCode, URL(location), 0L)
        }
        // Any other non-200 status, such as 404 or 503, returns no URL and a next-request delay of
        // 0.
        if (responseCode != 200) {
            return TransportResponse(responseCode, null, 0L)
        }
        return connection.inputStream.use { inputStream ->
            val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                // Only nextRequestMillis is kept from the parsed body.
                val nextRequestMillis = ResponseParser.parse(BufferedReader(InputStreamReader(it))).nextRequestMillis
                TransportResponse(responseCode, null, nextRequestMillis)
            }
        }
    }

    /**
     * Fans one bandwidth sample out to every registered holder, posting a separate runnable to
     * each holder's own handler so each listener runs on that handler's thread. A
     * CopyOnWriteArrayList iterates a snapshot, so a concurrent removeListener cannot break the
     * loop. The released check skips holders removed after the snapshot was taken.
     */
    fun dispatchSample(bytesTransferred: Long, bitrateEstimate: Long, elapsedMs: Int) {
        for (holder in target as CopyOnWriteArrayList<HandlerListener>) {
            if (!holder.released) {
                // A fresh runnable is made per holder because each one carries its own holder
                // reference.
                val runnable = SampleRunnable(1)
                runnable.holder = holder
                runnable.elapsedMs = elapsedMs
                runnable.bytesTransferred = bytesTransferred
                runnable.bitrateEstimate = bitrateEstimate
                holder.handler.post(runnable)
            }
        }
    }

    /**
     * Displays a message at once unless it carries a scopes extra. In that case operationForScope
     * decides, based on whether any of the filter's scopes match, and DISPLAY_NOW is used when it
     * returns null.
     */
    override fun beforeInAppMessageDisplayed(message: IInAppMessage): InAppMessageOperation {
        val scopes = message.extras["scopes"] as? String
        if (scopes != null) {
            // Brackets and whitespace are stripped before splitting: "[Home, search]" becomes
            // "Home,search" and then ["Home", "search"]. Only the scope names are lowercased, not
            // this list, so only lowercase entries such as "search" can match.
            val cleaned = Pattern.compile("[\\[\\]\\s]").matcher(scopes).replaceAll("").split(',')
            val filter = target as ScopeFilter
            val scopeFound = filter.scopes.any {
                cleaned.contains((it as MessageScope).name.lowercase(Locale.ROOT))
            }
            val operation = operationForScope(scopeFound)
            if (operation != null) return operation
        }
        return InAppMessageOperation.DISPLAY_NOW
    }
    /**
     * Cancels every pending request with the given exception.
     */
    public fun cancelRequests(e: CancellationException) {
        val requests: RequestList = target as RequestList
        val size: Int = requests.size
        // Continuations are copied into an array first, so the set of requests to cancel is fixed
        // before any cancel call runs, even if cancelling changes the list.
        val copy: Array<PendingRequest?> = arrayOfNulls<PendingRequest>(size)
        var index: Int = 0
        while (index < size) {
            copy[index] = (requests.entries[index] as PendingEntry).continuation
            ++index
        }
        for (element in copy) element!!.cancel(e)
        // After cancelling, the list must be empty; any entry still present reports a failure.
        if (requests.size != 0) Assertions.fail("uncancelled requests present")
    }

    /**
     * Returns false when no listener is set; otherwise returns the toolbar's result for the item.
     */
    public override fun onMenuItemClick(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (target as ActionMenuView).z
        return listener != null && ((listener as ToolbarMenuListener).toolbar as Toolbar).G.a(item)
    }

    public override fun dispatchValue(value: Any?) {
        ((target as LazyHolder).value as ValueCallback).invoke(value)
    }

    public fun reset() {
        target as ResetTarget
    }

    /**
     * Builds a two-level node: the input's stage is wrapped in an inner node, which is combined
     * with a SwitchTask bound to the target handler inside an outer node.
     */
    fun wrap(input: PipelineInput): PipelineNode {
        val stage = input.toStage()
        val node = PipelineNode(stage)
        val handler = target as StageHandler
        val task = SwitchTask(25, handler)
        return PipelineNode(10, node, task)
    }

    /**
     * Does nothing when an error is reported. For a clicked link it opens the canonical URL, or a
     * fixed default when that key is absent. A $web_only value sends the URL to openInBrowser only
     * when it parses as true, ignoring case: "TRUE" goes to the browser, while "yes" or "no" goes
     * to openLink.
     */
    override fun handleDeepLink(nBranchLinkProperties: JSONObject?, branchError: DeepLinkError?) {
        if (branchError == null) {
            val isBranchLink: Boolean =
                (if (nBranchLinkProperties != null) nBranchLinkProperties.get("+clicked_branch_link") else null) as Boolean
            val t: DeepLinkHandlers = target as DeepLinkHandlers
            if (isBranchLink) {
                val url: String = if (nBranchLinkProperties!!.has("\$canonical_url"))
                    nBranchLinkProperties.getString("\$canonical_url")
                else "https://creators.example"
                if (!nBranchLinkProperties.has("\$web_only")) {
                    t.openLink.invoke(url)
                } else if (java.lang.Boolean.parseBoolean(nBranchLinkProperties.get("\$web_only") as String)) {
                    t.openInBrowser.invoke(url)
                } else {
                    t.openLink.invoke(url)
                }
            } else {
                // On this path the properties must be non-null and hold +non_branch_link as a
                // String, or the line throws.
                val nonBranchUrl: String = nBranchLinkProperties!!.get("+non_branch_link") as String
                t.openLink.invoke(nonBranchUrl)
            }
        }
    }

    /**
     * Synchronizing on the registry makes the delegate check and the add atomic with respect to
     * other code that locks the same registry. The listener always reaches the delegate; when the
     * delegate is a DeferredHost, it is also recorded in pending.
     */
    override fun addListener(listener: HostListener) {
        val registry: ListenerRegistry = this.target as ListenerRegistry
        synchronized(registry) {
            if (registry.delegate !is DeferredHost) {
                (registry.delegate as ListenerHost).addListener(listener)
            } else {
                val pending: ArrayList<HostListener> = (registry.pending as ArrayList<HostListener>)
                pending.add(listener)
                (registry.delegate as ListenerHost).addListener(listener)
            }
        }
    }

    /**
     * The wait lock is released first, so processNext runs with that lock already cleared.
     */
    fun onAdsFetchFinished() {
        val session: LinkSession = target as LinkSession
        session.requestQueue.unlockWait(WaitLock.GAID_FETCH_WAIT_LOCK)
        session.requestQueue.processNext("onAdsParamsFetchFinished")
    }

    /**
     * Removes every holder whose listener is this exact instance (identity, not equals), so
     * duplicates are removed too. released is set before removal, so a dispatchSample loop still
     * walking an older snapshot skips the holder.
     */
    fun removeListener(listener: SampleListener) {
        val listeners = target as CopyOnWriteArrayList<HandlerListener>
        for (holder in listeners) {
            if (holder.listener === listener) {
                holder.released = true
                listeners.remove(holder)
            }
        }
    }

    /**
     * Resumes each pending continuation with Unit in list order, then empties the list; unlike
     * cancelRequests, it reads the list directly and does not check for leftovers.
     */
    fun resumeRequests() {
        val requests = target as RequestList
        for (index in 0 until requests.size) {
            (requests.entries[index] as PendingEntry).continuation.resumeWith(Result.success(Unit))
        }
        requests.clear()
    }

    /**
     * Returns a TranslatedComment only when the request succeeds. A non-success result, or any
     * exception other than cancellation, yields an UntranslatedComment for the same comment and
     * language.
     */
    suspend fun translateComment(comment: CommentItem, language: String): Any {
        val fallback = UntranslatedComment(comment, language)
        try {
            val client = target as CommentsClient
            val commentId = comment.commentId()
            val result = client.runRequest(TranslateRequest(commentId, language, client, null)) as RequestResult
            if (result is RequestSuccess) {
                return TranslatedComment(comment, language, (result.value as TranslateCommentResponse).translatedText)
            }
            return UntranslatedComment(comment, language)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogTreeRegistry.defaultEntry.error("runSuspendEffectCatching", e)
            return fallback
        }
    }

    /**
     * Replaces the sheet behaviour's edge-to-edge callback on every insets pass: the old one is
     * removed, and a new one built from the current insets is stored and registered. The insets
     * are returned unchanged, so none are consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        val dialog = target as SheetDialog
        val previous = dialog.edgeToEdgeCallback
        if (previous != null) {
            // Without this removal, each insets change would leave one more stale callback
            // registered.
            dialog.behavior.callbacks.remove(previous)
        }
        val callback = EdgeToEdgeCallback(dialog.sheetView, insets)
        dialog.edgeToEdgeCallback = callback
        val callbacks = dialog.behavior.callbacks
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
        return insets
    }

    /**
     * Writes value as a length-delimited field: the tag with wire type 2, then the serialized
     * size, then the message body through the schema with this instance as writer. The size from
     * getSerializedSize must equal the bytes the schema writes, or readers will misplace every
     * later field.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: WireSchema) {
        val message = value as MessageBase
        val output = target as CodedOutput
        output.writeTag(fieldNumber, 2)
        output.writeUInt32(message.getSerializedSize(schema))
        schema.writeTo(message, this)
    }

    /**
     * Chooses the source by type. Type 9 runs the availability check, blocking the subscribing
     * thread, and emits its Boolean. Type 10 fetches from a config source. Any other type loads
     * the blocked users.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val kind: Int = type
        if (kind == 9) {
            val check: AvailabilityCheck = this.target as AvailabilityCheck
            val available = Single.create(SwitchTask(8, check)).blockingGet() as Boolean
            emitter.onSuccess(AvailabilityResult(available))
        } else if (kind == 10) {
            val clips: ClipsSource = this.target as ClipsSource
            // The flag source is used when it exists and the flag is enabled; otherwise
            // defaultSource is used. If the chosen source is null, the emitter is never signalled.
            val config: ConfigSource? = if (clips.flags?.isEnabled("android-s4p-podcast-api.enable_clips_show_id_exclusion") == true)
                clips.flags else clips.defaultSource
            if (config != null) {
                config.fetch(EmitterCallback(emitter, clips, 1))
            }
        } else {
            val loader: BlockedUsersLoader = this.target as BlockedUsersLoader
            val blockedUsers: Single<GetBlockedUsersResponse> = loader.client.getBlockedUsers(loader.owner)
            val onSuccess = EmitterConsumer(emitter, 2)
            val onError = EmitterConsumer(emitter, 3)
            val disposable: Disposable = (loader.subscriber as RxSubscriber).subscribe(blockedUsers, onSuccess, onError)
            // Disposing the Single disposes the blocked-users subscription through this
            // cancellable.
            emitter.setCancellable(DisposableCancellable(disposable, 1))
        }
    }

    /**
     * Forwards the menu to the callback only when one is set.
     */
    public override fun prepareMenu(m: MenuModel) {
        val callback: MenuStateCallback? = (target as ActionMenuView).u
        callback?.onMenuChanged(m)
    }
    /**
     * Relays every update from the model's stream into the emitter.
     */
    public override fun subscribe(emitter: ObservableEmitter<Any>) {
        val owner: StreamOwner = this.target as StreamOwner
        (owner.source as StreamModel).updates.subscribe(EmitterObserver(emitter, 1))
    }

    /**
     * The target depends on the type, as chosen in initialTarget.
     */
    constructor(type: Int) : this(type, initialTarget(type))

    /**
     * Uses type 11, with the target built by buildRanges from the arc data.
     */
    constructor(arcModes: IntArray, keys: FloatArray, interval: Array<FloatArray>) :
        this(11, buildRanges(arcModes, keys, interval))



    companion object {
        // Shared fallback used by the type 2 target when the descriptor factory cannot be loaded
        // by reflection.
        @JvmField public val defaultBradford: BasicInfoFactory = BasicInfoFactory(1)

        // Example: type 21 starts an empty RequestList with room for 16 entries; a type with no
        // case, such as 3, gets an empty HashSet.
        private fun initialTarget(type: Int): Any? = when (type) {
            2 -> {
                // The descriptor-based factory is optional; fall back to the default one when it is missing.
                var descriptorFactory: InfoFactory = defaultBradford
                try {
                    descriptorFactory = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as InfoFactory
                } catch (e: Exception) {
                }
                // The generated factory comes first, then the descriptor factory or its fallback.
                val factories: Array<InfoFactory> = arrayOf(BasicInfoFactory.generated, descriptorFactory)
                CompositeInfoFactory().also { it.factories = factories }
            }
            14 -> CopyOnWriteArrayList<HandlerListener>()
            21 -> RequestList(0, arrayOfNulls<PendingEntry>(16))
            22 -> SizedBuffer(24)
            29 -> TimedCache(TimeSource.system)
            else -> HashSet<Any>()
        }

        // Builds one row of arc segments per interval between consecutive keys.
        private fun buildRanges(arcModes: IntArray, keys: FloatArray,
                                interval: Array<FloatArray>): Array<Array<ArcSegment?>?> {
            // One row per interval between keys: three keys give two rows, one key gives none, and
            // an empty keys array fails here with a negative size. arcModes needs at least as many
            // entries as rows, and interval one more.
            val ys = arrayOfNulls<Array<ArcSegment?>>(keys.size - 1)
            // lastArcMode remembers the last direction so that mode 3 can flip it: arcModes [3, 3,
            // 1, 3] give modes 2, 1, 1, 2.
            var lastArcMode = 1
            var mode = 1
            for (element in 0..ys.size - 1) {
                // Codes 0, 4 and 5 set modes 3, 4 and 5; a value outside 0 to 5 keeps the previous
                // row's mode.
                when (arcModes[element]) {
                    0 -> mode = 3
                    1 -> { lastArcMode = 1; mode = lastArcMode }
                    2 -> { lastArcMode = 2; mode = lastArcMode }
                    // alternates between the two arc directions
                    3 -> { lastArcMode = if (lastArcMode != 1) 1 else 2; mode = lastArcMode }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val matrix = interval[element]
                val matrix1 = interval[element + 1]
                val f0 = keys[element]
                val f1 = keys[element + 1]
                // Each pair of values becomes one segment running from this key's point to the
                // matching pair in the next key's row. Four values give two segments, from (v0,
                // v1) and (v2, v3).
                val count = matrix.size / 2 + matrix.size % 2
                val ps = arrayOfNulls<ArcSegment>(count)
                var index = 0
                var i1 = 0
                while (i1 < count) {
                    ps[i1] = ArcSegment(mode, f0, f1,
                        matrix[index], matrix[index + 1],
                        matrix1[index], matrix1[index + 1])
                    i1++; index += 2
                }
                ys[element] = ps
            }
            return ys
        }
}
}
