/*
 * Wraps a full-screen SimpleDialog that asks for a phone number and verification code and hands
 * the results to an OnBindPhoneListener. The init block builds the dialog and then calls
 * bindViews, which finds the fields and wires this class as their click listener. A send-code tap
 * builds a ParamLoginVerifyCode, and a confirm tap builds a BindPhoneNoParams; in both the phone
 * and area code are AES-encrypted first. The caller starts the resend countdown with
 * startCountDown, which needs bindViews to have found a content view.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.login.model.ParamLoginVerifyCode
import com.jalvovik.Fedup.login.param.BindPhoneNoParams
import com.jalvovik.core.widget.CodeCountDownTimer
import com.jalvovik.core.widget.DialogBuilder
import com.jalvovik.core.widget.SimpleDialog
import app.common2.AesCipher
import app.common2.TextHelper
import app.ui.util.getEditText

class BindPhoneDialogHelper(mContext: Context) : View.OnClickListener {
    private var dialog: SimpleDialog? = null
    private var etPhone: EditText? = null
    private var etCode: EditText? = null
    private var tvAreaCode: TextView? = null
    private var tvSendCode: TextView? = null
    private var btnBind: TextView? = null
    private val context: Context
    private var listener: OnBindPhoneListener? = null
    /**
     * Set only inside bindViews when the dialog has a content view; otherwise startCountDown
     * throws because it is still uninitialised.
     */
    private lateinit var countDownButton: CodeCountDownTimer

    interface OnBindPhoneListener {
        fun onCancel()
        fun onSendCode(params: ParamLoginVerifyCode)
        fun onBindPhone(params: BindPhoneNoParams)
    }

    @LayoutRes
    fun getLayoutId(): Int {
        return R.layout.dialog_bind_phone
    }

    fun bindViews() {
        val view = if (dialog != null) dialog!!.getContentView() else null
        if (view != null) {
            etPhone = view.findViewById(R.id.et_phone)
            etCode = view.findViewById(R.id.et_code)
            tvAreaCode = view.findViewById(R.id.tv_area_code)
            tvSendCode = view.findViewById(R.id.tv_send_code)
            btnBind = view.findViewById(R.id.btn_confirm)
            tvAreaCode?.setOnClickListener(this)
            tvSendCode?.setOnClickListener(this)
            btnBind?.setOnClickListener(this)
            // Counts down 60000 ms in 1000 ms steps on the send-code TextView, which gives 60
            // ticks.
            countDownButton = CodeCountDownTimer(60000L, 1000L, tvSendCode!!)
        }
    }

    /**
     * Dereferences dialog directly, so it needs the init block to have built it.
     */
    val isShowing: Boolean
        get() = dialog!!.isShowing

    fun setAreaCode(areaCode: String) {
        tvAreaCode?.text = areaCode
    }

    fun setOnBindPhoneListener(callBack: OnBindPhoneListener): BindPhoneDialogHelper {
        this.listener = callBack
        return this
    }

    fun show(): BindPhoneDialogHelper {
        // A second show() while the dialog is visible is a no-op, and the call chain still returns
        // this.
        if (!isShowing) {
            dialog!!.show()
        }
        return this
    }

    fun startCountDown() {
        countDownButton.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // A tap on the area code reports onCancel rather than opening a picker here; the
            // caller decides what follows.
            R.id.tv_area_code -> listener?.onCancel()
            R.id.tv_send_code -> sendCode()
            R.id.btn_confirm -> submitBind()
        }
    }

    fun sendCode() {
        // Null when the phone field was not found, which takes the same prompt path as an empty
        // entry.
        var phone = if (etPhone != null) getEditText(etPhone!!) else null
        if (phone.isNullOrEmpty()) {
            DialogBuilder.factory.create(this.context)
                .setContentText(R.string.enter_your_phone_number)
                .setTopImage(0)
                .refreshContentVisibility()
        } else {
            // Removes the plus sign from the displayed area code before encryption.
            val area = TextHelper.stripPlusSign(tvAreaCode!!)
            val params = ParamLoginVerifyCode()
            phone = AesCipher.getInstance().encrypt(phone)
            params.phone = phone
            val areaEncrypted = AesCipher.getInstance().encrypt(area)
            params.code = areaEncrypted

            // The verification request type sent with this request.
            params.type = 5
            listener?.onSendCode(params)
        }
    }

    /**
     * Runs after the property initialisers above, so dialog is still null here and the builder
     * branch is taken.
     */
    init {
        context = mContext
        if (dialog == null) {
            this.dialog = SimpleDialog.Builder.create(mContext)
                .setLayoutResId(getLayoutId())
                .setSize(-1, -1)
                .setAnimationResources(R.anim.slide_in_right, R.anim.slide_out_right)
                .setDismissOnClick(true)
                .setGravity(Gravity.CENTER)
                .setDuration(300)
                .build()
            // Called once right after build, before bindViews looks up the content view.
            dialog!!.onDismissStateChanged(true)
        }
        bindViews()
    }

    /**
     * Checks the phone number first, then the code, and shows one prompt dialog for the first
     * empty field.
     */
    fun submitBind() {
        var phone = if (etPhone != null) getEditText(etPhone!!) else null
        if (phone.isNullOrEmpty()) {
            DialogBuilder.factory.create(this.context)
                .setContentText(R.string.enter_your_phone_number)
                .setTopImage(0)
                .refreshContentVisibility()
        } else {
            val verifyCode = if (etCode != null) getEditText(etCode!!) else null
            if (verifyCode.isNullOrEmpty()) {
                DialogBuilder.factory.create(this.context)
                    .setContentText(R.string.enter_original_code)
                    .setTopImage(0)
                    .refreshContentVisibility()
            } else {
                val area = TextHelper.stripPlusSign(tvAreaCode!!)
                val params = BindPhoneNoParams()
                phone = AesCipher.getInstance().encrypt(phone)
                params.phone = phone
                val areaEncrypted = AesCipher.getInstance().encrypt(area)
                params.area_code = areaEncrypted
                // The verification code is passed as entered, unlike the phone and area code.
                params.ident_code = verifyCode
                listener?.onBindPhone(params)
            }
        }
    }
}
