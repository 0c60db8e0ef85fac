/*
 * Fills a BigPhotosActivity's currentPosition and photoUrls from routing parameters. It asks each
 * parser in TheRouter.parserList to resolve an Int for mIndex and an ArrayList<String> for
 * mPhotos. Each field is tried twice per parser, once with an empty key and once with the field
 * name as key. Every non-null result is assigned straight away, so later attempts and later
 * parsers overwrite earlier values. Failures are swallowed and only printed in debug mode.
 */
package com.jalvovik.Fedup.community.view.activity

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter
import java.util.ArrayList

@Keep
object BigPhotosActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is ${THEROUTER_APT_VERSION}."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not a BigPhotosActivity is ignored, so callers can pass any target
        // without checking its type first.
        if (obj !is BigPhotosActivity) return

        for (annotation in TheRouter.parserList) {
            try {
                // This attempt uses an empty key and the next uses "mIndex". A null result leaves
                // currentPosition unchanged, so the last non-null value across both attempts and
                // all parsers wins.
                val index = annotation.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.community.view.activity.BigPhotosActivity", "mIndex", false, "")) as Int?
                if (index != null) {
                    obj.currentPosition = index
                }
            } catch (e: Exception) {
                // An exception, such as a failed cast to Int?, aborts only this one attempt; the
                // remaining attempts and parsers still run.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val index = annotation.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "mIndex", 0, "", "com.jalvovik.Fedup.community.view.activity.BigPhotosActivity", "mIndex", false, "No desc.")) as Int?
                if (index != null) {
                    obj.currentPosition = index
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val photos = annotation.parse("kotlin.collections.ArrayList<kotlin.String>", obj, AutowiredItem("kotlin.collections.ArrayList<kotlin.String>", "", 0, "", "com.jalvovik.Fedup.community.view.activity.BigPhotosActivity", "mPhotos", false, "")) as ArrayList<String>?
                if (photos != null) {
                    obj.photoUrls = photos
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val photos = annotation.parse("kotlin.collections.ArrayList<kotlin.String>", obj, AutowiredItem("kotlin.collections.ArrayList<kotlin.String>", "mPhotos", 0, "", "com.jalvovik.Fedup.community.view.activity.BigPhotosActivity", "mPhotos", false, "No desc.")) as ArrayList<String>?
                if (photos != null) {
                    obj.photoUrls = photos
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
