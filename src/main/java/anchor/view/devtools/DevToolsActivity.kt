/*
 * Builds a developer settings screen that sits behind a PIN prompt, with a list showing the base
 * API endpoint and one checkbox row per local feature flag. Every change clears and refills the
 * shared items list that the adapter reads, then notifies the adapter. Choosing an endpoint goes
 * through a picker dialog whose final "Custom" entry opens a text dialog; the typed URL is stored
 * among the custom endpoints and then applied. The PIN prompt is hidden on creation if a correct
 * PIN was saved earlier, and submitButtonClicked saves that flag once the input matches.
 */
package anchor.view.devtools

import anchor.BaseActivity
import anchor.api.util.ApiManager
import anchor.dipToPx
import anchor.extensions.addDivider
import anchor.service.prefs.DevToolsPreferences
import anchor.service.prefs.FeatureFlag
import anchor.service.prefs.UserPreferences
import fm.anchor.android.R.id as ViewIds
import anchor.util.bindView

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import fm.anchor.android.R

class DevToolsActivity : BaseActivity() {
    private val toolbar by bindView<Toolbar>(R.id.toolbar)
    private val pin = "5676"
    private val pinInput: EditText by bindView(R.id.pinInput)
    private val pinInputView: View by bindView(R.id.pin_input_view)

    private val endpoints = listOf(
            "https://api.podcasts.example/",
            "https://testapi.podcasts.example/",
            "https://podhostingapi.podcasts.example/",
            "https://server-api-sponsorships-act.podcasts.example/",
            "https://server-api-qa.podcasts.example/"
    )

    /**
     * Recomputed on each access as the fixed endpoints plus a trailing "Custom", so the last index
     * is always the custom choice; with five endpoints the array has six entries and index 5 means
     * Custom.
     */
    private val endpointOptions: Array<String>
        get() {
            return endpoints.toMutableList().apply {
                add("Custom")
            }.toTypedArray()
        }

    /* region Adapter */
    private val items = ArrayList<DevToolsAdapter.Item>()
    /**
     * The adapter holds this same list instance, so rebuildList mutates it in place rather than
     * replacing it.
     */
    private val adapter = DevToolsAdapter(items)

    private fun rebuildList() {
        // Clearing first keeps repeated rebuilds from stacking duplicate rows.
        items.clear()

        items.add(DevToolsAdapter.Item.Header("BASE API ENDPOINT"))
        // The dropdown row gets only the fixed endpoints; tapping it opens the picker, which is
        // where the Custom option is added.
        items.add(DevToolsAdapter.Item.DropDown(endpoints, DevToolsPreferences.baseApiEndpoint, this::showEndpointPickerDialog))
        items.add(DevToolsAdapter.Item.Header("LOCAL FEATURE FLAGS"))
        items.addAll(
                FeatureFlag.all().map {
                    // Each flag row toggles its flag on tap and then rebuilds the whole list, so
                    // the checkbox shows the flag's new state.
                    DevToolsAdapter.Item.CheckBox(
                            text = it.title,
                            subtitle = it.detail,
                            isChecked = it.isEnabled,
                            onClickListener = {
                                it.toggle()
                                rebuildList()
                            }
                    )
                }
        )

        adapter.notifyDataSetChanged()
    }

    private fun showCustomEndpointDialog() {
        val input = EditText(this)
        input.setLines(1)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        input.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Cancel closes the dialog with no changes; only Ok saves and applies the typed text.
        AlertDialog.Builder(this)
                .setTitle("Enter custom endpoint")
                .setView(input)
                .setNeutralButton("Cancel") { _, _ -> }
                .setPositiveButton("Ok") { _, _ ->
                    val endpoint = input.text.toString()
                    // Appending and then converting to a set means an endpoint entered twice is
                    // stored once.
                    val newEndpoints = UserPreferences.customApiEndpoints.toMutableList()
                    newEndpoints.add(endpoint)

                    UserPreferences.customApiEndpoints = newEndpoints.toSet()
                    // The endpoint becomes active only after it has been added to the saved custom
                    // endpoints.
                    ApiManager.apiEndpoint = endpoint
                    rebuildList()
                }
                .show()
    }

    private fun showEndpointPickerDialog() {
        AlertDialog.Builder(this).setTitle("API Endpoint")
                .setItems(endpointOptions) { _, whichItem ->
                    if (whichItem == endpointOptions.size - 1) {
                        // The last option is Custom, so picking it opens the text dialog instead
                        // of setting an endpoint directly.
                        this.showCustomEndpointDialog()
                    } else {
                        // Any other index maps straight to a fixed endpoint; for example, index 1
                        // selects the second listed URL.
                        ApiManager.apiEndpoint = endpointOptions[whichItem]
                        rebuildList()
                    }
                }
                .show()
    }
    /* endregion */

    /* region  Lifecycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dev_tools)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Hide the PIN prompt once the PIN has been entered.
        if (DevToolsPreferences.hasEnteredDevToolsPin) {
            pinInputView.visibility = View.GONE
        }

        findViewById<RecyclerView>(ViewIds.devToolsRecyclerView).addDivider(
                padding = dipToPx(8).toInt(),
                orientation = LinearLayout.HORIZONTAL
        )

        // The adapter is attached before the first rebuild, so the rows that rebuild adds are
        // shown.
        findViewById<RecyclerView>(ViewIds.devToolsRecyclerView).adapter = adapter
        rebuildList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow closes the screen, but the event still goes to super, and its return value
        // is the one reported.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
    /* endregion */

    /* region Actions */
    fun submitButtonClicked(view: View) {
        // A wrong PIN returns silently, with no message, and leaves the prompt visible.
        if (pinInput.text.toString() != pin) return

        // Persisting this flag lets onCreate hide the prompt on later visits.
        DevToolsPreferences.hasEnteredDevToolsPin = true
        pinInputView.visibility = View.GONE
    }
    /* endregion */
}
