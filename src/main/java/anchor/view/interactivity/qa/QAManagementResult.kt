/*
 * Outcome handed back by QAManagementContract once the management screen closes.
 */
package anchor.view.interactivity.qa

data class QAManagementResult(val questionDeleted: Boolean)
