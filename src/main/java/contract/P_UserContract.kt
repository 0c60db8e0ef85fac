package contract

import app.ui.base.ActivityHost
import com.jalvovik.Fedup.mine.model.UInfoData
import com.jalvovik.core.model.BaseModel

/** The user's info and membership, as a page of the black-gold purchase shows them. */
interface P_UserContract {
    interface View : ActivityHost {
        fun onUserInfoResult(userInfo: BaseModel<UInfoData?>)
        fun onMemberResponse(response: BaseModel<String>)
    }
}
