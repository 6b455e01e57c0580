/*
 * A sealed set of dev-tools experiments whose only member, FeatureTestExperiment, carries one
 * fixed experiment key.
 */
package anchor.view.devtools

sealed class DevToolsOptimizelyExperiments {

    val experimentKey : String = "android_test_feature_experiment"

    companion object

    object FeatureTestExperiment : DevToolsOptimizelyExperiments()
}
