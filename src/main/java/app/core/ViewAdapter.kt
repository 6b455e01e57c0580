/*
 * Packs many unrelated roles into one class: each constructor sets a kind code and fills the
 * untyped slots primary, secondary, tertiary and quaternary with the objects one role needs, and
 * each method casts those slots back to the types it expects, so a method run on an instance built
 * for another role fails at a cast. Roles include a view scale-and-alpha animation driven by
 * prepare then update, a decoder turning palette and bitmap sections into image cues, a dependency
 * sorter, DRM license and provisioning requests, SystemIdInfo queries, Rx upload subscriptions,
 * content-card actions and repository delegation.
 */
package app.core

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.PathInterpolator
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.work.impl.WorkDatabase_Impl
import com.braze.models.cards.Card
import com.spotify.betamax.common.drm.DrmException
import com.spotify.betamax.common.drm.DrmLicenseServerException
import com.spotify.s4p.coverartuploadapi.impl.AwsImageUploadNetworkClient
import com.spotify.s4p.coverartuploadapi.impl.BeginArtworkUploadProcessingResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.zip.Inflater

class ViewAdapter : Decoder, Source, Subscriber, SingleOnSubscribe<Any>, Renderer, Sink, Provider2 {

    /**
     * Set once by a constructor; subscribe branches on it, taking the artwork-processing path for
     * 8 and the image-upload path for any other value.
     */
    val kind: Int
    val primary: Any?
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null
    /**
     * Shared wrapped constants: order reads ZERO_INT, and prepare reads the two 0.6 values as the
     * alpha each view group fades to when the target is leaving.
     */
    companion object {
        val ZERO_INT = DelegatingHandler3(0)
        val TARGET_ALPHA_A = DelegatingHandler3(0.6f)
        val TARGET_ALPHA_B = DelegatingHandler3(0.6f)
    }

    /**
     * Generic constructor: the caller supplies kind and all four slots directly, as subscribe and
     * get expect.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Content-card role used by handleCardAction, which reads the store back from secondary.
     */
    constructor(host: ContentCardHost, store: ContentCardsStore, key: String?) {
        kind = 5
        val callback = CardCallback(18)
        primary = host
        secondary = store
        tertiary = key
        quaternary = callback
    }

    /**
     * Hinge-sensor role. The sensor is looked up only on API 30 or later and only when the service
     * really is a SensorManager; otherwise secondary stays null and quaternary starts as
     * HingeAngleUnavailable instead of HingeAngle(-1.0f).
     */
    constructor(context: Context) {
        kind = 9
        val systemService = context.getSystemService("sensor")
        var sensor: Sensor? = null
        val manager = systemService as? SensorManager
        primary = manager
        if (Build.VERSION.SDK_INT >= 30 && manager != null) {
            // 36: hinge angle sensor
            sensor = manager.getDefaultSensor(36)
        }
        secondary = sensor
        tertiary = HingeSensorListener(this)
        quaternary = if (sensor == null) HingeAngleUnavailable else HingeAngle(-1.0f)
    }

    constructor(name: String?, messageContext: MessageContext, spec: MobileMessageSpec, dispatcher: Dispatcher4) {
        kind = 4
        primary = name
        secondary = messageContext
        tertiary = spec
        // The dispatcher builds quaternary from the same spec that is kept in tertiary.
        quaternary = dispatcher.create(spec)
    }

    constructor(messageContext: MessageContext, specProvider: MessageSpecProvider, callback: MessageCallback) {
        kind = 11
        // The loader receives the provider's current spec once, at construction; the provider
        // itself is kept in tertiary.
        primary = MessageLoader(messageContext, specProvider.current())
        secondary = messageContext
        tertiary = specProvider
        quaternary = callback
    }

    /**
     * Animation role: only primary is set here; the other slots stay null until prepare fills them
     * with interpolations, so update must not run before prepare.
     */
    constructor(target: AnimationTarget) {
        kind = 1
        primary = target
    }

