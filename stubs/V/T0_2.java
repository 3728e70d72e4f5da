// Stand-in for the effect block of Compose's produceState (R8 name V.T0_2): it runs the producer
// with a ProduceStateScope over the state. Effects are not run by the plain composer (V.p_2.e).
package V;

public final class T0_2 implements y3.e_2 {
    public final y3.e_2 producer;
    public final a0_2 state;

    public T0_2(y3.e_2 producer, a0_2 state, Object continuation) {
        this.producer = producer;
        this.state = state;
    }

    @Override
    public Object d(Object scope, Object continuation) {
        return producer.d(state, continuation);
    }
}
