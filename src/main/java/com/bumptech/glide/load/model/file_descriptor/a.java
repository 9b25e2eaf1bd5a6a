package com.bumptech.glide.load.model.file_descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.j;
import com.bumptech.glide.load.model.k;

import java.io.File;

/**
 * Keyed by File and has no logic of its own. Everything goes through the
 * Uri-to-ParcelFileDescriptor loader handed to the superclass.
 */
public class a extends com.bumptech.glide.load.model.b<ParcelFileDescriptor> implements j {
    public a(j<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    public static class a_2 implements k<File, ParcelFileDescriptor> {
        @Override
        public void a() {
        }

        @Override
        public j<File, ParcelFileDescriptor> b(Context context, com.bumptech.glide.load.model.c factories) {
            // Each call wraps the loader that factories.a returns in a new instance.
            return new a(factories.a(Uri.class, ParcelFileDescriptor.class));
        }
    }
}
