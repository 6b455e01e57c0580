/*
 * Keeps one Kotlin one-argument function in the final field wrappedValue.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ManifestHolder { public final Function1 wrappedValue; public ManifestHolder(Function1 manifest) { this.wrappedValue = manifest; } }
