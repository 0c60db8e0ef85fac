/*
 * Shows countries in a RecyclerView, each row with a name, a "+"-prefixed number and an index
 * header that appears only on the first row of each mWord group. getPositionForSection maps a
 * character code to a row for a side index. Row clicks go to the listener given to
 * setOnItemClickListener. Because countries is dereferenced with !!, it must be set before
 * counting, binding or section lookup.
 */
package app.country

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.strings.toDisplayText
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.login.model.Country
import java.util.Locale

class CountryAdapter(
    var countries: List<Country>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(country: Country)
    }

    private var itemClickListener: OnItemClickListener? = null
    /**
     * Matches the first character of each uppercased mWord against str. For example, 66 ('B')
     * returns the first row whose mWord starts with b or B, or -1 if there is none. Each mWord
     * checked must be non-empty.
     */
    fun getPositionForSection(str: Int): Int {
        for (i in 0 until countries!!.size) {
            val mWord: String = countries!![i].mWord
            val firstChar: Char = mWord.uppercase(Locale.CHINESE)[0]
            if (firstChar.code == str) {
                return i
            }
        }
        return -1
    }

    fun updateCountries(data: List<Country>) {
        this.countries = data
        // Replaces the whole list and rebinds every row, with no diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = countries!!.size

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val country = countries!![position]

        var viewHolder = holder as ViewHolder

        // 根据实际情况绑定数据
        viewHolder.indexText.text = country.name.toDisplayText()
        viewHolder.nameText.text = country.name.toDisplayText()
        viewHolder.numberText.text = "+" + country.number

        val mWord: String = countries!![position].mWord
        val capital = mWord.lowercase(Locale.ROOT)
        // The header shows the whole mWord uppercased, replacing the name set above.
        viewHolder.indexText.text = capital.uppercase(Locale.ROOT)
        if (position == 0) {
            viewHolder.indexText.visibility = View.VISIBLE
        } else {
            val mWord: String = countries!![position - 1].mWord
            val lastCapital = mWord.lowercase(Locale.ROOT)
            // A case-insensitive match with the previous row hides the header. For example, mWords
            // A, a, B show headers on rows 0 and 2, which assumes the list is sorted by mWord.
            if (capital == lastCapital) {
                viewHolder.indexText.visibility = View.GONE
            } else {
                viewHolder.indexText.visibility = View.VISIBLE
            }
        }
        holder.itemView.setOnClickListener {
            // The listener is read at click time, so setting it later also covers rows that are
            // already bound.
            itemClickListener?.onItemClick(country)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_country_model, parent, false)
        return ViewHolder(itemView)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indexText: TextView = itemView.findViewById<TextView>(R.id.indexText)!!
        val nameText: TextView = itemView.findViewById<TextView>(R.id.nameText)!!
        val numberText: TextView = itemView.findViewById<TextView>(R.id.numberText)!!
    }
}
