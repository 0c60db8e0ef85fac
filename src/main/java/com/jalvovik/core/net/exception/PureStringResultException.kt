/*
 * Unchecked exception whose only payload is a raw string result.
 */
package com.jalvovik.core.net.exception

class PureStringResultException(val stringResult: String) : RuntimeException()
