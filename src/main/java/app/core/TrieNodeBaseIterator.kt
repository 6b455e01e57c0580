package app.core

/**
 * Walks a trie through a stack of array iterators, one per depth. In each node buffer the first
 * dataMap.countOneBits() * 2 slots are data entries and the slots after them are child nodes.
 */
internal abstract class TrieNodeBaseIterator<K, V, T> : Iterator<T> {

    constructor(rootNode: TrieMapNode<K, V>, path: Array<ReadOnlyArrayIterator<T>>) {
        mode = 1
        this.path = path
        // Only the root's data slots count as data here. For example, 3 bits set in dataMap makes
        // slots 0 to 5 data.
        this.path[0].reset(
            rootNode.dataMap.countOneBits() * 2,
            rootNode.buffer,
            0,
        )
        index = 0
        advanceBackward()
    }

    constructor(rootNode: TrieNode<K, V>, path: Array<ReadOnlyArrayIterator<T>>) {
        mode = 0
        this.path = path
        this.path[0].reset(
            rootNode.dataMap.countOneBits() * 2,
            rootNode.buffer,
            0,
        )
        index = 0
        advanceForward()
    }

    // 0: the path walks TrieNode nodes, 1: the path walks TrieMapNode nodes
    private val mode: Int
    protected var hasMore = true
    protected val path: Array<ReadOnlyArrayIterator<T>>
    protected var index: Int = 0

    protected fun advanceBackward() {
        // The current level still has data, so the position stays where it is.
        if (path[index].index < path[index].end) {
            return
        }

        var i = index
        while (i >= 0) {
            var t = seekNextBackward(i)
            // A -1 while slots remain means the child at this slot had no data left, so the next
            // child slot is tried.
            if (t == -1 && path[i].index < path[i].array.size) {
                path[i].index++
                t = seekNextBackward(i)
            }
            if (t != -1) {
                // found next
                index = t
                return
            } else {
                // go up
                if (i > 0) {
                    // This level is used up, so the parent moves past the child that was just
                    // finished.
                    path[i - 1].index++
                }
                path[i].reset(0, TrieMapNode.EMPTY.buffer, 0)
            }

            i--
        }

        // the end
        hasMore = false
    }

    protected fun advanceForward() {
        if (path[index].index < path[index].end) {
            return
        }

        var i = index
        while (i >= 0) {
            var t = seekNextForward(i)
            if (t == -1 && path[i].index < path[i].array.size) {
                path[i].index++
                t = seekNextForward(i)
            }
            if (t != -1) {
                // found next
                index = t
                return
            } else {
                // go up
                if (i > 0) {
                    path[i - 1].index++
                }
                path[i].reset(0, TrieNode.EMPTY.buffer, 0)
            }

            i--
        }

        // the end
        hasMore = false
    }

    /**
     * Returns [i] if the [i]-th iterator in [path] still has data, otherwise descends into
     * the child node at its current position and searches there.
     * If there is no child node returns -1.
     */
    protected fun seekNextForward(i: Int): Int {
        if (path[i].index < path[i].end) return i
        if (path[i].index < path[i].array.size) {
            // In this mode every slot past the data region is expected to hold a TrieNode.
            val node = path[i].array[path[i].index] as TrieNode<K, V>

            // at the last level the whole buffer of the node is data
            if (i == 6) {
                // path must hold at least 8 iterators, because depth 7 is reset here.
                path[i + 1].reset(node.buffer.size, node.buffer, 0)
            } else {
                path[i + 1].reset(node.dataMap.countOneBits() * 2, node.buffer, 0)
            }
            return seekNextForward(i + 1)
        }

        return -1
    }

    /**
     * Returns [i] if the [i]-th iterator in [path] still has data, otherwise descends into
     * the child node at its current position and searches there.
     * If there is no child node returns -1.
     */
    private fun seekNextBackward(i: Int): Int {
        if (path[i].index < path[i].end) return i
        if (path[i].index < path[i].array.size) {
            // In this mode every slot past the data region is expected to hold a TrieMapNode.
            val node = path[i].array[path[i].index] as TrieMapNode<K, V>

            // at the last level the whole buffer of the node is data
            if (i == 6) {
                path[i + 1].reset(node.buffer.size, node.buffer, 0)
            } else {
                path[i + 1].reset(node.dataMap.countOneBits() * 2, node.buffer, 0)
            }
            return seekNextBackward(i + 1)
        }

        return -1
    }

    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun next(): T {
        if (!hasMore) throw NoSuchElementException()

        // The element is taken before advancing, so hasMore afterwards tells whether another one
        // exists.
        val result = path[index].next()

        when (mode) {
            0 -> advanceForward()
            else -> advanceBackward()
        }

        return result
    }
}
