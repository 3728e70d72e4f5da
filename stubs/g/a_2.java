// Stand-in for androidx.activity's ActivityResult (R8 name g.a). The built code only casts to it
// (SettingsAction), so it has no members.
package g;

public class a_2 {
}
