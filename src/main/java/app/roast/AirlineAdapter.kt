/*
 * Binds Airline items into item_airline rows that show the formatted name, a logo with the plane
 * image as placeholder, and an optional letter header. An item's header shows its uppercased mWord
 * only when that differs from the previous item's, so a list sorted by mWord gets one header per
 * group. hideLetterHeader hides every header. findPositionByLetter maps a character code to the
 * first item whose mWord starts with it.
 */
package app.roast

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.Airline
import app.strings.formatName
import app.ui.util.loadImageDefaultPlaceholder
import java.util.Locale

class AirlineAdapter(data: MutableList<Airline>, var hideLetterHeader: Boolean = false) :
    BaseQuickAdapter<Airline, BaseViewHolder>(R.layout.item_airline, data) {
    override fun convert(helper: BaseViewHolder, item: Airline) {
        helper.setText(R.id.tv_airline_name, item.airline.formatName())
        helper.getView<ImageView>(R.id.iv_airline_logo)
            .loadImageDefaultPlaceholder(item.pic_url, R.mipmap.plane)

        if (!hideLetterHeader) {
            val letter = item.mWord?.uppercase()
            helper.setText(R.id.tv_char, letter)
            val position = helper.bindingAdapterPosition
            // The first row always shows its header because there is no previous item to compare
            // with.
            if (position == 0) {
                helper.setGone(R.id.tv_char, false)
            } else {
                val preLetter = data.getOrNull(position - 1)?.mWord?.uppercase()
                helper.setGone(R.id.tv_char, letter == preLetter)
            }
        }else {
            helper.setGone(R.id.tv_char, true)
        }
    }

    fun findPositionByLetter(letter: Int): Int {
        data.forEachIndexed { index, airline ->
            val airlineFirstLetter = airline.mWord.uppercase(Locale.CHINESE)
            // Compares character codes, e.g. letter 66 ('B') matches an mWord starting with "b"
            // after uppercasing; -1 is returned when no item matches.
            if (airlineFirstLetter[0].code == letter) {
                return index
            }
        }
        return -1
    }

}
