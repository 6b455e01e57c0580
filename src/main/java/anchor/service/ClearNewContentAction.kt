package anchor.service

object ClearNewContentAction : Function0<Unit> {
    override fun invoke() {
        // No-op without a current episode.
        if (AudioStationPlayer.getCurrentEpisode() != null) {
            AudioStationPlayer.getCurrentEpisode()!!.hasNewContent = false
        }
    }
}
