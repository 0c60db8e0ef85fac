package com.jalvovik.Fedup.event

/**
 * Asks the main screen to switch to the tab named by one of the [constant] values.
 */
class MainGudieEvent(val value: Int) {
    object constant {
        const val ONE = 0
        const val TWO = 1
        const val THREE = 2
        const val FOUR = 3
    }
}
