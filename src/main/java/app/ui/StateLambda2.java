/*
 * Holds five captured values and, on invoke with one argument, runs the body that kind selects.
 * Kind 0 draws a vertical line at the selection start on a draw receiver. Kind 1 copies its
 * captured values, plus three values read from the owner's a, onto the receiver. Kind 2 stores a
 * callback under a key in registry.e, delivers any waiting result, and returns a DisposableEffect.
 * Any other kind merges a found range into a shared ref and returns whether a range was found.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.graphics.Paint;
import android.os.Bundle;

import app.transfer.CallbackWrapper;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import r.t1_2;

/** Several merged single-argument lambdas; {@link #kind} selects the body that runs. */
public final class StateLambda2 implements Function1<Object, Object> {
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind at 1 and places each argument in the slot kind 1 reads: snapshot in third, owner
     * in first, binder in second, callback in fourth and onUpdate in fifth.
     */
    public StateLambda2(b1.w_2 snapshot, L.f owner, b1.k_2 binder, Callback callback, Function1 onUpdate) {
        this.kind = 1;
        this.third = snapshot;
        this.first = owner;
        this.second = binder;
        this.fourth = callback;
        this.fifth = onUpdate;
    }

    public StateLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        M0.S0_2 noTextStyle = null;
        switch (this.kind) {
            case 0:
                L.n_2 dragState = (L.n_2) this.first;
                b1.q_2 offsetMapper = (b1.q_2) this.second;
                b1.w_2 editSnapshot = (b1.w_2) this.third;
                EditorState editorState = (EditorState) this.fourth;
                s0.N_2 cursorBrush = (s0.N_2) this.fifth;
                L0.J_2 drawScope = (L0.J_2) obj;
                drawScope.a();
                u0.b_2 measure = drawScope.d;
                float alpha = dragState.c.g();
                // Nothing is drawn when the alpha read from dragState is 0.
                if (alpha != 0.0f) {
                    long selection = editSnapshot.b;
                    int rangeConstant = W0.N_2.c;
                    // The high 32 bits of the packed selection hold its start offset, which
                    // offsetMapper.b maps before the layout lookup. For example, selection (5L <<
                    // 32) | 9 yields 5.
                    int transformedOffset = offsetMapper.b((int) (selection >> 32));
                    LayoutInfo layoutInfo = editorState.getLayoutInfo();
                    // Without layout info the rectangle is all zeros, so the line falls at the
                    // left edge after the clamp below.
                    r0.c_2 cursorRect = layoutInfo != null ? layoutInfo.layoutResult.c(transformedOffset) : new r0.c_2(0.0f, 0.0f, 0.0f, 0.0f);
                    // The stroke width is floored and kept at least 1. For example, 2.7 becomes 2
                    // and 0.4 becomes 1.
                    float strokeWidth = (float) Math.floor(drawScope.v(LayoutDefaults.DEFAULT_ELEVATION));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float left = cursorRect.a;
                    float halfWidth = strokeWidth / 2;
                    float cursorX = left + halfWidth;
                    // cursorX is clamped so the whole stroke stays inside the area. The right
                    // limit is the width (the high 32 bits of measure.e() read as a float) minus
                    // half the stroke, and the left limit is half the stroke. For example, width
                    // 100 with stroke 2 keeps x within 1 to 99.
                    float maxX = Float.intBitsToFloat((int) (measure.e() >> 32)) - halfWidth;
                    if (cursorX > maxX) {
                        cursorX = maxX;
                    }
                    if (cursorX < halfWidth) {
                        cursorX = halfWidth;
                    }
                    // Odd stroke widths are centred on half pixels so the line stays crisp.
                    float lineX = (int) strokeWidth % 2 == 1 ? ((float) Math.floor(cursorX)) + 0.5f : (float) Math.rint(cursorX);
                    float top = cursorRect.b;
                    // Each point packs x into the high 32 bits and y into the low 32 bits as raw
                    // float bits. Both points share lineX, so the segment runs straight down from
                    // top to bottom.
                    long start = ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
                    float bottom = cursorRect.d;
                    long end = ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(bottom) & 0xffffffffL);
                    s0.q_2 canvas = measure.d.c;
                    s0.g_2 paintState = measure.g;
                    // The paint is created once with l(1) and kept in measure.g, so later draws
                    // reuse it.
                    if (paintState == null) {
                        paintState = s0.y_2.g();
                        paintState.l(1);
                        measure.g = paintState;
                    }
                    cursorBrush.a(alpha, measure.e(), paintState);
                    Paint paint = paintState.a;
                    // Each property is written only when it differs from the wanted value: no
                    // shader, b of 3, the new stroke width, miter 4, a() and b() of 0, and bitmap
                    // filtering on.
                    if (!Intrinsics.areEqual(paintState.d, null)) {
                        paintState.f(null);
                    }
                    if (paintState.b != 3) {
                        paintState.d(3);
                    }
                    if (paint.getStrokeWidth() != strokeWidth) {
                        paintState.k(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paintState.a.setStrokeMiter(4.0f);
                    }
                    if (paintState.a() != 0) {
                        paintState.i(0);
                    }
                    if (paintState.b() != 0) {
                        paintState.j(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintState.g(1);
                    }
                    canvas.l(start, end, paintState);
                }
                return unit;
            case 1:
                b1.w_2 snapshot = (b1.w_2) this.third;
                L.f owner = (L.f) this.first;
                b1.k_2 binder = (b1.k_2) this.second;
                Callback callback = (Callback) this.fourth;
                Function1 onUpdate = (Function1) this.fifth;
                L.z_2 style = (L.z_2) obj;
                L.u_2 layoutNode = owner.a;
                // The receiver's h, i, c and d take the captured values. e, f and g come from
                // owner.a and are null when owner.a is null.
                style.h = snapshot;
                style.i = binder;
                style.c = callback;
                style.d = onUpdate;
                style.e = layoutNode != null ? layoutNode.s : null;
                style.f = layoutNode != null ? layoutNode.t : null;
                style.g = layoutNode != null ? (M0.S0_2) L0.k_2.h(layoutNode, M0.o0_2.t) : noTextStyle;
                return unit;
            case 2:
                d.a_2 holder = (d.a_2) this.first;
                c.h_2 registry = (c.h_2) this.second;
                String key = (String) this.third;
                h.a_2 contract = (h.a_2) this.fourth;
                V.a0_2 composeState = (V.a0_2) this.fifth;
                V.z_2 effectScope = (V.z_2) obj;
                CallbackWrapper callbackWrapper = new CallbackWrapper(5, composeState);
                Bundle bundle = registry.g;
                Intrinsics.checkNotNullParameter(key, "key");
                // The key passes through registry.c before the wrapper and contract are stored in
                // registry.e under it.
                registry.c(key);
                registry.e.put(key, new g.d_2(callbackWrapper, contract));
                LinkedHashMap pending = registry.f;
                // A value already waiting in registry.f under the key is removed and delivered to
                // the wrapper at once.
                if (pending.containsKey(key)) {
                    Object pendingResult = pending.get(key);
                    pending.remove(key);
                    callbackWrapper.e(pendingResult);
                }
                // A result saved in the bundle under the key is also removed and delivered, after
                // contract.a converts its e with its result code d. Both deliveries run when both
                // are present.
                g.a_2 activityResult = (g.a_2) B2.I_2.c(key, bundle);
                if (activityResult != null) {
                    bundle.remove(key);
                    int resultCode = activityResult.d;
                    callbackWrapper.e(contract.a(activityResult.e, resultCode));
                }
                // holder.a gets a new g.f for the key, and the returned DisposableEffect of kind 4
                // is built around the same holder.
                holder.a = new g.f(registry, key, contract);
                return new DisposableEffect(4, holder);
            default:
                r.I0_2 scroller = (r.I0_2) this.first;
                H3.f ref = (H3.f) this.second;
                Ref.FloatRef floatHolder = (Ref.FloatRef) this.third;
                t1_2 mapper = (t1_2) this.fourth;
                Ref.BooleanRef changeFlag = (Ref.BooleanRef) this.fifth;
                float target = (Float) obj;
                // When r.I0_2.g finds no range, nothing is touched and false is returned.
                // Otherwise the trackers, ref, floatHolder and changeFlag are updated and true is
                // returned.
                r.C0_2 range = r.I0_2.g(scroller.g);
                if (range != null) {
                    a2.e_2 trackers = scroller.e;
                    long uptime = range.b;
                    long position = range.a;
                    ((G0.e_2) trackers.e).a(Float.intBitsToFloat((int) (position >> 32)), uptime);
                    ((G0.e_2) trackers.f).a(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
                    // The stored range in ref.e is replaced by its a() merge with the new range.
                    // Later calls then build on the accumulated range.
                    r.C0_2 merged = ((r.C0_2) ref.e).a(range);
                    ref.e = merged;
                    floatHolder.element = mapper.i(mapper.e(merged.a));
                    // changeFlag records whether r.J0_2.a rejects the gap between the mapped value
                    // and the target, and is overwritten on every call that finds a range.
                    changeFlag.element = !r.J0_2.a(floatHolder.element - target);
                }
                return range != null;
        }
    }
}
