// Stand-in for Compose's Modifier (R8 name l0.o_2). Nothing is laid out or drawn here: only a type.
package l0;

public interface o_2 {
}
