package transfer;

import kotlin.jvm.functions.Function2;

/**
 * What an ActionDialog (C.v_2 kind 2) shows: its title, its body (a composable of composer and
 * changed, or none), and the labels of its confirm and dismiss buttons.
 */
public final class DialogSpec {
    public final String title;
    public final Function2 body;
    public final String confirmLabel;
    public final String dismissLabel;

    public DialogSpec(String title, Function2 body, String confirmLabel, String dismissLabel) {
        this.title = title;
        this.body = body;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
    }
}
