package com.bumptech.glide.load.model.file_descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.e;
import com.bumptech.glide.load.model.j;
import com.bumptech.glide.load.model.k;
import com.bumptech.glide.load.model.o;

/**
 * Keyed by Uri. Unlike its siblings, it wraps a loader keyed by model.d rather than Uri, and it
 * supplies its own data objects for paths and Uris.
 */
public class d extends o<ParcelFileDescriptor> implements j {
    public d(Context context, j<com.bumptech.glide.load.model.d, ParcelFileDescriptor> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    protected com.bumptech.glide.load.data.c<ParcelFileDescriptor> b(Context context, String path) {
        // The application's AssetManager is used, so the result does not depend on which Context
        // was passed in.
        return new com.bumptech.glide.load.data.d(context.getApplicationContext().getAssets(), path);
    }

    @Override
    protected com.bumptech.glide.load.data.c<ParcelFileDescriptor> c(Context context, Uri uri) {
        // Here the caller's Context is passed through unchanged.
        return new e(context, uri);
    }

    public static class a implements k<Uri, ParcelFileDescriptor> {
        @Override
        public void a() {
        }

        @Override
        public j<Uri, ParcelFileDescriptor> b(Context context, com.bumptech.glide.load.model.c factories) {
            return new d(context, factories.a(com.bumptech.glide.load.model.d.class, ParcelFileDescriptor.class));
        }
    }
}
