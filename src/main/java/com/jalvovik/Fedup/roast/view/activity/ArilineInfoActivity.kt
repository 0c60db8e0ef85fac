/*
 * Shows one airline's picture, roast tag cloud and the avatars of users who roasted it. airlineId
 * and airline_name are set by router injection before initExtra runs. initExtra registers the
 * presenter, sets the title and logs an analytics event, and initData asks the presenter to load
 * the airline, which answers through showAirlineInfo.
 */
package com.jalvovik.Fedup.roast.view.activity

import app.databinding.TagCloudLayoutBinding
import app.ui.util.loadImage
import app.ui.util.setOnClickListeners
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.AirLineInfo
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.core.model.BaseModel
import com.jalvovik.core.mvp.view.BaseActivity
import app.common2.AnalyticsTracker
import com.jalvovik.Fedup.roast.adapter.RoastUserAdapter
import app.roast.TagCloudAdapter
import contract.AirContract
import presenter.AirPresenter
import com.jalvovik.Fedup.itemdecoriton.AvatarListItemDecoration

class ArilineInfoActivity : BaseActivity<TagCloudLayoutBinding>(),
    AirContract.View {
    /**
     * Despite its name, this is the presenter that fetches the airline data. It is registered in
     * initExtra before initData uses it.
     */
    val headerView: AirPresenter = AirPresenter()
    val avatarAdapter = RoastUserAdapter(ArrayList())
    val roastAdapter = TagCloudAdapter(ArrayList())

    @JvmField
    var airlineId:String = ""


    @JvmField
    var airline_name: String = ""

    override fun getLayoutId(): Int {
        return R.layout.tag_cloud_layout
    }

    override fun initData() {
        headerView.loadAirlineInfo(airlineId)
        setOnClickListeners(this, R.id.close_button) { finish() }
    }

    override fun initExtra() {
        super.initExtra()
        addPresenter(headerView)
        viewBind.tvTitle.text = airline_name
        val params: MutableMap<String, Any?> = HashMap()
        params["航空公司"] = airline_name
        AnalyticsTracker.getInstance().trackEventMap("用户点击查看吐槽航空公司", params)
    }

    override fun initWidgets() {
        titleBar.visibility = View.GONE
        setupAvatarList()
        setupRoastList()
    }

    fun setupRoastList() {
        viewBind.tagCloudView.adapter = roastAdapter
    }

    fun setupAvatarList() {
        viewBind.rlvCarouselImg.apply {
            addItemDecoration(AvatarListItemDecoration())
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = avatarAdapter
        }
    }

    override fun showAirlineInfo(baseModel: BaseModel<AirLineInfo>) {
        // Only code 200 counts as success; any other code shows the server message in a dialog. On
        // 200, a null data throws.
        if (baseModel.code == 200) {
            val data = baseModel.data!!
            // An empty pic_url falls back to the launcher icon.
            if (data.pic_url.isNotEmpty())
                loadImage(viewBind.imageView, data.pic_url)
            else
                viewBind.imageView.setImageResource(R.mipmap.launcher)

            roastAdapter.updateLabels(data.roast_list.toMutableList())
            // At most six avatars are shown
            avatarAdapter.setList(if (data.headimg.size > 6) data.headimg.subList(0, 6) else data.headimg)
            // The count uses the full headimg list, so 10 users show six avatars and the text
            // reads 10.
            viewBind.tvNumberTest.text = "${data.headimg.size}人对该航空吐槽"
        } else {
            DialogUtil.showSizedMessage(0, baseModel.message, this)
        }
    }
}
