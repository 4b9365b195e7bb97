package com.app.httpcall;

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
}
