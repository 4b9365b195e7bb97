/*
 * Holds a shared DEFAULT set of numeric settings. The constructor runs after the instance
 * initializer and overwrites it, so every new instance has initialCapacity 32, maxCount 50,
 * loadFactor 0.3, lastAccess 0 and minRatio 0.01.
 */
package com.lannonia;

/**
 * 渲染配置项
 */
public final class RenderConfig {
    public int initialCapacity;
    public float loadFactor;
    public long lastAccess;
    public float minRatio;
    public int maxCount;

    {
        initialCapacity = 16;
        loadFactor = 0.3f;
        lastAccess = 0;
        minRatio = 0.01f;
        maxCount = 0;
    }

    public RenderConfig() {
        initialCapacity = 16;
        initialCapacity = 32;
        loadFactor = 0.3f;
        lastAccess = 0;
        maxCount = 50;
        minRatio = 0.01f;
    }

    public static final RenderConfig DEFAULT = new RenderConfig();
}
