/*
 * Says whether a KPI has enough data; each case carries a string label.
 */
package anchor.view.analytics.model

enum class KPIState(val label: String) {
    Available(label = "available"),
    InsufficientData(label = "insufficientData"),
}