    constructor(message: SettingsMessage, context: AnalyticsContext, store: Store, factory: Factory) {
        kind = 13
        primary = context
        secondary = store
        tertiary = factory
        val items = message.items as Iterable<*>
        // Maps each entry to a key built from the analytics context's two keys for its index; if
        // two entries yield the same key, the later one wins. primary must be assigned above,
        // before this lambda runs, because the lambda reads it back. bind casts the result to
        // LinkedHashMap, which is what associateBy returns.
        quaternary = items.associateBy {
            val entry = it as Entry
            val analytics = primary as AnalyticsContext
            val index = entry.index
            KeyFactory.create(analytics.primaryKeyOf(index), analytics.secondaryKeyOf(index))
        }
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = SystemIdDaoA(database, 2)
        tertiary = WorkDaoB(database, 0)
        quaternary = WorkDaoB(database, 1)
    }

    /**
     * Type 12 prepares the input buffer, the inflate buffer and the frame state for parse, leaving
     * quaternary null for the lazily created Inflater; any other type prepares the pool, graph,
     * result list and visiting set for the dependency sort.
     */
    constructor(type: Int) {
        kind = type
        when (type) {
            12 -> {
                primary = Buffer3()
                secondary = Buffer3()
                tertiary = FrameState()
            }

            else -> {
                primary = ObjectPool(10)
                secondary = Graph(0)
                tertiary = ArrayList<Any?>()
                quaternary = HashSet<Any?>()
            }
        }
    }

    constructor(binding: DelegatingBinding, client: HttpClient, defaultLicenseUrl: String) {
        kind = 15
        primary = binding
        secondary = client
        tertiary = defaultLicenseUrl
        // executeKeyRequest posts to this main-thread handler and uses tertiary as the fallback
        // license URL.
        quaternary = Handler(Looper.getMainLooper())
    }

    /**
     * Wraps the service in a serial executor that execute forwards to, and derives the dispatcher
     * in secondary from that same executor.
     */
    constructor(service: ExecutorService) {
        kind = 18
        tertiary = Handler(Looper.getMainLooper())
        quaternary = MainThreadExecutor(this)
        val executor = SerialExecutor(service)
        primary = executor
        secondary = ExecutorDispatchers.from(executor)
    }

    /**
     * Autofill role. Construction fails with IllegalStateException when no AutofillManager is
     * available, and through ErrorFactory when the view yields no AutofillId; the view is marked
     * important for autofill before the id is read.
     */
    constructor(view: PlaceholderItemBase, listener: AutofillListener) {
        kind = 2
        primary = view
        secondary = listener
        tertiary = view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        val holder = AutofillIds.of(view)
        val autofillId = if (holder != null) holder.value as AutofillId? else null
        if (autofillId == null) {
            throw ErrorFactory.create("Required value was null.")
        }
        quaternary = autofillId
    }

    constructor(session: SystemSession, sessionScope: SessionScope, options: SessionOptions) {
        kind = 10
        primary = session
        secondary = sessionScope
        tertiary = options
        // The action handler is wired back to this instance as owner and shares the given session
        // scope.
        val handler = PushActionHandler().apply {
            owner = this@ViewAdapter
            scope = sessionScope
            presenter = PopupPresenterCore(ProcessingHelper(21))
        }
        quaternary = handler
    }

    /**
     * Repository role: the repository sits in both primary, read by the delegating methods, and
     * secondary, read by commit.
     */
    constructor(repository: Repository2, dispatcher: TaskDispatcher, tasks: ArrayList<Any?>) {
        kind = 3
        secondary = repository
        tertiary = dispatcher
        quaternary = tasks
        primary = repository
    }

    /**
     * Captures start values from the view's current state. Scale runs from view.scaleX to
     * target.targetScale. For each view group only the first view's alpha is sampled: it moves to
     * 0.6 when leaving, otherwise start and end match so the alpha holds. An empty group leaves
     * its slot untouched, which update tolerates because it skips empty groups.
     */
    override fun prepare() {
        val target = primary as AnimationTarget
        val view = target.view as View
        val interpolator: PathInterpolator = KeyedBase.createInterpolator(view.context)
        val isLeaving = target.isLeaving

        secondary = Interpolation(view.scaleX, target.targetScale, interpolator)

        val animatedViews1 = target.primaryViews as ArrayList<View>
        if (!animatedViews1.isEmpty()) {
            val alpha = animatedViews1[0].alpha
            tertiary = Interpolation(alpha, if (isLeaving) TARGET_ALPHA_A.value as Float else alpha, interpolator)
        }

        val animatedViews2 = target.secondaryViews as ArrayList<View>
        if (!animatedViews2.isEmpty()) {
            val alpha2 = animatedViews2[0].alpha
            quaternary = Interpolation(alpha2, if (isLeaving) TARGET_ALPHA_B.value as Float else alpha2, interpolator)
        }
    }

