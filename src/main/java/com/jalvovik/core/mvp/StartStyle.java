/*
 * Enumerates two page-start choices: a plain start or a reverse-opened page.
 */
package com.jalvovik.core.mvp;

public enum StartStyle {

    /**
     * 普通的startActivity()
     */
    COMMON,

    /**
     * 反向打开Activity
     */
    REVERSE
}
