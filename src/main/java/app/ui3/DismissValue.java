/*
 * Three values: two swipe directions and Settled. SwipeToDismissState holds one of them as its
 * current value.
 */
package app.ui3;

public enum DismissValue {
    StartToEnd,
    EndToStart,
    Settled
}
