/*
 * Shows an editable list of flights in which only the flight number can be typed, and writes each
 * edit straight back into that row's Airline object. Each bind swaps the field's text watcher,
 * keeping the current one in the EditText's tag, so a recycled row never updates a previous row's
 * airline. Clicks and focus changes are forwarded to listeners that callers must register before
 * the user interacts, since both are dereferenced with !!.
 */
package app.complaint.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common2.TextViewUtils
import app.ui.util.getTrimmedEditText
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.param.Airline

class FlightEditAdapter : RecyclerView.Adapter<FlightEditAdapter.FlightViewHolder>() {
    /**
     * Must be set before rows are created, because onCreateViewHolder inflates from this context.
     */
    var context: Context? = null
    val airlines: MutableList<Airline> = ArrayList()
    private var itemClickListener: ItemClickListener? = null
    private var focusChangeListener: FocusChangeListener? = null

    /**
     * The row's Airline object is shared with the watcher and the listeners, so edits change the
     * objects held in airlines directly.
     */
    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
        val airline = airlines[position]

        TextViewUtils.setTextValue(holder.dateView, airline.fdate)
        TextViewUtils.setTextValue(holder.companyView, airline.fcom)
        TextViewUtils.setTextValue(holder.departureCodeView, airline.dCode)
        TextViewUtils.setTextValue(holder.arrivalCodeView, airline.aCode)
        //去移除之前的 FnumWatcher，防止重复加
        if (holder.fnumEdit.tag is TextWatcher) {
            holder.fnumEdit.removeTextChangedListener(holder.fnumEdit.tag as TextWatcher)
        }
        // Setting the text happens after the old watcher is removed and before the new one is added, so no
        // airline's fnum is overwritten with another row's text. The field shows airline.fnum on every
        // bind.
        holder.fnumEdit.setText(airline.fnum)
        // The tag holds this watcher so the next bind of the same recycled holder can find it and
        // detach it.
        val fnumWatcher = FnumWatcher(holder, airline)
        holder.fnumEdit.addTextChangedListener(fnumWatcher)
        holder.fnumEdit.tag = fnumWatcher
        // Calls setOnItemListener's listener with the airline and the position passed to this
        // bind, and throws if no listener has been set.
        holder.itemView.setOnClickListener { v -> itemClickListener!!.onItemClick(v!!, airline, position) }
        // Reports the airline's fnum as it is when focus changes, which already includes edits
        // made through the watcher, and throws if no focus listener has been set.
        holder.fnumEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            focusChangeListener!!.onFocusChanged(airline.fnum, hasFocus, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_add_series_flight, parent, false)
        return FlightViewHolder(view!!)
    }

    /**
     * Copies the given list into this adapter's own list and redraws every row.
     */
    fun replaceData(dataList: List<Airline>) {
        airlines.clear()
        airlines.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return airlines.size
    }

    fun setFocusChangeListener(onFocusChangeListener: FocusChangeListener) {
        this.focusChangeListener = onFocusChangeListener
    }

    fun setOnItemListener(onItemClickerListener: ItemClickListener) {
        itemClickListener = onItemClickerListener
    }

    inner class FlightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dateView: TextView
        var fnumEdit: EditText
        var companyView: TextView
        var departureCodeView: TextView
        var arrivalCodeView: TextView

        init {
            dateView = itemView.findViewById<TextView>(R.id.item_date)!!
            fnumEdit = itemView.findViewById<EditText>(R.id.item_fnum)!!
            companyView = itemView.findViewById<TextView>(R.id.item_com)!!
            departureCodeView = itemView.findViewById<TextView>(R.id.item_dcode)!!
            arrivalCodeView = itemView.findViewById<TextView>(R.id.item_acode)!!
        }
    }

    /**
     * Nested rather than inner, so it receives the holder explicitly and keeps a reference to the
     * one airline it was created for.
     */
    class FnumWatcher(private val holder: FlightViewHolder, private val airline: Airline) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Runs after every edit and stores the field's text, taken through getTrimmedEditText,
            // into the bound airline.
            airline.fnum = getTrimmedEditText(holder.fnumEdit)
        }
    }

    /**
     * The item argument is the row's Airline, passed as Any.
     */
    interface ItemClickListener {
        fun onItemClick(view: View, item: Any, position: Int)
    }

    interface FocusChangeListener {
        fun onFocusChanged(fnum: String, isFocus: Boolean, position: Int)
    }
}
