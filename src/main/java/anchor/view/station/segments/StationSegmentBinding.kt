/*
 * Shared behaviour for segment pages, written as an interface with default methods. Implementers
 * supply the views and a slot for the current audio, and call init once those are set. bindAudio
 * stores the audio, rebuilds the caption with clickable links and hashtags, then sets loading and
 * failure visibility through updateProgressBar, which the retry button also reruns.
 */
package anchor.view.station.segments

import anchor.api.model.Audio

import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.viewbinding.ViewBinding

import fm.anchor.android.databinding.FailedStateBinding

import fm.anchor.android.R

import java.util.regex.Pattern

import anchor.service.prefs.UserPreferences

import text.HashtagSpan
import text.LinkClickHandler
import text.TextRenderer
import common.LinkSpan

import util.ViewUtils

interface StationSegmentBinding {
  val viewBinding: ViewBinding
  val caption: TextView?
  val progressBar: ProgressBar
  val failedState: FailedStateBinding
  val failedStateText: TextView
  val retryButton: View
  val content: View
  var audio: Audio?

  fun bindAudio(audio: Audio) {
    this.audio = audio
    content.visibility = View.VISIBLE
    caption?.setOnClickListener(null)
    caption?.let { captionView ->
      val rawCaption = audio.caption ?: ""
      val context = viewBinding.root.context
      val clickHandler = LinkClickHandler
      var text = TextRenderer.normalize(rawCaption)
      val urlMatcher = Patterns.WEB_URL.matcher(text)
      // shown label -> full url
      val urlsByLabel = LinkedHashMap<String, String>()
      val labels = ArrayList<String>()
      // Each URL of 31 or more characters is shown as its first 30 characters plus "...", and the
      // label maps back to the full URL for the link span. The matcher keeps scanning the text as
      // it was before these replacements.
      while (urlMatcher.find()) {
        val url = urlMatcher.group()
        // long urls are shown shortened
        if (url.length > 30) {
          val label = url.substring(0, 30) + "..."
          urlsByLabel[label] = url
          text = text.replace(url, label)
          labels.add(label)
          continue
        }
        urlsByLabel[url] = url
        labels.add(url)
      }
      val spannable = SpannableString(text)
      if (text.isNotEmpty()) {
        // Without URLs only hashtags are searched; otherwise the labels come first in the
        // alternation, so text inside a label is matched as that label rather than as a hashtag.
        val pattern = if (labels.isEmpty()) {
          Pattern.compile("#[A-Za-z0-9_-]+")
        } else {
          // Matches the labels collected above, then hashtags. Labels are quoted so url characters
          // aren't read as regex syntax.
          Pattern.compile((labels.map { Pattern.quote(it) } + "#[A-Za-z0-9_-]+").joinToString("|"))
        }
        val labelMatcher = pattern.matcher(text)
        while (labelMatcher.find()) {
          val match = text.substring(labelMatcher.start(), labelMatcher.end())
          val span: ClickableSpan? = if (match.startsWith("#")) {
            HashtagSpan(match, clickHandler)
          } else if (urlsByLabel.containsKey(match)) {
            LinkSpan(context, urlsByLabel[match]!!, false)
          } else {
            null
          }
          if (span != null) {
            spannable.setSpan(span, labelMatcher.start(), labelMatcher.end(), 0)
          }
        }
      }
      captionView.text = spannable
    }
    // Clears any compound drawables left on a recycled caption view.
    caption?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    updateProgressBar(audio)
  }

  fun updateProgressBar(audio: Audio) {
    // In the default rule the spinner is always hidden, and a failed load swaps the content for
    // the failed state.
    progressBar.visibility = View.GONE
    if (audio.loadingFailed == true) {
      failedState.root.visibility = View.VISIBLE
      content.visibility = View.INVISIBLE
    } else {
      failedState.root.visibility = View.GONE
      content.visibility = View.VISIBLE
    }
  }

  fun init() {
    viewBinding.root.background = null
    caption?.maxLines = 6
    caption?.ellipsize = TextUtils.TruncateAt.END
    // Needed for the ClickableSpans set in bindAudio to receive taps.
    caption?.movementMethod = LinkMovementMethod.getInstance()
    ViewUtils.setText(failedStateText, viewBinding.root.context.getString(R.string.error_title))
    progressBar.indeterminateDrawable?.setColorFilter(
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            Color.parseColor("#66000000"), BlendModeCompat.MODULATE
        )
    )
    // Retry only re-evaluates visibility for the stored audio; before the first bindAudio it does
    // nothing.
    retryButton.setOnClickListener {
      audio?.let { updateProgressBar(it) }
    }
    if (UserPreferences.getSavedValue() == null) {
      // The cast requires content's layout params to be RelativeLayout ones. Removing vertical
      // centring and adding 70dp of bottom padding means content no longer sits centred.
      content.layoutParams = (content.layoutParams as RelativeLayout.LayoutParams).apply {
        removeRule(RelativeLayout.CENTER_VERTICAL)
      }
      content.translationY = 0.0f
      ViewUtils.setPaddingBottom(content, ViewUtils.dpToPx(viewBinding.root, 70).toInt())
    }
  }
}
