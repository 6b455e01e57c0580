// Stand-in for Encore (com.spotify.encoremobile.component.icons.IconCheck): an icon view, here a plain AppCompatImageView
// that shows whatever drawable the layout gives it.
package com.spotify.encoremobile.component.icons;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class IconCheck extends AppCompatImageView {
  public IconCheck(Context context) {
    super(context);
  }

  public IconCheck(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IconCheck(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
