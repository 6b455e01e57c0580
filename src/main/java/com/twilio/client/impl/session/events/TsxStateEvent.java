/*
 * TSX_STATE event that records the type and data of the event that caused it; callers cast the
 * untyped data according to the source type.
 */
package com.twilio.client.impl.session.events;

import com.twilio.client.impl.session.Event;

public class TsxStateEvent extends Event {
	private final Event.Type sourceEventType;
	private final Object sourceEventData;

	@SuppressWarnings("unused")
	private TsxStateEvent(Event.Type eventType, Object eventData) {
		super(Type.TSX_STATE);
		sourceEventType = eventType;
		sourceEventData = eventData;
	}

	public Object getSourceEventData() {
		return sourceEventData;
	}

	public Event.Type getSourceEventType() {
		return sourceEventType;
	}
}
