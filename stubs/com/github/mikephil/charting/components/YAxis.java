// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.YAxis): a left or right value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  public enum AxisDependency {
    LEFT,
    RIGHT
  }

  private final AxisDependency dependency;

  public YAxis(AxisDependency dependency) {
    this.dependency = dependency;
  }

  public AxisDependency getAxisDependency() {
    return dependency;
  }
}
