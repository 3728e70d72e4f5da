// Stand-in for Compose's AndroidComposeViewAccessibilityDelegate semantics pass (TaskRunnable kind 3).
package ui;

public abstract class LayoutPass {
    public AndroidOwner owner;
    public boolean needsLayout;

    public abstract void checkSemantics();
}
