/*
 * Extends the default renderer to handle Spanned text through a StaticLayout. measure builds the
 * layout at its desired width, stores its size on the item and keeps the layout in a SoftReference
 * on the item. drawWithAlpha draws that layout and rebuilds it when the reference has been cleared
 * or when item.layoutFlags asks for it. An item with no layout reference falls back to the
 * parent's text drawing, and drawPlain draws nothing for an item that has one, so no separate
 * stroke pass is drawn for it.
 */
package com.lannonia;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.danmaku.DanmakuItem;

import java.lang.ref.SoftReference;

/**
 * 支持 Spanned 样式的渲染器
 */

public final class LayoutTextRenderer extends DefaultTextRenderer {
    @Override
    public final void measure(DanmakuItem item, TextPaint paint, boolean fromWorkerThread) {
        // Text that is not Spanned goes through the parent's line-based measurement.
        if (!(item.text instanceof Spanned) || item.text == null) {
            super.measure(item, paint, fromWorkerThread);
            return;
        }
        // The width is rounded up to a whole pixel, e.g. 120.3 becomes 121, so the layout is not
        // narrower than the text.
        int layoutWidth = (int) Math.ceil(Layout.getDesiredWidth(item.text,
                paint));
        StaticLayout staticLayout = new StaticLayout(item.text, paint,
                layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        item.paintWidth = staticLayout.getWidth();
        item.paintHeight = staticLayout.getHeight();
        item.layoutCache = new SoftReference<>(staticLayout);
    }

    @Override
    public final void drawWithAlpha(DanmakuItem item, String lineText, Canvas canvas, float left, float top, TextPaint paint, boolean fromWorkerThread) {
        if (item.layoutCache == null) {
            super.drawWithAlpha(item, lineText, canvas, left, top, paint, fromWorkerThread);
            return;
        }
        // get() returns null once the garbage collector has cleared the soft reference, and that
        // null triggers the rebuild below.
        StaticLayout staticLayout = (StaticLayout) item.layoutCache.get();
        // 标志位 1：按文字实际宽度重建布局；标志位 2：布局已失效
        boolean useScale = (item.layoutFlags & 1) != 0;
        boolean layoutBuilded = (item.layoutFlags & 2) != 0;
        if (layoutBuilded || staticLayout == null) {
            // Bit 2 is cleared as soon as it is seen, so each request causes a single rebuild.
            if (layoutBuilded) item.layoutFlags &= ~2;
            if (item.text == null) return;
            // With bit 1 set, the width is measured again and paintWidth and paintHeight are
            // updated before the bit is cleared; otherwise the stored paintWidth is reused as the
            // layout width.
            if (useScale) {
                staticLayout = new StaticLayout(item.text, paint,
                        (int)Math.ceil(Layout.getDesiredWidth(item.text, paint)),
                        Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                item.paintWidth = staticLayout.getWidth();
                item.paintHeight = staticLayout.getHeight();
                item.layoutFlags &= ~1;
            } else {
                staticLayout = new StaticLayout(item.text, paint, (int)item.paintWidth,
                        Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
            }
            item.layoutCache = new SoftReference<>(staticLayout);
        }
        boolean saved = false;
        // StaticLayout draws from the canvas origin, so the canvas is moved to the item, and
        // adding the ascent turns the baseline passed in back into the top edge; the move happens
        // only when both left and top are nonzero.
        if (left != 0 && top != 0) {
            saved = true;
            canvas.save();
            canvas.translate(left, top + paint.ascent());
        }
        staticLayout.draw(canvas);
        if (saved) canvas.restore();
    }

    @Override
    public final void drawPlain(DanmakuItem item, String lineText, Canvas canvas, float left, float top, TextPaint paint) {
        if (item.layoutCache != null) return;
        super.drawPlain(item, lineText, canvas, left, top, paint);
    }

    @Override
    public final void recycle(DanmakuItem item) {
        // Clearing the reference lets the layout be collected, and the next drawWithAlpha then
        // rebuilds it because get() returns null.
        if (item.layoutCache instanceof SoftReference<?>) {
            item.layoutCache.clear();
        }
    }

    @Override
    public final void clearCache() {
        super.clearCache();
        // After the line-height cache is cleared, a garbage collection is requested, which the JVM
        // may ignore.
        System.gc();
    }
}
