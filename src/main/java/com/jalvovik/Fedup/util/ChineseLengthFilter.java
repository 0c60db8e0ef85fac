/*
 * Limits the length of edited text, counting each character in the range U+4E00 to U+9FA5 as two
 * units and every other character as one. On each edit the cost of the text kept around the
 * replaced range is added to the cost of the incoming source. If the total is within maxLength,
 * the source passes unchanged. Otherwise the longest prefix that still fits is kept, and when no
 * room is left an optional toast is shown and the input is dropped.
 */
package com.jalvovik.Fedup.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.jalvovik.Fedup.MyApp;
import com.jalvovik.Fedup.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import toast.ToastUtils;

/**
 * 自定义InputFilter
 * 限制输入长度，中文字符按两个字符计算
 */
public class ChineseLengthFilter implements InputFilter {

    /*中文匹配*/
    public String chinesePattern = "[\\u4e00-\\u9fa5]";

    /**
     * Upper bound on the weighted cost, not on the character count.
     */
    public int maxLength;

    public String overflowMessage;

    public ChineseLengthFilter(int length) {
        this(length, R.string.fedup_name_max_length);
    }

    public ChineseLengthFilter(int length, @StringRes int overflowMessageRes) {
        // Resolves the message through the application instance, so that instance must already
        // exist.
        this(length, MyApp.Companion.getInstance().getString(overflowMessageRes));
    }

    public ChineseLengthFilter(int length, String overflowMessage) {
        super();
        maxLength = length;
        this.overflowMessage = overflowMessage;
    }

    /**
     * 超出最大长度时，只保留source中还能放下的前一部分；已经放不下时提示并返回空
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {

        // The part of dest outside dstart..dend and the whole source are counted. start and end do
        // not enter the count.
        String keptDest = dest.subSequence(0, dstart).toString()
                + dest.subSequence(dend, dest.length()).toString();
        int destLen = keptDest.length();
        int chineseLen = countChinese(keptDest);

        int sourceLen = (source.toString()).length();
        int chineseLenS = countChinese(source.toString());

        /*得到最后的长度*/
        int allCount = destLen + chineseLen + sourceLen + chineseLenS;
        /*如果已经超过了最大限制字数不允许在输入*/
        if (allCount > maxLength) {

            /*如果当前长度够输入内容，就截取一部分出来输入*/
            if (destLen + chineseLen < maxLength) {
                // currentIndexL is the longest prefix length accepted so far; currentIndex is the
                // cost of the last prefix tried.
                int currentIndex = 0;
                int currentIndexL = 0;
                // Example with maxLength 10, kept dest "abc" (cost 3) and source "你好吗呀" (cost 8):
                // prefixes costing 2, 4 and 6 fit, the fourth costs 8 and brings the total to 11,
                // so the loop ends and "你好吗" is returned. A two-unit character that would fill
                // only one free unit is left out.
                while (currentIndex + destLen + chineseLen < maxLength) {
                    int i = currentIndexL + 1;
                    String tIndex = (source.subSequence(0, i)).toString();

                    int currentIndexC = countChinese(tIndex);
                    currentIndex = tIndex.length() + currentIndexC;

                    if (destLen + chineseLen + currentIndex <= maxLength) {
                        currentIndexL = i;
                    }
                }

                String c = "";
                if (currentIndexL != 0)
                    c = source.subSequence(0, currentIndexL).toString();
                return c;
            } else {
                if (!TextUtils.isEmpty(overflowMessage))
                    ToastUtils.show(overflowMessage);
                return "";
            }
        } else {
            return source;
        }

    }

    /**
     * Compiles chinesePattern on each call, so changing that field changes the count; each match
     * is one character.
     */
    public final int countChinese(String test) {
        int n = 0;
        Pattern p = Pattern.compile(chinesePattern);
        Matcher m = p.matcher(test);
        while (m.find()) {
            n++;
        }
        return n;
    }

}
