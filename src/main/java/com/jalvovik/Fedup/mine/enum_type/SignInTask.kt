package com.jalvovik.Fedup.mine.enum_type

/** Kinds of task list; the ordinal is the server's task type. */
enum class SignInTask {
    DAILY,
    UNDAILYALL
}
