/*
 * Collects a run of consecutive widgets from a wrapping layout into one row (orientation 0) or one
 * column (orientation 1), then wires their anchors to form that line. addWidget builds running
 * totals on both axes and remembers the largest widget across the line. measure shares space among
 * match-constraint widgets and recomputes those totals, and getMainSize and getCrossSize report
 * them without the trailing gap. layoutChain resets the widgets and connects each one to its
 * neighbours, to the outer anchors and to the largest widget. The widgets live in
 * layout.displayedWidgets, starting at firstIndex.
 */
package app.core;

public final class WidgetChain {
    /**
     * Largest widget across the line: the tallest in a row, the widest in a column. On ties the
     * earlier widget stays, because the comparison is strict. layoutChain aligns the other widgets
     * to it.
     */
    public Widget firstWidget = null;
    public int firstSize = 0;
    public Anchor leftAnchor;
    public Anchor topAnchor;
    public Anchor rightAnchor;
    public Anchor bottomAnchor;
    /**
     * Tallest height in a row; in a column, the sum of heights plus one verticalGap per widget
     * whose visibility is not 8.
     */
    public int crossSpan;
    /**
     * Passed to layout.widthOf and layout.heightOf whenever a widget is sized.
     */
    public int dimension;
    /**
     * In a row, the sum of widths plus one horizontalGap per widget whose visibility is not 8; in
     * a column, the widest width.
     */
    public int mainSpan = 0;
    /**
     * Number of widgets whose main-axis behaviour is 3; measure divides space among them.
     */
    public int matchCount;
    public int orientation;
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;
    public final WrapLayout layout;
    public int paddingTop;
    public int widgetCount;
    /**
     * Position in layout.displayedWidgets of this chain's first widget; every loop stops early at
     * layout.displayedCount.
     */
    public int firstIndex = 0;

    public WidgetChain(WrapLayout layout, int orientation, Anchor leftAnchor, Anchor topAnchor, Anchor rightAnchor,
            Anchor bottomAnchor, int dimension) {
        this.layout = layout;
        this.crossSpan = 0;
        this.widgetCount = 0;
        this.matchCount = 0;
        this.orientation = orientation;
        this.leftAnchor = leftAnchor;
        this.topAnchor = topAnchor;
        this.rightAnchor = rightAnchor;
        this.bottomAnchor = bottomAnchor;
        // Paddings are copied from the layout here; update can later replace them.
        this.paddingLeft = layout.paddingLeft;
        this.paddingTop = layout.paddingTop;
        this.paddingRight = layout.paddingRight;
        this.paddingBottom = layout.paddingBottom;
        this.dimension = dimension;
    }

    public final void addWidget(Widget widget) {
        WrapLayout layout = this.layout;
        if (this.orientation == 0) {
            // Width is measured before the behaviour check, then zeroed for match-constraint
            // widgets so their size is left to measure; their gap is still added.
            int width = layout.widthOf(widget, this.dimension);
            int[] behaviours = widget.dimensionBehaviour;
            int behaviour = behaviours[0];
            // 3 marks a match-constraint dimension
            if (behaviour == 3) {
                this.matchCount++;
                width = 0;
            }
            this.mainSpan = width + (widget.visibility != 8 ? layout.horizontalGap : 0) + this.mainSpan;
            int height = layout.heightOf(widget, this.dimension);
            // Only the tallest widget sets the row's cross size; heights are not summed in a row.
            if (this.firstWidget == null || this.firstSize < height) {
                this.firstWidget = widget;
                this.firstSize = height;
                this.crossSpan = height;
            }
        } else {
            int width = layout.widthOf(widget, this.dimension);
            int height = layout.heightOf(widget, this.dimension);
            int[] behaviours = widget.dimensionBehaviour;
            int behaviour = behaviours[1];
            if (behaviour == 3) {
                this.matchCount++;
                height = 0;
            }
            // Heights accumulate down the column, each followed by verticalGap unless the widget's
            // visibility is 8.
            this.crossSpan = height + (widget.visibility != 8 ? layout.verticalGap : 0) + this.crossSpan;
            if (this.firstWidget == null || this.firstSize < width) {
                this.firstWidget = widget;
                this.firstSize = width;
                this.mainSpan = width;
            }
        }
        this.widgetCount++;
    }

