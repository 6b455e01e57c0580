/*
 * A FeatureSource whose constructor reads the icon's page id and value once into a one-entry
 * ScopedProperties, which getProvider returns. Each createFlow call builds a new LoopState from a
 * FlowSource and a LambdaDispatcher over this object, a ProcessingHelper, and ViewUris.DEFAULT. It
 * wraps a SwitchingComposable over this object as tracked content and returns what store.render
 * produces from the two.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ReadOnlyFeature implements FeatureSource {
    public final ZkStore store;
    public final EventGraphRepository repository;
    public final Clock clock;
    public final String category;
    public final ScopedProperties provider;

    public ReadOnlyFeature(ZkStore zkStore, Icon2 icon2, EventGraphRepository eventGraphRepository, Clock clock, String str) {
        this.store = zkStore;
        this.repository = eventGraphRepository;
        this.clock = clock;
        this.category = str;
        // icon2 is read only here and not kept, so the provider holds the page id and value as
        // they were at construction.
        PageId pageId = icon2.getPageIdentifier();
        PageValue pageValue = icon2.getValue();
        ScopedProperty[] properties = {new ValuePair2(pageId, pageValue)};
        this.provider = new ScopedProperties(properties);
    }

    @Override
    public final ScopedProperties getProvider() {
        return this.provider;
    }

    @Override
    public final StateRestorer createFlow() {
        ProcessingHelper processingHelper = new ProcessingHelper(23);
        LoopState loopState = new LoopState(new FlowSource(this), new LambdaDispatcher(13, this), processingHelper, ViewUris.DEFAULT);
        SwitchingComposable switchingComposable = new SwitchingComposable(17, this);
        // ComposableLambdaImpl takes a fixed key, a tracked flag set to true, and the block to
        // run.
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1730624881, true, switchingComposable);
        return this.store.render(loopState, content);
    }
}
