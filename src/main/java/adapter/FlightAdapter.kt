/*
 * Binds FlightData rows. It loads the airline logo with a small rectangular placeholder, then
 * fills company, flight number, date and the two endpoints. The endpoint text depends on the
 * current language, which is read from context on every bind.
 */
package adapter

import android.widget.ImageView
import app.strings.StringUtils2
import app.ui.util.loadImageWithPlaceholder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.FlightData
import language.LanguageUtils2

class FlightAdapter(listData: MutableList<FlightData>) :
    BaseQuickAdapter<FlightData, BaseViewHolder>(R.layout.item_flight_info, listData) {
    override fun convert(helper: BaseViewHolder, item: FlightData) {
        val iconView = helper.getView<ImageView>(R.id.iv_logo)
        loadImageWithPlaceholder(iconView, item.logo,R.mipmap.placeholder_rect_small)
        helper.setText(R.id.tv_company, StringUtils2.orDefault(item.fcom))
            .setText(R.id.tv_flight_no, StringUtils2.orDefault(item.fnum))
            .setText(R.id.tv_flight_day, StringUtils2.orDefault(item.fdate))
            .setText(
                R.id.tv_start,
                StringUtils2.orDefault(if (LanguageUtils2.isEnglish(context)) item.dcitycode else item.dcity)
            )
            .setText(
                R.id.tv_end,
                StringUtils2.orDefault(if (LanguageUtils2.isEnglish(context)) item.acitycode else item.acity)
            )
    }

}
