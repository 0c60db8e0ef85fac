/*
 * Shows a swipeable guide of full-screen images in a ViewPager2, with a row of dot indicators
 * beneath it. initListeners builds one dot per image id, with the first dot selected. initViews
 * clears the first-enter preference, sets the adapter and registers a page callback. The callback
 * moves the selected dot and, once scrolling settles on the last page, swaps the dots for the
 * title, which closes the screen when tapped. The adapter decodes each page's bitmap into the
 * bitmaps array, and onDestroy unregisters the callback and recycles those bitmaps.
 */
package com.jalvovik.Fedup.login.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import app.databinding.PagerLayoutBinding
import base.BaseViewModel

class GuidePageActivity : BaseVbActivity<BaseViewModel, PagerLayoutBinding>() {
    /**
     * Holds three slots, one per page position. The adapter fills a slot on each bind, and
     * onDestroy recycles what the slots hold.
     */
    private val bitmaps: Array<Bitmap?> = arrayOfNulls(3)
    private var isIdle = false
    /**
     * Kept in a field so onDestroy can unregister the same instance that was registered.
     */
    private var pageCallback: OnPageChangeCallback?=null
    override fun initListeners() {
        // One dot is added per image id, so a child index in the container matches the pager
        // position that onPageSelected compares against.
        for (i in Constant.ResourceIds.getLayoutIds().indices) {
            val item = ImageView(/*context=*/this)
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            item.layoutParams = lp
            if (i == 0) {
                item.setImageResource(R.drawable.iv_status_selected)
            } else {
                item.setImageResource(R.drawable.iv_status)
            }
            item.scaleType = ImageView.ScaleType.FIT_CENTER
            item.setPadding(25, 0, 0, 0)
            binding.container.addView(item)
        }
    }

    override fun initViews() {
        // The first-enter flag is cleared as soon as the guide opens, whether or not the user
        // reaches the last page.
        UserPreferences.setFirstEnter(false)
        // 创建GuideImageAdapter并设置给ViewPager2
        binding.pager.adapter = GuideImageAdapter(Constant.ResourceIds.getLayoutIds())
        // 注册页面切换监听器
        pageCallback = object : OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 不处理页面滚动
            }

            override fun onPageSelected(position: Int) {
                // 更新状态指示器
                for (i in 0 until binding.container.getChildCount()) {
                    val isSelected = i == position
                    // Each child is cast to ImageView, so the container must hold only the dots.
                    // For example, with three pages and position 1, child 1 is selected and
                    // children 0 and 2 are plain.
                    val view = binding.container.getChildAt(i) as ImageView
                    view.setImageResource(if (isSelected) R.drawable.iv_status_selected else R.drawable.iv_status)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 处理滚动状态
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // 页面开始拖动时重置空闲标志
                        isIdle = false
                    }

                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        // 页面自动滑向目标位置时设置空闲标志
                        isIdle = true
                    }

                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // The last-page check runs only once scrolling has settled. With three
                        // pages, item 2 shows the title and hides the dots, and items 0 and 1 do
                        // the reverse.
                        val currentFragment = binding.pager.getCurrentItem()
                        if (currentFragment == binding.pager.adapter!!.itemCount - 1) {
                            binding.title.visibility = View.VISIBLE
                            binding.container.visibility = View.INVISIBLE
                        } else {
                            binding.title.visibility = View.INVISIBLE
                            binding.container.visibility = View.VISIBLE
                        }
                        isIdle = true
                    }
                }
            }
        }
        // 注册callback到ViewPager2
        binding.pager.registerOnPageChangeCallback(pageCallback!!)
        // The title acts as the finish button.
        binding.title.setOnClickListener { view: View -> this.onFinishClick(view) }
    }
    override fun getLayoutId(): Int {
        return R.layout.pager_layout
    }
    override fun isTitleBarEnabled(): Boolean {
        return false
    }
    // RecyclerView适配器（用于ViewPager2）
    private inner class GuideImageAdapter(private val imageIds: IntArray) : RecyclerView.Adapter<RecyclerView.ViewHolder?>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each page is a fresh ImageView that fills the pager and center-crops its bitmap.
            val view = ImageView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // position indexes both imageIds and the bitmaps array.
            val resId = imageIds[position]
            // 加载并缓存Bitmap
            val bitmap = decodeBitmapAt(resId)
            (holder.itemView as ImageView).setImageBitmap(bitmap)
            bitmaps[position] = bitmap // 缓存到数组，用于后续回收
        }

        override fun getItemCount(): Int {
            return imageIds.size
        }
    }
    // RecyclerView.ViewHolder（封装ImageView）
    class ImageViewHolder(itemView: ImageView) : RecyclerView.ViewHolder(itemView)

    // 以RGB_565解码图片资源
    private fun decodeBitmapAt(imageId: Int): Bitmap {
        /**
         * RGB_565 stores 2 bytes per pixel with no alpha, against 4 for ARGB_8888. A 1080×1920
         * image therefore takes about 4.1 MB instead of 8.3 MB.
         */
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.RGB_565 // 优化内存
        return BitmapFactory.decodeResource(getResources(), imageId, options)
    }

    /**
     * The callback is unregistered and set to null before the bitmaps are released. The isRecycled
     * check skips any bitmap already recycled, and super.onDestroy runs last.
     */
    override fun onDestroy() {
        // 注销ViewPager2监听器
        if (pageCallback != null) {
            binding.pager.unregisterOnPageChangeCallback(pageCallback!!)
            pageCallback = null
        }
        for (bitmap in bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle()
            }
        }
        System.gc()
        super.onDestroy()
    }
    private fun onFinishClick(view: View) {
        finish()
    }

}
