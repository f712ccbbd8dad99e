package unnamed

/**
 * Restricted suspend block that walks the metadata words of initialTable and emits the element of
 * every slot whose metadata byte is below 128, suspending after each emit. The fields save the
 * scan position between emits.
 */
class ByteRunScanner : RestrictedSuspendBlock, Function2 {
  @JvmField var decoder: SlotCursor? = null
  @JvmField var table: SlotTableOwner? = null
  @JvmField var words: LongArray? = null
  @JvmField var lastIndex: Int = 0
  @JvmField var wordIndex: Int = 0
  @JvmField var byteCount: Int = 0
  @JvmField var byteIndex: Int = 0
  @JvmField var word: Long = 0
  @JvmField var state = 0
  @JvmField var sink: Any? = null
  @JvmField val initialTable: SlotTableOwner
  @JvmField val initialDecoder: SlotCursor

  constructor(initialTable: SlotTableOwner, initialDecoder: SlotCursor, completion: Continuation?) : super(completion) {
    this.initialTable = initialTable
    this.initialDecoder = initialDecoder
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val n = p1 as ElementSink?
    return (create(p2 as Continuation?, n) as ByteRunScanner).invokeSuspend(Unit.INSTANCE)
  }

  override fun create(completion: Continuation?, value: Any?): Continuation {
    val scanner = ByteRunScanner(initialTable, initialDecoder, completion)
    scanner.sink = value
    return scanner
  }

  override fun invokeSuspend(result: Any?): Any? {
    val state = this.state
    var l = 0
    var k = 0
    var m = 0L
    var j: Int
    val lastIdx: Int
    val h: LongArray
    val g: SlotTableOwner
    val f: SlotCursor
    val o1: ElementSink
    // set when the resumed scan already stands on the next full slot
    var found = false
    if (state != 0) {
      if (state != 1) {
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      l = byteIndex
      k = byteCount
      m = word
      j = wordIndex
      lastIdx = lastIndex
      h = words!!
      g = table!!
      f = decoder!!
      o1 = sink as ElementSink
      ResultKt.throwOnFailure(result)
      // continue with the remaining bytes of the current word
      while (true) {
        m = m shr 8
        if (++l >= k) {
          // A full word moves on to the next word unless it was lastIdx; the short last word ends
          // the scan.
          if (k == 8 && j != lastIdx) {
            j++
            break
          }
          return Unit.INSTANCE
        }
        if ((0xffL and m) < 128L) {
          found = true
          break
        }
      }
    } else {
      ResultKt.throwOnFailure(result)
      o1 = sink as ElementSink
      g = initialTable
      h = g.slots.metadata
      // The last word scanned is at size - 2, so an array shorter than two words emits nothing.
      lastIdx = h.size - 2
      if (lastIdx < 0) {
        return Unit.INSTANCE
      }
      f = initialDecoder
      j = 0
    }
    if (!found) {
      // a metadata byte below 0x80 marks a full slot
      scan@ while (true) {
        m = h[j]
        if (((m.inv() shl 7) and m and -9187201950435737472L) != -9187201950435737472L) {
          l = 0
          // k is 8 for every word before lastIdx and 7 for the last one: with j = lastIdx,
          // (0).inv() ushr 31 is 1.
          k = 8 - ((j - lastIdx).inv() ushr 31)
          while (l < k) {
            if ((0xffL and m) < 128L) break@scan
            m = m shr 8
            l++
          }
          // A short word (k = 7) ends the scan after its bytes are checked.
          if (k != 8) return Unit.INSTANCE
        }
        if (j == lastIdx) return Unit.INSTANCE
        j++
      }
    }
    // The slot index is the word index times 8 plus the byte index; for example, j = 2 and l = 3
    // give 19.
    val i = (j shl 3) + l
    f.index = i
    val o2 = g.slots.elements[i]
    sink = o1
    decoder = f
    table = g
    words = h
    lastIndex = lastIdx
    wordIndex = j
    word = m
    byteCount = k
    byteIndex = l
    // All locals are saved before emitting, since the resume path restores them and continues from
    // the next byte.
    this.state = 1
    o1.emit(o2, this)
    return CoroutineSingletons.COROUTINE_SUSPENDED
  }
}
