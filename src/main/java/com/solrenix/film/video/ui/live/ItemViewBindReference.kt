/*
 * Wraps ItemBindings.itemViewBind as a two-argument function value, so it can be handed wherever a
 * (ViewHolder, item) callback is expected.
 */
package com.solrenix.film.video.ui.live

import com.adapter.ItemBindings
import com.b.rv.itemtype.ViewHolder
import kotlin.jvm.internal.FunctionReferenceImpl

class ItemViewBindReference : FunctionReferenceImpl, (ViewHolder<*>, Any?) -> Any? {
    /**
     * The name and JVM signature describe the referenced method for reflection and must match
     * itemViewBind's real declaration.
     */
    constructor() : super(2, ItemBindings::class.java, "itemViewBind",
        "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V",
        1)

    public override operator fun invoke(p0: ViewHolder<*>, p1: Any?) {
        ItemBindings.itemViewBind(p0, p1)
    }
}