    public final void layoutChain(int chainIndex, boolean isRtl, boolean isLastChain) {
        // Every widget in the range is reset first, so links from an earlier pass are cleared
        // before new ones are made. An empty chain, or one with no largest widget, stops after the
        // reset.
        int count = this.widgetCount;
        WrapLayout layout = this.layout;
        for (int i = 0; i < count; i++) {
            int index = this.firstIndex + i;
            if (index >= layout.displayedCount) {
                break;
            }
            Widget widget = layout.displayedWidgets[index];
            if (widget != null) {
                widget.reset();
            }
        }
        if (count == 0 || this.firstWidget == null) {
            return;
        }
        // True only when this chain is both chain 0 and the last chain; stretched widgets then
        // attach directly to the outer anchors.
        boolean useOuterAnchors = isLastChain && chainIndex == 0;
        int firstVisible = -1;
        int lastVisible = -1;
        // firstVisible and lastVisible are positions in visiting order (reversed when isRtl) of
        // the first and last widgets whose visibility is 0. Both stay -1 if no widget is visible.
        for (int i = 0; i < count; i++) {
            int position = isRtl ? count - 1 - i : i;
            int index = this.firstIndex + position;
            if (index >= layout.displayedCount) {
                break;
            }
            Widget widget = layout.displayedWidgets[index];
            if (widget != null && widget.visibility == 0) {
                if (firstVisible == -1) {
                    firstVisible = i;
                }
                lastVisible = i;
            }
        }
        if (this.orientation == 0) {
            Widget biggest = this.firstWidget;
            biggest.verticalChainStyle = layout.verticalStyle;
            // Chains after the first are pushed down by an extra verticalGap. The bottom is pinned
            // only for the last chain, and the previous chain's owner widget is tied back to this
            // top so that rows stack.
            int topMargin = chainIndex > 0 ? this.paddingTop + layout.verticalGap : this.paddingTop;
            Anchor top = biggest.top;
            top.connect(this.topAnchor, topMargin);
            Anchor bottom = biggest.bottom;
            if (isLastChain) {
                bottom.connect(this.bottomAnchor, this.paddingBottom);
            }
            if (chainIndex > 0) {
                this.topAnchor.owner.bottom.connect(top, 0);
            }
            // Widget whose baseline the others follow when aligned by baseline
            Widget baselineTarget;
            // When aligning by baseline (verticalAlign 3) and the largest widget has no baseline,
            // the first widget in visiting order that has one becomes the target; otherwise the
            // largest widget is used.
            search: {
                if (layout.verticalAlign == 3 && !biggest.hasBaseline) {
                    for (int i = 0; i < count; i++) {
                        int position = isRtl ? count - 1 - i : i;
                        int index = this.firstIndex + position;
                        if (index >= layout.displayedCount) {
                            break;
                        }
                        baselineTarget = layout.displayedWidgets[index];
                        if (baselineTarget.hasBaseline) {
                            break search;
                        }
                    }
                }
                baselineTarget = biggest;
            }
            Widget previous = null;
            // Under isRtl widgets are visited right to left, so i == 0 is the leftmost attachment,
            // while position == 0 is always the first widget in list order and carries the chain
            // style.
            for (int i = 0; i < count; i++) {
                int position = isRtl ? count - 1 - i : i;
                int index = this.firstIndex + position;
                if (index >= layout.displayedCount) {
                    return;
                }
                Widget widget = layout.displayedWidgets[index];
                if (widget != null) {
                    Anchor left = widget.left;
                    if (i == 0) {
                        widget.connect(left, this.leftAnchor, this.paddingLeft);
                    }
                    if (position == 0) {
                        int style = layout.horizontalStyle;
                        // Bias is mirrored for RTL, so 0.2 becomes 0.8. An override style of -1
                        // counts as unset, and the first-chain override wins over the last-chain
                        // one when both apply.
                        float bias = isRtl ? 1.0F - layout.horizontalBias : layout.horizontalBias;
                        if (this.firstIndex == 0 && layout.firstHorizontalStyle != -1) {
                            style = layout.firstHorizontalStyle;
                            bias = isRtl ? 1.0F - layout.firstHorizontalBias : layout.firstHorizontalBias;
                        } else if (isLastChain && layout.lastHorizontalStyle != -1) {
                            style = layout.lastHorizontalStyle;
                            bias = isRtl ? 1.0F - layout.lastHorizontalBias : layout.lastHorizontalBias;
                        }
                        widget.horizontalChainStyle = style;
                        widget.horizontalBias = bias;
                    }
                    if (i == count - 1) {
                        widget.connect(widget.right, this.rightAnchor, this.paddingRight);
                    }
                    if (previous != null) {
                        Anchor previousRight = previous.right;
                        // Neighbours are linked in both directions with the horizontal gap. The
                        // left link of the first visible widget, and the link just after the last
                        // visible one, get the padding as goneMargin.
                        left.connect(previousRight, layout.horizontalGap);
                        if (i == firstVisible && left.isConnected()) {
                            left.goneMargin = this.paddingLeft;
                        }
                        previousRight.connect(left, 0);
                        if (i == lastVisible + 1 && previousRight.isConnected()) {
                            previousRight.goneMargin = this.paddingRight;
                        }
                    }
                    if (widget != biggest) {
                        // Cross-axis alignment against the largest widget: 3 joins baselines when
                        // both widgets have one, 0 aligns tops and 1 aligns bottoms. Any other
                        // value, including 3 without baselines, pins both edges, to the outer
                        // anchors when useOuterAnchors holds.
                        int align = layout.verticalAlign;
                        if (align == 3 && baselineTarget.hasBaseline && widget != baselineTarget
                                && widget.hasBaseline) {
                            widget.baseline.connect(baselineTarget.baseline, 0);
                        } else {
                            Anchor widgetTop = widget.top;
                            if (align == 0) {
                                widgetTop.connect(top, 0);
                            } else {
                                Anchor widgetBottom = widget.bottom;
                                if (align == 1) {
                                    widgetBottom.connect(bottom, 0);
                                } else if (useOuterAnchors) {
                                    widgetTop.connect(this.topAnchor, this.paddingTop);
                                    widgetBottom.connect(this.bottomAnchor, this.paddingBottom);
                                } else {
                                    widgetTop.connect(top, 0);
                                    widgetBottom.connect(bottom, 0);
                                }
                            }
                        }
                    }
                    previous = widget;
                }
            }
            return;
        }
        // The column case mirrors the row case: the widest widget sets the chain's horizontal
        // position, with an extra horizontalGap for every chain after the first.
        Widget biggest = this.firstWidget;
        biggest.horizontalChainStyle = layout.horizontalStyle;
        int leftMargin = this.paddingLeft;
        if (chainIndex > 0) {
            leftMargin += layout.horizontalGap;
        }
        Anchor left = biggest.left;
        Anchor right = biggest.right;
        // Under RTL the column is pinned from the right: leftMargin applies to the right anchor
        // and paddingRight to the left one.
        if (isRtl) {
            right.connect(this.rightAnchor, leftMargin);
            if (isLastChain) {
                left.connect(this.leftAnchor, this.paddingRight);
            }
            if (chainIndex > 0) {
                this.rightAnchor.owner.left.connect(right, 0);
            }
        } else {
            left.connect(this.leftAnchor, leftMargin);
            if (isLastChain) {
                right.connect(this.rightAnchor, this.paddingRight);
            }
            if (chainIndex > 0) {
                this.leftAnchor.owner.right.connect(left, 0);
            }
        }
        Widget previous = null;
        // Unlike rows, columns are walked in list order whatever the value of isRtl.
        for (int i = 0; i < count; i++) {
            int index = this.firstIndex + i;
            if (index >= layout.displayedCount) {
                return;
            }
            Widget widget = layout.displayedWidgets[index];
            if (widget != null) {
                Anchor top = widget.top;
                if (i == 0) {
                    widget.connect(top, this.topAnchor, this.paddingTop);
                    int style = layout.verticalStyle;
                    float bias = layout.verticalBias;
                    // Vertical bias is used as is, without RTL mirroring.
                    if (this.firstIndex == 0 && layout.firstVerticalStyle != -1) {
                        bias = layout.firstVerticalBias;
                        style = layout.firstVerticalStyle;
                    } else if (isLastChain && layout.lastVerticalStyle != -1) {
                        bias = layout.lastVerticalBias;
                        style = layout.lastVerticalStyle;
                    }
                    widget.verticalChainStyle = style;
                    widget.verticalBias = bias;
                }
                if (i == count - 1) {
                    widget.connect(widget.bottom, this.bottomAnchor, this.paddingBottom);
                }
                if (previous != null) {
                    Anchor previousBottom = previous.bottom;
                    top.connect(previousBottom, layout.verticalGap);
                    if (i == firstVisible && top.isConnected()) {
                        top.goneMargin = this.paddingTop;
                    }
                    previousBottom.connect(top, 0);
                    if (i == lastVisible + 1 && previousBottom.isConnected()) {
                        previousBottom.goneMargin = this.paddingBottom;
                    }
                }
                if (widget != biggest) {
                    Anchor widgetRight = widget.right;
                    Anchor widgetLeft = widget.left;
                    int align = layout.horizontalAlign;
                    // Horizontal alignment against the widest widget: under RTL, 0 follows the
                    // right edge and 1 the left. Value 2 pins both edges, using the outer anchors
                    // only when not RTL and useOuterAnchors holds.
                    if (isRtl) {
                        if (align == 0) {
                            widgetRight.connect(right, 0);
                        } else if (align == 1) {
                            widgetLeft.connect(left, 0);
                        } else if (align == 2) {
                            widgetLeft.connect(left, 0);
                            widgetRight.connect(right, 0);
                        }
                    } else {
                        if (align == 0) {
                            widgetLeft.connect(left, 0);
                        } else if (align == 1) {
                            widgetRight.connect(right, 0);
                        } else if (align == 2) {
                            if (useOuterAnchors) {
                                widgetLeft.connect(this.leftAnchor, this.paddingLeft);
                                widgetRight.connect(this.rightAnchor, this.paddingRight);
                            } else {
                                widgetLeft.connect(left, 0);
                                widgetRight.connect(right, 0);
                            }
                        }
                    }
                }
                previous = widget;
            }
        }
    }

