/*
 * Provides helpers for label text and for displaying membership grades. Label strings are
 * comma-separated lists, split with a regex Pattern. They are either rendered as hash-prefixed
 * text or turned into IndexData spans that locate each label inside another string. The grade
 * codes A, B, C and S map to colors, drawable ids, names and lists of ItemKeyValueData built from
 * Constant.MemberRights arrays. The object keeps a shared StringBuilder and a shared IndexData
 * list that calls clear and refill, so each result depends on which call ran last.
 */
package com.jalvovik.Fedup.util

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.IndexData
import com.jalvovik.Fedup.roast.model.PopularLabel
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import app.common2.ResourceHelper
import java.util.regex.Pattern

/**
 * 标签工具类
 */
object LabelUtils {

    const val SEPARATOR_HASH = "#"
    const val SEPARATOR_COMMA = ","

    /**
     * Shared by every formatLabelText call and cleared at its start.
     */
    private val labelBuilder = StringBuilder()
    /**
     * Returned directly by buildIndexList, so a caller holding the list sees it cleared and
     * refilled by the next call.
     */
    private var indexList = mutableListOf<IndexData>()

    /**
     * 格式化标签文本
     */
    fun formatLabelText(listLabel: String): String {
        labelBuilder.clear()
        // Example: "a,b" becomes "#a #b " with a trailing space, while text without a comma, such
        // as "a", is returned unchanged and without a hash.
        return if (listLabel.isEmpty()) {
            ""
        } else {
            var text = listLabel
            if (listLabel.contains(SEPARATOR_COMMA)) {
                val strings = splitByPattern(SEPARATOR_COMMA, listLabel)
                for (i in strings.indices) {
                    labelBuilder.append(SEPARATOR_HASH).append(strings[i]).append(" ")
                }
                text = labelBuilder.toString()
            }
            text
        }
    }

    /**
     * 以逗号分割字符串
     */
    fun splitByComma(oldString: String): Array<String> {
        LogUtils.d("splitString---00--oldString---$oldString")
        // A comma has no special meaning as a regex, so this is a plain split; Pattern.split drops
        // trailing empty strings, so "a,b," gives [a, b].
        val pattern = Pattern.compile(SEPARATOR_COMMA)
        val strings = pattern.split(oldString)
        for (i in strings.indices) {
            LogUtils.d("splitString---00--${strings[i]}")
        }
        return strings
    }

    /**
     * 按正则分割字符串
     */
    private fun splitByPattern(pattern: String, input: String): Array<String> {
        val mPattern = Pattern.compile(pattern)
        val strings = mPattern.split(input)
        for (i in strings.indices) {
            LogUtils.d("splitString---00--${strings[i]}")
        }
        return strings
    }

    /**
     * 生成索引列表
     */
    fun buildIndexList(labelString: String, oldString: String): MutableList<IndexData> {
        indexList.clear()
        val strings = splitByPattern(SEPARATOR_COMMA, labelString)
        for (i in strings.indices) {
            val data = IndexData()
            data.content = strings[i]
            // indexOf returns the first occurrence, or -1 when absent, so a repeated label maps to
            // the same position; e.g. labels "ab,c" against "x ab c" give index 2 with length 2
            // and index 5 with length 1.
            data.index = oldString.indexOf(strings[i])
            data.length = strings[i].length
            indexList.add(data)
        }
        return indexList
    }

    /**
     * 标签标志
     */
    fun getLabelFlags(labelList: List<PopularLabel>): List<String> {
        val flags = mutableListOf<String>()
        for (i in labelList.indices) {
            // Gives one flag per label in list order: "0" for an empty id and "1" for any other
            // id.
            if (labelList[i].id == "") {
                flags.add("0")
            } else {
                flags.add("1")
            }
        }
        return flags
    }

    /**
     * 标签列表
     */
    fun getLabelBodies(labelList: List<PopularLabel>): List<String> {
        val bodies = mutableListOf<String>()
        for (i in labelList.indices) {
            bodies.add(labelList[i].body)
        }
        return bodies
    }

