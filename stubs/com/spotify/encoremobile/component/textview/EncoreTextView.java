// Stand-in for Encore (com.spotify.encoremobile.component.textview.EncoreTextView): the design system's text view,
// here a plain AppCompatTextView.
package com.spotify.encoremobile.component.textview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class EncoreTextView extends AppCompatTextView {
  public EncoreTextView(Context context) {
    super(context);
  }

  public EncoreTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EncoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
