/*
 * Stores distinct long values in a flat open-addressing table, where control bytes packed eight
 * per long steer every lookup before any value in slots is compared. contains, insert and remove
 * hash a key the same way: 7 bits become a tag and the rest a start position, and then eight
 * control bytes are scanned at once with word-wide bit tests. insert spends growthLeft, its budget
 * of never-used slots. When that budget runs out, insert either rewrites the table in place to
 * clear tombstones or calls allocate for larger tables and re-places every element. equals,
 * hashCode and toString walk the control words and visit only full slots.
 */
package app.core;

import java.util.Arrays;

// Open-addressing set of longs; each metadata byte marks a slot as empty (128), deleted (254), sentinel (255) or full (7-bit hash tag).
public final class LongHashSet {
    /**
     * Control bytes in slot order, then the sentinel byte, then a trailing mirror of the leading
     * bytes, so a read of eight lanes near the end never runs off the array.
     */
    public long[] controlBytes;
    /**
     * Serves both as the slot count and as the AND mask that wraps every probe position.
     */
    public int capacityMask;
    public int size;
    /**
     * Never-used slots that can still be filled before insert has to rehash or grow. Removing an
     * element does not raise it.
     */
    public int growthLeft;
    public long[] slots;

    /**
     * A negative capacity is rejected. Zero is accepted and goes through unloadedCapacity into
     * allocate.
     */
    public LongHashSet(int capacity) {
        this.controlBytes = ScatterTables.EMPTY_GROUP;
        this.slots = EmptyArrays.LONGS;
        if (capacity < 0) {
            AppHelpers.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(ScatterTables.unloadedCapacity(capacity));
    }

    public final boolean contains(long element) {
        // Folds the high half into the low half as Long.hashCode does, scrambles the result with a
        // multiply, then mixes the upper 16 bits back in.
        int hash = (int) (element ^ element >>> 32) * -862048943;
        int mixed = hash ^ hash << 16;
        int tag = mixed & 0x7f;
        int mask = this.capacityMask;
        // The bits above the tag choose the first slot, and mask wraps that slot into the table.
        int probe = mixed >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            // -(long) shift >> 63 is all ones when shift is nonzero and zero when it is 0. Java
            // reduces long shift counts mod 64, so without this mask a shift of 64 would OR the
            // whole next word in. Example: probe 10 gives word 1 and shift 16, so six lanes come
            // from word 1 and two from word 2.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = tag * 72340172838076673L ^ group;
            // XOR zeroes every lane equal to the tag, and this subtract-and-mask step sets the
            // high bit of such lanes. It can also flag a false lane, which is why the stored value
            // is still compared below.
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // The trailing-zero count divided by 8 gives the lane, which is added to probe
                    // and wrapped. Clearing the lowest flag then moves on to the next candidate.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (slots[index] != element) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // Flags a lane holding 128, where the high bit is set and bit 1 is clear.
                    // Values 254 and 255 have bit 1 set, and full lanes have the high bit clear.
                    // An empty lane ends the chain, so the key is absent. Tombstones let the
                    // search continue.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        // Steps grow by 8 each round, so later groups start 8, 24, 48… slots past
                        // the first, modulo the mask.
                        probe = probe + step & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Returns the first slot on the probe path whose byte is 128 or 254, that is, high bit set and
     * bit 0 clear. The 255 sentinel has bit 0 set and is never returned. The loop only ends on
     * such a lane, so callers need the table to have a free or deleted slot.
     */
    public final int findEmptyIndex(int hash) {
        int mask = this.capacityMask;
        int probe = hash & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long empties = group & ~group << 7 & 0x8080808080808080L;
            if (empties != 0L) {
                return probe + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    /**
     * Installs fresh, all-empty tables sized for capacity and drops the old arrays, so callers
     * must copy elements out first, as insert's grow path does. size is kept, so growthLeft is
     * computed against the current element count.
     */
    public final void allocate(int capacity) {
        int mask;
        if (capacity > 0) {
            // Any positive request gets at least 7 slots. A non-positive request gives mask 0 and
            // uses the EMPTY_GROUP array as metadata.
            mask = Math.max(7, ScatterTables.normalizeCapacity(capacity));
        } else {
            mask = 0;
        }
        this.capacityMask = mask;
        long[] metadata;
        if (mask == 0) {
            metadata = ScatterTables.EMPTY_GROUP;
        } else {
            // Holds one byte per slot plus the sentinel and the mirrored bytes, rounded to whole
            // words. Mask 7 gives (22 & ~7) >> 3 = 2 words, and mask 15 gives 3.
            int words = (mask + 15 & ~7) >> 3;
            metadata = new long[words];
            // Marks every control byte empty (128) before the sentinel is placed.
            Arrays.fill(metadata, 0, words, -9187201950435737472L);
        }
        this.controlBytes = metadata;
        // The byte at index mask, just past the last slot, becomes 255. For mask 7 this is the top
        // byte of word 0.
        int sentinelWord = mask >> 3;
        long word = metadata[sentinelWord];
        long sentinel = 255L << ((mask & 7) << 3);
        metadata[sentinelWord] = word & ~sentinel | sentinel;
        this.growthLeft = ScatterTables.loadedCapacity(this.capacityMask) - this.size;
        // One slot per control byte before the sentinel.
        this.slots = new long[mask];
    }

    /**
     * Probes like contains. An existing key is found and rewritten in place, so duplicates never
     * arise. A new key goes into the first empty or deleted slot on its path, after making room if
     * the budget is spent.
     */
    public final void insert(long key) {
        int hash = (int) (key ^ key >>> 32) * -862048943;
        int mixed = hash ^ hash << 16;
        int hashHigh = mixed >>> 7;
        int tag = mixed & 0x7f;
        int mask = this.capacityMask;
        int probe = hashHigh & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = -(long) shift >> 63 & metadata[word + 1] << 64 - shift | low;
            long tagLong = tag;
            long matches = group ^ tagLong * 72340172838076673L;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = probe + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                    // A tag hit is only a candidate. On a real match, control falls through to the
                    // final store and return, and size stays the same.
                    if (this.slots[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    // The key is absent. Take the first empty or deleted slot on the same probe
                    // path.
                    index = findEmptyIndex(hashHigh);
                    // Reusing a tombstone costs no budget. Only a move into a truly empty slot
                    // while growthLeft is 0 forces a rehash or a resize.
                    if (this.growthLeft == 0 && (this.controlBytes[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                        int capacity = this.capacityMask;
                        // Flipping the sign bit on both sides turns Long.compare into an unsigned
                        // compare, so the test is size at most 25/32 of capacity. Example:
                        // capacity 15 and size 11 give 352 ≤ 375, so the in-place branch is taken.
                        if (capacity > 8 && Long.compare(size * 32L ^ 0x8000000000000000L, capacity * 25L ^ 0x8000000000000000L) <= 0) {
                            // enough deleted slots: rehash in place instead of growing
                            long[] table = this.controlBytes;
                            int tableCapacity = this.capacityMask;
                            long[] elements = this.slots;
                            int groupCount = tableCapacity + 7 >> 3;
                            for (int g = 0; g < groupCount; g++) {
                                // Each full lane becomes 254 and each empty, deleted or sentinel
                                // lane becomes 128. After this pass, 254 marks elements still
                                // waiting to be placed.
                                long full = table[g] & 0x8080808080808080L;
                                table[g] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                            }
                            int length = table.length;
                            int last = length - 2;
                            // Puts the 255 sentinel back in the top byte of the second-to-last
                            // word. The mirror word is then copied from word 0.
                            table[last] = table[last] & 0xffffffffffffffL | 0xff00000000000000L;
                            table[length - 1] = table[0];
                            int current = 0;
                            while (current != tableCapacity) {
                                int currentWord = current >> 3;
                                long currentGroup = table[currentWord];
                                int currentShift = (current & 7) << 3;
                                long control = currentGroup >> currentShift & 0xffL;
                                // This reduces to control != 254: only lanes still waiting to be
                                // placed need work.
                                if (control == 128L || control != 254L) {
                                    current++;
                                    continue;
                                }
                                long element = elements[current];
                                int elementHash = (int) (element ^ element >>> 32) * -862048943;
                                int elementMixed = elementHash ^ elementHash << 16;
                                int elementHigh = elementMixed >>> 7;
                                int target = findEmptyIndex(elementHigh);
                                int start = elementHigh & tableCapacity;
                                // If the free slot and the current slot fall in the same 8-slot
                                // group counted from the key's start, a probe reaches both alike.
                                // The element then stays where it is and only gets its tag back.
                                if ((target - start & tableCapacity) / 8 == (current - start & tableCapacity) / 8) {
                                    table[currentWord] = (long) (elementMixed & 0x7f) << currentShift | table[currentWord] & ~(255L << currentShift);
                                    // Keeps the trailing mirror word equal to word 0, with its top
                                    // lane forced to 128.
                                    table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    current++;
                                    continue;
                                }
                                int targetWord = target >> 3;
                                long targetGroup = table[targetWord];
                                int targetShift = (target & 7) << 3;
                                // The target is empty: move the element there and mark its old
                                // slot empty.
                                if ((targetGroup >> targetShift & 0xffL) == 128L) {
                                    table[targetWord] = ~(255L << targetShift) & targetGroup | (long) (elementMixed & 0x7f) << targetShift;
                                    table[currentWord] = table[currentWord] & ~(255L << currentShift) | 128L << currentShift;
                                    elements[target] = elements[current];
                                    elements[current] = 0L;
                                } else {
                                    // The target holds another element still waiting to be placed.
                                    // The two are swapped, and current-- makes the loop revisit
                                    // this slot for the element that came in.
                                    table[targetWord] = (long) (elementMixed & 0x7f) << targetShift | targetGroup & ~(255L << targetShift);
                                    long swapped = elements[target];
                                    elements[target] = elements[current];
                                    elements[current] = swapped;
                                    current--;
                                }
                                table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                current++;
                            }
                            // Tombstones are gone, so the budget is recomputed from size alone.
                            this.growthLeft = ScatterTables.loadedCapacity(this.capacityMask) - size;
                        } else {
                            // Grows: allocate installs empty tables of the next capacity, and
                            // every full old slot (byte below 128) is re-placed by its hash. No
                            // tombstones carry over.
                            int newCapacity = ScatterTables.nextCapacity(this.capacityMask);
                            long[] oldMetadata = this.controlBytes;
                            long[] oldSlots = this.slots;
                            int oldCapacity = this.capacityMask;
                            allocate(newCapacity);
                            long[] newMetadata = this.controlBytes;
                            long[] newSlots = this.slots;
                            int newMask = this.capacityMask;
                            for (int k = 0; k < oldCapacity; k++) {
                                if ((oldMetadata[k >> 3] >> ((k & 7) << 3) & 0xffL) < 128L) {
                                    long element = oldSlots[k];
                                    int elementHash = (int) (element >>> 32 ^ element) * -862048943;
                                    int elementMixed = elementHash ^ elementHash << 16;
                                    int target = findEmptyIndex(elementMixed >>> 7);
                                    int targetWord = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    // Writes the tag into its word, then copies that word to a
                                    // second index. For slots below 7 that index is the mirror
                                    // word. Example: newMask 15 and target 2 give ((-5 & 15) + 7)
                                    // >> 3 = 2. For later slots it is the same word.
                                    newMetadata[(target - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[targetWord] = newMetadata[targetWord] & ~(255L << targetShift)
                                            | (long) (elementMixed & 0x7f) << targetShift;
                                    newSlots[target] = element;
                                }
                            }
                        }
                        // Elements may have moved, so the insertion point is looked up again on
                        // the new layout.
                        index = findEmptyIndex(hashHigh);
                    }
                    size++;
                    int growth = this.growthLeft;
                    long[] table = this.controlBytes;
                    int indexWord = index >> 3;
                    long indexGroup = table[indexWord];
                    int indexShift = (index & 7) << 3;
                    // Only filling a 128 slot spends budget. Reusing a 254 tombstone leaves
                    // growthLeft unchanged.
                    this.growthLeft = growth - ((indexGroup >> indexShift & 0xffL) == 128L ? 1 : 0);
                    int capacity = this.capacityMask;
                    // Same write as in the grow loop: the primary word plus the mirror word for
                    // the first seven slots.
                    table[(index - 7 & capacity) + (capacity & 7) >> 3] = table[indexWord] = indexGroup & ~(255L << indexShift) | tagLong << indexShift;
                }
                this.slots[index] = key;
                return;
            }
        }
    }

    /**
     * Probes like contains. A found slot becomes a 254 tombstone rather than empty, so keys whose
     * probe passed through it stay reachable. size drops, and growthLeft stays the same.
     */
    public final void remove(long element) {
        int hash = (int) (element >>> 32 ^ element) * -862048943;
        int mixed = hash ^ hash << 16;
        int tag = mixed & 0x7f;
        int mask = this.capacityMask;
        int probe = mixed >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = tag * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (slots[index] != element) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    size--;
                    long[] table = this.controlBytes;
                    int capacity = this.capacityMask;
                    int indexWord = index >> 3;
                    int indexShift = (index & 7) << 3;
                    long updated = table[indexWord] = table[indexWord] & ~(255L << indexShift) | 254L << indexShift;
                    index -= 7;
                    // Copies the updated word to the mirror position, using the same index formula
                    // as insert.
                    table[(index & capacity) + (capacity & 7) >> 3] = updated;
                }
                return;
            }
        }
    }

    /**
     * Equal when the sizes match and every element of this set is contained in the other. Slot
     * positions and order play no part.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongHashSet)) {
            return false;
        }
        LongHashSet set = (LongHashSet) other;
        if (set.size != this.size) {
            return false;
        }
        long[] elements = this.slots;
        long[] metadata = this.controlBytes;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Skips a word whose eight lanes are all empty or deleted.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for every word before lastGroup, because the difference is
                    // negative and its complement's sign bit is 0. At lastGroup, ~0 >>> 31 is 1,
                    // so count is 7.
                    int count = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A byte below 128 marks a full slot. Shifting the group right by 8 moves
                        // to the next lane.
                        if ((0xffL & group) < 128L && !set.contains(elements[(groupIndex << 3) + slot])) {
                            return false;
                        }
                        group >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds up each element's Long.hashCode-style fold, so the result is independent of slot
        // order and wraps on int overflow. For example, elements 1 and 2 give 3.
        long[] elements = this.slots;
        long[] metadata = this.controlBytes;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & group) < 128L) {
                            long element = elements[(groupIndex << 3) + slot];
                            hash = (int) (element ^ element >>> 32) + hash;
                        }
                        group >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                groupIndex++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Lists elements in slot order, for example [3, 7], which need not match insertion order.
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] elements = this.slots;
        long[] metadata = this.controlBytes;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int written = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & group) < 128L) {
                            long element = elements[(groupIndex << 3) + slot];
                            if (written == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (written != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(element);
                            written++;
                        }
                        group >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
