/*
 * Packs many unrelated zero-argument actions into one callable: the integer kind picks a branch in
 * invoke, and payload is cast to whatever that branch needs. The three secondary constructors fix
 * the kind for transfer types: 17 declines an incoming request, 18 resolves a nearby peer's
 * presence through the relay, and 19 takes a Bluetooth relay offer. Most branches only forward to
 * another object's method, while kind 27 drains a lock-guarded queue of callbacks. Any kind
 * outside 0..28 falls to the last branch, which needs a U_2 payload, and a payload of the wrong
 * type throws ClassCastException.
 */
package A

import kotlinx.coroutines.CoroutineScope
import B2.C5
import B2.J_2
import C.k0_2
import H.s_2
import T.x_2
import T.y_2
import at.solmerel.transferly.MainActivity
import app.transfer.BackgroundReceiveRunnable
import app.transfer.BluetoothPresence
import app.transfer.BluetoothRelayOffer
import app.transfer.ComposableString
import app.transfer.ErrorMessageFormatter
import app.transfer.IncomingRequest
import app.transfer.NearbyDiscovery
import app.transfer.NearbyPeer
import app.transfer.OfferCache
import app.transfer.RelayClient
import app.transfer.SessionHolder
import app.transfer.TransferCallback
import app.transfer.TransferManager
import app.transfer.TransferState
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import c.v_2
import java.net.InetAddress
import java.nio.charset.StandardCharsets
import l0.n_2
import p.U_2
import r.Q0_2
import L.r_2
import L.z_2

/**
 * kind and payload must agree; nothing checks the pairing until invoke casts payload.
 */
class MultiTask(val kind: Int, val payload: Any) : () -> Any? {
    constructor(e: IncomingRequest) : this(17, e)
    constructor(e: NearbyPeer) : this(18, e)
    constructor(e: BluetoothRelayOffer) : this(19, e)

