// Stand-in for Betamax (com.spotify.betamax.player.VideoSurfaceView): the view a video plays on. It holds a
// SurfaceView, hands out its Surface once created, and sizes the surface to the video by the scale type.
package com.spotify.betamax.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class VideoSurfaceView extends FrameLayout {
  /** Read by decompiled callers; no meaning of its own here. */
  public static int x;

  /** The surface to draw on; null until the view's surface exists. */
  public Surface surface;

  private final SurfaceView surfaceView;
  private ScaleType scaleType = ScaleType.ASPECT_FIT;
  private int videoWidth;
  private int videoHeight;
  private boolean buffering;
  private boolean useExoPlayerSubtitleViewStyling = true;
  private int priority;
  private OnPredicateChangedListener predicateListener;

  public VideoSurfaceView(Context context) {
    this(context, null);
  }

  public VideoSurfaceView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    surfaceView = new SurfaceView(context);
    addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
        surface = holder.getSurface();
        notifyPredicate();
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
        notifyPredicate();
      }
    });
  }

  /** Told when whether this view can show video changes. */
  public interface OnPredicateChangedListener {
    void onPredicateChanged(VideoSurfaceView view);
  }

  public void setOnPredicateChangedListener(OnPredicateChangedListener listener) {
    predicateListener = listener;
  }

  private void notifyPredicate() {
    if (predicateListener != null) predicateListener.onPredicateChanged(this);
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public Configuration getConfiguration() {
    return getResources().getConfiguration();
  }

  public void setScaleType(ScaleType scaleType) {
    this.scaleType = scaleType;
    requestLayout();
  }

  public ScaleType getScaleType() {
    return scaleType;
  }

  public void setVideoSize(int width, int height) {
    videoWidth = width;
    videoHeight = height;
    requestLayout();
  }

  /** Readies the view for a new video: the old video's size is forgotten. */
  public void prepare() {
    videoWidth = 0;
    videoHeight = 0;
    buffering = false;
    requestLayout();
  }

  public void setIsBuffering(boolean buffering) {
    this.buffering = buffering;
  }

  public boolean isBuffering() {
    return buffering;
  }

  public void setUseExoPlayerSubtitleViewStyling(boolean use) {
    useExoPlayerSubtitleViewStyling = use;
  }

  public boolean getUseExoPlayerSubtitleViewStyling() {
    return useExoPlayerSubtitleViewStyling;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int width = right - left;
    int height = bottom - top;
    int w = width;
    int h = height;
    if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
      float videoAspect = (float) videoWidth / videoHeight;
      float viewAspect = (float) width / height;
      boolean widthBound = scaleType == ScaleType.ASPECT_FIT ? videoAspect > viewAspect : videoAspect < viewAspect;
      if (widthBound) {
        h = Math.round(width / videoAspect);
      } else {
        w = Math.round(height * videoAspect);
      }
    }
    int l = (width - w) / 2;
    int t = (height - h) / 2;
    surfaceView.layout(l, t, l + w, t + h);
  }
}
