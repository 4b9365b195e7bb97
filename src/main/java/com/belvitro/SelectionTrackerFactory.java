package com.belvitro;

import android.content.Context;
import android.view.GestureDetector;

import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import com.syrerix.SingleTypeAdapter;
import com.vZQ.A6a;
import com.vZQ.AC2;
import com.vZQ.CBu;
import com.vZQ.CN3;
import com.vZQ.Du8;
import com.vZQ.GGD;
import com.vZQ.NU6;
import com.vZQ.NaH;
import com.vZQ.NwG;
import com.vZQ.Q8a;
import com.vZQ.QBN;
import com.vZQ.WeQ;
import com.vZQ.dXq;
import com.vZQ.dx8;
import com.vZQ.eMH;
import com.vZQ.hiq;
import com.vZQ.hwY;
import com.vZQ.iyR;
import com.vZQ.wvS;
import com.vZQ.x3Q;
import com.vZQ.xuc;
import com.vZQ.yHo;
import com.vZQ.yKc;
import com.vZQ.ybq;

public final class SelectionTrackerFactory {

    /**
     * The predicate is set before the configurer runs. Everything below reads values back from the
     * builder, so whatever the configurer replaces is what gets wired.
     */
    public static com.vZQ.i0F create(String trackerId, RecyclerView recyclerView, SingleTypeAdapter adapter) {
        Function1 configurer = TrackerConfigurer.INSTANCE;
        AdapterKeyProvider keyProvider = new AdapterKeyProvider<>(adapter);
        StringIdItemDetailsLookup itemDetailsLookup = new StringIdItemDetailsLookup<>(recyclerView, adapter);
        dx8.zf3 storage = new dx8.zf3();
        A6a.zf3 builder = new A6a.zf3<>(trackerId, recyclerView, keyProvider, itemDetailsLookup, storage);
        builder.goK = new SelectionPredicate();

        configurer.invoke(builder);

        A6a.bk7 predicate = builder.goK;
        String selectionId = builder.sET;
        ItemKeyProvider builderKeyProvider = builder.h3s_2;
        dx8 options = builder.mle;
        com.vZQ.i0F tracker = new com.vZQ.i0F<>(selectionId, builderKeyProvider, predicate, options);

        RecyclerView trackerView = builder.zf3;
        yKc viewRunner = new yKc(trackerView);
        RecyclerView.Adapter builderAdapter = builder.AQA;
        new com.vZQ.NoZ<>(viewRunner, builderKeyProvider, tracker, builderAdapter);

        // The observer goes on the adapter read back from the builder, not on the argument.
        builderAdapter.registerAdapterDataObserver(tracker.goK);

        NwG.zf3 scrollHost = new NwG.zf3(trackerView);
        NwG autoScroller = new NwG(scrollHost);
        QBN gestureListener = new QBN<>();
        Context context = builder.bk7;
        GestureDetector gestureDetector = new GestureDetector(context, gestureListener);
        A6a.bk7 gesturePredicate = builder.goK;
        xuc monitor = builder.i0F;
        eMH.zf3 gestureDelegate = new eMH.zf3(trackerView);
        eMH gestureHelper = new eMH(tracker, gesturePredicate, gestureDelegate, autoScroller, monitor);

        CN3 touchRouter = new CN3();
        hiq gestureDetectorListener = new hiq(gestureDetector);
        CN3 fingerRouter = new CN3();
        com.vZQ.ZIX backstop = new com.vZQ.ZIX();
        com.vZQ.h3s backstopFilter = new com.vZQ.h3s(backstop);
        // The first argument is a tool type, as in the loop below; 1 is
        // MotionEvent.TOOL_TYPE_FINGER.
        fingerRouter.mle(1, backstopFilter);

        // RecyclerView offers events to item touch listeners in the order they were added, so
        // touchRouter sees each event first and fingerRouter last.
        trackerView.addOnItemTouchListener(touchRouter);
        trackerView.addOnItemTouchListener(gestureDetectorListener);
        trackerView.addOnItemTouchListener(fingerRouter);

        CBu resetHandlers = new CBu<>();
        tracker.zf3(resetHandlers.bk7);
        touchRouter.mle(0, resetHandlers.AQA);

        // Each listener and helper built above is registered here. bandHelper joins later, and
        // only when it is created.
        resetHandlers.zf3(tracker);
        resetHandlers.zf3(builder.i0F.AQA);
        resetHandlers.zf3(gestureHelper);
        resetHandlers.zf3(gestureDetectorListener);
        resetHandlers.zf3(touchRouter);
        resetHandlers.zf3(fingerRouter);
        resetHandlers.zf3(backstop);
        resetHandlers.zf3(backstopFilter);

        // Fill in default listeners for those the configurer left unset.
        NaH dragListener = builder.NoZ;
        builder.NoZ = dragListener == null ? new GGD() : dragListener;
        ybq activatedListener = builder.G16;
        builder.G16 = activatedListener == null ? new Du8() : activatedListener;
        hwY contextClickListener = builder.CN3;
        builder.CN3 = contextClickListener == null ? new Q8a() : contextClickListener;

        // This must follow the defaulting above: the touch handler reads builder.NoZ and
        // builder.G16, which are non-null only after it.
        ItemKeyProvider touchKeyProvider = builder.h3s_2;
        yHo touchDetailsLookup = builder.Aw6;
        A6a.bk7 touchPredicate = builder.goK;
        wvS gestureStarter = new wvS(gestureHelper, 0);
        NaH touchDragListener = builder.NoZ;
        ybq touchActivatedListener = builder.G16;
        WeQ focusDelegate = builder.ZIX;
        NU6 hapticCallback = new NU6(builder);
        AC2 longPressCallback = new AC2(backstop);
        x3Q touchHandler = new x3Q<>(tracker, touchKeyProvider, touchDetailsLookup, touchPredicate, gestureStarter,
                touchDragListener, touchActivatedListener, focusDelegate, hapticCallback, longPressCallback);

        // Each tool type in builder.hiq goes to both the gesture listener and touchRouter. An
        // empty array installs neither.
        for (int toolType : builder.hiq) {
            gestureListener.goK.AQA(toolType, touchHandler);
            touchRouter.mle(toolType, gestureHelper);
        }

        ItemKeyProvider mouseKeyProvider = builder.h3s_2;
        yHo mouseDetailsLookup = builder.Aw6;
        hwY mouseContextClickListener = builder.CN3;
        ybq mouseActivatedListener = builder.G16;
        dXq mouseHandler = new dXq<>(tracker, mouseKeyProvider, mouseDetailsLookup, mouseContextClickListener,
                mouseActivatedListener, focusDelegate);

        // Tool types in builder.QBN get only the mouse handler, with no touchRouter entry.
        for (int toolType : builder.QBN) {
            gestureListener.goK.AQA(toolType, mouseHandler);
        }

        // Band selection is only installed when the key provider covers every item.
        com.vZQ.mle bandHelper;
        if (builderKeyProvider.hasAccess(ItemKeyProvider.SCOPE_MAPPED)) {
            // With the default SelectionPredicate this call does nothing.
            builder.goK.zf3();
            ItemKeyProvider bandKeyProvider = builder.h3s_2;
            A6a.bk7 bandPredicate = builder.goK;
            com.vZQ.AQA.zf3 bandArea = builder.WeQ;
            xuc bandMonitor = builder.i0F;
            com.vZQ.goK bandHost = new com.vZQ.goK<>(trackerView, builder.kCI, bandKeyProvider, bandPredicate);
            bandHelper = new com.vZQ.mle<>(bandHost, autoScroller, bandKeyProvider, tracker, bandArea, focusDelegate,
                    bandMonitor);
            resetHandlers.zf3(bandHelper);
        } else {
            // A null bandHelper is still handed to the pointer handler below.
            bandHelper = null;
        }

        yHo pointerDetailsLookup = builder.Aw6;
        NaH pointerDragListener = builder.NoZ;
        // 3 is MotionEvent.TOOL_TYPE_MOUSE.
        touchRouter.mle(3, new iyR(pointerDetailsLookup, pointerDragListener, bandHelper));

        return tracker;
    }
}
