// Stand-in for zhpan's IndicatorOptions (viewpagerindicator), not the real library: the style values the app
// sets on its page indicator.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    public int indicatorStyle;
    public int slideMode;
    public int normalColor = 0xFF8C8C8C;
    public int checkedColor = 0xFFFFFFFF;
    public float sliderHeight = 8f;
    public float sliderGap = 8f;
    public float normalWidth = 8f;
    public float checkedWidth = 8f;
}
