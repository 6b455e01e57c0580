/*
 * Event of type RX_MSG whose RxData wraps one received Message; both constructors are private and
 * nothing in these classes calls them.
 */
package com.twilio.client.impl.session.events;

import com.twilio.client.impl.session.Event;
import com.twilio.client.impl.session.Message;

public class RxMessageEvent extends Event {
	public static class RxData {
		@SuppressWarnings("unused")
		private RxData(final Message message) {
			this.message = message;
		}

		private Message message;

		public Message getMessage() {
			return message;
		}
	}

	private RxData rxData;

	private RxMessageEvent(final RxData rxData) {
		super(Type.RX_MSG);
		this.rxData = rxData;
	}

	public RxData getRxData() {
		return rxData;
	}
}
