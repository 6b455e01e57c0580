/*
 * A contract for starting Flipper with the application context. It returns nothing to the caller.
 */
package anchor.view.devtools

import anchor.di.ApplicationContext
import android.content.Context

interface FlipperHelper {
    fun initFlipper(@ApplicationContext context: Context)
}
