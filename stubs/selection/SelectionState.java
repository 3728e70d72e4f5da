// Stand-in for a Compose selection state (MultiFunctionRef kind 0).
package selection;

public interface SelectionState {
    Object currentValue();
}
