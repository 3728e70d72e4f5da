package app.transfer;

public final class ValueDispatcher implements y3.a_2 {
    public final int branch;
    public final y3.c_2 callback;
    public final Choice holder;

    public ValueDispatcher(y3.c_2 callback, Choice holder, int branch) {
        this.branch = branch;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        // Both branches pass holder.value to callback. The value is read at call time, so later
        // changes to holder are seen.
        switch (this.branch) {
            case 0:
                String str = this.holder.value;
                this.callback.g(str);
                break;
            default:
                String str2 = this.holder.value;
                this.callback.g(str2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
