package com.jalvovik.core.net.exception;

/**
 * 返回空数据
 */

public final class EmptyDataException extends RuntimeException {

}
