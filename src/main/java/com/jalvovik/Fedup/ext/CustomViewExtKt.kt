/*
 * Kotlin extension functions for runtime permissions, notification checks and common view setup.
 * Both requestPermissions variants read UserPreferences.deniedPermissions and report false at once
 * for any recorded permission that is still not granted. When the manufacturer matches one value,
 * they collect a rationale text and show it in a dialog whose click starts the system request;
 * otherwise they request directly. The result callbacks write still-missing permissions back into
 * that same preference string, which makes it state shared across calls. The remaining helpers
 * configure text views, pickers, RecyclerViews, tag layouts, the refresh footer and Lottie
 * animations, and are independent of one another.
 */
package com.jalvovik.Fedup.ext

import app.common2.AnalyticsTracker
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultConsumer
import com.airbnb.lottie.LottieAnimationView
import com.jalvovik.Fedup.MyApp
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.util.DeviceInfo
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.widget.DialogBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.smallmarker.tagflowlayout.TagFlowLayout
import language.LanguageUtils2 as LanguageUtils
import me.jessyan.autosize.utils.AutoSizeUtils
import permissionrequest.PermissionRequestBuilder
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import io.noties.markwon.Markwon
import com.smallmarker.tagflowlayout.TagFlowAdapter
import java.util.Locale

/**
 * 多个权限请求的扩展函数
 *
 * @param permissions 权限数组
 * @param permissionListener 权限请求结果回调
 */
fun Fragment.requestPermissions(
    permissions: Array<String>,
    permissionListener: (Boolean) -> Unit
) {
    // A fragment without a context, or not added, cannot launch a request, so the listener gets
    // false immediately and nothing is recorded.
    if (context == null || isDetached || !isAdded) {
        permissionListener(false)
        return
    }

    // 获取曾经拒绝过的权限
    val permission = UserPreferences.deniedPermissions
    // Stays null unless a rationale applies; null or empty selects the direct request branch
    // below.
    var permissionDescription: String? = null
    //查询权限是否已被拒绝
    permissions.forEach {
        // The stored value is a comma-separated string, so membership is a substring test; the
        // safe call treats a null preference as nothing recorded.
        if (permission?.contains(it) == true) {
            if (ContextCompat.checkSelfPermission(context!!, it) != PackageManager.PERMISSION_GRANTED) {
                // 曾被拒绝且仍未授权，直接回调失败
                permissionListener(false)
                // A non-local return from the inline forEach leaves the whole extension function,
                // so later permissions are not checked and no request is made.
                return
            }
            //把已同意的权限移除
            UserPreferences.deniedPermissions = UserPreferences.deniedPermissions.replace(it, "")
        } else {
            val checkSelfPermission = ContextCompat.checkSelfPermission(context!!, it)
            // The manufacturer string is lowercased with Locale.ROOT so the comparison does not
            // depend on the device language; on any other manufacturer no rationale is collected.
            if (DeviceInfo.getManufacturer().lowercase(Locale.ROOT) == "huawei") {
                //华为手机强制弹窗说明
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    // Unknown permissions pass the current text through, so the last known
                    // permission in the array wins; e.g. CAMERA then an unlisted permission keeps
                    // the camera text.
                    permissionDescription = permissionRationale(it, permissionDescription)
                }
            }
        }
    }

    // A rationale routes the request through a dialog click; otherwise the system request starts
    // right away.
    if (!permissionDescription.isNullOrEmpty()) {
        DialogHelper.showClickableMessage(
            context!!,
            1,
            permissionDescription!!,
            {
                // Resolves to the Fragment overload of retryPermissionRequest, whose results are
                // recorded through ContextPermissionCallback.
                retryPermissionRequest(
                    this@requestPermissions,
                    permissions,
                    permissionListener,
                    permission,
                    it
                )
            }
        )
    } else {
        // The inline consumer does the same bookkeeping as ContextPermissionCallback: notify
        // first, then record the still-missing permissions only on denial.
        PermissionRequestBuilder(this)
            .request(*permissions)
            .subscribe(object : ResultConsumer<Boolean> {
                override fun accept(granted: Boolean) {
                    permissionListener(granted)

                    // 只有授权失败时才记录被拒绝的权限
                    if (!granted) {
                        // Builds on the string read at the top of this function, not on the
                        // preference as it stands now.
                        val builder = StringBuilder(permission)
                        permissions.forEach { item ->
                            if (ContextCompat.checkSelfPermission(
                                    MyApp.getInstance(),
                                    item
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                builder.append(item)
                                builder.append(",")
                            }
                        }
                        UserPreferences.deniedPermissions = builder.toString()
                    }
                }
            })
    }
}

