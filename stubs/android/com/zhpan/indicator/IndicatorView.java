// Stand-in for zhpan's IndicatorView (viewpagerindicator), not the real library: a plain view that follows a
// ViewPager2 and draws one rounded slider a page, the current one wider and in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    public final IndicatorOptions options = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        pageSize = adapter == null ? 0 : adapter.getItemCount();
        current = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RecyclerView.Adapter<?> a = viewPager.getAdapter();
                pageSize = a == null ? 0 : a.getItemCount();
                current = position;
                requestLayout();
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private float contentWidth() {
        return pageSize == 0 ? 0 : (pageSize - 1) * (options.normalWidth + options.sliderGap) + options.checkedWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) Math.ceil(contentWidth()), widthMeasureSpec),
                resolveSize((int) Math.ceil(options.sliderHeight), heightMeasureSpec));
    }

    /**
     * indicatorStyle and slideMode are never read: each page gets a rounded rectangle and the
     * checked one jumps on selection, unlike the library, which draws by style and animates by
     * slide mode.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = (getWidth() - contentWidth()) / 2f;
        float radius = options.sliderHeight / 2f;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == current;
            float width = checked ? options.checkedWidth : options.normalWidth;
            paint.setColor(checked ? options.checkedColor : options.normalColor);
            canvas.drawRoundRect(left, 0, left + width, options.sliderHeight, radius, radius, paint);
            left += width + options.sliderGap;
        }
    }
}
