/*
 * Compose node that owns a DelegateNode built from its parameters, plus one annotation node taken
 * from the active DelegateSpec. The active spec is defaultDelegate when useOverscroll is set, and
 * delegate otherwise. onAttach creates the DelegateNode once. applyParams, onDirectionChanged and
 * onLocalsChanged store new values and push them to it through update. When the active spec may
 * have changed, the annotation node is removed and the field cleared, so updateDelegate can attach
 * the new spec's node.
 */
package app.core;

public final class ContainerNode extends BaseNode implements LayoutMeasurable, LayoutDensityAware {
    /**
     * Last value read from LayoutKeyProvider.KEY. A different value clears defaultDelegate in
     * onLocalsChanged.
     */
    public LayoutKey cachedKey;
    public DelegateSpec defaultDelegate;
    /**
     * Last result of isLtr. It is handed to the DelegateNode as its direction flag.
     */
    public boolean cachedUseAlt;
    public ContainerParams params;
    public ScrollAxis source;
    public boolean clipped;
    public FloatMeasurer measurer;
    public LayoutScope cachedDensitySource;
    public AlignmentInfo cachedVectorFactory;
    public boolean useOverscroll;
    public DelegateSpec delegate;
    /**
     * Created once in onAttach and kept afterwards. While it is null, parameter changes are only
     * stored in the fields.
     */
    public DelegateNode realDelegate;
    /**
     * Annotation node added by updateDelegate, or null when none has been taken from a spec.
     */
    public AnnotationKey annotation;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The direction flag is computed before the DelegateNode is built, because the constructor
        // takes it.
        this.cachedUseAlt = isLtr();
        updateDelegate();
        // The null check stops a second attach from adding another DelegateNode; the existing one
        // keeps its last updated values.
        if (this.realDelegate == null) {
            ContainerParams containerParams = this.params;
            DelegateSpec delegateSpec = this.useOverscroll ? this.defaultDelegate : this.delegate;
            FloatMeasurer floatMeasurer = this.measurer;
            ScrollAxis axis = this.source;
            boolean z = this.clipped;
            boolean zIsLtr = this.cachedUseAlt;
            LayoutScope layoutScope = this.cachedDensitySource;
            AlignmentInfo alignmentInfo = this.cachedVectorFactory;
            DelegateNode delegateNode = new DelegateNode(delegateSpec, floatMeasurer, layoutScope, axis, alignmentInfo, containerParams, z, zIsLtr);
            addDelegate(delegateNode);
            this.realDelegate = delegateNode;
        }
    }

    @Override
    public final void onDetach() {
        // Only the annotation node is removed. The field keeps its value, so a later onAttach runs
        // updateDelegate and re-adds that same node if it is no longer attached.
        AnnotationKey annotationKey = this.annotation;
        if (annotationKey != null) {
            removeDelegate(annotationKey);
        }
    }

    @Override
    public final void onDirectionChanged() {
        boolean zIsLtr = isLtr();
        // Nothing is pushed unless the computed direction actually differs from the cached one.
        if (this.cachedUseAlt != zIsLtr) {
            this.cachedUseAlt = zIsLtr;
            ContainerParams containerParams = this.params;
            ScrollAxis axis = this.source;
            boolean z = this.useOverscroll;
            DelegateSpec delegateSpec = z ? this.defaultDelegate : this.delegate;
            boolean z2 = this.clipped;
            // The stored overscroll and clipping flags are passed back unchanged, so the
            // overscroll test in applyParams finds no change.
            applyParams(delegateSpec, this.measurer, this.cachedDensitySource, axis, this.cachedVectorFactory, containerParams, z, z2);
        }
    }

    public final void applyParams(DelegateSpec delegateSpec, FloatMeasurer floatMeasurer, LayoutScope layoutScope, ScrollAxis axis, AlignmentInfo alignmentInfo, ContainerParams containerParams, boolean z, boolean z2) {
        this.params = containerParams;
        this.source = axis;
        boolean previousUseOverscroll = this.useOverscroll;
        // Starts as changed and drops to 0 when the new spec equals the stored delegate.
        int delegateChanged = 1;
        int overscrollChanged;
        if (previousUseOverscroll != z) {
            this.useOverscroll = z;
            overscrollChanged = 1;
        } else {
            overscrollChanged = 0;
        }
        if (!ObjectHelpers.equalsNullable(this.delegate, delegateSpec)) {
            this.delegate = delegateSpec;
        } else {
            delegateChanged = 0;
        }
        // && binds tighter than ||. The annotation is rebuilt when the overscroll flag flips, or
        // when the plain delegate changed while overscroll is off. Example: z false before and
        // after, with a new spec, gives 0 || (1 && true), so it rebuilds. With z true and no flip,
        // a new delegate leaves the annotation alone.
        if (overscrollChanged != 0 || delegateChanged != 0 && !z) {
            AnnotationKey annotationKey = this.annotation;
            if (annotationKey != null) {
                removeDelegate(annotationKey);
            }
            // Clearing the field makes updateDelegate take the active spec's node instead of
            // re-adding the old one.
            this.annotation = null;
            updateDelegate();
        }
        this.clipped = z2;
        this.measurer = floatMeasurer;
        this.cachedDensitySource = layoutScope;
        this.cachedVectorFactory = alignmentInfo;
        // Recomputed because source may have just changed, and isLtr depends on the axis.
        boolean zIsLtr = this.cachedUseAlt = isLtr();
        DelegateNode delegateNode = this.realDelegate;
        // Before onAttach there is no DelegateNode. The stored fields above are then what onAttach
        // uses to build it.
        if (delegateNode != null) {
            delegateNode.update(this.useOverscroll ? this.defaultDelegate : this.delegate, floatMeasurer, layoutScope, axis, alignmentInfo, containerParams, z2, zIsLtr);
        }
    }

    @Override
    public final void onLocalsChanged() {
        // Reads the current LayoutKeyProvider.KEY value for this node.
        LayoutKey layoutKey = (LayoutKey) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(this, LayoutKeyProvider.KEY);
        if (!ObjectHelpers.equalsNullable(layoutKey, this.cachedKey)) {
            this.cachedKey = layoutKey;
            // With overscroll on, the active spec is now null until defaultDelegate is set again.
            // In that case updateDelegate attaches no annotation node and update receives null.
            this.defaultDelegate = null;
            AnnotationKey annotationKey = this.annotation;
            if (annotationKey != null) {
                removeDelegate(annotationKey);
            }
            this.annotation = null;
            updateDelegate();
            DelegateNode delegateNode = this.realDelegate;
            if (delegateNode != null) {
                ContainerParams containerParams = this.params;
                ScrollAxis axis = this.source;
                DelegateSpec delegateSpec = this.useOverscroll ? this.defaultDelegate : this.delegate;
                boolean z = this.clipped;
                boolean zIsLtr = this.cachedUseAlt;
                delegateNode.update(delegateSpec, this.measurer, this.cachedDensitySource, axis, this.cachedVectorFactory, containerParams, z, zIsLtr);
            }
        }
    }

    // True unless the node is laid out right-to-left on a non-vertical axis.
    public final boolean isLtr() {
        ReadingDirection ltr = ReadingDirection.Ltr;
        // Before attach, no coordinator is read and the direction counts as left-to-right.
        ReadingDirection layoutDirection = isAttached ? CommentUiHelpers.getNodeCoordinator(this).layoutDirection : ltr;
        ScrollAxis axis = this.source;
        // Example: Rtl on a non-vertical axis gives false, and Rtl on Vertical gives true.
        return layoutDirection != ReadingDirection.Rtl || axis == ScrollAxis.Vertical;
    }

    public final void updateDelegate() {
        AnnotationKey annotationKey = this.annotation;
        // With no current annotation, the active spec's node is attached if it is not attached
        // yet. With one, that node is re-added only when it has become detached.
        if (annotationKey == null) {
            if (this.useOverscroll) {
                // With overscroll on, a DelegateUpdaterCoroutine bound to this node is passed to
                // observeSnapshotReads before the spec is read.
                DelegateUpdaterCoroutine delegateUpdaterCoroutine = new DelegateUpdaterCoroutine(0);
                delegateUpdaterCoroutine.node = this;
                AnnotationBase.observeSnapshotReads(this, delegateUpdaterCoroutine);
            }
            DelegateSpec delegateSpec;
            if (this.useOverscroll) {
                delegateSpec = this.defaultDelegate;
            } else {
                delegateSpec = this.delegate;
            }
            if (delegateSpec != null) {
                AnnotationNode annotationNode = delegateSpec.node;
                // A node that is already attached is left alone, and the annotation field stays
                // null.
                if (!annotationNode.baseNode.isAttached) {
                    addDelegate(annotationNode);
                    this.annotation = annotationNode;
                    return;
                }
            }
        } else if (!((AnnotationNode) annotationKey).baseNode.isAttached) {
            addDelegate(annotationKey);
        }
    }
}
