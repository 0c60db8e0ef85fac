/*
 * Wraps one article_draft_id integer, immutable once built, with value equality.
 */
package com.jalvovik.Fedup.community.model

data class ParamDraftId(val article_draft_id: Int)
