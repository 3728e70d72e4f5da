// Stand-in for the ML Kit code scanner's options (GmsBarcodeScannerOptions) under its R8 name; the
// program builds it with defaults only.
package c3;

public final class b_2 {
}
