/*
 * Packs many unrelated behaviours into one class: the integer kind chooses what each interface
 * method does, and the two untyped slots first and second hold that kind's state. Constructors set
 * kind and fill the slots. a(), d() and toString() switch on kind, while add, addItem,
 * commitState, loadBackendFactory, getAvailability and the other single-purpose methods cast the
 * slots without checking kind. Several kinds work together: submitAsync wraps a callable in a
 * kind-3 task, execute hands a kind-15 task to the store so that apply runs with a database, and
 * kind-23 listeners remove themselves from a kind-20 instance's map when they complete. Build each
 * instance with the constructor for the kind the caller needs, because a mismatched slot type
 * fails with ClassCastException.
 */
package app.backend;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.Provider;
import common.TaggedLambda;

import config.TagConfig;

import app.nearby.parcel.EventSource;

import options.Options;

import tasks.CompleteListener;
import tasks.Result;
import tasks.ResultHandler;
import tasks.ResultListener;

import compose.ComposeUtils;

import text.Positions;
import text.Selection;
import text.Text;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;

import editing.EditCommand;
import editing.EditSnapshot;
import editing.EditState;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.nearby.A6;
import com.google.android.gms.internal.nearby.B1_2;
import com.google.android.gms.internal.nearby.B3_2;
import com.google.android.gms.internal.nearby.B5;
import com.google.android.gms.internal.nearby.C5;
import com.google.android.gms.internal.nearby.D1_2;
import com.google.android.gms.internal.nearby.F2_2;
import com.google.android.gms.internal.nearby.F3_2;
import com.google.android.gms.internal.nearby.H3_2;
import com.google.android.gms.internal.nearby.J0_2;
import com.google.android.gms.internal.nearby.O5;
import com.google.android.gms.internal.nearby.P1_2;
import com.google.android.gms.internal.nearby.P3;
import com.google.android.gms.internal.nearby.P5;
import com.google.android.gms.internal.nearby.V5;
import com.google.android.gms.internal.nearby.a1_2;
import com.google.android.gms.internal.nearby.b1_2;
import com.google.android.gms.internal.nearby.c6;
import com.google.android.gms.internal.nearby.d1_2;
import com.google.android.gms.internal.nearby.d6;
import com.google.android.gms.internal.nearby.e1_2;
import com.google.android.gms.internal.nearby.f1;
import com.google.android.gms.internal.nearby.g1_2;
import com.google.android.gms.internal.nearby.h1_2;
import com.google.android.gms.internal.nearby.i1_2;
import com.google.android.gms.internal.nearby.j3_2;
import com.google.android.gms.internal.nearby.n1_2;
import com.google.android.gms.internal.nearby.o1_2;
import com.google.android.gms.internal.nearby.p0_2;
import com.google.android.gms.internal.nearby.p1_2;
import com.google.android.gms.internal.nearby.q0_2;
import com.google.android.gms.internal.nearby.q6;
import com.google.android.gms.internal.nearby.r0_2;
import com.google.android.gms.internal.nearby.s0_2;
import com.google.android.gms.internal.nearby.t0_2;
import com.google.android.gms.internal.nearby.u1_2;
import com.google.android.gms.internal.nearby.v3_2;
import com.google.android.gms.internal.nearby.v5;
import com.google.android.gms.internal.nearby.w0_2;

import saving.SaveScope;
import saving.StateSaver;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

import api.ApiKey;
import api.ResolvableException;
import api.StatusException;

import util.Checks;

import collection.GrowableArray;
import shared.SharedHolder;
import connection.ConnectionInfo;
import connection.ResolverFactory;
import persistence.DbFunction;
import persistence.EventStore;
import persistence.Metadata;
import persistence.StoredEvent;
import encoding.PayloadEncoding;
import collectors.MetadataCollector;
import transport.EventBuilder;
import transport.EventContext;
import upload.EventQuery;
import inject.InstanceFactory;
import strings.StringHelper;
import lists.ListJoiner;
import layout.Item;
import sync.GuardedSection;
import factory.ObjectFactory;

public final class TaggedTask implements ObjectFactory, a1_2, CompleteListener, q6, GuardedSection, DbFunction, StateSaver, ResultHandler {

    // selects which behaviour this instance has
    public int kind;

    /**
     * Primary slot, typed by kind: a Context for kind 0, the tag for 25, the entry or item list
     * for 26 and 29, the weak listener map for 20, the availability cache for 27, and the last
     * EditSnapshot in commitState.
     */
    public Object first;

    /**
     * Secondary slot, also typed by kind: the cached backend map for loadBackendFactory (null
     * until the first lookup), the float weights for 29, the resolver for 27, the wrapped callable
     * for 3, and the outer instance for 23.
     */
    public Object second;

