// Stand-in for DanmakuFlameMaster's DanmakuContext (the app names it com.danmaku.DanmakuContext), not the real
// library: the danmaku settings the app sets, the item factory and the filters. The plain view reads the speed
// factor, text scale, margin and the line limit of scrolling items.
package com.danmaku;

import android.graphics.Paint;

import com.controller.DanmakuFilters;
import com.model.BaseDanmaku;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {
    public final ItemFactory itemFactory = new ItemFactory();
    /** The item factory under the name the film screen's sent-danmaku callback reads. */
    public final ItemFactory danmakuFactory = itemFactory;
    public final RendererConfig rendererConfig = new RendererConfig();
    public final GlobalFlags globalFlags = new GlobalFlags();
    public final DanmakuFilters filters = new DanmakuFilters();
    public final Map<Key, Object[]> values = new EnumMap<>(Key.class);
    public boolean mergeDuplicates = true;
    public boolean strictMode;
    public boolean allowOverlapping;
    public float scaleTextSize = 1f;
    public int danmakuMargin;
    public float speedFactor = 1f;

    public DanmakuContext set(Key key, Object... values) {
        this.values.put(key, values);
        return this;
    }

    public DanmakuContext setSpeedFactor(float factor) {
        speedFactor = factor;
        return this;
    }

    public enum Key {
        DANMAKU_STYLE, DUPLICATE_MERGING_ENABLED, SCALE_TEXTSIZE, MAXIMUN_LINES, OVERLAPPING_ENABLE, DANMAKU_MARGIN
    }

    public static class ItemFactory {
        /** A new item of the type (1, 4, 5 or 6), or null for a type the plain view can't show. */
        public BaseDanmaku create(int type, DanmakuContext context) {
            return type == 1 || type == 4 || type == 5 || type == 6 ? new BaseDanmaku(type) : null;
        }

        public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
            return create(type, context);
        }
    }

    public static class RendererConfig {
        public final StyleConfig styleConfig = new StyleConfig();
        /** The text renderer the app plugs in; the plain view draws text itself. */
        public com.lannonia.TextRenderer textRenderer = new com.lannonia.DefaultTextRenderer();
    }

    public static class StyleConfig {
        public boolean isStroked = true;
        public boolean isAntialiasEnabled = true;
        public boolean hasShadow;
        public final Paint strokePaint = new Paint();
        public float strokeWidth = 3.5f;
        public final Map<Float, Float> sizeCache = new HashMap<>();
        public boolean isTextScaled;
        public float textScale = 1f;
        public int margin;
    }

    public static class GlobalFlags {
        public int filterResetFlag;
        public int measureResetFlag;
        public int visibleResetFlag;

        public void updateVisibleFlag() {
            visibleResetFlag++;
        }
    }
}