    /**
     * Returns null when the constructor's map has no entry for the key; otherwise asks the factory
     * for that key's payload and pairs it with the entry, context and store.
     */
    override fun bind(key: BindingKey): Binding? {
        val bindData = (quaternary as LinkedHashMap<Any?, Any?>)[key] as Entry? ?: return null
        val payload = (tertiary as Factory).invoke(key) as Payload
        return Binding(primary as AnalyticsContext, bindData, secondary as Store, payload)
    }

    /**
     * Commits the repository first, then wraps the last task of the list in quaternary and appends
     * it to the dispatcher's task list.
     */
    override fun commit() {
        (secondary as Repository2).commit()
        ((tertiary as TaskDispatcher).tasks as ArrayList<Any?>).add(TaskWrapper(ListUtils.last(quaternary as ArrayList<*>) as Task))
    }


    /**
     * Asks the four slot providers in order and combines the reader, writer, cache and clock into
     * a Record, so every slot must hold a Provider2.
     */
    override fun get(): Any {
        val reader = (primary as Provider2).get()
        val writer = (secondary as Provider2).get()
        val cache = (tertiary as Provider2).get()
        val clock = (quaternary as Provider2).get() as Clock
        return Record(reader as Reader2, writer as Writer2, cache as Cache, clock)
    }

    /**
     * Delegates to SampleParser with this instance, the data and the length.
     */
    override fun parseSample(data: ByteArray, offset: Int, length: Int): Sample {
       return SampleParser.parse(this, data, length)
    }

    /**
     * Requires prepare to have run. Both scale axes take the same value from the scale
     * interpolation, so the view scales uniformly, and every view in a group receives that group's
     * single interpolated alpha; for example, leaving from alpha 1.0, fraction 0.5 yields a value
     * between 1.0 and 0.6 set by the interpolator.
     */
    override fun update(fraction: Float) {
        val target = primary as AnimationTarget

        val scale = (secondary as Interpolation).valueAt(fraction)
        val view = target.view as View
        view.scaleX = scale
        view.scaleY = (secondary as Interpolation).valueAt(fraction)

        val animatedViews1 = target.primaryViews as ArrayList<View>
        if (!animatedViews1.isEmpty()) {
            animatedViews1.forEach { it.alpha = (tertiary as Interpolation).valueAt(fraction) }
        }

        val animatedViews2 = target.secondaryViews as ArrayList<View>
        if (!animatedViews2.isEmpty()) {
            animatedViews2.forEach { it.alpha = (quaternary as Interpolation).valueAt(fraction) }
        }
    }

    /**
     * Depth-first topological sort: a node is appended to list only after every node the graph
     * returns for it, so dependencies precede dependents, while set holds the nodes on the current
     * path. With edges a to b and b to c, visit(a) yields c, b, a; with a to b and b to a,
     * reaching a again while it is still in set throws. A node with no graph entry is a leaf.
     */
    fun visit(node: Any?, list: ArrayList<Any?>, set: HashSet<Any?>) {
        // Already placed nodes are skipped, so a shared dependency appears once.
        if (list.contains(node)) {
            return
        }
        if (!set.contains(node)) {
            set.add(node)
            ((secondary as Graph).get(node) as ArrayList<*>?)?.forEach { visit(it, list, set) }
            set.remove(node)
            list.add(node)
            return
        }
        throw RuntimeException("This graph contains cyclic dependencies")
    }

