/*
 * Shows each author's avatar in a row, using the default user avatar when no image is available.
 */
package community.adapter

import android.widget.ImageView
import app.ui.util.loadImageWithPlaceholder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.AuthorUser

class AuthorAdapter(listData: MutableList<AuthorUser>) : BaseQuickAdapter<AuthorUser, BaseViewHolder>(
    R.layout.item_author,
    listData
) {

    override fun convert(helper: BaseViewHolder, item: AuthorUser) {
        // headimg goes straight to the loader, which shows ic_defult_user_avatar as the
        // placeholder.
        helper.getView<ImageView>(R.id.iv_author_avatar).loadImageWithPlaceholder(item.headimg, R.drawable.ic_defult_user_avatar)
    }
}
