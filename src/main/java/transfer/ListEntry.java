package transfer;

/**
 * One row of a dialog's entry list (C.v_2 kind 3): a key the choice is stored under, the title and
 * an optional second line.
 */
public final class ListEntry {
    public final String key;
    public final String title;
    public final String detail;

    public ListEntry(String key, String title, String detail) {
        this.key = key;
        this.title = title;
        this.detail = detail;
    }
}
