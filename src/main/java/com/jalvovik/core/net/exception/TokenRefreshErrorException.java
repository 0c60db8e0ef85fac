package com.jalvovik.core.net.exception;

/**
 * 刷新Token失败
 */

public final class TokenRefreshErrorException extends RuntimeException {

}
