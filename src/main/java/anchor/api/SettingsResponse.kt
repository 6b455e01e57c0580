/*
 * Holds an optional user list and a list of error strings; errorsAsEnums converts the errors anew
 * on each access.
 */
package anchor.api

import anchor.api.model.user.User

data class SettingsResponse(
    var users: List<User>? = null,
    var errors: List<String>? = listOf(),
) {

    val errorsAsEnums: List<UpdateSettingsError> get() = UpdateSettingsError.toEnums(errors)
}
