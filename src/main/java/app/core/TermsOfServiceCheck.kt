/*
 * Takes the first value of the activity's page state and reads its ValuePair2 extension to get a
 * page identifier. It then dispatches a TermsOfServiceEffect and a TermsNotAcceptedEvent
 * navigation event, and returns Unit.
 */
package app.core

import kotlinx.coroutines.flow.asStateFlow
import com.spotify.app.s4p.main.applications.s4p.MainActivity
import kotlinx.coroutines.flow.first

suspend fun TermsOfServiceCheck(activity: MainActivity): Any? {
    val dependency = activity.pageEnvironment
    val stateFlow = dependency.stateFlow
    val stateFlow2 = stateFlow.asStateFlow()
    val switching = SwitchingFlow(stateFlow2, 0)
    // first() suspends until the switching flow emits once, then stops collecting.
    val conditionMonitor = switching.first()
    val result2 = conditionMonitor.content()
    val extension = result2.extension(ValuePair2::class.java)
    val result = extension.value() as ValuePair2?
    val value = result?.key
    val holder = value?.pageIdentifier
    // If the extension value, its key or pageIdentifier is null, this fallback still lets the
    // effect and the event be dispatched.
    val identifier = holder ?: ""
    val termsState = TermsOfService(identifier)
    val style = ItemSpec.DEFAULT_STYLE
    // the companion reference is only evaluated for its null check
    style.javaClass
    val target = DeeplinkDestinations
    // The effect is dispatched before the navigation event.
    activity.dispatch(TermsOfServiceEffect(termsState, "Terms of service not accepted", target))
    activity.dispatchNavigationEvent(TermsNotAcceptedEvent)
    return Unit
}
