/*
 * Passes the prepared publish intent through unchanged and hands back the raw result code as the
 * result.
 */
package anchor.view.publishing

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PublishEpisodeContract : ActivityResultContract<Intent, Int>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Int = resultCode
}
