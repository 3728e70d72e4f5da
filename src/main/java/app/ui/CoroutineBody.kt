/*
 * Routes a one-argument call to one of sixteen branches chosen by kind: key handling for a text
 * field, service callbacks for incoming requests and progress, a deferred activity recreate, relay
 * selection, file and peer list updates, a settings-to-main navigation, an update-feed HTTP fetch,
 * and a final branch that launches jobs over stored map entries. Each branch casts the argument,
 * and most also cast the inherited receiver e, so kind has to match what the instance was built
 * with or a ClassCastException follows. The no-argument constructor fixes kind to 11 with
 * TransferManager as receiver.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.KeyCharacterMap
import android.view.KeyEvent
import jobs.DismissTask
import app.tasks.TaskRunnable
import app.transfer.CallbackRunnable
import app.transfer.ConnectionTask
import app.transfer.NearbyPeer
import app.transfer.NearbyProgress
import app.transfer.RelayState
import app.transfer.ReleaseFeed
import app.transfer.SharedFile
import app.transfer.TransferJob
import app.transfer.TransferManager
import app.transfer.TransferSessions
import at.solmerel.transferly.BackgroundReceiveService
import at.solmerel.transferly.MainActivity
import at.solmerel.transferly.SettingsActivity
import at.solmerel.transferly.TransferlyLocaleSettings
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

// Several callable references merged into one class; [kind] selects the target that is invoked.
class CoroutineBody(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    variant: Int,
    @JvmField val kind: Int,
) : z3.h_2(arity, receiver, owner, name, signature, flags, variant), Function1<Any?, Any?> {

    // Bound reference to TransferManager.cancel.
    constructor() : this(
        1,
        TransferManager,
        TransferManager::class.java,
        "cancel",
        "cancel(Ljava/lang/String;)V",
        0,
        0,
        11,
    )

    /**
     * Returns a Boolean for kind 0, saying whether the key was consumed, the feed text for kind
     * 14, and Unit for the others.
     */
    override fun invoke(result: Any?): Any? = when (kind) {
        0 -> {
            val raw = (result as D0.b_2).a
            val processor = this.e as C.A0_2
            val composingDead = processor.f
            val imeGentle = processor.d
            // A printable key press becomes a commit command; a dead key is kept and combined
            // with the next key through KeyCharacterMap.getDeadChar.
            val resolved: b1.a_2? = if (raw.action == KeyEvent.ACTION_DOWN &&
                !java.lang.Character.isISOControl(raw.unicodeChar)
            ) {
                val combiner = processor.i
                val unicodeChar = raw.unicodeChar
                // If the character carries the COMBINING_ACCENT bit, only the masked accent is
                // stored in combiner.a and nothing is committed. On the next key, for example an
                // accent followed by e, both go to getDeadChar, and a zero result falls back to
                // the plain character. The pending accent is cleared before combining, so it
                // applies to one key only.
                val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    combiner.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    val pendingDead = combiner.a
                    if (pendingDead != null) {
                        combiner.a = null
                        val deadChar = KeyCharacterMap.getDeadChar(pendingDead, unicodeChar)
                        if (deadChar != 0) deadChar else unicodeChar
                    } else {
                        unicodeChar
                    }
                }
                if (codePoint != null) {
                    b1.a_2(java.lang.StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
            } else {
                null
            }
            // A resolved character is committed only when processor.d is set, and composingDead.a
            // is cleared only after that commit; otherwise the branch returns false.
            if (resolved != null) {
                if (imeGentle) {
                    processor.a(listOf(resolved))
                    composingDead.a = null
                    true
                } else {
                    false
                }
            } else if (D0.d_2.c(raw) == 2) {
                val decoded = processor.j.a(raw)
                // Commands that edit text only run while the field is editable.
                if (decoded != null && (!decoded.d || imeGentle)) {
                    // hit starts true and is passed into the command, which can clear it; its
                    // final value is returned as whether the key was handled.
                    val hit = kotlin.jvm.internal.Ref.BooleanRef()
                    hit.element = true
                    val command = C.l_2(3, decoded, processor, hit)
                    val value = processor.c
                    // The command runs against this prepared state, which is then compared with
                    // the value captured before it ran.
                    val prepared = N.Y_2(
                        value,
                        processor.g,
                        processor.a.d(),
                        composingDead,
                    )
                    command.invoke(prepared)
                    // Report the new value only when the selection or the text changed.
                    if (!W0.N_2.b(prepared.f, value.b) || prepared.g != value.a) {
                        processor.k.invoke(b1.w_2.a(value, prepared.g, prepared.f, 4))
                    }
                    // processor.h, when present, is flagged after every command run, whether or
                    // not the value changed.
                    processor.h?.e = true
                    hit.element
                } else {
                    false
                }
            } else {
                false
            }
        }
        1 -> {
            val stop = (result as r0.b_2).a
            val nn = this.e as I.h_2
            // The coroutine is launched only when this lookup is non-null; otherwise the call does
            // nothing. g is computed before the launch and passed in with stop and k.
            val k = L0.k_2.h(nn, J.g_2.a) as J.f?
            if (k != null) {
                val g = I.f(nn, stop)
                nn.w0().launch(block = I.g_2(nn, stop, k, g, null) as suspend CoroutineScope.() -> Unit)
            }
            Unit
        }
        2 -> {
            val message = result as Function1<Any?, Any?>
            (this.e as E.a_2).b.a(message)
            Unit
        }
        3 -> {
            val it = result as Throwable
            (this.e as J3.Z_2).l(it)
            Unit
        }
        4 -> {
            val renamed = result as TransferJob
            val self = this.e as BackgroundReceiveService
            // SharedPreferences.apply writes in the background, so the flag is off in memory at
            // once. The job is completed with false before the service stops itself.
            if (!self.canReceive()) {
                // Receiving is no longer possible: switch background receiving off, decline and stop.
                val sharedPreferences: SharedPreferences =
                    self.getSharedPreferences("nearby_settings", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putBoolean("background_receive", false)
                editor.apply()
                renamed.complete(false)
                TransferSessions.mainHandler.post(DismissTask(1))
                self.stopSelf()
            } else if (!renamed.done) {
                TransferSessions.sessions[renamed.transferId] = renamed
                // With the screen on and a listener registered, the request goes to the UI;
                // otherwise the service shows it itself.
                val onHeartbeat = TransferSessions.activeListener
                if (TransferSessions.active && onHeartbeat != null) {
                    TransferSessions.currentSessionId = renamed.transferId
                    TransferSessions.mainHandler.post(CallbackRunnable(onHeartbeat, renamed, 2))
                } else {
                    self.showIncomingRequest(renamed)
                }
                // The follow-up task is scheduled 62 seconds later on both the UI and the
                // notification path.
                self.scheduler.schedule(
                    ConnectionTask(3, self, renamed),
                    62L,
                    TimeUnit.SECONDS,
                )
            }
            Unit
        }
        5 -> {
            val p = result as NearbyProgress
            val self = this.e as BackgroundReceiveService
            if (TransferSessions.active) {
                TransferSessions.mainHandler.post(TaskRunnable(6, p))
            }
            // The key joins peer alias, direction and current file name with NUL separators, so a
            // change in any one of them counts as a new phase.
            val sig = (p.peerAlias.toString() + "\u0000" + p.direction.toString()).toString() +
                "\u0000" + p.currentName.toString()
            // Completion needs a known total: totalBytes 100 with 100 transferred is complete,
            // while totalBytes 0 never is.
            val devisApply = p.totalBytes > 0L && p.transferredBytes >= p.totalBytes
            // The lock keeps the read of lastProgressKey, its update and the notification post
            // together when progress arrives from several threads. The key changes only when a
            // notification is actually posted.
            synchronized(self.notificationLock) {
                val samePhase = (sig == self.lastProgressKey)
                // An unchanged, unfinished transfer does not force a notification update.
                val shouldRender = self.progressThrottle.tryAcquire(if (devisApply || !samePhase) true else false)
                if (shouldRender) {
                    self.lastProgressKey = sig
                    self.postNotification(BackgroundReceiveService.NOTIFICATION_ID, self.buildProgressNotification(p))
                }
            }
            Unit
        }
        6 -> {
            val ip = result as String
            val self = this.e as BackgroundReceiveService
            self.handlePeerAddress(ip)
            Unit
        }
        7 -> {
            val job = result as TransferJob
            val self = this.e as BackgroundReceiveService
            self.showIncomingRequest(job)
            Unit
        }
        8 -> {
            val it = result as Boolean
            val self = this.e as MainActivity
            // resumed is stored first, so the check below sees the new value.
            self.resumed = it
            // A recreate postponed earlier runs once the flag drops, if the language changed.
            if (!it && self.recreateDeferred) {
                self.recreateDeferred = false
                val current = TransferlyLocaleSettings.language(self)
                // Comparing languages skips the recreate when the language was changed and then
                // changed back.
                if (current != self.appliedLanguage) self.recreate()
            }
            Unit
        }
        9 -> {
            val relayId = result as String
            // Toggles the id in the relay peer set.
            TransferManager.transferState.update {
                @Suppress("UNCHECKED_CAST")
                val selected = it.selectedIds as Set<String>
                RelayState.`copy$default`(it, null, null,
                    if (relayId in selected) selected - relayId else selected + relayId, null, 47)
            }
        }
        10 -> {
            val sent = result as SharedFile
            // Removes every entry whose uri equals the sent one, duplicates included; an unknown
            // uri leaves the list unchanged.
            TransferManager.files.update { files -> files.filterNot { it.uri == sent.uri } }
        }
        11 -> {
            val raw = result as String?
            TransferManager.cancelAll(raw)
            Unit
        }
        12 -> {
            // The tab index is clamped to 0..2, so 5 opens tab 2 and -1 opens tab 0.
            val raw = result as Number
            val self = this.e as SettingsActivity
            // Reopens MainActivity on the chosen tab, reusing a running instance.
            self.startActivity(
                Intent(self, MainActivity::class.java)
                    .putExtra("open_tab", raw.toInt().coerceIn(0, 2))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
            )
            // Settings is finished after the start request, so it is removed from the back stack.
            self.finish()
            Unit
        }
        13 -> {
            val id = result as String
            // Holding peerLock across the mapping, reassignment and publishPeers keeps other peer
            // updates from interleaving.
            synchronized(TransferManager.peerLock) {
                // Peers of this connection fall back to Wi-Fi or Bluetooth; others on it are dropped.
                val updated = TransferManager.peers.mapNotNull {
                    // Peers on other endpoints pass through unchanged. IP reachability is checked
                    // before Bluetooth, so a peer with both becomes Wi-Fi.
                    if (it.directEndpointId != id) it
                    else when {
                        // Only transport and the lost endpoint id change (bits 1024 and 16384 clear).
                        it.isReachableByIp() -> NearbyPeer.`copy$default`(it, null, null, null, null, 0, null, 0, null, null, 0L,
                            "Wi-Fi", null, null, null, "", 15359,
                        )
                        it.bluetoothAddress.isNotBlank() -> NearbyPeer.`copy$default`(it, null, null, null, null, 0, null, 0, null, null, 0L,
                            "Bluetooth", null, null, null, "", 15359,
                        )
                        else -> null
                    }
                }.distinctBy { it.getPeerKey() }
                // distinctBy keeps the first peer per key, so when a fallback makes two entries
                // share a key, the later one is dropped.
                TransferManager.peers = updated
                TransferManager.publishPeers()
            }
            Unit
        }
        14 -> {
            val addr = result as String
            // Both timeouts are 5000 ms, and redirects are followed.
            val conn = URL(addr).openConnection() as HttpURLConnection
            conn.setRequestMethod("GET")
            conn.setConnectTimeout(5000)
            conn.setReadTimeout(5000)
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("User-Agent", "Transferly/1.0.3 Android")
            conn.setInstanceFollowRedirects(true)
            // The connection is disconnected once the response has been requested, on every path.
            try {
                val code = conn.getResponseCode()
                // Any status outside 200..299, such as 404, throws IllegalStateException with the
                // code, and the finally block still disconnects.
                if (code !in 200..299) throw java.lang.IllegalStateException("Update feed returned HTTP " + code)
                val stream = conn.getInputStream()
                // use closes the stream after reading; the text read is this branch's result.
                stream.use { ReleaseFeed.readFeedText(it) }
            } finally {
                conn.disconnect()
            }
        }
        else -> {
            val finished = result as Boolean
            val self = this.e as p.r_2
            val state = self.H
            // true calls T0 and leaves the state as it is. false launches jobs only when t is set,
            // but clears the state and J and calls U0 either way.
            if (finished) {
                self.T0()
            } else {
                if (self.t != null) {
                    // Walks the occupied slots of the map and launches a job for each stored entry.
                    val elements = state.c
                    val metadata = state.a
                    // metadata holds eight one-byte slots per long. lastIndex is size minus 2, so
                    // an array of size 1 or less skips the walk.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for each group before lastIndex and 7 at lastIndex.
                                // For i below lastIndex, i - lastIndex is negative, its inverse is
                                // non-negative and the shift gives 0; at i == lastIndex the
                                // inverse is -1 and the shift gives 1.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A low byte under 128 marks a stored entry. Its element sits
                                    // at i*8 + j, so group 2, slot 3 is element 19.
                                    if ((slot and 0xffL) < 128L) {
                                        val entry = elements[(i shl 3) + j] as t.m_2
                                        self.w0().launch(block = p.l_2(self, entry, null) as suspend CoroutineScope.() -> Unit)
                                    }
                                    // Shifting brings the next slot byte into the low eight bits.
                                    slot = slot shr 8
                                }
                                // A short count means the last group was just visited, so the walk
                                // ends.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // J is captured by let before it is cleared below, so its job still receives
                    // the value.
                    self.J?.let { self.w0().launch(block = p.m_2(self, it, null) as suspend CoroutineScope.() -> Unit) }
                }
                // Runs only after every launch has been created with its entry.
                state.a()
                self.J = null
                self.U0()
            }
            Unit
        }
    }
}
