/*
 * Shows wallet cups in a RecyclerView through an inner view holder that fills the header text, a
 * balance, a currency description, an optional hyperlink, a CTA button and a tooltip icon for each
 * cup. Balances go through formatBalance, which turns a stored amount and currency code into a
 * localized string. formatBalanceHolder joins two such strings when a cup carries a second
 * currency. Taps on the CTA button and tooltip icon are handed out through ClickListener. The
 * adapter only reads walletCups and never writes it.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.common.CurrencyBalance
import anchor.view.myprofile.money.common.CurrencyBalanceHolder
import anchor.view.myprofile.money.common.WalletCup
import anchor.view.myprofile.money.common.WalletCupCtaType
import anchor.view.myprofile.money.common.WalletCupToolTip
import anchor.widget.utils.ClickableSpanBuilder

import android.content.Context
import android.icu.number.Notation
import android.icu.number.NumberFormatter
import android.icu.number.Precision
import android.icu.number.UnlocalizedNumberFormatter
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fm.anchor.android.databinding.WalletCupItemBinding

import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

import utils.CounterFormatter
import utils.UrlLauncher
import anchor.extensions.viewBinding

internal class WalletCupAdapter(private val context: Context, private val clickListener: ClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The backing list is read by position, and the adapter never changes it, so whoever fills it
     * must also notify the adapter of changes.
     */
    val walletCups: ArrayList<WalletCup> = ArrayList()

    override fun getItemCount(): Int = walletCups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.viewBinding(WalletCupItemBinding::inflate, attachToParent = false)
        return WalletCupViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder returns a WalletCupViewHolder for every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WalletCupViewHolder).bind(walletCups[position])
    }

    inner class WalletCupViewHolder(private val binding: WalletCupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view's visibility and text is set on each bind, since a recycled holder still
         * shows whatever the previous cup left there.
         */
        fun bind(walletCup: WalletCup) {
            val currencyBalanceHolder: CurrencyBalanceHolder? = walletCup.currencyBalance
            val hasBalance = currencyBalanceHolder != null
            val hasSecondBalance =
                hasBalance && currencyBalanceHolder?.secondCurrencyBalance != null

            with(binding) {
                subheader.visibility = View.VISIBLE
                toolTipIcon.visibility = View.VISIBLE

                header.text = walletCup.header
                subheader.text = walletCup.secondaryHeader

                // If NO balance available display a large font "--"
                if (!hasBalance) {
                    smallFontCurrency.visibility = View.GONE
                    largeFontCurrency.visibility = View.VISIBLE
                    largeFontCurrency.text = "--"
                } else {
                    // check if there is a second type of currency
                    if (hasSecondBalance) {
                        walletCup.currencyBalance?.let {
                            // With both balances present, the pair uses the large font only when
                            // both are zero, as one line such as "$0.00 + $0.00". Any non-zero
                            // amount moves it to the small font, with a line break after the plus
                            // sign.
                            val isCurrencyZero =
                                it.currencyBalance.value.toDouble() == 0.0 && (it.secondCurrencyBalance == null || it.secondCurrencyBalance?.value?.toDouble() == 0.0)
                            smallFontCurrency.visibility =
                                if (isCurrencyZero) View.GONE else View.VISIBLE
                            largeFontCurrency.visibility =
                                if (isCurrencyZero) View.VISIBLE else View.GONE
                            if (isCurrencyZero) largeFontCurrency.text =
                                formatBalanceHolder(it) else smallFontCurrency.text =
                                formatBalanceHolder(it, true)
                        }
                    } else { // use normal text size or smaller text size to show current balance
                        walletCup.currencyBalance?.let {
                            val text = formatBalance(it.currencyBalance)
                            // Strings over eight characters use the small font. Outside API 28 and
                            // 29 in a US English locale, 123456 formats as "$1,234.56" (nine
                            // characters) and goes small, while 12345 gives "$123.45" and stays
                            // large.
                            if (text.length > 8) {
                                largeFontCurrency.visibility = View.GONE
                                smallFontCurrency.visibility = View.VISIBLE
                                smallFontCurrency.text = text
                            } else {
                                smallFontCurrency.visibility = View.GONE
                                largeFontCurrency.visibility = View.VISIBLE
                                largeFontCurrency.text = text
                            }
                        }
                    }
                }

                currencyDescription.visibility = if (walletCup.hideCurrencyDescription) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                currencyDescription.text = walletCup.currencyDescription
                // The hyperlink view is shown whenever a hyperlink exists, and its text and link
                // handling are set only in that case below.
                hyperlinkDescription.visibility = if (walletCup.hyperlink != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The link text is built from descriptionTextId and
                // descriptionTextAnnotationValue, and tapping the span opens url through
                // UrlLauncher. LinkMovementMethod is needed so the TextView passes taps to the
                // clickable span.
                walletCup.hyperlink?.run {
                    val textView = hyperlinkDescription
                    val clickableSpanBuilder = ClickableSpanBuilder(
                        context,
                        descriptionTextId,
                        descriptionTextAnnotationValue
                    ).apply {
                        underlineText = true
                        clickListener = {
                            UrlLauncher.startUrl(context, url, true)
                        }
                    }
                    textView.text = clickableSpanBuilder.build()
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }

                // Stripe cash-out uses the primary-themed button and hides the plain one.
                // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
                if (walletCup.ctaType is WalletCupCtaType.StripeCashOut) {
                    ctaButton.visibility = View.INVISIBLE
                    primaryThemeCtaButton.visibility = View.VISIBLE
                    primaryThemeCtaButton.text = walletCup.ctaText
                    primaryThemeCtaButton.setOnClickListener {
                        clickListener.onCtaClick(walletCup.ctaType!!)
                    }
                } else {
                    // Other CTA types use the plain button, which is hidden when the cup has no
                    // CTA type.
                    ctaButton.visibility =
                        if (walletCup.ctaType == null) View.INVISIBLE else View.VISIBLE
                    primaryThemeCtaButton.visibility = View.INVISIBLE
                    ctaButton.text = walletCup.ctaText
                    ctaButton.setOnClickListener { clickListener.onCtaClick(walletCup.ctaType!!) }
                }
                toolTipIcon.setOnClickListener { clickListener.onToolTipIconClick(walletCup.toolTip) }
            }
        }

        /**
         * On the ICU path the value is read as hundredths of the currency unit, so 12345 becomes
         * 123.45. Below 100000 units plain notation is used. From there on, compact short notation
         * with at most one decimal applies, so 25000000 becomes 250000 and prints like "$250K" in
         * a US English locale.
         */
        fun formatBalance(currencyBalance: CurrencyBalance): SpannableString {
            val balance: Number = currencyBalance.value
            val currencyCode: String? = currencyBalance.currency

            // A null or empty currency code falls back to USD, and an unknown code makes
            // Currency.getInstance throw IllegalArgumentException.
            val currency = Currency.getInstance(currencyCode.orEmpty().ifEmpty {
                "USD"
            })
            val builder = SpannableStringBuilder()

            when (Build.VERSION.SDK_INT) {
                // API 28 and 29 use the app's own currency formatter
                Build.VERSION_CODES.P, Build.VERSION_CODES.Q -> {
                    // On these levels the raw, undivided value is passed along with 100000 and the
                    // currency.
                    builder.append(CounterFormatter.formatCurrency(balance, 100000, currency))
                }
                else -> {
                    val value: BigDecimal =
                        BigDecimal.valueOf(balance.toDouble()).divide(BigDecimal.valueOf(100.0))
                    val limit: BigDecimal = BigDecimal.valueOf(100000.0)
                    var formatter = NumberFormatter.with().unit(android.icu.util.Currency.fromJavaCurrency(currency)) as UnlocalizedNumberFormatter

                    formatter = if (value < limit) {
                        formatter.notation(Notation.simple())
                    } else {
                        formatter.precision(Precision.maxFraction(1))
                            .notation(Notation.compactShort())
                    }
                    // The locale is applied last, from the default locale, so separators and
                    // symbol placement follow the user's settings.
                    builder.append(formatter.locale(Locale.getDefault()).format(value).toString())
                }
            }
            return SpannableString(builder)
        }

        /**
         * Joins the first and second balances with " + " and adds a line break after it when
         * addNewLine is true, as in the small-font case of bind.
         */
        fun formatBalanceHolder(
            currencyBalanceHolder: CurrencyBalanceHolder,
            addNewLine: Boolean = false
        ): SpannedString {
            val builder = SpannableStringBuilder()
            builder.append(formatBalance(currencyBalanceHolder.currencyBalance))
            builder.append(" + ")
            if (addNewLine) builder.append("\n")
            currencyBalanceHolder.secondCurrencyBalance?.let { builder.append(formatBalance(it)) }
            return SpannedString(builder)
        }
    }

    /**
     * The host implements this to react to taps, and bind passes the cup's ctaType and toolTip
     * through unchanged.
     */
    interface ClickListener {
        fun onCtaClick(ctaType: WalletCupCtaType)

        fun onToolTipIconClick(toolTip: WalletCupToolTip)
    }
}
