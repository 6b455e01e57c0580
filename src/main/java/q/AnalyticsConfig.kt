package q

/** The analytics setup an AnalyticsClient is started with; callers name only the type and its partner kinds. */
class AnalyticsConfig {
    enum class Partner
}
