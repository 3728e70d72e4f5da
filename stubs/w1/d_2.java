// Stand-in for androidx.core's OnApplyWindowInsetsListener (R8 name w1.d, onApplyWindowInsets
// renamed a); androidx.core is not served here. Plain, with only the member the built code uses.
package w1;

import android.view.View;

public interface d_2 {
    S_2 a(View view, S_2 insets);
}
