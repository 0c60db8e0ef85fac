/*
 * Forwards tag, alias and mobile-number updates to PushHelper.instance, using the application from
 * BaseApp.getInstance(). Each public tag or alias method takes an int sequence from the constants.
 * It then builds a PushRequest whose action code is computed on its own, often by subtracting from
 * another constant. sendRequest passes both to PushHelper.send. Tag requests carry a tag set, a
 * null alias and isAliasAction false; alias requests carry the reverse. setMobileNumber skips the
 * request builder and calls PushHelper.setMobile directly.
 */
package com.jalvovik.Fedup.util

import com.jalvovik.core.BaseApp

object PushManager {
    const val ACTION_SET_ALIAS = 1
    const val ACTION_DELETE_ALIAS = 2
    const val ACTION_CLEAN_TAGS = 3
    const val ACTION_DELETE_TAGS = 4
    const val ACTION_CLEAN_ALIAS = 5
    const val ACTION_QUERY_ALIAS = 6
    const val ACTION_ADD_TAG = 7
    const val ACTION_CLEAN_ALL_TAGS = 8
    const val ACTION_SET_TAGS = 9
    const val ACTION_SET_MOBILE = 10

    fun setTags(tags: Set<String>) {
        // Sent with sequence 5 and action code 5 - 3 = 2.
        sendRequest(ACTION_CLEAN_ALIAS, buildTagRequest(ACTION_CLEAN_ALIAS - 3, tags))
    }

    fun addTag(tag: String) {
        val tags = hashSetOf(tag)
        // Wraps the single tag in a one-element set; the sequence is 9 and the action is 7 - 1 =
        // 6.
        sendRequest(ACTION_SET_TAGS, buildTagRequest(ACTION_ADD_TAG - 1, tags))
    }

    fun addTags(tags: Set<String>) {
        // Sequence 4 with action code 1.
        sendRequest(ACTION_DELETE_TAGS, buildTagRequest(ACTION_SET_ALIAS, tags))
    }

    fun clearTags() {
        // An empty set is passed, not null; the sequence is 7 and the action is 7 - 3 = 4.
        sendRequest(ACTION_ADD_TAG, buildTagRequest(ACTION_ADD_TAG - 3, HashSet()))
    }

    fun clearAllTags() {
        sendRequest(ACTION_CLEAN_ALL_TAGS, buildTagRequest(ACTION_CLEAN_ALL_TAGS - 3, HashSet()))
    }

    fun removeTags(tags: Set<String>) {
        // Sequence 6 with action code 6 - 3 = 3.
        sendRequest(ACTION_QUERY_ALIAS, buildTagRequest(ACTION_QUERY_ALIAS - 3, tags))
    }

    fun setAlias(alias: String) {
        // Sequence 1 with action 4 - 2 = 2; alias requests set isAliasAction true and leave tags
        // null.
        sendRequest(ACTION_SET_ALIAS, buildAliasRequest(ACTION_DELETE_TAGS - 2, alias))
    }

    fun deleteAlias() {
        // The alias is passed as an empty string rather than null; the sequence is 2 and the
        // action is 3.
        sendRequest(ACTION_DELETE_ALIAS, buildAliasRequest(ACTION_CLEAN_TAGS, ""))
    }

    fun clearAlias() {
        sendRequest(ACTION_CLEAN_TAGS, buildAliasRequest(ACTION_CLEAN_ALIAS, ""))
    }

    fun setMobileNumber(mobile: String) {
        PushHelper.instance.setMobile(BaseApp.getInstance(), ACTION_SET_MOBILE, mobile)
    }

    private fun buildTagRequest(actionCode: Int, tags: Set<String>?): PushHelper.PushRequest {
        return buildRequest(actionCode, tags, null, false)
    }

    private fun buildAliasRequest(actionCode: Int, alias: String?): PushHelper.PushRequest {
        return buildRequest(actionCode, null, alias, true)
    }

    private fun buildRequest(
        actionCode: Int,
        tags: Set<String>?,
        alias: String?,
        isAliasAction: Boolean
    ): PushHelper.PushRequest {
        return PushHelper.PushRequest().apply {
            action = actionCode
            this.tags = tags
            this.alias = alias
            this.isAliasAction = isAliasAction
        }
    }

    private fun sendRequest(sequence: Int, request: PushHelper.PushRequest) {
        PushHelper.instance.send(BaseApp.getInstance(), sequence, request)
    }
}
