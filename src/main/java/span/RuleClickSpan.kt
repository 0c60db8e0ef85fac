package span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jalvovik.core.widget.AgreementLinkSpan
import com.jalvovik.core.widget.AgreementUrl

/**
 * The 《…》 link in the talent ranking rule text: opens the community rules page, drawn like the
 * other agreement links.
 */
class RuleClickSpan(context: Context) : ClickableSpan() {

    private val link = AgreementLinkSpan(context, AgreementUrl.COMMUNITY_RULE)

    override fun onClick(widget: View) = link.onClick(widget)

    override fun updateDrawState(ds: TextPaint) = link.updateDrawState(ds)
}
