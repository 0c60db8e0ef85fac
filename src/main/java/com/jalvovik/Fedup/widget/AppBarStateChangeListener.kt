/*
 * Turns AppBarLayout offset changes into three states and calls onStateChanged only when the state
 * changes. Tracking starts in IDLE, so a first offset partway through scrolling reports nothing.
 */
package com.jalvovik.Fedup.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    private var currentState = State.IDLE

    //扩张、折叠、IDLE 三个状态设置，状态改变调用onStateChanged
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        when {
            i == 0 -> {
                if (currentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                currentState = State.EXPANDED
            }
            // Offsets are zero or negative. With totalScrollRange 300, an offset of -300 gives
            // COLLAPSED, -120 gives IDLE and 0 gives EXPANDED.
            abs(i) >= appBarLayout.totalScrollRange -> {
                if (currentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                currentState = State.COLLAPSED
            }
            else -> {
                if (currentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                currentState = State.IDLE
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }
}
