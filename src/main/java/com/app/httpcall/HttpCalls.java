package com.app.httpcall;

import androidx.fragment.app.FragmentActivity;
import com.http.HttpCall;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/** Java form of the call forms: HttpCalls.collectInGlobalScope(call, callback). */
public final class HttpCalls {
    private HttpCalls() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> HttpCall collectInGlobalScope(Call<T> call, Function1 onResult) {
        return HttpFlow.collectCallInGlobalScope((Call) call, onResult);
    }

    /** The same as collectInGlobalScope (the name the forget screen's result handler calls). */
    public static <T> HttpCall enqueue(Call<T> call, Function1 onResult) {
        return collectInGlobalScope(call, onResult);
    }

    /** collectInActivity (the form the film screen's danmaku load calls): the answer handed on while the screen lives. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> HttpCall enqueue(Call<T> call, FragmentActivity activity, Function1 onResult) {
        return HttpFlow.collectInActivity((Call) call, activity, onResult);
    }
}
