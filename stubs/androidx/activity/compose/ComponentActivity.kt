// Stand-in for androidx.activity.compose's setContent (ComponentActivityKt): the content is
// composed once, at once, by a plain Composer (V.H_2) that carries the activity as LocalContext.
// Nothing is drawn; the text stand-ins collect what the content composes.
package androidx.activity.compose

import androidx.activity.ComponentActivity

fun ComponentActivity.setContent(parent: Any? = null, content: Function2<Any?, Any?, Any?>) {
    content.invoke(V.H_2(this), 0)
}
