/*
 * Supplies a String-keyed ModelLoader for ParcelFileDescriptor data. It wires StringLoader to
 * whatever Uri-to-descriptor loader the GenericLoaderFactory returns when Factory.build runs. The
 * Context that build receives is never used, so the same registry always yields an equivalent
 * loader.
 */
package com.bumptech.glide.load.model.file_descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;

/**
 * Keyed by String, with no logic of its own. Loading is delegated to the
 * Uri-to-ParcelFileDescriptor loader given to the superclass.
 */
public class FileDescriptorStringLoader extends StringLoader<ParcelFileDescriptor> implements FileDescriptorModelLoader<String> {
    public FileDescriptorStringLoader(ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    /**
     * Stateless, so teardown is empty, and repeated build calls differ only in what the registry
     * hands back.
     */
    public static class Factory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(Context context, GenericLoaderFactory factories) {
            // Each call builds a new instance around the Uri loader from factories.
            return new FileDescriptorStringLoader(factories.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }
}
