/*
 * Pages through photo URLs passed by intent, one PhotoFragment per URL, under a visible title bar
 * with a "current / total" label. initExtra reads the list and builds the adapter. initWidgets
 * attaches the adapter, sets the starting page and keeps the label in step with swipes. initExtra
 * must run before initWidgets, which reads pagerAdapter.
 */
package com.jalvovik.core.display

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import app.base.core.photo.PhotoFragment
import app.base.core.photo.PhotoPagerAdapter
import app.base.core.util.UiThreadUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ObjectUtils
import com.jalvovik.core.R
import androidx.viewbinding.ViewBinding
import com.jalvovik.core.mvp.view.BaseActivity
import com.jalvovik.core.widget.CustomerViewPage

import kotlin.jvm.JvmField

@Route(path = "/common/display_photo")
class SimplePhotoDisplayActivity : BaseActivity<ViewBinding>() {

    companion object {

        /**
         * Shared by all instances: the 1-based page, then the total.
         */
        @JvmField
        var pageIndexFormat = "%d / %d"
    }

    private var pagerAdapter: PhotoPagerAdapter? = null

    /**
     * Set by the ARouter injector, then replaced in initExtra.
     */
    @JvmField
    @Autowired(name = "mPhotos")
    var photos: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "mIndex")
    var index: Int = 0

    /**
     * Shows "current / total" in the page indicator.
     */
    private fun updatePageIndex(position: Int) {
        // Returns early for a null or empty list or a position past the end; e.g. with 4 photos,
        // position 0 shows "1 / 4".
        if (ObjectUtils.isEmpty(photos) || position >= photos!!.size) {
            return
        }
        var pageIndex = findViewById<TextView>(R.id.tv_page_index)
        pageIndex.text = pageIndexFormat.format(position + 1, photos!!.size)
    }


    /**
     * One fragment per photo, each given its URL as "photoUrl".
     */
    private fun createFragments(): List<PhotoFragment>? {
        // No photos gives the adapter null, not an empty list.
        return if (ObjectUtils.isEmpty(photos)) {
            null
        } else {
            var list = ArrayList<PhotoFragment>()
            for (photo in photos!!) {
                var fragment = PhotoFragment()
                var args = Bundle()
                args.putString("photoUrl", photo)
                fragment.arguments = args
                list.add(fragment)
            }
            list
        }

    }

    override fun initExtra() {

        // Reads the same extra as a String list; a missing one leaves photos null.
        photos = intent.getStringArrayListExtra("mPhotos")

        pagerAdapter = PhotoPagerAdapter(supportFragmentManager)
        pagerAdapter!!.setFragments(createFragments())
    }

    override fun initWidgets() {

        titleBar.setVisibility(View.VISIBLE)

        findViewById<CustomerViewPage>(R.id.vp_data).apply {
            adapter = pagerAdapter

            // A fixed limit of 9: ViewPager keeps up to 9 pages alive on each side of the current
            // one, whatever the list size.
            var maxLength = 9

            offscreenPageLimit = maxLength

            // isEmpty is true for null too, so a null list also hides the label.
            if (ObjectUtils.isEmpty(photos)) {
                this@SimplePhotoDisplayActivity.findViewById<TextView>(R.id.tv_page_index).visibility = View.GONE
            } else {
                this@SimplePhotoDisplayActivity.findViewById<TextView>(R.id.tv_page_index).visibility = View.VISIBLE

                // An index past the end leaves the pager on its first page and the label unset.
                if (index < photos!!.size) {
                    updatePageIndex(index)
                    UiThreadUtils.post(
                        Runnable {
                            this.setCurrentItem(index)
                        }
                    )
                }
            }
        }.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // apply returns the pager, so this listener lands on the same view and updates the
            // label on each later page change.
            override fun onPageSelected(position: Int) {
                updatePageIndex(position)
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_simple_display
    }
}
