// Stand-in for MPAndroidChart (com.github.mikephil.charting.animation.ChartAnimator): the phase of a chart's entry
// animation; charts here are drawn whole (phase 1).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
  public float getPhaseX() {
    return 1f;
  }

  public float getPhaseY() {
    return 1f;
  }
}
