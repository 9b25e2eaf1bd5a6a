package com.bumptech.glide.load.model.file_descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.j;
import com.bumptech.glide.load.model.k;
import com.bumptech.glide.load.model.l;

/**
 * Keyed by Integer. Unlike the File and String variants, it also hands the Context to the
 * superclass along with the Uri loader.
 */
public class b extends l<ParcelFileDescriptor> implements j {
    public b(Context context, j<Uri, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }

    public static class a implements k<Integer, ParcelFileDescriptor> {
        @Override
        public void a() {
        }

        @Override
        public j<Integer, ParcelFileDescriptor> b(Context context, com.bumptech.glide.load.model.c factories) {
            // The Context is forwarded exactly as received.
            return new b(context, factories.a(Uri.class, ParcelFileDescriptor.class));
        }
    }
}
