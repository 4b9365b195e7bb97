// Stand-in for DanmakuFlameMaster's AndroidDisplayer drawing state as the app's renderer copies (com.lannonia)
// name it, not the real library: which effects are on for the item being drawn, and the paint it is drawn with.
package com.lannonia;

import android.graphics.Paint;
import android.text.TextPaint;

import com.danmaku.DanmakuItem;
import com.model.BaseDanmaku;

public class Displayer {
    public static class DrawingState {
        public boolean configStrokeEnabled = true;
        public boolean configShadowEnabled;
        public boolean configProjectionEnabled;
        public boolean configAntiAliasEnabled = true;
        public boolean strokeEnabled;
        public boolean shadowEnabled;
        public boolean projectionEnabled;
        public boolean antiAliasEnabled;
        public float strokeWidth = 3.5f;
        public float projectionOffsetX;
        public float projectionOffsetY;
        /** The paint of an item's border. */
        public final Paint rectPaint = new Paint();
        private final TextPaint paint = new TextPaint();

        {
            rectPaint.setStyle(Paint.Style.STROKE);
        }

        /** A stroke (or projection) pass is drawn first when either is on. */
        public boolean hasStroke(DanmakuItem item) {
            return strokeEnabled || projectionEnabled;
        }

        /** The text paint set for the item: its size and colour, anti-aliased when that is on. */
        public TextPaint getPaint(DanmakuItem item, boolean fromWorkerThread) {
            paint.setAntiAlias(antiAliasEnabled);
            if (item instanceof BaseDanmaku) {
                BaseDanmaku d = (BaseDanmaku) item;
                paint.setTextSize(d.textSize);
                paint.setColor(d.textColor);
            }
            return paint;
        }

        /** The stroke pass draws the text's outline in the item's border colour, the fill pass the text itself. */
        public void applyPaintConfig(DanmakuItem item, Paint paint, boolean stroke) {
            if (stroke && strokeEnabled) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                if (item instanceof BaseDanmaku) paint.setColor(((BaseDanmaku) item).shadowColor);
            } else {
                paint.setStyle(Paint.Style.FILL);
                if (item instanceof BaseDanmaku) paint.setColor(((BaseDanmaku) item).textColor);
            }
            paint.setAlpha(255);
        }
    }
}