/**
 * 多个权限请求的扩展函数
 */
fun FragmentActivity.requestPermissions(
    permissions: Array<String>,
    permissionListener: (Boolean) -> Unit
) {
    // 获取曾经被拒绝过的权限
    val permission = UserPreferences.deniedPermissions
    // Works like the Fragment overload but needs no attachment check, because the activity is
    // itself the context used for checks and for the dialog.
    var permissionDescription: String? = null
    permissions.forEach {
        if (permission.contains(it)) {
            // Same rule as the Fragment variant: a recorded permission that is still denied ends
            // the call with false and shows no prompt.
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                // 曾被拒绝且仍未授权，直接回调失败
                permissionListener(false)
                // Non-local return out of forEach, so no request is made.
                return
            }
            //把已同意的权限移除
            UserPreferences.deniedPermissions = UserPreferences.deniedPermissions.replace(it, "")
        } else {
            val checkSelfPermission = ContextCompat.checkSelfPermission(this, it)
            // Rationale collection depends on the device manufacturer here as well; elsewhere
            // permissionDescription stays null.
            if (DeviceInfo.getManufacturer().lowercase(Locale.ROOT) == "huawei") {
                //华为手机强制弹窗说明
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    permissionDescription = permissionRationale(it, permissionDescription)
                }
            }
        }
    }

    if (!permissionDescription.isNullOrEmpty()) {
        DialogHelper.showClickableMessage(
            this,
            1,
            permissionDescription!!,
            {
                // Resolves to the FragmentActivity overload of retryPermissionRequest.
                retryPermissionRequest(this@requestPermissions, permissions, permissionListener, permission, it)
            }
        )
    } else {
        // ActivityPermissionCallback receives the string read at the top and this activity, which
        // it uses for its later permission checks.
        PermissionRequestBuilder(this)
            .request(*permissions)
            .subscribe(ActivityPermissionCallback(permissionListener, permission, permissions, this@requestPermissions))
    }
}

/**
 * 重试权限请求
 */
private fun retryPermissionRequest(
    activity: FragmentActivity,
    permissions: Array<String>,
    permissionListener: (Boolean) -> Unit,
    permission: String,
    view: View
) {
    // Requests every permission again through the system, whatever was shown in the dialog;
    // results are recorded by ActivityPermissionCallback.
    PermissionRequestBuilder(activity)
        .request(*permissions)
        .subscribe(ActivityPermissionCallback(permissionListener, permission, permissions, activity))
}

/**
 * 重试权限请求 (Fragment)
 */
private fun retryPermissionRequest(
    fragment: Fragment,
    permissions: Array<String>,
    permissionListener: (Boolean) -> Unit,
    permission: String,
    view: View
) {
    // Results are recorded by ContextPermissionCallback, which checks grants through the
    // application instance and so holds no fragment reference.
    PermissionRequestBuilder(fragment)
        .request(*permissions)
        .subscribe(ContextPermissionCallback(permissionListener, permission, permissions))
}

/**
 * 设置本地化动画资源
 *
 * @param assetNameCn 中文动画资源名
 * @param assetNameEn 英文动画资源名
 * @return 动画视图
 */
