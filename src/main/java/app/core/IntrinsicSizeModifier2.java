/*
 * Layout-modifier contract with one measure method, which takes a scope, a measurable and a long.
 * It also has four intrinsic min and max width and height queries, each given a node, a measurable
 * and an int size.
 */
package app.core;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

public interface IntrinsicSizeModifier2 extends SourceBase {
    int maxIntrinsicHeight(BaseLayoutNode baseLayoutNode, Measurable measurable, int i);

    int maxIntrinsicWidth(BaseLayoutNode baseLayoutNode, Measurable measurable, int i);

    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j);

    int minIntrinsicHeight(BaseLayoutNode baseLayoutNode, Measurable measurable, int i);

    int minIntrinsicWidth(BaseLayoutNode baseLayoutNode, Measurable measurable, int i);
}
