package com.jalvovik.Fedup.event

/**
 * count is the number of drafts left.
 */
class DraftChangeEvent(val count: Int)
