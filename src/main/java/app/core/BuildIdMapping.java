package app.core;

/** A native library's build id for one architecture; BuildIdMappingForArch holds the values. */
public abstract class BuildIdMapping {
}
