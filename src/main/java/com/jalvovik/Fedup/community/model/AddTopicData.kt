/*
 * Carries one topic id as an immutable value with generated equality.
 */
package com.jalvovik.Fedup.community.model

data class AddTopicData(
    val topic_id: Int
)
