/*
 * Renders an editable list of loss entries from replies, one inflated row per ReplyDetailBean.
 * getView fills each row's fields from its bean and installs fresh listeners that write edits back
 * into that same bean, setting the matching *_is_allow flag to "2"; a flag of "1" makes a field
 * read-only. Currency and voucher-photo choices go out through Router navigation carrying the row
 * position. Deletion removes the entry from replies and calls notifyDataSetChanged, so every row
 * rebinds with its new index.
 */
package app.attachment.ui

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.model.ReplyDetailBean
import com.jalvovik.Fedup.attachment.view.widget.UploadInfoItemView
import com.jalvovik.Fedup.ext.applyPopupDefaults
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.widget.BottomSheetDialog
import com.jalvovik.core.widget.DialogBuilder
import router.Router
import app.common2.DateHelper
import app.common2.AnalyticsTracker as Analytics
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class ReplyDetailAdapter2(
    val context: Context,
    val replies: ArrayList<ReplyDetailBean>,
    var questionId: Int
) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Gates the delete icon: only "2" lets it show. A value from setAllowFlag takes effect when
     * rows are next bound.
     */
    private var allowFlag = "2"

    fun setAllowFlag(isAllow: String) {
        allowFlag = isAllow
    }

    /**
     * 显示日期选择弹窗
     */
    private fun showDatePicker(input: UploadInfoItemView, position: Int) {
        // The callback formats the picked date with DateHelper, shows it, and stores it on
        // replies[position] with time_is_allow "2", using the position captured when the row was
        // bound.
        val datePickerDialog = TimePickerBuilder(context) { date, _ ->
            val time = DateHelper.formatDate(date!!)
            input.setInputText(time)
            input.setDefaultCheckTextColor("2")
            val bean = replies[position]
            bean.time = time
            bean.time_is_allow = "2"
        }
        // Existing text is parsed as yyyy-MM-dd to preselect that date; text in another form makes
        // parse throw ParseException.
        if (!TextUtils.isEmpty(input.getInputText())) {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            cal.time = sdf.parse(input.getInputText())
            datePickerDialog.setDate(cal)
        }
        datePickerDialog.applyPopupDefaults(context).build().show()
    }


    override fun getCount(): Int {
        return replies.size
    }

    override fun getItem(position: Int): ReplyDetailBean {
        return replies[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup?
    ): View {
        // A recycled row is reused when given, so every field and listener below is reset on each
        // call to avoid leftovers from a previously bound bean.
        val bean = replies[position]
        val v = view ?: inflater.inflate(R.layout.view_damage_detail_item, parent, false)
        val tvLabel = v.findViewById<TextView>(R.id.tvLabel)!!
        tvLabel.visibility = if (TextUtils.isEmpty(bean.remark)) View.GONE else View.VISIBLE
        tvLabel.text = bean.remark
        // Local count is the 1-based row number and shadows the property; this.count below is
        // getCount(), the list size. For position 2, count is 3 and the title reads tip_19
        // followed by 3.
        val count = position + 1
        val ivDelete = v.findViewById<View>(R.id.ivDelete)!!
        // The icon shows only when more than one entry exists and allowFlag is "2"; the click also
        // rechecks the size, so the last entry is never removed here.
        ivDelete.visibility = if (this.count != 1 && allowFlag == "2") View.VISIBLE else View.GONE
        ivDelete.setOnClickListener(
            View.OnClickListener { view12: View ->
                if (this.count > 1) {
                    // The confirmation formats tip_18 with the 1-based number; after removeAt, the
                    // rebuild gives later rows their shifted positions and titles.
                    val show = String.format(getStringById(R.string.attachment_tip_18), count)
                    DialogHelper.showDialog(
                        context, show, getStringById(R.string.common_delete),
                        getStringById(R.string.common_cancel)
                    ) { view ->

                        replies.removeAt(position)
                        notifyDataSetChanged()
                        // 埋点
                        Analytics.lazyInstance.trackEvent("用户点击删除损失清单")
                    }
                }
            }
        )

        //第几项
        val tv_count_title = v.findViewById<TextView>(R.id.tv_count_title)!!
        tv_count_title.text =
            getStringById(R.string.attachment_tip_19) + count

        /**
         * 日期
         */
        val itemTime = v.findViewById<UploadInfoItemView>(R.id.item_time)!!
        itemTime.setQuestionClick {
            DialogBuilder.create(context)
                .setTitleText(R.string.attachment_time_tip_title)
                .setContentColorDimen(R.color.common_center_forecast)
                .setContentText(R.string.attachment_time_tip_content)
                .setContentGravity(Gravity.LEFT)
                .setTopImage(1)
                .refreshContentVisibility()
        }
        itemTime.setRightClickListener { _, _ ->
            showDatePicker(itemTime, position)
        }
        itemTime.setInputText(bean.time)
        // Every field follows the same scheme: the bean value is shown, input is disabled only
        // when its flag is "1", and the flag picks the text colour.
        itemTime.setInputEnable(bean.time_is_allow != "1")
        itemTime.setDefaultCheckTextColor(bean.time_is_allow)

        /**
         * 名称
         */
        val itemName = v.findViewById<UploadInfoItemView>(R.id.item_name)!!
        itemName.setInputText(bean.name.replace("\\n", "\n"))
        itemName.setInputEnable(bean.name_is_allow != "1")
        itemName.setDefaultCheckTextColor(bean.name_is_allow)

        /**
         * 监听名称改变
         */
        itemName.setTextChangedCallback { _, str ->
            bean.name = str.toString()
            // A typed change marks the name as edited ("2") and recolours it, as the price and
            // quantity callbacks do.
            bean.name_is_allow = "2"
            itemName.setDefaultCheckTextColor("2")
        }


        /**
         * 价格
         */

        val itemPrice = v.findViewById<UploadInfoItemView>(R.id.item_price)!!
        itemPrice.setInputText(bean.price)
        itemPrice.setInputEnable(bean.price_is_allow != "1")
        itemPrice.setDefaultCheckTextColor(bean.price_is_allow)

        /**
         * 监听价格改变
         */
        itemPrice.setTextChangedCallback { _, str ->

            bean.price = str.toString()
            bean.price_is_allow = "2"
            itemPrice.setDefaultCheckTextColor("2")
        }

        /**
         * 货币单位
         */
        val itemUnit = v.findViewById<UploadInfoItemView>(R.id.item_unit)!!
        // Opens the currency screen with request code 1 and the row position as an extra; this
        // row's text comes only from bean.unit.
        itemUnit.setRightClickListener { _, _ ->
            Router.build("/attachment/currency")?.withInt("position", position)?.let {
                it.navigation(
                    context,
                    1
                )
            }
        }

        itemUnit.setInputText(bean.unit)
        itemUnit.setInputEnable(bean.unit_is_allow != "1")
        itemUnit.setDefaultCheckTextColor(bean.unit_is_allow)

        /**
         *数量
         */
        val itemNum = v.findViewById<UploadInfoItemView>(R.id.item_num)!!
        itemNum.setInputText(bean.num)
        itemNum.setInputEnable(bean.num_is_allow != "1")
        itemNum.setDefaultCheckTextColor(bean.num_is_allow)

        /**
         * 监听数量改变
         */
        itemNum.setTextChangedCallback { _, str ->
            bean.num = str.toString()
            bean.num_is_allow = "2"
            itemNum.setDefaultCheckTextColor("2")
        }

        /**
         * 是否有凭证
         */
        val lineVoucher = v.findViewById<View>(R.id.lineVoucher)!!
        val itemVoucherImage = v.findViewById<UploadInfoItemView>(R.id.item_voucher_image)!!

        //是否有凭证是布局
        itemVoucherImage.setVisibility(if (bean.has_voucher == "是") View.VISIBLE else View.GONE)
        // The photo row appears only when has_voucher equals the stored yes value "是", and the
        // divider copies that visibility.
        lineVoucher.visibility = itemVoucherImage.visibility

        /**
         * 是否有凭证图片
         */
        itemVoucherImage.setRightClickListener { _, _ ->
            Router.build("/attachment/fill_info_photos")
                ?.withInt("question_id", questionId)
                ?.withInt("detail_position", position)
                ?.withString("paramImages", bean.images)
                ?.withString("paramIsAllow", bean.images_is_allow)
                ?.withInt("item_type", 4)
                ?.let {
                    // Opens the photo screen with request code 2, passing the question id, row
                    // position, current images, their flags and item type 4.
                    it.navigation(
                        context,
                        2
                    )
                }
        }
        // If images exist and the flag string contains "0" anywhere, the field shows the
        // not-allowed text in colour "0"; with any other flag it shows the not-uploaded text in
        // colour "2". No images leaves the field blank.
        if (!TextUtils.isEmpty(bean.images)) {
            itemVoucherImage.setInputText(if (bean.images_is_allow.contains("0")) R.string.attachment_images_not_allowed else R.string.attachment_not_upload)
            itemVoucherImage.setDefaultCheckTextColor(if (bean.images_is_allow.contains("0")) "0" else "2")
        } else {
            itemVoucherImage.setInputText("")
            itemVoucherImage.setDefaultCheckTextColor("2")
        }

        //是否有凭证
        val itemVoucher = v.findViewById<UploadInfoItemView>(R.id.item_voucher)!!
        itemVoucher.setRightClickListener { _, _ ->
            val choice = arrayListOf<String>()
            choice.add(getStringById(R.string.common_yes))
            choice.add(getStringById(R.string.common_no))
            // The sheet returns the chosen label, and comparing it with common_yes turns it back
            // into the stored "是" or "否" instead of the localized text.
            BottomSheetDialog(context) { dialog, text, _ ->
                itemVoucherImage.setVisibility(if (text == getStringById(R.string.common_yes)) View.VISIBLE else View.GONE)
                lineVoucher.visibility = itemVoucherImage.visibility
                bean.has_voucher =
                    if (text == getStringById(R.string.common_yes)) "是" else "否"
                bean.has_voucher_is_allow = "2"
                itemVoucher.setInputText(text)
                itemVoucher.setDefaultCheckTextColor("2")

                // 清空图片
                bean.images = ""
                // Changing the answer drops any images picked earlier and resets their flag.
                bean.images_is_allow = "2"
                itemVoucherImage.setInputText("")
                itemVoucherImage.setDefaultCheckTextColor("2")

            }.setData(choice, itemVoucher.getInputText())
        }

        itemVoucher.setQuestionClick {
            DialogBuilder.create(context)
                .setTitleText(R.string.attachment_tip_75)
                .setContentColorDimen(R.color.common_center_forecast)
                .setContentText(R.string.attachment_tip_76)
                .setContentGravity(Gravity.LEFT)
                .setTopImage(1)
                .refreshContentVisibility()
        }

        // Stored "是" and "否" are shown as the localized yes and no; any other value is shown
        // unchanged, and that text becomes the current choice passed to setData.
        itemVoucher.setInputText(
            when (bean.has_voucher) {
                "是" -> getStringById(R.string.common_yes)
                "否" -> getStringById(R.string.common_no)
                else -> bean.has_voucher
            }
        )
        itemVoucher.setInputEnable(bean.has_voucher_is_allow != "1")
        itemVoucher.setDefaultCheckTextColor(bean.has_voucher_is_allow)
        return v
    }

    /**
     * Resolves the string resources that are compared or formatted in this adapter.
     */
    fun getStringById(@StringRes id: Int): String {
        return context.getString(id)
    }


}
