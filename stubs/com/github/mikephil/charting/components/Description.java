// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description): the chart's caption text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
  private String text = "Description Label";

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
