package anchor.api.model

/** [Audio.getAudioUrl] and [Audio.setAudioUrl] in the property form that callers read and set. */
var Audio.audioUrl: String?
    get() = getAudioUrl()
    set(value) = setAudioUrl(value)

/** [Audio.getActualDuration] in the property form: milliseconds, 0 when the duration is missing. */
val Audio.actualDuration: Int
    get() = getActualDuration()
