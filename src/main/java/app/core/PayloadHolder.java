/*
 * Mutable holder for a single Payload field, which is null until assigned.
 */
package app.core;

public final class PayloadHolder {
    public Payload payload;
}
