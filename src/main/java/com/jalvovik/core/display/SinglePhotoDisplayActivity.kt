/*
 * Shows one image in a zoomable PhotoView, taken either from a raw resource id or from a URL, both
 * delivered as ARouter-injected extras.
 */
package com.jalvovik.core.display

import android.text.TextUtils

import lib.shared.core.util.ImageLoader as GlideUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.R
import androidx.viewbinding.ViewBinding
import com.jalvovik.core.mvp.view.BaseActivity
import com.github.chrisbanes.photoview.PhotoView

import kotlin.jvm.JvmField

@Route(path = "/common/single_display_photo")
class SinglePhotoDisplayActivity : BaseActivity<ViewBinding>() {

    /**
     * 0 means no resource was given.
     */
    @JvmField
    @Autowired(name = "mImgUrl")
    var imageResId: Int = 0

    @JvmField
    @Autowired(name = "mImgNetUrl")
    var imageUrl: String = ""

    override fun initWidgets() {

        LogUtils.d("SinglePhotoDisplayActivity----$imageUrl")

        // With neither source set the view stays empty; a nonzero id that is not positive goes to
        // the URL branch below.
        if (imageResId == 0 && TextUtils.isEmpty(imageUrl)) return

        // a local drawable resource wins over the network URL
        if (imageResId > 0)

            this.findViewById<PhotoView>(R.id.photoView).apply {

                // The resource is decoded to a bitmap and set directly rather than loaded through
                // the URL path.
                setImageBitmap(GlideUtils.decodeRawResource(this@SinglePhotoDisplayActivity, imageResId))

            }

        else
            GlideUtils.loadImage(imageUrl, findViewById<PhotoView>(R.id.photoView))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_single_photo_display
    }

}
