// Stand-in for Compose's ImmHelper (TaskRunnable kind 11).
package keyboard;

public interface SoftwareKeyboardHost {
    void show();

    void hide();
}
