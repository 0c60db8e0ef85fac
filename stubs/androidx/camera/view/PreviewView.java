/* Stand-in for CameraX's PreviewView (androidx.camera:camera-view is not on the class path, and there is no camera here): a plain FrameLayout that shows no preview. */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    private LifecycleCameraController controller;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(LifecycleCameraController controller) {
        this.controller = controller;
    }
}