    /**
     * The callback is posted to the main thread before any check, so it is queued even when the
     * request then fails. Only the one supported scheme UUID is accepted.
     */
    @Throws(MediaDrmCallbackException::class)
    fun executeKeyRequest(uuid: UUID, request: LicenseRequest): ByteArray {
        (quaternary as Handler).post(
            DrmCallbackRunnable(
                18,
                this
            )
        )

        if (uuid != ModelInit.SUPPORTED_SCHEME_UUID) {
            throw ErrorMapper.wrap(
                DrmException(
                    "Unsupported DRM scheme",
                    ErrorCode.ERROR_DRM_UNSUPPORTED_SCHEME, null
                )
            )
        }

        val defaultUrl = tertiary as String
        val requestUrl = request.licenseServerUrl
        // A non-empty URL from the request takes precedence over the default, and only when both
        // are empty does the request fail; a null request URL with a non-empty default uses the
        // default.
        if (defaultUrl.isEmpty() && (requestUrl == null || requestUrl.isEmpty())) {
            throw ErrorMapper.wrap(
                DrmException(
                    "No license server",
                    ErrorCode.ERROR_DRM_NO_LICENSE_SERVER, null
                )
            )
        }

        val licenseServer = if (requestUrl != null && requestUrl.isNotEmpty()) requestUrl else defaultUrl

        val builder = HttpRequestBuilder()
        builder.url(licenseServer)
        builder.method(
            "POST",
            HttpBodyFactory.create(HttpBody.Companion, request.data, ErrorMapper.KEY_REQUEST_MEDIA_TYPE, 0, 6)
        )
        val httpRequest = builder.build()
        val response = try {
            (secondary as HttpClient).newCall(httpRequest).execute()
        } catch (e: IOException) {
            throw ErrorMapper.wrap(e)
        }
        // Any status other than 200 is reported as a license server error carrying the code and
        // message; transport and body-read failures are wrapped through ErrorMapper.
        val code = response.code
        try {
            if (code != 200) {
                throw ErrorMapper.wrap(DrmLicenseServerException("HTTP status: $code, ${response.message}"))
            }
            return response.body.bytes()
        } catch (e: IOException) {
            throw ErrorMapper.wrap(e)
        }
    }

    fun execute(runnable: Runnable) {
        (primary as SerialExecutor).execute(runnable)
    }

    /**
     * Provisioning for the supported scheme only: the request data is decoded as UTF-8 and
     * appended to the default URL as the signedRequest query parameter, and an empty POST is sent.
     * The response body is returned without a status check.
     */
    @Throws(MediaDrmCallbackException::class)
    fun executeProvisionRequest(uuid: UUID, request: ProvisionRequest): ByteArray {
        if (ModelInit.SUPPORTED_SCHEME_UUID == uuid) {
            val url = request.defaultUrl
            val charset: Charset = StandardCharsets.UTF_8
            // Uses '&' when the URL already contains '?', otherwise '?' starts the query.
            val signedProvRequest = url + (if (url.contains("?", false)) "&" else "?") + "signedRequest=" + String(request.data, charset)
            val builder = HttpRequestBuilder()
            builder.url(signedProvRequest)
            builder.method(
                "POST",
                HttpBodyFactory.create(HttpBody.Companion, ByteArray(0), ErrorMapper.PROVISION_MEDIA_TYPE, 0, 6)
            )
            val httpRequest = builder.build()

            try {
                return (secondary as HttpClient).newCall(httpRequest).execute().body.bytes()
            } catch (e: IOException) {
                throw ErrorMapper.wrap(e)
            }
        }

        throw ErrorMapper.wrap(
            DrmException(
                "Unsupported DRM scheme",
                ErrorCode.ERROR_DRM_UNSUPPORTED_SCHEME, null
            )
        )
    }

