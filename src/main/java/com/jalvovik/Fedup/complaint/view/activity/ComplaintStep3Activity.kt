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
import utils.EncryptionUtils
import app.common2.AnalyticsTracker
import me.jessyan.autosize.utils.AutoSizeUtils
import toast.ToastUtils
import app.complaint.viewmodel.StepThreeViewModel
import app.complaint.viewmodel.CouponViewModel
import app.complaint.viewmodel.FlightViewModel
import state.parseState
import app.ui.util.getTextViewText as textString
import app.ui.util.getTextViewText as textValue
import app.ui.util.getTextViewText as selectedText
import app.ui.util.setOnClickListeners as onItemClick
import router.Router

/**
 * This is step three of the complaint flow, covering contact details and documents. It runs in
 * create mode when orderEdit is null and in edit mode otherwise.
 */
class ComplaintStep3Activity : BaseVbActivity<StepThreeViewModel, UploadFormBinding>() {

    private val userInfoViewModel by this.viewModels<UserInfoViewModel>()

    private var couponCount:Int = 0

    private var orderUser: OrderUser? = null
    @JvmField
    var orderEdit: OrderEdit? = null

    @JvmField
    var paramFlightData: ParamFlightData? = null

    private val couponViewModel by this.viewModels<CouponViewModel>()

    private val complaintViewModel by this.viewModels<FlightViewModel>()

    private lateinit var bottomSheetDialog: BottomSheetDialog

    private val stepThreeParam = ParamComplaintStepThree()

    // 0: is_complex selection, 1: document type selection
    private var selectType:Int = 0

    @JvmField
    var orderId: String = ""

    @JvmField
    var reType: String = ""

    @JvmField
    var complaintType: String = ""

    @JvmField
    var channelLimit:Int = 0

    override fun registerUiChange() {
        addLoadingObserve(userInfoViewModel, couponViewModel, complaintViewModel)
    }

