// Stand-in for q.rorbin's VerticalTabLayout (q.rorbin:VerticalTabLayout), not the real library: a scroll view
// with a vertical strip of tabs, the selected tab, its listeners and a simple indicator bar. Member names are
// the ones the app's copied tab-select runnable uses.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {
    /** Read and unused by the app's runnable. */
    public static int pDg;

    /** The strip holding the tabs. */
    public final TabStrip yKc;
    /** The selected tab. */
    public TabView AC2;
    /** Tab-selected listeners. */
    public final ArrayList<goK> NwG = new ArrayList<>();

    public VerticalTabLayout(Context context) {
        super(context);
        yKc = new TabStrip(context);
        addView(yKc, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Scrolls by (dx, dy), smoothly when asked. */
    public void UUF(int dx, int dy, boolean smooth) {
        if (smooth) {
            smoothScrollBy(dx, dy);
        } else {
            scrollBy(dx, dy);
        }
    }

    /** Tab selection listener: AQA(index) for a new selection, zf3() for a reselection. */
    public interface goK {
        void AQA(int index);

        void zf3();
    }

    public static class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();
        private int indicatorIndex = -1;

        public TabStrip(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setWillNotDraw(false);
            paint.setColor(0xFFFF5722);
        }

        /** Moves the indicator bar to the tab at index. */
        public void AQA(int index) {
            indicatorIndex = index;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = indicatorIndex < 0 ? null : getChildAt(indicatorIndex);
            if (tab != null) {
                canvas.drawRect(0, tab.getTop(), 6, tab.getBottom(), paint);
            }
        }
    }
}
