package com.jalvovik.core.net.exception;

/**
 * 强制退出
 */

public final class ForcedLogoutException extends RuntimeException {

}
