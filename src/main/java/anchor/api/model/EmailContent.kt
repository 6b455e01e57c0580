package anchor.api.model

/**
 * Email content in two main components. The
 * [subject] is the subject line for the email, and the
 * [body] contains the contents of the email.
 */
class EmailContent constructor(
        var subject: String? = null,
        var body: String? = null
)
