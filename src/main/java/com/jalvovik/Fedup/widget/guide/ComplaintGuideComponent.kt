package com.jalvovik.Fedup.widget.guide

import android.view.LayoutInflater
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.core.widget.guideview.GuideComponent as Component

/**
 * The complaint guide's tip: above the complaint tab of the bottom navigation, centred, its arrow
 * pointing down at it.
 */
class ComplaintGuideComponent : Component {

    override fun getView(inflater: LayoutInflater): View = inflater.inflate(R.layout.component_complaint, null)

    override fun getAnchor(): Int = Component.ANCHOR_TOP

    override fun getFitPosition(): Int = Component.FIT_CENTER

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