fun LottieAnimationView.setLocalizedAnimation(
    assetNameCn: String,
    assetNameEn: String
): LottieAnimationView = apply {
    // When LanguageUtils.isEn returns true the English asset is used; in every other case the
    // Chinese asset name is loaded.
    val animationPath = if (LanguageUtils.isEn(context)) assetNameEn else assetNameCn
    setAnimation(animationPath)
}

/**
 * 空实现
 */
fun AppCompatActivity.setActivityFlag(flag: Boolean) {
}

/**
 * 添加下划线
 */
fun TextView.underlineText() {
    // Converting to a plain String drops any spans already on the text; the single UnderlineSpan
    // then covers every character.
    val spannableString = SpannableString(text.toString())
    spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
    text = spannableString
}

/**
 * 检查通知权限
 *
 * @param contentId 未打开通知时，弹窗提示的文案 id
 */
fun AppCompatActivity.checkNotificationPermission(contentId: Int) {
    // Read once and reused both to decide on the dialog and to pick the analytics event at the
    // end.
    val check = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()

    if (!check) {
        // The dialog is built up front, but refreshContentVisibility is called on it only when
        // notifications are off, after a denied request on API 33+ or directly on older versions.
        val dialog = DialogBuilder.factory.create(this)
            .setContentText(contentId)
            .setConfirmText(2131820882)
            .setConfirmListener { v ->
                AnalyticsTracker.getInstance().trackEvent("用户跳转系统设置")
                // Opens this app's system details screen, where notifications can be switched on;
                // the new-task flag starts settings as its own task.
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", packageName, null)
                this@checkNotificationPermission.startActivity(intent)
            }
            .setDismissListener { v ->
                AnalyticsTracker.getInstance().trackEvent("用户点击关闭弹窗")
            }
            .setCloseVisible(true)
            .setTopImage(0)

        // From API 33 posting notifications is a runtime permission, so it is requested first and
        // the dialog follows only a denial.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Resolves to FragmentActivity.requestPermissions above. A POST_NOTIFICATIONS denial
            // recorded earlier therefore reports false without a system prompt.
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) {
                if (!it) {
                    dialog.refreshContentVisibility()
                }
            }
        } else {
            dialog.refreshContentVisibility()
        }
    }

    // Logged on every call, whether or not the dialog path ran.
    AnalyticsTracker.getInstance().trackEvent(
        if (check) {
            "用户已开启通知权限"
        } else {
            "用户未开启通知权限"
        }
    )
}

/**
 * 获取通知是否开启
 */
fun AppCompatActivity.isNotificationEnabled(): Boolean {
    return NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
}

/**
 * 获取 BottomNavigation 的 ItemView
 */
fun BottomNavigationView.getBottomNavItemView(index: Int): View {
    // The first child is cast to ViewGroup and treated as the menu view holding one child per
    // item, indexed from zero in menu order.
    val menuView = getChildAt(0) as ViewGroup
    return menuView.getChildAt(index)
}

/**
 * 去除 BottomNavigationView 的长按事件
 */
@SuppressLint("RestrictedApi")
fun BottomNavigationView.disableItemLongClick(ids: Array<Int>) {
    val menuView = getChildAt(0) as ViewGroup
    // The i-th id is looked up inside the i-th menu child, so ids must be given in menu order; the
    // !! throws if that child lacks the id.
    ids.forEachIndexed { i, id ->
        menuView.getChildAt(i).findViewById<View>(id)!!.setOnLongClickListener { true }
    }
}

/**
 * 判断TextView是否带有下划线
 */
fun TextView.isUnderlined(): Boolean {
    // Checks only the paint flag, so text underlined through underlineText's span reads as false
    // here.
    return (paintFlags and Paint.UNDERLINE_TEXT_FLAG) == Paint.UNDERLINE_TEXT_FLAG
}

/**
 * 渲染文本内容
 */
fun TextView.renderText(text: String) {
    // A new Markwon is built on every call.
    Markwon.builder(context).build().setMarkdown(this, text)
}

