/*
 * Function0 that reads holder.value each time it is invoked, not at construction, and passes it to
 * the callback before returning Unit. Both branch values run the same code, so the branch number
 * does not change the result.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueDispatcher implements Function0<Object> {
    public final int branch;
    public final Function1 callback;
    public final Choice holder;

    public ValueDispatcher(Function1 callback, Choice holder, int branch) {
        this.branch = branch;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                String str = this.holder.value;
                this.callback.invoke(str);
                break;
            default:
                String str2 = this.holder.value;
                this.callback.invoke(str2);
                break;
        }
        return Unit.INSTANCE;
    }
}
