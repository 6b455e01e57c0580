/*
 * Event tagged UNKNOWN with no data; unlike its siblings, publicly constructible.
 */
package com.twilio.client.impl.session.events;

import com.twilio.client.impl.session.Event;

public class UnknownEvent extends Event {
	public UnknownEvent() {
		super(Type.UNKNOWN);
	}
}
