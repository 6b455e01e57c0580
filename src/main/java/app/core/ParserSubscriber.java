/*
 * Completes setup of a ParserWrapper. On failure it marks the shared ParserState as failed. On
 * success it stores the dispatcher and builds a TextProcessor from the state's span provider and
 * glyph verifier. On API 34 and up it seeds that processor with the platform exclusion sequences.
 * It then drains the state's pending items under the state's write lock and posts them, with the
 * new version, to the state's handler.
 */
package app.core;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class ParserSubscriber extends AudioUtilsRest {
    public final ParserWrapper wrapper;

    public ParserSubscriber(ParserWrapper parserWrapper) {
        this.wrapper = parserWrapper;
    }

    @Override
    public final void onError(Throwable th) {
        ((ParserState) this.wrapper.state).fail(th);
    }

    @Override
    public final void onResult(TaskDispatcher taskDispatcher) {
        ParserWrapper wrapper = this.wrapper;
        wrapper.dispatcher = taskDispatcher;
        TaskDispatcher dispatcher = (TaskDispatcher) wrapper.dispatcher;
        ParserState state = (ParserState) wrapper.state;
        SpanProvider spanProvider = state.spanProvider;
        GlyphVerifier glyphVerifier = state.glyphVerifier;
        Set set;
        // Below API 34 the exclusion set is empty, so the processor is built without any seeded
        // sequences.
        if (Build.VERSION.SDK_INT >= 34) {
            set = ExclusionsApi34.getExclusions();
        } else {
            set = EmptyCollections.emptySet();
        }
        TextProcessor processor = new TextProcessor();
        processor.spanProvider = spanProvider;
        processor.dispatcher = dispatcher;
        processor.glyphVerifier = glyphVerifier;
        if (!set.isEmpty()) {
            // each excluded sequence is given as code points
            for (int[] codePoints : (Set<int[]>) set) {
                int length = codePoints.length;
                String sequence = new String(codePoints, 0, length);
                // Each sequence is processed over its full length, from 0 to sequence.length(),
                // which counts UTF-16 units rather than the code points it was built from.
                ExclusionCallback callback = new ExclusionCallback(sequence, 1, (byte) 0);
                processor.process(sequence, 0, sequence.length(), 1, true, callback);
            }
        }
        wrapper.processor = processor;
        ParserState state2 = (ParserState) wrapper.state;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) state2.lock).writeLock().lock();
        // Setting the version and copying then clearing pending happen under one write lock, so no
        // item added under that lock can fall between the copy and the clear.
        try {
            state2.version = 1;
            list.addAll(state2.pending);
            state2.pending.clear();
        } finally {
            ((ReadWriteLock) state2.lock).writeLock().unlock();
        }
        // The handler and version are read after the unlock; FlushTask receives the local list,
        // not the state's pending collection.
        Handler handler = state2.handler;
        int version = state2.version;
        handler.post(new FlushTask(list, version, null));
    }
}
