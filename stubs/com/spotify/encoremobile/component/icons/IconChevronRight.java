// Stand-in for Encore (com.spotify.encoremobile.component.icons.IconChevronRight): an icon view, here a plain AppCompatImageView
// that shows whatever drawable the layout gives it.
package com.spotify.encoremobile.component.icons;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class IconChevronRight extends AppCompatImageView {
  public IconChevronRight(Context context) {
    super(context);
  }

  public IconChevronRight(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IconChevronRight(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
