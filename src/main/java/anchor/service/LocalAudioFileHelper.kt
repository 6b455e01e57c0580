package anchor.service

import android.content.Context

/**
 * Held by AnchorApp (AnchorAppMembersInjector.injectService); the app context it keeps is the one
 * the local audio files live under.
 */
class LocalAudioFileHelper(val context: Context)
