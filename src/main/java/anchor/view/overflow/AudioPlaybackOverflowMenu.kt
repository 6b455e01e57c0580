/*
 * Builds a popup of playback settings: audio output (speaker or telephone, replaced by a headphone
 * row while headphones are connected), applause on or off, and one of three speed modes. The
 * constructor inflates the layout, checks that each required child view exists, binds it and
 * attaches click handlers. show() refreshes the checkmarks from UserPreferences, registers the
 * headset receiver and opens the window, and dismiss() unregisters that receiver. The checkmarks
 * are read back from shared preferences on each refresh, so stored values and the menu agree after
 * every updateCheckmarks call.
 */
package anchor.view.overflow

import anchor.BaseActivity
import anchor.service.AudioStationPlayer
import anchor.widget.AnchorTextView
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import anchor.api.model.Episode
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import fm.anchor.android.databinding.AudioPlaybackOverflowMenuBinding
import fm.anchor.android.R
import handlers.ApplauseOffClickListener
import listeners.ApplauseOnClickListener
import listeners.MenuClickListener
import listeners.TelephoneClickListener
import anchor.service.prefs.UserPreferences

/**
 * Passing -2 for both sizes is LayoutParams.WRAP_CONTENT, so the window takes the size of its
 * content.
 */
class AudioPlaybackOverflowMenu(activity: FragmentActivity) : PopupWindow(-2, -2) {
    /**
     * The activity is kept as a Context, but show() and updateVolumeControlStream() cast it back
     * to Activity, so it must still hold an Activity when they run.
     */
    var activity: Context = activity
    val binding: AudioPlaybackOverflowMenuBinding
    /**
     * Registered in show() and unregistered in dismiss(), so it lives only while the menu is open.
     */
    val musicIntentReceiver: BroadcastReceiver

