/*
 * Collects text helpers: pinyin initials derived from GBK bytes, name masking, label lookups for
 * discount, level and fee types, emptiness checks and decoding of backslash-u escapes. The initial
 * path runs getFirstInitial to toGbkInitial to getInitial, where two byte values become one number
 * that is located within INITIAL_BOUNDARIES and mapped to the letter at the same index in
 * INITIAL_LETTERS. The escape path runs unescapeUnicode, which finds each escape with a regex and
 * hands it to decodeUnicodeEscape while copying the text between matches unchanged. Most helpers
 * return an empty string rather than null for empty or unmatched input.
 */
package app.common2

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.core.BaseApp
import com.jalvovik.core.ResourceIds
import app.strings.StringUtils2
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.regex.Matcher
import java.util.regex.Pattern

object TextHelper {
    /**
     * Subtracted from each GBK byte in getInitial; being a public var, any change affects every
     * later lookup.
     */
    @JvmField
    var GB_BYTE_OFFSET = 160
    /**
     * Holds 24 ascending bounds forming 23 half-open ranges, one per entry of INITIAL_LETTERS;
     * getInitial relies on that one-longer length relation between the two arrays.
     */
    @JvmField
    val INITIAL_BOUNDARIES = intArrayOf(1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5600)
    @JvmField
    val INITIAL_LETTERS = charArrayOf('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z')
    const val CURRENCY_SYMBOL = "￥"
    const val EQUALS_SIGN = "="

    // Maps the GB2312 area/position code of the bytes to a pinyin initial
    fun getInitial(bytes: ByteArray): Char {
        // Works in place, so the caller's array is altered. The subtraction happens in Int and
        // toByte keeps the low eight bits, so a signed byte such as 0xB0 (-80) becomes -240 and
        // then 16, the same as the unsigned difference.
        for (i in bytes.indices) {
            bytes[i] = (bytes[i] - GB_BYTE_OFFSET).toByte()
        }
        // Only the first two bytes are read, and the first counts in hundreds, e.g. adjusted bytes
        // 16 and 1 give 1601.
        val m = 100 * bytes[0] + bytes[1]
        // Index i runs 0 through 22 so that i + 1 stays inside the 24 bounds; a value below the
        // first bound or at or above the last ends at '-'.
        for (i in 0..22) {
            if (m >= INITIAL_BOUNDARIES[i] && m < INITIAL_BOUNDARIES[i + 1]) {
                return INITIAL_LETTERS[i]
            }
        }
        return '-'
    }

