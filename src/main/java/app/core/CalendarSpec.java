package app.core;

/**
 * It declares no members of its own beyond those of kotlin.Function.
 */
public interface CalendarSpec extends kotlin.Function {
}
