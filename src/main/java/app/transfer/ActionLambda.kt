/*
 * Acts as a single function object whose behaviour is picked by an integer kind, so five call
 * sites can share one class. Each constructor copies its six arguments into the shared fields
 * first to sixth in its own order. invoke reads the fields back with the casts for its kind and
 * then acts on p1. Kind 0 takes a module availability response and either launches the scanner or
 * installs the module. Kinds 1 to 3 take a Boolean permission result, and kind 4 takes a placement
 * scope and places measured children.
 */
package app.transfer

import at.solmerel.transferly.R
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.tasks.TaskExecutors
import kotlin.jvm.internal.Ref

// One callback class for several call sites; each constructor fixes the kind and its captured values.
class ActionLambda : (Any?) -> Any? {
    /**
     * Selects the branch in invoke. The constructors set it to 0 through 4, and any value other
     * than 0 to 3 falls through to the placement branch.
     */
    private val kind: Int
    /**
     * The fields first through sixth hold different types for each kind, so a field only makes
     * sense under the cast its kind's branch applies. An argument stored in the wrong field makes
     * that cast throw ClassCastException.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val sixth: Any?

    constructor(
        first: Context,
        second: MutableState<Boolean>,
        third: MutableState<Boolean>,
        fourth: MutableState<Boolean>,
        fifth: MutableState<Boolean>,
        sixth: MutableState<Boolean>
    ) {
        // Kind 3 keeps the five states in parameter order, so invoke can pass them to
        // refreshPermissionStates in that same order.
        this.kind = 3
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Kind 2. The DialogViewModel comes last here but is stored in fourth, where invoke reads it.
     */
    constructor(
        first: Context,
        second: MutableState<Boolean>,
        third: MutableState<Boolean>,
        fifth: MutableState<Boolean>,
        sixth: MutableState<Boolean>,
        fourth: DialogViewModel
    ) {
        this.kind = 2
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.sixth = sixth
        this.fourth = fourth
    }

    constructor(
        sixth: Handler,
        first: () -> Unit,
        third: Context,
        fifth: Resources,
        fourth: NearbyPeer,
        second: MutableState<Boolean>
    ) {
        // Kind 1: the parameters are named after the fields they fill, not after their position,
        // which is why the Handler comes first and lands in sixth.
        this.kind = 1
        this.sixth = sixth
        this.first = first
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
        this.second = second
    }

    constructor(
        first: OptionalModuleApi,
        third: ModuleInstallClient,
        fourth: DialogViewModel,
        fifth: Resources,
        second: MutableState<Boolean>,
        sixth: Handler
    ) {
        // Kind 0 stores the scanner API in first and the install client in third, which is where
        // invoke's casts expect them.
        this.kind = 0
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
        this.sixth = sixth
    }

    constructor(
        first: Array<Placeable?>,
        third: List<Measurable>,
        fourth: MeasureScope,
        fifth: Ref.IntRef,
        second: Ref.IntRef,
        sixth: v.n_2
    ) {
        // Kind 4: fifth and second are both Ref.IntRef, and invoke passes fifth's element before
        // second's to the placement call. Swapping these two arguments therefore swaps the order
        // in which they reach it.
        this.kind = 4
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
        this.sixth = sixth
    }

