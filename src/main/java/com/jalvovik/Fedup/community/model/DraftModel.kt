/*
 * Wraps a count alongside a list of DraftData; both are set independently, so count need not equal
 * data.size.
 */
package com.jalvovik.Fedup.community.model

data class DraftModel(
    val count: Int,
    val data: List<DraftData>
)
