package com.jalvovik.Fedup.widget.guide

import android.view.LayoutInflater
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.core.widget.guideview.GuideComponent as Component

/**
 * The mine page's message guide tip: below the message icon, aligned with its right edge, its
 * arrow pointing up at it.
 */
class LocationGuideComponent : Component {

    override fun getView(inflater: LayoutInflater): View = inflater.inflate(R.layout.component_message_center, null)

    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

    override fun getFitPosition(): Int = Component.FIT_END

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
