// Stand-in for kotlin.random.AbstractPlatformRandom (R8 name C3.a): a Kotlin Random backed by a
// java.util.Random, which getImpl (a) returns.
package C3;

public abstract class a_2 {
    public abstract java.util.Random a();
}
