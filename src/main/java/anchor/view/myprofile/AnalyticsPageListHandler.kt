/*
 * Ignores the list it receives and only asks the fragment to redraw its analytics page.
 */
package anchor.view.myprofile

class AnalyticsPageListHandler(private val fragment: MyProfileFragment) : (List<Any?>) -> Unit {

  override fun invoke(items: List<Any?>) {
    fragment.updateAnalyticsPage()
  }
}
