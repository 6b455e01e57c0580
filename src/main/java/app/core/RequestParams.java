/*
 * Immutable value holding a sink, a name, a descriptor and a config, each set once in the
 * constructor.
 */
package app.core;

public final class RequestParams {
    public final AnalyticsSink source;
    public final String name;
    public final ServiceDescriptor2 description;
    public final Config metadata;

    public RequestParams(AnalyticsSink source, String name, ServiceDescriptor2 description, Config metadata) {
        this.source = source;
        this.name = name;
        this.description = description;
        this.metadata = metadata;
    }
}
