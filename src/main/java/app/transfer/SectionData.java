/*
 * Pairs a list of items with a title; neither is checked for null.
 */
package app.transfer;

import java.util.List;

public final class SectionData {
    public final List items;

    public final String title;

    public SectionData(List items, String title) {
        this.items = items;
        this.title = title;
    }
}
