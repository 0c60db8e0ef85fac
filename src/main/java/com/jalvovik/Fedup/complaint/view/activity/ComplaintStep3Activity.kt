/*
 * Runs the third step of a complaint, where the user gives contact details, identity details,
 * yes/no answers, a booking channel and an optional coupon, in one of two modes chosen by whether
 * orderEdit is null. With no orderEdit it prefills from the user's profile, loads coupons, fills
 * stepThreeParam and posts it through mViewModel.loadStep, and on success moves on to step four.
 * With an orderEdit it loads the order's user record, locks most fields, writes name and document
 * number into paramFlightData, then either goes to the signature screen or posts the data through
 * complaintViewModel.loadFlightNo. The shared stepThreeParam is filled from three places: the
 * bottom sheet callback, onActivityResult and submit. Results come back through the LiveData
 * observers set up in onPreInit.
 */
package com.jalvovik.Fedup.complaint.view.activity

import app.databinding.UploadFormBinding
import app.mine.viewmodel.UserInfoViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.view.widget.UploadInfoItemView
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.model.OrderUser
import com.jalvovik.Fedup.complaint.param.ParamComplaintStepThree
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.login.model.Country
import com.jalvovik.Fedup.mine.model.OrderEdit
import com.jalvovik.Fedup.mine.model.UserInfoData
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.BottomSheetDialog
import com.jalvovik.core.widget.DialogBuilder
import com.jalvovik.core.widget.ContainsEmojiEditText
import app.common2.Validator
import app.common2.TextViewUtils
import app.common2.AesCipher as EncryptionUtils
import app.common2.AnalyticsTracker
import me.jessyan.autosize.utils.AutoSizeUtils
import toast.ToastUtils
import app.complaint.viewmodel.StepThreeViewModel
import app.complaint.viewmodel.CouponViewModel
import app.complaint.viewmodel.FlightViewModel
import request.parseState
import app.ui.util.getTextViewText as textString
import app.ui.util.getTextViewText as textValue
import app.ui.util.getTextViewText as selectedText
import app.ui.util.setOnClickListeners as onItemClick
import router.Router

class ComplaintStep3Activity : BaseVbActivity<StepThreeViewModel, UploadFormBinding>() {

    private val userInfoViewModel by this.viewModels<UserInfoViewModel>()

    /**
     * Number of coupons last reported by couponListData. The coupon row only opens the coupon list
     * while this is above zero.
     */
    private var couponCount:Int = 0

    /**
     * Set only by bindOrderUser in edit mode. submit reads its name_edit and oidnum_edit flags,
     * and the text watchers change those flags.
     */
    private var orderUser: OrderUser? = null
    /**
     * Non-null switches the screen into edit mode in initViews, initData and submit.
     */
    @JvmField
    var orderEdit: OrderEdit? = null

    @JvmField
    var paramFlightData: ParamFlightData? = null

    private val couponViewModel by this.viewModels<CouponViewModel>()

    private val complaintViewModel by this.viewModels<FlightViewModel>()

    /**
     * Created in initViews and reused by the is_complex_ll and oidtype_ll clicks, so initViews
     * must run before those clicks arrive.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Request body for the new-complaint path. The pieces are gathered before submit reads them:
     * ota_id and coupon_id come from onActivityResult, and is_complex and oidtype come from the
     * bottom sheet.
     */
    private val stepThreeParam = ParamComplaintStepThree()

    // 0: is_complex selection, 1: document type selection
    private var selectType:Int = 0

    /**
     * Copied into stepThreeParam.order_id and forwarded to step four.
     */
    @JvmField
    var orderId: String = ""

    /**
     * Forwarded to step four as "retype". The value "0" also enables the personal-info notice in
     * applyComplaintType.
     */
    @JvmField
    var reType: String = ""

    /**
     * "2" selects the self-booked question and the airline wording, and any other value selects
     * the compensation question. bindOrderUser overwrites it with the order's ftype.
     */
    @JvmField
    var complaintType: String = ""

    /**
     * Passed as "limit" to the ticket channel picker.
     */
    @JvmField
    var channelLimit:Int = 0

    /**
     * Ties the loading indicator to requests from the three secondary view models.
     */
    override fun registerUiChange() {
        addLoadingObserve(userInfoViewModel, couponViewModel, complaintViewModel)
    }

