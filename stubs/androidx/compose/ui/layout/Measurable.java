// Stand-in for androidx.compose.ui.layout.Measurable (Compose is not served here); plain, with only the members app.transfer.ActionLambda uses.
package androidx.compose.ui.layout;

public interface Measurable {
}