    /**
     * Looks up the row for one work spec id and generation; only the first row is read, and null
     * means no match. The cursor and statement are released in finally even when reading throws.
     */
    fun getSystemIdInfo(id: WorkSpec): SystemIdInfo? {
        val statement = Statement.obtain(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        statement.bindString(1, id.workSpecId)
        statement.bindLong(2, id.generation.toLong())
        val database = primary as WorkDatabase_Impl
        database.b()
        val cursor: Cursor = QueryUtil.query(database, statement, false)
        try {
            // Column indexes are resolved by name, so this throws if the result lacks any of the
            // three columns.
            val workSpecIdColumn = CursorUtil.columnIndexOrThrow(cursor, "work_spec_id")
            val generationColumn = CursorUtil.columnIndexOrThrow(cursor, "generation")
            val systemIdColumn = CursorUtil.columnIndexOrThrow(cursor, "system_id")
            return if (cursor.moveToFirst()) SystemIdInfo(
                cursor.getString(workSpecIdColumn),
                cursor.getInt(generationColumn),
                cursor.getInt(systemIdColumn)
            ) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun order(): Int {
        return ZERO_INT.value as Int
    }

    /**
     * c runs before the insert and v only after the insert returns; h runs in finally on both
     * paths, so a failing insert skips v but not h.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        val database = primary as WorkDatabase_Impl
        database.b()
        database.c()
        try {
            (secondary as SystemIdDaoA).insert(info)
            database.v()
        } finally {
            database.h()
        }

    }

    override fun replacementBehavior(): Int {
        return 2
    }

    override fun find(key: Key2): Value {
        return (primary as Repository2).find(key)
    }

    override fun put(key: Key2, value: Any?) {
        (primary as Repository2).put(key, value)
    }

    /**
     * True when this instance's scope equals the argument or, recursively, when the ViewAdapter in
     * primary contains it; a null primary ends the chain with false.
     */
    fun contains(scope: Scope): Boolean {
        return secondary as Scope? == scope || (primary as ViewAdapter?)?.contains(scope) ?: false
    }

    override fun link(key: Key2, bindingKey: BindingKey, other: Key2) {
        (primary as Repository2).link(key, bindingKey, other)
    }

    override fun reset() {}

    /**
     * Decodes one payload into a CueGroup holding at most one cue per section of type 128. Each
     * section is read as a type byte and a two-byte length; frame state is cleared at the start
     * and after every type 128 section, so none carries over between calls.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: OutputOptions, output: ResultListener) {
        val buffer = primary as Buffer3
        // The buffer limit is offset plus length, and reading starts at offset.
        buffer.load(data, offset + length)
        buffer.seek(offset)

        // The Inflater is created on first use and kept in quaternary for later calls.
        if (quaternary as Inflater? == null) {
            quaternary = Inflater()
        }
        val inflater = quaternary as Inflater

        // zlib-compressed input starts with 0x78
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position].toInt() and 0xff) == 120) {
            val inflated = secondary as Buffer3
            // When inflation succeeds the input buffer is reloaded with the inflated bytes;
            // otherwise the original bytes are parsed.
            if (CodecUtil.maybeInflate(buffer, inflated, inflater)) {
                buffer.load(inflated.data, inflated.limit)
            }
        }

        // Reset frame state so nothing from a previous payload is reused.
        val frame = tertiary as FrameState
        frame.planeWidth = 0
        frame.planeHeight = 0
        frame.bitmapX = 0
        frame.bitmapY = 0
        frame.bitmapWidth = 0
        frame.bitmapHeight = 0
        val bitmapData = frame.bitmapData
        bitmapData.reset(0)
        frame.colorsSet = false

        val result = ArrayList<Any?>()
        // Three bytes are the minimum for a section header.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSection = buffer.position + sectionLength
            var cue: Cue? = null

            // A section claiming more bytes than remain makes the parser jump to the end, which
            // ends the loop without a cue.
            if (nextSection > limit) {
                buffer.seek(limit)
            } else {
                val colors = frame.colors
                if (sectionType != 128) {
                    when (sectionType) {
                        // palette entries: id, Y, Cr, Cb, alpha
                        20 -> if (sectionLength % 5 == 2) {
                            // After the 2 skipped bytes the length must be a whole number of
                            // 5-byte entries, so length 12 gives 2 entries. The palette is cleared
                            // first, so ids not listed map to 0.
                            buffer.skipBytes(2)
                            Arrays.fill(colors, 0)
                            val entryCount = sectionLength / 5
                            for (entryIndex in 0 until entryCount) {
                                val id = buffer.readUnsignedByte()
                                val y = buffer.readUnsignedByte()
                                val cr = buffer.readUnsignedByte()
                                val cb = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                // Converts Y, Cr, Cb to ARGB with BT.601 coefficients, clamping
                                // each channel to 0..255. For Y, Cr and Cb all 128 both chroma
                                // terms are 0, so red, green and blue are all 128, with alpha in
                                // the top byte.
                                val luma = y.toDouble()
                                val chromaRed = (cr - 128).toDouble()
                                val chromaBlue = (cb - 128).toDouble()
                                val alphaRedGreen = (alpha shl 24) or
                                    (CodecUtil.clamp((1.402 * chromaRed + luma).toInt(), 0, 255) shl 16) or
                                    (CodecUtil.clamp((luma - 0.34414 * chromaBlue - chromaRed * 0.71414).toInt(), 0, 255) shl 8)
                                colors[id] = CodecUtil.clamp((chromaBlue * 1.772 + luma).toInt(), 0, 255) or alphaRedGreen
                            }
                            frame.colorsSet = true
                        }

                        // bitmap data; the first fragment also carries the total size and dimensions
                        21 -> if (sectionLength >= 4) run bitmap@{
                            buffer.skipBytes(3)
                            // The flag is the top bit of the fourth header byte.
                            val isFirstFragment = (buffer.readUnsignedByte() and 0x80) != 0
                            var remaining = sectionLength - 4
                            if (isFirstFragment) {
                                // A first fragment needs 7 more bytes: 3 for the total length and
                                // 4 for width and height.
                                if (remaining < 7) {
                                    return@bitmap
                                }
                                val totalLength = buffer.readUnsignedInt24()
                                if (totalLength < 4) {
                                    return@bitmap
                                }
                                frame.bitmapWidth = buffer.readUnsignedShort()
                                frame.bitmapHeight = buffer.readUnsignedShort()
                                // The declared total includes the 4 dimension bytes, so the pixel
                                // buffer gets totalLength minus 4; remaining drops all 11 header
                                // bytes, so a 111-byte section carries 100 pixel bytes.
                                bitmapData.reset(totalLength - 4)
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.position
                            val bitmapLimit = bitmapData.limit
                            // Bytes beyond the declared total are not copied, and each later
                            // fragment continues at the pixel buffer's current position.
                            if (position < bitmapLimit && remaining > 0) {
                                val bytesToRead = Math.min(remaining, bitmapLimit - position)
                                buffer.readBytes(bitmapData.data, position, bytesToRead)
                                bitmapData.seek(position + bytesToRead)
                            }
                        }

                        // Reads the plane size, skips 11 bytes, then reads the bitmap position
                        // within the plane.
                        22 -> if (sectionLength >= 19) {
                            frame.planeWidth = buffer.readUnsignedShort()
                            frame.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            frame.bitmapX = buffer.readUnsignedShort()
                            frame.bitmapY = buffer.readUnsignedShort()
                        }
                    }
                } else {
                    // A cue is built only when plane and bitmap sizes are known, the pixel data is
                    // complete and a palette has been set.
                    if (frame.planeWidth != 0 && frame.planeHeight != 0 && frame.bitmapWidth != 0 && frame.bitmapHeight != 0) {
                        val bitmapLimit = bitmapData.limit
                        if (bitmapLimit != 0 && bitmapData.position == bitmapLimit && frame.colorsSet) {
                            bitmapData.seek(0)
                            val numPixels = frame.bitmapWidth * frame.bitmapHeight
                            val bitmapPixels = IntArray(numPixels)
                            var bitmapPixelIndex = 0

                            // run-length encoded color indices
                            while (bitmapPixelIndex < numPixels) {
                                val colorIndex = bitmapData.readUnsignedByte()
                                // A non-zero byte is one pixel of that palette index.
                                if (colorIndex != 0) {
                                    bitmapPixels[bitmapPixelIndex] = colors[colorIndex]
                                    bitmapPixelIndex++
                                    continue
                                }
                                // After a zero byte, a zero flags byte adds no pixels. Bit 0x40
                                // selects a 14-bit length from the low 6 bits and the next byte,
                                // and bit 0x80 means an explicit color index follows, else palette
                                // entry 0 is used; for example 00 83 07 fills 3 pixels with color
                                // 7.
                                val runFlags = bitmapData.readUnsignedByte()
                                if (runFlags != 0) {
                                    val runLength =
                                        if ((runFlags and 0x40) == 0) runFlags and 0x3f else ((runFlags and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                    val color =
                                        if ((runFlags and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                                    val runEnd = runLength + bitmapPixelIndex
                                    Arrays.fill(
                                        bitmapPixels,
                                        bitmapPixelIndex,
                                        runEnd,
                                        color
                                    )
                                    bitmapPixelIndex = runEnd
                                }
                            }
                            val createBitmap = Bitmap.createBitmap(
                                bitmapPixels,
                                frame.bitmapWidth,
                                frame.bitmapHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            val bitmapX = frame.bitmapX.toFloat()
                            val planeWidth = frame.planeWidth.toFloat()
                            val bitmapY = frame.bitmapY.toFloat()
                            val planeHeight = frame.planeHeight.toFloat()
                            // Position and size are fractions of the plane: a bitmap 960 wide at x
                            // 480 in a 1920-wide plane gives horizontal position 0.25 and width
                            // 0.5.
                            val widthFraction = frame.bitmapWidth / planeWidth
                            val heightFraction = frame.bitmapHeight / planeHeight
                            cue = Cue(
                                null,
                                null,
                                null,
                                createBitmap,
                                bitmapY / planeHeight,
                                0,
                                0,
                                bitmapX / planeWidth,
                                0,
                                Int.MIN_VALUE,
                                -3.4028235E38f,
                                widthFraction,
                                heightFraction,
                                false,
                                -16777216,
                                Int.MIN_VALUE,
                                0.0f,
                                0
                            )
                        }
                    }

                    // Cleared whether or not a cue was built.
                    frame.planeWidth = 0
                    frame.planeHeight = 0
                    frame.bitmapX = 0
                    frame.bitmapY = 0
                    frame.bitmapWidth = 0
                    frame.bitmapHeight = 0
                    bitmapData.reset(0)
                    frame.colorsSet = false
                }
                // Jumps to the declared end, skipping any unread bytes of the section.
                buffer.seek(nextSection)
            }
            if (cue != null) {
                result.add(cue)
            }
        }

        output.accept(CueGroup(-9223372036854775807L, -9223372036854775807L, result))
    }

    /**
     * Kind 8 starts cover art processing through the uploader's API; every other kind uploads the
     * body to the given target through an AWS upload client. In both cases the Rx subscription
     * goes through the runner, and cancelling the emitter disposes it.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {

            8 -> {
                val uploader = primary as ArtworkUploader
                val runner = uploader.runner
                val imageKey = tertiary as String?
                val resolvedImageKey = imageKey ?: ""
                val session = quaternary as String
                val target = secondary as String
                val single: Single<BeginArtworkUploadProcessingResponse> =
                    uploader.coverArtApi.updateCoverArt(target, resolvedImageKey, session)
                val onSuccess = EmitterConsumer2(emitter, 16)
                val onError = EmitterConsumer2(emitter, 17)
                val disposable: Disposable = (runner as BackgroundSubscriber).subscribe(single, onSuccess, onError)
                emitter.setCancellable(DisposableCancellable(disposable, 17))
            }

            else -> {
                val uploader = primary as CoverArtUploader
                val client = ServiceFactory.create(uploader.runner, AwsImageUploadNetworkClient::class.java) as AwsImageUploadNetworkClient
                val body = quaternary as HttpBody
                val single: Single<Unit> = client.uploadImage(secondary as String, tertiary as String, body)
                val onSuccess = EmitterConsumer2(emitter, 28)
                val onError = EmitterConsumer2(emitter, 29)
                val disposable2: Disposable = (uploader.runner as BackgroundSubscriber).subscribe(single, onSuccess, onError)
                emitter.setCancellable(Executable2(disposable2, 5))
            }
        }

    }

    /**
     * Unless skipLogging is set, the card with the matching id is logged as clicked and as viewed,
     * and an unknown id logs nothing; with skipLogging a ContentCardsTask is launched on the
     * store's scope instead. A content-card refresh is requested in both cases, and flagged
     * chooses which wrapper the action is returned in.
     */
    suspend fun handleCardAction(cardId: String, action: String, skipLogging: Boolean, flagged: Boolean): Any {
        val store = secondary as ContentCardsStore
        if (!skipLogging) {
            val clickedCard = (store.cards.value as Iterable<*>).firstOrNull { (it as Card).id == cardId } as Card?
            clickedCard?.logClick()
            val viewedCard = (store.cards.value as Iterable<*>).firstOrNull { (it as Card).id == cardId } as Card?
            viewedCard?.logImpression()
        } else {
            Coroutines.launch(store.scope, null, 0, ContentCardsTask(store, null), 3)
        }
        store.braze.requestContentCardsRefresh(true)
        return if (flagged) FlaggedCardAction(action) else PlainCardAction(action)
    }

    /**
     * Delegates to the repository held in primary, as find, put, link and attach also do.
     */
    override fun child(bindingKey: BindingKey, key: Key2): Subscriber {
        return (primary as Repository2).child(bindingKey, key)
    }

    override fun attach(key: Key2, event: BindingEvent) {
        (primary as Repository2).attach(key, event)
    }
}
