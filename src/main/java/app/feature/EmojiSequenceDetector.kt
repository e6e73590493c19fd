package app.feature

class EmojiSequenceDetector {

    private val pictographRange = IntRange(127462, 127487)
    private val modifierRange = IntRange(917536, 917631)
    private val surrogateRange = IntRange(55296, 57343)

    private fun isEmojiCodePoint(codePoint: Int): Boolean {
        return (codePoint in 128512..128591) || // Emoticons
            (codePoint in 127744..128511) || // Misc Symbols and Pictographs
            (codePoint in 128640..128767) || // Transport and Map Symbols
            codePoint in pictographRange || // Regional Indicators
            (codePoint in 9728..9983) || // Misc symbols
            (codePoint in 9984..10175) || // Dingbats
            codePoint in modifierRange || // Tags
            (codePoint in 65024..65039) || // Variation Selectors
            (codePoint in 129280..129535) || // Supplemental Symbols and Pictographs
            (codePoint in 127000..127600) || // Game and enclosed symbols
            (codePoint in 9100..9300) || // Miscellaneous Technical
            (codePoint in 8400..8447) // Combining Diacritical Marks for Symbols
    }

    // Char index of the last part of the emoji sequence at the start of text, or null if none is found
    fun measureEmojiSequence(text: String): Int? {
        // Stays null when the first code point is no emoji or a flag or joined sequence is
        // incomplete.
        var index: Int? = null
        // Throws on empty text, so callers must pass at least one char.
        val codePoint = text.codePointAt(0)
        if (isEmojiCodePoint(codePoint)) {
            when {
                codePoint in pictographRange -> {
                    // Check if a second regional indicator follows
                    if (text.length > 2 && text.codePointAt(2) in pictographRange) {
                        index = 2
                    }
                }

                codePoint == 127988 -> {
                    // Black flag followed by tag characters
                    for (i in 1 until text.length) {
                        val nextCodePoint = text.codePointAt(i)
                        if (nextCodePoint == 917631) {
                            return i // End on tag cancel
                        }
                        // Low surrogate halves of tag characters are read alone and skipped; any
                        // other code point ends with null.
                        if (nextCodePoint !in modifierRange && nextCodePoint !in surrogateRange) {
                            return index
                        }
                    }
                }

                // Walks chars, skipping low surrogate halves; an emoji counts only right after a
                // joiner. Man, joiner, woman spans chars 0-4 and gives 3.
                text.codePointCount(0, text.length) >= 3 -> {
                    var afterJoiner = false
                    for (i in 1 until text.length) {
                        val nextCodePoint = text.codePointAt(i)
                        if (nextCodePoint !in surrogateRange) {
                            if (isEmojiCodePoint(nextCodePoint) && afterJoiner) {
                                index = i
                                afterJoiner = false
                            } else if (nextCodePoint == 8205 && !afterJoiner) {
                                // Zero width joiner
                                afterJoiner = true
                            } else {
                                return i - 1
                            }
                        }
                    }
                }

                else -> {
                    // Check for a two-character surrogate pair
                    index = if (text.length > 1 && text.codePointAt(1) in surrogateRange) 1 else 0
                }
            }
        }

        return index
    }
}
