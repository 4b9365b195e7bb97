/*
 * Holds the settings of one load request (model, target size, data and transcode classes, options,
 * transformations, signature) in public fields and answers lookups against the context's registry.
 * getLoadData asks each model loader registered for the model to build load data and keeps the
 * non-null results, and getCacheKeys builds on that list to gather de-duplicated source and
 * alternate keys. getDecodePath finds or builds a load path through a pooled three-class key,
 * getTranscoder picks a transformation by exact or supertype class, and getSourceEncoder takes the
 * first encoder whose data class accepts the value. Both lists are filled once per instance and
 * nothing here resets their flags, so the fields must be set before the first call.
 */
package com.engine;

import com.imaging.ImageContext;
import com.imaging.Priority;
import com.imaging.Registry;
import com.load.Encoder;
import com.load.Key;
import com.load.Options;
import com.load.Transformation;
import com.model.ModelLoader;
import com.provider.EncoderRegistry;
import com.provider.LoadPathCache;
import com.resource.UnitTransformation;
import com.util.MultiClassKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class DecodeHelper<Transcode> {
    public final ArrayList loadDataList = new ArrayList<>();
    public DecodeJob.DiskCacheProvider diskCacheProvider;
    public Priority priority;
    public Object model;
    public int width;
    public int height;
    public Class<?> dataClass;
    public Class<Transcode> transcodeClass;
    public boolean isLoadDataSet;
    public boolean isScaleOnlyOrNoTransform;
    public Options options;
    public Map<Class<?>, Transformation<?>> transformations;
    public boolean isCacheKeysSet;
    public ImageContext glideContext;
    public Key signature;
    public DiskCacheStrategy diskCacheStrategy;
    public boolean throwOnMissing;
    public final ArrayList cacheKeys = new ArrayList<>();

    public final ArrayList getLoadData() {
        // Builds the list only on the first call; later calls return the same list even if model,
        // size or options change afterwards.
        if (!isLoadDataSet) {
            this.isLoadDataSet = true;
            this.loadDataList.clear();
            List modelLoaders = this.glideContext.registry.getModelLoaders(this.model);
            int size = modelLoaders.size();
            for(int i = 0; i < size; ++i) {
                ModelLoader modelLoader = (ModelLoader) modelLoaders.get(i);
                ModelLoader.LoadData loadData = modelLoader.buildLoadData(this.model, this.width, this.height, this.options);
                // Loaders that cannot handle this model, size or options return null and are
                // skipped, so the list may end up empty.
                if (loadData != null) {
                    this.loadDataList.add(loadData);
                }
            }
        }

        return loadDataList;
    }
    public final <Data> LoadPath<Data, ?, Transcode> getDecodePath(Class<Data> dataClass) {
        Registry registry = glideContext.registry;
        Class<?> dataClass1 = this.dataClass;
        Class<Transcode> transcodeClass = this.transcodeClass;
        LoadPath path = null;
        LoadPathCache loadPathCache = registry.loadPathCache;
        AtomicReference<MultiClassKey> atomicReference = loadPathCache.keyRef;
        // Reuse a pooled lookup key when one is available.
        MultiClassKey andSet = atomicReference.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey();
        }
        // Key order is (requested data class, helper's data class, transcode class), the same
        // order later passed to put.
        andSet.first = dataClass;
        andSet.second = dataClass1;
        andSet.third = transcodeClass;
        LoadPath cached;
        synchronized (loadPathCache.cache) {
            cached = loadPathCache.cache.getOrDefault(andSet, null);
        }

        // The key goes back into the pool only after the synchronized lookup, so the next call can
        // reuse it.
        atomicReference.set(andSet);
        // A cached NO_PATHS marker means an earlier lookup found no decode paths, so null is
        // returned without asking the registry again.
        if (!LoadPathCache.NO_PATHS.equals(cached)) {
            if (cached == null) {
                ArrayList registeredLoadData = registry.getDecodePaths(dataClass, dataClass1, transcodeClass);
                if (!registeredLoadData.isEmpty()) {
                    path =
                            new LoadPath<>(
                                    dataClass, dataClass1, transcodeClass, registeredLoadData, registry.listPool);
                }
                // put is called even when path is still null, that is when no decode paths are
                // registered for the three classes.
                registry.loadPathCache.put(dataClass, dataClass1, transcodeClass, path);
            } else {
                path = cached;
            }
        }

        return path;
    }



    public final <Z> Transformation<Z> getTranscoder(Class<Z> resourceClass) {
        // An exact class match wins; otherwise the first entry whose key is resourceClass or a
        // supertype of it is taken, in the map's iteration order.
        Transformation<Z> result = (Transformation<Z>) transformations.get(resourceClass);
        if (result == null) {
            for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (Transformation<Z>) entry.getValue();
                    break;
                }
            }
        }

        if (result == null) {
            // Throws only when no transformations exist at all and throwOnMissing is set; a map
            // holding only an entry for an unrelated class still falls back to UnitTransformation.
            if (transformations.isEmpty() && throwOnMissing) {
                throw new IllegalArgumentException(
                        "Missing transformation for "
                                + resourceClass
                                + ". If you wish to"
                                + " ignore unknown resource types, use the optional transformation methods.");
            } else {
                return (Transformation<Z>) UnitTransformation.INSTANCE;
            }
        } else {
            return result;
        }
    }
    public final <X> Encoder<X> getSourceEncoder(X data) {
        EncoderRegistry encoderRegistry = glideContext.registry.encoderRegistry;
        Class sourceClass = data.getClass();
        Encoder encoder = null;
        // The scan runs under the registry's lock and stops at the first assignable entry, so
        // registration order decides between, for example, an entry for Object and a more specific
        // one.
        synchronized (encoderRegistry) {
            Iterator iterator = encoderRegistry.encoders.iterator();
            while (iterator.hasNext()) {
                EncoderRegistry.Entry entry = (EncoderRegistry.Entry) iterator.next();
                if (entry.dataClass.isAssignableFrom(sourceClass)) {
                    encoder = entry.encoder;
                    break;
                }
            }
        }
        if (encoder == null) {
            throw new Registry.MissingEncoderException(data.getClass());
        }
        return encoder;
    }

    public final ArrayList getCacheKeys() {
        // Computed once, like getLoadData, which it calls to fill the load data list if needed.
        if (!isCacheKeysSet) {
            this.isCacheKeysSet = true;
            this.cacheKeys.clear();
            ArrayList loadData = getLoadData();
            int size = loadData.size();
            for (int i = 0; i < size; ++i) {
                ModelLoader.LoadData current = (ModelLoader.LoadData) loadData.get(i);
                // contains uses equals, so a key shared by several load data appears once; for
                // example two entries with source K and alternates [K, A] give [K, A].
                if (!cacheKeys.contains(current.sourceKey)) {
                    cacheKeys.add(current.sourceKey);
                }
                for (int j = 0; j < current.alternateKeys.size(); ++j) {
                    List alternateKeys = current.alternateKeys;
                    if (!cacheKeys.contains(alternateKeys.get(j))) {
                        cacheKeys.add(alternateKeys.get(j));
                    }
                }
            }
        }

        return cacheKeys;
    }
}
