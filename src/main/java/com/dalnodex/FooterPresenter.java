/*
 * Builds the footer view a paged list shows below its items, chosen by an integer state passed to
 * createView: 2 shows an ended line with a random quote, 3 shows an empty-status view with text
 * and icon, 4 shows a reload prompt with a click listener, and any other value shows a loading
 * spinner. A view passed in is reused when it already has the right class. Otherwise viewCache
 * supplies one instance per view class, built on first use through its Context constructor, so
 * states that share a class also share one view. The constructor's mask picks which of the four
 * display values fall back to defaults.
 */
package com.dalnodex;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zenbevex.extension.ViewExtensionsKt;
import com.c.ui.widget.CustomLoadMoreLineView;
import com.c.ui.widget.EmptyStatusView;
import com.peldero.FooterViewFactory;
import kotlin.jvm.internal.Intrinsics;
import com.quateria.k23.R;
import kotlin.random.Random;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FooterPresenter implements FooterViewFactory {
    /**
     * Drawable resource id passed with index 1 to setCompoundDrawableRes in the empty state; it is
     * 0 when mask bit 2 is clear.
     */
    public final int emptyIconId;
    public final int emptyTextId;

    /**
     * Picked once per instance, so the ended footer shows the same quote each time this presenter
     * renders it.
     */
    @NotNull
    public final String endedText;
    public final int reloadTextId;

    @NotNull
    public final LinkedHashMap viewCache;

    /**
     * Pool for Quotes.randomQuote; some entries appear more than once, which makes them
     * proportionally more likely to be drawn.
     */
    @NotNull
    public static final List<String> quotes = CollectionsKt.listOf(new String[]{"做人如果没梦想，那跟咸鱼有什么分别？", "老许，你要老婆不要？", "犯我中华者，虽远必诛！", "我胡汉三又回来啦！", "地主家也没余粮啊！", "阿 sir，我不做大哥很久了！", "我命由我不由天！", "你妈贵姓啊？", "问世间情为何物，直教人生死相许！", "出来混，迟早要还的！", "我再也不会让人拿枪指着我的头了！", "古惑仔不用脑，永远只是古惑仔！", "你回火星吧，地球是很危险的！", "别以为你长得帅我就不打你！", "阿爸常说，出来跑，迟早都要还！", "我只是想做个好人，为什么你们不给我机会？", "凭你的智慧，我很难跟你解释！", "他强由他强，清风拂山岗", "湾仔一向我大晒，我玩晒！", "做人呢，最重要的就是开心啦！", "我打你就打你，难道还要选日子啊！", "天大地大，我最大！", "我不是针对你，我是说在座的各位都是垃圾！", "做兄弟，有今生，没来世！", "你吓我啊？你当我第一天出来混啊！", "不上班你养我啊？我养你啊！", "我笑他人看不穿！", "算命的说我是一将功成万骨枯", "谁赞成？谁反对？", "要兄弟还是要黄金？", "我是来和你谈生意的，不是来和你交朋友的！", "生死有命，富贵在天！我要逆天改命！", "我赚够三千万就收手！", "对不起，我是警察！", "出来混，不是你杀人，就是人杀你！", "给你机会你不中用啊！", "世界上只有一种病，就是穷病！", "不疯魔，不成活！", "有恩怨就会有江湖，人就是江湖！", "犯我中华者，虽远必诛！", "中国是我的，可也是你的！", "不装了…… 我摊牌了", "为了胜利，向我开炮！", "天王盖地虎，宝塔镇河妖！", "酒肉穿肠过，佛祖心中留！", "马什么梅啊，马冬梅", "人是人他妈生的，妖是妖他妈生的", "你过来啊！", "要兄弟还是要黄金？", "还有谁！", "我叫山鸡，鸡巴的鸡！", "有错就要认，被打要立正！", "我要打十个！", "不要逼我去警察局抓你！", "我的规矩就是规矩！", "你连死在我手里的资格都没有！", "一个月才几百快，你玩什么命啊！", "段坤我吃定了，耶稣也留不住他！", "你知道这五年我怎么过的吗？", "雕虫小计竟敢班门弄斧！", "我有早到的习惯吗？", "原来是小瘪三！", "既分高下，也决生死！", "你在教我做事啊！", "我还没上车啊！", "我只是想打死两位，或者被两位打死！", "拽犯法吗？", "我长这么大没见过这么嚣张的人！", "我玩完她不给钱就不算卖咯！", "我赌你的枪里没有子弹！", "我失去的东西我一定要拿回来！", "出来单挑啊！", "我在泰国有条路！", "你算老几啊，敢出来摆台子！", "田文镜，我操你妈！", "你了不起，你清高！", "那这个考验干部？", "你是来拉屎的吧？", "黎叔很生气，后果很严重！", "不气盛叫年轻人吗？", "接着奏乐，接着舞！", "难办啊，那就别办了！", "优势在我！", "再电汤恩伯！", "对不起，我是警察！", "你简直无法无天！", "阿祖投降吧，外面全是警察！", "我少读书，你不要骗我！", "我希望你叫我全名，达文西！", "我看你还是泡泡林青霞张曼玉容易点！", "人最怕三长两短，香最忌两短一长！", "一支穿云箭，千军万马来相见！", "这一拳20年的功夫，你们挡的住吗？", "我的绰号：三重刘德华，男人中的极品！", "两个怎么够，我全都要！", "有钱住客栈，没钱睡街上！", "OK不ok哈拉少不哈拉少！", "这个就是爱情，我爱你妈麻花情！", "我告你诽谤啊！", "我是败类中的败类啊！", "香港是投降输一半！", "加钱，加钱！", "吔屎啦，梁非凡! ", "你坐马自达，怪不得你塞车啊！", "燕子，没有你我怎么活啊！", "你还年轻，有理想是对的！", "我从小到大都觉得自己行！", "98的都这样了，298的不得起飞咯", "寒江孤影，江湖故人！", "一曲肝肠断，天涯何处觅知音！", "食屎啦你", "抓捕周树人跟我鲁迅有什么关系", "不装了，我是亿万富翁，我摊牌了", "满嘴顺口溜，你想考研啊？", "让隔壁老外看见，还以为我吃不起呢！", "我港打赌，你的枪里没有子弹！", "我还没用力，你就倒下了！", "今晚所有的消费，由赵公子买单！", "道上人都叫我彪哥，你随意！"});

    @NotNull
    public static final List<Integer> noMoreTextIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.common_presenter_no_more1), Integer.valueOf(R.string.common_presenter_no_more2), Integer.valueOf(R.string.common_presenter_no_more3), Integer.valueOf(R.string.common_presenter_no_more4)});

    /** A random line for the end of a feed (the feeds' closing tip). */
    public static String randomQuote() {
        // Each call draws independently, so two calls can return different lines.
        return Quotes.randomQuote();
    }

    /** The same (the name the home page reads it by). */
    public static String randomTip() {
        return Quotes.randomQuote();
    }

    /** The given empty text, the other three values at their defaults (mask 14). */
    public FooterPresenter(int emptyTextId) {
        // 14 is 2+4+8, so 14 & 1 is 0 and the caller's emptyTextId survives the constructor's
        // first check.
        this(emptyTextId, 14);
    }

    /** All four values at their defaults (mask 15). */
    public FooterPresenter() {
        // 15 & 1 is non-zero, so the 0 passed here is replaced by
        // R.string.common_presenter_no_content.
        this(0, 15);
    }

    // Each set bit of mask selects the default for one value: 1 empty text, 2 empty icon, 4 ended text, 8 reload text.
    public FooterPresenter(int emptyTextId, int mask) {
        if ((mask & 1) != 0) {
            emptyTextId = R.string.common_presenter_no_content;
        }
        String endedText;
        // The quote is drawn here, once, rather than in createView on every render.
        if ((mask & 4) != 0) {
            endedText = Quotes.randomQuote();
        } else {
            endedText = null;
        }
        Intrinsics.checkNotNullParameter(endedText, "endedText");
        int emptyIconId = (mask & 2) != 0 ? R.mipmap.commonm_ic_page_no_data : 0;
        int reloadTextId = (mask & 8) != 0 ? R.string.common_presenter_reload : 0;
        this.emptyTextId = emptyTextId;
        this.emptyIconId = emptyIconId;
        this.endedText = endedText;
        this.reloadTextId = reloadTextId;
        // Starts empty; createView fills it lazily.
        this.viewCache = new LinkedHashMap();
    }

    /**
     * The returned view is the one passed in when its class fits the state, otherwise the cached
     * instance, otherwise a new one that is then cached.
     */
    @Override // com.peldero.FooterViewFactory
    @NotNull
    public final View createView(@NotNull FrameLayout parent, @Nullable View view, int i) {
        // getConstructor and newInstance throw checked reflection exceptions; the catch hands them
        // to rethrow, which passes them on unchanged and unwrapped.
        try {
            LinkedHashMap linkedHashMap = this.viewCache;
            if (i == 2) {
                // Lookup order is the passed view first, then the cache, and only then reflective
                // construction with the parent's context.
                if (!(view instanceof CustomLoadMoreLineView)) {
                    Object obj = linkedHashMap.get(CustomLoadMoreLineView.class);
                    view = (CustomLoadMoreLineView) (!(obj instanceof CustomLoadMoreLineView) ? CustomLoadMoreLineView.class.getConstructor(Context.class).newInstance(parent.getContext()) : obj);
                    // Only a freshly built view is stored; a cache hit is the same object and
                    // needs no put.
                    if (view != obj) {
                        linkedHashMap.put(CustomLoadMoreLineView.class, view);
                    }
                }
                Intrinsics.checkNotNullExpressionValue(view, "view");
                CustomLoadMoreLineView customLoadMoreLineView = (CustomLoadMoreLineView) view;
                customLoadMoreLineView.getVText().setText(this.endedText);
                ViewExtensionsKt.setCompoundDrawableRes(customLoadMoreLineView.getVText(), 1, 0);
                // The cached instance is shared with the reload state, which sets a click
                // listener, so it is cleared here to keep the ended text from acting on taps.
                customLoadMoreLineView.getVText().setOnClickListener(null);
                // 0 is View.VISIBLE and 8 is View.GONE: frame, text and divider line show, and the
                // spinner is removed from layout.
                customLoadMoreLineView.getVFrameLayout().setVisibility(0);
                customLoadMoreLineView.getVText().setVisibility(0);
                customLoadMoreLineView.getVLine().setVisibility(0);
                customLoadMoreLineView.getVLoading().setVisibility(8);
            } else {
                // State 4 takes the outer else branch and 3 the inner one; every other value falls
                // through to the loading view.
                if (i != 4) {
                    if (i != 3) {
                        if (!(view instanceof CustomLoadMoreLineView)) {
                            Object obj2 = linkedHashMap.get(CustomLoadMoreLineView.class);
                            view = (CustomLoadMoreLineView) (!(obj2 instanceof CustomLoadMoreLineView) ? CustomLoadMoreLineView.class.getConstructor(Context.class).newInstance(parent.getContext()) : obj2);
                            if (view != obj2) {
                                linkedHashMap.put(CustomLoadMoreLineView.class, view);
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        CustomLoadMoreLineView customLoadMoreLineView2 = (CustomLoadMoreLineView) view;
                        // Only visibility changes here; text and click listener keep whatever an
                        // earlier state left on the shared view, but they are hidden.
                        ViewExtensionsKt.setCompoundDrawableRes(customLoadMoreLineView2.getVText(), 1, 0);
                        customLoadMoreLineView2.getVFrameLayout().setVisibility(8);
                        customLoadMoreLineView2.getVText().setVisibility(8);
                        customLoadMoreLineView2.getVLine().setVisibility(8);
                        customLoadMoreLineView2.getVLoading().setVisibility(0);
                    } else {
                        // The empty state uses its own class and therefore its own cache entry,
                        // separate from the line view used by states 2 and 4.
                        if (!(view instanceof EmptyStatusView)) {
                            Object obj3 = linkedHashMap.get(EmptyStatusView.class);
                            view = (EmptyStatusView) (!(obj3 instanceof EmptyStatusView) ? EmptyStatusView.class.getConstructor(Context.class).newInstance(parent.getContext()) : obj3);
                            if (view != obj3) {
                                linkedHashMap.put(EmptyStatusView.class, view);
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        EmptyStatusView emptyStatusView = (EmptyStatusView) view;
                        // The string is resolved through the parent's context on every call rather
                        // than once at construction.
                        emptyStatusView.getVText().setText(parent.getContext().getString(this.emptyTextId));
                        ViewExtensionsKt.setCompoundDrawableRes(emptyStatusView.getVText(), 1, this.emptyIconId);
                    }
                } else {
                    if (!(view instanceof CustomLoadMoreLineView)) {
                        Object obj4 = linkedHashMap.get(CustomLoadMoreLineView.class);
                        view = (CustomLoadMoreLineView) (!(obj4 instanceof CustomLoadMoreLineView) ? CustomLoadMoreLineView.class.getConstructor(Context.class).newInstance(parent.getContext()) : obj4);
                        if (view != obj4) {
                            linkedHashMap.put(CustomLoadMoreLineView.class, view);
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    CustomLoadMoreLineView customLoadMoreLineView3 = (CustomLoadMoreLineView) view;
                    ViewExtensionsKt.setCompoundDrawableRes(customLoadMoreLineView3.getVText(), 1, 0);
                    // Unlike the ended state, this text comes from a resource id resolved through
                    // the parent's context.
                    customLoadMoreLineView3.getVText().setText(parent.getContext().getString(this.reloadTextId));
                    customLoadMoreLineView3.getVFrameLayout().setVisibility(0);
                    customLoadMoreLineView3.getVText().setVisibility(0);
                    // The divider line is hidden here but shown in the ended state, which is how
                    // the two text footers differ visually.
                    customLoadMoreLineView3.getVLine().setVisibility(8);
                    customLoadMoreLineView3.getVLoading().setVisibility(8);
                    // The listener is built with this view and 0; the ended state later clears it
                    // because the view instance is shared.
                    customLoadMoreLineView3.getVText().setOnClickListener(new ClickActionListener(customLoadMoreLineView3, 0));
                }
            }
            return view;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as-is; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    public static final class Quotes {

        /**
         * CollectionsKt.random throws on an empty list; quotes is a fixed non-empty list, so that
         * case does not arise here.
         */
        @NotNull
        public static String randomQuote() {
            // Returns one entry of quotes chosen by CollectionsKt.random.
            return CollectionsKt.random(FooterPresenter.quotes, Random.Default);
        }
    }
}
