package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final l3.f content;

    public ContentLambda(l3.f content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * kind selects the composable. 0 renders both content.e and content.d through S.a0_2.b. Any
     * other value takes the default branch, which uses only content.d.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                V.H_2 composer = (V.H_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    l3.f content = this.content;
                    S.a0_2.b((y0.f) content.e, (String) content.d, null, 0L, composer, 0, 12);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                V.H_2 composer = (V.H_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    S.z1_2.b((String) this.content.d, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
