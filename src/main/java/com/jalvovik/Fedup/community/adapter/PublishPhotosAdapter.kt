/*
 * Shows the photos picked for a new article, plus an add-photo slot, in item_rv_publish_photo.
 * convert handles each item in one of three ways: an empty item becomes the add slot, an item with
 * a local path is loaded by Glide, and an item with only mimeType is downloaded in the background
 * by loadPhoto. Once the download finishes, loadPhoto writes the file's path back into the item,
 * so later binds take the path branch. The delete icon's clicks go to the caller's item-child
 * listener.
 */
package com.jalvovik.Fedup.community.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import java.io.File
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * 发布文章图片适配器
 */
class PublishPhotosAdapter(data: MutableList<ImageItem>) :
    BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_rv_publish_photo, data) {

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        // An item with neither path nor mimeType (the picture's URL) is the add-photo slot: the image is cleared, the
        // add icon shows, and delete and the first marker are hidden.
        holder.getView<ImageView>(R.id.iv_photo).setTag(R.id.iv_photo, item.mimeType)
        if (TextUtils.isEmpty(item.path) && TextUtils.isEmpty(item.mimeType)) {
            // A null bitmap clears any picture a recycled holder still shows.
            holder.setImageBitmap(R.id.iv_photo, null)
            holder.setGone(R.id.iv_add_photo, false)
            holder.setGone(R.id.iv_delete, true)
            holder.setGone(R.id.iv_first, true)
        } else {
            val imageView = holder.getView<ImageView>(R.id.iv_photo)
            if (!TextUtils.isEmpty(item.path)) {
                Glide.with(context).load(item.path).into(imageView)
            } else if (TextUtils.isEmpty(item.path)) {
                // Only mimeType is set here, and it is non-empty because the first check failed.
                // The original image is fetched off the main thread.
                loadPhoto(item.mimeType!!, holder.bindingAdapterPosition, imageView)
            }
            holder.setGone(R.id.iv_add_photo, true)
            holder.setGone(R.id.iv_delete, false)
            // Only position 0 keeps the first-photo marker. A holder with no adapter position (-1)
            // also has it hidden.
            holder.setGone(R.id.iv_first, holder.bindingAdapterPosition != 0)
        }
    }

    // 在后台线程下载原图文件，回到主线程后记录路径并显示
    @SuppressLint("CheckResult")
    private fun loadPhoto(path: String, position: Int, iv: ImageView) {
        // The Glide future's get() blocks, so it runs on the io scheduler. DATA caching keeps the
        // downloaded bytes on disk, and SIZE_ORIGINAL asks for the image at full size.
        Observable.create(ObservableOnSubscribe<File> { emitter ->
            val future = Glide.with(context)
                .downloadOnly()
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            // If get() throws, the error goes to the empty error consumer, and the item and view
            // stay as they were.
            emitter.onNext(future.get())
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<File> { file ->
                val item = data.getOrNull(position)
                // The list may change during the download, so the path is written only if the item
                // at the saved position still has the same mimeType. For example, if that position
                // now holds a different photo, that item is left untouched.
                if (item != null && item.mimeType == path) {
                    item.path = file.absolutePath
                }
                // The bitmap is drawn only if this ImageView is still tagged with the downloaded
                // URL. If the view has been rebound to another item, the result is dropped.
                if (iv.getTag(R.id.iv_photo) == path) {
                    val bitmap = ImageUtils.getBitmap(file)
                    iv.setImageBitmap(bitmap)
                }
            }, Consumer<Throwable> { })
    }
}
