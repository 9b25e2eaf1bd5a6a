/*
 * Turns Uris into ParcelFileDescriptor data. Factory.build fetches a GlideUrl-keyed descriptor
 * loader from the GenericLoaderFactory and passes it, with the Context, to UriLoader. The two
 * overrides fill in UriLoader's hooks for asset paths and local Uris, each returning a new
 * file-descriptor fetcher built for that one path or Uri.
 */
package com.bumptech.glide.load.model.file_descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;

/**
 * Keyed by Uri. Unlike its siblings, it wraps a loader keyed by GlideUrl rather than Uri, and it
 * supplies its own data fetchers for asset paths and local Uris.
 */
public class FileDescriptorUriLoader extends UriLoader<ParcelFileDescriptor> implements FileDescriptorModelLoader<Uri> {
    public FileDescriptorUriLoader(Context context, ModelLoader<GlideUrl, ParcelFileDescriptor> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    protected DataFetcher<ParcelFileDescriptor> getAssetPathFetcher(Context context, String path) {
        // The application's AssetManager is used, so the result does not depend on which Context
        // was passed in.
        return new FileDescriptorAssetPathFetcher(context.getApplicationContext().getAssets(), path);
    }

    @Override
    protected DataFetcher<ParcelFileDescriptor> getLocalUriFetcher(Context context, Uri uri) {
        // Here the caller's Context is passed through unchanged.
        return new FileDescriptorLocalUriFetcher(context, uri);
    }

    /**
     * Holds no state of its own, so teardown is empty.
     */
    public static class Factory implements ModelLoaderFactory<Uri, ParcelFileDescriptor> {
        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(Context context, GenericLoaderFactory factories) {
            // The registry is asked for a GlideUrl key rather than Uri, unlike the sibling
            // factories, and the Context goes to UriLoader exactly as received.
            return new FileDescriptorUriLoader(context, factories.buildModelLoader(GlideUrl.class, ParcelFileDescriptor.class));
        }
    }
}
