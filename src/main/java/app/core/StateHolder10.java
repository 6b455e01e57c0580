/*
 * Holds one BehaviorSubject, which replays its latest value to each new subscriber.
 */
package app.core;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class StateHolder10 {
	public final BehaviorSubject state = BehaviorSubject.create();
}
