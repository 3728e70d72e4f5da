// Stand-in for Compose's TextInputServiceAndroid (TaskRunnable kind 11): the input method manager (a Lazy),
// the view and the keyboard holder.
package common;

public class InputState {
    public Object inputMethodManager;
    public Object view;
    public Object keyboardHolder;
}