    init {
        val overflowLayout = LayoutInflater.from(activity).inflate(R.layout.audio_playback_overflow_menu, null, false)
        // A missing child view fails with the name of its resource id
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(overflowLayout.resources.getResourceName(id)))
        // Each lookup only proves the view exists before binding. The locals used below for
        // listeners and visibility are the same views that updateCheckmarks later reaches through
        // binding, found by the same ids.
        val applauseGroup: LinearLayout = ViewBindings.findChildViewById(overflowLayout, R.id.applause_group) ?: missingView(R.id.applause_group)
        val applauseOffButton: LinearLayout = ViewBindings.findChildViewById(overflowLayout, R.id.applause_off) ?: missingView(R.id.applause_off)
        val applauseOffCheckmark: ImageView = ViewBindings.findChildViewById(overflowLayout, R.id.applause_off_checkmark) ?: missingView(R.id.applause_off_checkmark)
        val applauseOnButton: LinearLayout = ViewBindings.findChildViewById(overflowLayout, R.id.applause_on) ?: missingView(R.id.applause_on)
        val applauseOnCheckmark: ImageView = ViewBindings.findChildViewById(overflowLayout, R.id.applause_on_checkmark) ?: missingView(R.id.applause_on_checkmark)
        val fastSpeed: LinearLayout = ViewBindings.findChildViewById(overflowLayout, R.id.fast_speed) ?: missingView(R.id.fast_speed)
        val fastSpeedCheckmark: ImageView = ViewBindings.findChildViewById(overflowLayout, R.id.fast_speed_checkmark) ?: missingView(R.id.fast_speed_checkmark)
        val fasterSpeed: LinearLayout = ViewBindings.findChildViewById(overflowLayout, R.id.faster_speed) ?: missingView(R.id.faster_speed)
        val fasterSpeedCheckmark: ImageView = ViewBindings.findChildViewById(overflowLayout, R.id.faster_speed_checkmark) ?: missingView(R.id.faster_speed_checkmark)
        val headphoneItem: LinearLayout = ViewBindings.findChildViewById(overflowLayout, R.id.headphone_item) ?: missingView(R.id.headphone_item)
        val normalSpeed: LinearLayout = ViewBindings.findChildViewById(overflowLayout, R.id.normal_speed) ?: missingView(R.id.normal_speed)
        val normalSpeedCheckmark: ImageView = ViewBindings.findChildViewById(overflowLayout, R.id.normal_speed_checkmark) ?: missingView(R.id.normal_speed_checkmark)
        val speakerCheckmark: ImageView = ViewBindings.findChildViewById(overflowLayout, R.id.speaker_checkmark) ?: missingView(R.id.speaker_checkmark)
        val speakerItem: LinearLayout = ViewBindings.findChildViewById(overflowLayout, R.id.speaker_item) ?: missingView(R.id.speaker_item)
        val speakerText: AnchorTextView = ViewBindings.findChildViewById(overflowLayout, R.id.speakerText) ?: missingView(R.id.speakerText)
        val speedGroup: LinearLayout = ViewBindings.findChildViewById(overflowLayout, R.id.speed_group) ?: missingView(R.id.speed_group)
        val telephoneCheckmark: ImageView = ViewBindings.findChildViewById(overflowLayout, R.id.telephone_checkmark) ?: missingView(R.id.telephone_checkmark)
        val telephoneItem: LinearLayout = ViewBindings.findChildViewById(overflowLayout, R.id.telephone_item) ?: missingView(R.id.telephone_item)
        val telephoneText: AnchorTextView = ViewBindings.findChildViewById(overflowLayout, R.id.telephoneText) ?: missingView(R.id.telephoneText)
        // bind needs the root to be a FrameLayout; any other root type fails this cast with a
        // ClassCastException.
        this.binding = AudioPlaybackOverflowMenuBinding.bind(overflowLayout as FrameLayout)
        // Refreshes the menu when headphones are plugged in or out
        this.musicIntentReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "android.intent.action.HEADSET_PLUG") {
                    // Posting defers the refresh to a later turn of the main looper instead of
                    // running it inside onReceive.
                    Handler(Looper.getMainLooper()).post { updateCheckmarks() }
                }
            }
        }
        this.contentView = overflowLayout
        // Focusable together with outside-touchable lets an outside touch or the back key close
        // the window. That path goes through the overridden dismiss, so the receiver is still
        // unregistered.
        this.isFocusable = true
        this.isOutsideTouchable = true
        speakerItem.setOnClickListener(MenuClickListener(2, this))
        telephoneItem.setOnClickListener(TelephoneClickListener(2, this))
        applauseOnButton.setOnClickListener(ApplauseOnClickListener(2, this))
        applauseOffButton.setOnClickListener(ApplauseOffClickListener(1, this))
        // Normal speed is stored as 0, which is also the default when SPEED_MODE is unset and the
        // value updateCheckmarks treats as normal.
        normalSpeed.setOnClickListener { setSpeedMode(0) }
        fastSpeed.setOnClickListener { setSpeedMode(UserPreferences.fastSpeedMode) }
        fasterSpeed.setOnClickListener { setSpeedMode(UserPreferences.fasterSpeedMode) }
        // The applause group ends visible. The speed group stays gone below API 23 (M) and is
        // shown from it on.
        applauseGroup.visibility = View.GONE
        speedGroup.visibility = View.GONE
        applauseGroup.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            speedGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the menu at the top end of the activity's window, with its checkmarks current, and
     * listens for headphones until it is dismissed (written from the station player's use; the
     * episode shown has no entry of its own in this menu).
     */
    fun show(episode: Episode?) {
        updateCheckmarks()
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the last plug intent
        // at once, and the receiver queues a second refresh right after the one above.
        activity.registerReceiver(musicIntentReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG))
        showAtLocation((activity as Activity).window.decorView, Gravity.TOP or Gravity.END, 0, 0)
    }

    /**
     * Chooses the stream that the hardware volume keys control: stream 0 when the telephone output
     * is selected, and stream 3 for any other output value.
     */
    fun updateVolumeControlStream() {
        if (UserPreferences.audioOutput() == UserPreferences.telephoneOutput) {
            (this.activity as Activity).volumeControlStream = 0
        } else {
            (this.activity as Activity).volumeControlStream = 3
        }
    }

    /**
     * Writes only on a change, so picking the current speed neither rewrites the preference nor
     * calls refreshPlayback; the menu closes either way. Example: stored 0, tap fast, then
     * fastSpeedMode is committed, refreshPlayback runs and the menu is dismissed. commit() writes
     * synchronously, so the new value is stored before refreshPlayback is called.
     */
    fun setSpeedMode(newSpeedMode: Int) {
        if (UserPreferences.preferences!!.getInt("SPEED_MODE", 0) != newSpeedMode) {
            UserPreferences.preferences!!.edit().putInt("SPEED_MODE", newSpeedMode).commit()
            AudioStationPlayer.refreshPlayback()
        }

        this.dismiss()
    }

    /**
     * Recomputes every checkmark from current state. Connected headphones disable the speaker and
     * telephone rows, hide both of their checkmarks and give both texts the disabled color.
     * Otherwise both rows are enabled and exactly one checkmark shows: speaker when audioOutput()
     * is 0, telephone for any other value.
     */
    fun updateCheckmarks() {
        if (BaseActivity.headphonesConnected) {
            this.binding.headphoneItem.visibility = View.VISIBLE
            this.binding.speakerCheckmark.visibility = View.GONE
            this.binding.telephoneCheckmark.visibility = View.GONE
            this.binding.speakerItem.isEnabled = false
            this.binding.telephoneItem.isEnabled = false
            this.binding.speakerText.setTextColor(Color.parseColor("#aaaaaa"))
            this.binding.telephoneText.setTextColor(Color.parseColor("#aaaaaa"))
        } else {
            this.binding.headphoneItem.visibility = View.GONE
            this.binding.speakerItem.isEnabled = true
            this.binding.telephoneItem.isEnabled = true
            this.binding.speakerText.setTextColor(Color.parseColor("#555555"))
            this.binding.telephoneText.setTextColor(Color.parseColor("#555555"))
            if (UserPreferences.audioOutput() == 0) {
                this.binding.speakerCheckmark.visibility = View.VISIBLE
                this.binding.telephoneCheckmark.visibility = View.GONE
            } else {
                this.binding.speakerCheckmark.visibility = View.GONE
                this.binding.telephoneCheckmark.visibility = View.VISIBLE
            }
        }

        // MUTE_APPLAUSE set to true marks applause off; false or unset marks applause on.
        if (UserPreferences.preferences!!.getBoolean("MUTE_APPLAUSE", false)) {
            this.binding.applauseOnCheckmark.visibility = View.GONE
            this.binding.applauseOffCheckmark.visibility = View.VISIBLE
        } else {
            this.binding.applauseOnCheckmark.visibility = View.VISIBLE
            this.binding.applauseOffCheckmark.visibility = View.GONE
        }

        // A stored value that matches none of the three modes changes no speed checkmark and
        // leaves whatever was shown before.
        val value = UserPreferences.preferences!!.getInt("SPEED_MODE", 0)
        if (value == 0) {
            this.binding.normalSpeedCheckmark.visibility = View.VISIBLE
            this.binding.fasterSpeedCheckmark.visibility = View.GONE
            this.binding.fastSpeedCheckmark.visibility = View.GONE
        } else if (value == UserPreferences.fastSpeedMode) {
            this.binding.fastSpeedCheckmark.visibility = View.VISIBLE
            this.binding.fasterSpeedCheckmark.visibility = View.GONE
            this.binding.normalSpeedCheckmark.visibility = View.GONE
        } else if (value == UserPreferences.fasterSpeedMode) {
            this.binding.fasterSpeedCheckmark.visibility = View.VISIBLE
            this.binding.fastSpeedCheckmark.visibility = View.GONE
            this.binding.normalSpeedCheckmark.visibility = View.GONE
        }
    }

    /**
     * super.dismiss() runs first, so the window closes even if unregistering fails.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, as
     * when dismiss runs without a prior show() or runs a second time, and the catch swallows that
     * exception.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            this.activity.unregisterReceiver(this.musicIntentReceiver)
            return
        } catch (e: Exception) {
            return
        }
    }
}