    public TaggedTask(int i3, Object obj, Object obj2) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Works like the three-argument constructor but stores the arguments in the opposite slots:
     * obj goes to second and obj2 to first. The flag is not read.
     */
    public TaggedTask(int i3, Object obj, Object obj2, boolean z2) {
        this.kind = i3;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Sets only the kind and leaves both slots null.
     */
    public TaggedTask(int i3, boolean z2) {
        this.kind = i3;
    }

    /**
     * Gives the listed kinds fresh state. Any kind not listed gets the queue state that
     * submitAsync uses.
     */
    public TaggedTask(int i3) {
        this.kind = i3;
        switch (i3) {
            case 18:
                this.first = ComposeUtils.stateOf(Boolean.FALSE);
                break;
            case 20:
                // Kind 20 keeps two synchronized weak-keyed maps. failPending reads both, and
                // onComplete of a kind-23 task removes entries from first.
                this.second = Collections.synchronizedMap(new WeakHashMap());
                this.first = Collections.synchronizedMap(new WeakHashMap());
                break;
            case 27:
                ResolverFactory resolverFactory = ResolverFactory.DEFAULT;
                this.first = new SparseIntArray();
                this.second = resolverFactory;
                break;
            case 28:
                this.first = new GrowableArray(0);
                this.second = new GrowableArray(0);
                break;
            case 29:
                this.first = new ArrayList();
                // Kind 29 starts with room for five weights, all NaN, so a slot with no weight set
                // reads as NaN until addItem grows the array.
                float[] fArr = new float[5];
                for (int i4 = 0; i4 < 5; i4++) {
                    fArr[i4] = Float.NaN;
                }
                this.second = fArr;
                break;
            default:
                // The reference holds the tail future of the chain that submitAsync builds,
                // starting from p1_2.e.
                this.first = new AtomicReference(p1_2.e);
                this.second = new SharedHolder(14, false);
                break;
        }
    }

    /**
     * Kind 23 wraps a listener so that onComplete removes it from the outer instance's first map.
     * The outer is checked for null here, at construction, not at completion.
     */
    public TaggedTask(TaggedTask outer, ResultListener resultListener) {
        this.kind = 23;
        this.first = resultListener;
        Objects.requireNonNull(outer);
        this.second = outer;
    }

    /**
     * Kind 3 pairs an execution state with a callable. a() runs the callable only if it can move
     * that state from NOT_RUN to STARTED.
     */
    public TaggedTask(TaggedTask outer, i1_2 executionState, a1_2 asyncCallable) {
        this.kind = 3;
        this.first = executionState;
        this.second = asyncCallable;
    }

    /**
     * Kind 8 keeps the given table in second and a fresh array of 284 null references in first.
     */
    public TaggedTask(j3_2 slotTable) {
        this.kind = 8;
        this.second = slotTable;
        this.first = new AtomicReferenceArray(284);
    }

    /**
     * Kind 12. first stays null until a() takes over the module's pending initializer list.
     */
    public TaggedTask(v5 module) {
        this.kind = 12;
        this.second = module;
    }

    public TaggedTask(String str, EventSource eventSource, TagConfig tagConfig) {
        this.kind = 17;
        this.second = str;
        this.first = eventSource;
    }

    /**
     * Kind 25 keeps a tag of at most 23 characters. A 23-character string is accepted and a
     * 24-character one throws IllegalArgumentException. A null string throws NullPointerException
     * from length().
     */
    public TaggedTask(String str) {
        this.kind = 25;
        if (!(str.length() <= 23)) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", str, 23));
        }
        this.first = str;
        this.second = null;
    }

    /**
     * Kind 0. second is left null so that loadBackendFactory reads the backend metadata on its
     * first call.
     */
    public TaggedTask(Context context) {
        this.kind = 0;
        this.second = null;
        this.first = context;
    }

    public TaggedTask(int i3, Object obj) {
        this.kind = i3;
        switch (i3) {
            // Kind 26 collects name=value entries through add. toString prints them after the
            // simple class name of the given object.
            case 26:
                this.second = obj;
                this.first = new ArrayList();
                break;
            default:
                // same initial state as TaggedTask(18), then keeps the given value as state
                this.kind = 18;
                this.first = ComposeUtils.stateOf(Boolean.FALSE);
                this.second = ComposeUtils.stateOf(obj);
                ComposeUtils.stateOf(obj);
                break;
        }
    }

    /**
     * Returns a new Options with only enabled set to true.
     */
    public static Options enabledOptions() {
        Options options = new Options();
        options.enabled = true;
        return options;
    }