/**
 * 快捷配置提示弹窗
 */
fun OptionsPickerBuilder.applyDialogDefaults(context: Context = MyApp.getInstance()): OptionsPickerBuilder {
    // Each setter returns the builder, so the chain configures this instance, which apply returns
    // for further chaining.
    return apply {
        setTitleText(context.getString(2131820772))
            .setSubmitText(context.getString(2131820877))
            .setSubmitColor(ContextCompat.getColor(context, 2131100757))
            .setCancelColor(ContextCompat.getColor(context, 2131099813))
            .setTitleColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setDividerColor(ContextCompat.getColor(context, 2131099703))
    }
}

/**
 * 快捷配置日期选择弹窗
 */
fun TimePickerBuilder.applyPopupDefaults(context: Context = MyApp.getInstance()): TimePickerBuilder {
    // Uses the same title, submit and color resources as applyDialogDefaults, so both picker types
    // look alike.
    return apply {
        setTitleText(context.getString(2131820772))
            .setSubmitText(context.getString(2131820877))
            .setSubmitColor(ContextCompat.getColor(context, 2131100757))
            .setCancelColor(ContextCompat.getColor(context, 2131099813))
            .setTitleColor(-0x1)
            .setBgColor(-0x1)
            .setDividerColor(ContextCompat.getColor(context, 2131099703))
    }
}

/**
 * 将 ClassicsFooter 的两个图标居中
 */
fun ClassicsFooter.centerFooterIcons() {
    // Removing both horizontal anchoring rules leaves nothing to conflict with CENTER_IN_PARENT;
    // the !! throws if the footer has no such view.
    val imageParams = findViewById<ImageView>(ClassicsAbstract.ID_IMAGE_ARROW)!!.layoutParams as RelativeLayout.LayoutParams
    imageParams.removeRule(RelativeLayout.LEFT_OF)
    imageParams.removeRule(RelativeLayout.START_OF)
    imageParams.addRule(RelativeLayout.CENTER_IN_PARENT)
    // The progress icon gets the same rules, so both icons sit at the footer's center.
    val secondImageParams = findViewById<ImageView>(ClassicsAbstract.ID_IMAGE_PROGRESS)!!.layoutParams as RelativeLayout.LayoutParams
    secondImageParams.removeRule(RelativeLayout.LEFT_OF)
    secondImageParams.removeRule(RelativeLayout.START_OF)
    secondImageParams.addRule(RelativeLayout.CENTER_IN_PARENT)
}

/**
 * 添加分割线
 */
fun RecyclerView.addDividerDrawable(@DrawableRes dividerRes: Int = 2131231048): RecyclerView {
    return this.apply {
        // A zero or negative id adds no decoration; a valid id whose drawable loads as null throws
        // at the !! below.
        if (dividerRes > 0) {
            val dividerDrawable = ContextCompat.getDrawable(context, dividerRes)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(dividerDrawable!!)
            })
        }
    }
}

/**
 * 移除指定位置的条目并刷新
 */
fun <T : RecyclerView.ViewHolder, E> RecyclerView.Adapter<T>.removeItemAt(
    items: MutableList<E>,
    position: Int
): RecyclerView.Adapter<T> {
    // Positions at or past the end leave the list unchanged; e.g. with 3 items, position 3 is
    // ignored.
    if (position >= items.size) return this
    items.removeAt(position)
    notifyItemRemoved(position)
    // Rebinds the rows that shifted up, so position-dependent content stays correct; e.g. removing
    // index 1 from 5 items leaves 4 and refreshes positions 1 to 3.
    notifyItemRangeChanged(position, items.size - position)
    return this
}

/**
 * 设置 RecyclerView 的 LayoutManager 和 Adapter
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    hasFixedSize: Boolean = true
): RecyclerView = apply {
    // The default LinearLayoutManager is created from this view's context on each call. With
    // hasFixedSize true, the view assumes adapter changes do not alter its own size.
    this.layoutManager = layoutManager
    setHasFixedSize(hasFixedSize)
    this.adapter = adapter
}

/**
 * Thickness and insets are given in pt and converted to px with AutoSizeUtils; insets of zero or
 * less keep the decoration's defaults.
 */
