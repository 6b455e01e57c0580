/*
 * Shows three single-button alert dialogs: one for too few episodes, and two for Listener Support
 * and Paid Subscriptions blocking each other. Each function builds an AlertDialogFragment from
 * string resources, makes the positive button dismiss it, and shows it through the activity's
 * fragment manager.
 */
package anchor.view.myprofile.money.moneymodals

import android.content.Context
import anchor.BaseActivity
import anchor.view.dialogs.fragments.AlertDialogFragment
import fm.anchor.android.R

/**
 * Dialog to alert user they need more episodes to activate Listener Support
 */
fun displayListenerSupportEpisodesRequirement(context: Context) {
    val builder: AlertDialogFragment.Builder = AlertDialogFragment.Builder(context)
        .setTitle(R.string.listener_modal_title_enough_episodes)
        .setMessage(R.string.listener_modal_description_enough_episodes)
        .setPositiveButtonText(R.string.listener_modal_button_not_enough_episodes)
    val dialog: AlertDialogFragment = builder.build()
    // The lambda closes over the built dialog, so it can only be set after build and dismisses
    // that same instance.
    dialog.onPositiveClickListener = { dialog.dismissDialog(false, false, false) }
    // The cast requires the context to be a BaseActivity; any other Context throws
    // ClassCastException here.
    dialog.showDialog((context as BaseActivity).supportFragmentManager)
}

/**
 * Dialog to alert user they cannot activate Listener Support after enabling Paid Subs
 */
fun displayListenerSupportPaidSubsRestriction(context: Context) {
    val builder: AlertDialogFragment.Builder = AlertDialogFragment.Builder(context)
        .setTitle(R.string.listener_modal_title_paid_subs_is_enabled)
        .setMessage(R.string.listener_modal_description_paid_subs_is_enabled)
        .setPositiveButtonText(R.string.listener_modal_button_paid_subs_is_enabled)
    val dialog: AlertDialogFragment = builder.build()
    dialog.onPositiveClickListener = { dialog.dismissDialog(false, false, false) }
    // The BaseActivity cast rule applies here too, so callers must pass an activity context.
    dialog.showDialog((context as BaseActivity).supportFragmentManager)
}

/**
 * Dialog to alert user they cannot activate Paid Subs after enabling Listener Support
 */
fun displayPaidSubsActivationBlocker(context: Context) {
    val builder: AlertDialogFragment.Builder = AlertDialogFragment.Builder(context)
        .setTitle(R.string.paid_subscriptions_ls_blocker_title)
        .setMessage(R.string.paid_subscriptions_ls_blocker_message)
        .setPositiveButtonText(R.string.paid_subscriptions_ls_blocker_button)
    val dialog: AlertDialogFragment = builder.build()
    dialog.onPositiveClickListener = { dialog.dismissDialog(false, false, false) }
    // The BaseActivity cast rule applies here too, so passing an application context would throw.
    dialog.showDialog((context as BaseActivity).supportFragmentManager)
}
