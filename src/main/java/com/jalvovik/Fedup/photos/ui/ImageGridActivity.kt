/*
 * Lets the user pick images from device albums or the camera, up to a limit, and reorder them
 * before passing them to a preview screen. The preview's result goes back to the caller. initViews
 * builds the presenter, a four-column album grid and a draggable thumbnail strip, then requests
 * read permission so the presenter can deliver albums to onAlbumsLoaded. The grid and strip stay
 * in step through pickHelper's selection: onSelectionChanged mirrors it into images, onItemRemoved
 * removes from it, and camera shots add to both. OK opens ImagePreviewActivity, and its
 * REQUEST_PREVIEW result finishes this screen.
 */
package com.jalvovik.Fedup.photos.ui

import app.photos.ImagePickAdapter
import app.photos.ThumbnailAdapter
import com.jalvovik.Fedup.photos.bean.ImageFolder as AlbumFolder
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.Fedup.photos.PickHelper
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.jalvovik.Fedup.photos.view.AlbumMenuDialog
import com.jalvovik.Fedup.util.DialogHelper
import com.gyf.immersionbar.ImmersionBar
import app.databinding.LoadingListBinding
import app.grid.GridSpacingDecoration
import adapter.drag.DragItemCallback
import adapter.drag.DragTouchListener as RecyclerItemTouchListener
import picker.ImagePresenter
import picker.PickHelperFactory
import razerdp.basepopup.BasePopupWindow
import toast.ToastUtils
import base.BaseViewModel
import java.io.File
import java.io.Serializable

