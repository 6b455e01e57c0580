package app.core;

/**
 * A named kind with protobuf data attached.
 */
public interface ProtoModel {
    Pair2 getKind();

    String getName();

    com.google.protobuf.e getData();
}
