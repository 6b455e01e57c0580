package di

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import extensions.dpToPx

// Logger also converts dimensions for the screens that call it so: Logger.dpToPx(x, 8).

fun Logger.dpToPx(context: Context, dp: Number): Float = context.dpToPx(dp)

fun Logger.dpToPx(fragment: Fragment, dp: Number): Float = fragment.dpToPx(dp)

fun Logger.dpToPx(view: View, dp: Number): Float = view.dpToPx(dp)