    /**
     * Produces a future according to kind. Kinds 3 and 12 are handled explicitly, and every other
     * kind runs the callable in second under the trace token in first.
     */
    @Override
    public u1_2 a() throws ExecutionException {
        switch (this.kind) {
            case 3: {
                u1_2 immediateFuture;
                // The compare-and-set lets only the first caller run the callable. A later call,
                // or any call after the state has left NOT_RUN, gets n1_2.k instead, or a new n1_2
                // when that field is null.
                if (!((i1_2) this.first).compareAndSet(h1_2.NOT_RUN, h1_2.STARTED)) {
                    immediateFuture = n1_2.k;
                    if (immediateFuture == null) {
                        immediateFuture = new n1_2();
                    }
                } else {
                    immediateFuture = ((a1_2) this.second).a();
                }
                return immediateFuture;
            }
            case 12: {
                v5 module = (v5) this.second;
                String name = String.valueOf(module.a);
                F2_2 tracer = module.h;
                String spanName = "Initialize ".concat(name);
                V5 span = F2_2.a(spanName);
                e1_2 combined;
                try {
                    // Taking the list under module.g and putting an empty list in its place gives
                    // the initializers to exactly one task. Later calls on this instance reuse the
                    // list kept in first.
                    synchronized (module.g) {
                        if ((List) this.first == null) {
                            this.first = module.i;
                            module.i = Collections.EMPTY_LIST;
                        }
                    }
                    ArrayList results = new ArrayList(((List) this.first).size());
                    C5 initContext = new C5((v5) this.second);
                    Iterator iterator = ((List) this.first).iterator();
                    while (iterator.hasNext()) {
                        b1_2 initializer = (b1_2) iterator.next();
                        // An initializer that throws becomes a future failed with that exception.
                        // Every initializer therefore still produces one result, and one failure
                        // does not stop the rest from running.
                        try {
                            results.add(initializer.a(initContext));
                        } catch (Exception ex) {
                            J0_2 failed = new o1_2();
                            failed.e(ex);
                            results.add(failed);
                        }
                    }
                    // All results are combined into one future, the B5 callback is attached to it
                    // through d1_2, and the span is given that future before it is returned.
                    A6 all = A6.m(results);
                    B5 callback = new B5(this);
                    combined = new e1_2(all, true);
                    combined.q = new d1_2(combined, callback);
                    combined.u();
                    span.a(combined);
                } catch (Throwable th) {
                    // On any failure the span is still closed. An exception from close is attached
                    // as suppressed, so the original exception is the one rethrown.
                    try {
                        span.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                span.close();
                return combined;
            }
            // Installs the token from first as current, runs the callable, then swaps the previous
            // token back on both success and failure, so the caller's trace context is restored
            // either way. A thrown exception goes to O5.a before it is rethrown.
            default: {
                d6 traceToken = (d6) this.first;
                c6 traceContextCurrent = P5.c();
                d6 traceTokenSwap = P5.b(traceContextCurrent, traceToken);
                a1_2 asyncCallable = (a1_2) this.second;
                u1_2 future;
                try {
                    future = asyncCallable.a();
                } catch (Throwable th) {
                    try {
                        O5.a(th);
                        throw th;
                    } finally {
                        P5.b(traceContextCurrent, traceTokenSwap);
                    }
                }
                P5.b(traceContextCurrent, traceTokenSwap);
                return future;
            }
        }
    }

    /**
     * Appends one entry formed as name=value. Note the argument order: the value comes first and
     * the name second, so add(5, "size") stores "size=5". A null value is printed as null. Valid
     * only when first holds an ArrayList, as for kind 26.
     */
    public void add(Object obj, String str) {
        int length = str.length();
        String value = String.valueOf(obj);
        int length1 = value.length();
        // The builder is sized exactly: the name length, plus one for '=', plus the value length.
        String entry = StringHelper.appendAndBuild(new StringBuilder(length + 1 + length1), str, "=", value);
        ((ArrayList) this.first).add(entry);
    }

    /**
     * Called with the database that the store's transaction supplies (see execute). Returns the
     * stored events for the context in second, each with its metadata merged in.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.first;
        EventContext context = (EventContext) this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        PayloadEncoding encoding = EventStore.ENCODING;
        ArrayList arrayList = new ArrayList();
        // If no row exists for the context, no events are read and the metadata query gets an
        // empty id list.
        Long contextId = EventStore.findContextId(sQLiteDatabase, context);
        if (contextId != null) {
            // Reads at most batchSize events for that context. The SharedHolder row handler fills
            // arrayList with the StoredEvent entries read below.
            EventStore.withCursor(sQLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.config.batchSize)), new SharedHolder(27, store, arrayList, context));
        }
        // Builds the IN clause from the collected ids, with a comma after every id except the
        // last: ids 4 and 7 give event_id IN (4,7).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            sb.append(((StoredEvent) arrayList.get(i3)).id);
            if (i3 < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        String string = sb.toString();
        HashMap hashMap = new HashMap();
        // The collector fills a map from event id to a set of name/value metadata pairs.
        EventStore.withCursor(sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, string, null, null, null, null), new MetadataCollector(hashMap));
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            long id = storedEvent.id;
            // An event that has metadata is rebuilt with every pair added and replaced in place
            // through the iterator, so list order is kept. Events without metadata are returned
            // unchanged.
            if (hashMap.containsKey(Long.valueOf(id))) {
                EventBuilder builder = storedEvent.event.toBuilder();
                for (Metadata metadata : (Set<Metadata>) hashMap.get(Long.valueOf(id))) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                listIterator.set(new StoredEvent(id, storedEvent.context, builder.build()));
            }
        }
        return arrayList;
    }

    /**
     * Adds the item to the list in first and its weight at the same index in the float array in
     * second, so the two stay aligned by index.
     */
    public void addItem(Item item, float f3) {
        ArrayList arrayList = (ArrayList) this.first;
        arrayList.add(item);
        float[] fArr = (float[]) this.second;
        // When the list outgrows the array, the array is copied with two spare slots: adding a
        // sixth item to a five-slot array gives eight slots. The new slots hold 0, not NaN like
        // the initial ones.
        if (fArr.length < arrayList.size()) {
            float[] copyOf = Arrays.copyOf(fArr, arrayList.size() + 2);
            this.second = copyOf;
        }
        ((float[]) this.second)[arrayList.size() - 1] = f3;
    }

    /**
     * Returns a new factory for the named backend, or null when the name is unknown or the class
     * cannot be created. Every failure is logged rather than thrown.
     */
    public CctBackendFactory loadBackendFactory(String str) {
        // The name-to-class map is built once from the service metadata of
        // TransportBackendDiscovery and cached in second. An empty map is cached too, so missing
        // metadata is not looked up again.
        if (((Map) this.second) == null) {
            Context context = (Context) this.first;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, which serviceInfo.metaData needs
                    // in order to be filled.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap();
                for (String str3 : bundle.keySet()) {
                    Object obj = bundle.get(str3);
                    // Only string values under keys starting with backend: count. The text after
                    // that eight-character prefix is the class name, and the value is a comma list
                    // of backend names, so key backend:pkg.Factory with value "alpha, beta" maps
                    // both alpha and beta to pkg.Factory. Blank items, including those left by a
                    // trailing comma, are skipped. A name listed under two keys keeps whichever
                    // key is seen last.
                    if ((obj instanceof String) && str3.startsWith("backend:")) {
                        for (String str4 : ((String) obj).split(",", -1)) {
                            String strTrim = str4.trim();
                            if (!strTrim.isEmpty()) {
                                hashMap.put(strTrim, str3.substring(8));
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.second = backends;
        }
        String str5 = (String) ((Map) this.second).get(str);
        if (str5 == null) {
            return null;
        }
        try {
            // The class must extend CctBackendFactory and have a no-argument constructor. Each
            // reflective failure is logged and turned into null.
            return (CctBackendFactory) Class.forName(str5).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e3) {
            Log.w("BackendRegistry", "Class " + str5 + " is not found.", e3);
            return null;
        } catch (IllegalAccessException e4) {
            Log.w("BackendRegistry", "Could not instantiate " + str5 + ".", e4);
            return null;
        } catch (InstantiationException e5) {
            Log.w("BackendRegistry", "Could not instantiate " + str5 + ".", e5);
            return null;
        } catch (NoSuchMethodException e6) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str5), e6);
            return null;
        } catch (InvocationTargetException e7) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str5), e7);
            return null;
        }
    }

