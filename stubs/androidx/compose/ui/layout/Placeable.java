// Stand-in for androidx.compose.ui.layout.Placeable and its PlacementScope (Compose is not served here); plain, with only the members app.transfer.ActionLambda uses.
package androidx.compose.ui.layout;

public abstract class Placeable {
    public abstract static class PlacementScope {
    }
}
