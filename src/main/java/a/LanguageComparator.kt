package a

import java.text.Collator
import java.util.Locale

/** Orders locales by their display names, as the language picker lists them (written from its caller). */
class LanguageComparator : Comparator<Locale> {
    private val collator = Collator.getInstance()

    override fun compare(first: Locale, second: Locale): Int = collator.compare(first.displayName, second.displayName)
}
