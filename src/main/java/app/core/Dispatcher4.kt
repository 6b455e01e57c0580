/*
 * Wraps a target object under an integer type code, and the type decides which role an instance
 * plays and how it prints. The companion builds instances for particular roles: type 1 holds a
 * nine-float array named Bradford, and type 3 holds accessibility collection-item info. The
 * Context constructor makes type 8 around the display metrics. openUrl stands apart: it launches a
 * view intent for a URL and reports success as a boolean, logging instead of throwing on the three
 * failure kinds it catches.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.google.firebase.encoders.EncodingException
import com.spotify.s4p.blockedusersrepository.model.GetBlockedUsersResponse
import com.spotify.s4p.commentsrepository.model.TranslateCommentResponse

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import org.json.JSONObject

/**
 * One class serves many roles: type picks the behaviour and target holds the object each method
 * casts to, so calling a method whose cast does not match the target throws ClassCastException.
 * The constructors and members that need classes no file holds (with the interfaces they implement) stand
 * verbatim in Dispatcher4Rest.kt (left out); each comes back here when what it names is in.
 */
class Dispatcher4(val type: Int, var target: Any?) {

    companion object {
        /**
         * Volatile, so a write on one thread is seen by reads on other threads; it starts null.
         */
        @Volatile
        @JvmField
        var instance: Dispatcher4? = null

        /**
         * Shared type-1 instance; toString reports "Bradford" for it and for any other instance
         * built with type 1.
         */
        @JvmField
        public val bradford: Dispatcher4 = Dispatcher4(1, floatArrayOf(
            0.8951f, -0.7502f, 0.0389f,
            0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f))


        /**
         * Builds a new type-3 instance around obtained CollectionItemInfo; the heading argument is
         * always false, and selected is passed last.
         */
        @JvmStatic
        public fun createCollectionItem(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): Dispatcher4 =
            Dispatcher4(3, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected))

        /**
         * Returns true only when startActivity returns without throwing; each of the three caught
         * exceptions is logged and yields false, while any other exception propagates to the
         * caller.
         */
        @JvmStatic
        fun openUrl(context: Context, url: String): Boolean {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK lets startActivity work when context is not an Activity, such as an
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                // Every catch branch fetches the default log entry, sets the same tag and warns
                // with the URL in the message.
                val logger = LogTreeRegistry.defaultEntry
                logger.setTag("ChromeCustomTabsNavigator")
                logger.warn("No Activity found to open $url in Browser", e)
            } catch (e: SecurityException) {
                val logger = LogTreeRegistry.defaultEntry
                logger.setTag("ChromeCustomTabsNavigator")
                logger.warn("SecurityException when opening $url in Browser", e)
            } catch (e: IllegalArgumentException) {
                val logger = LogTreeRegistry.defaultEntry
                logger.setTag("ChromeCustomTabsNavigator")
                logger.warn("Malformed URL: $url", e)
            }
            // Reached only after one of the three catch branches has logged.
            return false
        }
    }

    /**
     * Target starts null here; because target is a var, it can be assigned afterwards.
     */
    constructor(type: Int, flag: Boolean) : this(type, null)

    /**
     * Type 8 wraps the DisplayMetrics object returned by the context's resources.
     */
    constructor(context: Context) : this(8, context.resources.displayMetrics)


    /**
     * Picks Braze's display timing from the scope result: DISPLAY_NOW when true, DISPLAY_LATER
     * otherwise.
     */
    private fun operationForScope(scopeFound: Boolean): InAppMessageOperation? =
        if (scopeFound) InAppMessageOperation.DISPLAY_NOW
        else InAppMessageOperation.DISPLAY_LATER


    /**
     * Only type 1 gets a custom name; every other type falls back to Any's default
     * class-name-and-hash form.
     */
    override fun toString(): String =
        if (type != 1) super.toString() else "Bradford"

}
