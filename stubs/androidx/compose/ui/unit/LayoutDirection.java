// Stand-in for androidx.compose.ui.unit.LayoutDirection (Compose is not served here); plain, with only the members app.transfer.ActionLambda uses.
package androidx.compose.ui.unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
