/*
 * Hashes and hex-encodes strings, counts the visible characters of chat text, and picks the text
 * and visibility of a number badge. countNumberOfCharacters uses the lazily built
 * REPLACEMENT_EMOJI_CHAR pattern, then hands the cleaned text to getGraphemeCount.
 */
package jp.garlanor.extension

import android.view.View
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.BreakIterator
import java.util.Locale
import jp.garlanor.data.chat.CustomEmoji

const val CHARACTER_FOR_COUNT = "x"
const val JAPANESE_SPACE_KEY = "\u3000"
const val SPACE_CHAR_KEY = " "
const val ENTER_STRING = "\n"
const val ENTER_XML_STRING = "<br/>"
const val ZERO_INT = 0
const val EMPTY_STRING = ""
/**
 * Built on first use, then reused by each count.
 */
val REPLACEMENT_EMOJI_CHAR: String by lazy {
    buildRegexCountCharacter()
}

fun String.SHA1(): String {
    // The string is encoded as ISO-8859-1 before hashing, and the digest is returned as lowercase
    // hex.
    val bytes = MessageDigest
        .getInstance("SHA-1")
        .digest(this.toByteArray(Charset.forName("iso-8859-1")))
    return bytes.convertToHex()
}

/**
 * Yields "(v1|v2|...|&nl)", where the vN are the CustomEmoji values inserted as regex text, so any
 * one emoji or "&nl" matches.
 */
private fun buildRegexCountCharacter(): String {
    val builder = StringBuilder()
    builder.append("(")
    CustomEmoji.values().forEach { customEmoji ->
        builder.append("${customEmoji.value}|")
    }
    builder.append("&nl)")
    return builder.toString()
}

fun ByteArray.convertToHex(): String {
    val sb = StringBuilder()
    for (byte in this) {
        val i = byte.toInt()

        // Pass 0 shifts by 4 to take the high nibble, and pass 1 takes the low one. For example,
        // 0x3A gives '3', then 10 + ('a' - 10) = 'a'.
        repeat(2) { time ->
            var text = ((i shr (1 - time) * 4) and 0xf)

            text += if (text in 0..9) {
                '0'.toInt()
            } else {
                'a'.toInt() - 10
            }

            sb.append(text.toChar())
        }
    }
    return sb.toString()
}

/**
 * Blank text counts 0. Each emoji or "&nl" becomes one "x" and counts once, and spaces, newlines,
 * "<br/>" and U+3000 are dropped. So "ab <br/>c" counts 3.
 */
fun String.countNumberOfCharacters(): Int {
    var result = this
    if (this.trim().isEmpty()) {
        return ZERO_INT
    } else {
        result = result.replace(REPLACEMENT_EMOJI_CHAR.toRegex(), CHARACTER_FOR_COUNT)
        result = result.replace(SPACE_CHAR_KEY.toRegex(), EMPTY_STRING)
        result = result.replace(ENTER_STRING.toRegex(), EMPTY_STRING)
        result = result.replace(ENTER_XML_STRING.toRegex(), EMPTY_STRING)
        result = result.replace(JAPANESE_SPACE_KEY.toRegex(), EMPTY_STRING)
        return result.getGraphemeCount()
    }
}

fun String?.getGraphemeCount(): Int {
    val iterator = BreakIterator.getCharacterInstance(Locale.ROOT)
    iterator.setText(this)
    iterator.first()
    var count = 0
    // Each boundary after the first ends one grapheme cluster, so an empty string counts 0.
    while (iterator.next() != BreakIterator.DONE) {
        count++
    }
    return count
}

fun setNumberBadge(numberBadge: Int, view: View): String {
    var result = EMPTY_STRING
    // 0 hides the view and returns "". Values 1..19 are shown as is, and any other value,
    // negatives included, shows "20+".
    when (numberBadge) {
        0 -> {
            view.visibility = View.GONE
        }
        in 1..19 -> {
            view.visibility = View.VISIBLE
            result = numberBadge.toString()
        }
        else -> {
            view.visibility = View.VISIBLE
            result = "20+"
        }
    }
    return result
}
