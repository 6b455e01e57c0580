/*
 * Pairs a copied file with its source display name, which may be null.
 */
package anchor.util.files.importing

import java.io.File

data class ImportedFile(val file: File, val name: String?)
