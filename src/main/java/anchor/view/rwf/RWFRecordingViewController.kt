package anchor.view.rwf

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.FrameLayout
import anchor.widget.AnchorImageView
import anchor.widget.AnchorTextView
import anchor.widget.AvatarImageView
import anchor.widget.ConnectedAnimationView
import anchor.widget.ConnectingDotsAnimationView
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.databinding.RwfParticipantCellBinding
import fm.anchor.android.databinding.RwfRecordingBinding
import anchor.extensions.viewBinding
import fm.anchor.android.R

/**
 * Controller for the RWF recording screen. Maps view-models from [RWFViewModel] onto the data
 * structures and UI controls defined in [RwfRecordingBinding].
 *
 * @param binding The view binding for the recording screen that will be used to operate on the
 * corresponding view.
 */
class RWFRecordingViewController(binding: RwfRecordingBinding) {
    /**
     * View that displays elapsed call and/or recording time.
     */
    val chronometer: Chronometer = binding.rwfChronometer

    /**
     * The parent ViewGroup for showing/hiding connection alerts.
     */
    val alertParent: FrameLayout = binding.rwfRecordingAlertParent

    /**
     * Bottom padding used for connection alerts.
     */
    val alertPaddingBottom: Float

    /**
     * Adapter for the recycler view used to display the list of participants.
     */
    val participantsAdapter: ParticipantsAdapter

    /**
     * Initialize view and controller objects.
     */
    init {
        alertPaddingBottom = binding.root.resources
                .getDimension(R.dimen.rwf_alert_padding_bottom)
        // Elapsed time is counted from when this controller is built, not from any earlier call or
        // recording start.
        chronometer.base = SystemClock.elapsedRealtime()
        chronometer.start()

        participantsAdapter = object : ParticipantsAdapter() {
            /**
             * Maps participant UUID to its running ConnectedAnimation, so the same animation is
             * reused each time the participant's cell is bound.
             */
            private val connectedAnimations = HashMap<String, ConnectedAnimationView.ConnectedAnimation>()

            override var participants: List<RWFViewModel.ParticipantCellInfo> = emptyList()

            override fun getItemCount(): Int = participants.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The cast holds because onCreateViewHolder below only ever returns a
                // ParticipantViewHolder.
                val assumedHolder = holder as ParticipantViewHolder
                val participant = participants[position]
                AnchorImageView.loadImageUrl(assumedHolder.avatarView, participant.imageUrl,
                                          ImageType.USER, ImageStyle.CIRCLE)
                assumedHolder.nameView.text = participant.displayName
                assumedHolder.statusView.text = participant.statusText
                assumedHolder.connectingDotsView.visibility = if (participant.connecting) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Note that connected animation is slightly more complicated. Rather than
                // allocating a new animation every time onBindViewHolder() is called, add the
                // ConnectedAnimation to a map and associate it with the target view.
                if (participant.connected) {
                    // The animation is created and started only the first time a UUID binds while
                    // connected, so rebinding the same participant resumes the running animation
                    // instead of restarting it.
                    val connectedAnimation =
                            connectedAnimations.getOrPut(participant.uuid, {
                                ConnectedAnimationView.ConnectedAnimation().apply {
                                    animatorSet.start()
                                }
                            })
                    with(assumedHolder.connectedView) {
                        // A recycled cell may previously have belonged to another participant, so
                        // the animation is pointed at whichever view currently shows this
                        // participant.
                        connectedAnimation.targetView = this
                        // Copying the current values now lets the cell draw the animation's
                        // present state immediately, rather than its old alpha until the next
                        // update.
                        strokePaint.alpha = connectedAnimation.outerStroke
                        fillPaint.alpha = connectedAnimation.innerCircle
                        invalidate()
                    }
                } else {
                    // De-associate ConnectedAnimation with target view.
                    connectedAnimations.remove(participant.uuid)
                            ?.targetView = null
                }
                // Visibility is set on every bind because recycled cells keep whatever visibility
                // the previous participant left.
                assumedHolder.connectedView.visibility = if (participant.connected) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val participantBinding =
                        parent.viewBinding(RwfParticipantCellBinding::inflate, attachToParent = false)
                return ParticipantViewHolder(participantBinding)
            }
        }

        binding.participantsRecyclerView.adapter = participantsAdapter
    }

    /** The participant list's adapter; the screen hands it the rows to show. */
    abstract class ParticipantsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        abstract var participants: List<RWFViewModel.ParticipantCellInfo>
    }

    /**
     * ViewHolder for participant list recycler view.
     *
     * @property avatarView Avatar to show.
     * @property nameView TextView showing participant name.
     * @property statusView TextView showing participant status.
     * @property connectingDotsView Optional dots animation to indicate that the participant is
     * connecting.
     * @property connectedView Optional animation to indicate that the participant is
     * connected.
     */
    class ParticipantViewHolder(binding: RwfParticipantCellBinding) :
            RecyclerView.ViewHolder(binding.root) {
        val avatarView: AvatarImageView = binding.participantCellAvatar
        val nameView: AnchorTextView = binding.participantCellName
        val statusView: AnchorTextView = binding.participantCellStatus
        val connectingDotsView: ConnectingDotsAnimationView =
                binding
                        .rwfParticipantConnectingDotsAnimationView
        val connectedView: ConnectedAnimationView =
                binding
                        .rwfParticipantConnectedAnimationView
    }

    /**
     * Static methods that are associated with RWFRecordingViewController.
     */
    companion object {
        /**
         * Create a 300 ms animator for a given view that animates its transparency and
         * vertical displacement together.
         *
         * @param view View to create an animator for.
         * @param alphaValues Values mapping to the alpha parameter of [view].
         * @param translationYValues Values mapping to translation in y direction.
         * @return An alert animator that the caller can use to start animation.
         */
        fun createAlertAnimator(
            view: View,
            alphaValues: FloatArray,
            translationYValues: FloatArray
        ): ObjectAnimator {
            // Property names must match View's setAlpha and setTranslationY, since ObjectAnimator
            // finds the setters by name. Each array is a keyframe list. A single value animates
            // from the view's current value to that one.
            val alpha = PropertyValuesHolder.ofFloat("alpha", *alphaValues)
            val translationY = PropertyValuesHolder.ofFloat("translationY", *translationYValues)
            // Both properties share one animator, so fade and slide always stay in step over the
            // same 300 ms.
            return ObjectAnimator.ofPropertyValuesHolder(view, alpha, translationY)
                    .setDuration(300)
        }
    }
}
