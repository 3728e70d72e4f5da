// Stand-in for Compose's TextInputServiceAndroid (TaskRunnable kind 11): queued input commands.
package input;

public class InputHolder {
    public common.InputState inputState;
    public Object pendingUpdate;
    public vectors.RequestQueue requests;
    public android.view.View view;
}
