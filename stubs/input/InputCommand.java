// Stand-in for Compose's TextInputServiceAndroid.TextInputCommand (TaskRunnable kind 11).
package input;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
