/*
 * Feeds topic names to a tag cloud view. Each tag is a new inflated label, and its red text colour
 * takes the alpha the cloud passes in. setTopics swaps the whole list and tells the cloud to
 * rebuild.
 */
package community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.Topic
import com.jalvovik.core.custom_view.tagcloudlib.view.TagCloudBaseAdapter
import androidx.core.content.ContextCompat

class TopicTagAdapter2(data: List<Topic>) : TagCloudBaseAdapter() {

    /**
     * Public field for Java callers, set first in init and replaced by setTopics.
     */
    @JvmField
    var topics: List<Topic>

    /**
     * Replaces the list reference, without copying, then notifies so the cloud calls getCount and
     * getView again.
     */
    fun setTopics(dataNew: List<Topic>) {
        topics = dataNew
        notifyDataSetChanged()
    }


    override fun getCount(): Int {
        return topics.size

    }

    /**
     * Every topic has the same weight, 1, whatever its position.
     */
    override fun getWeight(item: Int): Int {
        return 1;
    }

    /**
     * Inflates a new view on each call, without attaching it to parent. The !! throws if
     * item_topic_tag has no tv_1.
     */
    override fun getView(context: Context, position: Int, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_topic_tag,parent, false)
        val tv = view.findViewById<TextView>(R.id.tv_1)
        tv!!.text = topics[position].name
        return view
    }

    override fun getItem(position: Int): Topic {
        return topics[position]
    }

    /**
     * Keeps the colour and changes only the alpha: an alpha of 0.5 gives half-transparent
     * color_red. A null view or a missing tv_1 is skipped.
     */
    override fun updateColor(view: View?, position: Int, alpha: Float) {
        view?.findViewById<TextView>(R.id.tv_1)?.apply {
            setTextColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.color_red),alpha))
        }
    }

    /**
     * Runs after the field declaration, so topics holds the constructor's list before any getter
     * is called.
     */
    init {
        topics = data
    }

}
