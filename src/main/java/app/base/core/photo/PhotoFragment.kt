package app.base.core.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.chrisbanes.photoview.PhotoView
import lib.shared.core.util.ImageLoader

/**
 * One page of the photo viewers: shows the picture named by its "photoUrl" argument, zoomable.
 */
class PhotoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val photoView = PhotoView(inflater.context)
        ImageLoader.loadImage(arguments?.getString("photoUrl"), photoView)
        return photoView
    }
}
