// Stand-in for the photo preview library's page list (com.jalvono.photo.preview, not served), under its minified
// name, written from the app's two callers of its page holder: the holder's image (AQA), its loading view (bk7,
// shown while the image has no drawable) and the preview it belongs to (sET), which a tap on the image closes.
package com.jalvono.photo.preview;

import android.view.View;
import android.widget.ImageView;

public final class bk7 {
    /** One page of the preview. */
    public static final class zf3 {
        public final ImageView AQA;
        public final View bk7;
        public final sET sET;

        public zf3(ImageView image, View loading, sET preview) {
            this.AQA = image;
            this.bk7 = loading;
            this.sET = preview;
        }
    }
}
