// Stand-in for RecyclerViewPager (com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager): the served version extends
// the old support RecyclerView, so this one extends androidx's. It keeps the current page (the one a PagerSnapHelper
// would snap to when scrolling stops; the helper is not attached, since callers attach their own) and tells listeners
// when it changes.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecyclerViewPager extends RecyclerView {
  public interface OnPageChangedListener {
    void OnPageChanged(int oldPosition, int newPosition);
  }

  private final PagerSnapHelper snapHelper = new PagerSnapHelper();
  private final List<OnPageChangedListener> listeners = new CopyOnWriteArrayList<>();
  private int currentPosition;

  public RecyclerViewPager(Context context) {
    this(context, null);
  }

  public RecyclerViewPager(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // As the served pager's adapter does to each page it binds: the page fills the pager across
    // the way it scrolls (else a page whose layout params wrap its content is as wide as its rows).
    addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewAttachedToWindow(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (getLayoutManager().canScrollVertically()) params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        else params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      }

      @Override
      public void onChildViewDetachedFromWindow(View view) {}
    });
  }

  public int getCurrentPosition() {
    return currentPosition;
  }

  public void addOnPageChangedListener(OnPageChangedListener listener) {
    listeners.add(listener);
  }

  private void moveTo(int position) {
    if (position == NO_POSITION || position == currentPosition) return;
    int old = currentPosition;
    currentPosition = position;
    for (OnPageChangedListener listener : listeners) listener.OnPageChanged(old, position);
  }

  @Override
  public void scrollToPosition(int position) {
    super.scrollToPosition(position);
    moveTo(position);
  }

  @Override
  public void smoothScrollToPosition(int position) {
    super.smoothScrollToPosition(position);
    moveTo(position);
  }

  @Override
  public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);
    if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) return;
    View snapped = snapHelper.findSnapView(getLayoutManager());
    if (snapped != null) moveTo(getChildAdapterPosition(snapped));
  }
}
