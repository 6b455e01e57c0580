/*
 * Source interface that adds to BaseSource one accessor returning its Metadata.
 */
package app.core;

public interface MetadataSource extends BaseSource {

  Metadata getMetadata();
}
