package ir.tapsell.plus

abstract class SlotPool internal constructor() {
    @JvmField
    var slots: Array<ContinuationSelector?>? = null

    @JvmField
    var count = 0

    @JvmField
    var nextIndex = 0

    /**
     * Takes a free slot from this pool, creating the slot array or doubling it when all slots are in use.
     * The slot is released again with [free].
     */
    fun allocate(): ContinuationSelector {
        synchronized(this) {
            // The array is created on first use. When every slot is taken, it is doubled and the
            // new entries stay null until the scan fills them.
            val slots = this.slots.let { current ->
                if (current == null) {
                    createSlotArray().also { this.slots = it }
                } else if (count >= current.size) {
                    current.copyOf(2 * current.size).also { this.slots = it }
                } else {
                    current
                }
            }
            var index = nextIndex
            var slot: ContinuationSelector
            // The scan starts at nextIndex and wraps to 0. Growth above keeps count below the
            // array size before the scan begins, so it only ends when matches accepts a slot.
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                if (slot.matches(this)) break // break when found unused slot
            }
            // The next search resumes just after the slot taken here.
            nextIndex = index
            count++
            return slot
        }
    }

    /**
     * Releases a slot taken by [allocate] and resumes the continuations it hands back.
     */
    fun free(slot: ContinuationSelector) {
        val toResume = synchronized(this) {
            // Once no slots are in use, the next search starts from the beginning.
            count--
            if (count == 0) nextIndex = 0
            // Release the slot and collect the continuations to resume
            slot.collectContinuations(this)
        }
        // Resume outside the lock
        for (cont in toResume) {
            cont?.resumeWith(Unit)
        }
    }

    abstract fun createSlot(): ContinuationSelector

    abstract fun createSlotArray(): Array<ContinuationSelector?>
}
