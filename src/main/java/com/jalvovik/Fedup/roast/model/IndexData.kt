/*
 * Mutable holder of an index, a length and text, defaulting to zero and empty.
 */
package com.jalvovik.Fedup.roast.model

class IndexData {
    var index: Int = 0
    var length: Int = 0
    var content: String = ""
}
