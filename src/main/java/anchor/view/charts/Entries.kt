package anchor.view.charts

/**
 * A chart's points: the primary line's, the secondary line's, and both together.
 */
class Entries(val primaryEntries: List<LongEntry>, val secondaryEntries: List<LongEntry>) {
    val allEntries: List<LongEntry> get() = primaryEntries + secondaryEntries
}
