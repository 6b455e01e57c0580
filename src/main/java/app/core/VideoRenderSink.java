/*
 * Connects a video renderer to a FrameScheduler and a FrameRenderer. queueFrame stores each
 * frame's timestamp in the scheduler's growable ring buffer and posts a DeferredTask to the
 * listener executor. onInputStreamChanged records size and offset changes at the timestamp where
 * they take effect, and render hands the clock to the scheduler. onStreamEnded marks the end and
 * setPendingStreamEnd resets it. -9223372036854775807, one above Long.MIN_VALUE, serves as the
 * unset time throughout. setStreamOffset, setEffects and signalEndOfInput throw
 * UnsupportedOperationException.
 */
package app.core;

import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.VideoSink$VideoSinkException;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoRenderSink implements VideoSink {
	public final FrameScheduler frameScheduler;
	public final ArrayDeque pendingEvents;
	public final FrameRenderer frameRenderer;
	public Executor listenerExecutor;
	public Surface outputSurface;
	public Format2 inputFormat;
	public FrameListener frameListener;
	public long lastPresentationTimeUs;
	public OutputListener outputListener;

	/**
	 * Also writes functionHub into the renderer, so constructing this sink changes the renderer it
	 * is given. The scheduler gets a Dispatcher wrapping this sink.
	 */
	public VideoRenderSink(FrameRenderer renderer, FunctionHub functionHub) {
		frameRenderer = renderer;
		renderer.hub = functionHub;
		frameScheduler = new FrameScheduler(new Dispatcher(this), renderer);
		pendingEvents = new ArrayDeque();
		FormatBuilder builder = new FormatBuilder();
		Format2 format = new Format2(builder);
		inputFormat = format;
		// Starts unset, so the first onInputStreamChanged with a real start position counts as an
		// offset change.
		lastPresentationTimeUs = -9223372036854775807L;
		outputListener = OutputListener.NONE;
		listenerExecutor = DispatchExecutor.discarding;
		frameListener = EmptyFrameListener.INSTANCE;
	}

	@Override
	public final boolean isReady() {
		FrameScheduler scheduler = this.frameScheduler;
		long extraTime = -9223372036854775807L;
		// True only after an end time is set and the last released frame has reached it. With end
		// 5000 and released 5000 it is true; before onStreamEnded the end is unset, so it is
		// false.
		if (scheduler.streamEndTimeUs != extraTime && scheduler.lastReleasedTimeUs == scheduler.streamEndTimeUs) {
			return true;
		}

		return false;
	}

	@Override
	public final Surface getOutputSurface() {
		Surface surface = this.outputSurface;
		// Throws when no surface has been set or after clearSurface.
		Assertions.checkNotNull(surface);
		return surface;
	}

	@Override
	public final void flush() {
		this.frameRenderer.onStarted();
	}

	@Override
	public final void onInputStreamChanged(Format2 format, long startPositionUs, int offset, List buffers) {
		// Buffers must be empty; any entry fails the argument check.
		Assertions.checkArgument(buffers.isEmpty());
		int width = format.width;
		Format2 format3 = this.inputFormat;
		int previousWidth = format3.width;
		FrameScheduler frameScheduler1 = this.frameScheduler;
		int height = format.height;
		// A size change takes effect one microsecond after the last queued frame, or at 0 when
		// nothing has been queued. For example, last queued 40000 gives 40001, so frames already
		// queued keep the old size.
		if (width != previousWidth || height != format3.height) {
			long presentationTimeUs1 = frameScheduler1.lastQueuedTimeUs;
			long presentationTimeUs = presentationTimeUs1 == -9223372036854775807L ? 0L : presentationTimeUs1 + 1L;
			FrameSize size = new FrameSize(width, height);
			frameScheduler1.sizeChanges.add(presentationTimeUs, size);
		}

		float value = this.inputFormat.frameRate;
		float value2 = format.frameRate;
		if (value2 != value) {
			this.frameRenderer.setFrameRate(value2);
		}

		inputFormat = format;
		if (startPositionUs != this.lastPresentationTimeUs) {
			// With no frames pending, the new offset applies at once and releaseControl is told.
			// Otherwise it is queued at last queued + 1, or at -4611686018427387904
			// (Long.MIN_VALUE / 2) when the last queued time is unset.
			if (frameScheduler1.frameTimes.size == 0) {
				frameScheduler1.releaseControl.onStreamChanged(offset);
				frameScheduler1.outputOffsetUs = startPositionUs;
			} else {
				long queuedTimeUs = frameScheduler1.lastQueuedTimeUs;
				long presentationTimeUs = queuedTimeUs == -9223372036854775807L ? -4611686018427387904L : queuedTimeUs + 1L;
				Long offsetUs = startPositionUs;
				frameScheduler1.offsetChanges.add(presentationTimeUs, offsetUs);
			}

			this.lastPresentationTimeUs = startPositionUs;
		}
	}

	@Override
	public final boolean queueFrame(long presentationTimeUs, PendingFrame elapsedRealtimeUs) {
		this.pendingEvents.add(elapsedRealtimeUs);
		FrameScheduler scheduler = this.frameScheduler;
		LongRingBuffer times = scheduler.frameTimes;
		int size = times.size;
		long[] values = (long[]) times.values;
		// Doubles the ring buffer when it is full, unrolling it to start at index 0.
		if (size == values.length) {
			int capacity = values.length << 1;
			// Doubling overflows to a negative int once the capacity reaches 2^30.
			if (capacity < 0) {
				throw new IllegalStateException();
			}
			long[] grown = new long[capacity];
			int length = values.length;
			int head = times.head;
			int headCount = length - head;
			System.arraycopy(values, head, grown, 0, headCount);
			System.arraycopy((long[]) times.values, 0, grown, headCount, head);
			times.head = 0;
			// After unrolling, the entries occupy indices 0 to size - 1.
			times.tail = times.size - 1;
			times.values = grown;
			times.mask = capacity - 1;
		}
		// Advancing with the mask needs a power-of-two capacity. With capacity 8, tail 7 becomes
		// (7 + 1) & 7 = 0 and wraps.
		int tail = times.tail = times.tail + 1 & times.mask;
		((long[]) times.values)[tail] = presentationTimeUs;
		times.size++;
		scheduler.lastQueuedTimeUs = presentationTimeUs;
		// Queuing a frame clears any stream end, so isReady stays false until onStreamEnded runs
		// again.
		scheduler.streamEndTimeUs = -9223372036854775807L;
		Executor executor = this.listenerExecutor;
		// Runs on listenerExecutor, which discards tasks until setOutputListener installs the
		// immediate executor.
		DeferredTask deferredTask = new DeferredTask(21);
		deferredTask.target = this;
		executor.execute(deferredTask);
		return true;
	}

	@Override
	public final boolean isFormatSupported(Format2 p1) {
		return true;
	}

	@Override
	public final void clearFrames() {
		this.frameRenderer.onStopped();
	}

	@Override
	public final void setStreamOffset(long p1) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onStreamEnded() {
		FrameScheduler frameScheduler1 = this.frameScheduler;
		long lastQueued = frameScheduler1.lastQueuedTimeUs;
		long unset = -9223372036854775807L;
		// With nothing queued, both times become Long.MIN_VALUE. The end is then set and equals
		// the released time, so isReady turns true at once.
		if (lastQueued == unset) {
			long endTime = Long.MIN_VALUE;
			frameScheduler1.lastQueuedTimeUs = endTime;
			frameScheduler1.lastReleasedTimeUs = endTime;
		}

		long endTime = frameScheduler1.lastQueuedTimeUs;
		frameScheduler1.streamEndTimeUs = endTime;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final void setListener(FrameListener frameListener) {
		this.frameListener = frameListener;
	}

	@Override
	public final void setPriority(int priority) {
		ReleaseHelper helper = frameRenderer.releaseHelper;
		// An unchanged priority is a no-op; otherwise the release helper is refreshed.
		if (helper.priority == priority) {
			return;
		}

		helper.priority = priority;
		helper.refresh(true);
	}

	@Override
	public final void setPlaybackSpeed(float p1) {
		this.frameRenderer.setPlaybackSpeed(p1);
	}

	@Override
	public final void setSurface(Surface surface, SurfaceSize p2) {
		this.outputSurface = surface;
		this.frameRenderer.setOutputSurface(surface);
	}

	@Override
	public final void clearSurface() {
		this.outputSurface = null;
		this.frameRenderer.setOutputSurface(null);
	}

	@Override
	public final void setPendingStreamEnd(boolean pendingEnd) {
		// Resets the renderer's release timing and caps firstFrameState at 1; values 0 and 1 are
		// kept as they are.
		if (pendingEnd) {
			FrameRenderer frameRenderer1 = this.frameRenderer;
			ReleaseHelper helper = frameRenderer1.releaseHelper;
			long t = 0;
			helper.frameCount = t;
			helper.lastAdjustedFrame = -1L;
			helper.lastFrameTime = -1L;
			long min = -9223372036854775807L;
			frameRenderer1.lastReleaseTimeUs = min;
			frameRenderer1.initialPositionUs = min;
			long max = Math.min(frameRenderer1.firstFrameState, 1);
			frameRenderer1.firstFrameState = (int) max;
			frameRenderer1.joiningDeadlineUs = min;
		}

		FrameScheduler frameScheduler1 = this.frameScheduler;
		LongRingBuffer times = frameScheduler1.frameTimes;
		times.head = 0;
		// Tail -1 makes the next queued frame land at (-1 + 1) & mask = 0.
		times.tail = -1;
		times.size = 0;
		long min = -9223372036854775807L;
		frameScheduler1.lastQueuedTimeUs = min;
		frameScheduler1.lastReleasedTimeUs = min;
		frameScheduler1.streamEndTimeUs = min;
		TimedQueue eventQueue2 = frameScheduler1.offsetChanges;
		long count = eventQueue2.size();
		long t = 0;
		// Pending offset changes are drained to the last one, which is applied immediately.
		if (count > t) {
			count = eventQueue2.size();
			Assertions.checkState(count > t);
			while (eventQueue2.size() > 1) {
				eventQueue2.pollFirst();
			}

			Object valueAt2 = eventQueue2.pollFirst();
			valueAt2.getClass();
			Long presentationTimeUs1 = (Long) valueAt2;
			frameScheduler1.outputOffsetUs = presentationTimeUs1;
		}

		TimedQueue eventQueue2b = frameScheduler1.sizeChanges;
		count = eventQueue2b.size();
		// Only the latest pending size is kept, re-added at time 0 so it applies to the next
		// frame.
		if (count > t) {
			count = eventQueue2b.size();
			Assertions.checkState(count > t);
			while (eventQueue2b.size() > 1) {
				eventQueue2b.pollFirst();
			}

			Object valueAt3 = eventQueue2b.pollFirst();
			valueAt3.getClass();
			FrameSize format = (FrameSize) valueAt3;
			eventQueue2b.add(t, format);
		}

		ArrayDeque eventQueue = this.pendingEvents;
		eventQueue.clear();
	}

	@Override
	public final void setEffects(List p1) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void setOutputListener(RendererListener listener) {
		// After this, DeferredTasks from queueFrame run on the calling thread.
		ImmediateExecutor executor = ImmediateExecutor.INSTANCE;
		this.outputListener = listener;
		this.listenerExecutor = executor;
	}

	@Override
	public final void render(long positionUs, long elapsedRealtimeUs) throws VideoSink$VideoSinkException {
		try {
			// Lets the checked catch below apply to the scheduler call.
			if (false) {
				throw (ExoPlaybackException) null;
			}
			this.frameScheduler.render(positionUs, elapsedRealtimeUs);
			return;
		} catch (ExoPlaybackException e) {
			// The failure is reported together with the current input format.
			throw new VideoSink$VideoSinkException(e, this.inputFormat);
		}
	}

	@Override
	public final void release() {
	}

	@Override
	public final void setFrameRate(boolean enabled) {
		this.frameRenderer.onEnabled(enabled);
	}

	@Override
	public final boolean isEnded(boolean p1) {
		// The result comes from frameRenderer.isReady with the same flag.
		return this.frameRenderer.isReady(p1);
	}

	@Override
	public final void signalEndOfInput() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void enableAssetPacks() {
		FrameRenderer renderer = this.frameRenderer;
		// Raises firstFrameState from 0 to 1 only; other values are left as they are.
		if (renderer.firstFrameState == 0) {
			renderer.firstFrameState = 1;
		}

		return;
	}
}
