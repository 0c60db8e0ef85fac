/*
 * Runs the second step of a complaint: two rows of tags pick a complaint type and a sub-type, and
 * a shared bottom-sheet picker fills three delay fields. After a protocol dialog, it sends a
 * pre-creation request through the view model. The observed result then routes to another screen
 * according to the response flag and logs analytics events. `delayInfo`, `subTypes`,
 * `subTypeValues`, `selectedPosition` and `pickerType` are shared state that the listeners change
 * and the submit and response code read back. `airlineList` and `fromBanner` must be set before
 * the init callbacks run, because those callbacks read them.
 */
package com.jalvovik.Fedup.complaint.view.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.model.ResponsePrecreationOrder
import com.jalvovik.Fedup.complaint.param.Airline
import com.jalvovik.Fedup.complaint.param.DelayInfo
import com.jalvovik.Fedup.complaint.param.ParamPreCreationOrder
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.BottomSheetDialog
import com.smallmarker.tagflowlayout.TagFlowLayout
import app.common2.AnalyticsTracker
import app.common2.TextViewUtils
import app.databinding.TagListBinding
import language.LanguageUtils2
import request.RequestHelper
import kotlin.jvm.internal.Ref
import router.Router
import net.elrarix.ApiResult
import com.smallmarker.tagflowlayout.TagFlowAdapter
import app.ui.util.getTextViewText
import app.ui.util.getTrimmedTextViewText
import app.ui.util.setOnClickListeners
import app.complaint.viewmodel.ComplaintSearchViewModel

/**
 * 投诉流程第二步
 */
class ComplaintStep2Activity : BaseVbActivity<ComplaintSearchViewModel, TagListBinding>() {
    @JvmField
    var airlineList: ArrayList<Airline> = ArrayList()
    /**
     * When true, only the third complaint type and the first denied sub-type are offered, and
     * `cptype` and `retype` are fixed at "2" and "1". The top layout is hidden, and neither the
     * tag listeners nor the picker are created.
     */
    @JvmField
    var fromBanner = false

    /**
     * Collects `cptype`, `retype` and the three delay fields. This same object is sent as
     * `delay_info` and read again when the response is handled.
     */
    private val delayInfo = DelayInfo()
    /**
     * Index into `subTypes` of the checked sub-tag. It is reset to 0 whenever the type changes,
     * and it indexes both `subTypes` and `subTypeNames` after the response.
     */
    private var selectedPosition = 0
    /**
     * Assigned only in `initTagListeners`, which runs only when `fromBanner` is false. So the
     * picker buttons depend on that branch having run.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var pickerType = 0 // 0=延误原因,1=延误时间,2=经济损失

    /**
     * Display labels for the type tags; `complaintTypeNames` holds the matching analytics names at
     * the same indices.
     */
    private val complaintTypes: Array<String> = StringUtils.getStringArray(R.array.cp_type)
    private val complaintTypeNames: Array<String> = StringUtils.getStringArray(R.array.ga_cp_type_array)
    /**
     * `subTypes` and `subTypeNames` are parallel arrays and are always replaced together when the
     * type changes.
     */
    private var subTypes: Array<String> = StringUtils.getStringArray(R.array.delay_sub_type_case)
    private var subTypeNames: Array<String> = StringUtils.getStringArray(R.array.ga_delay_sub_type_case_array)

    // 子类型值映射
    private val subTypeValues = hashMapOf<String, String>()

    override fun getLayoutId(): Int = R.layout.tag_list_join

    /**
     * The observer is registered before any request can be made, so every pre-creation result
     * reaches `onPrecreationResult`.
     */
    override fun onPreInit() {
        viewModel.precreationOrder.observe(this) { result ->
            onPrecreationResult(this@ComplaintStep2Activity, result)
        }
    }

    override fun initListeners() {
        // Departure and arrival values are merged into one "departure,arrival" string per field.
        // For example, dCode "X" and aCode "Y" give "X,Y", and the airports' names go the same way
        // into airportname.
        for (airline in airlineList) {
            airline.ishome = "${airline.dHome},${airline.aHome}"
            airline.code = "${airline.dCode},${airline.aCode}"
            airline.airportname = "${airline.dcity},${airline.acity}"
            airline.type = "${airline.dType},${airline.aType}"
        }

        // An empty list closes the screen; the merge loop above simply does nothing in that case.
        if (airlineList.isEmpty()) {
            finish()
        }
    }

