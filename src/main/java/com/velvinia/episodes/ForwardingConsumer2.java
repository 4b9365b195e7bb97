/*
 * A LiveData Observer whose kind field decides what each change does.
 */
package com.velvinia.episodes;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import com.solrenix.film.video.ui.shelf.ShelfPage;

public final class ForwardingConsumer2 implements Observer {

    public final int kind;
    public final Object target;


    public ForwardingConsumer2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        // Kind 0 forwards the new value to a Function1 target; any other kind ignores the value
        // and calls onShelfChanged on a ShelfPage target.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(data);
                break;
            default:
                ((ShelfPage) this.target).onShelfChanged();
                break;
        }

    }
}
