package q

import android.content.Context
import fm.anchor.android.R

/** An activity row's text part, with its escapes decoded; null reads as empty. */
fun CounterFormatter.formatText(text: String?): String = format(text.orEmpty())

/** How long ago something happened, in whole days ("3 days ago"). */
fun CounterFormatter.formatTimeAgo(context: Context, days: Int): String =
    context.resources.getQuantityString(R.plurals.days_ago, days, days)