    override fun initViews() {
        titleBar?.setTitleRes(R.string.title_fill_in_information_about_the_current_flight)

        // The banner path sets `subTypes` here and again in `setupTagLayouts`, together with
        // `subTypeNames` there. Because no checked listeners are attached, the values set here
        // stay fixed.
        if (fromBanner) {
            subTypes = StringUtils.getStringArray(R.array.denied_sub_type_case)
            delayInfo.cptype = "2"
            delayInfo.retype = "1"
            binding.layoutTop.visibility = View.GONE
        } else {
            // Type 0 matches the first type tag, which is preselected. `retype` keeps whatever
            // `DelayInfo` starts with until a sub-tag is checked or the type changes.
            delayInfo.cptype = "0"
            initTagListeners()
        }

        setupTagLayouts()
    }

    override fun initData() {
        // One listener serves five views; `onButtonClick` tells them apart by view id.
        setOnClickListeners(this, R.id.text_four, R.id.text_six, R.id.text_two, R.id.image_cp_tips, R.id.text_submit) {
            onButtonClick(this@ComplaintStep2Activity, it)
        }
    }

    private fun initTagListeners() {
        // Shared by both listener lambdas so the sub-type handler knows the current type index. It
        // starts at 0, which matches the preselected first tag.
        val typePosition = Ref.IntRef()
        binding.tagsFirst.setCheckedChangedListener { _, selectedPositions ->
            onTypeChecked(typePosition, this@ComplaintStep2Activity, selectedPositions)
        }

        binding.tagsSecond.setCheckedChangedListener { _, selectedPositions ->
            onSubTypeChecked(this@ComplaintStep2Activity, typePosition, selectedPositions)
        }

        // The picker reports both the chosen text and its index; `onPickerSelected` decides which
        // field they fill.
        bottomSheetDialog = BottomSheetDialog(this) { _, selectedText, index ->
            onPickerSelected(this, selectedText, index)
        }
    }

    private fun setupTagLayouts() {
        // In banner mode the list holds only `complaintTypes[2]`, so position 0 of this row stands
        // for type 2.
        val firstAdapter = createTagAdapter(
            binding.tagsFirst,
            if (fromBanner) arrayOf(complaintTypes[2]) else complaintTypes
        )
        // This replaces the checker set in `createTagAdapter`; both preselect position 0.
        firstAdapter.setSelectedChecker { position, s -> this@ComplaintStep2Activity.isTypeZero(position, s) }
        binding.tagsFirst.adapter = firstAdapter

        if (fromBanner) {
            subTypes = StringUtils.getStringArray(R.array.denied_sub_type_case)
            subTypeNames = StringUtils.getStringArray(R.array.ga_denied_sub_type_case_array)
        }

        val secondAdapter = createTagAdapter(
            binding.tagsSecond,
            if (fromBanner) arrayOf(subTypes[0]) else subTypes
        )
        secondAdapter.setSelectedChecker { position, s -> this@ComplaintStep2Activity.isSubTypeZero(position, s) }
        binding.tagsSecond.adapter = secondAdapter
    }

    /**
     * Builds an adapter that inflates one gray tag per string and preselects position 0.
     * `onTypeChecked` calls it again to rebuild the sub-type row.
     */
    private fun createTagAdapter(group: ViewGroup?, strings: Array<String>): TagFlowAdapter<String> {
        return TagFlowAdapter.create(
            strings.toMutableList()
        ) {
            setView { layout: TagFlowLayout, i: Int, s: String -> this@ComplaintStep2Activity.createTagView(this@ComplaintStep2Activity, group, layout, i, s) }
        }.apply {
            setSelectedChecker { position, s -> this@ComplaintStep2Activity.isDefaultChecked(position, s) }
        }
    }

    private fun isTypeZero(position: Int, s: String?): Boolean {
        return position == 0
    }

    private fun isSubTypeZero(position: Int, s: String?): Boolean {
        return position == 0
    }

    private fun isDefaultChecked(position: Int, s: String?): Boolean {
        return position == 0
    }

