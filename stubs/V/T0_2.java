// Stand-in for the effect block of Compose's produceState (R8 name V.T0_2): it runs the producer
// with a ProduceStateScope over the state. Effects are not run by the plain composer (V.p_2.e).
package V;

import kotlin.jvm.functions.Function2;

public final class T0_2 implements Function2<Object, Object, Object> {
    public final Function2 producer;
    public final a0_2 state;

    public T0_2(Function2 producer, a0_2 state, Object continuation) {
        this.producer = producer;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return producer.invoke(state, continuation);
    }
}
