/*
 * Contract for a span with float start and end and an expanded flag.
 */
package app.core;

public interface Sizing {
    float getEnd();

    float getStart();

    boolean isExpanded();
}
