/*
 * One Int offset with an ignore flag and optional caption, Serializable so Java serialization can
 * write it.
 */
package anchor.api

import java.io.Serializable

data class SplitPoint(var offset: Int, var ignore: Boolean, var caption: String? = null) : Serializable