    /**
     * The argument p1 must match the type that kind expects, or the cast in its branch throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val scanner = first as OptionalModuleApi
                val client = third as ModuleInstallClient
                val messageHost = fourth as DialogViewModel
                val resources = fifth as Resources
                val loadingState = second as MutableState<Boolean>
                val handler = sixth as Handler
                // If the modules are already present, the scanner starts at once. Otherwise the
                // loading flag is raised and an install is requested.
                if ((p1 as ModuleAvailabilityResponse).areModulesAvailable()) {
                    launchScanner(scanner, TransferManager, messageHost, resources)
                } else {
                    // The flag is raised before the install is requested. The listener and both
                    // task callbacks get the same state object.
                    loadingState.value = true
                    // The listener refers to itself, so it is kept in a holder once built.
                    val holder = H3.f()
                    val installListener = TransferDependencies(client as s2.j_2, holder, handler, loadingState as V.a0_2, scanner as d3.c_2, messageHost, resources)
                    // The holder is filled before the request is built and sent, so it is already
                    // set when any install update can reach the listener.
                    holder.e = installListener
                    val request = ModuleInstallRequest.newBuilder()
                        .addApi(scanner)
                        .setListener(installListener)
                        .build()
                    val task = client.installModules(request)
                    // The success and failure callbacks both run on the main thread and receive
                    // the same listener, client and state as the registered request.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { response ->
                        onModuleInstallSuccess(response, client, installListener, handler, loadingState, scanner, messageHost, resources)
                    }
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { error ->
                        onModuleInstallFailure(error, client, installListener, handler, resources, loadingState, messageHost)
                    }
                }
            }
            1 -> {
                val handler = sixth as Handler
                val onDone = first as Function0<Any?>
                val context = third as Context
                val resources = fifth as Resources
                val controller = fourth as NearbyPeer
                val loadingState = second as V.a0_2
                val granted = p1 as Boolean
                // The work is posted to the handler instead of running here, so it happens in a
                // later message on the handler's thread.
                handler.post(ResetAndNotifyRunnable(granted, onDone, context, resources, controller, loadingState))
            }
            2 -> {
                val context = first as Context
                val permissionState = second as MutableState<Boolean>
                val pendingState = third as MutableState<Boolean>
                val backgroundState = fifth as MutableState<Boolean>
                val visibleState = sixth as MutableState<Boolean>
                val messageHost = fourth as DialogViewModel
                val granted = p1 as Boolean
                // The result is stored on every call, even when no request is pending.
                permissionState.value = granted
                // The preferences and the message only follow a pending request. Both outcomes
                // clear pending, so a later result with no new request only updates
                // permissionState.
                if (pendingState.value) {
                    if (granted) {
                        // Mode 0 is Context.MODE_PRIVATE. The two keys are written in separate
                        // edits, each applied asynchronously, to the same nearby_settings file.
                        val prefs = context.getSharedPreferences("nearby_settings", 0)
                        val editor = prefs.edit()
                        editor.putBoolean("background_receive", true)
                        editor.apply()
                        val prefs2 = context.getSharedPreferences("nearby_settings", 0)
                        val editor2 = prefs2.edit()
                        editor2.putBoolean("discoverable", true)
                        editor2.apply()
                        // The in-memory states are set alongside the stored flags, so they agree
                        // without reading the preferences again.
                        backgroundState.value = true
                        setVisible(visibleState, true)
                        pendingState.value = false
                    } else {
                        pendingState.value = false
                        // A denial clears pending and shows the background-permission error
                        // through messageHost.
                        showMessage(messageHost, R.string.error_background_permission_denied)
                    }
                }
            }
            3 -> {
                // The Boolean is only checked for its type, and the refresh runs whatever the
                // result was.
                p1 as Boolean
                refreshPermissionStates(
                    first as Context,
                    second as MutableState<Boolean>,
                    third as MutableState<Boolean>,
                    fourth as MutableState<Boolean>,
                    fifth as MutableState<Boolean>,
                    sixth as MutableState<Boolean>
                )
            }
            else -> {
                // Entry i of placeables is paired with measurables[i]. Every entry must be
                // non-null, because the cast on each one throws on null. measurables must have at
                // least as many entries as placeables.
                val placeables = first as Array<Placeable?>
                val measurables = third as List<Measurable>
                val measureScope = fourth as MeasureScope
                val boxWidth = fifth as Ref.IntRef
                val boxHeight = second as Ref.IntRef
                val policy = sixth as v.n_2
                val scope = p1 as Placeable.PlacementScope
                // Places each child in the box at the matching measurable's position.
                var index = 0
                for (placeable in placeables) {
                    v.l_2.b(
                        scope,
                        placeable as Placeable,
                        measurables[index],
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        policy.a
                    )
                    index++
                }
            }
        }
    }
}
