/*
 * Lists the analytics sections, each with a fixed string key; SPOTIFY's key is spotify_only.
 */
package anchor.view.analytics

enum class Section(val key: String) {
    PODCAST_PERFORMANCE("podcast_performance"),
    AD_IMPRESSIONS("ad_impressions"),
    ESTIMATED_EARNINGS("estimated_earnings"),
    TOP_10_EPISODES("top_10_episodes"),
    ALL_PLATFORMS("all_platforms"),
    SPOTIFY("spotify_only"),
    IMPRESSIONS("impressions")
}
