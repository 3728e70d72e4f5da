/*
 * The three outcomes an invite can have: accepted, declined, expired.
 */
package app.transfer;

public enum InviteResponse {
    ACCEPTED,
    DECLINED,
    EXPIRED
}
