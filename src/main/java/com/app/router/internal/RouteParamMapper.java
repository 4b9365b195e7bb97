/*
 * Maps one path segment to regex text: a segment starting with a colon becomes a word-character
 * capture group, and its name is appended to the shared list, so names match group order when
 * segments are mapped in order.
 */
package com.app.router.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

// Turns a ":name" path segment into a capture group and records the parameter name.
public final class RouteParamMapper extends Lambda<CharSequence>  implements Function1<String, CharSequence>
{
    final List<String> params;

    public RouteParamMapper(List<String> params) {
        super(1);
        this.params = params;
    }

    @Override
    @NotNull
    public final CharSequence invoke(@NotNull
    String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // For example, ":id" adds "id" and returns (\w+), while "users" is returned unchanged.
        if (StringsKt.startsWith(it, ":", false)) {
            this.params.add(it.substring(1));
            it = "(\\w+)";
        }
        return it;
    }
}
