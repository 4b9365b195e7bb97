package com.brivodex;

import com.IKe.goK;
import com.t6v.Du8;
import com.t6v.VMM;
import com.t6v.vpN;

import java.util.Comparator;

// Orders members by kind rank (higher rank first), then by name.
public final class TypeRankComparator implements Comparator {

    public static final TypeRankComparator INSTANCE = new TypeRankComparator();

    /**
     * Ranks run from 0 to 8 and goK.CN3 members rank highest. For Du8 and vpN, a null LwL() ranks
     * one above a non-null one.
     */
    public static int rank(com.t6v.G16 member) {
        if (goK.CN3(member)) {
            return 8;
        } else if (member instanceof com.t6v.ZIX) {
            return 7;
        } else if (member instanceof Du8) {
            return ((Du8) member).LwL() == null ? 6 : 5;
        } else if (member instanceof vpN) {
            return ((vpN) member).LwL() == null ? 4 : 3;
        } else if (member instanceof com.t6v.mle) {
            return 2;
        } else {
            return member instanceof VMM ? 1 : 0;
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        com.t6v.G16 a = (com.t6v.G16) first;
        com.t6v.G16 b = (com.t6v.G16) second;
        // Subtracting a's rank from b's puts higher ranks first. For example, ranks 8 and 5 give
        // -3, so a sorts before b. Ranks stay within 0 to 8, so the subtraction cannot overflow.
        int rankDiff = rank(b) - rank(a);
        if (rankDiff != 0) {
            return rankDiff;
        } else if (goK.CN3(a) && goK.CN3(b)) {
            return 0;
        } else {
            com.ZZS.goK nameA = a.getName();
            com.ZZS.goK nameB = b.getName();
            return nameA.goK.compareTo(nameB.goK);
        }
    }
}
