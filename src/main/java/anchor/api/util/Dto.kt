package anchor.api.util

/**
 * Marks a network model that a [DtoMapper] converts to and from its app model.
 */
interface Dto
