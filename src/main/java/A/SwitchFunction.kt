/*
 * Holds many small one-argument functions behind one class: kind selects the branch and p is cast
 * to the type that branch expects. Kinds 3 to 8 measure how far the cursor in a Y_2 entry can move
 * back or forward, returning a b1.e_2 pair of before and after lengths, or null when there is no
 * such position. Kinds 15 and 16 convert between a packed 64-bit offset and an o_2 pair of floats.
 * Several kinds return Unit or a constant without reading p, and any kind outside 0..28 also
 * returns Unit.
 */
package A

import C.Q0_2
import C.h0_2
import J3.r_2
import L0.M_2
import N.T_2
import N.Y_2
import T0.u_2
import T0.w_2
import T0.y_2
import V.c0_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import n.K_2
import n.o_2
import nearby.TransferEntry

class SwitchFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            (p as y_2).b(u_2.e, Unit)
            Unit
        }
        1 -> Unit
        2 -> Unit
        3 -> {
            val entry = p as Y_2
            val texts = entry.g.e
            // The cursor is the low 32 bits of f, read as unsigned.
            val end = (entry.f and 0xffffffffL).toInt()
            // Start of the code point (or boundary) that precedes the cursor
            val previous = if (end > 0) {
                // With no finder, or a negative index from it, the fallback steps back one code
                // point, so a surrogate pair counts as one: a cursor at 5 after a pair at 3..4
                // gives 3, a length of 2.
                val boundaryFinder = h0_2.q()
                if (boundaryFinder == null) {
                    Character.offsetByCodePoints(texts, end, -1)
                } else {
                    val found = boundaryFinder.b(texts, end - 1)
                    if (found < 0) Character.offsetByCodePoints(texts, end, -1) else found
                }
            } else {
                -1
            }
            // At end 0 nothing precedes the cursor, so null is returned; otherwise the first value
            // is the distance back, so end 7 with previous 6 gives (1, 0).
            if (previous != -1) b1.e_2((entry.f and 0xffffffffL).toInt() - previous, 0) else null
        }
        4 -> {
            val entry = p as Y_2
            val texts = entry.g.e
            // A result of -1 from h0_2.m means there is no following position, which gives null.
            val next = h0_2.m(texts, (entry.f and 0xffffffffL).toInt())
            if (next != -1) b1.e_2(0, next - (entry.f and 0xffffffffL).toInt()) else null
        }
        // Kinds 5 to 8 use the nullable results of e, d, c and b: odd kinds measure backwards into
        // the first value, even kinds forwards into the second.
        5 -> (p as Y_2).e()?.let { b1.e_2((p.f and 0xffffffffL).toInt() - it.toInt(), 0) }
        6 -> (p as Y_2).d()?.let { b1.e_2(0, it.toInt() - (p.f and 0xffffffffL).toInt()) }
        7 -> (p as Y_2).c()?.let { b1.e_2((p.f and 0xffffffffL).toInt() - it.toInt(), 0) }
        8 -> (p as Y_2).b()?.let { b1.e_2(0, it.toInt() - (p.f and 0xffffffffL).toInt()) }
        9 -> {
            val list = p as List<*>
            // The list holds the float at index 0 and the orientation flag at index 1, and true
            // selects Vertical.
            Q0_2(if (list[1] as Boolean) r.Q0_2.Vertical else r.Q0_2.Horizontal, list[0] as Float)
        }
        // Keeps PROCESS_TEXT activities from this app, or exported ones that need no permission or
        // one already granted.
        10 -> (p as Context).let { ac ->
            ac.packageManager.queryIntentActivities(
                Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
            ).filter { ri ->
                ac.packageName == ri.activityInfo.packageName ||
                        (ri.activityInfo.exported &&
                                (ri.activityInfo.permission == null ||
                                        ac.checkSelfPermission(ri.activityInfo.permission) ==
                                        PackageManager.PERMISSION_GRANTED))
            }
        }
        11 -> p as? r_2
        12 -> Unit
        13 -> Unit
        14 -> 250L
        15 -> {
            val offset = p as r0.b_2
            val packed = offset.a
            // The unspecified marker has no coordinates to unpack
            if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                o_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((offset.a and 0xffffffffL).toInt()))
            } else {
                T_2.a
            }
        }
        16 -> {
            val point = p as o_2
            // This is the inverse of kind 15. b's bits are masked to the low half so that a
            // negative bit pattern does not sign-extend over a's half.
            r0.b_2((point.a.toRawBits().toLong() shl 32) or (point.b.toRawBits().toLong() and 0xffffffffL))
        }
        17 -> {
            val scope = p as M_2
            // The first value is the high 32 bits of T() taken as an Int, and the second is fixed
            // at 0.
            scope.c(S.l_2.b, (scope.a().T() shr 32).toInt())
            scope.c(S.l_2.a, 0.0f)
            Unit
        }
        18 -> {
            w_2.c(p as y_2, 0)
            Unit
        }
        19 -> Unit
        20 -> {
            val config = p as K_2
            // Each call pairs a value with a time no greater than a: 90 at 300 and 1500, 180 at
            // 1800 and 3000, 270 at 3300 and 4500, and 360 at 4800 and 6000. Only the first entry
            // gets b set.
            config.a = 6000
            config.a(90.0f, 300).b = U.o_2.b
            config.a(90.0f, 1500)
            config.a(180.0f, 1800)
            config.a(180.0f, 3000)
            config.a(270.0f, 3300)
            config.a(270.0f, 4500)
            config.a(360.0f, 4800)
            config.a(360.0f, 6000)
            Unit
        }
        21 -> {
            (p as y_2).b(u_2.m, true)
            Unit
        }
        22 -> Unit
        23 -> Unit
        // The node is never a parent semantics node, so this cast always fails
        24 -> throw ClassCastException()
        25 -> throw ClassCastException()
        26 -> p
        27 -> {
            (p as c0_2).a?.a()
            Unit
        }
        // A map value of another type throws ClassCastException before current is read.
        28 -> ((p as Map.Entry<*, *>).value as TransferEntry).current.get()
        else -> Unit
    }
}
