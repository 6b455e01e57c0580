// Stand-in for Encore (com.spotify.encoremobile.facepile.FaceView): one face of a face pile, a plain image view.
package com.spotify.encoremobile.facepile;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class FaceView extends AppCompatImageView {
  public FaceView(Context context) {
    super(context);
  }

  public FaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FaceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
