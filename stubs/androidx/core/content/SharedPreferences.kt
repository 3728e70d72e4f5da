// Stand-in for androidx.core's SharedPreferences.edit extension (androidx.core is not served
// from Maven Central): runs the block on an editor, then applies or commits it.
@file:JvmName("SharedPreferencesKt")

package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(
    commit: Boolean = false,
    action: SharedPreferences.Editor.() -> Unit,
) {
    val editor = edit()
    editor.action()
    if (commit) editor.commit() else editor.apply()
}
