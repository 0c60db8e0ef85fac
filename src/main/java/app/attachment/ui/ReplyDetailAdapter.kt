/*
 * Binds a list of ReplyDetailBean records to numbered form rows. Each row has a date picker, a
 * contact-way picker, a free-text channel field, a feedback entry and a yes/no voucher choice that
 * switches between two photo entries. Picker selections and text edits are written straight back
 * into the shared bean objects, and each such edit sets that field's companion _is_allow flag to
 * "2". The feedback and photo entries instead open another screen through Router, passing the
 * question id and the row position. In every field a flag of "1" disables input, and the flag
 * value is also handed to setDefaultCheckTextColor.
 */
package app.attachment.ui

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.view.isVisible
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.model.ReplyDetailBean
import com.jalvovik.Fedup.attachment.view.widget.UploadInfoItemView
import com.jalvovik.Fedup.ext.applyPopupDefaults
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.widget.BottomSheetDialog
import com.jalvovik.core.widget.DialogBuilder
import androidx.annotation.StringRes
import router.Router
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.common2.DateHelper
import language.LanguageUtils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The adapter keeps the caller's list rather than a copy, so deletions and field edits made here
 * are visible to whoever owns datas.
 */
class ReplyDetailAdapter(context: Context, datas: ArrayList<ReplyDetailBean>, questionId: Int) :
    BaseAdapter() {
    private var items = ArrayList<ReplyDetailBean>()


    private var questionId: Int = 0

    init {
        this.questionId = questionId
        // Plain reference assignment: items and datas are the same ArrayList object from here on.
        items = datas
    }

    private var context: Context = context
    /**
     * Created once from the constructor context and reused for every row inflation in getView.
     */
    var inflater: LayoutInflater = LayoutInflater.from(context)

    //是否可以编辑2可编辑
    private var allowFlag: String = "2"

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): ReplyDetailBean {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Only changes delete-button visibility, and only for rows bound after the call, since nothing
     * here triggers a rebind.
     */
    fun setAllowFlag(isAllow: String) {
        this.allowFlag = isAllow
    }

    fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    /**
     * Opens a date picker for one row, preselecting the date already shown in the field if there
     * is one.
     */
    fun showDatePicker(uploadInfoDate: UploadInfoItemView, position: Int) {
        val datePicker = TimePickerBuilder(context) { date: Date, _: View ->
            val submitDate = DateHelper.formatDate(date)
            val dateStr = submitDate
            uploadInfoDate.setInputText(dateStr)
            uploadInfoDate.setDefaultCheckTextColor("2")
            // Writes through items[position], using the position captured when the row was bound,
            // not a fresh lookup.
            items[position].ts_date = dateStr
            //重置checkbox
            items[position].ts_date_is_allow = "2"
        }

        // Preselection only happens for non-empty text; an empty field opens the picker at its
        // default date.
        if (TextUtils.isEmpty(uploadInfoDate.getInputText()).not()) {
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Assumes the displayed text is in yyyy-MM-dd form, e.g. "2021-03-05"; text in any
            // other shape cannot be parsed into the calendar.
            calendar.time = sdf.parse(uploadInfoDate.getInputText())
            datePicker.setDate(calendar)
        }

        datePicker.applyPopupDefaults(context).build().show()
    }

    /**
     * Rebinds every field on each call, so a recycled convertView must have its visibility, text
     * and enabled state overwritten from the current bean.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]
        // Reuses a recycled row view when one is supplied and inflates the layout only otherwise.
        val view = convertView ?: inflater.inflate(
            R.layout.item_listview_reply_detail,
            parent,
            false
        )

        val tv_processing = view.findViewById<TextView>(R.id.tv_remark)!!
        tv_processing.isVisible = TextUtils.isEmpty(item.remark).not()
        tv_processing.text = item.remark

        // One-based label number: position 0 is shown as detail 1.
        val index = position + 1

        val tv_delete = view.findViewById<View>(R.id.tv_delete)!!
        // Delete shows only when the list has more than one row and allowFlag is "2"; with 3 rows
        // and flag "2" it shows, with 1 row it never does.
        tv_delete.isVisible = count != 1 && allowFlag == "2"
        tv_delete.setOnClickListener {
            // Rechecks the count at click time, because the list may have shrunk since this row
            // was bound.
            if (count > 1) {
                val content = String.format(getString(R.string.complaint_content_detail_delete), index)
                DialogHelper.showDialog(context, content,
                    context.getString(R.string.complaint_confirm_delete),
                    context.getString(R.string.cancel)
                ) {
                    // After removal notifyDataSetChanged rebinds every row, so later rows
                    // renumber: deleting detail 2 of 3 makes the old detail 3 show as detail 2.
                    items.removeAt(position)
                    notifyDataSetChanged()
                }
            }
        }

        val tv_detail = view.findViewById<TextView>(R.id.tv_detail)!!
        // Inserts a space before the number only for languages LanguageUtils2 reports as spaced.
        tv_detail.text = getString(R.string.complaint_title_detail) +
                (if (LanguageUtils2.isSpacedLanguage(context)) " " else "") + index

        val uploadInfoDate = view.findViewById<UploadInfoItemView>(R.id.uploadInfoDate)!!
        // Picking a date replaces the field text and marks the date flag "2" through
        // showDatePicker.
        uploadInfoDate.setRightClickListener { v: View, _: Int ->
            showDatePicker(uploadInfoDate, position)
        }
        uploadInfoDate.setInputText(item.ts_date)
        // Input is disabled only for flag "1"; "0", "2" and empty all leave the field editable.
        uploadInfoDate.setInputEnable(item.ts_date_is_allow != "1")
        uploadInfoDate.setDefaultCheckTextColor(item.ts_date_is_allow)


        // The picker shows localized labels, but the bean stores a fixed keyword per choice, so
        // stored values do not depend on the UI language; an unmatched label is stored as the
        // fallback keyword.
        val uploadInfoComWay = view.findViewById<UploadInfoItemView>(R.id.uploadInfoComWay)!!
        uploadInfoComWay.setRightClickListener { v: View, _: Int ->
            BottomSheetDialog(
                context
            ) { dialog: BottomSheetDialog, content: String, _: Int ->

                item.ts_way = when (content) {
                    getString(R.string.complaint_detail_reply_way_phone) -> "电话"
                    getString(R.string.complaint_detail_reply_way_email) -> "邮件"
                    getString(R.string.complaint_detail_reply_way_web) -> "网站"
                    getString(R.string.complaint_detail_reply_way_app) -> "APP"
                    else -> "其他"
                }
                //重置checkbox
                item.ts_way_is_allow = "2"
                uploadInfoComWay.setInputText(content)
                uploadInfoComWay.setDefaultCheckTextColor("2")
            }.setData(
                arrayListOf(
                    getString(R.string.complaint_detail_reply_way_phone),
                    getString(R.string.complaint_detail_reply_way_email),
                    getString(R.string.complaint_detail_reply_way_web),
                    getString(R.string.complaint_detail_reply_way_app),
                    getString(R.string.complaint_detail_reply_way_other)
                ), uploadInfoComWay.getInputText()
            )
        }
        // Reverse mapping of the stored keyword to a localized label; any unknown keyword is
        // displayed as the "other" label.
        if (TextUtils.isEmpty(item.ts_way).not()) {
            uploadInfoComWay.setInputText(
                when (item.ts_way) {
                    "电话" -> getString(R.string.complaint_detail_reply_way_phone)
                    "邮件" -> getString(R.string.complaint_detail_reply_way_email)
                    "网站" -> getString(R.string.complaint_detail_reply_way_web)
                    "APP" -> getString(R.string.complaint_detail_reply_way_app)
                    else -> getString(R.string.complaint_detail_reply_way_other)
                }
            )
            uploadInfoComWay.setInputEnable(item.ts_way_is_allow != "1")
            uploadInfoComWay.setDefaultCheckTextColor(item.ts_way_is_allow)
        } else {
            // An empty contact way resets the recycled view to editable, blank, with check color
            // "2".
            uploadInfoComWay.setInputText("")
            uploadInfoComWay.setInputEnable(true)
            uploadInfoComWay.setDefaultCheckTextColor("2")
        }


        val uploadInfoPlatform =
            view.findViewById<UploadInfoItemView>(R.id.uploadInfoPlatform)!!
        // The help icon only builds a dialog from DialogBuilder here.
        uploadInfoPlatform.setQuestionClick {
            DialogBuilder.factory.create(context)
                .setContentColorDimen(R.color.common_v2_text_black)
                .setContentText(R.string.complaint_detail_channel_question)
                .setTopImage(1)
                .refreshContentVisibility()
        }
        uploadInfoPlatform.setInputText(item.ts_channel)
        uploadInfoPlatform.setInputEnable(item.ts_channel_is_allow != "1")
        uploadInfoPlatform.setDefaultCheckTextColor(item.ts_channel_is_allow)
        // Every text change copies the whole text into ts_channel and marks the channel flag "2".
        uploadInfoPlatform.setTextChangedCallback { v: View, s: Editable ->
            item.ts_channel = s.toString()
            //重置checkbox
            item.ts_channel_is_allow = "2"
            uploadInfoPlatform.setDefaultCheckTextColor("2")
        }


        val uploadInfoFeedback =
            view.findViewById<UploadInfoItemView>(R.id.uploadInfoFeedback)!!
        // Opens the shared photo/info screen with the current result value and its flag, tagged
        // with child item type 2.
        uploadInfoFeedback.setRightClickListener { v: View, _: Int ->
            val intent = Router.build("/attachment/fill_info_photos")
            if (intent != null) {
                intent
                    .withInt("question_id", questionId)//题目ID
                    ?.withInt("detail_position", position)//回复详情的positon
                    ?.withString("paramName", uploadInfoFeedback.getLeftText())//名称
                    ?.withString("paramValue", item.ts_result)
                    ?.withString("paramIsAllow", item.ts_result_is_allow)//是否允许编辑 1：不可以编辑 2：可编辑
                    ?.withInt("item_type", 5)//页面类-type
                    ?.withInt(
                        "self_complaint_child_item_type",
                        2
                    )//子页面item-type
                    ?.navigation(context, 3)
            }
        }
        // The label reflects the review flag, not the text itself: "0" shows rejected, "1"
        // approved, anything else in-processing.
        if (TextUtils.isEmpty(item.ts_result).not()) {
            when (item.ts_result_is_allow) {
                "0" -> uploadInfoFeedback.setInputText(R.string.layers_action_rejected)
                "1" -> uploadInfoFeedback.setInputText(R.string.layers_action_approved)
                else -> uploadInfoFeedback.setInputText(R.string.is_processing)
            }
            // Left unchanged when ts_result is empty.
            uploadInfoFeedback.setInputEnable(item.ts_result_is_allow != "1")
            uploadInfoFeedback.setDefaultCheckTextColor(item.ts_result_is_allow)
        }

        val tr_processing_photo = view.findViewById<View>(R.id.tv_processing_photo)!!

        //关联凭证,拍照上传类
        val uploadInfoRelationVoucher =
            view.findViewById<UploadInfoItemView>(R.id.uploadInfoRelationVoucher)!!
        // Only the stored "yes" keyword shows the voucher-photo entry; any other value hides it.
        uploadInfoRelationVoucher.visibility = if (item.ts_has_voucher == "是") {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The shared photo header follows the voucher entry here and is turned on again below if
        // the reason entry is visible, so it is visible when either entry is; if ts_has_voucher is
        // neither keyword, both entries and the header stay hidden.
        tr_processing_photo.visibility =
            if (uploadInfoRelationVoucher.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // Passes the already uploaded images and their flag, tagged with child item type 5.
        uploadInfoRelationVoucher.setRightClickListener { v: View, _: Int ->
            val intent = Router.build("/attachment/fill_info_photos")
            if (intent != null) {
                intent
                    .withInt("question_id", questionId)//题目ID
                    ?.withInt("detail_position", position)//回复详情的positon
                    ?.withString("paramName", uploadInfoRelationVoucher.getLeftText())//名称
                    ?.withString("paramImages", item.ts_voucher_image)//已经上传的图片
                    ?.withString("paramIsAllow", item.ts_voucher_image_is_allow)//是否允许编辑 1：不可以编辑 2：可编辑
                    ?.withInt("item_type", 5)//页面类-type
                    ?.withInt(
                        "self_complaint_child_item_type",
                        5
                    )//子页面item-type
                    ?.navigation(context as Activity, 4)
            }
        }
        // This flag is tested with contains, so a multi-character value is possible; "0" is
        // checked before "1", so a value such as "01" shows rejected, while a value with neither
        // digit, e.g. "2", shows the mixed approved-and-rejected text.
        if (TextUtils.isEmpty(item.ts_voucher_image).not()) {
            when {
                item.ts_voucher_image_is_allow.contains("0") -> uploadInfoRelationVoucher.setInputText(
                    R.string.layers_action_rejected
                )
                item.ts_voucher_image_is_allow.contains("1") -> uploadInfoRelationVoucher.setInputText(
                    R.string.layers_action_approved
                )
                else -> uploadInfoRelationVoucher.setInputText(
                    R.string.internal_attachments_approved_and_rejected
                )
            }

            // 0或2 可编辑，1不可编辑
            uploadInfoRelationVoucher.setInputEnable(
                item.ts_voucher_image_is_allow.contains("0") || item.ts_voucher_image_is_allow.contains(
                    "2"
                )
            )
            // Color is "0" whenever the flag contains "0", otherwise "2", so an approved "1" is
            // never passed to the color setter.
            uploadInfoRelationVoucher.setDefaultCheckTextColor(
                if (item.ts_voucher_image_is_allow.contains("0")) {
                    //可编辑，拒绝
                    "0"
                } else {
                    "2"
                }
            )
        }

        val uploadInfoReasonPhotos =
            view.findViewById<UploadInfoItemView>(R.id.uploadInfoReasonPhotos)!!
        // Reason photos appear only for the stored "no" keyword, the opposite branch to the
        // voucher-photo entry above.
        uploadInfoReasonPhotos.visibility = if (item.ts_has_voucher == "否") {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only turns the header on, never off, so the visibility set from the voucher entry is
        // kept when this entry is hidden.
        if (uploadInfoReasonPhotos.visibility == View.VISIBLE) {
            tr_processing_photo.visibility = View.VISIBLE
        }
        uploadInfoReasonPhotos.setRightClickListener { v: View, _: Int ->
            val intent = Router.build("/attachment/fill_info_photos")
            if (intent != null) {
                intent
                    .withInt("question_id", questionId)//题目ID
                    ?.withInt("detail_position", position)//回复详情的positon
                    ?.withString("paramName", uploadInfoReasonPhotos.getLeftText())//名称
                    ?.withString("paramValue", item.ts_reason)
                    ?.withString("paramIsAllow", item.ts_reason_is_allow)//是否允许编辑 1：不可以编辑 2：可编辑
                    ?.withInt("item_type", 5)//页面类-type
                    ?.withInt(
                        "self_complaint_child_item_type",
                        2
                    )//子页面item-type
                    ?.navigation(context as Activity, 5)
            }
        }
        if (TextUtils.isEmpty(item.ts_reason).not()) {
            when (item.ts_reason_is_allow) {
                "0" -> uploadInfoReasonPhotos.setInputText(R.string.layers_action_rejected)
                "1" -> uploadInfoReasonPhotos.setInputText(R.string.layers_action_approved)
                else -> uploadInfoReasonPhotos.setInputText(R.string.is_processing)
            }
            uploadInfoReasonPhotos.setInputEnable(item.ts_reason_is_allow != "1")
            uploadInfoReasonPhotos.setDefaultCheckTextColor(item.ts_reason_is_allow)
        }

        //是否关联凭证,单选类
        val uploadInfoHasVoucher =
            view.findViewById<UploadInfoItemView>(R.id.uploadInfoHasVoucher)!!
        // Choosing yes or no swaps which photo entry is visible and marks the choice flag "2".
        uploadInfoHasVoucher.setRightClickListener { v: View, _: Int ->
            BottomSheetDialog(
                context
            ) { dialog: BottomSheetDialog, content: String, _: Int ->
                uploadInfoReasonPhotos.visibility =
                    if (content != getString(R.string.yes)) View.VISIBLE else View.GONE
                uploadInfoRelationVoucher.visibility =
                    if (content == getString(R.string.yes)) View.VISIBLE else View.GONE
                // Any label other than the localized yes is stored as the "no" keyword.
                item.ts_has_voucher = if (content == getString(R.string.yes)) "是" else "否"
                item.ts_has_voucher_is_allow = "2"
                uploadInfoHasVoucher.setInputText(content)
                uploadInfoHasVoucher.setDefaultCheckTextColor("2")
                // The header is always shown after a choice, since exactly one of the two entries
                // is now visible.
                tr_processing_photo.visibility = View.VISIBLE

                //重置未选择的数据
                item.ts_reason = ""
                item.ts_reason_is_allow = "2"
                uploadInfoReasonPhotos.setInputText("")
                uploadInfoReasonPhotos.setInputEnable(true)
                uploadInfoReasonPhotos.setDefaultCheckTextColor("2")

                item.ts_voucher_image = ""
                item.ts_voucher_image_is_allow = "2"
                uploadInfoRelationVoucher.setInputText("")
                uploadInfoRelationVoucher.setInputEnable(true)
                uploadInfoRelationVoucher.setDefaultCheckTextColor("2")
            }.setData(
                arrayListOf(
                    getString(R.string.yes),
                    getString(R.string.no)
                ), uploadInfoHasVoucher.getInputText()
            )
        }
        // A stored value that is neither keyword is displayed as it stands.
        uploadInfoHasVoucher.setInputText(
            when (item.ts_has_voucher) {
                "是" -> getString(R.string.yes)
                "否" -> getString(R.string.no)
                else -> item.ts_has_voucher
            }
        )
        // Same flag rule as the other fields: only "1" disables the choice.
        uploadInfoHasVoucher.setInputEnable(item.ts_has_voucher_is_allow != "1")
        uploadInfoHasVoucher.setDefaultCheckTextColor(item.ts_has_voucher_is_allow)

        return view
    }
}
