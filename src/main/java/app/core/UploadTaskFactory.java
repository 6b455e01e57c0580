/*
 * Builds state restorers through a RestorerStore. The constructor keeps the name, tag, options and
 * client, and packs the pipeline's priority and extra into a one-entry ScopedProperties that
 * getProperties returns. callback starts as ContentTypes.defaultCallback. Each createRestorer call
 * makes a new LoopState and a new composable lambda, both bound to this factory, and passes them
 * to the store.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;

public final class UploadTaskFactory implements RestorerProvider {

    public final RestorerStore store;
    public final AnalyticsTracker client;
    public final String name;
    public final String tag;
    public final UploadOptions options;
    public final ScopedProperties pipeline;
    /**
     * Public and mutable, unlike the other fields.
     */
    public Function1 callback;

    public UploadTaskFactory(RestorerStore store, Icon2 pipeline, AnalyticsTracker client, String name, String tag, UploadOptions options) {
        this.store = store;
        this.client = client;
        this.name = name;
        this.tag = tag;
        this.options = options;
        PageIdentifier priority = pipeline.getPriority();
        AnalyticsExtra extra = pipeline.getExtra();
        // One entry pairs the pipeline's priority with its extra. getProperties returns this same
        // object on every call.
        PropertyValue[] entries = {new ValuePair2(priority, extra)};
        this.pipeline = new ScopedProperties(entries);
        this.callback = ContentTypes.defaultCallback;
    }

    @Override
    public final ScopedProperties getProperties() {
        return this.pipeline;
    }

    @Override
    public final StateRestorer createRestorer() {
        // A fresh LoopState is built on each call, combining callbacks that capture this factory
        // with shared defaults from FeedState and ContentTypes.
        LoopState loopState = new LoopState(
            new UploadTaskCallback(this),
            new SwitchLambda3(29, this),
            FeedState.KIND_14,
            ContentTypes.defaultContent);
        SwitchingComposable composable = new SwitchingComposable(9, this);
        // Created anew on each call under the same fixed key, with tracking turned on.
        ComposableLambda function = ComposableLambdaKt.composableLambdaInstance(-1299055765, true, composable);
        return this.store.create(loopState, function);
    }
}
