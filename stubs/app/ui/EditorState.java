// Stand-in for Compose's text-field state (LegacyTextFieldState) under the name ContentLambda kind 0
// (library cursor code) gives it: hasFocus says whether the field has focus.
package app.ui;

public class EditorState {
    public boolean hasFocus() {
        return false;
    }
}
