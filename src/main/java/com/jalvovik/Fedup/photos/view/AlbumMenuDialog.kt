/*
 * Shows a popup that lists album folders, each with a cover thumbnail and an image count, and
 * scales in from the bottom and back out. The constructor inflates the layout and binds the list
 * right away. Each row's click goes to the dialog's listener and then dismisses the popup.
 * setListener may be called at any time before a click, and with no listener set a click just
 * closes the popup.
 */
package com.jalvovik.Fedup.photos.view

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvovik.Fedup.photos.bean.ImageFolder as AlbumFolder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 相册文件夹弹窗
 */
class AlbumMenuDialog(context: Context, private val imageFolders: List<AlbumFolder>) : BasePopupWindow(context) {

    /**
     * Gets the clicked row view and its folder; null means a click only closes the popup.
     */
    private var listener: ((View, AlbumFolder) -> Unit)? = null

    private lateinit var recyclerView: RecyclerView

    /**
     * Runs during construction, so the list is bound before the popup is first shown.
     */
    init {
        initView()
    }

    private fun initView() {
        //设置具体的View
        setContentView(createPopupById(R.layout.album_menu_dialog))

        recyclerView = findViewById(R.id.list)

        //设置recyclerView
        recyclerView.setupRecyclerViewDefault(AlbumFolderAdapter(imageFolders))
            .addMaterialDividerDefault(marginStart = 16f)

    }

    fun setListener(listener: ((View, AlbumFolder) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreateShowAnimation(): Animation {
        //关于动画组装
        val animation = AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP).toShow()
        // Show and dismiss animations both last 200 ms.
        animation.duration = 200L
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        //关于动画组装
        val animation = AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM).toDismiss()
        animation.duration = 200L
        return animation
    }

    /**
     * Inner so rows can reach the dialog's private listener; the folder list is copied into a
     * mutable list for the adapter.
     */
    inner class AlbumFolderAdapter(data: List<AlbumFolder>) : BaseQuickAdapter<AlbumFolder, BaseViewHolder>(R.layout.album_menu_dialog_item, data.toMutableList()) {

        private fun handleItemClick(dialog: AlbumMenuDialog, item: AlbumFolder, v: View) {
            // The listener runs before dialog.dismiss().
            dialog.listener?.invoke(v, item)
            dialog.dismiss()
        }


        override fun convert(holder: BaseViewHolder, item: AlbumFolder) {
            // A folder with no cover passes a null path to Glide.
            Glide.with(context).load(item.cover?.imagePath).into(holder.getView<ImageView>(R.id.image))
            // Label is the folder name, two tabs and the count, e.g. "Camera\t\t(12)".
            holder.setText(R.id.text, item.name + "\t\t(" + item.images.size + ")")
            // The click handler is set again on every bind, so a recycled row always reports the
            // folder it currently shows.
            holder.itemView.setOnClickListener {
                handleItemClick(this@AlbumMenuDialog, item, it)
            }
        }
    }
}
