package app.core;

/**
 * Holds every argument of a SheetContent.render call so that the content can be re-invoked later
 * with the same values.
 */
public final class ContentLambda5 extends LambdaBase implements ComposeLambda7 {
    public final ContentState config;
    public final Shadow2 snapSpec;
    public final LaunchScope density;
    public final float friction;
    public final long startOffset;
    public final float dragScale;
    public final ComposableLambda2 onEnd;
    public final LambdaBase next;
    public final SheetStateController scrollPolicy;
    public final ComposableLambda2 onStart;
    public final Action2 decayProvider;
    public final UnaryFunction onScroll;
    public final Modifier2 overscroll;
    public final long endOffset;

    public ContentLambda5(ContentState config, LaunchScope density, Action2 decayProvider, UnaryFunction onScroll, Modifier2 overscroll, SheetStateController scrollPolicy, float friction, Shadow2 snapSpec, long startOffset, long endOffset, float dragScale, ComposableLambda2 onEnd, ComposeLambda7 next, ComposableLambda2 onStart, int i) {
        super(2);
        this.config = config;
        this.density = density;
        this.decayProvider = decayProvider;
        this.onScroll = onScroll;
        this.overscroll = overscroll;
        this.scrollPolicy = scrollPolicy;
        this.friction = friction;
        this.snapSpec = snapSpec;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.dragScale = dragScale;
        this.onEnd = onEnd;
        // next must be a LambdaBase at runtime; it is cast back to ComposeLambda7 when invoked.
        this.next = (LambdaBase) next;
        this.onStart = onStart;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        int i = PollUiUtils.interleaveBits(71);
        LambdaBase lambdaBase = this.next;
        ComposableLambda2 startContent = this.onStart;
        LaunchScope launchScope = this.density;
        float f = this.dragScale;
        ComposableLambda2 endContent = this.onEnd;
        // Argument order must match SheetContent.render exactly, because several neighbouring
        // parameters share the same float or long type.
        SheetContent.render(this.config, launchScope, this.decayProvider, this.onScroll, this.overscroll, this.scrollPolicy, this.friction, this.snapSpec, this.startOffset, this.endOffset, f, endContent, (ComposeLambda7) lambdaBase, startContent, composer, i);
        return UnitValue.INSTANCE;
    }
}
