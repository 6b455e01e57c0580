/*
 * Callback whose behavior is fixed by switchId. Id 0 returns a DisposeAction bound to editor, id 1
 * notifies editor of an update, and any other id computes a rectangle around the current selection
 * in root coordinates. That rectangle is passed on together with the root coordinates and the
 * received layout. It is built from the two selection handles and the line tops at the two
 * selection ends.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.KotlinNothingValueException;

public final class TextSelectionAction implements Function1 {
    public final int switchId;
    /**
     * Not set by the constructor, so it must be assigned before invoke; every branch reads it.
     */
    public Repository editor;

    public TextSelectionAction(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object object) {
        switch (switchId) {
            case 0:
                EffectScope it = (EffectScope) object;
                return new DisposeAction(9, editor);
            case 1:
                ActionEvent event = (ActionEvent) object;
                editor.onUpdate();
                return Unit.INSTANCE;
            default:
                LayoutBounds textLayoutResult = (LayoutBounds) object;
                Rect2 rectInRoot = Rect2.ZERO;
                FieldLayoutState textState = editor.state;
                // Missing or stale state leaves rectInRoot at Rect2.ZERO and skips all measuring.
                FieldLayoutState nonNullTextState = textState != null && !textState.stale ? textState : null;
                if (nonNullTextState != null) {
                    Repository editorObj = editor;
                    // The selection packs the start offset in the high 32 bits and the end in the
                    // low 32 bits; both are mapped to offsets in the transformed text.
                    long offsets = editorObj.value().selection;
                    int defaultRange = SelectionRange.DEFAULT;
                    int startOffset = editorObj.offsetMapping.originalToTransformed((int) (offsets >> 32));
                    int endOffset = editorObj.offsetMapping.originalToTransformed(
                            (int) (editorObj.value().selection & 0xffffffffL));

                    // Positions are packed as two floats: x in the high 32 bits, y in the low 32 bits
                    FieldLayoutState ts = editorObj.state;
                    // Each packed position stays 0 when the state or its coordinates are missing,
                    // so that handle reads as (0, 0).
                    long startCharOffsetBoundingBox = 0;
                    if (ts != null) {
                        LayoutBounds layoutResult = ts.coordinates();
                        if (layoutResult != null) {
                            startCharOffsetBoundingBox = layoutResult.toRoot(
                                    editorObj.handlePosition(true)
                            );
                        }
                    }

                    long endCharOffsetBoundingBox = 0;
                    ts = editorObj.state;
                    if (ts != null) {
                        LayoutBounds layoutResult = ts.coordinates();
                        if (layoutResult != null) {
                            endCharOffsetBoundingBox = layoutResult.toRoot(
                                    editorObj.handlePosition(false)
                            );
                        }
                    }

                    float startTop = 0.0f;
                    ts = editorObj.state;
                    if (ts != null) {
                        LayoutBounds firstLayout = ts.coordinates();
                        if (firstLayout != null) {
                            // The line top comes from the bounding box at the transformed start
                            // offset and is converted to root with x fixed at 0, so only the y
                            // part is kept.
                            LayoutResult transformedText = nonNullTextState.layoutResult();
                            float lineTop = transformedText != null
                                    ? transformedText.paragraphs.boundingBox(startOffset).top
                                    : 0.0f;
                            long searchRegion = firstLayout.toRoot(
                                    (long) Float.floatToRawIntBits(0.0f) << 32
                                            | Float.floatToRawIntBits(lineTop) & 0xffffffffL
                            );
                            startTop = Float.intBitsToFloat((int) (searchRegion & 0xffffffffL));
                        }
                    }

                    float endTop = 0.0f;
                    ts = editorObj.state;
                    if (ts != null) {
                        LayoutBounds endLayout = ts.coordinates();
                        if (endLayout != null) {
                            LayoutResult transformedText = nonNullTextState.layoutResult();
                            float lineTop = transformedText != null
                                    ? transformedText.paragraphs.boundingBox(endOffset).top
                                    : 0.0f;
                            long endSearchRegion = endLayout.toRoot(
                                    (long) Float.floatToRawIntBits(0.0f) << 32
                                            | Float.floatToRawIntBits(lineTop) & 0xffffffffL
                            );
                            endTop = Float.intBitsToFloat((int) (endSearchRegion & 0xffffffffL));
                        }
                    }

                    // Horizontal bounds come from the handle x values, the top from the line tops
                    // and the bottom from the handle y values, whatever order the handles are in.
                    float left = Math.min(
                            Float.intBitsToFloat((int) (startCharOffsetBoundingBox >> 32)),
                            Float.intBitsToFloat((int) (endCharOffsetBoundingBox >> 32))
                    );
                    float right = Math.max(
                            Float.intBitsToFloat((int) (startCharOffsetBoundingBox >> 32)),
                            Float.intBitsToFloat((int) (endCharOffsetBoundingBox >> 32))
                    );
                    float top = Math.min(startTop, endTop);
                    float bottom = Math.max(
                            Float.intBitsToFloat((int) (startCharOffsetBoundingBox & 0xffffffffL)),
                            Float.intBitsToFloat((int) (endCharOffsetBoundingBox & 0xffffffffL))
                    );
                    // The bottom is pushed down by 25 units scaled by density: handles at (10, 40)
                    // and (60, 80), tops 20 and 60, and density 2 give a rectangle from (10, 20)
                    // to (60, 130).
                    rectInRoot = new Rect2(left, top, right,
                            nonNullTextState.delegate.density.getDensity() * 25 + bottom);
                }

                LayoutBounds rootCoordinates = null;
                FieldLayoutState rootCoordinatesState = editor.state;
                if (rootCoordinatesState != null) {
                    rootCoordinates = rootCoordinatesState.coordinates();
                }

                // Root coordinates are required even when the rectangle stayed ZERO; if they are
                // missing, an error is logged and a KotlinNothingValueException is thrown.
                if (rootCoordinates == null) {
                    LogUtils.error("Required value was null.");
                    throw new KotlinNothingValueException();
                } else {
                    return androidx.compose.foundation.text.contextmenu.modifier.a.d(rectInRoot, rootCoordinates, textLayoutResult);
                }
        }
    }
}
