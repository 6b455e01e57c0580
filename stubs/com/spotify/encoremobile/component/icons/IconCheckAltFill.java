// Stand-in for Encore (com.spotify.encoremobile.component.icons.IconCheckAltFill): an icon view, here a plain AppCompatImageView
// that shows whatever drawable the layout gives it.
package com.spotify.encoremobile.component.icons;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class IconCheckAltFill extends AppCompatImageView {
  public IconCheckAltFill(Context context) {
    super(context);
  }

  public IconCheckAltFill(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IconCheckAltFill(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