    override fun initViews() {
        titleBar?.setTitle(R.string.complaint_ticket_info)
        // A null orderEdit means a new order is being created. Otherwise an existing order is
        // being edited, and the description is locked.
        if (orderEdit == null) {
            layout.tvRemark.setText(getString(R.string.complaint_form_want_fill))
        } else {
            layout.etDescr.setEditEnabled(false)
            AnalyticsTracker.getInstance().trackEvent("用户进入修改信息补充信息页面")
        }
        applyComplaintType(this.complaintType)
        layout.itemSelfClaimed.enableSelect()
        layout.itemSelfClaimed.setRightClickListener{ v, i ->
            showSelfClaimedDialog(layout.itemSelfClaimed, v, i)
        }

        // This one sheet serves two pickers. selectType is read when an item is chosen, so each
        // opener must set it before calling setArray.
        bottomSheetDialog = BottomSheetDialog(this@ComplaintStep3Activity) { _, text, i ->
            if (selectType == 0) {
                TextViewUtils.setTextValue(layout.layoutForm.tvFriends, text)
                // The list position is sent as a 1-based string, so position 0 becomes "1" and
                // position 1 becomes "2".
                stepThreeParam.is_complex = (i + 1).toString()
            } else if (selectType == 1) {

                TextViewUtils.setTextValue(layout.layoutForm.tvDocumentType, text)
                // The position is mapped through sortIndexes rather than sent directly. That array
                // must stay in the same order as window_conf_opt_arr.
                stepThreeParam.oidtype = Constant.SortOrder.sortIndexes[i].toString()
            }
        }
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(layout.etDescr.context, R.color.bg_input))
        drawable.setStroke(
            AutoSizeUtils.pt2px(layout.etDescr.context, 1f),
            ContextCompat.getColor(layout.etDescr.context, R.color.foundation_2)
        )
        drawable.cornerRadius = AutoSizeUtils.pt2px(layout.etDescr.context, 8f).toFloat()
        layout.etDescr.background = drawable
        // Descriptions are limited to 500 characters.
        layout.etDescr.setMaxLength(500)
    }

    override fun initData() {
        // A new order preloads the user's profile and coupons. An edit loads the stored order user
        // and hides the picker arrows and tips, since those fields are read-only.
        if (orderEdit == null) {
            userInfoViewModel.loadUserInfo()
            couponViewModel.loadCoupons(1)
        } else {
            complaintViewModel.loadOrderUser(orderEdit!!.order_id)
            layout.itemSelfClaimed.setIvRightVisibility(View.GONE)
            layout.itemSelfBooked.setIvRightVisibility(View.GONE)
            layout.itemCompensation.setIvRightVisibility(View.GONE)
            layout.llTip.visibility = View.GONE
            layout.layoutForm.llFriendsTip.visibility = View.GONE
            layout.vCouponLine.visibility = View.GONE
        }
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
                    // The coupon list opens only when at least one coupon was loaded. The current
                    // coupon_id is passed so it can be shown as selected.
                    if (couponCount > 0) {
                        AnalyticsTracker.getInstance().trackEvent("选择投诉订单优惠券")
                        Router.build("/complaint/coupon_list")?.withString("couponId", stepThreeParam.coupon_id)?.navigation(this@ComplaintStep3Activity, 3)
                    }
                }
                R.id.oidtype_ll -> {
                    selectType = 1
                    bottomSheetDialog.setArray(
                        StringUtils.getStringArray(R.array.window_conf_opt_arr),
                        layout.layoutForm.tvDocumentType.selectedText())
                }
                R.id.is_complex_ll -> {
                    selectType = 0
                    bottomSheetDialog.setArray(
                        StringUtils.getStringArray(R.array.select_yes_or_no),
                        layout.layoutForm.tvFriends.selectedText())
                }
                R.id.booking_list -> {
                    // channelLimit and the current ota_id are passed so the channel list can
                    // preselect and limit choices. The result comes back as request 4.
                    Router.build("/complaint/ticket_channel")?.withInt("limit", channelLimit)?.withString("ota_id", stepThreeParam.ota_id)?.navigation(this@ComplaintStep3Activity, 4)
                }
                R.id.reveal_form -> {
                    showFormView()
                }
                R.id.is_complex_help -> {
                    DialogBuilder.create(this@ComplaintStep3Activity)
                        .setContent(R.string.window_conf_tip)
                        .setTextGravity(1)
                        .showDialog()
                }
            }
        }
    }

    private fun submit() {
        // While the form is still hidden, the user is offered the chance to reveal it instead of
        // being shown a validation error.
        if (layout.layoutForm.root.visibility == View.GONE) {
            DialogUtil.showConfirmDialog(
                this,
                0,
                getString(R.string.radiobutton_warning),
                { showFormView() },
                confirmText = getString(R.string.go_fill)
            )
            return
        }
        val name = layout.etUserName.textString()

        // Names of one character or none skip every check below and fall through to the same
        // contact-name message as a name containing digits.
        if (name.length > 1) {
            if (Validator.containsDigit(name)) {
                DialogUtil.showMessage(0, getString(R.string.complaint_contact_name), this)
                return
            }
            val area = layout.tvAreaNo.textValue()
            if (TextUtils.isEmpty(area)) {
                DialogUtil.showMessage(0, getString(R.string.complaint_phoneTip), this)
                return
            }

            val phone = layout.etPhoneNumber.textString()
            if (TextUtils.isEmpty(phone)) {
                DialogUtil.showMessage(0, getString(R.string.complaint_contact_address), this)
                return
            }
            // Phone numbers must have at least 8 characters.
            if (phone.length < 8) {
                DialogUtil.showMessage(0, getString(R.string.complaint_phoneTip3), this)
                return
            }

            val email = layout.layoutForm.etEmail.textString()

            if (TextUtils.isEmpty(email)) {
                DialogUtil.showMessage(0, getString(R.string.create_eamail_warning), this)
                return
            }
            if (!Validator.isEmail(email)) {
                DialogUtil.showMessage(0, getString(R.string.create_eamail_warning2), this)
                return
            }

            val iscomplex = layout.layoutForm.tvFriends.text
            // The messages for the three fields below come from positions 0, 1 and 2 of this
            // array, so each array needs at least three entries. Type "2" picks the airline
            // wording.
            val array = StringUtils.getStringArray(if (complaintType == "2") R.array.complaint_flight_airline_array else R.array.complaint_flight_airways_array)
            if (TextUtils.isEmpty(iscomplex)) {
                DialogUtil.showMessage(0, array[0], this)
                return
            }
            val cardType = layout.layoutForm.tvDocumentType.textValue()
            if (TextUtils.isEmpty(cardType)) {
                DialogUtil.showMessage(0, array[1], this)
                return
            }

            // A name_edit of 1 means the server asks for the name to be changed. Submitting stays
            // blocked until NameTextWatcher sees an edit and sets the flag to 2.
            if (orderUser != null && orderUser!!.name_edit == 1) {
                DialogUtil.showMessage(0, getString(R.string.complaint_enterNameTips), this)
                return
            }
            val cardNo = layout.layoutForm.etIdNumber.textString()
            if (TextUtils.isEmpty(cardNo)) {
                DialogUtil.showMessage(0, array[2], this)
                return
            }

            // The stricter check applies only when the chosen document type text equals the
            // passport string.
            if (cardType == getString(R.string.complaint_passport) && !Validator.isIdCard(cardNo)) {
                DialogUtil.showMessage(0, getString(R.string.passport_check), this)
                return
            }

            // This is the same rule for the document number: oidnum_edit stays 1 until
            // OidnumTextWatcher records an edit.
            if (orderUser != null && orderUser!!.oidnum_edit == 1) {
                DialogUtil.showMessage(0, getString(if (complaintType == "2") R.string.complaint_onumEditTips2 else R.string.complaint_onumEditTips), this)
                return
            }

            val bookingOrder = layout.tvTicketChannel.textValue()
            if (bookingOrder.isEmpty()) {
                DialogUtil.showMessage(0, getString(R.string.order_no_tip3), this)
                return
            }

            if (layout.itemSelfClaimed.getInputText().isEmpty()) {
                DialogUtil.showMessage(0, getString(R.string.complaint_selfClaimed), this)
                return
            }

            // Only the item shown by applyComplaintType is required. Type "2" shows self-booked,
            // and every other type shows compensation.
            if (complaintType == "2") {
                if (layout.itemSelfBooked.getInputText().isEmpty()) {
                    DialogUtil.showMessage(0, getString(R.string.complaint_selfBooked), this)
                    return
                }
            } else {
                if (layout.itemCompensation.getInputText().isEmpty()) {
                    DialogUtil.showMessage(0, getString(R.string.complaint_compensationReceived), this)
                    return
                }
            }

            if (orderEdit != null) {
                AnalyticsTracker.getInstance().trackEvent("用户修改并提交个人信息")
                if (paramFlightData != null) {
                    paramFlightData!!.name = name
                    // If there is no orderUser or no official_type, 6 is used.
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
                    ProtocolDialog(this).setTitleRes(R.string.complaint_loaPdf)
                        .setContentText(getString(R.string.confirm_loa_protocol))
                        .setOnNegativeClickListener { _ ->
                            complaintViewModel.postFlightData(paramFlightData!!)
                        }.showIfHidden()
                }
            } else {
                // is_complex, oidtype, coupon_id and ota_id are not set here. They were already
                // written into stepThreeParam by the pickers and activity results.
                val message = layout.etDescr.text.toString()

                // The area text must have the form "+<number>(<name>)", as built on return from
                // the country picker and in fillUserInfo. The code is the part between the leading
                // "+" and the first "(", and the name runs up to the last character. For example,
                // "+44(United Kingdom)" gives "44" and "United Kingdom".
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
                // The flags are 1 only when the shown text equals the localized "yes" string. Any
                // other text, including empty, sends 0.
                stepThreeParam.is_compensation_received =
                    if (layout.itemCompensation.getInputText() == getString(R.string.complaint_yes)) 1 else 0
                stepThreeParam.is_self_booked =
                    if (layout.itemSelfBooked.getInputText() == getString(R.string.complaint_yes)) 1 else 0
                stepThreeParam.is_self_claimed =
                    if (layout.itemSelfClaimed.getInputText() == getString(R.string.complaint_yes)) 1 else 0
                mViewModel.loadStep(stepThreeParam)
            }
        } else {
            DialogUtil.showMessage(0, getString(R.string.complaint_contact_name), this)
        }
    }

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

    private fun applyComplaintType(type: String?) {
        if (type == "2") {
            layout.itemCompensation.setVisibility(View.GONE)
            val itemView = layout.itemSelfBooked
            itemView.setVisibility(View.VISIBLE)
            itemView.enableSelect()
            itemView.setRightClickListener{ view, i ->
                showSelfBookedDialog(itemView, view, i)
            }
        } else {
            val itemView = layout.itemCompensation
            itemView.setVisibility(View.VISIBLE)
            itemView.setQuestionClick {
                DialogBuilder.create(this)
                    .setContent(R.string.complaint_cstTip)
                    .setTextGravity(1)
                    .showDialog()
            }
            itemView.setRightClickListener{ view, i ->
                showCompensationDialog(itemView, view, i)
            }
            itemView.enableSelect()
            layout.itemSelfBooked.setVisibility(View.GONE)
        }

        if (type == "2") {
            layout.tvBookingLabel.text = getString(R.string.complaint_booking)
            layout.layoutForm.tvFlightNoLabel.text = getString(R.string.complaint_flightNo)
            layout.layoutForm.tvBookNumLabel.text = getString(R.string.complaint_bookNum)
            layout.layoutForm.tvBookTypeLabel.text = getString(R.string.complaint_bookType)
            // The notice is shown only when creating a new order with reType "0".
            if (orderEdit == null && reType == "0") {
                DialogUtil.showMessage(
                    10,
                    getString(R.string.complaint_enterPersonInfo),
                    this,
                    getString(R.string.agree)
                )
            }
        }
    }

    private fun showFormView(showAnim:Boolean = true) {
        layout.llRevealForm.visibility = View.GONE
        layout.layoutForm.root.visibility = View.VISIBLE
        if (showAnim) {
            // This scales only vertically, from 20% to full height. With the default pivot at the
            // top-left, the form grows downward over 150 ms.
            val animation = ScaleAnimation(1f, 1f, 0.2f, 1f)
            animation.duration = 150
            layout.layoutForm.root.startAnimation(animation)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The request codes must match those used in initData: 1 for the country code, 3 for the
        // coupon list and 4 for the ticket channel.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val cou: Country? = intent?.getParcelableExtra("codeBean")

                    cou?.let {
                        // This builds the "+<number>(<name>)" text that submit parses back apart.
                        val name = "+" + cou.number + "(" + cou.name + ")"
                        layout.tvAreaNo.setText(name)
                    }
                }
                3 -> {
                    val couponId = intent?.getStringExtra("couponId")
                    val couponName = intent?.getStringExtra("couponName")
                    // If the coupon screen returns no id, "0" is sent.
                    stepThreeParam.coupon_id = couponId ?: "0"
                    layout.tvCoupon.text = if (TextUtils.isEmpty(couponName)) {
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
                    // An empty ota_id clears the label, so the empty check in submit fails again.
                    layout.tvTicketChannel.text = if (otaId.isNotEmpty()) getString(R.string.complaint_booking_select) else ""
                }
            }
        }
    }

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

        couponViewModel.couponListData.observe(this) { data: List<*> ->
            onCouponCountChanged(data)
        }

        complaintViewModel.postFlightResult.observe(this) { data: String ->
            onFlightDataPosted(data)
        }

        complaintViewModel.orderUserData.observe(this) { data: OrderUser? ->
            bindOrderUser(data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complaint_step3
    }

    private fun onPersonalInfoSaved(data: String) {
        AnalyticsTracker.getInstance().trackEvent("创建投诉订单个人资料成功")
        // The order id and both type strings are passed on unchanged to step four.
        Router.build("/complaint/step_four")?.withString("orderId", orderId)?.withString("retype", reType)
            ?.withString("cptype", complaintType)?.navigation(this@ComplaintStep3Activity)
    }

    private fun onFlightDataPosted(data: String) {
        ToastUtils.showToast(R.string.modify_success)
        // clearTop returns to the order details screen rather than stacking a new one.
        Router.build("/mine/order_details")?.clearTop()?.start(this@ComplaintStep3Activity, false)
    }

    private fun bindOrderUser(data: OrderUser?) {
        this.orderUser = data

        layout.tvRemark.text = data!!.remark
        if (data.remark.isEmpty()) {
            layout.tvRemark.visibility = View.GONE
        }
        // The stored order's ftype replaces the type the activity was opened with. Items and
        // labels are then rebuilt to match it.
        this.complaintType = data.ftype
        applyComplaintType(this.complaintType)
        layout.itemSelfClaimed.setInputText(if (data.is_self_claimed == 1) R.string.complaint_yes else R.string.complaint_no)
        layout.itemSelfClaimed.setInputEnable(false)
        layout.itemSelfBooked.setInputText(if (data.is_self_booked == 1) R.string.complaint_yes else R.string.complaint_no)
        layout.itemSelfBooked.setInputEnable(false)
        layout.itemCompensation.setInputText(if (data.is_compensation_received == 1) R.string.complaint_yes else R.string.complaint_no)
        layout.itemCompensation.setInputEnable(false)
        layout.etUserName.setText(data.name)
        layout.etUserName.setSelection(data.name.length)
        // The name can be edited only when the server asks for a change, and the text color marks
        // which case applies.
        layout.etUserName.isEnabled = data.name_edit == 1
        layout.etUserName.setTextColor(ContextCompat.getColor(layout.etUserName.context, if (data.name_edit == 1) R.color.foundation_0 else R.color.foundation_f3))
        // The watcher is attached only after setText, so filling in the stored name does not count
        // as an edit. Attaching it earlier would set name_edit to 2 at once and skip the rename
        // check in submit.
        layout.etUserName.addTextChangedListener(NameTextWatcher(this, layout.etUserName))
        layout.tvAreaNo.setText(data.area_code)
        layout.llAreaNo.setEnabled(false)
        layout.etPhoneNumber.setText(data.phone)
        layout.etPhoneNumber.setEnabled(false)
        layout.layoutForm.etEmail.setText(data.email)
        layout.layoutForm.etEmail.setEnabled(false)
        layout.ivTicketChannel.visibility = View.GONE
        layout.tvTicketChannel.setText(getString(R.string.complaint_booking_select))
        layout.tvTicketChannel.setEnabled(false)
        layout.layoutForm.tvFriends.setText(if (data.is_complex == 1) R.string.complaint_yes else R.string.complaint_no)
        layout.layoutForm.llFriends.isEnabled = false
        layout.layoutForm.tvDocumentType.text = data.oidtype
        layout.layoutForm.etIdNumber.setText(data.oidnum)
        layout.layoutForm.etIdNumber.isEnabled = data.oidnum_edit == 1
        layout.layoutForm.etIdNumber.setTextColor(ContextCompat.getColor(layout.layoutForm.etIdNumber.context, if (data.oidnum_edit == 1) R.color.foundation_0 else R.color.foundation_f3))
        // As with the name field, this is attached after setText so that loading the stored number
        // does not mark it as edited.
        layout.layoutForm.etIdNumber.addTextChangedListener(OidnumTextWatcher(this, layout.layoutForm.etIdNumber))
        layout.layoutForm.llDocumentType.isEnabled = data.oidnum_edit == 1
        layout.layoutForm.ivIdNumberEdit.visibility = if (data.oidnum_edit == 1) View.VISIBLE else View.GONE
        layout.etDescr.setText(data.descr)
        // When the order has no coupon, the coupon row is hidden. Either way, the field is locked
        // below.
        if (data.coupon == null) {
            layout.rlCoupon.visibility = View.GONE
            layout.vCouponLine.visibility = View.GONE
            layout.tvCoupon.hint = getString(R.string.complaint_selectCoupon2)
        } else {
            layout.tvCoupon.text = String.format(
                getString(R.string.complaint_selectCoupon),
                data.coupon?.coupon_name
            )
        }
        layout.tvCoupon.isEnabled = false
    }

    private fun fillUserInfo(data: UserInfoData?) {
        // The area code arrives encrypted. After decrypting, it is laid out in the same
        // "+<number>(<name>)" form that submit parses.
        val name_code = EncryptionUtils.getInstance().decrypt(data?.area_code)
        data?.name?.let { TextViewUtils.setEditTextValue(layout.etUserName, it) }
        TextViewUtils.setTextValue(layout.tvAreaNo, "+" + name_code + "(" + data?.area_name + ")")
        data?.phone?.let { TextViewUtils.setDecryptedText(layout.etPhoneNumber, it) }
        data?.email?.let { TextViewUtils.setDecryptedText(layout.layoutForm.etEmail, it) }
    }

    private fun onCouponCountChanged(list: List<*>) {
        // An empty list leaves couponCount at its earlier value, and that value decides whether
        // the row is shown.
        if (list.isNotEmpty()) couponCount = list.size
        if (couponCount > 0) {
            layout.rlCoupon.visibility = View.VISIBLE
            layout.vCouponLine.visibility = View.VISIBLE
            layout.tvCoupon.hint = getString(R.string.complaint_hasCoupon)
        } else {
            layout.rlCoupon.visibility = View.GONE
            layout.vCouponLine.visibility = View.GONE
            layout.tvCoupon.hint = getString(R.string.complaint_selectCoupon2)
        }
    }

    private fun showLoadError(e: AppException) {
        DialogUtil.showMessage(0, e.errorMsg, this)
    }

    private fun showCreateError(e: AppException) {
        DialogUtil.showMessage(0, e.errorMsg, this)
    }

    class OidnumTextWatcher(private val activity: ComplaintStep3Activity, private val text:EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val str = s.toString()
            // Any change marks the number as edited, whatever the new text is, including deleting
            // it or typing it back unchanged.
            activity.orderUser?.oidnum_edit = 2
            text.setTextColor(ContextCompat.getColor(text.context, R.color.foundation_f3))
        }
    }

    class NameTextWatcher(private val activity: ComplaintStep3Activity, private val text: ContainsEmojiEditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val str = s.toString()
            // Any change marks the name as edited, whatever the new text is.
            activity.orderUser?.name_edit = 2
            text.setTextColor(ContextCompat.getColor(text.context, R.color.foundation_f3))
        }
    }

}
