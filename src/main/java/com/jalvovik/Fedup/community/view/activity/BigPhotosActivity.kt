/*
 * Shows a full-screen pager of photos from photoUrls, opened at currentPosition, with an "n/total"
 * counter when there are at least two photos. A page-change callback keeps the counter current;
 * onDestroy unregisters and drops it. Tapping the shadow layout goes back through the back
 * dispatcher, while tapping a photo finishes the activity directly.
 */
package com.jalvovik.Fedup.community.view.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ShadowPagerBinding
import app.ui.util.buildGlideUrl
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.core.mvp.FinishStyle
import com.gyf.immersionbar.ImmersionBar
import base.BaseViewModel

/**
 *
 * 大图查看
 */

class BigPhotosActivity : BaseVbActivity<BaseViewModel, ShadowPagerBinding>() {

    @JvmField
    var photoUrls: ArrayList<String>? = null

    /**
     * Zero-based start page. The counter shows it plus one, so position 2 with five photos reads
     * 3/5.
     */
    @JvmField
    var currentPosition: Int = 0

    private var photoCount: Int = 0
    private val photoAdapter = PhotoPagerAdapter(ArrayList())

    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar().statusBarDarkFont(false)
    }

    override fun isTitleBarEnabled(): Boolean = false

    override fun initViews() {
        // With no URLs, the pager gets no adapter and the counter is hidden.
        if (photoUrls.isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
        } else {
            photoAdapter.setList(photoUrls)
            binding.pager.adapter = photoAdapter

            photoCount = photoUrls?.size ?: 0
            if (photoCount > 1) {
                // Set directly here, because the callback is registered only after the jump to
                // currentPosition.
                binding.titleText.text = "${(currentPosition + 1)}/${photoCount}"
                binding.pager.setCurrentItem(currentPosition)

                pageChangeListener?.let { listener ->
                    binding.pager.registerOnPageChangeCallback(listener)
                }
            } else {
                // A single photo hides the counter.
                binding.titleText.visibility = View.GONE
            }
        }

        finishStyle = FinishStyle.NONE
        binding.shadowLayout.setOnClickListener { 
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private var pageChangeListener: ViewPager2.OnPageChangeCallback? = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.titleText.text = "${position + 1}/${photoCount}"
        }
    }

    override fun onDestroy() {
        photoUrls = null
        // Unregistered before being nulled, so the pager holds no reference to it after this
        // point.
        pageChangeListener?.let { listener ->
            binding.pager.unregisterOnPageChangeCallback(listener)
        }
        pageChangeListener = null

        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.shadow_pager
    }

    inner class PhotoPagerAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_big_photo_pager, data) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                getView<View>(R.id.big_photo).setOnClickListener { 
                    finish()
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            // Strings that start with http go through buildGlideUrl, and any other string is
            // passed to Glide unchanged. Using the application context ties the load to the
            // application rather than to this activity. skipMemoryCache keeps these large images
            // out of Glide's memory cache.
            Glide.with(context.applicationContext)
                .load(if (item.startsWith("http")) item.buildGlideUrl() else item)
                .skipMemoryCache(true)
                .into(holder.getView<ImageView>(R.id.big_photo))
        }
        
    }
}
