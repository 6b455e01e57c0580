/*
 * Copies the four AudioUrl fields to and from AudioUrlDto one for one, so a round trip keeps every
 * value.
 */
package anchor.api

import anchor.api.util.DtoMapper

object AudioUrlDtoMapper : DtoMapper<AudioUrl, AudioUrlDto> {

    override fun fromDto(r: AudioUrlDto): AudioUrl {
        return AudioUrl().apply {
            url = r.url
            sampleRate = r.sampleRate
            channels = r.channels
            fileSize = r.fileSize
        }
    }

    override fun toDto(t: AudioUrl): AudioUrlDto {
        return AudioUrlDto(t.url, t.sampleRate, t.channels, t.fileSize)
    }
}
