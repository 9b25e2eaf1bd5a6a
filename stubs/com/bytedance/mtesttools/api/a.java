// Stand-in for the GroMore test tool: keeps the image loader it is handed; its screens are not
// rebuilt.
package com.bytedance.mtesttools.api;

import android.content.Context;
import android.widget.ImageView;

public class a {
    public static a_2 imageLoader;

    public static void a(Context context, a_2 loader) {
        imageLoader = loader;
    }

    public interface a_2 {
        void loadImage(ImageView imageView, String url);
    }
}
