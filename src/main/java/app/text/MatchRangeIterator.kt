/*
 * Splits the input into index ranges lying between successive matches, as a lazy iterator.
 * calcNext computes one range ahead and caches it with nextState; hasNext and next call it only
 * when the state is unknown, and next resets the state so each range is yielded once.
 */
package app.text

class MatchRangeIterator(val sequence: MatchSequence) : Iterator<IntRange> {
   var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
   var nextRange: IntRange? = null
   var currentStartIndex: Int = sequence.startIndex.coerceIn(0, sequence.input.length)
   var nextSearchIndex: Int = currentStartIndex
   var counter = 0
   
   private fun calcNext() {
      if (nextSearchIndex < 0) {
         nextState = 0
         nextRange = null
      } else {
         val sequence = sequence
         // With a positive limit, the limit-th range is the whole rest of the input, so at most
         // limit ranges are produced.
         if (sequence.limit > 0 && ++counter >= sequence.limit || nextSearchIndex > sequence.input.length) {
            nextRange = currentStartIndex..sequence.input.lastIndex
            nextSearchIndex = -1
         } else {
            val match = sequence.nextMatch(sequence.input, nextSearchIndex)
            if (match == null) {
               nextRange = currentStartIndex..sequence.input.lastIndex
               nextSearchIndex = -1
            } else {
               val index = match.first
               val length = match.second
               // For input "a,b" with a match at 1 of length 1 this yields 0..0, then the next
               // search from 2 yields the rest, 2..2.
               nextRange = currentStartIndex.until(index)
               currentStartIndex = index + length
               // Next search start is moved by one if the match was empty, otherwise by length of the match.
               nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
            }
         }
         nextState = 1
      }
   }
   
   override fun next(): IntRange {
      if (nextState == -1)
         calcNext()
      if (nextState == 0)
         throw NoSuchElementException()
      val result = nextRange as IntRange
      
      // Clean next to avoid keeping reference on yielded instance
      nextRange = null
      nextState = -1
      return result
   }
   
   override fun hasNext(): Boolean {
      if (nextState == -1)
         calcNext()
      return nextState == 1
   }
}
