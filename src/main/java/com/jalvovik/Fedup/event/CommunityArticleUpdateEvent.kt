/*
 * Event pairing an optional, reassignable article with an Int change type, for which the companion
 * defines codes 0, 1 and 2.
 */
package com.jalvovik.Fedup.event

import com.jalvovik.Fedup.community.model.UpdateArticleModel

class CommunityArticleUpdateEvent(var article: UpdateArticleModel?, var changeType: Int) {

    companion object{
        const val UPDATE_REFRESH=0
        const val UPDATE_REMOVE=1
        const val UPDATE_CHANGE=2
    }
}
