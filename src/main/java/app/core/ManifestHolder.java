package app.core;

/**
 * Holds one manifest payload; the field is final and set only by the constructor.
 */
public final class ManifestHolder { public final ManifestPayload wrappedValue; public ManifestHolder(ManifestPayload manifest) { this.wrappedValue = manifest; } }
