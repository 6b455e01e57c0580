package app.core;

/**
 * Memberless type of SourceKey's source (ComponentDispatcher.createSource passes it on); no caller reads a member of it.
 */
public interface SourceKind {
}
