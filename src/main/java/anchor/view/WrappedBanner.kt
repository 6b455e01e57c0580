/*
 * A rounded purple card built from the wrapped_banner layout, whose title gets a padded background
 * span in the same purple. Clicks on the card go to a BannerClickListener built around the banner.
 * Click listeners set from outside are rerouted to the explore button instead.
 */
package anchor.view

import a.dimensionPixelSize
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import anchor.widget.utils.PaddedBackgroundColorSpan
import b0.BannerClickListener
import b0.BannerViewClickListener
import fm.anchor.android.R.styleable as Styleable
import fm.anchor.android.databinding.WrappedBannerBinding
import fm.anchor.android.R

class WrappedBanner(context: Context, attrs: AttributeSet?): CardView(context, attrs) {

  val viewBinding: WrappedBannerBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.wrapped_banner, this)
    viewBinding = WrappedBannerBinding.bind(this)

    setBackgroundResource(R.drawable.rounded_rectangle_8dp_corners)
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.wrapped_purple)
    cardElevation = dimensionPixelSize(0)
    radius = dimensionPixelSize(8)

    with (viewBinding) {
      // This padding is in raw pixels and is not scaled by density.
      wrappedBannerTitle.setPadding(10, 10, 10, 10)
      val strTitle = context.getString(R.string.wrapped_banner_title)
      val str = SpannableString.valueOf(strTitle)
      // The span covers the whole title string, from 0 to its length.
      str.setSpan(PaddedBackgroundColorSpan(ContextCompat.getColor(context, R.color.wrapped_purple)),
                  0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      wrappedBannerTitle.text = str

      val styledAttributes = context.obtainStyledAttributes(attrs, Styleable.AnnouncementBanner, 0, 0)

      styledAttributes.recycle()

      wrappedBannerCard.setOnClickListener(BannerClickListener(this@WrappedBanner))
    }
  }

  // click listeners set on the banner go to the explore button
  override fun setOnClickListener(l: OnClickListener?) {
    // The listener is wrapped in BannerViewClickListener. The card's own click listener from init
    // is set directly on the card, so this override does not affect it.
    viewBinding.exploreButton.setOnClickListener(BannerViewClickListener(l))
  }
}
