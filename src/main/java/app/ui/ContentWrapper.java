package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds every argument that d forwards to ScaffoldContentLambda; all fields are final and set only
 * in the constructor.
 */
public final class ContentWrapper implements Function2<Object, Object, Object> {
    public final f0.e_2 decoration;
    public final FieldState state;
    public final W0.O style;
    public final int minLines;
    public final int maxLines;
    public final ContentOptions options;
    public final b1.w_2 value;
    public final J0.C_2 node;
    public final l0.o_2 firstModifier;
    public final l0.o_2 secondModifier;
    public final l0.o_2 thirdModifier;
    public final l0.o_2 fourthModifier;
    public final z.c_2 viewRequester;
    public final N.k0_2 selectionManager;
    public final boolean enabled;
    public final Function1 callback;
    public final b1.q_2 offsetMap;
    public final i1.c_2 metrics;

    public ContentWrapper(f0.e_2 decoration, FieldState state, W0.O style, int minLines, int maxLines, ContentOptions options, b1.w_2 value, J0.C_2 node, l0.o_2 firstModifier, l0.o_2 secondModifier, l0.o_2 thirdModifier, l0.o_2 fourthModifier, z.c_2 viewRequester, N.k0_2 selectionManager, boolean enabled, Function1 callback, b1.q_2 offsetMap, i1.c_2 metrics) {
        this.decoration = decoration;
        this.state = state;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.options = options;
        this.value = value;
        this.node = node;
        this.firstModifier = firstModifier;
        this.secondModifier = secondModifier;
        this.thirdModifier = thirdModifier;
        this.fourthModifier = fourthModifier;
        this.viewRequester = viewRequester;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.callback = callback;
        this.offsetMap = offsetMap;
        this.metrics = metrics;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.H_2 composer = (V.H_2) obj;
        int changed = (Integer) obj2;
        // composer.P gets the low bit of changed and whether its two low bits differ from 2, e.g.
        // changed = 2 gives (0, false); when P returns false no content is built and composer.S
        // runs instead.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // A fresh ScaffoldContentLambda is built on each call from the current fields; the
            // trailing 6 is passed unchanged to decoration.c.
            this.decoration.c(f0.j_2.d(-44346382, new ScaffoldContentLambda(this.state, this.style, this.minLines, this.maxLines, this.options, this.value, this.node, this.firstModifier, this.secondModifier, this.thirdModifier, this.fourthModifier, this.viewRequester, this.selectionManager, this.enabled, this.callback, this.offsetMap, this.metrics), composer), composer, Integer.valueOf(6));
        } else {
            composer.S();
        }
        // Both branches return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
