package anchor.view.charts

/**
 * Both lists are always empty, and secondaryEntries is the same instance as primaryEntries.
 */
class Entries(i: Int) {
    val primaryEntries = emptyList<LongEntry>()
    val secondaryEntries: List<LongEntry> = primaryEntries
}
