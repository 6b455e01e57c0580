/*
 * Holds a user id, a uuid and a To value, all required and mutable.
 */
package anchor.api

class InitTwilioCallRequest(var userId:Int, var uuid:String, var To:String)
