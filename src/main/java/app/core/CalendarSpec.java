package app.core;

/**
 * It declares no members of its own beyond those of Tagged4.
 */
public interface CalendarSpec extends Tagged4 {
}
