/*
 * Value type of three int fields, title, description and detail, compared and hashed by those
 * three alone.
 */
package app.transfer;

public final class PermissionDetails {
    public final int title;
    public final int description;
    public final int detail;

    public PermissionDetails(int title, int description, int detail) {
        this.title = title;
        this.description = description;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionDetails)) {
            return false;
        }
        PermissionDetails permissionDetails = (PermissionDetails) obj;
        // Equal exactly when all three ints match with ==; no other state takes part.
        return this.title == permissionDetails.title && this.description == permissionDetails.description
                && this.detail == permissionDetails.detail;
    }

    @Override
    public final int hashCode() {
        // title * 31 and description go through m.a_2.b with 31, then detail's hash is added;
        // equal objects get the same hash because both methods read only these three fields.
        int hashCode = Integer.hashCode(this.title) * 31;
        int combined = m.a_2.b(this.description, hashCode, 31);
        return Integer.hashCode(this.detail) + combined;
    }

    @Override
    public final String toString() {
        return "PermissionDetails(title=" + this.title + ", description=" + this.description + ", detail="
                + this.detail + ")";
    }
}
