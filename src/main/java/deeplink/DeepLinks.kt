package deeplink

import android.content.Intent

/** True when the intent opens a link (a VIEW action with a URI), as deep links reach the app. */
fun Intent?.isDeepLink(): Boolean = this != null && action == Intent.ACTION_VIEW && data != null
