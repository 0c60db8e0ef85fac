package com.jalvovik.core.widget.pager;

/**
 * ConstructorMarker
 */
public final class ConstructorMarker {
}
