/*
 * Shows the flights of a complaint as cards with child buttons whose clicks the base adapter
 * routes to the caller. Each card shows a title, date, airline and airport codes, plus a masked
 * flight-number field. A full bind rebuilds the card, while a bind with a non-empty payload
 * refreshes only the flight number and airline text. Typed flight numbers are upper-cased into the
 * row's Airline, but only while the field has focus.
 */
package app.complaint.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import app.common2.ResourceHelper
import app.common2.TextViewUtils
import language.LanguageUtils2
import app.strings.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.param.Airline
import com.jalvovik.Fedup.util.ChineseLengthFilter
import com.jalvovik.Fedup.widget.PasswordTransformationMethod2
import java.util.Locale

class FlightInfoAdapter(listData: MutableList<Airline>, val titleMode: Int = 0) : BaseQuickAdapter<Airline, BaseViewHolder>(R.layout.item_add_series_flight,
    listData) {
    private var focusChangeListener: ((Int, Boolean) -> Unit)? = null

    /**
     * Partial refresh: an empty payload list changes nothing here, and a non-empty one rewrites
     * only the two text fields.
     */
    override fun convert(helper: BaseViewHolder, item: Airline, payloads: List<Any>) {
        //对单个 item 局部刷新，不用整体刷新
        if (!payloads.isEmpty()) {
            helper.setText(R.id.item_fnum, item.fnum)
            helper.setText(R.id.item_com, item.fcom)
        }
    }

    /**
     * The listener receives the row position captured at bind time and whether the flight-number
     * field gained focus.
     */
    fun setFocusChangeListener(listener: (position:Int, isFocus: Boolean) -> Unit) {
        this.focusChangeListener = listener
    }

    /**
     * These ids are registered before super so the base adapter wires child-click handling for
     * each of them when it builds the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 设置点击事件
        addChildClickViewIds(R.id.button_move_up,
                R.id.item_switch_flight_type, R.id.item_button_tick, R.id.button_collect_miles,
                R.id.item_button_refund, R.id.item_button_remove)
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Each bind creates a new watcher and a new focus listener. The watcher is attached only while
     * the field has focus and detached on blur, so text set during binding never writes into the
     * airline.
     */
    @SuppressLint("StringFormatMatches")
    override fun convert(helper: BaseViewHolder, item: Airline) {
        val position = helper.bindingAdapterPosition
        val title: String
        // Mode 0 uses one fixed title format for every row. Any other mode formats an ordinal into
        // the title.
        if (titleMode == 0) {
            title = context.getString(R.string.flight_number_format)
        } else {
            val flightTypeStr = context.getString(R.string.flight_type_format)
            // In English, position 0 gives "1st" and position 3 gives "4th". In other languages
            // the number position + 1 is passed instead, so position 3 gives 4.
            title = String.format(flightTypeStr, if (LanguageUtils2.isEnglish(context)) when (position) {
                0 -> "1st"
                1 -> "2nd"
                2 -> "3rd"
                else -> (position + 1).toString() + "th"
            } else position + 1)
        }
        // The move-up button is shown only when the list holds more than one flight.
        helper.setVisible(R.id.button_move_up, itemCount > 1)
        // In mode 0 the first card is titled as the initial airline instead of using the format
        // string.
        if (position == 0 && titleMode == 0) {
            helper.setText(R.id.text_title, ResourceHelper.getString5(R.string.initial_airline))
        } else {
            helper.setText(R.id.text_title, title)
        }
        helper.setText(R.id.item_date, StringUtils2.orDefault(item.fdate))
        helper.setText(R.id.item_com, item.fcom)
        // The tick button is hidden while no airline is chosen, meaning fcom is null or empty.
        helper.setGone(R.id.item_button_tick, item.fcom.isNullOrEmpty())
        helper.setText(R.id.item_dcode, StringUtils2.orDefault(item.dCode))
        helper.setText(R.id.item_acode, StringUtils2.orDefault(item.aCode))

        // 获取 EditText 控件
        val editText: EditText = helper.getView(R.id.item_fnum)

        // 设置 EditText 的值
        TextViewUtils.setEditTextValue(editText, item.fnum)

        // 创建一个自定义的 TextWatcher
        val textWatcher = UpperCaseFnumWatcher(item)

        // 初始化时禁用光标显示
        editText.isCursorVisible = false

        // 设置密码输入法方式
        editText.transformationMethod = PasswordTransformationMethod2()

        // 设置焦点变化监听器，避免重复添加 TextWatcher
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // 聚焦时添加 TextWatcher
                editText.addTextChangedListener(textWatcher) // 聚焦时添加 TextWatcher
            } else {
                // 失去焦点时移除 TextWatcher
                editText.removeTextChangedListener(textWatcher) // 失去焦点时移除 TextWatcher
            }
            // 如果需要，还可以通知外部焦点变化
            focusChangeListener?.invoke(position, hasFocus)
        }

        // 设置最大长度过滤器
        val maxLength = 6 // 设置最大长度
        val errorMessageResId = R.string.flight_number_too_long // 自定义错误提示
        // Assigning the array replaces any filters already on the field with this one, which gets
        // a limit of 6 and the too-long message resource.
        editText.filters = arrayOf(ChineseLengthFilter(maxLength, errorMessageResId))
        // 初始化时确保 EditText 不获取焦点
        editText.clearFocus()
        // 处理触摸事件来显示光标
        editText.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The cursor, hidden during binding, becomes visible on the first press.
                editText.isCursorVisible = true // 在点击时显示光标
            }
            // Returning false leaves the touch unconsumed, so the EditText still handles focus and
            // cursor placement itself.
            false
        }
    }

    /**
     * 自定义 TextWatcher，将输入的文本转换为大写，并更新航班号
     */
    class UpperCaseFnumWatcher(private val airline: Airline) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * For example, " ab12 " is stored as "AB12". Locale.ROOT keeps the case mapping the same
         * whatever the device locale is.
         */
        override fun afterTextChanged(s: Editable) {
            airline.fnum = s.toString().trim().uppercase(Locale.ROOT) // 转换为大写并保存
        }
    }
}
