/*
 * A regex replacement callback that takes capture groups 1 to 3 of a match, drops the empty ones
 * and joins the rest with single spaces. For example, groups ("12", "", "34") give "12 34". The
 * pattern needs at least three groups, or get(3) throws.
 */
package com.game.account;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FieldJoiner extends Lambda<CharSequence> implements kotlin.jvm.functions.Function1<MatchResult, CharSequence> {
    public static final FieldJoiner INSTANCE = new FieldJoiner();

    public FieldJoiner() {
        super(1);
    }

    @Override
    // com.OXK.NoZ
    @NotNull
    public final CharSequence invoke(@NotNull MatchResult match) {
        Intrinsics.checkNotNullParameter(match, "it");
        Iterable parts = CollectionsKt.listOf(new String[]{match.getGroupValues().get(1), match.getGroupValues().get(2), match.getGroupValues().get(3)});
        ArrayList arrayList = new ArrayList();
        for (Object obj : parts) {
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker never appears.
        return CollectionsKt.joinToString(arrayList, " ", "", "", -1, "...", null);
    }
}
