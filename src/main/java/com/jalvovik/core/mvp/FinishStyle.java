/*
 * Enumerates three page-finishing choices: plain finish, close all and return home, or none.
 */
package com.jalvovik.core.mvp;

public enum FinishStyle {

    /**
     * 普通的finish()
     */
    COMMON,

    /**
     * 关闭全部，返回Home页面
     */
    HOME,

    /**
     * 不关闭当前页面
     */
    NONE,
}
