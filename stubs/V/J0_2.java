// Stand-in for a Compose runtime callback interface (R8 name V.J0_2) whose one method a() answers
// a boolean; DirectFailureCallback's merged a() implements it. Only a type here.
package V;

public interface J0_2 {
    boolean a();
}
