// Stand-in for androidx.activity's ActivityResult (R8 name g.a): no members. SettingsLauncher
// makes one for each activity result, and SettingsAction (kind 0) casts to it.
package g;

public class a_2 {
}
