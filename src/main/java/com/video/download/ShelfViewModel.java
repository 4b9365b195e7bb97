/*
 * Holds the shelf screens' LiveData and starts their page loads. Every load entry point (loadPage,
 * loadBlocks and the static requestPage) ends in requestPage$default. That method launches a
 * ShelfBlocksLoader coroutine in viewModelScope with the given id and "0" for the two other ids,
 * so a running load stops when the model is cleared. The history screen reads the same pageBlocks
 * and vodItems through getBlocksData and getHistoryData.
 */
package com.video.download;

import android.app.Application;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import com.solrenix.film.video.data.CinemaCommon;
import com.solrenix.film.video.data.VideoCommon;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.data.VodPageBlocks;
import com.solrenix.film.video.ui.shelf.ShelfBlocksLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ShelfViewModel extends AndroidViewModel {

    @NotNull
    public final MutableLiveData<VodPageBlocks> pageBlocks = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<List<VodCommon>> vodItems = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<List<VodCommon>> featuredVods = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<List<VideoCommon>> videoItems = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<List<CinemaCommon>> cinemaItems = new MutableLiveData<>();

    public ShelfViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public static void requestPage$default(ShelfViewModel shelfViewModel, String str) {
        // getClass() makes a null model fail here, before anything is launched.
        shelfViewModel.getClass();
        // Each call starts its own coroutine; nothing here cancels or merges an earlier load for
        // the same id.
        BuildersKt.launch(ViewModelKt.getViewModelScope(shelfViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShelfBlocksLoader(shelfViewModel, str, "0", "0", null));
    }

    /** Loads the recommended blocks of this page id (the other ids stay "0"). */
    public final void loadPage(@NotNull String blockId) {
        requestPage$default(this, blockId);
    }

    /** The same, in the static form the Java click routers call. */
    public static void requestPage(ShelfViewModel shelfViewModel, String blockId) {
        requestPage$default(shelfViewModel, blockId);
    }

    // The history screen holds this model as its RecommendViewModel: the same blocks and film list under its names

    public final void loadBlocks(@NotNull String blockId) {
        loadPage(blockId);
    }

    @NotNull
    public final MutableLiveData<VodPageBlocks> getBlocksData() {
        // This is the same object as pageBlocks, so observers of either see the same updates.
        return pageBlocks;
    }

    @NotNull
    public final MutableLiveData<List<VodCommon>> getHistoryData() {
        return vodItems;
    }

    public final void updateHistory(@NotNull List<VodCommon> list) {
        // LiveData.setValue must run on the main thread. It replaces the whole list and notifies
        // observers of both vodItems and getHistoryData.
        vodItems.setValue(list);
    }
}
