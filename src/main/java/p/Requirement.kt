package p

/** A requirement a product's eligibility tracker lists. */
interface Requirement
