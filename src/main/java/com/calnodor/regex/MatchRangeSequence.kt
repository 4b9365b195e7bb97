/*
 * Splits the input into the ranges lying between matches that the getNextMatch callback reports as
 * (index, length) pairs, or null when no match is left. The iterator works out one range ahead and
 * keeps it in nextItem, with nextState shared by hasNext and next so that repeated hasNext calls
 * do not search again. For example, with "a,b" and a match at 1 of length 1, it yields 0..0 and
 * then 2..2. The final range always runs to the end of the input. A positive limit caps how many
 * ranges come out.
 */
package com.calnodor.regex

class MatchRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null

        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex

        // Counts the ranges produced so far, checked against limit
        var counter: Int = 0

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }

            // With limit 2, the second call raises counter to 2, so the rest of the input becomes
            // the last range; a limit of 0 or less means no cap.
            if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                nextItem = IntRange(currentStartIndex, input.lastIndex)
                nextSearchIndex = -1
            } else {
                val match = getNextMatch(input, nextSearchIndex)
                if (match == null) {
                    // Empty input with no match still yields one range, 0..-1, which is empty.
                    nextItem = IntRange(currentStartIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // Next search start is moved by one if the match was empty.
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }

            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            // Resetting to unknown makes the next hasNext or next call compute the following
            // range.
            nextState = -1

            return result
        }
    }
}
