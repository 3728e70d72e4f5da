// Stand-in for Compose's soft keyboard controller holder (TaskRunnable kind 11).
package hosts;

public class KeyboardHolder {
    public Object host;
}
