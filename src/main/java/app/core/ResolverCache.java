/*
 * Lazily creates one CacheEntry and keeps it in snapshot-observable state. On every getOrCreate
 * call it refreshes the entry against the current frame of the shared FrameStore.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ResolverCache {
    public final FrameStore frames;
    public final CacheScope factory;
    public final MutableState state;

    public ResolverCache(FrameStore frames, CacheScope factory, String str) {
        this.frames = frames;
        this.factory = factory;
        // Starts as null, and structural equality means that setting an equal value does not count
        // as a change.
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final CacheEntry getOrCreate(Function1 factory, Function1 inputs) {
        MutableState holder = this.state;
        CacheEntry composeContext = (CacheEntry) holder.getValue();
        FrameStore frames = this.frames;
        // Creation runs only while no entry is stored. inputs is invoked twice on fresh snapshots,
        // with one result going to the frame and one to the producer.
        if (composeContext == null) {
            Object frameInputs = inputs.invoke(frames.snapshot());
            Object scopeInputs = inputs.invoke(frames.snapshot());
            CacheScope factory2 = this.factory;
            FloatVector output = (FloatVector) factory2.producer.invoke(scopeInputs);
            // The produced vector is cleared before the frame takes it.
            output.clear();
            ContextFrame contextFrame = new ContextFrame(frames, frameInputs, output, factory2);
            composeContext = new CacheEntry(this, contextFrame, factory, inputs);
            // The entry is stored before its frame is added to frames.contextFrames, and both
            // steps happen only once.
            holder.setValue(composeContext);
            frames.contextFrames.add(contextFrame);
        }
        // Every call, including the first, installs the latest lambdas and updates against the
        // current frame. Both lambdas must be Lambda instances.
        composeContext.inputs = (Lambda) inputs;
        composeContext.factory = (Lambda) factory;
        composeContext.update(frames.current());
        return composeContext;
    }
}
