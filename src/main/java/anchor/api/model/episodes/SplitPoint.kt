/*
 * One split point with offset, ignore flag and nullable caption, Java-serializable.
 */
package anchor.api.model.episodes

import java.io.Serializable

data class SplitPoint(
    var offset: Int,
    var ignore: Boolean,
    var caption: String? = null
) : Serializable
