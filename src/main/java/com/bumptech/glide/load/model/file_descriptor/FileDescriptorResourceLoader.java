/*
 * Supplies a ModelLoader from Integer resource ids to ParcelFileDescriptor data. Factory.build
 * looks up the Uri-to-descriptor loader in the GenericLoaderFactory and constructs this class with
 * it and the Context it received. The class then hands both to ResourceLoader.
 */
package com.bumptech.glide.load.model.file_descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

/**
 * Keyed by Integer. Unlike the File and String variants, it also hands the Context to the
 * superclass along with the Uri loader.
 */
public class FileDescriptorResourceLoader extends ResourceLoader<ParcelFileDescriptor> implements FileDescriptorModelLoader<Integer> {
    /**
     * Neither argument is stored here; whatever state the loader holds lives in ResourceLoader.
     */
    public FileDescriptorResourceLoader(Context context, ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }

    /**
     * Nothing is held between builds, so teardown is empty and each build depends only on the
     * Context and the registry contents.
     */
    public static class Factory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<Integer, ParcelFileDescriptor> build(Context context, GenericLoaderFactory factories) {
            // The Context is forwarded exactly as received.
            return new FileDescriptorResourceLoader(context, factories.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }
}
