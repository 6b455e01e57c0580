package anchor.view.analytics

/**
 * Lets a caller ask a view to return to the top.
 */
interface Elevator {
    /**
     * Scrolls the view to the top.
     */
    fun scrollToTop()
}