    /**
     * Sets up the form's static parts. The complaint-type layout is applied here and again in
     * bindOrderUser once the real ftype is known.
     */
    override fun initViews() {
        titleBar?.setTitle(R.string.complaint_ticket_info)
        if (orderEdit == null) {
            binding.textView4.setText(getString(R.string.complaint_form_want_fill))
        } else {
            // In edit mode the description stays read-only. bindOrderUser only fills it.
            binding.maxWordEdit.setEditEnabled(false)
            AnalyticsTracker.getInstance().trackEvent("用户进入修改信息补充信息页面")
        }
        applyComplaintType(this.complaintType)
        binding.uploadItem3.enableSelect()
        binding.uploadItem3.setRightClickListener{ v, i ->
            showSelfClaimedDialog(binding.uploadItem3, v, i)
        }

        // The shared sheet writes to whichever row selectType names, so each row click sets
        // selectType before opening it. For is_complex the index is stored one-based, so picking
        // the first option gives "1" and the second gives "2". For the document type the index is
        // mapped through Constant.SortOrder.sortIndexes, so picking the third option stores
        // sortIndexes[2].
        bottomSheetDialog = BottomSheetDialog(this@ComplaintStep3Activity) { _, text, i ->
            if (selectType == 0) {
                TextViewUtils.setTextValue(binding.includedBar.label5, text)
                stepThreeParam.is_complex = (i + 1).toString()
            } else if (selectType == 1) {

                TextViewUtils.setTextValue(binding.includedBar.label4, text)
                stepThreeParam.oidtype = Constant.SortOrder.sortIndexes[i].toString()
            }
        }
        // Builds the description box background in code: the input colour with a 1pt stroke and
        // 8pt corners, each converted to pixels by AutoSizeUtils.
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(binding.maxWordEdit.context, R.color.bg_input))
        drawable.setStroke(
            AutoSizeUtils.pt2px(binding.maxWordEdit.context, 1f),
            ContextCompat.getColor(binding.maxWordEdit.context, R.color.foundation_2)
        )
        drawable.cornerRadius = AutoSizeUtils.pt2px(binding.maxWordEdit.context, 8f).toFloat()
        binding.maxWordEdit.background = drawable
        binding.maxWordEdit.setMaxLength(500)
    }

    /**
     * Starts the data loads for the current mode and routes every clickable row.
     */
    override fun initData() {
        if (orderEdit == null) {
            userInfoViewModel.loadUserInfo()
            couponViewModel.loadCoupons(1)
        } else {
            // The reply arrives through orderUserData and is handled in bindOrderUser. The arrows
            // and icons hidden here mark rows that cannot be changed in edit mode.
            complaintViewModel.loadOrderUser(orderEdit!!.order_id)
            binding.uploadItem3.setIvRightVisibility(View.GONE)
            binding.uploadItem2.setIvRightVisibility(View.GONE)
            binding.uploadItem1.setIvRightVisibility(View.GONE)
            binding.textView2.visibility = View.GONE
            binding.includedBar.firstIcon.visibility = View.GONE
            binding.iconView3.visibility = View.GONE
        }
        // Request codes 1, 3 and 4 used below are matched again in onActivityResult.
        this.onItemClick(
            arrayOf(
                R.id.submit, R.id.is_complex_ll, R.id.tel_area, R.id.oidtype_ll,
                R.id.coupon_rl, R.id.is_complex_help, R.id.reveal_form, R.id.booking_list
            )
        ) { view ->
            when (view.id) {
                R.id.submit -> {
                    submit()
                }
                R.id.tel_area -> {
                    Router.build("/login/country_code")?.navigation(this@ComplaintStep3Activity, 1)
                }
                R.id.coupon_rl -> {
                    // Passes the current coupon_id so the list opens on the current choice.
                    if (couponCount > 0) {
                        AnalyticsTracker.getInstance().trackEvent("选择投诉订单优惠券")
                        Router.build("/complaint/coupon_list")?.withString("couponId", stepThreeParam.coupon_id)?.navigation(this@ComplaintStep3Activity, 3)
                    }
                }
                R.id.oidtype_ll -> {
                    selectType = 1
                    // The options and the row's current text are handed to the sheet. The pick
                    // lands in label4 and oidtype through the callback set up in initViews.
                    bottomSheetDialog.setArray(
                        StringUtils.getStringArray(R.array.window_conf_opt_arr),
                        binding.includedBar.label4.selectedText())
                }
                R.id.is_complex_ll -> {
                    selectType = 0
                    bottomSheetDialog.setArray(
                        StringUtils.getStringArray(R.array.select_yes_or_no),
                        binding.includedBar.label5.selectedText())
                }
                R.id.booking_list -> {
                    // Sends the limit and the current ota_id, and the chosen channel comes back
                    // under request code 4.
                    Router.build("/complaint/ticket_channel")?.withInt("limit", channelLimit)?.withString("ota_id", stepThreeParam.ota_id)?.navigation(this@ComplaintStep3Activity, 4)
                }
                R.id.reveal_form -> {
                    showFormView()
                }
                R.id.is_complex_help -> {
                    DialogBuilder.create(this@ComplaintStep3Activity)
                        .setContentText(R.string.window_conf_tip)
                        .setContentGravity(1)
                        .refreshContentVisibility()
                }
            }
        }
    }

    /**
     * Checks the fields in screen order, and the first failure shows a message and stops. Only
     * when every check passes does it take the edit path or the new-complaint path.
     */
    private fun submit() {
        // The identity panel starts hidden and is revealed by showFormView. While it is hidden,
        // the user is offered a button that reveals it instead of being validated.
        if (binding.includedBar.root.visibility == View.GONE) {
            DialogUtil.showClickableMessage(
                this,
                0,
                getString(R.string.radiobutton_warning),
                { showFormView() },
                btntext = getString(R.string.go_fill)
            )
            return
        }
        val name = binding.emojiEdit.textString()

        // Names of one character or less skip every other check and fall through to the final
        // else. For example, "A" shows the contact-name message.
        if (name.length > 1) {
            if (Validator.containsDigit(name)) {
                DialogUtil.showMessage(0, getString(R.string.complaint_contact_name), this)
                return
            }
            // Holds the "+code(name)" text built in onActivityResult or fillUserInfo.
            val area = binding.textView1.textValue()
            if (TextUtils.isEmpty(area)) {
                DialogUtil.showMessage(0, getString(R.string.complaint_phoneTip), this)
                return
            }

            val phone = binding.editText.textString()
            if (TextUtils.isEmpty(phone)) {
                DialogUtil.showMessage(0, getString(R.string.complaint_contact_address), this)
                return
            }
            // Any phone shorter than eight characters is rejected, so a seven-digit number fails
            // here.
            if (phone.length < 8) {
                DialogUtil.showMessage(0, getString(R.string.complaint_phoneTip3), this)
                return
            }

            val email = binding.includedBar.firstEdit.textString()

            if (TextUtils.isEmpty(email)) {
                DialogUtil.showMessage(0, getString(R.string.create_eamail_warning), this)
                return
            }
            if (!Validator.isEmail(email)) {
                DialogUtil.showMessage(0, getString(R.string.create_eamail_warning2), this)
                return
            }

            val iscomplex = binding.includedBar.label5.text
            // The messages for the next three checks come from positions 0, 1 and 2 of a wording
            // array chosen by complaint type.
            val array = StringUtils.getStringArray(if (complaintType == "2") R.array.complaint_flight_airline_array else R.array.complaint_flight_airways_array)
            if (TextUtils.isEmpty(iscomplex)) {
                DialogUtil.showMessage(0, array[0], this)
                return
            }
            val cardType = binding.includedBar.label4.textValue()
            if (TextUtils.isEmpty(cardType)) {
                DialogUtil.showMessage(0, array[1], this)
                return
            }

            // A value of 1 means the name may be changed and has not been touched yet.
            // NameTextWatcher sets it to 2 on the first edit, which lets this check pass.
            if (orderUser != null && orderUser!!.name_edit == 1) {
                DialogUtil.showMessage(0, getString(R.string.complaint_enterNameTips), this)
                return
            }
            val cardNo = binding.includedBar.secondEdit.textString()
            if (TextUtils.isEmpty(cardNo)) {
                DialogUtil.showMessage(0, array[2], this)
                return
            }

            // The stricter check applies only when the chosen document type text equals the ID
            // card, the first of window_conf_opt_arr, whose numbers follow the ID card rule.
            if (cardType == StringUtils.getStringArray(R.array.window_conf_opt_arr)[0] && !Validator.isIdCard(cardNo)) {
                DialogUtil.showMessage(0, getString(R.string.please_input_correct_idcard_number), this)
                return
            }

            // Same rule for the document number, with the flag cleared by OidnumTextWatcher.
            if (orderUser != null && orderUser!!.oidnum_edit == 1) {
                DialogUtil.showMessage(0, getString(if (complaintType == "2") R.string.complaint_onumEditTips2 else R.string.complaint_onumEditTips), this)
                return
            }

            // textView8 only gets text once a booking channel has been picked, or when
            // bindOrderUser fills it.
            val bookingOrder = binding.textView8.textValue()
            if (bookingOrder.isEmpty()) {
                DialogUtil.showMessage(0, getString(R.string.order_no_tip3), this)
                return
            }

            if (binding.uploadItem3.getInputText().isEmpty()) {
                DialogUtil.showMessage(0, getString(R.string.complaint_selfClaimed), this)
                return
            }

            // Only the question that applyComplaintType made visible is required.
            if (complaintType == "2") {
                if (binding.uploadItem2.getInputText().isEmpty()) {
                    DialogUtil.showMessage(0, getString(R.string.complaint_selfBooked), this)
                    return
                }
            } else {
                if (binding.uploadItem1.getInputText().isEmpty()) {
                    DialogUtil.showMessage(0, getString(R.string.complaint_compensationReceived), this)
                    return
                }
            }

            if (orderEdit != null) {
                AnalyticsTracker.getInstance().trackEvent("用户修改并提交个人信息")
                // Only name, document type and number are written into the flight data. The
                // document type comes from orderUser.official_type, with 6 used when orderUser is
                // missing.
                if (paramFlightData != null) {
                    paramFlightData!!.name = name
                    paramFlightData!!.oidtype = orderUser?.official_type ?: 6
                    paramFlightData!!.oidnum = cardNo
                }

                val result = orderEdit!!.page
                // The elvis operator binds tighter than ">", so a missing page counts as 0. It
                // then takes the protocol dialog branch, which posts paramFlightData only from its
                // negative-click listener.
                if (result?.sign_page ?: 0 > 0) {
                    Router.build("/complaint/signature")?.withObject("order_edit", orderEdit!!)
                        ?.withObject("paramFlightData", paramFlightData!!)?.navigation(this)
                } else {
                    // Cancelling here is what sends the data. The reply arrives in
                    // onFlightDataPosted.
                    ProtocolDialog(this).setTitleRes(R.string.complaint_loaPdf)
                        .setProtocolContent(getString(R.string.confirm_loa_protocol))
                        .setOnNegativeClickListener { _ ->
                            complaintViewModel.loadFlightNo(paramFlightData!!)
                        }.showIfHidden()
                }
            } else {
                val message = binding.maxWordEdit.getText().toString()

                // Splits the "+code(name)" text at the first "(", so the text must contain one.
                // For "+44(UK)", indexOf gives 3, which yields code "44" and name "UK".
                val name_code = area.substring(1, area.indexOf("("))
                val name_area = area.substring(area.indexOf("(") + 1, area.length - 1)
                stepThreeParam.area_code = name_code
                stepThreeParam.area_name = name_area
                stepThreeParam.name = name
                stepThreeParam.phone = phone
                stepThreeParam.email = email
                stepThreeParam.order_id = orderId

                stepThreeParam.oidnum = cardNo

                stepThreeParam.descr = message
                // Each flag is 1 only when the item's text equals the complaint_yes string.
                // Anything else gives 0, including a hidden item left blank.
                stepThreeParam.is_compensation_received =
                    if (binding.uploadItem1.getInputText() == getString(R.string.complaint_yes)) 1 else 0
                stepThreeParam.is_self_booked =
                    if (binding.uploadItem2.getInputText() == getString(R.string.complaint_yes)) 1 else 0
                stepThreeParam.is_self_claimed =
                    if (binding.uploadItem3.getInputText() == getString(R.string.complaint_yes)) 1 else 0
                // The reply arrives through stringLiveData and leads to onPersonalInfoSaved or
                // showCreateError.
                mViewModel.loadStep(stepThreeParam)
            }
        } else {
            DialogUtil.showMessage(0, getString(R.string.complaint_contact_name), this)
        }
    }

    /**
     * Opens a yes/no sheet from the clicked view's context, marks the item's current text, and
     * writes the chosen text back into the item.
     */
    private fun showSelfClaimedDialog(
        uploadInfoItemView: UploadInfoItemView, view: View, position: Int
    ) {
        val sheetDialog = BottomSheetDialog(view.context) { _, text, _ ->
            uploadInfoItemView.setInputText(text)
        }
        sheetDialog.setArray(
            StringUtils.getStringArray(R.array.select_yes_or_no),
            uploadInfoItemView.getInputText()
        )
    }

    /**
     * Same yes/no sheet, used for the self-booked item when the complaint type is "2".
     */
    private fun showSelfBookedDialog(
        uploadInfoItemView: UploadInfoItemView,
        view: View,
        position: Int
    ) {
        val sheetDialog = BottomSheetDialog(view.context) { _, text, _ ->
            uploadInfoItemView.setInputText(text)
        }
        sheetDialog.setArray(
            StringUtils.getStringArray(R.array.select_yes_or_no),
            uploadInfoItemView.getInputText()
        )
    }

    /**
     * Same yes/no sheet, used for the compensation item for every other complaint type.
     */
    private fun showCompensationDialog(
        uploadInfoItemView: UploadInfoItemView, view: View, position: Int
    ) {
        val sheetDialog = BottomSheetDialog(view.context) { _, text, _ ->
            uploadInfoItemView.setInputText(text)
        }
        sheetDialog.setArray(
            StringUtils.getStringArray(R.array.select_yes_or_no),
            uploadInfoItemView.getInputText()
        )
    }

    /**
     * Shows exactly one of uploadItem1 and uploadItem2, and null counts as a non-"2" type. Type
     * "2" also relabels the booking and identity rows, and shows the notice only for a new
     * complaint with reType "0".
     */
    private fun applyComplaintType(type: String?) {
        if (type == "2") {
            binding.uploadItem1.setVisibility(View.GONE)
            val itemView = binding.uploadItem2
            itemView.setVisibility(View.VISIBLE)
            itemView.enableSelect()
            itemView.setRightClickListener{ view, i ->
                showSelfBookedDialog(itemView, view, i)
            }
        } else {
            val itemView = binding.uploadItem1
            itemView.setVisibility(View.VISIBLE)
            itemView.setQuestionClick {
                DialogBuilder.create(this)
                    .setContentText(R.string.complaint_cstTip)
                    .setContentGravity(1)
                    .refreshContentVisibility()
            }
            itemView.setRightClickListener{ view, i ->
                showCompensationDialog(itemView, view, i)
            }
            itemView.enableSelect()
            binding.uploadItem2.setVisibility(View.GONE)
        }

        if (type == "2") {
            binding.textView7.text = getString(R.string.complaint_booking)
            binding.includedBar.label1.text = getString(R.string.complaint_flightNo)
            binding.includedBar.label3.text = getString(R.string.complaint_bookNum)
            binding.includedBar.label2.text = getString(R.string.complaint_bookType)
            if (orderEdit == null && reType == "0") {
                DialogUtil.showSizedMessage(
                    10,
                    getString(R.string.complaint_enterPersonInfo),
                    this,
                    getString(R.string.agree)
                )
            }
        }
    }

    /**
     * Reveals the identity panel that submit requires. With the animation on, it grows vertically
     * from 20% of its height to full height over 150 ms.
     */
    private fun showFormView(showAnim:Boolean = true) {
        binding.textView5.visibility = View.GONE
        binding.includedBar.root.visibility = View.VISIBLE
        if (showAnim) {
            val animation = ScaleAnimation(1f, 1f, 0.2f, 1f)
            animation.duration = 150
            binding.includedBar.root.startAnimation(animation)
        }
    }

    /**
     * Ignores every result except RESULT_OK, so a cancelled picker leaves the earlier values in
     * place.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val cou: Country? = intent?.getParcelableExtra("codeBean")

                    cou?.let {
                        // Produces the "+number(name)" format that submit later splits at "(".
                        val name = "+" + cou.number + "(" + cou.name + ")"
                        binding.textView1.setText(name)
                    }
                }
                3 -> {
                    val couponId = intent?.getStringExtra("couponId")
                    val couponName = intent?.getStringExtra("couponName")
                    // A missing id is stored as "0", and a missing coupon name clears the label.
                    stepThreeParam.coupon_id = couponId ?: "0"
                    binding.textView3.text = if (TextUtils.isEmpty(couponName)) {
                        ""
                    } else {
                        String.format(
                            getString(R.string.complaint_selectCoupon),
                            couponName
                        )
                    }
                }
                4 -> {
                    val otaId = intent?.getStringExtra("ticketChannels") ?: ""
                    stepThreeParam.ota_id = otaId
                    // An empty channel id clears textView8, so submit then stops at the booking
                    // check.
                    binding.textView8.text = if (otaId.isNotEmpty()) getString(R.string.complaint_booking_select) else ""
                }
            }
        }
    }

    /**
     * Wires each LiveData to its handler. parseState sends success to the first lambda and an
     * AppException to the second.
     */
    override fun onPreInit() {
        mViewModel.stringLiveData.observe(this) { result ->
            parseState(
                result,
                { data ->
                    onPersonalInfoSaved(data)
                }, { e ->
                    showCreateError(e)
                })
        }

        userInfoViewModel.userInfo.observe(this) { result ->
            parseState(
                result,
                { data ->
                    fillUserInfo(data)
                }, { e ->
                    showLoadError(e)
                })
        }

        // A coupon list from the load started in initData.
        couponViewModel.couponListData.observe(this) { data: List<*> ->
            onCouponCountChanged(data)
        }

        complaintViewModel.flightNoData.observe(this) { data: String ->
            onFlightDataPosted(data)
        }

        // The order user loaded in edit mode.
        complaintViewModel.orderUserData.observe(this) { data: OrderUser? ->
            bindOrderUser(data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complaint_step3
    }

    /**
     * Passes orderId, reType as "retype" and complaintType as "cptype" on to step four.
     */
    private fun onPersonalInfoSaved(data: String?) {
        AnalyticsTracker.getInstance().trackEvent("创建投诉订单个人资料成功")
        Router.build("/complaint/step_four")?.withString("orderId", orderId)?.withString("retype", reType)
            ?.withString("cptype", complaintType)?.navigation(this@ComplaintStep3Activity)
    }

    /**
     * Opens order details with clearTop after a successful edit.
     */
    private fun onFlightDataPosted(data: String) {
        ToastUtils.showToast(R.string.modify_success)
        Router.build("/mine/order_details")?.clearTop()?.start(this@ComplaintStep3Activity, false)
    }

    /**
     * Requires a non-null record and fills the form from it. Everything is locked except the name
     * and document number, which stay editable only when their flags are 1, with the darker text
     * colour in that case and foundation_f3 otherwise.
     */
    private fun bindOrderUser(data: OrderUser?) {
        this.orderUser = data

        binding.textView4.text = data!!.remark
        if (data.remark.isEmpty()) {
            binding.textView4.visibility = View.GONE
        }
        this.complaintType = data.ftype
        applyComplaintType(this.complaintType)
        binding.uploadItem3.setInputText(if (data.is_self_claimed == 1) R.string.complaint_yes else R.string.complaint_no)
        binding.uploadItem3.setInputEnable(false)
        binding.uploadItem2.setInputText(if (data.is_self_booked == 1) R.string.complaint_yes else R.string.complaint_no)
        binding.uploadItem2.setInputEnable(false)
        binding.uploadItem1.setInputText(if (data.is_compensation_received == 1) R.string.complaint_yes else R.string.complaint_no)
        binding.uploadItem1.setInputEnable(false)
        binding.emojiEdit.setText(data.name)
        binding.emojiEdit.setSelection(data.name.length)
        binding.emojiEdit.isEnabled = data.name_edit == 1
        binding.emojiEdit.setTextColor(ContextCompat.getColor(binding.emojiEdit.context, if (data.name_edit == 1) R.color.foundation_0 else R.color.foundation_f3))
        // Attached after setText, so the prefill itself does not trigger the watcher. The watcher
        // fires only on later edits.
        binding.emojiEdit.addTextChangedListener(NameTextWatcher(this, binding.emojiEdit))
        binding.textView1.setText(data.area_code)
        binding.leftPanel.setEnabled(false)
        binding.editText.setText(data.phone)
        binding.editText.setEnabled(false)
        binding.includedBar.firstEdit.setText(data.email)
        binding.includedBar.firstEdit.setEnabled(false)
        binding.iconView4.visibility = View.GONE
        binding.textView8.setText(getString(R.string.complaint_booking_select))
        binding.textView8.setEnabled(false)
        binding.includedBar.label5.setText(if (data.is_complex == 1) R.string.complaint_yes else R.string.complaint_no)
        binding.includedBar.firstRow.isEnabled = false
        // submit compares this text with the first window_conf_opt_arr entry to decide whether the
        // ID card rule applies.
        binding.includedBar.label4.text = data.oidtype
        binding.includedBar.secondEdit.setText(data.oidnum)
        binding.includedBar.secondEdit.isEnabled = data.oidnum_edit == 1
        binding.includedBar.secondEdit.setTextColor(ContextCompat.getColor(binding.includedBar.secondEdit.context, if (data.oidnum_edit == 1) R.color.foundation_0 else R.color.foundation_f3))
        binding.includedBar.secondEdit.addTextChangedListener(OidnumTextWatcher(this, binding.includedBar.secondEdit))
        binding.includedBar.secondRow.isEnabled = data.oidnum_edit == 1
        binding.includedBar.secondIcon.visibility = if (data.oidnum_edit == 1) View.VISIBLE else View.GONE
        binding.maxWordEdit.setText(data.descr)
        // Without a coupon the coupon row is hidden and shows the no-coupon hint. In both cases
        // the label is disabled at the end.
        if (data.coupon == null) {
            binding.rightPanel.visibility = View.GONE
            binding.iconView3.visibility = View.GONE
            binding.textView3.hint = getString(R.string.complaint_selectCoupon2)
        } else {
            binding.textView3.text = String.format(
                getString(R.string.complaint_selectCoupon),
                data.coupon?.coupon_name
            )
        }
        binding.textView3.isEnabled = false
    }

    /**
     * Prefills a new complaint from the profile. The area code is decrypted here, while phone and
     * email go through setDecryptedText, and the area is written in the "+code(name)" form that
     * submit parses.
     */
    private fun fillUserInfo(data: UserInfoData?) {
        val name_code = EncryptionUtils.getInstance().decrypt(data?.area_code)
        data?.name?.let { TextViewUtils.setEditTextValue(binding.emojiEdit, it) }
        TextViewUtils.setTextValue(binding.textView1, "+" + name_code + "(" + data?.area_name + ")")
        data?.phone?.let { TextViewUtils.setDecryptedText(binding.editText, it) }
        data?.email?.let { TextViewUtils.setDecryptedText(binding.includedBar.firstEdit, it) }
    }

    /**
     * An empty list leaves couponCount as it was. For example, after a list of 3 a later empty
     * list keeps the count at 3, and the panel stays visible.
     */
    private fun onCouponCountChanged(list: List<*>) {
        if (list.isNotEmpty()) couponCount = list.size
        if (couponCount > 0) {
            binding.rightPanel.visibility = View.VISIBLE
            binding.iconView3.visibility = View.VISIBLE
            binding.textView3.hint = getString(R.string.complaint_hasCoupon)
        } else {
            binding.rightPanel.visibility = View.GONE
            binding.iconView3.visibility = View.GONE
            binding.textView3.hint = getString(R.string.complaint_selectCoupon2)
        }
    }

    /**
     * Shows the error text from a failed profile load.
     */
    private fun showLoadError(e: AppException) {
        DialogUtil.showMessage(0, e.errorMsg, this)
    }

    /**
     * Shows the error text from a failed step submission.
     */
    private fun showCreateError(e: AppException) {
        DialogUtil.showMessage(0, e.errorMsg, this)
    }

    /**
     * Any edit to the document number sets oidnum_edit to 2 and switches the text to
     * foundation_f3. A flag of 2 lets the oidnum check in submit pass.
     */
    class OidnumTextWatcher(private val activity: ComplaintStep3Activity, private val text:EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val str = s.toString()
            activity.orderUser?.oidnum_edit = 2
            text.setTextColor(ContextCompat.getColor(text.context, R.color.foundation_f3))
        }
    }

    /**
     * Any edit to the name sets name_edit to 2 and switches the text to foundation_f3, which lets
     * the name check in submit pass.
     */
    class NameTextWatcher(private val activity: ComplaintStep3Activity, private val text: ContainsEmojiEditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val str = s.toString()
            activity.orderUser?.name_edit = 2
            text.setTextColor(ContextCompat.getColor(text.context, R.color.foundation_f3))
        }
    }

}
