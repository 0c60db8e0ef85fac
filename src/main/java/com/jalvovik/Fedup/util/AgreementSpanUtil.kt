/*
 * Turns agreement titles inside a consent sentence into tappable links on a TextView.
 * applyAgreementLinks picks Chinese or English titles by LanguageUtils2.isEnglish and finds each
 * title in the text. It hands every match to applySpan, which adds an AgreementLinkSpan to one
 * shared SpannableString and reassigns it to the view. forEachOccurrence supplies the ranges for
 * the titles that are linked wherever they appear.
 */
package com.jalvovik.Fedup.util

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import language.LanguageUtils2
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.core.widget.AgreementLinkSpan
import com.jalvovik.core.widget.AgreementUrl

object AgreementSpanUtil {

    // 对text中每次出现的occurrence调用action(起始位置, 结束位置)
     fun forEachOccurrence(text: String, occurrence: String, action: (Int, Int) -> Unit) {
        // Matches do not overlap, since the search resumes at the end of the last one: for text
        // "ab ab" and occurrence "ab" the action gets (0, 2) then (3, 5).
        var fromIndex = 0
        while (text.indexOf(occurrence, fromIndex) != -1) {
            val start = text.indexOf(occurrence, fromIndex)
            val end = start + occurrence.length
            action(start, end)
            fromIndex = end
        }
    }

     fun applySpan(view: TextView, spannable: SpannableString, start: Int, end: Int, span: ClickableSpan) {
        // Reassigning the same spannable after each span keeps every earlier span, and
        // LinkMovementMethod lets the ClickableSpan receive taps.
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 给同意协议添加点击事件
     */
    fun applyAgreementLinks(textView: TextView, text: String) {
        val spannable = SpannableString(text)

        var serviceURL = "《Fedup网用户服务协议》"
        if(LanguageUtils2.isEnglish(textView.context)){
            serviceURL = "Terms of Service"
        }
        // Only the last occurrence of the service and privacy titles is linked, and a title absent
        // from the text is skipped.
        val startIndex1 = text.lastIndexOf(serviceURL)
        if (startIndex1 > -1) {
            applySpan(
                textView,
                spannable,
                startIndex1,
                startIndex1 + serviceURL.length,
                AgreementLinkSpan(textView.context, AgreementUrl.SERVICE,if (UserPreferences.isAppAgree()) "用户点击查看用户服务协议" else null)
            )
        }

        var privacyURL = "《Fedup网隐私权保护政策》"
        if(LanguageUtils2.isEnglish(textView.context)){
            privacyURL = "Privacy Policy"
        }
        val startIndex2 = text.lastIndexOf(privacyURL)
        if (startIndex2 > -1) {
            applySpan(
                textView,
                spannable,
                startIndex2,
                startIndex2 + privacyURL.length,
                AgreementLinkSpan(textView.context, AgreementUrl.PRIVACY,if (UserPreferences.isAppAgree()) "用户点击查看隐私权保护政策" else null)
            )
        }

        var feedbackURL = "《Fedup网社区服务协议》"
        if(LanguageUtils2.isEnglish(textView.context)){
            feedbackURL = "Terms of Community Service"
        }
        // The community and sensitive-information titles are linked at every occurrence, and their
        // spans get no third argument.
        forEachOccurrence(text, feedbackURL) { start, end ->
            applySpan(textView, spannable, start, end, AgreementLinkSpan(textView.context, AgreementUrl.COMMUNITY_RULE))
        }

        var numberURL = "《Fedup网敏感个人信息保护政策》"
        if (LanguageUtils2.isEnglish(textView.context)) {
            numberURL = "Fedup Sensitive Personal Information Protection Policy"
        }
        forEachOccurrence(text, numberURL) { start, end ->
            applySpan(
                textView,
                spannable,
                start,
                end,
                AgreementLinkSpan(textView.context, AgreementUrl.SENSITIVE)
            )
        }
    }

}
