/*
 * Feeds every touch the RecyclerView sees into a GestureDetector and turns single taps and long
 * presses into callbacks carrying the view holder under the finger. It never claims the touch, so
 * scrolling and the rows' own clicks keep working. Subclasses supply the two callbacks.
 */
package adapter.drag

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports taps and long presses on the items of a RecyclerView, e.g. to start dragging an item on
 * a long press.
 */
abstract class DragTouchListener(private val recyclerView: RecyclerView) :
    RecyclerView.SimpleOnItemTouchListener() {

    private val gestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap over empty space, between or below the rows, finds no holder and returns false
            // without calling onItemClick.
            onItemClick(holderUnder(e) ?: return false)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            holderUnder(e)?.let { onItemLongClick(it) }
        }
    })

    private fun holderUnder(e: MotionEvent): RecyclerView.ViewHolder? =
        recyclerView.findChildViewUnder(e.x, e.y)?.let { recyclerView.getChildViewHolder(it) }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        return false
    }

    abstract fun onItemClick(viewHolder: RecyclerView.ViewHolder?)

    abstract fun onItemLongClick(viewHolder: RecyclerView.ViewHolder?)
}
