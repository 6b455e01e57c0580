package anchor.api.util

/**
 * Converts both ways between a model and its Dto.
 */
interface DtoMapper<T, R : Dto> {

    fun fromDto(dtoModel: R): T

    fun toDto(model: T): R
}