@SuppressLint("PrivateResource")
/**
 * 添加 MaterialDividerItemDecoration
 */
fun RecyclerView.addMaterialDivider(
    thickness: Float = 1F,
    color: Int = 2131099705,
    insetStart: Float = 0F,
    insetEnd: Float = 0F,
    lastItemDecorated: Boolean = false
): RecyclerView = apply {
    addItemDecoration(
        MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
            this.dividerThickness = AutoSizeUtils.pt2px(context, thickness)
            setDividerColorResource(context, color)
            if (insetStart > 0) this.dividerInsetStart = AutoSizeUtils.pt2px(context, insetStart)
            if (insetEnd > 0) this.dividerInsetEnd = AutoSizeUtils.pt2px(context, insetEnd)
            // With the default false, no divider is drawn after the last item.
            this.setLastItemDecorated(lastItemDecorated)
        }
    )
}

/**
 * Replaces the layout's adapter with one that inflates layoutRes for each item and sets the item
 * as its text. The layout root must be a TextView, or the cast throws.
 */
fun <T : CharSequence> TagFlowLayout.setupTagAdapter(
    @LayoutRes layoutRes: Int,
    data: List<T>
): TagFlowAdapter<*>? {
    adapter = TagFlowAdapter.create(data) {
        setView { _, _, t ->
            val view = LayoutInflater.from(this@setupTagAdapter.context)
                .inflate(layoutRes, this@setupTagAdapter, false) as TextView
            view.text = t
            view
        }
    }
    // Returns the adapter property just assigned, typed as nullable.
    return adapter
}

fun TextView.setUnderlined(underlined: Boolean) {
    // Sets or clears only the underline bit and leaves other paint flags as they are.
    paintFlags = if (underlined) {
        paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

fun EditText.setPasswordVisible(visible: Boolean) {
    transformationMethod = if (visible) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        PasswordTransformationMethod.getInstance()
    }
    // Places the cursor after the last character once the transformation method has changed.
    setSelection(text.length)
}

/**
 * Maps a permission to its rationale string. READ_EXTERNAL_STORAGE and READ_MEDIA_IMAGES share one
 * text, as do the two location permissions. Any other permission returns the incoming
 * permissionDescription unchanged.
 */
private fun permissionRationale(it: String, permissionDescription: String?): String? {
    return when (it) {
        "android.permission.CAMERA" -> MyApp.getInstance().getString(2131821579)
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_MEDIA_IMAGES -> MyApp.getInstance().getString(2131821580)

        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION -> MyApp.getInstance().getString(2131821582)

        android.Manifest.permission.READ_CONTACTS -> MyApp.getInstance().getString(2131821581)
        else -> {
            permissionDescription
        }
    }
}

fun LottieAnimationView.bindAnimationToLifecycle(lifecycleOwner: LifecycleOwner?) {
    // With a null owner nothing is observed, so the animation is never paused or resumed
    // automatically.
    lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            if (this@bindAnimationToLifecycle.isAnimating) {
                this@bindAnimationToLifecycle.pauseAnimation()
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            // Resumes only when the view is visible, so an animation on a hidden view stays paused
            // after onResume.
            if (!this@bindAnimationToLifecycle.isAnimating && this@bindAnimationToLifecycle.visibility == View.VISIBLE) {
                this@bindAnimationToLifecycle.resumeAnimation()
            }
        }

        // Cancels playback and unregisters this observer, so the destroyed lifecycle no longer
        // references the view.
        override fun onDestroy(owner: LifecycleOwner) {
            this@bindAnimationToLifecycle.cancelAnimation()
            // 自动移除观察者防止内存泄漏
            owner.lifecycle.removeObserver(this)
        }
    })
}
