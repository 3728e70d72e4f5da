/*
 * Immutable pair of a name and its index; the constructor takes the name first.
 */
package app.transfer;

public final class IndexedName {
    public final int index;
    public final String name;

    public IndexedName(String name, int index) {
        this.index = index;
        this.name = name;
    }
}
