/*
 * Supplies a value chosen by variant. Variants 0 to 2 read from a MainActivity held in target. Any
 * other variant groups the entries of a V.J_2 into a k.H_2 keyed by each entry's hash and returns
 * it wrapped in W.a_2.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import at.solmerel.transferly.MainActivity;

import java.util.ArrayList;

public final class ProviderSupplier implements Function0<Object> {
    public final int variant;
    public final Object target;

    public ProviderSupplier(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // target must be a MainActivity for variants 0 to 2, otherwise the cast throws
                // ClassCastException.
                return (androidx.lifecycle.P) ((MainActivity) this.target).v.getValue();
            case 1:
                return ((MainActivity) this.target).d();
            case 2:
                return ((MainActivity) this.target).f();
            default:
                // Groups the entries by key; a repeated key collects its entries into a list
                ArrayList entries = ((V.J_2) this.target).a;
                int size = entries.size();
                k.H_2 grouped = new k.H_2(size);
                int size2 = entries.size();
                for (int i = 0; i < size2; i++) {
                    Y.e_2 entry = (Y.e_2) entries.get(i);
                    Object value = entry;
                    int hash = entry.a;
                    // Entries with a non-null b are keyed by V.O of hash and b, so two entries
                    // with equal hash but different b land in separate groups; entries without b
                    // are keyed by the boxed hash alone.
                    Object key = entry.b != null ? new V.O(hash, entry.b) : Integer.valueOf(hash);
                    // f gives the slot of a key already present, or a negative number whose
                    // bitwise complement is the free slot filled below; for example, -4 gives slot
                    // 3.
                    int index = grouped.f(key);
                    boolean absent = index < 0;
                    Object existing = absent ? null : grouped.c[index];
                    // The first entry for a key is stored by itself. The second creates a k.D_2
                    // holding both, and each later entry is added to that k.D_2 through a.
                    if (existing != null) {
                        if (existing instanceof k.D_2) {
                            k.D_2 list = (k.D_2) existing;
                            list.a(value);
                            value = list;
                        } else {
                            k.D_2 list2 = new k.D_2(2);
                            list2.a(existing);
                            list2.a(value);
                            value = list2;
                        }
                    }
                    if (absent) {
                        int slot = ~index;
                        grouped.b[slot] = key;
                        grouped.c[slot] = value;
                    } else {
                        grouped.c[index] = value;
                    }
                }
                return new W.a_2(grouped);
        }
    }
}
