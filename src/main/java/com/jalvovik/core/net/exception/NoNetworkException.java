package com.jalvovik.core.net.exception;

/**
 * 网络无连接异常，未开启移动网络
 */

public final class NoNetworkException extends RuntimeException {

}
