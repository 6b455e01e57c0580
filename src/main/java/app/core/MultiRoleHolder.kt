/*
 * Holds three untyped slots and an integer kind, and each constructor fills the slots for one
 * role: a subtitle cue timeline, a task completion listener, Rx subscription sources, coroutine
 * effects for settings and episode details, a UI node applier, a per-thread value holder, a model
 * store lookup, a styled-attribute reader, a lifecycle dispatcher or a change tracker. Each method
 * casts the slots to the types its own role expects, so it works only on an instance built by the
 * matching constructor. Some roles reassign second or third as mutable state, such as the
 * applier's current node, the main thread's value and the pending dispatch task.
 */
package app.core

import androidx.appcompat.widget.AppCompatDrawableManager

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.spotify.s4p.coverartuploadapi.impl.GetThumbnailResponseStatus
import com.spotify.s4p.episodesrepository.model.CoverArt
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsResponse
import com.spotify.s4p.settingsrepository.model.GetSettingsResponse
import com.spotify.s4p.settingsrepository.model.UpdateSettingResponse
import com.spotify.s4p.showmanagementrepository.ShowManagementRetrofitApi
import com.spotify.s4p.showmanagementrepository.model.UpdateShowMetadataRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// kind selects which of the merged roles this instance plays
class MultiRoleHolder(
  @JvmField val first: Any?,
  @JvmField var second: Any?,
  @JvmField var third: Any?,
  @JvmField val kind: Int,
) : SingleOnSubscribe<Any?>, CueTimeline, ObservableOnSubscribe<Any?>, CompletionListener, Sample,
  Provider2, NodeApplier {

  /**
   * Lifecycle-dispatch role: first is the lifecycle wrapper, second the handler that postOnFrame
   * posts to, and third starts empty and later holds the last posted task.
   */
  constructor(source: LifecycleSource) : this(ServiceLifecycle(source, true), Handler(), null, 0)

  /**
   * Slots hold the component, its client value cast to ShowMetadataClient, and its config, with
   * kind 5.
   */
  constructor(component: ShowComponent) : this(
    component,
    component.client.value as ShowMetadataClient,
    component.config,
    5,
  )

  /**
   * Per-thread value role: first holds the thread map reference starting at ThreadValueMaps.EMPTY,
   * second is the lock object for setValue, and third is the main thread's value. When i is 17,
   * all three slots are instead separate WeakHashMaps.
   */
  constructor(i: Int, tag: Byte) : this(
    if (i == 17) WeakHashMap<Any?, Any?>() else AtomicReference<Any?>(ThreadValueMaps.EMPTY),
    if (i == 17) WeakHashMap<Any?, Any?>() else Any(),
    if (i == 17) WeakHashMap<Any?, Any?>() else null,
    i,
  )

  /**
   * Presenter role: first is the target that getTarget returns, and second and third are passed to
   * each presenter that createPresenter builds.
   */
  constructor(params: PresenterParams, dependencies: PresenterDependencies) : this(
    DefaultPresenterTarget(),
    params,
    dependencies,
    6,
  )

  /**
   * Cue timeline role: first is an unmodifiable copy of the entries, second gets two times per
   * entry, and third a sorted copy of all those times.
   */
  constructor(entries: ArrayList<*>) : this(
    Collections.unmodifiableList(ArrayList(entries)),
    LongArray(entries.size * 2),
    null,
    22,
  ) {
    // Start and end time of each entry, side by side
    for (i in 0 until entries.size) {
      val entry = entries[i] as CueEntry
      // Entry i takes slots 2i and 2i+1, so entry 1 with times 500 and 900 fills indexes 2 and 3.
      val index = i * 2
      val bounds = second as LongArray
      bounds[index] = entry.startTime
      bounds[index + 1] = entry.endTime
    }
    val times = second as LongArray
    // The sorted copy merges all starts and ends, so entries (0, 10) and (5, 8) give 0, 5, 8, 10
    // in third. findIndex, getLong and size work on that copy, while second keeps the per-entry
    // pairs for getCues.
    val sorted = Arrays.copyOf(times, times.size)
    third = sorted
    Arrays.sort(sorted)
  }

  /**
   * Attribute reader role built by obtain: first is the context, second the styled attributes, and
   * third a TypedValue that getFontAttr creates on first use.
   */
  constructor(context: Context, attributes: TypedArray) : this(context, attributes, null, 14)

  /**
   * Slots hold the context, the location manager and a fresh LocationState(3), with kind 15.
   */
  constructor(context: Context, locationManager: LocationManager) : this(
    context,
    locationManager,
    LocationState(3),
    15,
  )

  /**
   * The callback cast fails unless the callback is also a ResultHandler.
   */
  constructor(source: DataSource, mapper: DataMapper, callback: ResultCallback) : this(
    source,
    mapper,
    callback as ResultHandler,
    9,
  )

  /**
   * Change tracking role: third snapshots the value at construction so hasChanged can compare
   * against it, and second links to an optional parent tracker.
   */
  constructor(value: ObservedValue, parent: MultiRoleHolder?) : this(value, parent, value.value, 16)

  /**
   * Applier role: first is the root node, second the stack of saved nodes, and third the current
   * node that push, pop and the insert, move and remove calls act on.
   */
  constructor(node: UiNode) : this(node, ArrayList<Any?>(), node, 18)

  /**
   * Only a capacity other than 1 gets a SizedBuffer in first; capacity 1 leaves first null.
   */
  constructor(capacity: Int) : this(if (capacity != 1) SizedBuffer(capacity) else null, null, null, 12)

  /**
   * Runs a ceiling search over the sorted times and returns -1 when the result lands past the end
   * of the array.
   */
  override fun findIndex(timeUs: Long): Int {
    val times = third as LongArray
    val index = ArrayUtils.binarySearchCeil(times, timeUs, false)
    if (index < times.size) {
      return index
    }
    return -1
  }

  override fun getLong(i: Int): Long {
    // Reads the sorted merged times in third, not the per-entry pairs in second.
    CommonUtils.checkArgument(i >= 0)
    val times = third as LongArray
    CommonUtils.checkArgument(i < times.size)
    return times[i]
  }

  /**
   * A cue is active when start <= timeUs < end, so an entry spanning 1000 to 2000 shows at 1000
   * and 1999 but not at 2000. Positioned cues are returned in entry order, ahead of the renumbered
   * ones.
   */
  override fun getCues(timeUs: Long): List<Any?> {
    val cues = ArrayList<Any?>()
    val unpositioned = ArrayList<CueEntry>()
    var i = 0
    while (true) {
      val entries = first as List<*>
      if (i >= entries.size) {
        break
      }
      val start = i * 2
      val times = second as LongArray
      if (times[start] <= timeUs && timeUs < times[start + 1]) {
        val entry = entries[i] as CueEntry
        val cue = entry.cue
        // Entries whose cue line equals this float are held back and renumbered below instead of
        // being added directly.
        if (cue.line == -3.4028235E38f) {
          unpositioned.add(entry)
        } else {
          cues.add(cue)
        }
      }
      i++
    }
    // Sorting first makes the assigned line numbers follow CueEntryOrder rather than entry order.
    Collections.sort(unpositioned, CueEntryOrder.COMPARATOR)
    // Cues without a line position get consecutive line numbers counted from the end
    for (j in 0 until unpositioned.size) {
      val builder = unpositioned[j].cue.toBuilder()
      // The first sorted entry gets line -1, the second -2 and so on, each with lineType 1.
      builder.line = (-1 - j).toFloat()
      builder.lineType = 1
      cues.add(builder.build())
    }
    return cues
  }

  override fun size(): Int {
    return (third as LongArray).size
  }

  /**
   * Removes the key from the registry's pending map under that map's lock, then cancels the
   * scheduled future without interrupting it if it is already running.
   */
  override fun onComplete(task: CompletedTask) {
    val registry = first as TaskRegistry
    val key = second as String
    val future: Future<*> = third as ScheduledFuture<*>
    synchronized(registry.pending) {
      registry.pending.remove(key)
    }
    future.cancel(false)
  }

  /**
   * Ignores the bundle and builds each presenter from the params and dependencies stored by the
   * presenter constructor.
   */
  override fun createPresenter(host: PresenterHost, bundle: Bundle?): Presenter {
    val dependencies = third as PresenterDependencies
    val params = second as PresenterParams
    return DefaultPresenter(host, params, dependencies)
  }

  override fun moveChild(i: Int, i2: Int, i3: Int) {
    (third as UiNode).move(i, i2, i3)
  }

  /**
   * Passes both arguments to removeAt on the current node.
   */
  override fun updateRange(i: Int, i2: Int) {
    (third as UiNode).removeAt(i, i2)
  }

  /**
   * Subscribes to the stored source and forwards its items, errors and completion to the emitter,
   * then records an ActiveSubscription in the manager's list while holding the manager's lock. The
   * cancellable is set last and hands the key, subscription, manager and disposable to
   * SubscriptionCanceller when the emitter is disposed.
   */
  override fun subscribe(emitter: ObservableEmitter<Any?>) {
    val manager = first as EventSubscriptionManager
    val key = second as String
    val source = third as Observable<Any?>
    val disposable: Disposable = source.subscribe(
      EmitterForwarder(emitter, 2),
      EmitterForwarder(emitter, 3),
      CompletionForwarder(5, emitter),
    )
    val info = SubscriptionInfo(key, SubscriptionStatus.STARTED)
    val subscription = ActiveSubscription(emitter, disposable, info, key)
    synchronized(manager) {
      manager.subscriptions.add(subscription)
      manager.subscriptions.size
    }
    emitter.setCancellable(SubscriptionCanceller(key, subscription, manager, disposable))
  }

  /**
   * Kind 4 sends the metadata update for the id in second. Any other kind, including kind 5, polls
   * thumbnail upload status through the client's runner.
   */
  override fun subscribe(emitter: SingleEmitter<Any?>) {
    when (kind) {
      4 -> {
        val client = first as ShowMetadataClient
        val api: ShowManagementRetrofitApi = client.api
        val request = third as UpdateShowMetadataRequest
        val disposable: Disposable =
          ShowMetadataClient.subscribeWith(client, api.updateShowMetadata(second as String, request), emitter)
        // Disposing the emitter disposes the update request's subscription.
        emitter.setCancellable(DisposeAction(disposable, 28))
      }
      else -> {
        val client = first as ThumbnailStatusClient
        val runner = client.runner
        // A missing upload id is sent as an empty string rather than null.
        val uploadId = third as String?
        val id = uploadId ?: ""
        val key = second as String
        val single: Single<GetThumbnailResponseStatus> = client.api.thumbnailUploadStatus(key, id)
        val onSuccess = SuccessForwarder(5, emitter, client)
        val onError = ErrorForwarder(emitter, 0)
        val disposable: Disposable = (runner as DefaultRequestRunner).execute(single, onSuccess, onError)
        emitter.setCancellable(DisposeCancellable(disposable, 3))
      }
    }
  }

  /**
   * Returns LoadedEpisodeInfo for a successful lookup, and EmptyEpisodeInfo.instance for a
   * non-success result or for any exception other than cancellation.
   */
  suspend fun runSuspendEffect(s: String): Any {
    val empty = EmptyEpisodeInfo.instance
    try {
      val client = first as EpisodeDetailsClient
      val result = client.getEpisodeDetails(s)
      if (result is ApiSuccess<*>) {
        val details = result.value as EpisodeDetailsResponse
        val title = details.episode.title
        val name = details.show.name
        var imageUrl = details.episode.imageUrl
        // An episode with an empty image URL falls back to the show's cover art URL, or to an
        // empty string when the show has none.
        if (imageUrl.length == 0) {
          val coverArt: CoverArt? = details.show.coverArt
          val url = coverArt?.url
          imageUrl = url ?: ""
        }
        return LoadedEpisodeInfo(title, name, imageUrl)
      }
      return empty
    } catch (e: CancellationException) {
      throw e
    } catch (e2: Exception) {
      ErrorLogger.instance.log("runSuspendEffectCatching", e2)
      return empty
    }
  }

  /**
   * Runs the preference lookup for str on WorkDispatcher.dispatcher, suspends until it finishes
   * and wraps the Boolean.
   */
  suspend fun queryBoolean(str: String): BooleanResult {
    val store = third as PreferenceStore
    val value = withContext(
      WorkDispatcher.dispatcher,
      PreferenceLookup(store, str, null) as suspend CoroutineScope.() -> Boolean,
    )
    return BooleanResult(value)
  }

  /**
   * The returned code follows the setting the server reports, not the one requested. A successful
   * response with OFF gives 2, one with ON gives 1, and a failed or unsuccessful response gives 0
   * with false, so requesting ON and getting OFF back yields 2.
   */
  suspend fun updateChaptersSetting(z: Boolean): ChaptersSettingUpdate {
    val setting = if (z) {
      ChaptersSetting.ML_CHAPTERS_SETTING_ON
    } else {
      ChaptersSetting.ML_CHAPTERS_SETTING_OFF
    }
    val client = (third as ChaptersSettingsHandler).settingsClient.value as SettingsClient
    val result = client.updateSetting(setting)
    if (result is ApiSuccess<*>) {
      val response = result.value as UpdateSettingResponse
      if (response.success && response.setting == ChaptersSetting.ML_CHAPTERS_SETTING_OFF) {
        return ChaptersSettingUpdate(2, true)
      }
    }

    if (result is ApiSuccess<*>) {
      val response = result.value as UpdateSettingResponse
      if (response.success && response.setting == ChaptersSetting.ML_CHAPTERS_SETTING_ON) {
        return ChaptersSettingUpdate(1, true)
      }
    }

    return ChaptersSettingUpdate(0, false)
  }

  /**
   * Without the chapters feature or CREATE permission, the settings are never fetched and the
   * result is 3, the same code as an unknown setting.
   */
  suspend fun resolveChaptersState(): ChaptersSettingResult {
    val handler = third as ChaptersSettingsHandler
    if (!(handler.config.chaptersFeature as FeatureToggle).isEnabled() ||
      !handler.permissions.allowedActions().contains(CrudAction.CREATE)
    ) {
      return ChaptersSettingResult(3)
    }
    val client = handler.settingsClient.value as SettingsClient
    val result = client.getSettings()
    // A non-success result leaves response null, which falls through to the else branch.
    val success = result as? ApiSuccess<*>
    val response = success?.value as GetSettingsResponse?
    val setting = response?.mlChaptersSetting
    // A missing or unrecognized setting maps to 3
    val state = when (setting) {
      ChaptersSetting.ML_CHAPTERS_SETTING_ON -> 1
      ChaptersSetting.ML_CHAPTERS_SETTING_OFF -> 2
      else -> 3
    }
    return ChaptersSettingResult(state)
  }

  /**
   * Calls block with the third slot as the first argument and o as the second.
   */
  override fun invokeWith(o: Any?, block: (Any?, Any?) -> Any?) {
    block.invoke(third, o)
  }

  /**
   * Each slot must be a Provider2. The three states are built in slot order and combined, and the
   * casts require base, view and load states in that order.
   */
  override fun createState(): Any {
    val base = (first as Provider2).createState()
    val view = (second as Provider2).createState()
    val load = (third as Provider2).createState() as LoadState
    return CombinedState(base as BaseState, view as ViewState, load)
  }

  /**
   * Prepares an attached node for reuse. It reattaches or refreshes the view holder, clears the
   * deactivated flag, resets and detaches the modifier chain unless skipReuseReset is set, and
   * gives the node a new semantics id. It then reattaches the chain and updates content capture
   * and rect tracking. A detached node is reported as an illegal state first.
   */
  override fun onReuse() {
    val node = third as UiNode
    if (!node.isAttachedToOwner()) {
      RuntimeErrors.illegalState("onReuse is only expected on attached node")
    }
    val holder = node.viewHolder
    if (holder != null) {
      val view: View = holder.view
      // A holder whose view was taken out gets it added back; otherwise only its refresh action
      // runs.
      if (view.parent != holder) {
        holder.addView(view)
      } else {
        holder.refreshAction.invoke()
      }
    }

    val observer = node.reuseObserver
    observer?.update(false)
    node.deactivated = false

    val skipReset: Boolean = node.skipReuseReset
    val chain = node.nodes

    // The skip flag works once: it suppresses one reset and is cleared, so the next reuse does
    // reset.
    if (skipReset) {
      node.skipReuseReset = false
    } else {
      // Walk from the tail towards the head three times: reset, run detach, mark detached
      var current: ModifierNode? = chain.tail as TailNode?
      while (current != null) {
        // Each pass touches only attached nodes. All resets finish before any detach lifecycle
        // runs, and all of those finish before any node is marked detached.
        if (current.isAttached) {
          current.reset()
        }
        current = current.parent
      }

      val tail: ModifierNode? = chain.tail as TailNode?
      current = tail
      while (current != null) {
        if (current.isAttached) {
          current.runDetachLifecycle()
        }
        current = current.parent
      }

      current = tail
      while (current != null) {
        if (current.isAttached) {
          current.markAsDetached()
        }
        current = current.parent
      }
    }

    val previousId = node.semanticsId
    // addAndGet(1) yields the next counter value. The owner's map is then rekeyed from the old id
    // to the new one, so lookups by the old id no longer find this node.
    node.semanticsId = SemanticsIdGenerator.counter.addAndGet(1)
    val owner = node.owner
    if (owner != null) {
      owner.layoutNodes.remove(previousId)
      owner.layoutNodes.put(node.semanticsId, node)
    }

    // Every node is marked attached, from head to child, before the chain's attach lifecycle runs.
    var headNode: ModifierNode? = chain.head as ModifierNode?
    while (headNode != null) {
      headNode.markAsAttached()
      headNode = headNode.child
    }

    chain.runAttachLifecycle()
    if (chain.hasKind(8)) {
      node.invalidateSemantics()
    }

    UiNode.resetLayoutState(node)
    val currentOwner = node.owner
    if (currentOwner != null) {
      if (ComposeHostView.isCaptureEnabled()) {
        val manager = currentOwner.captureManager
        if (manager != null) {
          val trackedIds = manager.trackedIds
          // Capture state moves with the id. The old id is reported gone if it was tracked, and
          // the new id is tracked and reported only when the node's semantics contain
          // CONTENT_CAPTURE.
          val tracked = trackedIds.contains(previousId)
          val hostView = manager.view
          val callback = manager.callback
          if (tracked) {
            callback.notifyNode(hostView, previousId, false)
          }
          val config = node.semanticsConfig()
          if (config != null) {
            val key = SemanticsKeys.CONTENT_CAPTURE
            if (config.properties.containsKey(key)) {
              trackedIds.add(node.semanticsId)
              callback.notifyNode(hostView, node.semanticsId, true)
            }
          }
        }
      }
      // This runs whenever an owner exists, whether or not capture is enabled.
      currentOwner.rectManager.update(node, true)
    }
  }

  /**
   * Only tells the root's owner that nodes changed; nothing happens when the root has no owner.
   */
  override fun detach() {
    val owner = (first as UiNode).owner
    if (owner != null) {
      owner.onNodesChanged()
    }
  }

  /**
   * Restores the node saved by the matching push; popping an empty stack throws
   * IndexOutOfBoundsException.
   */
  override fun pop() {
    val stack = second as ArrayList<*>
    third = stack.removeAt(stack.size - 1)
  }

  @Suppress("UNCHECKED_CAST")
  override fun push(obj: Any?) {
    val current = third
    (second as ArrayList<Any?>).add(current)
    third = obj
  }

  /**
   * Makes the root current again, empties the saved stack and removes all of the root's children.
   */
  fun reset() {
    (second as ArrayList<*>).clear()
    third = first as UiNode
    (first as UiNode).removeAll()
  }

  override fun getTarget(): PresenterTarget {
    return first as DefaultPresenterTarget
  }

  /**
   * Inserts at index i of the current target; the cast fails for anything that is not a UiNode.
   */
  override fun setItem(i: Int, obj: Any?) {
    val node = obj as UiNode
    (third as UiNode).insertAt(i, node)
  }

  /**
   * Does nothing, so items passed here are never inserted.
   */
  override fun ignoreItem(i: Int, obj: Any?) {
  }

  /**
   * The main thread reads third directly without locking. Other threads look up their id in the
   * map held by first and get null if they have never set a value.
   */
  fun currentValue(): Any? {
    val threadId = ThreadUtils.currentThreadId()
    if (threadId == MainThreadInfo.threadId) {
      return third
    }
    val map = (first as AtomicReference<*>).get() as ThreadValueMap
    val index = map.indexOf(threadId)
    if (index >= 0) {
      return map.values[index]
    }
    return null
  }

  @Suppress("UNCHECKED_CAST")
  fun setValue(obj: Any?) {
    // Main-thread writes go straight to third. Other threads write under the lock in second: an
    // existing entry is overwritten in place in the map's values array, and a new thread id stores
    // the map returned by with into the reference.
    val threadId = ThreadUtils.currentThreadId()
    if (threadId == MainThreadInfo.threadId) {
      third = obj
      return
    }
    synchronized(second as Any) {
      val map = (first as AtomicReference<*>).get() as ThreadValueMap
      val index = map.indexOf(threadId)
      if (index >= 0) {
        map.values[index] = obj
        return
      }
      (first as AtomicReference<Any?>).set(map.with(threadId, obj))
    }
  }

  /**
   * Returns the model stored under str when it is an instance of modelClass, reattaching it first
   * when the factory is a RequeryFactory with an owner. Otherwise it creates a model with extras
   * built from third plus the key and stores it under str, and any previous value is cleared,
   * including a stored model of the wrong class.
   */
  fun getOrCreate(str: String, modelClass: ModelClass): StoredModel {
    val store = first as ModelStore
    val existing = store.models.get(str) as StoredModel?
    val matches = modelClass.isInstance(existing)
    val factory = second as ModelFactory
    if (matches) {
      if (factory is RequeryFactory) {
        val owner = factory.owner
        if (owner != null) {
          ModelAttachments.attach(existing, factory.registry, owner)
        }
      }
      return existing as StoredModel
    }
    val extras = MutableExtras(third as CreationParams)
    extras.put(ExtraKeys.MODEL_KEY, str)
    val created: StoredModel = try {
      factory.create(modelClass, extras)
    } catch (e: AbstractMethodError) {
      try {
        factory.createFromClass((modelClass as TypeRef).toClass(), extras)
      } catch (e2: AbstractMethodError) {
        factory.createDefault((modelClass as TypeRef).toClass())
      }
    }
    val previousValue = store.models.put(str, created) as StoredModel?
    if (previousValue != null) {
      previousValue.clear()
    }
    return created
  }

  /**
   * Unlike getDrawableAttr, a missing or zero resource id gives null instead of falling back to
   * the TypedArray's own drawable. The lookup runs under the drawable manager's lock.
   */
  fun getDrawableAttrCached(i: Int): Drawable? {
    val attributes = second as TypedArray
    if (attributes.hasValue(i)) {
      val resourceId = attributes.getResourceId(i, 0)
      if (resourceId != 0) {
        val manager = AppCompatDrawableManager.get()
        val context = first as Context
        val drawable: Drawable? = synchronized(manager) {
          manager.resourceManager.getDrawable(context, resourceId, true)
        }
        return drawable
      }
    }
    return null
  }

  /**
   * The attributes must not be read after this, so call it once all the get methods are done.
   */
  fun recycleAttributes() {
    (second as TypedArray).recycle()
  }

  /**
   * A resolvable resource id wins. Otherwise, including when the resource lookup returns null, the
   * TypedArray's own value is used.
   */
  fun getColorStateListAttr(i: Int): ColorStateList? {
    val attributes = second as TypedArray
    if (attributes.hasValue(i)) {
      val resourceId = attributes.getResourceId(i, 0)
      if (resourceId != 0) {
        val resourceColorStateList: ColorStateList? =
          CommonUtils.getColorStateList(first as Context, resourceId)
        if (resourceColorStateList != null) {
          return resourceColorStateList
        }
      }
    }
    return attributes.getColorStateList(i)
  }

  fun getDrawableAttr(i: Int): Drawable? {
    val attributes = second as TypedArray
    if (attributes.hasValue(i)) {
      val resourceId = attributes.getResourceId(i, 0)
      if (resourceId != 0) {
        return DrawableUtils.getDrawable(first as Context, resourceId)
      }
    }
    return attributes.getDrawable(i)
  }

  /**
   * A font is loaded only for a nonzero resource id and an unrestricted context, and i2 and
   * callback go straight to FontLoader. The TypedValue is created on first use and reused through
   * third.
   */
  fun getFontAttr(i: Int, i2: Int, callback: FontCallback?): Typeface? {
    val resourceId: Int = (second as TypedArray).getResourceId(i, 0)
    if (resourceId != 0) {
      if (third == null) {
        third = TypedValue()
      }
      val value = third as TypedValue
      val context = first as Context
      if (!context.isRestricted) {
        return FontLoader.loadFont(context, resourceId, value, i2, callback, true, false)
      }
    }
    return null
  }

  /**
   * Runs the previously posted task synchronously before replacing it, so the earlier event is
   * dispatched before the new one. The new task is then put at the front of the handler's queue.
   */
  fun postOnFrame(event: LifecycleEvent) {
    val pending = third as DispatchTask?
    pending?.run()
    val task = DispatchTask(first as ServiceLifecycle, event)
    third = task
    (second as Handler).postAtFrontOfQueue(task)
  }

  /**
   * Returns true when the observed value is no longer the same instance as the snapshot in third,
   * or when any parent up the chain has changed. The check uses identity, so an equal but distinct
   * object counts as changed.
   */
  fun hasChanged(): Boolean {
    if ((first as ObservedValue).value === third) {
      val parent = second as MultiRoleHolder?
      if (parent == null || !parent.hasChanged()) {
        return false
      }
    }
    return true
  }

  companion object {
    @JvmField
    var instance: MultiRoleHolder? = null

    @JvmStatic
    fun obtain(context: Context, attributeSet: AttributeSet?, attrs: IntArray, i: Int): MultiRoleHolder {
      return MultiRoleHolder(context, context.obtainStyledAttributes(attributeSet, attrs, i, 0))
    }
  }
}
