// Stand-in for DanmakuFlameMaster's DanmakuView (com.github.ctiao:DanmakuFlameMaster), not the real library: a
// plain view that keeps the added items and draws each one simply at its time (fixed at the top for type 5 and
// at the bottom for 4, scrolling left to right for 6, right to left otherwise), driven by its handler's clock.
// No caches, no native bitmaps, no FPS counter.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.controller.DanmakuHandler;
import com.danmaku.DanmakuContext;
import com.model.BaseDanmaku;
import com.parser.TimerFactoryBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DanmakuView extends View {
    /** How long an item stays on screen at speed factor 1. */
    private static final long DURATION = 3800;

    protected DanmakuHandler handler;
    protected LinkedList<Long> mDrawTimes = new LinkedList<>();
    protected int mResumeTryCount;
    protected boolean mDanmakuVisible = true;
    protected boolean mClearFlag;
    protected final Runnable mResumeRunnable = () -> {
        if (handler != null) {
            handler.sendEmptyMessage(3);
        }
    };

    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Set<BaseDanmaku> shown = new HashSet<>();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private DanmakuHandler.Callback callback;
    private DanmakuContext config = new DanmakuContext();
    private long clearedUpTo = Long.MIN_VALUE;

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(DanmakuHandler.Callback callback) {
        this.callback = callback;
    }

    /** Kept for the caller; this view has no drawing cache. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    /** Kept for the caller; this view draws no FPS counter. */
    public void showFPS(boolean show) {
    }

    public void prepare(TimerFactoryBase parser, DanmakuContext config) {
        this.config = config;
        parser.create();
        handler = new DanmakuHandler(this);
        final DanmakuHandler h = handler;
        h.post(() -> {
            h.prepared = true;
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return handler != null && handler.prepared;
    }

    public void start() {
        if (handler != null) {
            handler.started = true;
            handler.paused = false;
            handler.timer.start();
            invalidate();
        }
    }

    public void stop() {
        if (handler != null) {
            handler.timer.stop();
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        invalidate();
    }

    /** Draws the items again (after hide). */
    public void show() {
        mDanmakuVisible = true;
        invalidate();
    }

    /** Stops drawing the items; they are kept and the clock runs on. */
    public void hide() {
        mDanmakuVisible = false;
        invalidate();
    }

    /** Stops the clock and drops the items. */
    public void release() {
        stop();
        synchronized (items) {
            items.clear();
        }
        shown.clear();
    }

    /** Clears the screen: items up to now are not drawn again. */
    public void clear() {
        mClearFlag = true;
        clearedUpTo = getCurrentTime();
        invalidate();
    }

    public void addDanmaku(BaseDanmaku item) {
        synchronized (items) {
            items.add(item);
        }
        postInvalidate();
    }

    /** The items on screen now (shown and not yet gone), in the order they were added. */
    public List<BaseDanmaku> getCurrentVisibleDanmakus() {
        long now = getCurrentTime();
        long duration = (long) (DURATION * config.speedFactor);
        List<BaseDanmaku> out = new ArrayList<>();
        synchronized (items) {
            for (BaseDanmaku item : items) {
                long age = now - item.getTime();
                if (item.text != null && age >= 0 && age <= duration && item.getTime() > clearedUpTo) out.add(item);
            }
        }
        return out;
    }

    public long getCurrentTime() {
        return handler == null ? 0 : handler.timer.currMillisecond();
    }

    private int scrollRows() {
        Object[] lines = config.values.get(DanmakuContext.Key.MAXIMUN_LINES);
        if (lines != null && lines.length > 0 && lines[0] instanceof Map) {
            Object max = ((Map<?, ?>) lines[0]).get(1);
            if (max instanceof Integer && (Integer) max > 0) {
                return (Integer) max;
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isPrepared() || !mDanmakuVisible) {
            return;
        }
        long now = getCurrentTime();
        long duration = (long) (DURATION * config.speedFactor);
        int width = getWidth();
        int rows = scrollRows();
        List<BaseDanmaku> snapshot;
        synchronized (items) {
            snapshot = new ArrayList<>(items);
        }
        for (BaseDanmaku item : snapshot) {
            long age = now - item.getTime();
            if (item.text == null || age < 0 || age > duration || item.getTime() <= clearedUpTo) {
                continue;
            }
            paint.setTextSize(item.textSize * config.scaleTextSize);
            paint.setColor(item.textColor);
            String text = item.text.toString();
            float textWidth = paint.measureText(text);
            float lineHeight = paint.getTextSize() + config.danmakuMargin;
            int row = item.index % Math.max(1, Math.min(rows, (int) (getHeight() / Math.max(1f, lineHeight))));
            float x;
            float y;
            if (item.type == 4 || item.type == 5) {
                x = (width - textWidth) / 2f;
                y = item.type == 5 ? lineHeight : getHeight() - config.danmakuMargin;
            } else {
                float travelled = (width + textWidth) * age / duration;
                x = item.type == 6 ? travelled - textWidth : width - travelled;
                y = (row + 1) * lineHeight;
            }
            canvas.drawText(text, x, y, paint);
            if (shown.add(item) && callback != null) {
                callback.danmakuShown(item);
            }
        }
        if (handler != null && handler.started && !handler.paused) {
            postInvalidateOnAnimation();
        }
    }
}
