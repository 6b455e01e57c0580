/*
 * Text helpers for display: they turn counts, money, durations and timestamps into short strings,
 * and build spannable text that marks URLs, bold activity parts and search matches. linkify is the
 * one multi-step path: decodeEscapes first rewrites escape sequences, then URLs are found and
 * shortened, and createUrlSpan or createHashTagSpan wraps each match in a click span from this
 * package. The object holds only immutable formatters and a flag that keeps hash tag spans off, so
 * its functions share no changing state. The relative-time helpers read plural and string
 * resources, and formatRelativeTime takes its context from the application.
 */
package anchor.util

import anchor.AnchorApp
import anchor.api.model.ActivityTextPart
import anchor.extensions.isWithinOneYear
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.widget.TextView
import fm.anchor.android.R
import java.io.UnsupportedEncodingException
import java.math.RoundingMode
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date
import java.util.regex.Pattern

object StringUtils {

    /** [s], or an empty text for none. */
    @JvmStatic
    fun toDisplayString(s: String?): String = s.orEmpty()

    /** [s] without its surrounding whitespace; empty for none. */
    @JvmStatic
    fun safeTrim(s: String?): String = s?.trim().orEmpty()

    /** [seconds] as a clock duration (formatClockDuration); 0 for none. */
    @JvmStatic
    fun formatSeconds(seconds: Int?): String = formatClockDuration(seconds ?: 0)

    // Hash tag links are disabled
    private val hashTagsEnabled = false

    private val unicodeEscaper =
            org.apache.commons.lang3.text.translate.UnicodeEscaper.outsideOf(32, 127)

    private val hoursMinutesSecondsFormatter = run {
        org.joda.time.format.DateTimeFormat.forPattern("HH:mm") // warning: case-sensitive!
        org.joda.time.format.DateTimeFormat.forPattern("mm:ss")

        // Prints hours, a colon, then minutes and seconds; the printZeroAlways and two-digit
        // settings apply to the fields appended after them.
        org.joda.time.format.PeriodFormatterBuilder().apply {
            appendHours(); appendSeparator(":"); printZeroAlways(); minimumPrintedDigits(2); appendMinutes(); appendSeparator(":"); appendSeconds()
        }.toFormatter()
    }

    /**
     * Built with the same builder steps as hoursMinutesSecondsFormatter, so both print a period
     * the same way.
     */
    private val minutesSecondsFormatter = run {
        org.joda.time.format.PeriodFormatterBuilder().apply {
            appendHours(); appendSeparator(":"); printZeroAlways(); minimumPrintedDigits(2); appendMinutes(); appendSeparator(":"); appendSeconds()
        }.toFormatter()
    }

    /**
     * Whole dollars drop the decimals, so 1500 gives "$15", while 123456 gives "$1,234.56" with
     * grouping and two places.
     */
    fun formatCents(cents: Int): String =
        if (cents % 100 == 0) {
            "\$%d".format((cents / 100f).toInt())
        } else {
            "\$%,.2f".format(cents / 100f)
        }

    // Examples: 2:00, 20:00, 40:12
    fun formatMinutesSeconds(seconds: Int): String =
        minutesSecondsFormatter.print(org.joda.time.Period(seconds * 1000L))

    // Examples: 2:00, 20:00, 40:12, 1:16:00
    fun formatHoursMinutesSeconds(seconds: Int): String =
        hoursMinutesSecondsFormatter.print(org.joda.time.Period(seconds * 1000L))

    fun formatMonthDay(millis: Long): String =
            DateFormat.format("MMM d", Date(millis)).toString()

    /**
     * The year is added to the pattern only when isWithinOneYear(millis) is false; Android's
     * DateFormat uses the device locale and time zone.
     */
    fun formatDateWithOptionalYear(millis: Long) =
            DateFormat.format(
                    if (isWithinOneYear(millis)) "EEE, MMM d" else "EEE, MMM d, yyyy", Date(millis))
                    .toString()


    /**
     * [string] is a format template taking two string arguments, the date then the time, so "%s at
     * %s" yields the short date, " at ", then the h:mm a time; the date drops its year when
     * isWithinOneYear holds.
     */
    fun formatDateTime(string: String, millis: Long): String {
        val formatString = if (isWithinOneYear(millis)) "M/d" else "M/d/yy"
        val timeString = "h:mm a"
        val date = Date(millis)
        return string.format(DateFormat.format(formatString, date).toString(),
                DateFormat.format(timeString, date).toString())
    }

    // Example: 01/08
    fun formatShortDate(millis: Long) =
        DateFormat.format("MM/dd", Date(millis)).toString()

    fun formatWeekday(millis: Long) =
            DateFormat.format("EEE", Date(millis)).toString()

