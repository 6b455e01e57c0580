package com.twilio.client.impl.session;

/**
 * INVITE session states, from before any INVITE through to DISCONNECTED, which is final.
 */
public enum InviteState {
	NULL,         /**< Before INVITE is send or received  */
	CALLING,      /**< After INVITE is sent    */
	INCOMING,     /**< After INVITE is received.  */
	EARLY,        /**< After response with To tag.  */
	CONNECTING,   /**< After 2xx is sent/received.  */
	CONFIRMED,    /**< After ACK is sent/received.  */
	DISCONNECTED, /**< Session is terminated.  */
}
