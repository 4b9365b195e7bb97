package com.game.account;

import com.C7W.CN3;
import com.C7W.UUF;
import com.K7a.mle;
import com.ycs.NoZ;
import com.ycs.ZIX;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Joins groups 1 to 3 of a match with single spaces and skips empty groups. For example, "a", "",
 * "b" gives "a b".
 */
public final class FieldJoiner extends NoZ<CharSequence> implements com.OXK.NoZ<mle, CharSequence> {
    public static final FieldJoiner INSTANCE = new FieldJoiner();

    public FieldJoiner() {
        super(1);
    }

    @Override
    // com.OXK.NoZ
    @NotNull
    public final CharSequence invoke(@NotNull mle match) {
        ZIX.goK("it", match);
        // The match needs at least three capture groups. Group 0 is never read.
        Iterable parts = CN3.bk7(new String[]{(String) match.AQA().get(1), (String) match.AQA().get(2), (String) match.AQA().get(3)});
        ArrayList arrayList = new ArrayList();
        for (Object obj : parts) {
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        return UUF.iyR(arrayList, " ", null, null, null, 62);
    }
}
