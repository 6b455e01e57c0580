package anchor.view.home.builder

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Empty placeholder view with no behaviour of its own.
 */
class EpisodeBuilderEmptyEpisodeView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet)