    // 0:06
    fun formatTimestamp(timestamp: Float): String =
            when {
                // Under a minute the seconds are truncated, and only values below 10 are padded:
                // 6.7 gives "0:06" and 42.9 gives "0:42".
                timestamp < 10 -> "0:0" + timestamp.toInt()
                timestamp < 60 -> "0:" + timestamp.toInt()
                else ->
                    (timestamp / 60).toInt().let { minutes ->
                        if (minutes > 60) {
                            // Hours are split off only above 60 whole minutes: 4000 gives 66
                            // minutes, so 1 hour, 6 minutes and 40 seconds, printed "01:06:40".
                            // Below that the minutes are zero-padded, so 75.5 gives "01:15".
                            val hours = (minutes / 60f).toInt()
                            val minutesRemaining = minutes - hours * 60
                            val seconds = timestamp - hours * 60 * 60 - minutesRemaining * 60
                            "%02d:%02d:%02d".format(hours, minutesRemaining, seconds.toInt())
                        } else {
                            "%02d:%02d".format(minutes, (timestamp - minutes * 60).toInt())
                        }
                    }
            }

    // 3:07
    fun formatClockDuration(seconds: Int): String =
            when {
                seconds < 10 -> "0:0" + seconds
                seconds < 60 -> "0:" + seconds
                else -> {
                    // 187 gives 3 minutes and 7 seconds, printed "3:07"; minutes are never split
                    // into hours, so 3700 gives "61:40".
                    val minutes = seconds / 60
                    val remainingSeconds = seconds - minutes * 60
                    if (remainingSeconds < 10) "$minutes:0$remainingSeconds"
                    else "$minutes:$remainingSeconds"
                }
            }

    // Example: 1.6K
    fun abbreviateNumber(number: Number?, minNumberToTruncate: Number = 1000): String {
        var name = ""
        if (number === null) return ""
        val value = number.toDouble()
        val minimum = minNumberToTruncate.toDouble()
        var unit = 1
        // Values under the threshold (1000 by default) are shown whole with grouping, with any
        // fraction cut by toInt.
        if (value < minimum) {
            return "%,d".format(number.toInt())
        }
        when {
            // The largest unit that fits wins; with a lower threshold, a value under 1000 keeps
            // unit 1 and no suffix.
            value >= 1000000000 -> {
                name = "B"
                unit = 1000000000
            }
            value >= 1000000 -> {
                name = "M"
                unit = 1000000
            }
            value >= 1000 -> {
                name = "K"
                unit = 1000
            }
        }
        val newValue = value / unit
        // Results of three digits drop the decimal: 123456 gives 123.456, printed "123K".
        if (newValue >= 100) {
            return "${newValue.toInt()}$name"
        }
        // Otherwise one decimal is kept, rounded down and dropped when zero: 1650 gives 1.65,
        // printed "1.6K", and 2000 gives "2K". The separator follows the default locale.
        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.DOWN
        return "${df.format(newValue)}$name"
    }

    // Example: 1,000
    fun formatGroupedNumber(number: Number): String = "%,d".format(number)

    // Example: 1%, 6%
    fun formatPercent(percent: Double): String {
        // Uses the default locale's percent style with rounding down: 0.067 gives "6%" and 0.999
        // gives "99%".
        val formatter = NumberFormat.getPercentInstance()
        formatter.roundingMode = RoundingMode.DOWN
        return formatter.format(percent)
    }

    // Example: "2 minutes ago", "6 hours ago", "3 days ago", etc
    fun formatTimeAgo(context: Context, minutesAgo: Int): String =
            when {
                // Each bucket divides down to whole units: 90 minutes gives 1 hour, 2000 gives 1
                // day, and 50000 gives 1 month of 30 days. Past 525600 the count is in 365-day
                // years. The count also picks the plural form.
                minutesAgo in 0..59 ->
                    context.resources.getQuantityString(R.plurals.minutes_ago, minutesAgo,
                            minutesAgo)
                minutesAgo in 60..1439 -> {
                    val hours = minutesAgo / 60
                    context.resources.getQuantityString(R.plurals.hours_ago, hours, hours)
                }
                minutesAgo in 1440..43199 ->
                    (minutesAgo / 60 / 24).let { days ->
                        context.resources.getQuantityString(R.plurals.days_ago, days, days)
                    }
                minutesAgo in 43200..525600 ->
                    (minutesAgo / 60 / 24 / 30).let { months ->
                        context.resources.getQuantityString(R.plurals.months_ago, months, months)
                    }
                else ->
                    (minutesAgo / 60 / 24 / 365).let { years ->
                        context.resources.getQuantityString(R.plurals.years_ago, years, years)
                    }
            }

    /**
     * Only exactly 1 takes the singular; 0 and negative quantities take the plural.
     */
    fun pluralize(quantity: Int, singular: String, plural: String): String =
            if (quantity == 1) singular else plural

