/*
 * Draws and measures text danmaku items on a Canvas. measure sets an item's paintWidth and
 * paintHeight from the paint, using a static cache of line heights keyed by text size. draw later
 * uses those sizes to space the lines and to size the border. For each line, draw first paints an
 * optional stroke pass through drawPlain and then the fill pass through drawWithAlpha, switching
 * the shared paint with applyPaintConfig before each one. Subclasses override these two helpers to
 * change how text reaches the canvas.
 */
package com.lannonia;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.danmaku.DanmakuItem;
import com.danmaku.SpecialItem;

import java.util.HashMap;

/**
 * 弹幕渲染器 - 默认渲染器
 */

public class DefaultTextRenderer extends TextRenderer {

    /**
     * A plain HashMap shared by every instance; it gains one entry per distinct text size until
     * clearCache empties it.
     */
    public static final HashMap<Float, Float> lineHeightCache
            = new HashMap<Float, Float>();

    /**
     * 获取 Paint 行高
     */
    public static Float getLineHeight(Paint paint) {
        // Only the text size forms the key, so no other paint setting changes which entry is
        // returned.
        Float textHeight = paint.getTextSize();
        Float lineHeight = lineHeightCache.get(textHeight);
        if (lineHeight == null) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so descent minus ascent gives the full glyph height, and leading
            // adds the line gap; for example, ascent -30, descent 8 and leading 2 give 40.
            lineHeight = fm.descent - fm.ascent + fm.leading;
            lineHeightCache.put(textHeight, lineHeight);
        }
        return lineHeight;
    }

    @Override
    public final void draw(DanmakuItem item, Canvas canvas, float left, float top,
                     boolean fromWorkerThread, Displayer.DrawingState drawingState) {
        float textLeft = left;
        float textTop = top;
        // 有边框时文字向内偏移
        if (item.borderColor != 0) {
            // When a border is present, the text moves 4 pixels in on both axes, while the border
            // rectangle stays at the original left and top.
            textLeft += 4;
            textTop += 4;
        }
        // Resets the working flags from their configured values at the start of every draw.
        drawingState.strokeEnabled = drawingState.configStrokeEnabled;
        drawingState.shadowEnabled = drawingState.configShadowEnabled;
        drawingState.projectionEnabled = drawingState.configProjectionEnabled;
        drawingState.antiAliasEnabled = drawingState.configAntiAliasEnabled;
        TextPaint paint = drawingState.getPaint(item, fromWorkerThread);
        String[] lines = item.lines;
        if (lines != null) {
            // 单行
            if (lines.length == 1) {
                // The stroke pass is drawn first, so the fill pass drawn after it paints over it.
                if (drawingState.hasStroke(item)) {
                    drawingState.applyPaintConfig(item, paint, true);
                    // drawText takes a baseline, so subtracting the negative ascent moves the
                    // baseline below the top edge; for example, a top of 10 and an ascent of -30
                    // put the baseline at 40.
                    float realTop = textTop - paint.ascent();
                    float realLeft = textLeft;
                    // Only the stroke pass is shifted by the projection offsets; the fill pass
                    // keeps the unshifted position.
                    if (drawingState.projectionEnabled) {
                        realLeft += drawingState.projectionOffsetX;
                        realTop += drawingState.projectionOffsetY;
                    }
                    drawPlain(item, lines[0], canvas, realLeft, realTop, paint);
                }
                // The same TextPaint object serves both passes, so it is switched back to the fill
                // configuration here.
                drawingState.applyPaintConfig(item, paint, false);
                drawWithAlpha(item, lines[0], canvas, textLeft, textTop - paint.ascent(),
                        paint, fromWorkerThread);
            } else {

                // Line spacing comes from the measured paintHeight, not from the font; for
                // example, a paintHeight of 120 over 3 lines gives 40, so the top of line i is
                // textTop + 40 * i.
                float lineHeight = item.paintHeight / lines.length;
                // 多行
                for (int i = 0; i < lines.length; i++) {
                    String line = lines[i];
                    // A null or empty line is skipped, but it keeps its place because the offset
                    // uses the index i.
                    if (line == null || line.length() == 0)
                        continue;
                    if (drawingState.hasStroke(item)) {
                        drawingState.applyPaintConfig(item, paint, true);
                        float realTop = textTop + lineHeight * i - paint.ascent();
                        float realLeft = textLeft;
                        if (drawingState.projectionEnabled) {
                            realLeft += drawingState.projectionOffsetX;
                            realTop += drawingState.projectionOffsetY;
                        }
                        drawPlain(item, lines[i], canvas, realLeft, realTop, paint);
                    }
                    drawingState.applyPaintConfig(item, paint, false);
                    drawWithAlpha(item, lines[i], canvas, textLeft, textTop + lineHeight * i - paint.ascent(),
                            paint, fromWorkerThread);
                }
            }
        } else {
            // With no split lines, null is passed as the line text, so the helpers draw the whole
            // item.text.
            if (drawingState.hasStroke(item)) {
                drawingState.applyPaintConfig(item, paint, true);
                float realTop = textTop - paint.ascent();
                float realLeft = textLeft;
                if (drawingState.projectionEnabled) {
                    realLeft += drawingState.projectionOffsetX;
                    realTop += drawingState.projectionOffsetY;
                }
                drawPlain(item, null, canvas, realLeft, realTop, paint);
            }
            drawingState.applyPaintConfig(item, paint, false);
            drawWithAlpha(item, null, canvas, textLeft, textTop - paint.ascent(), paint, fromWorkerThread);
        }

        // 绘制边框
        if (item.borderColor != 0)
        {
            // The rectangle spans the measured paintWidth and paintHeight from the unshifted left
            // and top.
            Paint rect = drawingState.rectPaint;
            rect.setColor(item.borderColor);
            canvas.drawRect(left, top, left + item.paintWidth, top + item.paintHeight, rect);
        }
    }

    /**
     * 测量弹幕的宽高
     */
    @Override
    public void measure(DanmakuItem item, TextPaint paint, boolean fromWorkerThread) {
        // An item without split lines is measured as a single line; a null text gives a size of 0
        // by 0.
        if (item.lines == null) {
            float textWidth = 0;
            float textHeight = 0;
            if (item.text != null) {
                textWidth = paint.measureText(item.text.toString());
                textHeight = getLineHeight(paint);
            }
            item.paintHeight = textHeight;
            item.paintWidth = textWidth;
        } else {
            float maxWidth = 0;
            float lineHeight = getLineHeight(paint);
            // Width is that of the widest non-empty line, while height counts every line, empty
            // ones included; for example, 3 lines at a line height of 40 give 120.
            for (String line : item.lines) {
                if (line.length() > 0)
                    maxWidth = Math.max(paint.measureText(line), maxWidth);
            }
            item.paintWidth = maxWidth;
            item.paintHeight = item.lines.length * lineHeight;
        }
    }

    /**
     * 清理占用的内存
     */
    @Override
    public void clearCache() {
        // Only the static line-height cache is emptied; it refills on later getLineHeight calls.
        lineHeightCache.clear();
    }

    public void drawWithAlpha(DanmakuItem item, String lineText,
                                 Canvas canvas, float left, float top,
                                 TextPaint paint, boolean fromWorkerThread) {
        // When drawing on a worker thread, a SpecialItem gets alpha 255 on the paint before the
        // text is drawn.
        if (fromWorkerThread && item instanceof SpecialItem) {
            paint.setAlpha(0xff);
        }
        // A null lineText means the whole item.text is drawn, so item.text must then be non-null.
        if (lineText != null) {
            canvas.drawText(lineText, left, top, paint);
        } else {
            canvas.drawText(item.text.toString(), left, top, paint);
        }
    }

    public void drawPlain(DanmakuItem item, String lineText,
                             Canvas canvas, float left, float top, TextPaint paint) {
        // Chooses the text the same way as drawWithAlpha but leaves alpha unchanged; draw uses it
        // for the stroke pass.
        if (lineText != null) {
            canvas.drawText(lineText, left, top, paint);
        } else {
            canvas.drawText(item.text.toString(), left, top, paint);
        }
    }
}
