/*
 * Wraps an integer list of interest values as one parameter object.
 */
package com.jalvovik.Fedup.community.model

data class ParamsAddInterest(val interest: List<Int>)
