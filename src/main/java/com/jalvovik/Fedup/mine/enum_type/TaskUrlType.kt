/*
 * Maps each task destination to the server's url_type. Values run from 1 to 26 without gaps, so
 * each ordinal is value minus one, and a lookup by server value must match on value.
 */
package com.jalvovik.Fedup.mine.enum_type

/** What a task leads to; value is the server's url_type. */
enum class TaskUrlType(val value: Int) {
    INVITATION(1),
    CLAIM(2),
    BANNER(3),
    ARTICLE(4),
    DAILYCHECKIN(5),
    POSTROAST(6),
    SHAREGENERAL(7),
    SHAREROAST(8),
    AVATAR(9),
    FOLLOWFLIGHT(10),
    NICKNAME(11),
    POST_COMMUNITY(12),
    COMM_BIO(13),
    COMM_NICKNAME(14),
    LIKED_ARTICLE(15),
    COLLECT_ARTICLE(16),
    COMMENT(17),
    FOLLOW_USER(18),
    SHARE_ARTICLE(19),
    SHARE_TOPIC(20),
    SHARE_USER(21),
    QUERY_FLIGHTS(22),
    VIEW_QA(23),
    VIEW_AVATAR_STORE(24),
    VIEW_FEDUP_INDEX(25),
    BUY_AVATAR(26)
}
