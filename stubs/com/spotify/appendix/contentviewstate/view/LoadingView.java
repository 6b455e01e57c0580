// Stand-in for the maker's content-state views (com.spotify.appendix.contentviewstate.view.LoadingView): a view shown
// while content loads; its callers drive the fields below directly (state 2 waits to fade in, 3 and 4 are shown).
package com.spotify.appendix.contentviewstate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public class LoadingView extends FrameLayout {
  public int state;
  public AlphaAnimation fadeInAnimation;
  public long fadeDuration = 300L;
  public Animation.AnimationListener animationListener;
  public Object delayProvider = new Object();
  public Runnable pendingRunnable = () -> {};
  public View contentView;

  public LoadingView(Context context) {
    super(context);
  }

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
