/*
 * Ignores its boolean argument and shows the page at the fragment's selectedPageIndex.
 */
package anchor.view.addsound

internal class SelectedPageAction(
    private val fragment: CreationToolsFragment,
) : (Boolean) -> Unit {
    override fun invoke(isAnimationEnded: Boolean) {
        with(fragment) {
            showPage(pages[selectedPageIndex])
        }
    }
}
