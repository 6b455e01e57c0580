package p

/** A card on the monetize page. */
interface MonetizePageItem
