package p

/** A requirement counted over the show's whole life. */
interface LifetimeRequirement
