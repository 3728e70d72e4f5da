// Stand-in for androidx.lifecycle's LifecycleOwner (R8 name F1.f), only named by DismissEffects'
// default kind (library code merged into the program's kind switch).
package F1;

public interface f {
}
