/*
 * Holds four captured values and, on invoke with one argument, runs the body that kind selects.
 * Kind 0 starts an edit on the session when the editor has focus and stores the resulting handle.
 * Kinds 1 and 2 each add four fixed items to a LazyColumn scope. Kind 3 writes a value computed by
 * n.c_2.a to two holders when it differs from the receiver's value, kind 4 advances child entries
 * of a timer state for one frame time, and any other kind passes an unconsumed delta to a scroller
 * and may call a() on the receiver to stop.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import V.Z0_2;

import app.transfer.DirectItemContent;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import r.q1_2;
import kotlinx.coroutines.CoroutineScope;

/** Several merged single-argument lambdas; {@link #kind} selects the body that runs. */
public final class DispatchLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                EditorState editorState = (EditorState) this.first;
                b1.x_2 editSession = (b1.x_2) this.second;
                b1.w_2 editSnapshot = (b1.w_2) this.third;
                b1.k_2 binder = (b1.k_2) this.fourth;
                V.z_2 effectScope = (V.z_2) obj;
                // Without focus no edit is started, and only a new EditResult is returned.
                if (editorState.hasFocus()) {
                    a2.e_2 task = editorState.task;
                    StateLambda startState = editorState.startState;
                    StateLambda endState = editorState.endState;
                    H3.f ref = new H3.f();
                    // The Callback receives the new H3.f ref before editor.a runs. ref.e gets the
                    // handle only after that call returns.
                    Callback callback = new Callback(task, startState, ref);
                    b1.r_2 editor = editSession.a;
                    editor.a(editSnapshot, binder, callback, endState);
                    b1.B_2 editHandle = new b1.B_2(editSession, editor);
                    // The same handle is stored in the session's b, in the callback's ref and in
                    // editorState.handle. All three then point to one object.
                    editSession.b.set(editHandle);
                    ref.e = editHandle;
                    editorState.handle = editHandle;
                }
                return new EditResult();
            case 1:
                String text = (String) this.first;
                Function0 action = (Function0) this.second;
                Context context = (Context) this.third;
                V.a0_2 state = (V.a0_2) this.fourth;
                x.f lazyListScope = (x.f) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Items appear in call order: the DefaultItem (kind 4, with text and action)
                // first, then DirectItemContent kinds 1, 2 and 0. Each f0.e_2 wrapper gets its own
                // fixed integer.
                x.f.a(lazyListScope, new f0.e_2(496312434, true, new DefaultItem(4, text, action)));
                x.f.a(lazyListScope, new f0.e_2(712175003, true, new DirectItemContent(context, state, 1)));
                x.f.a(lazyListScope, new f0.e_2(-1896892358, true, new DirectItemContent(context, state, 2)));
                x.f.a(lazyListScope, new f0.e_2(-210992423, true, new DirectItemContent(context, state, 0)));
                return unit;
            case 2:
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                Function0 fourthAction = (Function0) this.fourth;
                x.f actionListScope = (x.f) obj;
                Intrinsics.checkNotNullParameter(actionListScope, "$this$LazyColumn");
                // Each action is wrapped in T.p_2 with kinds 1 to 4 in order, which gives four
                // items in a fixed sequence.
                x.f.a(actionListScope, new f0.e_2(704489114, true, new T.p_2(1, firstAction)));
                x.f.a(actionListScope, new f0.e_2(-1485683389, true, new T.p_2(2, secondAction)));
                x.f.a(actionListScope, new f0.e_2(2057734754, true, new T.p_2(3, thirdAction)));
                x.f.a(actionListScope, new f0.e_2(1306185601, true, new T.p_2(4, fourthAction)));
                return unit;
            case 3:
                final n.c_2 valueHolder = (n.c_2) this.first;
                n.m_2 valueSink = (n.m_2) this.second;
                final Function1 listener = (Function1) this.third;
                final Ref.BooleanRef changeFlag = (Ref.BooleanRef) this.fourth;
                n.k_2 animationScope = (n.k_2) obj;
                // n.d_2.s is called with the holder's c before the receiver's current value is
                // read.
                n.d_2.s(animationScope, valueHolder.c);
                final V.k0_2 current = animationScope.e;
                // Equality uses Intrinsics.areEqual, so an equal but distinct object counts as no
                // change.
                final Object newValue = n.c_2.a(valueHolder, current.getValue());
                // On a change, both holders get the new value, the listener runs, a() is called on
                // the receiver and changeFlag is set. Without a change only the listener runs. A
                // null listener is skipped on both paths.
                if (!Intrinsics.areEqual(newValue, current.getValue())) {
                    valueHolder.c.e.setValue(newValue);
                    valueSink.e.setValue(newValue);
                    if (listener != null) {
                        listener.invoke(valueHolder);
                    }
                    animationScope.a();
                    changeFlag.element = true;
                } else if (listener != null) {
                    listener.invoke(valueHolder);
                }
                return unit;
            case 4:
                // The captured state holds an optional Z0_2. When one is present, its number
                // replaces the frame time as playTime.
                Z0_2 frameState = (V.a0_2) this.first;
                n.I_2 timerState = (n.I_2) this.second;
                Ref.FloatRef durationScale = (Ref.FloatRef) this.third;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                long frameTime = (Long) obj;
                Z0_2 overrideState = (Z0_2) frameState.getValue();
                long playTime = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
                long startTime = timerState.c;
                W.e_2 children = timerState.a;
                // Restart timing when no start time is known yet or the duration scale has changed.
                if (startTime == Long.MIN_VALUE || durationScale.element != n.d_2.n(coroutineScope.h())) {
                    // The start is reset to the raw frame time even when an override supplies
                    // playTime. Setting each child's i makes it re-base its own start on the next
                    // stepped frame.
                    timerState.c = frameTime;
                    Object[] restartArray = children.d;
                    int restartCount = children.f;
                    for (int i = 0; i < restartCount; i++) {
                        ((n.F_2) restartArray[i]).i = true;
                    }
                    durationScale.element = n.d_2.n(coroutineScope.h());
                }
                float scale = durationScale.element;
                // A scale of 0 puts every child straight at its g.c value and marks it for
                // re-basing. timerState.d is not written on this path.
                if (scale == 0.0f) {
                    Object[] snapArray = children.d;
                    int snapCount = children.f;
                    for (int i = 0; i < snapCount; i++) {
                        n.F_2 animatedChild = (n.F_2) snapArray[i];
                        Object targetValue = animatedChild.g.c;
                        animatedChild.f.setValue(targetValue);
                        animatedChild.i = true;
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, playTime 1000, start 200
                    // and scale 2.0 give 400. A child with i set takes 400 as its j, so its own
                    // time starts at 0.
                    long scaledTime = (long) ((playTime - timerState.c) / scale);
                    Object[] childArray = children.d;
                    int childCount = children.f;
                    boolean allFinished = true;
                    for (int i = 0; i < childCount; i++) {
                        n.F_2 animatedChild = (n.F_2) childArray[i];
                        // Children whose h is already set are skipped. For the others, h is
                        // recomputed from g.h each frame, so a child stops stepping once it
                        // reports done.
                        if (!animatedChild.h) {
                            animatedChild.k.b.setValue(Boolean.FALSE);
                            if (animatedChild.i) {
                                animatedChild.i = false;
                                animatedChild.j = scaledTime;
                            }
                            long childTime = scaledTime - animatedChild.j;
                            Object value = animatedChild.g.c(childTime);
                            animatedChild.f.setValue(value);
                            animatedChild.h = animatedChild.g.h(childTime);
                        }
                        if (!animatedChild.h) {
                            allFinished = false;
                        }
                    }
                    // d gets true while any child still has h false. For example, two children
                    // with one finished give true.
                    timerState.d.setValue(!allFinished);
                }
                return unit;
            default:
                Ref.FloatRef consumed = (Ref.FloatRef) this.first;
                r.I0_2 scroller = (r.I0_2) this.second;
                q1_2 flingBehavior = (q1_2) this.third;
                StateLambda2 stopCheck = (StateLambda2) this.fourth;
                n.k_2 scrollAnimation = (n.k_2) obj;
                // delta is the receiver's value minus what has already been consumed. For example,
                // a value of 30 with 12 consumed gives 18.
                float delta = ((Number) scrollAnimation.e.getValue()).floatValue() - consumed.element;
                // If r.J0_2.a rejects delta, delta is passed to scroller.e. If delta minus that
                // result is also rejected, a() ends the step early and consumed stays unchanged;
                // otherwise all of delta is added to consumed.
                if (!r.J0_2.a(delta)) {
                    if (!r.J0_2.a(delta - scroller.e(flingBehavior, delta))) {
                        scrollAnimation.a();
                        return unit;
                    }
                    consumed.element += delta;
                }
                // The running total is then given to stopCheck, and a true result calls a() on the
                // receiver.
                if ((Boolean) stopCheck.invoke(consumed.element)) {
                    scrollAnimation.a();
                }
                return unit;
        }
    }
}
