package com.jalvovik.Fedup.event

/**
 * The follow state of the avatar head_id changed to is_follow.
 */
class FollowAvatarEvent(var head_id: Int, var is_follow: Boolean)
