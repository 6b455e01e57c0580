package anchor.api.util

/**
 * Converts both ways between a model and its Dto; R is input-only.
 */
interface DtoMapper<T, in R : Dto> {

    fun fromDto(dtoModel: R): T

    fun toDto(model: T): R
}
