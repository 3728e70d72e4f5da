// Stand-in for androidx.lifecycle.ViewModel under its R8 name (androidx.lifecycle is not served
// here): a plain base class.
package androidx.lifecycle;

public class a_2 {
}
