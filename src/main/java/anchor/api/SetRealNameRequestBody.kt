/*
 * Carries a user id and a real name as two mutable strings, without data-class equality.
 */
package anchor.api

class SetRealNameRequestBody(
    var userId: String,
    var realName: String
)
