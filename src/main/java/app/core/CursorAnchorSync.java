/*
 * Builds a CursorAnchorInfo from the latest editor snapshot and sends it to the input method
 * through the session's InputMethodManager. Callers set the selection state, offset mapper,
 * layout, inner and outer bounds and the include flags first. updateCursorAnchorInfo2 sends
 * nothing until all five of those objects are set and the IME is active for the session's view.
 * One builder, one Matrix and one float array are reused across calls, and isDirty is cleared once
 * an update is sent.
 */
package app.core;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorSync {
    public final CursorAnchorInfo.Builder builder;
    public KeyRequest selectionState;
    public final EditorState editor;
    public boolean hasPendingUpdate;
    public boolean includeCharBounds;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeInsertionMarker;
    public OffsetMapper textLayout;
    public TextLayoutData layoutResult;
    public Rect2 innerBounds;
    public Rect2 outerBounds;
    public boolean isDirty;
    public final Object lock;
    /**
     * Scratch 4x4 matrix values, reset to identity on each update before the layout's screen
     * transform is applied.
     */
    public final float[] matrixValues;
    public final TaggedHolder session;
    public final Matrix matrix;

    public CursorAnchorSync(EditorState editor, TaggedHolder session) {
        this.editor = editor;
        this.session = session;
        this.lock = new Object();
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        this.builder = builder;
        this.matrixValues = Matrix4x4.identity();
        this.matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2() {
        TaggedHolder session = this.session;
        InputMethodManager inputMethodManager = session.resolveInputMethodManager();
        View view = (View) session.primary;
        // If any piece is missing, for example bounds are set but there is no layout yet, nothing
        // is sent and isDirty keeps its value.
        if (inputMethodManager.isActive(view) && this.selectionState != null && this.textLayout != null
                && this.layoutResult != null && this.innerBounds != null && this.outerBounds != null) {
            float[] values = this.matrixValues;
            Matrix4x4.setIdentity(values);
            PositionedLayout value = (PositionedLayout) this.editor.layoutState.coordinates.getValue();
            if (value != null) {
                // A detached layout is treated like no layout, so the matrix stays identity apart
                // from the outer-bounds offset.
                if (!value.isAttached()) {
                    value = null;
                }
                if (value != null) {
                    value.transformToScreen(values);
                }
            }
            Rect2 rect2 = this.outerBounds;
            // Offsets the matrix by minus the outer bounds' left and top, for example by (-10,
            // -40) for an outer box at (10, 40).
            Matrix4x4.translate(values, -rect2.left, -rect2.top);
            Matrix matrix = this.matrix;
            ComposeHelpers3.mapMatrixValuesForward(matrix, values);
            KeyRequest keyRequest2 = this.selectionState;
            OffsetMapper textDelegate = this.textLayout;
            TextLayoutData textLayoutResult = this.layoutResult;
            Rect2 inner = this.innerBounds;
            Rect2 outer = this.outerBounds;
            boolean charBounds = this.includeCharBounds;
            boolean composingText = this.includeComposingText;
            boolean editorBounds = this.includeEditorBounds;
            boolean insertionMarker = this.includeInsertionMarker;
            CursorAnchorInfo.Builder builder = this.builder;
            builder.reset();
            builder.setMatrix(matrix);
            long selection = keyRequest2.selection;
            // The selection is a packed range; minOf and maxOf give its ordered ends, so a
            // backward selection still reports start no greater than end.
            int minOf = TextSpanRange.minOf(selection);
            builder.setSelectionRange(minOf, TextSpanRange.maxOf(selection));
            // The insertion marker sits at the selection start and is set only when
            // includeCharBounds is true and that start is not negative.
            if (charBounds && minOf >= 0) {
                int offset = textDelegate.mapOffset(minOf);
                Rect2 c = textLayoutResult.cursorRect(offset);
                // The layout width is the high 32 bits of the packed size; the marker's x is
                // clamped into [0, width], so a cursor left of -3 becomes 0.
                float width = (int) (textLayoutResult.size >> 32);
                float coerceInFloat = UiHelpers5.coerceInFloat(c.left, 0.0f, width);
                boolean containsTop = UiHelpersKt.containsPoint(inner, coerceInFloat, c.top);
                boolean containsBottom = UiHelpersKt.containsPoint(inner, coerceInFloat, c.bottom);
                boolean rtl = textLayoutResult.paragraphDirection(offset) == 2;
                int flags;
                // Flag bits as computed here: 1 when the marker's top or bottom lies inside the
                // inner bounds, 2 when at least one lies outside, and 4 when the paragraph
                // direction is 2 (right-to-left). These match CursorAnchorInfo's visible,
                // invisible and RTL flags.
                if (!containsTop && !containsBottom) {
                    flags = 0;
                } else {
                    flags = 1;
                }
                if (!containsTop || !containsBottom) {
                    flags |= 2;
                }
                if (rtl) {
                    flags |= 4;
                }
                float f = c.top;
                float f2 = c.bottom;
                builder.setInsertionMarkerLocation(coerceInFloat, f, f2, f2, flags);
            }
            if (composingText) {
                int maxOf = -1;
                TextSpanRange composition = keyRequest2.composition;
                int minOf2;
                if (composition != null) {
                    minOf2 = TextSpanRange.minOf(composition.packedValue);
                } else {
                    minOf2 = -1;
                }
                if (composition != null) {
                    maxOf = TextSpanRange.maxOf(composition.packedValue);
                }
                // Character bounds are sent only for a non-empty composition; when there is none,
                // both ends stay -1 and this test fails.
                if (minOf2 >= 0 && minOf2 < maxOf) {
                    builder.setComposingText(minOf2, keyRequest2.annotatedText.text.subSequence(minOf2, maxOf));
                    int start = textDelegate.mapOffset(minOf2);
                    int end = textDelegate.mapOffset(maxOf);
                    // Holds four floats (left, top, right, bottom) per mapped character, so mapped
                    // offsets 5 to 8 give 12 floats.
                    float[] bounds = new float[(end - start) * 4];
                    long range = RangePacking.packRange(start, end);
                    textLayoutResult.paragraphs.fillBoundingBoxes(range, bounds);
                    for (int i3 = minOf2; i3 < maxOf; i3++) {
                        int mapped = textDelegate.mapOffset(i3);
                        // Each original offset is mapped again to find its box at slot (mapped -
                        // start) * 4, so mapped offset 7 with start 5 reads from index 8.
                        int i4 = (mapped - start) * 4;
                        float left = bounds[i4];
                        float top = bounds[i4 + 1];
                        float right = bounds[i4 + 2];
                        float bottom = bounds[i4 + 3];
                        // Bit 1 is set when the box overlaps the inner bounds on both axes, found
                        // by ANDing four strict comparisons. Bit 2 is set when either corner lies
                        // outside, and bit 4 for right-to-left text.
                        int flags = (inner.left < right ? 1 : 0) & (left < inner.right ? 1 : 0)
                                & (inner.top < bottom ? 1 : 0) & (top < inner.bottom ? 1 : 0);
                        if (!UiHelpersKt.containsPoint(inner, left, top) || !UiHelpersKt.containsPoint(inner, right, bottom)) {
                            flags |= 2;
                        }
                        if (textLayoutResult.paragraphDirection(mapped) == 2) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(i3, left, top, right, bottom, flags);
                    }
                }
            }
            int sdk = Build.VERSION.SDK_INT;
            // EditorBoundsInfo needs API 33; the outer bounds serve as both the editor bounds and
            // the handwriting bounds.
            if (sdk >= 33 && editorBounds) {
                builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(TypeChecks.toRectF(outer))
                        .setHandwritingBounds(TypeChecks.toRectF(outer)).build());
            }
            // Visible line bounds are added only on API 34 and above, and only when
            // includeInsertionMarker is set.
            if (sdk >= 34 && insertionMarker) {
                Strings.addVisibleLineBounds(builder, textLayoutResult, inner);
            }
            CursorAnchorInfo build = builder.build();
            session.resolveInputMethodManager().updateCursorAnchorInfo(view, build);
            // Reached only after a send, so an update skipped by the guard above leaves the dirty
            // flag as it was.
            this.isDirty = false;
        }
    }
}
