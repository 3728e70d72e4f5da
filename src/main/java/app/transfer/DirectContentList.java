/*
 * Captures every value the direct transfer list needs and, when invoked with a LazyColumn scope,
 * adds three items in a fixed order: the header card, the expandable option list and the account
 * card. Each section lambda is wrapped in f0.e_2 with its own integer constant and true, then
 * passed to x.f.a. The fields are final and only read in invoke, so each call rebuilds the three
 * section lambdas from the same captured values.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


/** Adds the three sections of the direct transfer list to a lazy column. */
public final class DirectContentList implements Function1<Object, Object> {

    /**
     * The six header fields, through onHeaderSecondary, are passed to CardContentLambda in this
     * order.
     */
    public final boolean headerVisible;
    public final boolean headerEnabled;
    public final boolean headerExpanded;
    public final Function0 onHeaderClick;
    public final Function0 onHeaderPrimary;
    public final Function0 onHeaderSecondary;
    /**
     * options through onSecondary are passed, in declaration order, to ExpandableListSection.
     */
    public final List options;
    public final boolean filesSelected;
    public final boolean selectionEnabled;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onAction;
    public final String title;
    public final Function0 onToggle;
    public final Function1 labelOf;
    public final Function1 detailOf;
    public final Function1 onPrimary;
    public final Function1 onSecondary;

    /**
     * typeName through trailingPainter are passed, in declaration order, to AccountCardContent.
     */
    public final String typeName;
    public final String deviceName;

    public final String firstLabel;
    public final String secondLabel;
    public final long fileSize;

    public final V.i0_2 shape;
    public final String hint;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function1 onRename;
    public final Function0 leadingPainter;
    public final Function0 trailingPainter;

    /**
     * Only stores its arguments. Their order matches the order in which invoke forwards them, so
     * reordering parameters here means reordering the section constructor calls too.
     */
    public DirectContentList(
        boolean headerVisible,
        boolean headerEnabled,
        boolean headerExpanded,
        Function0 onHeaderClick,
        Function0 onHeaderPrimary,
        Function0 onHeaderSecondary,
        List options,
        boolean filesSelected,
        boolean selectionEnabled,
        boolean enabled,
        boolean expanded,
        Function0 onAction,
        String title,
        Function0 onToggle,
        Function1 labelOf,
        Function1 detailOf,
        Function1 onPrimary,
        Function1 onSecondary,
        String typeName,
        String deviceName,
        String firstLabel,
        String secondLabel,
        long fileSize,
        V.i0_2 shape,
        String hint,
        Function1 onSelect,
        Function1 onRemove,
        Function1 onRename,
        Function0 leadingPainter,
        Function0 trailingPainter
    ) {
        this.headerVisible = headerVisible;
        this.headerEnabled = headerEnabled;
        this.headerExpanded = headerExpanded;
        this.onHeaderClick = onHeaderClick;
        this.onHeaderPrimary = onHeaderPrimary;
        this.onHeaderSecondary = onHeaderSecondary;
        this.options = options;
        this.filesSelected = filesSelected;
        this.selectionEnabled = selectionEnabled;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onAction = onAction;
        this.title = title;
        this.onToggle = onToggle;
        this.labelOf = labelOf;
        this.detailOf = detailOf;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.typeName = typeName;
        this.deviceName = deviceName;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.fileSize = fileSize;
        this.shape = shape;
        this.hint = hint;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onRename = onRename;
        this.leadingPainter = leadingPainter;
        this.trailingPainter = trailingPainter;
    }

    @Override
    public final Object invoke(Object obj) {
        x.f scope = (x.f) obj;
        // The receiver must be non-null; a null scope throws before any item is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Each of the three section constructors gets a trailing 0 after its captured values.
        CardContentLambda cardContent = new CardContentLambda(headerVisible, headerEnabled, headerExpanded, onHeaderClick, onHeaderPrimary, onHeaderSecondary, 0);
        // Each item gets its own constant, -1993559156 here, -910960317 for the list and
        // -1498422588 for the account card.
        x.f.a(scope, new f0.e_2(-1993559156, true, cardContent));
        ExpandableListSection listSection = new ExpandableListSection(options, filesSelected, selectionEnabled, enabled, expanded, onAction, title, onToggle, labelOf, detailOf, onPrimary, onSecondary, 0);
        x.f.a(scope, new f0.e_2(-910960317, true, listSection));
        AccountCardContent accountCard = new AccountCardContent(typeName, deviceName, firstLabel, secondLabel, fileSize, shape, hint, onSelect, onRemove, onRename, leadingPainter, trailingPainter, 0);
        x.f.a(scope, new f0.e_2(-1498422588, true, accountCard));
        // The items are added as a side effect on the scope; the return value is only Unit.
        return Unit.INSTANCE;
    }
}
