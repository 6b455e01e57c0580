/*
 * Sends one mark-all-as-read request that pairs the repository's showUri with the given episode
 * URIs.
 */
package app.core

import com.spotify.s4p.commentsrepository.model.MarkAllEpisodesAsReadRequest

internal suspend fun CommentsRepository.markAllEpisodesAsRead(episodeUris: List<String>) {
        api.markAllEpisodesAsRead(MarkAllEpisodesAsReadRequest(showUri, episodeUris))
    }
