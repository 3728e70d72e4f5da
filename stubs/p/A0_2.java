// Stand-in for the value (R8 name p.A0) that ValueSupplier kind 23 creates (library code merged into the program's kind switch): only a type here.
package p;

public final class A0_2 {
}