    /**
     * Branches run for their side effects and return Unit, except kind 10 and the fallback branch,
     * which return true, and the branches that return a computed value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val ban = payload as k_2
            ban.S.invoke(ban.R.not())
            Unit
        }
        1 -> (payload as k0_2).d()
        2 -> C.Q0_2(payload as Q0_2, 0.0f)
        3 -> payload as ViewParent
        4 -> (payload as J.e_2).o0()
        5 -> {
            (payload as F.g_2).close()
            Unit
        }
        6 -> {
            (payload as RemoteAction).actionIntent.let { intent ->
                if (Build.VERSION.SDK_INT >= 34) {
                    // From API 34 the intent is sent with options built from a basic
                    // ActivityOptions through s_2.g; older versions send it without options. A
                    // cancelled PendingIntent is only logged, so the branch still returns Unit.
                    try {
                        intent.send(s_2.g(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
                    }
                } else {
                    try {
                        intent.send()
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
                    }
                }
            }
            Unit
        }
        7 -> {
            val e: n_2 = payload as I.l_2
            if (e.q) I.i_2.b(e) else F.c_2.b
        }
        8 -> ((payload as r_2).e as View).context.getSystemService("input_method") as InputMethodManager
        // fullEditor is false, so the connection over view a acts as a plain key-event target
        // rather than a full text editor.
        9 -> (payload as z_2).let { BaseInputConnection(it.a, false) }
        10 -> {
            val e = payload as M.h_2
            // B is cleared before the three L0.k_2 calls run on e.
            e.B = null
            L0.k_2.o(e)
            L0.k_2.n(e)
            L0.k_2.m(e)
            true
        }
        11 -> {
            val owner = payload as M1.e_2
            owner.g().a(M1.b_2(0, owner))
            Unit
        }
        12 -> {
            L0.k_2.m(payload as R.a_2)
            Unit
        }
        13 -> i1.f(C5.b(y_2.d, y_2.e, (payload as x_2).a()))
        14 -> {
            // The number from the payload function is clamped to 0..1, so 1.4 gives 1.0 and -0.2
            // gives 0.0. A result that is not a Number throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            val source = payload as () -> Any?
            (source() as Number).toFloat().coerceIn(0.0f, 1.0f)
        }
        15 -> (payload as TransferState).started.get()
        16 -> {
            val e = payload as MainActivity
            e._shareState.value = null
            Unit
        }
        17 -> {
            val e = payload as IncomingRequest
            // The request's decline action runs first, and only then is the pending device cleared
            // by passing null to h.
            e.decline.invoke()
            TransferManager.pendingDevice.h(null)
            Unit
        }
        18 -> {
            val e = payload as NearbyPeer
            val platform = e.platform
            val name = e.alias
            val prefix = e.identityPrefix
            val token = e.rendezvousToken
            // The lookup runs only when both token and identity prefix are non-blank, and both are
            // sent lowercased and URL-encoded. Any failure, whether from the request, parsing or
            // casts, is swallowed by runCatching, and the peer is then left unchanged.
            runCatching {
                if (!token.isBlank() && !prefix.isBlank()) {
                    val endpoint = RelayClient.buildEndpoint(
                        RelayClient.BASE_URL,
                        "bluetooth_presence_lookup"
                    )
                    val resp = RelayClient.parseJsonResponse(
                        RelayClient.sendRequest(
                            "GET",
                            endpoint + "&token=" + RelayClient.urlEncode(token.lowercase()) +
                                    "&identity_prefix=" + RelayClient.urlEncode(prefix.lowercase())
                        ),
                        "resolve Bluetooth device name"
                    )
                    val pr = resp.optJSONObject("presence")
                    if (pr != null) {
                        // A missing or blank alias or platform falls back to the peer's own value,
                        // so an alias of "" keeps e.alias. app_version falls back only when the
                        // key is absent, so a blank value is kept.
                        val alias = pr.optString("alias", name).ifBlank { name }
                        val presencePlatform = pr.optString("platform", platform).ifBlank { platform }
                        val appVersion = pr.optString("app_version", e.appVersion)
                        BluetoothPresence(pr.optLong("expires_at"), alias, presencePlatform, appVersion)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }.getOrNull()?.let { presence ->
                // The peer keeps every field but alias, platform and lastSeen (it has no presence
                // expiry field).
                TransferManager.onPeerDiscovered(
                    NearbyPeer.`copy$default`(e, null, presence.alias, presence.platform, null, 0, null, 0, null, null,
                        System.currentTimeMillis(), null, null, null, null, null, 32767 and (2 or 4 or 512).inv()),
                    false
                )
            }
            Unit
        }
        19 -> {
            val offer = payload as BluetoothRelayOffer
            val offerId = offer.id
            val relayTarget = TransferManager.relayTarget
            // Clear the pending relay target if it is this offer
            var current: Any?
            var replacement: BluetoothRelayOffer?
            do {
                // The loop retries until g accepts the value it read. The target becomes null only
                // when it holds this offer; otherwise the same value is written back, so a
                // different offer set in the meantime is kept.
                current = relayTarget.value
                replacement = current as BluetoothRelayOffer?
                if (replacement?.id == offerId) {
                    replacement = null
                }
            } while (!relayTarget.g(current, replacement))
            // The offer is dropped from the cache before the background receive for it is handed
            // to relayExecutor.
            OfferCache.instance.removeOffer(offerId)
            TransferManager.relayExecutor.execute(BackgroundReceiveRunnable(offer, 1))
            Unit
        }
        20 -> {
            // Build an announce message and send it to the multicast group.
            val controller = payload as NearbyDiscovery
            val msg = controller.buildMessage("announce")
            // The announce message is encoded as UTF-8. The group address is resolved with
            // InetAddress.getByName, and any UnknownHostException it throws propagates to the
            // caller.
            val bytes = msg.toString().toByteArray(StandardCharsets.UTF_8)
            controller.sendPacket(bytes, InetAddress.getByName(NearbyDiscovery.groupAddress()), at.solmerel.transferly.NEARBY_DISCOVERY_PORT)
            Unit
        }
        21 -> {
            // payload is the QR transfer string. A success is passed to onRelayReady and a failure
            // is posted as a formatted error message, so exactly one of the two runs.
            val result = RelayClient.joinQrTransfer(payload as String)
            result.onSuccess { TransferManager.onRelayReady(it) }
            result.exceptionOrNull()?.let {
                TransferManager.postMessage(SessionHolder(ComposableString(ErrorMessageFormatter(it, 1))))
            }
            Unit
        }
        22 -> {
            // The payload is called with true, and a result that is not a TransferCallback throws
            // ClassCastException.
            @Suppress("UNCHECKED_CAST")
            val dispatcher = payload as (Any?) -> Any?
            dispatcher(true) as TransferCallback
        }
        23 -> c.t_2(payload as v_2)
        24 -> {
            val node = payload as g1.b_2
            val sizeState = node.f
            // d.b maps the size only when a is not 9205357640488583168L and r0.e_2.c returns false
            // for it; otherwise the branch yields null.
            if ((sizeState.value as r0.e_2).a != 9205357640488583168L &&
                !r0.e_2.c((sizeState.value as r0.e_2).a)
            ) node.d.b((sizeState.value as r0.e_2).a) else null
        }
        25 -> {
            val receiver = (payload as i0.b_2).d
            // A null g throws IllegalArgumentException before the receiver is called, and the
            // receiver gets both the holder and its value.
            val value = (payload as i0.b_2).g ?: throw IllegalArgumentException("Value should be initialized")
            receiver.b(payload, value)
        }
        26 -> (payload as i0.h_2).f?.let { info ->
            J_2.c().let { bundle ->
                info.v(bundle)
                // v fills the bundle from J_2.c(), which is returned only if non-empty, so the
                // result is null both when f is null and when nothing was written.
                if (bundle.isEmpty) null else bundle
            }
        }
        27 -> {
            val re = payload as j0.s_2
            do {
                // The drain runs under re.g, and c marks a drain in progress, so a reentrant call
                // on the same thread skips it, since JVM monitors are reentrant. finally resets c
                // even when a callback throws, and the outer loop repeats while re.b() returns
                // true.
                synchronized(re.g) {
                    if (!re.c) {
                        re.c = true
                        try {
                            val queue = re.f_2
                            val items = queue.d
                            val count = queue.f
                            // Only the first f entries of d are read as tasks.
                            for (j in 0 until count) {
                                val task = items[j] as j0.r_2
                                val set = task.g
                                @Suppress("UNCHECKED_CAST")
                                val callback = task.a as (Any?) -> Any?
                                val elements = set.b
                                val metadata = set.a
                                // lastGroup is the index of the last metadata word to scan; a
                                // metadata array of size 1 or less gives a negative value, and no
                                // scan happens.
                                val lastGroup = metadata.size - 2
                                // Visit every occupied slot, eight metadata bytes per group
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var word = metadata[group]
                                        // A group whose test equals the mask is skipped whole;
                                        // otherwise its bytes are read low to high, one per slot.
                                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                            // slots is 8 for each group before lastGroup and 7 at
                                            // lastGroup. For group 2 and lastGroup 3, (-1).inv()
                                            // is 0, ushr 31 gives 0, so 8; for group 3, 0.inv() is
                                            // -1, ushr 31 gives 1, so 7.
                                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slots) {
                                                // A byte below 128, with its high bit clear, marks
                                                // an occupied slot, whose element sits at
                                                // group*8+slot.
                                                if ((word and 0xffL) < 128L) {
                                                    callback(elements[(group shl 3) + slot])
                                                }
                                                word = word shr 8
                                            }
                                            // A partial group can only occur at lastGroup, so it
                                            // ends the scan.
                                            if (slots != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // b() runs on the set only after all its occupied slots have been
                                // passed to the callback.
                                set.b()
                            }
                        } finally {
                            re.c = false
                        }
                    }
                }
            } while (re.b())
            Unit
        }
        28 -> n.d_2.n((payload as CoroutineScope).coroutineContext)
        else -> {
            (payload as U_2).P?.invoke()
            true
        }
    }
}
