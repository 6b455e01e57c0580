package anchor.view.home.onboardingsteps

/**
 * apiName is the lowercase string for each type, visible only within the module.
 */
enum class StepListType(internal val apiName: String) {
    PODCAST("podcast"),
    SHOW("show");

    companion object
}
