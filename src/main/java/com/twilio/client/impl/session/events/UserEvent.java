/*
 * Event tagged USER, carrying no data, with a private constructor.
 */
package com.twilio.client.impl.session.events;

import com.twilio.client.impl.session.Event;

public class UserEvent extends Event {
	private UserEvent() {
		super(Type.USER);
	}
}