    public final int getCrossSize() {
        // Removes the gap added after the last widget on the summed axis. Example: a column of
        // three visible widgets 30 high, with verticalGap 8, has crossSpan 114 and reports 106.
        return this.orientation != 1 ? this.crossSpan : this.crossSpan - this.layout.verticalGap;
    }

    public final int getMainSize() {
        // Example: three visible widgets 40 wide in a row, with horizontalGap 8, give mainSpan 144
        // and report 136, which is 3*40 + 2*8.
        return this.orientation != 0 ? this.mainSpan : this.mainSpan - this.layout.horizontalGap;
    }

    public final void measure(int available) {
        if (this.matchCount == 0) {
            return;
        }
        // Integer division: 100 pixels over 3 match widgets gives 33 each, and the remainder is
        // not assigned.
        int share = available / this.matchCount;
        int i = 0;
        while (true) {
            int count = this.widgetCount;
            WrapLayout layout = this.layout;
            if (i >= count) {
                break;
            }
            int index = this.firstIndex + i;
            if (index >= layout.displayedCount) {
                break;
            }
            Widget widget = layout.displayedWidgets[index];
            if (this.orientation == 0) {
                if (widget != null) {
                    int[] behaviours = widget.dimensionBehaviour;
                    // Only match-constraint widgets whose match default is 0 are remeasured; they
                    // get the share on the main axis and keep their current cross size.
                    if (behaviours[0] == 3 && widget.horizontalMatchDefault == 0) {
                        layout.measure(1, share, behaviours[1], widget.getHeight(), widget);
                    }
                }
            } else if (widget != null) {
                int[] behaviours = widget.dimensionBehaviour;
                if (behaviours[1] == 3 && widget.verticalMatchDefault == 0) {
                    layout.measure(behaviours[0], widget.getWidth(), 1, share, widget);
                }
            }
            i++;
        }
        // Totals are rebuilt from the new sizes. Rows now use the measured getWidth(), so match
        // widgets count at their shared size instead of 0. matchCount is left unchanged.
        this.mainSpan = 0;
        this.crossSpan = 0;
        this.firstWidget = null;
        this.firstSize = 0;
        for (int j = 0; j < this.widgetCount; j++) {
            int index = this.firstIndex + j;
            WrapLayout layout = this.layout;
            if (index >= layout.displayedCount) {
                return;
            }
            Widget widget = layout.displayedWidgets[index];
            if (this.orientation == 0) {
                this.mainSpan = widget.getWidth() + (widget.visibility != 8 ? layout.horizontalGap : 0) + this.mainSpan;
                int height = layout.heightOf(widget, this.dimension);
                if (this.firstWidget == null || this.firstSize < height) {
                    this.firstWidget = widget;
                    this.firstSize = height;
                    this.crossSpan = height;
                }
            } else {
                int width = layout.widthOf(widget, this.dimension);
                int height = layout.heightOf(widget, this.dimension);
                this.crossSpan = height + (widget.visibility != 8 ? layout.verticalGap : 0) + this.crossSpan;
                if (this.firstWidget == null || this.firstSize < width) {
                    this.firstWidget = widget;
                    this.firstSize = width;
                    this.mainSpan = width;
                }
            }
        }
    }

    /**
     * Replaces only the geometry; widgetCount, matchCount, both spans, firstWidget and firstIndex
     * keep their values.
     */
    public final void update(int orientation, Anchor leftAnchor, Anchor topAnchor, Anchor rightAnchor,
            Anchor bottomAnchor, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
            int dimension) {
        this.orientation = orientation;
        this.leftAnchor = leftAnchor;
        this.topAnchor = topAnchor;
        this.rightAnchor = rightAnchor;
        this.bottomAnchor = bottomAnchor;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.dimension = dimension;
    }
}
