/*
 * Pages through photo URLs passed by intent, one PhotoFragment per URL, with a "current / total"
 * label. initExtra reads the list and builds the adapter. initWidgets attaches the adapter to the
 * pager, shows or hides the label, moves to the starting index and keeps the label in step with
 * swipes. initExtra must run before initWidgets, which reads pagerAdapter.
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
import com.gyf.immersionbar.ImmersionBar

import kotlin.jvm.JvmField

@Route(path = "/common/big_image_dark")
class BigImageDarkActivity : BaseActivity<ViewBinding>() {

    companion object {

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

    /**
     * Starting page, used only when it is below photos.size.
     */
    @JvmField
    @Autowired(name = "mIndex")
    var index: Int = 0

    /**
     * Shows "current / total" in the page indicator.
     */
    private fun updatePageIndex(position: Int) {
        // Also guards the !! below; e.g. with 3 photos, position 2 shows "3 / 3" and position 3
        // changes nothing.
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
        // With no photos the adapter receives null instead of an empty list.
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
        pagerAdapter?.setFragments(createFragments())
    }

    override fun createImmersionBar(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
    }

    override fun initWidgets() {

        titleBar.setVisibility(View.VISIBLE)
        titleBar.setWhiteBackIcon().setWhiteTitle().setTitleBarColor(R.color.color_273642)
            .setBackgroundResource(R.color.color_273642)

        var vpData = findViewById<CustomerViewPage>(R.id.vp_data)

        vpData.apply {
            adapter = pagerAdapter

            photos?.apply {
                // ViewPager keeps this many pages alive on each side of the current one, so with 5
                // photos every page stays loaded.
                offscreenPageLimit = this.size

                // A null list skips this whole block, leaving the label's visibility as the layout
                // sets it.
                if (ObjectUtils.isEmpty(this)) {
                    this@BigImageDarkActivity.findViewById<TextView>(R.id.tv_page_index).visibility = View.GONE
                } else {
                    this@BigImageDarkActivity.findViewById<TextView>(R.id.tv_page_index).visibility = View.VISIBLE

                    // An index past the end leaves the pager on its first page and the label
                    // unset.
                    if (index < photos!!.size) {
                        updatePageIndex(index)
                        UiThreadUtils.post(
                            Runnable {
                                vpData.currentItem = index
                            }
                        )
                    }
                }
            }
        }

        // Only later page changes update the label; the starting one is set above.
        vpData.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updatePageIndex(position)
            }
        })

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_big_image_dark
    }
}
