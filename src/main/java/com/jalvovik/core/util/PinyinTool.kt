/*
 * Converts a string to pinyin one character at a time, using a single shared
 * HanyuPinyinOutputFormat without tones that writes ü as v. Chinese characters in the range
 * U+4E00–U+9FA5 become their first listed reading, letters are recased, and every other character
 * is copied unchanged. The case setting chosen by each call is stored on the shared format and
 * stays there until the next call.
 */
package com.jalvovik.core.util

import java.util.Locale
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

object PinyinTool {

    /**
     * 汉子转拼音的格式化类
     */
    private var format: HanyuPinyinOutputFormat? = null

    enum class Type {
        UPPERCASE,
        LOWERCASE,
        FIRSTUPPER
    }

    init {
        format = HanyuPinyinOutputFormat().apply {
            caseType = HanyuPinyinCaseType.UPPERCASE
            toneType = HanyuPinyinToneType.WITHOUT_TONE
            vCharType = HanyuPinyinVCharType.WITH_V
        }
    }

    /**
     * @description 获取汉字的全拼结果，不处理多音字，即使传入的是多音字也只会返回一种结果
     *
     * @param str 需要转换的汉字
     * @param type 指定输出大小写
     * @return 汉字拼音
     */
    fun toPinyin(str: String?, type: Type): String {
        // Both null and the literal text "null" give an empty string.
        if (str != null && str != "null") {
            // Used only to return "" for input made entirely of spaces or control characters. The
            // characters that are converted come from str.trim() below.
            val strTmp = str.trim { it <= ' ' }
            if (strTmp.isEmpty()) {
                return ""
            } else {
                // Any type other than UPPERCASE, including FIRSTUPPER, gives lowercase output.
                format?.caseType =
                    if (type == Type.UPPERCASE) HanyuPinyinCaseType.UPPERCASE else HanyuPinyinCaseType.LOWERCASE
                val output = StringBuilder()
                val chars = str.trim().toCharArray()
                try {
                    for (char in chars) {
                        // For a polyphonic character only index 0 is used, and an empty result
                        // array appends nothing.
                        if (char.toString().matches("[\\u4E00-\\u9FA5]+".toRegex())) {
                            //如果是中文，则可以设置规则
                            output.append(
                                PinyinHelper.toHanyuPinyinStringArray(
                                    char,
                                    format
                                ).getOrNull(0) ?: ""
                            )
                        } else {
                            // 查看字母
                            if (char.toString().matches("[A-z]".toRegex())) {
                                // The class [A-z] also matches [ \ ] ^ _ and the backtick, which
                                // recasing leaves unchanged. Example: "x1_" with UPPERCASE becomes
                                // "X1_".
                                if (format?.caseType == HanyuPinyinCaseType.UPPERCASE) {
                                    output.append(
                                        char.toString().uppercase(
                                            Locale.ROOT
                                        )
                                    )
                                } else {
                                    output.append(
                                        char.toString().lowercase(
                                            Locale.ROOT
                                        )
                                    )
                                }
                            } else {
                                //不是中文字符拼接
                                output.append(char)
                            }
                        }
                    }
                } catch (e: BadHanyuPinyinOutputFormatCombination) {
                    // The exception is only printed, so the characters converted before the
                    // failure are still returned as a partial result.
                    e.printStackTrace()
                }

                return output.toString()
            }
        } else {
            return ""
        }
    }
}
