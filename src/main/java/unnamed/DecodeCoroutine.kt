/*
 * Lazily walks a scatter table's metadata groups and hands each filled slot's key to a sequence
 * yielder, one key per resumption. invoke builds a fresh instance bound to the yielder and starts
 * it. invokeSuspend keeps the whole scan position in fields between yields, so each resume
 * continues from the slot after the last key produced. label 0 starts at group zero, label 1
 * resumes, and the walk returns Unit once the last group is exhausted.
 */
package unnamed

/**
 * Yields every key of [map] in slot order, recording the current slot index in [cursor].
 * Each metadata long packs eight control bytes; a byte below 0x80 marks a filled slot.
 */
class DecodeCoroutine(
    val map: ScatterTable,
    val cursor: KeyCursor,
    completion: CoroutineContinuation?,
) : RestrictedSuspendBlock(2, completion), TwoArgFunction {
    /**
     * savedCursor, savedMap and savedMetadata carry the locals across a yield; they are set just
     * before produce and read back only under label 1.
     */
    var savedCursor: KeyCursor? = null
    var savedMap: ScatterTable? = null
    var savedMetadata: LongArray? = null
    /**
     * Index of the final metadata group scanned, metadata.size minus 2; with five longs it is 3,
     * so groups 0 to 3 are walked.
     */
    var lastIndex = 0
    var groupIndex = 0
    var groupSize = 0
    var slot = 0
    /**
     * Current group shifted right by eight bits for each slot already passed, so its low byte is
     * the control byte of slot.
     */
    var group = 0L
    var label = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as CoroutineContinuation?, p1) as DecodeCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val coroutine = DecodeCoroutine(map, cursor, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(x0: Any?): Any? {
        val label = this.label
        var slot = 0
        var groupSize = 0
        var group = 0L
        var groupIndex = 0
        var lastIndex = 0
        val metadata: LongArray
        val map: ScatterTable
        val cursor: KeyCursor
        val scope: SequenceYielder
        var scan = true
        if (label != 0) {
            if (label == 1) {
                slot = this.slot
                groupSize = this.groupSize
                group = this.group
                groupIndex = this.groupIndex
                lastIndex = this.lastIndex
                metadata = this.savedMetadata!!
                map = this.savedMap!!
                cursor = this.savedCursor!!
                scope = this.scope as SequenceYielder
                ResultChecks.throwOnFailure(x0)
                scan = false
                // Continue with the next filled slot of the current group.
                do {
                    // Advance one slot. When slot reaches groupSize, a full group that is not the
                    // last moves to the next group and rescans it, while the shorter last group,
                    // or groupIndex equal to lastIndex, ends the sequence.
                    group = group shr 8
                    if (++slot >= groupSize) {
                        if (groupSize == 8 && groupIndex != lastIndex) {
                            groupIndex++
                            scan = true
                            break
                        }
                        return UnitValue.INSTANCE
                    }
                } while ((0xffL and group) >= 128L)
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(x0)
            scope = this.scope as SequenceYielder
            map = this.map
            metadata = map.metadata
            // Fewer than two metadata longs give a negative lastIndex and an empty sequence.
            lastIndex = metadata.size - 2
            if (lastIndex < 0) {
                return UnitValue.INSTANCE
            }
            cursor = this.cursor
            groupIndex = 0
        }
        if (scan) {
            scan@ while (true) {
                group = metadata[groupIndex]
                // Skip groups that contain no filled slot.
                if ((group.inv() shl 7 and group and -9187201950435737472L) != -9187201950435737472L) {
                    slot = 0
                    // This is 7 on the last group and 8 on the others. With lastIndex 3 and
                    // groupIndex 3, inv(0) is -1, whose top bit is 1, giving 8 - 1 = 7. With
                    // groupIndex 1, inv(-2) is 1, whose top bit is 0, giving 8.
                    groupSize = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    while (slot < groupSize) {
                        if ((0xffL and group) < 128L) {
                            break@scan
                        }
                        group = group shr 8
                        slot++
                    }
                    if (groupSize != 8) {
                        return UnitValue.INSTANCE
                    }
                }
                if (groupIndex == lastIndex) {
                    return UnitValue.INSTANCE
                }
                groupIndex++
            }
        }
        // Eight slots per group, so group 2, slot 5 is key index 21; the index reaches the cursor
        // before the key is produced, so the consumer sees it.
        val index = (groupIndex shl 3) + slot
        cursor.index = index
        val key = map.keys[index]
        this.scope = scope
        this.savedCursor = cursor
        this.savedMap = map
        this.savedMetadata = metadata
        this.lastIndex = lastIndex
        this.groupIndex = groupIndex
        this.group = group
        this.groupSize = groupSize
        this.slot = slot
        // The state and label 1 must be stored before produce, since the yielder resumes this same
        // object and invokeSuspend restores from these fields.
        this.label = 1
        scope.produce(key, this)
        return SuspendMarker.COROUTINE_SUSPENDED
    }
}
