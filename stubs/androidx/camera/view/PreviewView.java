// Plain stand-in for the CameraX camera device, written for this project: there is no camera here.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/** Shows nothing. */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) { super(context); }
    public PreviewView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return new Preview.SurfaceProvider() {};
    }
}
