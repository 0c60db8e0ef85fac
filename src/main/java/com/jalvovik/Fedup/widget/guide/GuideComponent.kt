package com.jalvovik.Fedup.widget.guide

import android.view.LayoutInflater
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.core.widget.guideview.GuideComponent as Component

/**
 * The avatar guide's tip (mine page and one's own community page): below the avatar, aligned with
 * its left edge, its arrow pointing up at it.
 */
class GuideComponent : Component {

    override fun getView(inflater: LayoutInflater): View = inflater.inflate(R.layout.component_head_me, null)

    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

    override fun getFitPosition(): Int = Component.FIT_START

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