    /**
     * Applies the batch of edit commands to the buffer in second, in list order. It then builds a
     * snapshot of the buffer's text, selection and composition, stores it as the new first and
     * returns it.
     */
    public EditSnapshot commitState(List edits) {
        Selection selection = null;
        EditCommand command = null;
        try {
            int size = edits.size();
            command = null;
            for (int i3 = 0; i3 < size; i3++) {
                command = (EditCommand) edits.get(i3);
                command.applyTo((EditState) this.second);
            }
        } catch (Exception e3) {
            // The error is rethrown wrapped with the buffer length, composition and selection plus
            // the joined command list. Commands before the failing one stay applied to the buffer,
            // and command still refers to the failing one when it is handed to the lambda used for
            // joining.
            StringBuilder sb = new StringBuilder();
            int length = ((EditState) this.second).text.length();
            String composition = String.valueOf(((EditState) this.second).composition());
            EditState state = (EditState) this.second;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + Selection.describe(Positions.pack(state.selectionStart, state.selectionEnd)) + "):");
            sb.append('\n');
            ListJoiner.joinTo(edits, sb, new TaggedLambda(21, command, this), 60);
            throw new RuntimeException(sb.toString(), e3);
        }
        EditState state2 = (EditState) this.second;
        String string = state2.text.toString();
        Text text = new Text(string);
        EditState state3 = (EditState) this.second;
        long packed = Positions.pack(state3.selectionStart, state3.selectionEnd);
        Selection newSelection = new Selection(packed);
        // The new selection is used directly only when the previous snapshot's selection is not
        // valid. Otherwise the selection is repacked from the start and end of the buffer's
        // current selection.
        if (!Selection.isValid(((EditSnapshot) this.first).selection)) {
            selection = newSelection;
        }
        long jPack = selection != null ? selection.packed : Positions.pack(Selection.start(packed), Selection.end(packed));
        Selection composition = ((EditState) this.second).composition();
        EditSnapshot editSnapshot = new EditSnapshot(text, jPack, composition);
        this.first = editSnapshot;
        return editSnapshot;
    }

    /**
     * Computes a value according to kind. Kinds 6 and 7 pass bytes to the holder's w0_2.c, while
     * kind 9 and every other kind build a file path under the app's files directory.
     */
    @Override
    public Object d() {
        switch (this.kind) {
            case 6: {
                SharedHolder holder = (SharedHolder) this.first;
                String key = (String) this.second;
                int hashSeed = r0_2.a;
                int hashBits = t0_2.f;
                // Feeds the key's bytes and then one zero byte to the hasher. If fewer than eight
                // bytes of room remain in the buffer, c() is called, then an empty array is fed
                // and c() is called again, after which any leftover tail is mixed in by hand
                // below.
                s0_2 hasher = new s0_2().a(key.getBytes());
                ByteBuffer buffer = hasher.a;
                buffer.put((byte) 0);
                if (buffer.remaining() < 8) {
                    hasher.c();
                }
                s0_2 finished = hasher.a("".getBytes());
                finished.c();
                ByteBuffer tail = finished.a;
                // After flip the buffer holds the leftover tail bytes, 1 to 15 of them when
                // present. Their count is added to the total length in d before they are mixed.
                tail.flip();
                if (tail.remaining() > 0) {
                    int processed = finished.d;
                    finished.d = tail.remaining() + processed;
                    int remaining = tail.remaining();
                    long k2 = 0L;
                    long k1;
                    long upTo6;
                    long upTo5;
                    long upTo4;
                    long upTo3;
                    long upTo2;
                    long upTo1;
                    // Tail byte i is placed at bit 8*i, so three bytes 0x01, 0x02, 0x03 give k1 =
                    // 0x030201. With 8 to 15 bytes the cases fall through, gathering bytes 8 and
                    // up into k2, and then getLong reads the first eight bytes into k1. With 1 to
                    // 7 bytes, k2 stays zero. Any other count raises AssertionError.
                    switch (remaining) {
                        case 1:
                            upTo1 = 0L;
                            k1 = upTo1 ^ Byte.toUnsignedInt(tail.get(0));
                            break;
                        case 2:
                            upTo2 = 0L;
                            upTo1 = upTo2 ^ (long) Byte.toUnsignedInt(tail.get(1)) << 8;
                            k1 = upTo1 ^ Byte.toUnsignedInt(tail.get(0));
                            break;
                        case 3:
                            upTo3 = 0L;
                            upTo2 = upTo3 ^ (long) Byte.toUnsignedInt(tail.get(2)) << 16;
                            upTo1 = upTo2 ^ (long) Byte.toUnsignedInt(tail.get(1)) << 8;
                            k1 = upTo1 ^ Byte.toUnsignedInt(tail.get(0));
                            break;
                        case 4:
                            upTo4 = 0L;
                            upTo3 = (long) Byte.toUnsignedInt(tail.get(3)) << 24 ^ upTo4;
                            upTo2 = upTo3 ^ (long) Byte.toUnsignedInt(tail.get(2)) << 16;
                            upTo1 = upTo2 ^ (long) Byte.toUnsignedInt(tail.get(1)) << 8;
                            k1 = upTo1 ^ Byte.toUnsignedInt(tail.get(0));
                            break;
                        case 5:
                            upTo5 = 0L;
                            upTo4 = upTo5 ^ (long) Byte.toUnsignedInt(tail.get(4)) << 32;
                            upTo3 = (long) Byte.toUnsignedInt(tail.get(3)) << 24 ^ upTo4;
                            upTo2 = upTo3 ^ (long) Byte.toUnsignedInt(tail.get(2)) << 16;
                            upTo1 = upTo2 ^ (long) Byte.toUnsignedInt(tail.get(1)) << 8;
                            k1 = upTo1 ^ Byte.toUnsignedInt(tail.get(0));
                            break;
                        case 6:
                            upTo6 = 0L;
                            upTo5 = upTo6 ^ (long) Byte.toUnsignedInt(tail.get(5)) << 40;
                            upTo4 = upTo5 ^ (long) Byte.toUnsignedInt(tail.get(4)) << 32;
                            upTo3 = (long) Byte.toUnsignedInt(tail.get(3)) << 24 ^ upTo4;
                            upTo2 = upTo3 ^ (long) Byte.toUnsignedInt(tail.get(2)) << 16;
                            upTo1 = upTo2 ^ (long) Byte.toUnsignedInt(tail.get(1)) << 8;
                            k1 = upTo1 ^ Byte.toUnsignedInt(tail.get(0));
                            break;
                        case 7:
                            upTo6 = (long) Byte.toUnsignedInt(tail.get(6)) << 48;
                            upTo5 = upTo6 ^ (long) Byte.toUnsignedInt(tail.get(5)) << 40;
                            upTo4 = upTo5 ^ (long) Byte.toUnsignedInt(tail.get(4)) << 32;
                            upTo3 = (long) Byte.toUnsignedInt(tail.get(3)) << 24 ^ upTo4;
                            upTo2 = upTo3 ^ (long) Byte.toUnsignedInt(tail.get(2)) << 16;
                            upTo1 = upTo2 ^ (long) Byte.toUnsignedInt(tail.get(1)) << 8;
                            k1 = upTo1 ^ Byte.toUnsignedInt(tail.get(0));
                            break;
                        case 15:
                            k2 = (long) Byte.toUnsignedInt(tail.get(14)) << 48;
                        case 14:
                            k2 ^= (long) Byte.toUnsignedInt(tail.get(13)) << 40;
                        case 13:
                            k2 ^= (long) Byte.toUnsignedInt(tail.get(12)) << 32;
                        case 12:
                            k2 ^= (long) Byte.toUnsignedInt(tail.get(11)) << 24;
                        case 11:
                            k2 ^= (long) Byte.toUnsignedInt(tail.get(10)) << 16;
                        case 10:
                            k2 ^= (long) Byte.toUnsignedInt(tail.get(9)) << 8;
                        case 9:
                            k2 ^= (long) Byte.toUnsignedInt(tail.get(8));
                        case 8:
                            k1 = tail.getLong();
                            break;
                        default:
                            throw new AssertionError("Should never get here.");
                    }
                    long previousH1 = finished.b;
                    // Each tail word is multiplied, rotated and multiplied again, then XORed into
                    // one of the two running halves, b and c.
                    finished.b = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ previousH1;
                    finished.c ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
                    tail.position(tail.limit());
                }
                // Finalization XORs the total length into both halves, adds them into each other,
                // runs each through xor-shift-multiply rounds, and adds them again, leaving the
                // final 64-bit halves in b and c.
                long h1 = finished.b;
                long totalLength = finished.d;
                long h2 = totalLength ^ finished.c;
                long sum1 = (h1 ^ totalLength) + h2;
                long sum2 = h2 + sum1;
                long mix1 = (sum1 ^ sum1 >>> 33) * -49064778989728563L;
                long mix2 = (sum2 ^ sum2 >>> 33) * -49064778989728563L;
                long mix1b = (mix1 ^ mix1 >>> 33) * -4265267296055464877L;
                long mix2b = (mix2 ^ mix2 >>> 33) * -4265267296055464877L;
                long out2 = mix2b ^ mix2b >>> 33;
                finished.c = out2 + (finished.b = (mix1b ^ mix1b >>> 33) + out2);
                // The two halves are written little-endian into 16 bytes, b first. A copy of those
                // bytes is passed with its full length to the holder's w0_2.c.
                byte[] bytes = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(finished.b).putLong(finished.c).array();
                char[] digits = q0_2.d;
                new p0_2(bytes);
                byte[] copy = (byte[]) bytes.clone();
                int length = copy.length;
                return ((w0_2) holder.first).c(copy, length);
            }
            // Works like kind 6 but takes its bytes from the P1_2 in second, with no hashing.
            case 7: {
                SharedHolder holder = (SharedHolder) this.first;
                byte[] bytes = ((P1_2) this.second).l();
                int length = bytes.length;
                return ((w0_2) holder.first).c(bytes, length);
            }
            // Builds <filesDir>/phenotype/shared/<name>.pb from the pieces appended in order. The
            // 9, 6 and 3 in the capacity are the lengths of phenotype, shared and .pb.
            case 9: {
                Context context = ((H3_2) this.first).b;
                Boolean flag = F3_2.a;
                File filesDir = context.getFilesDir();
                // getFilesDir can return null, so it is retried once after a 100 ms sleep, and a
                // second null throws IllegalStateException. The sleep blocks the calling thread.
                if (filesDir == null) {
                    SystemClock.sleep(100L);
                    filesDir = context.getFilesDir();
                    if (filesDir == null) {
                        throw new IllegalStateException("getFilesDir returned null twice.");
                    }
                }
                String dir = String.valueOf(filesDir);
                String separator = File.separator;
                int length = dir.length();
                int length1 = String.valueOf(separator).length();
                int length2 = String.valueOf(separator).length();
                int length3 = String.valueOf(separator).length();
                String name = (String) this.second;
                int capacity = length + length1 + 9 + length2 + 6 + length3 + String.valueOf(name).length() + 3;
                StringBuilder sb = new StringBuilder(capacity);
                StringHelper.append(sb, dir, separator, "phenotype", separator);
                StringHelper.append(sb, "shared", separator, "", name);
                return sb.append(".pb").toString();
            }
            // Builds <filesDir>/phenotype_storage_info/shared/<name>. The 22 and 6 in the capacity
            // are the lengths of phenotype_storage_info and shared.
            default: {
                Context context = (Context) this.first;
                Boolean flag = F3_2.a;
                File filesDir = context.getFilesDir();
                if (filesDir == null) {
                    SystemClock.sleep(100L);
                    filesDir = context.getFilesDir();
                    if (filesDir == null) {
                        throw new IllegalStateException("getFilesDir returned null twice.");
                    }
                }
                String dir = String.valueOf(filesDir);
                String separator = File.separator;
                int length = dir.length();
                int length1 = String.valueOf(separator).length();
                int length2 = String.valueOf(separator).length();
                int length3 = String.valueOf(separator).length();
                String name = (String) this.second;
                int capacity = name.length() + (length + length1 + 22 + length2 + 6 + length3);
                StringBuilder sb = new StringBuilder(capacity);
                StringHelper.append(sb, dir, separator, "phenotype_storage_info", separator);
                return StringHelper.appendAndBuild(sb, "shared", separator, name);
            }
        }
    }

    /**
     * For kind 23: once the result completes, removes the wrapped listener from the outer
     * instance's map, so failPending can no longer reach it.
     */
    @Override
    public void onComplete(Result result) {
        ((Map) ((TaggedTask) this.second).first).remove((ResultListener) this.first);
    }

    /**
     * Turns a failed result into a retry through client.f(source.s()) for certain errors.
     * Successful results and every other error are passed through unchanged.
     */
    @Override
    public Object then(Result result) {
        Exception error = result.getException();
        if (error != null) {
            int index = 0;
            P3 source;
            v3_2 client;
            while (true) {
                // The scan starts at index and stops at the first type the error is an instance
                // of, and index 3 means no match. StatusException appears twice so that a second
                // pass starting at 2 can apply the other status check.
                Object[] types = {ResolvableException.class, StatusException.class, StatusException.class};
                for (; index < 3; index++) {
                    Object type = types[index];
                    if (type instanceof Class ? ((Class) type).isInstance(error) : type.equals(error)) {
                        break;
                    }
                }
                source = (P3) this.second;
                client = (v3_2) this.first;
                // By case: a ResolvableException retries at once. A StatusException with code
                // 29514 retries; otherwise the scan resumes at 2, where code 17 with connection
                // error 26 retries and code 17 with anything else returns the result. A code other
                // than 17 sets index 3, the scan matches nothing, and the result is returned.
                if (index == 0) {
                    break;
                }
                if (index != 1) {
                    if (index != 2) {
                        return result;
                    }
                    Status status = ((StatusException) error).status;
                    if (status.d != 17) {
                        index = 3;
                        continue;
                    }
                    ConnectionInfo connectionInfo = status.g;
                    if (connectionInfo != null && connectionInfo.errorCode == 26) {
                        return client.f(source.s());
                    }
                    return result;
                }
                if (((StatusException) error).status.d == 29514) {
                    return client.f(source.s());
                }
                index = 2;
            }
            return client.f(source.s());
        }
        return result;
    }

    /**
     * Passes a kind-15 task holding the store and context to the store's inTransaction. That
     * task's apply does both the event read and the metadata read. The store comes from the query
     * in first and the context from second.
     */
    @Override
    public Object execute() {
        EventQuery eventQuery = (EventQuery) this.first;
        EventContext context = (EventContext) this.second;
        EventStore store = (EventStore) eventQuery.store;
        return (Iterable) store.inTransaction(new TaggedTask(15, store, context));
    }

    /**
     * Restores through the function in second, while save uses the one in first, so the
     * constructor must place them in those slots.
     */
    @Override
    public Object restore(Object obj) {
        return ((Function1) this.second).invoke(obj);
    }

    @Override
    public Object save(SaveScope scope, Object obj) {
        return ((Function2) this.first).invoke(scope, obj);
    }

    /**
     * On every call, creates a new BackendRegistry from the Context held by the factory in first
     * and the BackendConfig that the provider in second returns.
     */
    @Override
    public Object get() {
        Context context = (Context) ((InstanceFactory) this.first).instance;
        Object obj = ((Provider) this.second).get();
        return new BackendRegistry(context, (BackendConfig) obj);
    }

    /**
     * Fails the pending listeners of a kind-20 instance with a StatusException carrying status:
     * all of them when z2 is true, otherwise only those whose map value is true.
     */
    public void failPending(boolean z2, Status status) {
        HashMap map;
        // Each map is copied under its own lock, so the loops below run on snapshots without
        // holding either lock, and removals by onComplete during notification do not affect them.
        synchronized (((Map) this.second)) {
            map = new HashMap((Map) this.second);
        }
        HashMap map2;
        synchronized (((Map) this.first)) {
            map2 = new HashMap((Map) this.first);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (z2 || ((Boolean) entry.getValue()).booleanValue()) {
                // keys of this map are never of a type that can be notified here
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (z2 || ((Boolean) entry2.getValue()).booleanValue()) {
                ((ResultListener) entry2.getKey()).trySetException(new StatusException(status));
            }
        }
    }

    /**
     * Chains a new asynchronous task after the last one submitted. The tail future in first is
     * swapped for a new settable one, the kind-3 wrapper is hooked to the previous tail through
     * D1_2, and the returned future is derived from that listener. Because the wrapper moves
     * NOT_RUN to STARTED only once, the callable runs at most once.
     */
    public u1_2 submitAsync(a1_2 asyncCallable, Executor executor) {
        i1_2 executionState = new i1_2(h1_2.NOT_RUN);
        executionState.e = executor;
        executionState.d = this;
        TaggedTask taggedTask = new TaggedTask(this, executionState, asyncCallable);
        AtomicReference atomicReference = (AtomicReference) this.first;
        B1_2 settableFuture = new B1_2();
        u1_2 previousFuture = (u1_2) atomicReference.getAndSet(settableFuture);
        D1_2 chainListener = new D1_2(taggedTask);
        previousFuture.a(chainListener, executionState);
        u1_2 wrappedFuture = B3_2.B(chainListener);
        // One completion callback, holding the settable future, the previous tail, the returned
        // future and the execution state, is registered on both the returned future and the chain
        // listener with the direct executor.
        g1_2 completionCallback = new g1_2(chainListener, settableFuture, previousFuture, wrappedFuture, executionState);
        f1 directExecutor = f1.INSTANCE;
        wrappedFuture.a(completionCallback, directExecutor);
        chainListener.a(completionCallback, directExecutor);
        return wrappedFuture;
    }

    /**
     * Returns the cached availability for the key's id, computing and caching it on a miss. A
     * value of -1 from the cache means no entry.
     */
    public int getAvailability(Context context, ApiKey apiKey) {
        Checks.notNull(context);
        Checks.notNull(apiKey);
        int iId = apiKey.id();
        SparseIntArray sparseIntArray = (SparseIntArray) this.first;
        int cached;
        synchronized (sparseIntArray) {
            cached = sparseIntArray.get(iId, -1);
        }
        if (cached != -1) {
            return cached;
        }
        SparseIntArray sparseIntArray2 = (SparseIntArray) this.first;
        synchronized (sparseIntArray2) {
            int availability = 0;
            int index = 0;
            // Before calling the resolver, scans the cached ids: if any id greater than the
            // requested one is cached as 0, the answer is 0 with no resolving. With {12:0} cached,
            // id 5 gets 0; with only {3:0} cached, id 5 is resolved.
            while (true) {
                if (index >= sparseIntArray2.size()) {
                    availability = -1;
                    break;
                }
                int keyAt = sparseIntArray2.keyAt(index);
                if (keyAt > iId && sparseIntArray2.get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (availability == -1) {
                availability = ((ResolverFactory) this.second).resolve(context, iId);
            }
            // The answer is cached under the id whether it came from the scan or from the
            // resolver, so later calls return it from the first lookup.
            sparseIntArray2.put(iId, availability);
            return availability;
        }
    }

    /**
     * Kind 3 shows the wrapped callable, and kind 13 wraps it in propagating=[...]. Kind 26 prints
     * Name{a=1, b=2} from the entries added through add. Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return ((a1_2) this.second).toString();
            case 13:
                return "propagating=[" + ((a1_2) this.second).toString() + "]";
            case 26: {
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                for (int i3 = 0; i3 < size; i3++) {
                    sb.append((String) arrayList.get(i3));
                    if (i3 < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
