package com.jalvovik.Fedup.widget.guide

import android.view.LayoutInflater
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.core.widget.guideview.GuideComponent as Component

/**
 * The signing guide's tip: above the highlighted submit (claim now) button, centred, its arrow
 * pointing down at it.
 */
class GuideTipComponent : Component {

    override fun getView(inflater: LayoutInflater): View = inflater.inflate(R.layout.component_claim_now, null)

    override fun getAnchor(): Int = Component.ANCHOR_TOP

    override fun getFitPosition(): Int = Component.FIT_CENTER

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