    /**
     * Inflated with the parent for layout params but not attached. The layout root must be a
     * `TextView`, or the cast throws.
     */
    private fun createTagView(activity: ComplaintStep2Activity, parent: ViewGroup?, layout: TagFlowLayout?, position: Int, s: String?): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.tag_flow_item_gray, parent, false)
        (view as TextView).text = s
        return view
    }

    private fun onTypeChecked(typePosition: Ref.IntRef, activity: ComplaintStep2Activity, selectedPositions: List<Int>) {
        // An empty selection (a tag being unchecked) gives -1 and is ignored, so the previous type
        // state stays.
        val selectedIndex = selectedPositions.getOrNull(0) ?: -1
        if (selectedIndex < 0) return

        typePosition.element = selectedIndex
        // Each branch maps sub-tag labels to `retype` values and presets `retype` to match the
        // preselected first sub-tag. For type 2 the order is inverted: the first denied label maps
        // to "1" and the second to "0", so `retype` starts at "1". The arrays must have at least
        // as many entries as are indexed here. Keys are labels, so two equal labels would share
        // the last value written.
        when (selectedIndex) {
            0 -> {
                activity.subTypes = StringUtils.getStringArray(R.array.delay_sub_type_case)
                activity.subTypeNames = StringUtils.getStringArray(R.array.ga_delay_sub_type_case_array)
                activity.subTypeValues.clear()
                activity.subTypeValues[activity.subTypes[0]] = "0"
                activity.subTypeValues[activity.subTypes[1]] = "1"
                activity.delayInfo.retype = "0"
                activity.delayInfo.cptype = "0"
            }

            1 -> {
                activity.subTypes = StringUtils.getStringArray(R.array.notice_sub_type_case)
                activity.subTypeNames = StringUtils.getStringArray(R.array.ga_notice_sub_type_case_array)
                activity.subTypeValues.clear()
                activity.subTypeValues[activity.subTypes[0]] = "0"
                activity.subTypeValues[activity.subTypes[1]] = "1"
                activity.subTypeValues[activity.subTypes[2]] = "2"
                activity.delayInfo.retype = "0"
                activity.delayInfo.cptype = "1"
            }

            2 -> {
                activity.subTypes = StringUtils.getStringArray(R.array.denied_sub_type_case)
                activity.subTypeNames = StringUtils.getStringArray(R.array.ga_denied_sub_type_case_array)
                activity.subTypeValues.clear()
                activity.subTypeValues[activity.subTypes[0]] = "1"
                activity.subTypeValues[activity.subTypes[1]] = "0"
                activity.delayInfo.retype = "1"
                activity.delayInfo.cptype = "2"
            }
        }

        // A new adapter rebuilds the sub-row with position 0 preselected, so `selectedPosition` is
        // reset to match.
        activity.binding.tagsSecond.apply {
            this.adapter = activity.createTagAdapter(this, activity.subTypes)
        }
        activity.selectedPosition = 0
    }

    private fun onSubTypeChecked(activity: ComplaintStep2Activity, typePosition: Ref.IntRef, selectedPositions: List<Int>) {
        val selectedIndex = selectedPositions.getOrNull(0) ?: -1
        if (selectedIndex < 0) return

        // The top layout shows only for type 0 with sub-type 0. That is the same pair (`cptype`
        // "0", `retype` "0") for which submit requires the delay fields.
        activity.binding.layoutTop.visibility =
            if (typePosition.element == 0 && selectedIndex == 0) View.VISIBLE else View.GONE

        // Looks up the value by label. A label with no entry falls back to its index, so index 2
        // would give "2".
        activity.delayInfo.retype = activity.subTypeValues[activity.subTypes[selectedIndex]] ?: selectedIndex.toString()
        activity.selectedPosition = selectedIndex
    }

    private fun onButtonClick(activity: ComplaintStep2Activity, view: View) {
        when (view.id) {
            // Each branch sets `pickerType` before reusing the shared sheet and passes the field's
            // current trimmed text as the preselection.
            R.id.text_four -> {
                activity.pickerType = 0
                activity.bottomSheetDialog.setArray(
                    StringUtils.getStringArray(R.array.complaint_delay_reasons),
                    (view as? TextView)?.getTrimmedTextViewText()
                )
            }

            R.id.text_six -> {
                activity.pickerType = 1
                activity.bottomSheetDialog.setArray(
                    StringUtils.getStringArray(R.array.complaint_flight_delay_type),
                    activity.binding.textSix.getTrimmedTextViewText()
                )
            }

            R.id.text_two -> {
                activity.pickerType = 2
                activity.bottomSheetDialog.setArray(
                    StringUtils.getStringArray(R.array.select_compensate_amount),
                    activity.binding.textTwo.getTrimmedTextViewText()
                )
            }

            R.id.image_cp_tips -> {
                DialogHelper.showSizedMessage(
                    1,
                    activity.getString(R.string.complaint_dialog_reason_clarification),
                    activity
                )
            }

            R.id.text_submit -> validateAndShowProtocol()
        }
    }

    /**
     * Shows the chosen text in the field that `pickerType` names and stores the picker index as a
     * string.
     */
    private fun onPickerSelected(activity: ComplaintStep2Activity, text: String, index: Int) {
        when (activity.pickerType) {
            0 -> {
                TextViewUtils.setTextValue(activity.binding.textFour, text)
                activity.delayInfo.delayreason = index.toString()
            }

            1 -> {
                TextViewUtils.setTextValue(activity.binding.textSix, text)
                activity.delayInfo.delaytime = index.toString()
            }

            2 -> {
                TextViewUtils.setTextValue(activity.binding.textTwo, text)
                activity.delayInfo.totalloss = index.toString()
            }
        }
    }

    /**
     * For the delay case, the three fields are recomputed from the shown text by looking it up in
     * the same arrays, so the stored picker indices are overwritten. For example, if the sixth
     * text shows the array's third entry, `delaytime` becomes "2". Text not found in an array
     * becomes "". The checks run in order (reason, time, loss), and the first empty field shows
     * its alert and stops the submit. Every other case clears all three fields.
     */
    private fun validateAndShowProtocol() {
        if (delayInfo.cptype == "0" && delayInfo.retype == "0") {
            delayInfo.apply {
                delayreason = StringUtils.getStringArray(R.array.complaint_delay_reasons)
                    .indexOf(binding.textFour.getTextViewText())
                    .takeIf { it >= 0 }
                    ?.toString() ?: ""

                delaytime = StringUtils.getStringArray(R.array.complaint_flight_delay_type)
                    .indexOf(binding.textSix.getTextViewText())
                    .takeIf { it >= 0 }
                    ?.toString() ?: ""

                totalloss = StringUtils.getStringArray(R.array.select_compensate_amount)
                    .indexOf(binding.textTwo.getTextViewText())
                    .takeIf { it >= 0 }
                    ?.toString() ?: ""

                when {
                    TextUtils.isEmpty(delayreason) -> {
                        DialogHelper.showResMessage(0, R.string.alert10, this@ComplaintStep2Activity)
                        return
                    }

                    TextUtils.isEmpty(delaytime) -> {
                        DialogHelper.showResMessage(0, R.string.alert11, this@ComplaintStep2Activity)
                        return
                    }

                    TextUtils.isEmpty(totalloss) -> {
                        DialogHelper.showResMessage(0, R.string.alert1, this@ComplaintStep2Activity)
                        return
                    }
                }
            }
        } else {
            delayInfo.apply {
                delayreason = ""
                totalloss = ""
                delaytime = ""
            }
        }

        // The pre-creation request is sent from the dialog's negative-click callback.
        ProtocolDialog(this)
            .setTitleRes(R.string.cp_protocol_dialog_2_title)
            .setProtocolContent(getString(R.string.cp_protocol_dialog_2_content))
            .setOnNegativeClickListener {
                requestPrecreation(this@ComplaintStep2Activity, it)
            }
            .showIfHidden()
    }

    private fun requestPrecreation(activity: ComplaintStep2Activity, view: View) {
        // The request carries the same `airlineList` and `delayInfo` objects this screen keeps
        // changing.
        activity.viewModel.loadPreCreationOrder(ParamPreCreationOrder().apply {
            airline = activity.airlineList
            delay_info = activity.delayInfo
        })
    }

    private fun onPrecreationResult(activity: ComplaintStep2Activity, result: ApiResult<ResponsePrecreationOrder?>) {
        // `handleResult` passes a success result to `handleOrderResponse` and a failure to
        // `handleError`.
        RequestHelper.handleResult(
            activity,
            result,
            { response: ResponsePrecreationOrder? ->
                activity.handleOrderResponse(activity, response)
            }) { error: AppException ->
            activity.handleError(activity, error)
        }
    }

    private fun handleOrderResponse(activity: ComplaintStep2Activity, response: ResponsePrecreationOrder?) {
        // A null response triggers no tracking and no navigation.
        if (response == null) return

        // `flg` 1 and 2 get their own result labels, and any other value is logged with the third
        // label.
        activity.trackField(5, when (response.flg) {
            1 -> "失败"
            2 -> "法律帮助"
            else -> "成功"
        })

        // `flg` 1 or 2 opens the process screen and 3 opens step three. Any other value navigates
        // nowhere, though the tracking below still runs.
        when (response.flg) {
            1, 2 -> {
                // A non-numeric `cptype` falls back to index 0; for example, `cptype` "2" reads
                // `cp_type[2]`.
                val complaintType = StringUtils.getStringArray(R.array.cp_type)[
                        activity.delayInfo.cptype.toIntOrNull() ?: 0
                ]
                val subType = activity.subTypes[activity.selectedPosition]

                // The topic name joins type and sub-type labels with a space for space-separated
                // languages and directly otherwise.
                Router.build("/complaint/process")
                    ?.withArrayList("airlineList", activity.airlineList)
                    ?.withInt("mFlg", response.flg)
                    ?.withInt("mStatus", response.legal?.status ?: 0)
                    ?.apply {
                        // The legal object is attached only when present, while its status
                        // defaults to 0.
                        if (response.legal != null) {
                            withObject("mLegal", response.legal!!)
                        }
                    }
                    ?.withString("mDesc", response.desc)
                    ?.withString(
                        "mTopicName",
                        if (LanguageUtils2.isSpaceSeparated(activity)) "$complaintType $subType" else complaintType + subType
                    )
                    ?.navigate(activity)
            }

            3 -> Router.build("/complaint/step_three")
                ?.withString("orderId", response.order_id)
                ?.withInt("limit", response.limit)
                ?.withString("retype", activity.delayInfo.retype)
                ?.withString("cptype", activity.delayInfo.cptype)
                ?.navigate(activity)
        }

        // Type and sub-type are logged through the analytics name arrays, using the same indices
        // as the display arrays.
        activity.delayInfo.let { info ->
            val cpTypeName = activity.complaintTypeNames[info.cptype.toIntOrNull() ?: 0]
            activity.trackField(0, cpTypeName)

            val subTypeName = activity.subTypeNames[activity.selectedPosition]
            activity.trackField(1, subTypeName)

            // In this case submit has just filled the three fields with non-negative indices, so
            // `toInt` has numbers to parse and indexes the matching analytics arrays.
            if (info.cptype == "0" && info.retype == "0") {
                activity.trackField(
                    2,
                    StringUtils.getStringArray(R.array.ga_complaint_delay_reasons_array)[info.delayreason.toInt()]
                )
                activity.trackField(
                    3,
                    StringUtils.getStringArray(R.array.ga_complaint_flight_delay_type_array)[info.delaytime.toInt()]
                )
                activity.trackField(
                    4,
                    StringUtils.getStringArray(R.array.ga_select_compensate_amount_array)[info.totalloss.toInt()]
                )
            }
        }
    }

    private fun handleError(activity: ComplaintStep2Activity, error: AppException) {
        // Every error shows its message; only `errCode` 400 also logs an analytics event that
        // includes the message.
        DialogHelper.showSizedMessage(0, error.errorMsg, activity)
        if (error.errCode == 400) {
            AnalyticsTracker.getLazyInstance().trackEvent("未通过预审投诉API消息:" + error.errorMsg)
        }
    }

    private fun trackField(category: Int, value: String) {
        // The event name is the category prefix followed by the value. An unknown category has an
        // empty prefix, so only the value is logged.
        val eventName = getPrefix(category) + value
        AnalyticsTracker.getLazyInstance().trackEvent(eventName)
    }

    private fun getPrefix(category: Int): String {
        return when (category) {
            0 -> "选择投诉原因投诉类型 - "
            1 -> "选择投诉原因问题类型 - "
            2 -> "选择延误原因 - "
            3 -> "选择延误时间 - "
            4 -> "选择实际经济损失金额 - "
            5 -> "预审投诉订单 - "
            else -> ""
        }
    }
}