    fun maskName(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return ""
        }
        val length = str.length
        // Longer names keep three leading and four trailing characters, e.g. length 12 passes the
        // range 3 to 8 to maskRange; lengths 7 to 10 pass 2 to length - 2; anything shorter than 7
        // returns an empty string.
        return if (length > 10) {
            StringUtils2.maskRange(str, 3, length - 4, '*').toString()
        } else if (length >= 7) {
            StringUtils2.maskRange(str, 2, length - 2, '*').toString()
        } else {
            ""
        }
    }

    fun toPinyin(mText: String): String {
        // Returns the output of the AesCipher singleton's encrypt for non-empty input, and an
        // empty string otherwise.
        return if (TextUtils.isEmpty(mText)) {
            ""
        } else AesCipher.getInstance().encrypt(mText)
    }

    fun stripPlusSign(textView: TextView): String {
        val text = textView.text.toString()
        // When no plus sign is present the result is an empty string, not the original text.
        return if (!TextUtils.isEmpty(text) && text.contains("+")) {
            text.replace("+", "")
        } else ""
    }

    fun getDiscountLabel(mText: String): String {
        if (TextUtils.isEmpty(mText)) {
            return ""
        }
        return when (mText) {
            "eight" -> "8.0折"
            "half" -> "5.0折"
            "free" -> "免单"
            else -> ""
        }
    }

    fun emptyIfZero(string: String): String {
        // Both an empty string and exactly "0" give an empty string; "00" or " 0" pass through
        // unchanged.
        return if (!TextUtils.isEmpty(string) && "0" != string) string else ""
    }

    fun toGbkInitial(c: Char): Char? {
        val gbkByte: ByteArray
        try {
            gbkByte = c.toString().toByteArray(Charset.forName("GBK"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }
        // A first byte from 1 to 127 marks a single-byte character, which maps to '#'; any other
        // first byte, including the negative values of double-byte characters, goes to getInitial.
        return if (1 <= gbkByte[0] && gbkByte[0] < 128) '#' else getInitial(gbkByte)
    }

    fun toLong(mString: String): Long {
        return mString.toLong()
    }

    @Deprecated("过期")
    fun getLevelText(letter: String): String {
        if (TextUtils.isEmpty(letter)) {
            return ""
        }
        return when (letter) {
            "S" -> "黑金会员"
            "D" -> "Lv.1"
            "C" -> "Lv.2"
            "B" -> "Lv.3"
            "A" -> "Lv.4"
            else -> ""
        }
    }

    fun getTypeName(i: Int): String {
        // 1 maps to blackgold, 2 through 4 to order, everything else to empty.
        return if (i == 1) {
            "blackgold"
        } else if (i == 2 || i == 3 || i == 4) {
            "order"
        } else ""
    }

    fun getTypeLabel(mType: String): String {
        // The reward and order labels are read from app string resources via BaseApp, while the
        // member label is fixed text.
        return when (mType) {
            "member" -> "黑金会员开通费"
            "reward" -> BaseApp.getInstance().getString(ResourceIds.string.tipping_fee)
            "order" -> BaseApp.getInstance().getString(ResourceIds.string.agency_complaint_service_fee)
            else -> ""
        }
    }

    fun getFirstInitial(character: String): String {
        // Only the first UTF-16 unit is kept, so the loop below runs at most once.
        val firstLetter = if (TextUtils.isEmpty(character)) {
            ""
        } else character.substring(0, 1)
        val buffer = StringBuffer()
        for (element in firstLetter) {
            // A code below 128 returns the character lowercased through StringUtils; any other
            // character goes through the GBK lookup and yields a letter from INITIAL_LETTERS, '-'
            // or '#'.
            if (element.code shr 7 == 0) {
                return StringUtils.lowerFirstLetter(firstLetter)
            }
            buffer.append(toGbkInitial(element)!!)
        }
        return buffer.toString()
    }

    fun isEmptyObject(o: Any?): Boolean {
        if (o == null) return true
        if (o is CharSequence) return o.length == 0
        if (o is Collection<*>) return o.isEmpty()
        if (o is Map<*, *>) return o.isEmpty()
        // Arrays of any element type, primitive ones included, are measured through reflection;
        // any other object counts as non-empty.
        return if (o.javaClass.isArray) java.lang.reflect.Array.getLength(o) == 0 else false
    }

    fun replaceEquals(oldText: String): String {
        var str = oldText

        LogUtils.d("initViews--222--$str")
        LogUtils.d("initViews--333--" + EQUALS_SIGN)

        // The pattern is the six literal characters backslash, u, 0, 0, 3, d, not an already
        // decoded '=' character; only that sequence is replaced.
        if (str.contains("\\u003d")) {
            LogUtils.d("initViews--444--$str")
            LogUtils.d("initViews--555--" + EQUALS_SIGN)

            str = str.replace("\\u003d", EQUALS_SIGN)

            LogUtils.d("initViews--666--$str")
        }
        return str
    }

    fun decodeUnicodeEscape(unicode: String): String {
        val buffer = StringBuffer()
        val strs: Array<String> = unicode.split("\\\\u".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (i in 1 until strs.size) {
            val hexString = strs[i]
            val charC: Char = hexString.toInt(16).toChar()
            buffer.append(charC)
        }
        return buffer.toString()
    }

    fun unescapeUnicode(unicodeStr: String): String {

        LogUtils.d("unicodeStr2String--0000000---$unicodeStr")

        val strLen = unicodeStr.length

        LogUtils.d("unicodeStr2String--111---$strLen")

        val p: Pattern = Pattern.compile("\\\\u[a-f0-9A-F]{1,4}")
        val m: Matcher = p.matcher(unicodeStr)

        LogUtils.d("unicodeStr2String--222---$strLen")

        val strBuff = StringBuilder()

        // Marks where the next untouched stretch of input starts and moves past each match.
        var total = 0

        while (m.find()) {
            val strFull = m.group()

            LogUtils.d("unicodeStr2String--333---$strFull")

            val strDeal = decodeUnicodeEscape(strFull)

            val start: Int = m.start()

            LogUtils.d("unicodeStr2String--444---$start")

            val strNonUnicode: String = unicodeStr.substring(total, start)
            strBuff.append(strNonUnicode)
            strBuff.append(strDeal)

            LogUtils.d("unicodeStr2String--555---$strDeal")

            total = start + strFull.length
        }

        // Appends whatever follows the last match, or the whole input when nothing matched.
        val strNonUnicode: String = unicodeStr.substring(total, strLen)

        strBuff.append(strNonUnicode)

        LogUtils.d("unicodeStr2String--666---$strBuff")

        return strBuff.toString()
    }


}
