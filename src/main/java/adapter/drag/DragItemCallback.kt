/*
 * Lets users reorder a RecyclerView by dragging in any direction, with swiping off. Each move
 * swaps entries in datas and tells the adapter, so datas must be the same list the adapter
 * displays. Long press does not start a drag, so dragging begins only when startDrag is called on
 * the owning ItemTouchHelper. Setting allowAnyMove to false pins the last item, and notifyOnClear
 * rebinds every row once the dragged view is released.
 */
package adapter.drag

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import java.util.Collections

/**
 * RecyclerView item拖動排序的回調
 */
class DragItemCallback<T> : ItemTouchHelper.Callback {
    /**
     * Shared with the adapter, not copied: onMove reorders it in place, and its size decides which
     * position counts as the last one.
     */
    var datas:ArrayList<T>
    private var notifyOnClear = false
    private var allowAnyMove = true

    public constructor(notifyOnClear:Boolean,allowAnyMove:Boolean, datas:ArrayList<T>) {
        this.notifyOnClear = notifyOnClear
        this.allowAnyMove = allowAnyMove
        this.datas = datas
    }

    /**
     * Defaults: no full refresh in clearView, and the last item may be moved.
     */
    public constructor(datas: ArrayList<T>) {
        this.datas = datas
    }


    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        //所有方向均可拖動，不可滑動
        return makeMovementFlags(15, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter

        //就是source是被換位置的
        //找到你在哪兒
        val sourcePosition: Int = viewHolder.bindingAdapterPosition
        //找到你要拖動到哪兒
        val targetPosition: Int = target.bindingAdapterPosition
        val lastIndex = datas.size - 1

        //除非allowAnyMove，最後一個item不能拖動
        if (sourcePosition == lastIndex || targetPosition == lastIndex) {
            if(!allowAnyMove){
                return false
            }

        }


        //更新資料
        if (sourcePosition < targetPosition) {
            // Moving the item one step at a time keeps the others in order: source 1 and target 3
            // swap (1,2) and then (2,3), so the dragged item lands at 3 while the old 2 and 3
            // shift to 1 and 2.
            for (i in sourcePosition until targetPosition) {
                Collections.swap(datas, i, i + 1)
            }
        } else {
            for (i in sourcePosition downTo targetPosition + 1) {
                Collections.swap(datas, i, i - 1)
            }
        }
        adapter?.notifyItemMoved(sourcePosition, targetPosition)
        return true
    }


    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
        //沒動作
    }

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int
    ) {
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        if(notifyOnClear){
            recyclerView.adapter?.notifyDataSetChanged()
        }
        super.clearView(recyclerView, viewHolder)
    }
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
}
