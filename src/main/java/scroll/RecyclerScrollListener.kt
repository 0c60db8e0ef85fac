package scroll

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Holds back image loads while a list scrolls and lets them run once it stops.
 */
class RecyclerScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(recyclerView).resumeRequests()
        } else {
            Glide.with(recyclerView).pauseRequests()
        }
    }
}
