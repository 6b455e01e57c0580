/*
 * Activity whose only work is to set the activity_activity layout as its content.
 */
package anchor.view

import anchor.BaseActivity
import android.os.Bundle
import fm.anchor.android.R

class ViewActivityActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_activity)
  }
}
