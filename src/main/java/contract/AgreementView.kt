package contract

import app.ui.base.ActivityHost
import com.jalvovik.Fedup.login.model.ResponseUserAgreement
import com.jalvovik.core.model.BaseModel

interface AgreementView : ActivityHost {
    /** The agreement state of one type: accepted when is_new_version, else its content. */
    fun onAgreementResult(protocolResult: BaseModel<ResponseUserAgreement>)

    /** The reply to accepting the agreement. */
    fun onAgreementError(protocolResult: BaseModel<String>)
}