class ImageGridActivity : BaseVbActivity<BaseViewModel, LoadingListBinding>(),
    View.OnClickListener,
    ImagePresenter.AlbumCallback,
    ImagePickAdapter.OnSelectionChangeListener,
    ThumbnailAdapter.OnItemRemoveListener {

    private lateinit var mAdapter: ImagePickAdapter
    private var presenter: ImagePresenter? = null

    /**
     * Backs the thumbnail strip and holds the current picks in strip order.
     */
    private val images = arrayListOf<ImageItem>()
    private var albums: List<AlbumFolder>? = null
    private var albumMenuDialog: AlbumMenuDialog? = null
    private var pickHelper: PickHelper = PickHelperFactory.create()
    /**
     * Used when the launching intent has no max_limit extra. It is also the cap checked for camera
     * shots.
     */
    private var maxLimit = 6

    override fun getLayoutId(): Int = R.layout.loading_list

    override fun isTitleBarEnabled(): Boolean = false

    override fun createImmersionBar(): ImmersionBar =
        super.createImmersionBar().titleBarMarginTop(binding.header)

    override fun initViews() {
        presenter = ImagePresenter(this)
        setupRecyclerViews()
        checkPermissionAndInit()
    }

    private fun setupRecyclerViews() {
        binding.run {
            message.setOnClickListener(this@ImageGridActivity)
            title.setOnClickListener(this@ImageGridActivity)
            icon.setOnClickListener(this@ImageGridActivity)
            footer.setOnClickListener(this@ImageGridActivity)
            errorPanel.visibility = View.GONE

            list.run {
                layoutManager = GridLayoutManager(context, 4)
                setHasFixedSize(true)
                addItemDecoration(GridSpacingDecoration(SizeUtils.dp2px(3f), SizeUtils.dp2px(3f)))
                // The album grid adapter is attached once the albums are loaded
                mAdapter = ImagePickAdapter(this@ImageGridActivity, pickHelper).apply {
                    listener = this@ImageGridActivity
                }
            }

            secondList.run {
                adapter = ThumbnailAdapter(context, images).apply {
                    listener = this@ImageGridActivity
                }
                // The drag callback and the thumbnail adapter get the same images list, so drags
                // act on the list that OK later submits.
                val helper = ItemTouchHelper(DragItemCallback(images))
                helper.attachToRecyclerView(this)
                addOnItemTouchListener(DragTouchListener(this, helper))
            }
        }
    }

    private fun checkPermissionAndInit() {
        // Android 13 (TIRAMISU) and later need the media-specific permission. Older versions need
        // the storage read permission.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.READ_EXTERNAL_STORAGE

        requestPermissions(arrayOf(permission)) { granted ->
            if (granted) presenter?.loadImage(this)
            else DialogHelper.showClickableMessage(this, 1, getString(R.string.permission_error), { finish() })
        }

        // Reads the extras set by start. pickHelper.limit gets the same cap that onActivityResult
        // enforces for camera shots.
        maxLimit = intent.getIntExtra("max_limit", 6)
        pickHelper.limit = maxLimit
        if (!intent.getBooleanExtra("dragTip", false))
            binding.label2.visibility = View.GONE
    }

    private fun updateBottomBar(show: Boolean) {
        // true shows message and the error panel and frees the icon from the parent's bottom edge.
        // false hides both and pins the icon to the bottom again.
        if (show) {
            binding.message.visibility = View.VISIBLE
            (binding.icon.layoutParams as RelativeLayout.LayoutParams).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            binding.errorPanel.visibility = View.VISIBLE
        } else {
            binding.message.visibility = View.GONE
            (binding.icon.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            binding.errorPanel.visibility = View.GONE
        }
    }

    private fun showAlbumMenu(anchor: View) {
        // Does nothing until onAlbumsLoaded has stored a non-empty list.
        val imageItems = albums ?: return

        // The dialog is built once, with the first album list it sees, and reused on later taps.
        if (albumMenuDialog == null) {
            albumMenuDialog = AlbumMenuDialog(this, imageItems).apply {
                setListener { _, image ->
                    if (binding.label3.text != image.name) {
                        val temp = image.images
                        // Mark the already selected images in the newly chosen album
                        for (option in images) {
                            for (item in temp) {
                                if (option == item) {
                                    // orientation 1 marks a grid item as picked, and onItemRemoved
                                    // sets it back to 0. The break stops at the first equal item.
                                    item.orientation = 1
                                    break
                                }
                            }
                        }
                        mAdapter.updateImages(temp)
                        binding.label3.text = image.name
                    }
                }
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        binding.arrow.rotation = 0f
                    }
                })
            }
        }

        albumMenuDialog?.showPopupWindow(anchor)
        // The arrow stays flipped while the menu is open. The dismiss listener resets it to 0.
        binding.arrow.rotation = 180f
    }

    /**
     * Replaces the strip's contents with the adapter's selection and refreshes it. An empty
     * selection also hides the bottom bar. Example: picking a third image passes a three-item
     * list, which replaces the strip's two items.
     */
    override fun onSelectionChanged(images: ArrayList<ImageItem>, position: Int) {
        if (images.isEmpty()) {
            updateBottomBar(false)
            this.images.clear()
            binding.secondList.adapter?.notifyDataSetChanged()
        } else {
            updateBottomBar(true)

            this.images.clear()
            this.images.addAll(images)
            binding.secondList.adapter?.notifyDataSetChanged()
        }
    }

    override fun onItemRemoved(index: Int, imageItem: ImageItem) {
        // Removes the item from the shared selection first. The grid mark is reset only if the
        // item is in the album on screen, because indexOf returns -1 otherwise.
        pickHelper.selectedImages.remove(imageItem)

        val n: Int = mAdapter.images.indexOf(imageItem)
        if (n > -1) {
            mAdapter.images[n].orientation = 0
            mAdapter.notifyItemChanged(n)
        }

        updateBottomBar(pickHelper.selectedImages.isNotEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var obj: Serializable? = null
        // A camera shot is added only while fewer than maxLimit images are picked. With maxLimit 6
        // and 5 picked it becomes the sixth; with 6 picked, a toast names the limit.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            val path = data?.getStringExtra("EXTRA_IMAGE_PATH")
            obj = path
            if (!path.isNullOrEmpty()) {
                val selected = pickHelper.selectedImages.size
                if (selected < maxLimit) {
                    ImageItem(path).also {
                        // Uses the file's modification time as the new item's id.
                        it.id = File(path).lastModified()
                        pickHelper.selectedImages.add(it)
                        images.add(it)
                        binding.secondList.adapter?.notifyDataSetChanged()
                        updateBottomBar(true)
                    }
                } else {
                    ToastUtils.showMessage(getString(R.string.picker_limit_error, maxLimit))
                }
            }
        } else if (requestCode == REQUEST_PREVIEW && resultCode == RESULT_OK) {
            // Passes the preview's item list on to this activity's caller, then closes.
            setResult(
                RESULT_OK,
                Intent().apply {
                    putExtra(
                        "extra_image_items",
                        data?.getParcelableArrayListExtra<Parcelable>("extra_image_items") ?: obj
                    )
                }
            )
            finish()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_sel_album -> showAlbumMenu(view)
            R.id.btn_back -> finish()
            R.id.btn_ok -> {
                if (images.isEmpty()) return

                for (image in images) {
                    // File.length returns 0 for a missing file, so this rejects absent and empty
                    // files alike and stops at the first one.
                    if (File(image.imagePath).length() <= 0L) {
                        ToastUtils.showMessageRes(R.string.image_invalid)
                        return
                    }
                }
                // Replaces the selection with images, so it follows the strip's order after any
                // drags.
                pickHelper.selectedImages.clear()
                pickHelper.selectedImages.addAll(images)
                ImagePreviewActivity.start(this, REQUEST_PREVIEW, 0, images)
            }
            R.id.iv_photos_take -> {
                startActivityForResult(Intent(this, CameraActivity::class.java), REQUEST_CAMERA)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.release()
        presenter = null
        pickHelper.selectedImages.clear()
        images.clear()
        albums = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onAlbumsLoaded(albums: List<AlbumFolder>?) {
        // Only the first non-empty load fills the grid; later calls are ignored while the grid
        // already holds images. The adapter is attached only here, and the loader hides even when
        // no albums arrive.
        if (!albums.isNullOrEmpty() && mAdapter.images.isEmpty()) {
            this@ImageGridActivity.albums = albums
            mAdapter.updateImages(albums[0].images)
            binding.list.adapter = mAdapter
        }
        binding.loader.hide()
    }

    // Starts dragging a thumbnail on long press
    class DragTouchListener(view: RecyclerView, private val itemTouchHelper: ItemTouchHelper) :
        RecyclerItemTouchListener(view) {

        override fun onItemClick(e: RecyclerView.ViewHolder?) {}

        override fun onItemLongClick(e: RecyclerView.ViewHolder?) {
            itemTouchHelper.startDrag(e!!)
        }
    }

    companion object Launcher {
        const val REQUEST_ALBUM = 18
        const val REQUEST_PREVIEW = 9
        const val REQUEST_CAMERA = 35

        /**
         * Opens the picker for a result. maxLimit and dragTip become the extras read in
         * checkPermissionAndInit, where a false dragTip hides label2.
         */
        fun start(
            activity: Activity,
            maxLimit: Int,
            requestCode: Int,
            dragTip: Boolean = false
        ) {
            Intent(activity, ImageGridActivity::class.java).apply {
                putExtra("max_limit", maxLimit)
                putExtra("dragTip", dragTip)
            }.also { intent ->
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
