/*
 * Modifier node driving a platform Magnifier for composed content. onAttach starts read
 * observation, creates the invalidation channel and launches MagnifierUpdateCoroutine, and each
 * draw offers a Unit to that channel after drawing content. updateMagnifier adds centerProvider's
 * offset to the node's derived center. It then creates the magnifier through style on first need
 * and shows it at the sum, or dismisses it when either offset is unspecified. notifySizeChanged
 * forwards each new magnifier size to sizeCallback. The view and density are looked up once and
 * then cached, and onDetach dismisses and drops the magnifier.
 */
package app.core;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.channels.SendChannel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierNode extends LayoutModifierBase implements Dispatcher6, PlaybackController, MediaSink, DrawModifier {
    public DerivedSnapshotState centerState;
    public Function1 centerProvider;
    public boolean clip;
    public float cornerRadius = Float.NaN;
    public Marker density;
    public boolean ready = true;
    /**
     * Sum of the provider and derived centers from the last updateMagnifier call, or the
     * unspecified value when either was missing.
     */
    public long lastCenter = 9205357640488583168L;
    public final ObservableValue stateHolder = new ObservableValue(null, StatePolicies.NEVER_EQUAL);
    public long packedSize = 9205357640488583168L;
    public float elevation = Float.NaN;
    public float zoom = Float.NaN;
    /**
     * Null until onAttach, and draw skips the offer while it is null.
     */
    public EventChannel onInvalidate;

    /**
     * isEnded, isPrepared and hasPendingData answer with fixed values that ignore node state.
     */
    @Override
    public final boolean isEnded() {
        return false;
    }

    @Override
    public final boolean isPrepared() {
        return true;
    }

    @Override
    public final void setListener(SemanticsPropertyReceiver listener2) {
        StateReaderLambda positionReader = new StateReaderLambda(1);
        positionReader.node = this;
        listener2.set(MagnifierSupport.magnifierPositionInRootKey, positionReader);
    }

    public MagnifierNode(Function1 centerProvider, Function1 sizeCallback, MagnifierStyle style) {
        this.centerProvider = centerProvider;
        this.sizeCallback = sizeCallback;
        this.clip = true;
        this.style = style;
    }

    /**
     * Its target is the platform Magnifier; null until createMagnifier runs and again after
     * onDetach.
     */
    public DelegatingHandler magnifierHolder;
    public MagnifierStyle style;
    /**
     * Last size passed to sizeCallback; null until the first report, so the first
     * notifySizeChanged with a magnifier and density always reports.
     */
    public PackedSize lastSize;
    public Function1 sizeCallback;
    public View parentView;

    @Override
    public final void onAttach() {
        observeReads();
        this.onInvalidate = Strings.createChannel(0, 0, 7);
        CoroutineLaunchers.launch(getCoroutineScope(), null, 4, new MagnifierUpdateCoroutine(this, null), 1);
    }

    @Override
    public final void onDetach() {
        DelegatingHandler delegatingHandler = this.magnifierHolder;
        if (delegatingHandler != null) {
            ((Magnifier) delegatingHandler.target).dismiss();
        }
        this.magnifierHolder = null;
    }

    @Override
    public final void onReset() {
    }

    public final long currentCenter() {
        if (this.centerState == null) {
            StateReaderLambda centerReader = new StateReaderLambda(2);
            centerReader.node = this;
            // derivedStateOf recomputes only when the states read by the reader change, so
            // repeated calls reuse the cached Offset.
            this.centerState = SnapshotStateKt.derivedStateOf(centerReader);
        }
        DerivedSnapshotState derivedSnapshotState = this.centerState;
        return derivedSnapshotState != null ? ((Offset) derivedSnapshotState.getValue()).packedValue : 9205357640488583168L;
    }

    public final void createMagnifier() {
        // Dismisses any magnifier already shown before a new handle replaces it, so the old one is
        // not left on screen.
        DelegatingHandler delegatingHandler = this.magnifierHolder;
        if (delegatingHandler != null) {
            ((Magnifier) delegatingHandler.target).dismiss();
        }
        View view = this.parentView;
        if (view == null) {
            view = androidx.compose.ui.node.DelegatableNode_androidKt.requireView(this);
        }
        this.parentView = view;
        Marker marker = this.density;
        if (marker == null) {
            marker = NodeUtils.getNodeCoordinator(this).density;
        }
        this.density = marker;
        // clip, packedSize, elevation, cornerRadius, ready and zoom are passed as they stand at
        // this moment.
        this.magnifierHolder = this.style.createHandle(view, this.clip, this.packedSize, this.elevation, this.cornerRadius, this.ready, marker, this.zoom);
        notifySizeChanged();
    }

    public final void updateMagnifier() {
        Marker marker = this.density;
        if (marker == null) {
            marker = NodeUtils.getNodeCoordinator(this).density;
            this.density = marker;
        }
        // Example: a provider offset of (10, 20) and a derived center of (100, 200) give
        // lastCenter (110, 220) through Offset.plus.
        long sourceCenter = ((Offset) this.centerProvider.invoke(marker)).packedValue;
        // 9205357640488583168L is the packed "unspecified" value; the mask ignores the sign bits.
        if ((sourceCenter & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & currentCenter()) != 9205357640488583168L) {
            this.lastCenter = Offset.plus(currentCenter(), sourceCenter);
            if (this.magnifierHolder == null) {
                createMagnifier();
            }
            DelegatingHandler delegatingHandler = this.magnifierHolder;
            if (delegatingHandler != null) {
                delegatingHandler.showMagnifier(this.zoom, this.lastCenter, 9205357640488583168L);
            }
            notifySizeChanged();
            return;
        }
        // The holder is dismissed but kept, so the next specified center shows the same magnifier
        // without calling createMagnifier.
        this.lastCenter = 9205357640488583168L;
        DelegatingHandler delegatingHandler2 = this.magnifierHolder;
        if (delegatingHandler2 != null) {
            ((Magnifier) delegatingHandler2.target).dismiss();
        }
    }

    public final void notifySizeChanged() {
        DelegatingHandler delegatingHandler = this.magnifierHolder;
        if (delegatingHandler == null) {
            return;
        }
        Marker marker = this.density;
        if (marker == null) {
            return;
        }
        long magnifierSize = delegatingHandler.packedMagnifierSize();
        PackedSize previousSize = this.lastSize;
        // Compares packed sizes so the callback fires only when the magnifier size changes; the
        // size is converted to dp and then to pixels with the cached density.
        if (previousSize == null || magnifierSize != previousSize.packedValue) {
            Function1 function1 = this.sizeCallback;
            if (function1 != null) {
                function1.invoke(new PointValue(marker.toPx(FlowUtils.toDpSize(delegatingHandler.packedMagnifierSize()))));
            }
            this.lastSize = new PackedSize(delegatingHandler.packedMagnifierSize());
        }
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // Content is drawn first. offer never suspends, so draw does not wait on the channel, and
        // an element the channel cannot accept is dropped.
        drawScope.drawContent();
        SendChannel errorTransformer = this.onInvalidate;
        if (errorTransformer != null) {
            errorTransformer.offer(Unit.INSTANCE);
        }
    }

    @Override
    public final void dispatch(PageEvent pageEvent) {
        this.stateHolder.setValue(pageEvent);
    }

    @Override
    public final boolean hasPendingData() {
        return false;
    }

    @Override
    public final void observeReads() {
        StateReaderLambda readsObserver = new StateReaderLambda(0);
        readsObserver.node = this;
        androidx.compose.ui.node.ObserverModifierNodeKt.observeReads(this, readsObserver);
    }
}
