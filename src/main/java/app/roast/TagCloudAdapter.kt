/*
 * Feeds LableInfo labels to a tag cloud view, giving the count, each item, a weight taken from the
 * label's num and a text view for each label. updateLabels swaps in a new list and notifies the
 * cloud to redraw it.
 */
package app.roast

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.LableInfo
import com.jalvovik.core.custom_view.tagcloudlib.view.TagCloudBaseAdapter

class TagCloudAdapter(data: MutableList<LableInfo>) : TagCloudBaseAdapter() {

    var labels: List<LableInfo> = data

    override fun getCount(): Int {
        return labels.size
    }
    override fun getItem(position: Int): Any { return labels[position] }
    override fun getWeight(position: Int): Int {
        return labels[position].num.toInt()
    }
    override fun getView(context: Context, position: Int, root: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.recommend_label_item, root, false)
        // The !! throws if the inflated layout has no tv_label_name.
        view.findViewById<TextView>(R.id.tv_label_name)!!.text = labels[position].body
        return view
    }

    override fun updateColor(view: View?, position: Int, maxWeight: Float) {
        view?.findViewById<TextView>(R.id.tv_label_name)
            ?.setTextColor(Color.argb(((1 - (1 - 0.5 * maxWeight)) * 200 + 55).toInt(),255,255,255))
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateLabels(dataNew: MutableList<LableInfo>) {
        labels = dataNew
        notifyDataSetChanged()
    }
}
