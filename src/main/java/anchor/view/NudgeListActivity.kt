/*
 * Shows the current user's nudge requests in a list, with the user's avatar and name, an optional
 * message and the elapsed time on each row. loadData runs once in onCreate and again on each
 * pull-to-refresh. Its callback replaces the requests list and userDictionary, which the adapter
 * reads on every getView, and then notifies the adapter. On a failed call the old data stays in
 * place, and the error appears either in the empty view or as a toast, depending on whether any
 * requests are already loaded.
 */
package anchor.view

import anchor.BaseActivity
import anchor.api.AnchorApi
import anchor.api.NudgeListResponse
import anchor.api.NudgeRequest
import anchor.api.model.user.User
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.service.prefs.UserPreferences
import anchor.setUnescapedText
import anchor.util.bindView
import anchor.widget.AvatarImageView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import fm.anchor.android.R

import retrofit2.Response

class NudgeListActivity : BaseActivity() {

    val listView: ListView by bindView(R.id.list_view)
    val toolbar: Toolbar by bindView(R.id.toolbar)
    val emptyView: TextView by bindView(R.id.empty_text)
    val ptrView: SwipeRefreshLayout by bindView(R.id.ptr_view)
    val progressBar: ProgressBar by bindView(R.id.progress_bar)
    /**
     * Replaced as a whole by loadData and never changed in place, so notifyDataSetChanged must
     * follow each replacement.
     */
    var requests = listOf<NudgeRequest>()
    /**
     * Keyed by the userId of each request, so rows can look up the user's details.
     */
    var userDictionary = mapOf<Int, User>()

    val adapter: BaseAdapter = object : BaseAdapter() {
        override fun getCount(): Int = requests.size
        override fun getItem(i: Int): NudgeRequest = requests[i]
        // The position doubles as the id, so ids do not stay with a request across reloads.
        override fun getItemId(i: Int): Long = i.toLong()
        override fun getView(i: Int, view: View?, parent: ViewGroup): View {
            val item = getItem(i)
            // If the map has no entry for the request's userId, user is null and the row shows an
            // empty name. apply writes the id string onto the User instance held in the map.
            val user = userDictionary[item.userId]?.apply {
                userId = item.userId?.toString()
            }

            // Uses the recycled row when ListView passes one in. Otherwise it inflates a new row
            // with attachToRoot false, because ListView attaches the row itself.
            val v = view ?: LayoutInflater.from(this@NudgeListActivity)
                .inflate(R.layout.nudge_cell, parent, false)
            val avatar = v.findViewById<AvatarImageView>(R.id.avatar)
            val username = v.findViewById<TextView>(R.id.username)
            val message = v.findViewById<TextView>(R.id.message)
            val timestamp = v.findViewById<TextView>(R.id.timestamp)

            avatar.user = user
            username.setUnescapedText(user?.name ?: "")
            message.setUnescapedText(item.message ?: "")
            // Hides the message view when the message is null, empty or only whitespace.
            message.visibility = if (item.message.isNullOrBlank()) View.GONE else View.VISIBLE
            timestamp.text = item.elapsedTimeText
            return v
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nudge_list)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        listView.adapter = adapter
        loadData()

        ptrView.setOnRefreshListener {
            loadData()
        }
    }

    fun loadData() {
        // The non-null assertion throws if no user id is stored.
        ApiManager.getApi(AnchorApi::class.java).getNudgeRequestsList(UserPreferences.userId!!.toInt()).executeAsync { response ->
            ptrView.isRefreshing = false
            progressBar.visibility = View.GONE

            // A null response or a non-successful status takes the error path and leaves the
            // current lists untouched.
            if (response != null && response.isSuccessful) {
                // A missing body gives an empty list, which leads to showNoRequests.
                requests = response.body()?.requests ?: listOf()
                userDictionary = response.body()?.userDictionary ?: mapOf()

                if (requests.isNotEmpty()) {
                    listView.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE
                } else {
                    showNoRequests()
                }

                adapter.notifyDataSetChanged()
            } else {
                showConnectionError()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Home closes the screen but is still passed to super.
        return super.onOptionsItemSelected(item)
    }

    fun showNoRequests() {
        emptyView.text = getString(R.string.s_no_requests_yet_ud83dude1enn_tap_the_red_button_to_make_some_noise_ud83cudf89)
        emptyView.visibility = View.VISIBLE
        listView.visibility = View.INVISIBLE
    }

    fun showConnectionError() {
        // With nothing loaded, the error fills the empty view. Otherwise the old rows stay visible
        // and a short toast reports the failure.
        if (requests.isEmpty()) {
            emptyView.text = getString(R.string.s_we_cant_connect_to_the_internet_ud83dude1enn_pull_to_refresh_to_try_again)
            emptyView.visibility = View.VISIBLE
        } else {
            Toast.makeText(this, "We can't connect to the internet. Pull to refresh to try again.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object
}
