/*
 * One small class serves several unrelated callback interfaces, with kind affecting only toString.
 * It builds platform typefaces from a family name, weight and style, resolves a transfer record,
 * sends a one-way binder call, runs a snap animation and supplies a single-threaded task executor.
 */
package app.font;

import kotlin.jvm.functions.Function1;
import app.animation.AnimationDefaults;
import app.animation.AnimationTarget;
import app.binder.BaseProxy;
import app.callbacks.ClientOperation;
import app.common.Animations;
import app.common.ParcelWriter;
import app.functional.ValueProvider;
import app.gestures.AnimationContinuation;
import app.gestures.AnimationOutcome;
import app.gestures.SnapAnimator;
import app.nearby.ClientCall;
import app.nearby.NearbyClient;
import app.nearby.NearbyServiceProxy;
import app.specs.AnimationSpecs;
import app.suppliers.LazyValue;
import app.tasks.TaskExecutor;
import app.tasks.TransferRecord;
import app.typeface.FontFamily;
import app.typeface.FontWeight;
import app.typeface.TypefaceFactory;

import android.graphics.Typeface;
import android.os.Parcel;


import java.util.concurrent.Executors;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class TypefaceSpec implements ClientCall, ValueProvider, ClientOperation, TypefaceFactory, LazyValue, SnapAnimator {
    public static final TypefaceSpec TYPE_THREE = new TypefaceSpec(3);
    public static final TypefaceSpec TYPE_FOUR = new TypefaceSpec(4);
    /**
     * Only kind 10 changes toString; the shared instances use 3 and 4 and print the default text.
     */
    public final int kind;

    public TypefaceSpec(int type) {
        kind = type;
    }

    public static Typeface createTypeface(String str, FontWeight fontWeight, int fontStyle) {
        // Plain style, normal weight and no name need no new typeface, so the platform default is
        // returned as is.
        if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, FontWeight.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface create = str == null ? Typeface.DEFAULT : Typeface.create(str, 0);
        // Style 1 means italic; e.g. a null name, NORMAL weight and style 1 skip the shortcut and
        // give an italic default face at the normal weight.
        return Typeface.create(create, fontWeight.weight, fontStyle == 1);
    }

    @Override
    public Typeface createDefault(FontWeight fontWeight, int fontStyle) {
        return createTypeface(null, fontWeight, fontStyle);
    }

    /**
     * Ignores its first argument and resolves the transfer record passed second with true.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ((TransferRecord) obj2).setResult(Boolean.TRUE);
    }

    @Override
    public void execute(NearbyClient client) {
        BaseProxy proxy = (NearbyServiceProxy) client.getService();
        Parcel parcel = proxy.obtainParcel();
        // The parcel carries a 1 and then a header begun and finished with nothing written
        // between; transactOneway does not wait for a reply.
        parcel.writeInt(1);
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
        proxy.transactOneway(parcel, 2010);
    }

    @Override
    public Object animate(AnimationTarget target, Float value, Float specValue, Function1 function1, AnimationContinuation continuation) {
        Object result = Animations.animateTo(target, value.floatValue(), AnimationSpecs.create(0.0f, specValue.floatValue(), 28), AnimationDefaults.DEFAULT, function1, continuation);
        // The coroutine suspension marker is passed through unchanged; any other result is the
        // finished outcome.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (AnimationOutcome) result;
    }

    @Override
    public Typeface createNamed(FontFamily fontFamily, FontWeight fontWeight, int fontStyle) {
        // Throws if the family is null; otherwise its value is ignored and sans-serif is always
        // used.
        fontFamily.getClass();
        return createTypeface("sans-serif", fontWeight, fontStyle);
    }

    @Override
    public Object get() {
        // Each call makes a new single-thread executor rather than reusing one.
        return new TaskExecutor(1, Executors.newSingleThreadExecutor());
    }

    @Override
    public String toString() {
        switch (kind) {
            case 10:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
