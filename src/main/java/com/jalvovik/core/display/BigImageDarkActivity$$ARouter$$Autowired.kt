/*
 * Copies the launching intent's extras into a BigImageDarkActivity's photos and index fields when
 * ARouter injects it.
 */
package com.jalvovik.core.display

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BigImageDarkActivity$$ARouter$$Autowired` : ISyringe {

    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        with(target as BigImageDarkActivity) {
            
			// Null when "mPhotos" is absent.
			photos = intent.getSerializableExtra("mPhotos") as ArrayList<String>?

			index = intent.getIntExtra("mIndex", index)

        }
    }
}
