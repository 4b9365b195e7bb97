/*
 * Abstract base for danmaku renderers: measure sets an item's size from a paint, draw paints the
 * item using a shared drawing state, and clearCache drops cached data.
 */
package com.lannonia;

import android.graphics.Canvas;
import android.text.TextPaint;

import com.danmaku.DanmakuItem;

/**
 * 弹幕渲染器 - 接口抽象
 */
public abstract class TextRenderer {

    public abstract void draw(DanmakuItem item, Canvas canvas,
                              float left, float top, boolean fromWorkerThread,
                              Displayer.DrawingState drawingState);

    /**
     * 测量弹幕的宽高
     */
    public abstract void measure(DanmakuItem item, TextPaint paint, boolean fromWorkerThread);


    /**
     * Does nothing by default; LayoutTextRenderer overrides it to clear the item's layout
     * reference.
     */
    public void recycle(DanmakuItem item) {
    }

    public abstract void clearCache();

}
