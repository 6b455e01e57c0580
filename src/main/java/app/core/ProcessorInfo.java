/*
 * Processor count read once at class initialisation, so later changes aren't seen.
 */
package app.core;

public abstract class ProcessorInfo {
    public static final int cores = Runtime.getRuntime().availableProcessors();
}
