// Stand-in for kotlin.random.Random.Default (R8 name C3.e): its platform random (d), handed on to
// the stdlib's default Random.
package C3;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

public final class e_2 {
    public static final a_2 d = new a_2() {
        private final java.util.Random impl = PlatformRandomKt.asJavaRandom(Random.Default);

        @Override
        public java.util.Random a() {
            return impl;
        }
    };

    private e_2() {
    }
}
