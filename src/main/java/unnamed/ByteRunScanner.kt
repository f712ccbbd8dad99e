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

  override fun invoke(sinkArg: Any?, completionArg: Any?): Any? {
    val sink = sinkArg as ElementSink?
    return (create(completionArg as Continuation?, sink) as ByteRunScanner).invokeSuspend(Unit.INSTANCE)
  }

  override fun create(completion: Continuation?, value: Any?): Continuation {
    val scanner = ByteRunScanner(initialTable, initialDecoder, completion)
    scanner.sink = value
    return scanner
  }

  override fun invokeSuspend(result: Any?): Any? {
    val state = this.state
    var byteIndex = 0
    var byteCount = 0
    var word = 0L
    var wordIndex: Int
    val lastIdx: Int
    val words: LongArray
    val table: SlotTableOwner
    val decoder: SlotCursor
    val sink: ElementSink
    // set when the resumed scan already stands on the next full slot
    var found = false
    if (state != 0) {
      if (state != 1) {
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      byteIndex = this.byteIndex
      byteCount = this.byteCount
      word = this.word
      wordIndex = this.wordIndex
      lastIdx = lastIndex
      words = this.words!!
      table = this.table!!
      decoder = this.decoder!!
      sink = this.sink as ElementSink
      ResultKt.throwOnFailure(result)
      // continue with the remaining bytes of the current word
      while (true) {
        word = word shr 8
        if (++byteIndex >= byteCount) {
          // A full word moves on to the next word unless it was lastIdx; the short last word ends
          // the scan.
          if (byteCount == 8 && wordIndex != lastIdx) {
            wordIndex++
            break
          }
          return Unit.INSTANCE
        }
        if ((0xffL and word) < 128L) {
          found = true
          break
        }
      }
    } else {
      ResultKt.throwOnFailure(result)
      sink = this.sink as ElementSink
      table = initialTable
      words = table.slots.metadata
      // The last word scanned is at size - 2, so an array shorter than two words emits nothing.
      lastIdx = words.size - 2
      if (lastIdx < 0) {
        return Unit.INSTANCE
      }
      decoder = initialDecoder
      wordIndex = 0
    }
    if (!found) {
      // a metadata byte below 0x80 marks a full slot
      scan@ while (true) {
        word = words[wordIndex]
        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
          byteIndex = 0
          // byteCount is 8 for every word before lastIdx and 7 for the last one: with
          // wordIndex = lastIdx, (0).inv() ushr 31 is 1.
          byteCount = 8 - ((wordIndex - lastIdx).inv() ushr 31)
          while (byteIndex < byteCount) {
            if ((0xffL and word) < 128L) break@scan
            word = word shr 8
            byteIndex++
          }
          // A short word (byteCount = 7) ends the scan after its bytes are checked.
          if (byteCount != 8) return Unit.INSTANCE
        }
        if (wordIndex == lastIdx) return Unit.INSTANCE
        wordIndex++
      }
    }
    // The slot index is the word index times 8 plus the byte index; for example, wordIndex = 2 and
    // byteIndex = 3 give 19.
    val slot = (wordIndex shl 3) + byteIndex
    decoder.index = slot
    val element = table.slots.elements[slot]
    this.sink = sink
    this.decoder = decoder
    this.table = table
    this.words = words
    lastIndex = lastIdx
    this.wordIndex = wordIndex
    this.word = word
    this.byteCount = byteCount
    this.byteIndex = byteIndex
    // All locals are saved before emitting, since the resume path restores them and continues from
    // the next byte.
    this.state = 1
    sink.emit(element, this)
    return CoroutineSingletons.COROUTINE_SUSPENDED
  }
}
