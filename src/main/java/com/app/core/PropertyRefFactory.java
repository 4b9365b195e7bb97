package com.app.core;

import com.ycs.xuc;

public final class PropertyRefFactory {
    public static com.rfQ.ZIX createProperty(Class ownerClass, String name, String signature, int flags) {
        return xuc.AQA(new com.ycs.hiq(ownerClass, name, signature, flags));
    }
}
