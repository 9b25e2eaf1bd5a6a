package com.bumptech.glide.load.model.file_descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.j;
import com.bumptech.glide.load.model.k;
import com.bumptech.glide.load.model.n;

/**
 * Keyed by String, with no logic of its own. Loading is delegated to the
 * Uri-to-ParcelFileDescriptor loader given to the superclass.
 */
public class c extends n<ParcelFileDescriptor> implements j {
    public c(j<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    public static class a implements k<String, ParcelFileDescriptor> {
        @Override
        public void a() {
        }

        @Override
        public j<String, ParcelFileDescriptor> b(Context context, com.bumptech.glide.load.model.c factories) {
            // Each call builds a new instance around the Uri loader from factories.
            return new c(factories.a(Uri.class, ParcelFileDescriptor.class));
        }
    }
}
