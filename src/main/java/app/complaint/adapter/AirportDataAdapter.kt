/*
 * Shows one airport per row as a single dash-joined string of country, airport and code, inserting
 * the city after the country only when the app language is not English.
 */
package app.complaint.adapter

import language.LanguageUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.model.AirportData

class AirportDataAdapter(listData: MutableList<AirportData>) : BaseQuickAdapter<AirportData, BaseViewHolder>(R.layout.item_airport_data,listData) {
    override fun convert(helper: BaseViewHolder, item: AirportData) {
        val airportString = StringBuilder()
        airportString.append(item.country)
        airportString.append("-")

        // With country A, city B, airport C and code D, this gives "A-B-C-D" in a non-English
        // language and "A-C-D" in English.
        if (!LanguageUtils2.isEnglish(context)) {
            airportString.append(item.airportcity)
            airportString.append("-")
        }

        airportString.append(item.airport)
        airportString.append("-")
        airportString.append(item.code)
        helper.setText(R.id.textview_airport,airportString.toString())
    }


}
