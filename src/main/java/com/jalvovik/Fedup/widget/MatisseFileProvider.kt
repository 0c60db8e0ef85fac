/*
 * Subclasses FileProvider unchanged, giving a distinct provider class for serving file content
 * URIs.
 */
package com.jalvovik.Fedup.widget

import androidx.core.content.FileProvider

class MatisseFileProvider : FileProvider()
