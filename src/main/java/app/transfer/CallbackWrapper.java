/*
 * Adapts one stored target to several callback interfaces, and each method casts target to the
 * type it needs, so a wrapper only works for the methods that match the target it was built with.
 * The insets callback pushes changed values to the callbacks of a z1.g_2 state, removeListener
 * edits a shared observer list under a lock, and e, g and j forward their argument to the target.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CallbackWrapper implements N2.e_2, N2.f, g.b_2, w1.d_2 {
    public final int kind;
    public final Object target;

    public CallbackWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Both values are recomputed from the incoming insets on every call, but callbacks are touched
     * only when either differs from the cached state.c or state.d, so repeated identical insets
     * cause no callback work. The insets are returned unchanged.
     */
    @Override
    public w1.S_2 a(View view, w1.S_2 insets) {
        z1.g_2 state = (z1.g_2) this.target;
        ArrayList callbacks = state.b;
        w1.O impl = insets.a;
        r1.c_2 visible = r1.c_2.b(impl.f(519), impl.f(64));
        r1.c_2 ignoringVisibility = r1.c_2.b(impl.g(519), impl.g(64));
        if (!visible.equals(state.c) || !ignoringVisibility.equals(state.d)) {
            state.c = visible;
            state.d = ignoringVisibility;
            for (int index = callbacks.size() - 1; index >= 0; index--) {
                z1.c_2 callback = (z1.c_2) callbacks.get(index);
                callback.c = visible;
                callback.d = ignoringVisibility;
                callback.c();
            }
        }
        return insets;
    }

    // Removes the first occurrence of the wrapped listener from the shared observer list.
    public void removeListener() {
        Function2 listener = (Function2) this.target;
        synchronized (j0.m_2.c) {
            Object observers = j0.m_2.h;
            Intrinsics.checkNotNullParameter(observers, "<this>");
            // Builds a new list and swaps it in, dropping only the first element equal to
            // listener: [A, B, A] minus A gives [B, A]. If the listener is absent, a copy with the
            // same content is stored.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) observers, 10));
            Iterator it = ((Iterable) observers).iterator();
            int removed = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int keep = 1;
                if (removed == 0 && Intrinsics.areEqual(next, listener)) {
                    removed = 1;
                    keep = 0;
                }
                if (keep != 0) {
                    arrayList.add(next);
                }
            }
            j0.m_2.h = arrayList;
        }
    }

    @Override
    public void e(Object obj) {
        ((Function1) ((V.a0_2) this.target).getValue()).invoke(obj);
    }

    @Override
    public void g(Object obj) {
        switch (this.kind) {
            case 1:
                ((ActionLambda) this.target).invoke(obj);
                return;
            case 2:
                ((ActionLambda) this.target).invoke(obj);
                return;
            default:
                ((SettingsAction) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void j(Exception exc) {
        ((TransferTask2) this.target).finish(exc);
    }
}
