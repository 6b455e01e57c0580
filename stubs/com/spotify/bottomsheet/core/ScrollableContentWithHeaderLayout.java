// Stand-in for the maker's bottom sheet layout (com.spotify.bottomsheet.core.ScrollableContentWithHeaderLayout): a
// header above scrolling content; the callers move its content views.
package com.spotify.bottomsheet.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class ScrollableContentWithHeaderLayout extends LinearLayout {
  public ScrollableContentWithHeaderLayout(Context context) {
    super(context);
    setOrientation(VERTICAL);
  }

  public ScrollableContentWithHeaderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  /** The views below the header (every child after the first), in the decompiled callers' form. */
  public static List<View> a(ScrollableContentWithHeaderLayout layout) {
    List<View> views = new ArrayList<>();
    for (int i = 1; i < layout.getChildCount(); i++) views.add(layout.getChildAt(i));
    return views;
  }
}
