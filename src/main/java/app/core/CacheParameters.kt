package app.core

/** The parameters of a repository request, used as the key of its cached result. */
interface CacheParameters
