package anchor.api

// just a wrapper for boolean
data class PodcastTeamsIsLinkVisibleResponse(val isPodcastTeamsLinkVisible: Boolean)
