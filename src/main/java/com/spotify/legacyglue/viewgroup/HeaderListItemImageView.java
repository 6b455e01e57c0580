/*
 * Image view that sets itself to GONE whenever it is given no image and always lays out as a
 * square. Each image setter works out visibility from its argument before handing off to the
 * platform. The constructors work it out from whatever drawable the superclass has already loaded.
 * onMeasure shrinks both dimensions to the smaller of the two default sizes.
 */
package com.spotify.legacyglue.viewgroup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

@Deprecated
public final class HeaderListItemImageView extends AppCompatImageView {

    public HeaderListItemImageView(Context context) {
        super(context);
        updateVisibility(getDrawable() != null);
    }

    public HeaderListItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // By this point super has applied any image from the layout attributes, so a layout with
        // no image starts out GONE.
        updateVisibility(getDrawable() != null);
    }

    public HeaderListItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateVisibility(getDrawable() != null);
    }

    public final void updateVisibility(boolean visibility) {
        setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int defaultHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int min = Math.min(defaultWidth, defaultHeight);
        // Both specs are forced to EXACTLY mode (1073741824) at the smaller side. For example, a
        // 300 px width and a 200 px height give a 200 by 200 view.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(min, 1073741824), View.MeasureSpec.makeMeasureSpec(min, 1073741824));
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        updateVisibility(bitmap != null);
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        updateVisibility(drawable != null);
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        // Visibility follows the argument, not whether loading succeeds: any non-zero id shows the
        // view and 0 hides it.
        updateVisibility(resId != 0);
        super.setImageResource(resId);
    }

    @Override
    public void setImageURI(Uri uri) {
        boolean visible = true;
        // Uri.EMPTY is treated as no image, the same as null.
        if (uri == null || uri.equals(Uri.EMPTY)) {
            visible = false;
        }
        updateVisibility(visible);
        super.setImageURI(uri);
    }
}
