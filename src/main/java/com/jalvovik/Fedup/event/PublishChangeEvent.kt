package com.jalvovik.Fedup.event

/**
 * Carries no data; receiving this type is the whole signal.
 */
class PublishChangeEvent
