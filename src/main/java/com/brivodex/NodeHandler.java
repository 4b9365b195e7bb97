package com.brivodex;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public abstract class NodeHandler {
    public abstract void visit(@NotNull com.t6v.AQA node);

    public abstract void link(@NotNull com.t6v.AQA first, @NotNull com.t6v.AQA second);

    /**
     * Passes member to com.ycs.ZIX.goK first, then hands the whole collection to member.pTM.
     */
    public void addMembers(@NotNull com.t6v.AQA member, @NotNull Collection<? extends com.t6v.AQA> members) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(member, "member");
        member.pTM(members);
    }

}
