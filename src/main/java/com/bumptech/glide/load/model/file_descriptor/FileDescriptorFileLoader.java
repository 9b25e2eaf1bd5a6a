/*
 * Supplies a File-keyed ModelLoader for ParcelFileDescriptor data. The nested Factory looks up the
 * Uri-to-descriptor loader in the GenericLoaderFactory, and the constructor passes it on to
 * FileLoader. All behaviour therefore comes from that superclass and from whichever Uri loader the
 * registry returns at build time.
 */
package com.bumptech.glide.load.model.file_descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.File;

/**
 * Keyed by File and has no logic of its own. Everything goes through the
 * Uri-to-ParcelFileDescriptor loader handed to the superclass.
 */
public class FileDescriptorFileLoader extends FileLoader<ParcelFileDescriptor> implements FileDescriptorModelLoader<File> {
    public FileDescriptorFileLoader(ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    /**
     * Keeps no state, so teardown has nothing to release, and build never reads the Context it is
     * given.
     */
    public static class Factory implements ModelLoaderFactory<File, ParcelFileDescriptor> {
        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<File, ParcelFileDescriptor> build(Context context, GenericLoaderFactory factories) {
            // Each call wraps the loader that factories.buildModelLoader returns in a new instance.
            return new FileDescriptorFileLoader(factories.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }
}