    /**
     * matches() tests the whole text against Android's EMAIL_ADDRESS pattern, so surrounding
     * spaces make it fail.
     */
    fun isValidEmail(emailAddress: String) =
            Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()

    // Rewrites \uXXXX and \NNN escape sequences found in the text
    fun decodeEscapes(s: String?): String {
        val input = s ?: ""
        val p = Pattern.compile("\\\\u[^ ]{4}|\\\\[0-9]{3}")
        val m = p.matcher(input)
        val sb = StringBuffer()

        while (m.find()) {
            val start = m.start()
            val end = m.end()
            val code = input.substring(start, end)
            val newCode = org.apache.commons.lang3.StringEscapeUtils.unescapeJava(code)
            // quoteReplacement keeps a decoded "$" or "\" from being read by appendReplacement as
            // a group reference or escape.
            m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(newCode))
        }

        // Copies the text after the last match, which would otherwise be lost.
        m.appendTail(sb)
        return sb.toString()
    }

    fun escapeUnicode(str: String?): String {
        if ((str === null) || (str == "")) {
            return ""
        }
        else {
            // Each char is escaped on its own, so a character outside the basic plane comes out as
            // two escapes, one per surrogate. The early return keeps reduce from running on an
            // empty list.
            return str.toCharArray()
                    .map { unicodeEscaper.translate(it.toString()) }
                    .reduce { emoji, char -> emoji + char }
        }
    }

    /**
     * Returns the decoded text with long URLs shortened, and each URL gets a UrlClickSpan that
     * opens the full address. The spans are set on the shortened text, so their offsets refer to
     * it and not to [s].
     */
    fun linkify(s: String?, context: Context, clickHandler: (hashTag: String) -> Unit = {}): SpannableString {
        val decodedText = decodeEscapes(s ?: "")
        var inputText = decodedText
        val linkMatcher = Patterns.WEB_URL.matcher(inputText)
        val urls = mutableMapOf<String, String>()
        var urlsArrayList = arrayListOf<String>()

        while (linkMatcher.find()) {
            // The matcher runs over the unchanged decoded text, so shortening inputText below does
            // not shift its positions.
            val urlString = decodedText.substring(linkMatcher.start(), linkMatcher.end())
            // URLs over 30 characters are shown as their first 30 characters plus "...", so a
            // 40-character URL becomes 33. The urls map leads from the shown text back to the full
            // URL, and replace shortens every copy of that URL.
            if (urlString.length > 30) {
                val truncatedURLString = urlString.substring(0, 30) + "..."
                urls.put(truncatedURLString, urlString)
                inputText = inputText.replace(urlString, truncatedURLString)
                urlsArrayList.add(truncatedURLString)
            } else {
                urls.put(urlString, urlString)
                urlsArrayList.add(urlString)
            }
        }
        val mutableSpannableComment = SpannableString(inputText)

        // If hash tags aren't enabled and there aren't any URLs, return an unmodified string
        if (!hashTagsEnabled && urlsArrayList.isEmpty()) {
            return mutableSpannableComment
        }

        // Pattern.quote makes dots and question marks in the URL texts match literally, and
        // joining them with "|" lets a single pass find every shown URL.
        val hashTagPattern =
            if (urlsArrayList.isEmpty()) {
                Pattern.compile("#[A-Za-z0-9_-]+")
            } else {
                if (hashTagsEnabled) {
                    Pattern.compile(
                        "#[A-Za-z0-9_-]+|" + urlsArrayList.map { Pattern.quote(it) }.joinToString("|"))
                } else {
                    Pattern.compile(urlsArrayList.map { Pattern.quote(it) }.joinToString("|"))
                }
            }
        val hashMatcher = hashTagPattern.matcher(inputText)

        // Add spans for URLs and hash tags
        while (hashMatcher.find()) {
            val tag = inputText.substring(hashMatcher.start(), hashMatcher.end())
            // A match that is neither a hash tag nor a key of urls gets no span.
            val span = when {
                tag.startsWith("#") -> createHashTagSpan(tag, clickHandler)
                urls.containsKey(tag) -> createUrlSpan(urls[tag]!!, context)
                else -> null
            }

            span ?.let {
                mutableSpannableComment.setSpan(it, hashMatcher.start(), hashMatcher.end(), 0)
            }
        }

        return mutableSpannableComment
    }

    fun createHashTagSpan(hashTag: String, clickHandler: (hashTag: String) -> Unit): ClickableSpan =
            HashTagClickSpan(
                    clickHandler = clickHandler,
                    hashTag = hashTag)

    fun createUrlSpan(url: String, context: Context): ClickableSpan =
            UrlClickSpan(
                    url = url,
                    context = context)

    @Throws(UnsupportedEncodingException::class)
    fun parseQuery(query: String): Map<String, String> {
        val queryPairs = mutableMapOf<String, String>()
        // Empty pieces at the end are dropped, such as after a trailing "&". Each pair splits at
        // its first "=" and is URL-decoded, so "a=1&b=x%3Dy" maps a to "1" and b to "x=y". A
        // repeated key keeps its last value.
        val pairs = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        pairs.forEach({ pair ->
            val idx = pair.indexOf("=")
            val key = URLDecoder.decode(pair.substring(0, idx), "UTF-8")
            val value = URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
            queryPairs[key] = value
        })
        return queryPairs
    }

    fun buildActivityText(textParts: List<ActivityTextPart>): CharSequence {
        var builder = SpannableStringBuilder()
        // string mirrors the text appended so far, and its length is the start offset of the next
        // part: with parts "ab" and bold "cde", the bold span covers 2 to 5. isBold == true treats
        // null as not bold.
        var string = ""
        textParts.forEach { textPart ->
            val decodedString = decodeEscapes(textPart.text)
            builder.append(decodedString)
            if (textPart.isBold == true) {
                builder.setSpan(StyleSpan(Typeface.BOLD), string.length, string.length + decodedString.length, 0)
            }
            string += decodedString
        }
        return builder
    }

    fun formatRelativeTime(minutesAgo: Int, capitalize: Boolean = true): String {
        // Returns an empty string when no application context is available.
        val context = AnchorApp.appContext ?: return "" // No application instance available
        // 90 minutes gives 1 hour, and 1440 to 2880 give 1 or 2 days. Beyond that, the date
        // minutesAgo back from now is printed as "MMM d", with the year added when it differs from
        // the current one.
        var relativeTime = when {
            minutesAgo == 0 -> context.getString(R.string.just_now)
            minutesAgo in 1..59 -> context.resources.getString(R.string.shortened_minutes_ago, minutesAgo)
            minutesAgo in 60..1439 -> {
                val hours = (minutesAgo / 60f).toInt()
                context.resources.getQuantityString(R.plurals.hours_ago, hours, hours)
            }
            minutesAgo in 1440..2880 -> {
                val days = (minutesAgo / 60f / 24).toInt()
                context.resources.getQuantityString(R.plurals.days_ago, days, days)
            }
            else -> {
                val date = org.joda.time.DateTime.now().minusMinutes(minutesAgo)
                val nowDate = org.joda.time.DateTime.now()
                if (date.year == nowDate.year) {
                    org.joda.time.format.DateTimeFormat.forPattern("MMM d").print(date)
                } else {
                    org.joda.time.format.DateTimeFormat.forPattern("MMM d, yyyy").print(date)
                }
            }
        }

        // capitalize uppercases the whole text in the default locale, not only the first letter.
        return if (capitalize) {
            relativeTime.uppercase(java.util.Locale.getDefault())
        } else {
            relativeTime
        }
    }

    /**
     * [colorId] goes straight to ForegroundColorSpan as the colour value.
     */
    fun highlightMatches(text: String, highlightPart: String, colorId: Int): Spanned {
        var builder = SpannableStringBuilder(text)
        val matchingTextWords = highlightPart.split(" ")
        // fold carries the words seen so far, each followed by one space, so its length is the
        // current word's offset in text. Each highlight word found in the word, ignoring case,
        // colours its first occurrence there: for "Big bag" and "ag", "bag" starts at 4 and the
        // match at 1, so 5 to 7 is coloured.
        text.split(" ").fold("", { firstWords, word ->
            for (matchWord in matchingTextWords) {
                val cleanWord = word.uppercase(java.util.Locale.getDefault())
                val cleanMatchWord = matchWord.uppercase(java.util.Locale.getDefault())
                if (cleanWord.contains(cleanMatchWord)) {
                    val startIndex = firstWords.length + cleanWord.indexOf(cleanMatchWord)
                    val endIndex = startIndex + matchWord.length
                    builder.setSpan(ForegroundColorSpan(colorId), startIndex, endIndex, 0)
                }
            }
            "$firstWords$word "
        })
        return builder
    }

    fun makeLinksClickable(textView: TextView) {
        // LinkMovementMethod lets taps on the text reach its clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The code works on a copy of the view's text and sets it back at the end. Each URLSpan is
        // swapped for a URLSpanNoUnderline with the same url and range.
        val spannable = SpannableString(textView.text)
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in urlSpans) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
        }
        textView.setText(spannable)
    }

    fun removeUnderlinesFromLinks(spannable: Spannable): Spannable {
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in urlSpans) {
            // Over each URLSpan's range, a span is added that turns underlining off when drawn;
            // the given spannable is changed in place and returned.
            val searchSpan = object : UnderlineSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            }
            spannable.setSpan(searchSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0)
        }
        return spannable
    }
}
