package app.core;

/**
 * The resource source ResourceHolder and ChartDataSources hold, fixed at construction; its callers read no members of it.
 */
public interface ResourceSource {
}
