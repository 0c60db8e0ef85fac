/*
 * Describes one row type for a multi-type adapter. Subclasses give the view type, layout and
 * binding, while open hooks with empty or false defaults cover clicks, long clicks, view holder
 * creation, and window attach and detach. The adapter is held only through a weak reference. The
 * lists of child view ids meant for click and long-click handling are built on first use.
 */
package adapter.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import view.inflate.inflate2
import java.lang.ref.WeakReference

//IProvider       provider是ItemView绑定的provider，根据viewType来区分，即 getViewType 和 ViewType 应该是一致的
abstract class ItemProvider<T>{

    //ItemProvider的上下文
    lateinit var context: Context
        /**
         * Only code in the same module can assign it, and reading it before that throws
         * UninitializedPropertyAccessException.
         */
        internal set

    /**
     * Weak, so this provider does not keep the adapter alive; getAdapter returns null before
     * setAdapter is called or once the adapter is collected.
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    open fun getAdapter(): BaseProviderMultiAdapter<T>? {
        return adapterRef?.get()
    }

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    //带payloads的局部刷新绑定
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    //绑定数据
    abstract fun convert(helper: BaseViewHolder, item: T)

    //返回viewType，该ItemProvider管理的viewType类型
    abstract fun getViewType(): Int

    //返回当前ItemProvider的layoutId
    @LayoutRes
    abstract fun getLayoutId(): Int


    //item点击的id数组
    private val childClickIds = lazy(LazyThreadSafetyMode.NONE){ arrayListOf<Int>() }
    //item点击长事件的id数组
    private val childLongClickIds = lazy(LazyThreadSafetyMode.NONE){ arrayListOf<Int>() }
    //添加children的点击事件
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        // Ids are appended as given, so a repeated id is stored twice.
        ids.forEach {
            getChildClickIdList().add(it)
        }
    }
    //添加children的长事件点击事件
    fun addChildLongClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach {
            getChildLongClickIdList().add(it)
        }
    }

    //分别取出来的children的点击事件id数组和长事件id数组
    private fun getChildClickIdList(): ArrayList<Int> {
        // The lazy holder has no locking, so the first access and any later additions belong on
        // one thread.
        return childClickIds.value
    }
    private fun getChildLongClickIdList(): ArrayList<Int> {
        return childLongClickIds.value
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes show up here too.
     */
    fun getChildClickViewIds(): ArrayList<Int> {
        return getChildClickIdList()
    }

    fun getChildLongClickViewIds(): ArrayList<Int> {
        return getChildLongClickIdList()

    }
    //ViewHolder创建完成后的回调
    open fun onViewBound(viewHolder: BaseViewHolder, viewType: Int) {}
    //OnClick事件的回调
    open fun onItemClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}
    //OnChildClick事件的回调
    open fun onItemChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}
    //OnLongClick事件的回调
    open fun onItemLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean = false
    //OnChildLongClick事件的回调
    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean = false
    //onCreateViewHolder回调，可以进行个性化定制viewId，viewType等
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate2(getLayoutId()))
    }
    //当holder 添加到window 上时回调
    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}
    //当holder 从window 上分离时候回调
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}


}
