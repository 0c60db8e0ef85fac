/*
 * Gives callers a new PickHelper on every call; nothing is cached.
 */
package picker

import com.jalvovik.Fedup.photos.PickHelper

object PickHelperFactory {
    fun create(): PickHelper = PickHelper()
}
