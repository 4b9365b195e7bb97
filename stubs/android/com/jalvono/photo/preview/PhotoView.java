// Stand-in for the photo preview library's image view (com.jalvono.photo.preview, not served), written from the
// app's one implementer of its listener (com.video.download.CoverLoadListener): only the listener type the page
// holder is told by when its image's drawable is set (AQA.zf3), which the app implements.
package com.jalvono.photo.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /** Told each drawable the view is given (null while it has none). */
    public interface AQA {
        void zf3(Drawable drawable);
    }

    public PhotoView(Context context) {
        super(context);
    }
}
