/*
 * Shows a web page inside the fragment's frame using AgentWeb. newInstance stores a ThirdPartyData
 * as a parcelable argument. initView reads it back and builds the URL by appending "&p=android" to
 * its list_h5_url, and it writes a fixed URL instead when the argument is absent. lazyLoadData
 * then creates the web view from that URL. The pause, resume and destroy overrides forward to the
 * web view's lifecycle.
 */
package com.jalvovik.Fedup.homepage.view.fragment

import android.os.Bundle
import android.widget.FrameLayout
import app.base.ui.BaseBindingViewModelFragment
import app.databinding.FrameContainerBinding
import base.BaseViewModel
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.ThirdPartyData
import com.just.agentweb.AgentWeb

@Deprecated("由ThirdPartyActivity单个WebView加载H5")
class ThirdPartyWebFragment : BaseBindingViewModelFragment<BaseViewModel, FrameContainerBinding>() {
    companion object {
        fun newInstance(thirdParty: ThirdPartyData): ThirdPartyWebFragment {
            val fragment = ThirdPartyWebFragment()
            val bundle = Bundle()
            bundle.putParcelable("thirdParty", thirdParty)
            fragment.arguments = bundle
            return fragment
        }
    }

    var agentWeb: AgentWeb?=null
    var thirdPartyData: ThirdPartyData?=null
    val urlBuilder = StringBuilder("")

    override fun getLayoutId() = R.layout.frame_container

    override fun lazyLoadData() {
        // Nothing loads unless data was supplied and the URL begins with "http"; an empty
        // list_h5_url leaves just "&p=android", so that page is skipped.
        if(thirdPartyData==null||!urlBuilder.startsWith("http")) return

        // -1 is MATCH_PARENT, so the web view fills innerFrame in both directions.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.innerFrame, FrameLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .createAgentWeb()
            .ready()
            .go(urlBuilder.toString())

        super.lazyLoadData()
    }

    override fun lazyLoadTime(): Long {
        return 50L
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        // Clearing the reference turns any later pause or resume forwarding into a no-op.
        agentWeb = null
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun initView() {
        thirdPartyData = arguments?.getParcelable<ThirdPartyData>("thirdParty")?.apply {
            // Appending "&p=android" assumes list_h5_url already has a query string.
            urlBuilder.append(this.list_h5_url).append("&p=android")
        }
        if (thirdPartyData == null) urlBuilder.append("https://web.example/web/tp/index.html?nm=2&p=android")
    }
}
