/*
 * Binds each SignInTaskInfo into an item_sign_in_task row with its title, description,
 * Glide-loaded icon, an invite icon and a status button whose text, colour, background and enabled
 * state all follow is_complete. showInviteTip builds the invitation dialog from the adapter's
 * context. onTaskClick routes a status-button tap by UserPreferences.getKeyType(). It casts the
 * adapter context to Activity, so the list must live in an Activity.
 */
package adapter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.mine.enum_type.TaskUrlType
import com.jalvovik.Fedup.mine.model.SignInTaskInfo
import com.jalvovik.Fedup.util.TaskJumper
import com.jalvovik.core.widget.DialogBuilder
import router.Router

class SignInTaskAdapter(list: MutableList<SignInTaskInfo>) : BaseQuickAdapter<SignInTaskInfo, BaseViewHolder>(R.layout.item_sign_in_task, list) {

    override fun convert(holder: BaseViewHolder, task: SignInTaskInfo) {
        holder.setText(R.id.tvSignTaskTitle, task.name)
            .setText(R.id.tvSignTaskDesc, task.describe)
        val ivTaskInvite: View = holder.getView(R.id.ivTaskInvite)
        val ivSignTaskIcon = holder.getView<ImageView>(R.id.ivSignTaskIcon)
        val isComplete = task.is_complete
        Glide.with(context).load(task.icon).into(ivSignTaskIcon)
        // Visibility is set in both branches because rows are recycled, and a holder reused from
        // an invitation row would otherwise keep its visible invite icon.
        if (task.url_type == TaskUrlType.INVITATION.value) {
            ivTaskInvite.visibility = View.VISIBLE
            ivTaskInvite.setOnClickListener { v ->
                showInviteTip(this, v)

            }
        } else {
            ivTaskInvite.visibility = View.GONE
        }
        val tvSignTaskStatus: TextView = holder.getView(R.id.tvSignTaskStatus)
        tvSignTaskStatus.text = if (isComplete) context.getString(R.string.fedup_completed) else getButtonText(task.url_type)
        tvSignTaskStatus.setTextColor(if (isComplete) Color.parseColor("#b9c3cc") else Color.WHITE)
        tvSignTaskStatus.setBackgroundResource(if (isComplete) R.drawable.background_gray_stroke else R.drawable.selector_able_sign_in_finished)
        // A completed task's button is disabled, so the listener below fires only for incomplete
        // tasks; it is reattached on each bind so it captures the current task.
        tvSignTaskStatus.isEnabled = !isComplete
        tvSignTaskStatus.setOnClickListener { onTaskClick(task, this, it) }


    }


    /**
     * Any url_type not matched here, including unknown values, falls through to the top-up text;
     * CLAIM, for example, yields fedup_claim.
     */
    fun getButtonText(urlType: Int): String {
        val context = context
        return context.getString(if (urlType == TaskUrlType.INVITATION.value) {
            R.string.fedup_invite_friend_help
        } else if (urlType == TaskUrlType.CLAIM.value) {
            R.string.fedup_claim
        } else if (urlType == TaskUrlType.BANNER.value || urlType == TaskUrlType.ARTICLE.value) {
            R.string.fedup_view
        } else {
            R.string.fedup_go_top_up
        })
    }

}


fun showInviteTip(adapter: SignInTaskAdapter, v: View) {
    DialogBuilder.factory.create(adapter.context)
        .setCancelOnTouchOutside(false)
        .setTitleText(R.string.fedup_fedup_invite_fried)
        .setContentText(R.string.fedup_invite_dlg_content)
        .setTopImage(10)
        .setContentGravity(Gravity.LEFT)
        .refreshContentVisibility()
}

fun onTaskClick(task: SignInTaskInfo, adapter: SignInTaskAdapter, v: View) {
    // Key type 2 opens the login welcome route with mWelcomeType 2, key type 1 jumps to the task,
    // and any other value does nothing.
    when (UserPreferences.getKeyType()) {
        2 -> {
            // 打开登录欢迎页
            Router.builder.open("/login/welcome")?.withInt("mWelcomeType", 2)?.navigate()
        }
        1 -> {
            TaskJumper.jumpToTask(task.url_type, task.name, adapter.context as Activity)
        }
    }
}
