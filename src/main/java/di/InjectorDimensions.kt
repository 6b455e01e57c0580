package di

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import extensions.dpToPx

// Injector also converts dimensions for the screens that call it so: Injector.dpToPx(x, 8).

fun Injector.dpToPx(context: Context, dp: Number): Float = context.dpToPx(dp)

fun Injector.dpToPx(fragment: Fragment, dp: Number): Float = fragment.dpToPx(dp)

fun Injector.dpToPx(view: View, dp: Number): Float = view.dpToPx(dp)
