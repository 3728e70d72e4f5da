// Stand-in for Material3's SwipeToDismissBoxValue (R8 name S.p1_2): the two swipe directions and
// Settled.
package S;

public enum p1_2 {
    StartToEnd,
    EndToStart,
    Settled
}
