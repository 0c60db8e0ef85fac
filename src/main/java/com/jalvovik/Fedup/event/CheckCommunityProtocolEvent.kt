/*
 * Immutable event holding a single text string fixed at construction.
 */
package com.jalvovik.Fedup.event

class CheckCommunityProtocolEvent(val text: String)
