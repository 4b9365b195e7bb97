/*
 * Wraps a Retrofit Call in an HttpCall tied to a coroutine scope, with a callback for the decoded
 * body. The global, activity and fragment variants each pick a scope and hand off to
 * collectInScope, which pairs the call and scope with a ResponseHandler. The handler lets only
 * successful responses with a body reach onResult; other responses end in an exception. Lifecycle
 * scopes are cancelled when their owner is destroyed, while GlobalScope is never cancelled.
 */
package com.app.httpcall;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwnerKt;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.http.HttpCall;
import kotlin.KotlinNullPointerException;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class HttpFlowKt
{
    /**
     * GlobalScope ties the work to no lifecycle, so onResult can run after any screen that started
     * the call is gone.
     */
    public static HttpCall collectInGlobalScope(Call $this$collectInGlobalScope, Function1 onResult) {
        return HttpFlowKt.collectInScope($this$collectInGlobalScope, GlobalScope.INSTANCE, onResult);
    }

    @NotNull
    public static final <T> HttpCall<T> collectInActivity(@NotNull
    Call<T> $this$collectInActivity, @NotNull
    FragmentActivity activity, @NotNull
    Function1<? super T, Unit> onResult) {
        Intrinsics.checkNotNullParameter($this$collectInActivity, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // The activity's lifecycleScope is cancelled when the activity reaches DESTROYED.
        return HttpFlowKt.collectInScope($this$collectInActivity, LifecycleOwnerKt.getLifecycleScope(activity), onResult);
    }

    @NotNull
    public static final <T> HttpCall<T> collectInFragment(@NotNull
    Call<T> $this$collectInFragment, @NotNull
    Fragment fragment, @NotNull
    Function1<? super T, Unit> onResult) {
        Intrinsics.checkNotNullParameter($this$collectInFragment, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // This uses the fragment's own lifecycle, not its view lifecycle; onResult is not checked
        // here, but collectInScope checks it next.
        return HttpFlowKt.collectInScope($this$collectInFragment, LifecycleOwnerKt.getLifecycleScope(fragment), onResult);
    }

    @NotNull
    public static final <T> HttpCall<T> collectInScope(@NotNull
    Call<T> $this$collectInScope, @NotNull
    CoroutineScope scope, @NotNull
    Function1<? super T, Unit> onResult) {
        Intrinsics.checkNotNullParameter($this$collectInScope, "<this>");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        return new HttpCall<T>($this$collectInScope, scope, new ResponseHandler<T>(onResult));
    }

    // Fails on an unsuccessful response or a missing body, otherwise passes the body to onResult.
    private static final class ResponseHandler<T> extends Lambda  implements Function1
    {
        final Function1<T, Unit> onResult;

        ResponseHandler(Function1<? super T, Unit> onResult) {
            super(1);
            // Generics are erased, so this cast only widens the declared type and checks nothing
            // at runtime.
            this.onResult = (Function1<T, Unit>) onResult;
        }

        public final void invoke(@NotNull Response<T> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            // isSuccessful means a status code from 200 to 299; a 404, for example, throws
            // HttpException carrying the response, and onResult is skipped.
            if (!response.raw().isSuccessful()) {
                throw new HttpException(response);
            }
            T value = response.body();
            // Retrofit gives a null body for an empty success such as 204, which fails here
            // instead of passing null to onResult.
            if (value == null) {
                throw new KotlinNullPointerException("response body was null");
            }
            this.onResult.invoke(value);
        }

        @Override
        public Object invoke(Object o) {
            this.invoke((Response) o);
            return Unit.INSTANCE;
        }
    }
}
