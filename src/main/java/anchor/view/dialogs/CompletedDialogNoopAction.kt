/*
 * A callback that does nothing, for places that need a no-argument action.
 */
package anchor.view.dialogs

private object CompletedDialogNoopAction: () -> Unit {
    @Suppress("EmptyFunctionBlock") override fun invoke() { }
}
