package app.core

/**
 * Binary min-heap of long values whose entries are addressed by stable ids.
 */
class IndexedLongHeap(capacity: Int) {
    private var size = 0
    private var freeHead = 0
    private var values = LongArray(capacity)
    private var heapIds = IntArray(capacity)
    /**
     * For a free id, its slot holds the next free id, so ids 0 to capacity-1 start chained in
     * order.
     */
    private var positions = IntArray(capacity) { it + 1 }

    /**
     * Inserts [value] and returns the id that tracks it.
     */
    fun insert(value: Long): Int {
        if (size + 1 > values.size) {
            val newCapacity = values.size * 2
            val newValues = LongArray(newCapacity)
            val newHeapIds = IntArray(newCapacity)
            System.arraycopy(values, 0, newValues, 0, values.size)
            heapIds.copyInto(newHeapIds)
            values = newValues
            heapIds = newHeapIds
        }
        var position = size
        size = position + 1
        val idCapacity = positions.size
        // New slots first get i+1, then the old prefix is copied over. The chain then continues
        // from the old capacity, which is where freeHead points.
        if (freeHead >= idCapacity) {
            val newIdCapacity = idCapacity * 2
            val newPositions = IntArray(newIdCapacity)
            // Unused ids form a free list: each slot points at the next one
            for (i in 0 until newIdCapacity) {
                newPositions[i] = i + 1
            }
            positions.copyInto(newPositions)
            positions = newPositions
        }
        val id = freeHead
        freeHead = positions[id]
        values[position] = value
        heapIds[position] = id
        positions[id] = position
        // Sift the new entry up until its parent is not larger
        while (position > 0) {
            // Parent index: for example, positions 5 and 6 both give 2.
            val parent = ((position + 1) shr 1) - 1
            // An equal parent stops the climb, which avoids needless swaps.
            if (values[parent].compareTo(value) <= 0) {
                break
            }
            swap(parent, position)
            position = parent
        }
        return id
    }

    /**
     * Swapping updates positions together with heapIds, so every id still finds its entry.
     */
    fun swap(first: Int, second: Int) {
        val value = values[first]
        values[first] = values[second]
        values[second] = value
        val firstId = heapIds[first]
        val secondId = heapIds[second]
        heapIds[first] = secondId
        heapIds[second] = firstId
        positions[secondId] = first
        positions[firstId] = second
    }
}
