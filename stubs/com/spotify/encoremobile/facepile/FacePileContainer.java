// Stand-in for Encore (com.spotify.encoremobile.facepile.FacePileContainer): the row that holds a face pile's faces;
// each face after the first is drawn with the cutout path (if any) clipped out where the face before it sits.
package com.spotify.encoremobile.facepile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FacePileContainer extends LinearLayout {
  /** Distance from one face's start to the next one's. */
  public float faceSpacing;
  /** The area a face keeps, drawn around the face before it; null draws faces whole. */
  public Path cutoutPath;

  public FacePileContainer(Context context) {
    super(context);
  }

  public FacePileContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FacePileContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    int index = indexOfChild(child);
    if (cutoutPath == null || index <= 0) return super.drawChild(canvas, child, drawingTime);
    View previous = getChildAt(index - 1);
    int save = canvas.save();
    canvas.translate(previous.getLeft(), previous.getTop());
    Path clip = new Path(cutoutPath);
    canvas.translate(-previous.getLeft(), -previous.getTop());
    clip.offset(previous.getLeft(), previous.getTop());
    canvas.clipPath(clip);
    boolean result = super.drawChild(canvas, child, drawingTime);
    canvas.restoreToCount(save);
    return result;
  }
}