    /**
     * 获取标题资源Id
     */
    fun getTitleResId(s: String?): Int {
        // s is matched by text against resource strings; null or any text that matches none of
        // them falls to the else branch.
        return when (s) {
            ResourceHelper.getString5(R.string.toll_free_calls) -> {
                R.string.community
            }

            ResourceHelper.getString5(R.string.query_two) -> {
                R.string.user_query
            }

            ResourceHelper.getString5(R.string.set_reset) -> {
                R.string.reset_password
            }

            ResourceHelper.getString5(R.string.one_click_feedback) -> {
                R.string.ticket_pricing
            }

            ResourceHelper.getString5(R.string.bulkhead_ranking) -> {
                R.string.bulkhead
            }
            ResourceHelper.getString5(R.string.order) -> {
                R.string.account
            }
            ResourceHelper.getString5(2131820794) -> {
                2131821193
            }
            else -> {
                R.string.community
            }
        }
    }

    /**
     * 获取状态颜色
     */
    fun getStatusColor(b: Boolean?): Int {
        // Both null and false give the second color.
        return if (b == true) {
            ResourceHelper.getColor(R.color.common_f87272)
        } else {
            ResourceHelper.getColor(R.color.common_6a79fd)
        }
    }

    /**
     * 获取会员颜色
     */
    fun getGradeColor(mGradeText: String): Int {
        // Any grade other than A, B, C or S returns 0, which as a color int is fully transparent.
        when (mGradeText) {
            "A" -> {
                return ResourceHelper.getColor(R.color.common_E9CE97)
            }
            "B" -> {
                return ResourceHelper.getColor(R.color.common_B0B0B0)
            }
            "C" -> {
                return ResourceHelper.getColor(R.color.common_E6B9A3)
            }
            "S" -> {
                return ResourceHelper.getColor(R.color.common_A1B2CC)
            }
        }
        return 0
    }

    /**
     * 获取会员等级对应的资源id
     */
    fun getGradeColorId(mGradeText: String): Int {
        // Any grade other than A, B, C or S returns 0.
        when (mGradeText) {
            "A" -> {
                return 2131689532
            }
            "B" -> {
                return 2131689533
            }
            "C" -> {
                return 2131689534
            }
            "S" -> {
                return 2131689535
            }
        }
        return 0
    }

    /**
     * 获取会员名称
     */
    fun getGradeName(mGradeText: String): String {
        when (mGradeText) {
            "A" -> {
                return "Fedup受够了黄金会员"
            }
            "B" -> {
                return "Fedup受够了白银会员"
            }
            "C" -> {
                return "Fedup受够了青铜会员"
            }
            "S" -> {
                return "Fedup受够了黑金会员"
            }
        }
        // Any other grade gives an empty string.
        return ""
    }

    /**
     * 获取会员项目
     */
    fun getGradeItems(mGradeText: String): MutableList<ItemKeyValueData> {
        val items = mutableListOf<ItemKeyValueData>()
        var rights = arrayOf<String>()
        var rightTexts = arrayOf<String>()
        var resId = arrayOf<Int>()
        // An empty grade returns early; an unknown non-empty grade leaves rights empty, so the
        // loop below adds nothing.
        if (TextUtils.isEmpty(mGradeText)) {
            return mutableListOf()
        }
        when (mGradeText) {
            "A" -> {
                resId = Constant.MemberRights.INSTANCE.getViewIcons()
                rights = Constant.MemberRights.INSTANCE.getViewTitles()
                rightTexts = Constant.MemberRights.INSTANCE.getRightTitles()
            }
            "B" -> {
                resId = Constant.MemberRights.INSTANCE.getUpgradeIconsAlt()
                rights = Constant.MemberRights.INSTANCE.getUpgradeTitlesAlt()
                rightTexts = Constant.MemberRights.INSTANCE.getMemberPerks()
            }
            "C" -> {
                resId = Constant.MemberRights.INSTANCE.getUpgradeIcons()
                rights = Constant.MemberRights.INSTANCE.getUpgradeTitles()
                rightTexts = Constant.MemberRights.INSTANCE.getMemberPerksShort()
            }
            "S" -> {
                resId = Constant.MemberRights.INSTANCE.getCallIcons()
                rights = Constant.MemberRights.INSTANCE.getViewTitlesAlt()
                rightTexts = Constant.MemberRights.INSTANCE.getRightTitlesAlt()
            }
        }
        // The loop runs over rights and reads resId and rightTexts at the same index, so for each
        // grade those two arrays must be at least as long as rights or an index exception is
        // thrown.
        for (i in rights.indices) {
            val data = ItemKeyValueData()
            data.imageUrl = resId[i]
            data.promptText = rights[i]
            data.titleText = rightTexts[i]
            items.add(data)
        }
        return items
    }
}
