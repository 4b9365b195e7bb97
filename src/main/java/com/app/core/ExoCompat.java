/*
 * Adapts ExoPlayer callback interfaces by forwarding each one to a stock implementation: ID3 frame
 * filtering goes to Id3Decoder.NO_FRAMES_PREDICATE, Bundle restoration to Cue.CREATOR, and a
 * listener event to onRenderedFirstFrame. propertyReference separately builds Kotlin property
 * references through Kotlin reflection.
 */
package com.app.core;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.ListenerSet;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ExoCompat implements ListenerSet.Event, Id3Decoder.FramePredicate, Bundleable.Creator {
    public static kotlin.reflect.KProperty1 propertyReference(Class ownerClass, String name, String signature, int flags) {
        return Reflection.property1(new PropertyReference1Impl(ownerClass, name, signature, flags));
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return Cue.CREATOR.fromBundle(bundle);
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }
}
