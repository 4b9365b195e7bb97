/*
 * Builds image loaders by handing each request to the given factory context, which creates the
 * loader from its own Android context.
 */
package com.factory;

import android.content.Context;

import com.loader.ImageLoaderInstance;
import com.loader.ImageLoaderProvider;
import com.loadercontext.FactoryContext;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImageLoaderFactory implements ImageLoaderProvider {
    @Override
    @NotNull
    public final ImageLoaderInstance newImageLoader(@NotNull FactoryContext factoryContext) {
        return factoryContext.createImageLoader(factoryContext.context);
    }

    /**
     * Only rejects a null context; the instance keeps no fields.
     */
    public ImageLoaderFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
