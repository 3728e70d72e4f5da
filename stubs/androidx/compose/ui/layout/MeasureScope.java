// Stand-in for androidx.compose.ui.layout.MeasureScope (Compose is not served here); plain, with only the members app.transfer.ActionLambda uses.
package androidx.compose.ui.layout;

public interface MeasureScope {
    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();
}
