/*
 * Converts a network result holding user DTOs into one holding domain users, keeping error, cancel
 * and no-content outcomes as they are.
 */
package anchor.api

import anchor.api.model.user.UserDtoMapper
import anchor.api.util.NetworkResponse

/**
 * A null users list stays null rather than becoming empty.
 */
fun NetworkResponse<UsersListResponseDto>.mapNetwork(): NetworkResponse<UsersListResponse> = when (this) {
    is NetworkResponse.Success -> NetworkResponse.Success(
        UsersListResponse(data.users?.map { UserDtoMapper.fromDto(it) })
    )
    is NetworkResponse.Error -> NetworkResponse.Error(httpCode, message, exception, errorBody)
    is NetworkResponse.Canceled -> NetworkResponse.Canceled
    is NetworkResponse.SuccessNoContent -> NetworkResponse.SuccessNoContent
}
