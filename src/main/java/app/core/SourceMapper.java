/*
 * Converts a request into a graph node in three steps. The resolver finds the request's type, the
 * mapper projects that type with argument 1, and the resolver turns the projection into the node.
 */
package app.core;

public final class SourceMapper extends AnnotationBase {
    public final SourceTypeResolver source;

    public final TypeMapper mapper;

    public SourceMapper(SourceTypeResolver source, TypeMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final GraphNode convertRequest(ReachabilityContext field, RequestKey request) {

        var source = this.source;


        var kotlinType = source.resolveType(request);
        var projection = mapper.project(1, kotlinType);


        return source.toGraphNode(projection);
    }
}
