package com.jalvovik.Fedup.widget.guide

import android.view.LayoutInflater
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.core.widget.guideview.GuideComponent as Component

/**
 * The home guide's tip: below the flight search area, centred, its arrow pointing up at it.
 */
class GuideComponent2 : Component {

    override fun getView(inflater: LayoutInflater): View = inflater.inflate(R.layout.component_homepage, null)

    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

    override fun getFitPosition(): Int = Component.FIT_CENTER

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
