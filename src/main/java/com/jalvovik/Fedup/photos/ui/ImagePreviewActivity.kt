/*
 * Shows a swipeable full-screen preview of an image list passed in by intent, with a horizontal
 * thumbnail strip kept in step, and lets the user crop the current image with UCrop. start() packs
 * the list and starting index into the intent, initViews() reads them back and gives the same list
 * object to both the pager and the strip adapter, and the page callback keeps `position` and the
 * strip highlight in sync. A crop first stores its target file in `outputPath`, then
 * onActivityResult rewrites the item at `position` in place and refreshes both views. The "next"
 * click returns the possibly edited list as the activity result under the same extra key.
 */
package com.jalvovik.Fedup.photos.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common2.MediaFileHelper
import app.databinding.TabbedListBinding
import app.photos.PhotoPagerAdapter
import app.photos.SingleSelectAdapter
import base.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.gyf.immersionbar.ImmersionBar
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import java.io.File

/**
 * 相册图片预览
 */
class ImagePreviewActivity : BaseVbActivity<BaseViewModel, TabbedListBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The caller gets the list back in onActivityResult under this requestCode, read with the
         * same "extra_image_items" key it was sent with.
         */
        fun start(activity: Activity, requestCode: Int, position: Int, imageItems: ArrayList<ImageItem>) {
            val intent = Intent(activity, ImagePreviewActivity::class.java)
            intent.putExtra("extra_image_items", imageItems)
            intent.putExtra("extra_position", position)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var imagePageAdapter: PhotoPagerAdapter
    /**
     * One list is shared by both adapters, so editing an item in place after a crop is seen by the
     * pager and the strip alike.
     */
    private var imageItems = ArrayList<ImageItem>()
    /**
     * Index of the page on screen; the page callback writes it, and the crop click and the crop
     * result read it to pick the item.
     */
    private var position = 0
    private lateinit var previewAdapter: SingleSelectAdapter

    override fun getLayoutId(): Int = R.layout.tabbed_list
    override fun isTitleBarEnabled(): Boolean = false

    override fun createImmersionBar(): ImmersionBar = super.createImmersionBar()
        .statusBarDarkFont(false, 0.2f)
        .titleBar(binding.divider)

    /**
     * Nullable so onDestroy can drop the reference after unregistering it.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@ImagePreviewActivity.position = position
                showPreview(position)
            }
        }

    override fun initViews() {
        // A missing extra falls back to an empty list.
        imageItems =
            intent.getParcelableArrayListExtra("extra_image_items") ?: ArrayList()

        // With nothing to preview, the screen closes.
        if (imageItems.size == 0) {
            finish()
        }

        position = intent.getIntExtra("extra_position", 0)


        binding.apply {
            icon.setOnClickListener(this@ImagePreviewActivity)
            title.setOnClickListener(this@ImagePreviewActivity)
            tabs.setOnClickListener(this@ImagePreviewActivity)
            pageChangeCallback?.let {
                pager.registerOnPageChangeCallback(it)
            }
        }


        imagePageAdapter = PhotoPagerAdapter(this)
        binding.pager.adapter = imagePageAdapter
        imagePageAdapter.setImages(imageItems)


        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        previewAdapter = SingleSelectAdapter(this, imageItems)
        // Tapping the thumbnail already shown does nothing; any other tap jumps the pager without
        // animation, and the page callback then updates `position` and the highlight.
        previewAdapter.listener = SingleSelectAdapter.OnItemClickListener { index, _ ->
            if (index == position) {
                return@OnItemClickListener
            }
            binding.pager.setCurrentItem(index, false)
        }
        binding.list.adapter = previewAdapter

        // The explicit showPreview call below sets the first highlight without relying on the page
        // callback.
        binding.pager.setCurrentItem(position)

        showPreview(position)
    }

    /**
     * Marks the item at `position` as selected in the strip and scrolls to it; a negative index
     * clears the selection, and an empty list hides the strip.
     */
    private fun showPreview(position: Int) {
        if (imageItems.isEmpty()) {
            binding.list.visibility = View.GONE
        } else {
            binding.list.visibility = View.VISIBLE
            previewAdapter.selected = if (position >= 0) imageItems[position] else null
            if (position >= 0) {
                binding.list.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * Target file of the crop in progress, set in onClick before UCrop starts and read back when
     * the result arrives; empty means no crop was started.
     */
    private var outputPath = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // 69: crop request, 96: crop error
            resultCode == Activity.RESULT_OK && requestCode == 69 -> {
                // The returned Uri only serves as a success check; the item is updated from
                // `outputPath`.
                val resultUri = UCrop.getOutput(data!!)
                if (resultUri != null && !TextUtils.isEmpty(outputPath)) {
                    val imgFile = File(outputPath)
                    val imageItem = imageItems[position]
                    imageItem.apply {
                        imagePath = outputPath
                        name = imgFile.name
                        // The file's modification time becomes the new id; width and height fall
                        // back to -1 when UCrop leaves those extras out.
                        id = imgFile.lastModified()
                        width = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, -1)
                        height = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, -1)
                    }
                    // The whole pager is rebound, while the strip only redraws the one changed
                    // row.
                    imagePageAdapter.setImages(imageItems)
                    previewAdapter.notifyItemChanged(position)
                }
                LogUtils.d("save_uri-->", "$resultUri")
            }
            resultCode == 96 -> {
                Toast.makeText(this, "${UCrop.getError(data!!)}", Toast.LENGTH_SHORT).show()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.tv_next -> {
                val intent = Intent()
                intent.putExtra("extra_image_items", imageItems)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.ll_cut -> {
                // getOrNull covers an index outside the list; an item with no path closes the
                // screen.
                val imagePath = imageItems.getOrNull(position)?.imagePath ?: ""
                if (imagePath.isEmpty()) {
                    finish()
                    return
                }

                val imageExtension = MediaFileHelper.getImageExtension(File(imagePath))
                // Uses the first app-specific DCIM directory, giving a name such as
                // ".../DCIM/CUT<current millis>.jpg" that keeps the source image's extension.
                outputPath = applicationContext.getExternalFilesDirs(Environment.DIRECTORY_DCIM)[0].absolutePath +
                    "/CUT" + System.currentTimeMillis() + ".$imageExtension"


                LogUtils.d("save_path-->", outputPath)
                val uCrop = UCrop.of(
                    Uri.fromFile(File(imagePath)),
                    Uri.fromFile(File(outputPath))
                )
                val options =
                    UCrop.Options()
                options.setFreeStyleCropEnabled(true)
                options.setAllowedGestures(1, 0, 3)
                // Index 0 makes 3:4 the preselected ratio, with 1:1 offered as the second choice.
                options.setAspectRatioOptions(
                    0,
                    AspectRatio("", 3F, 4F),
                    AspectRatio("", 1F, 1F)
                )
                // The crop result comes back through onActivityResult with request code 69.
                uCrop.withOptions(options).start(this, 69)

            }
        }
    }

    /**
     * Unregisters from the pager before super.onDestroy, then nulls the field so the callback
     * holds no reference to this activity.
     */
    override fun onDestroy() {
        pageChangeCallback?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
        super.onDestroy()
    }
}
