/*
 * Lets code in net.base name the response envelope network.ApiResult as BaseResponse.
 */
package net.base

typealias BaseResponse<T> = network.ApiResult<T>
