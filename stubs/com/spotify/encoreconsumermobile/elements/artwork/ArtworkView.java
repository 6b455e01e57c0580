// Stand-in for Encore (com.spotify.encoreconsumermobile.elements.artwork.ArtworkView): shows an artwork image, a plain
// image view; no image loader reports colours here.
package com.spotify.encoreconsumermobile.elements.artwork;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class ArtworkView extends AppCompatImageView {
  public ArtworkView(Context context) {
    super(context);
  }

  public ArtworkView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ArtworkView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The callback that takes colours from loaded images; none is set here. */
  public Object getImageLoaderColorCallback() {
    return null;
  }
}
