/*
 * Parcelable value for a connection request, made of seventeen final fields: three strings, an
 * options object, connection credentials, a DctDevice and eleven ints. equals compares all
 * seventeen in two chained checks, hashCode folds the same seventeen values, and writeToParcel
 * writes each under ids 1 to 17 inside one beginHeader/finishHeader block. The constructor's
 * argument order, the field declaration order and the parcel id order are three different
 * sequences, so any new field has to be added to each of the four places by name.
 */
package app.nearby.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionInfo;
import p2.a_2;
import app.nearby.payload.ParcelableCreatorDispatch;
import writer.ParcelWriter;
import com.google.android.gms.internal.nearby.e3_2;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.Arrays;
import java.util.Objects;

public final class ConnectionRequest extends a_2 {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new ParcelableCreatorDispatch(16);
    public final String endpointName;
    public final String serviceId;
    public final String authToken;
    public final int flagsA;
    public final int flagsB;
    public final int majorVersion;
    public final int minorVersion;
    public final int mode;
    public final e3_2 options;
    public final ConnectionInfo credentials;
    public final DctDevice device;
    public final int timeoutMillis;
    public final int priority;
    public final int protocolVersion;
    public final int retryCount;
    public final int sizeA;
    public final int sizeB;

    /**
     * Arguments do not follow the parcel ids. For example, flagsA is the 8th argument but written
     * as id 7, and dctDevice is the 7th argument but written as id 11; serviceId happens to be
     * 14th in both.
     */
    public ConnectionRequest(String endpointName, int protocolVersion, int majorVersion, int minorVersion, e3_2 options, ConnectionInfo credentials, DctDevice dctDevice, int flagsA, int flagsB, int timeoutMillis, int retryCount, int sizeA, int sizeB, String serviceId, String authToken, int priority, int mode) {
        this.endpointName = endpointName;
        this.protocolVersion = protocolVersion;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.options = options;
        this.credentials = credentials;
        this.device = dctDevice;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.serviceId = serviceId;
        this.authToken = authToken;
        this.priority = priority;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionRequest)) {
            return false;
        }
        ConnectionRequest connectionRequest = (ConnectionRequest) o;
        // The first check covers twelve fields in constructor order, endpointName through sizeA;
        // the second covers the remaining five. A new field must go into one of the two.
        if (!Objects.equals(this.endpointName, connectionRequest.endpointName) || !Integer.valueOf(this.protocolVersion).equals(connectionRequest.protocolVersion) || !Integer.valueOf(this.majorVersion).equals(connectionRequest.majorVersion) || !Integer.valueOf(this.minorVersion).equals(connectionRequest.minorVersion) || !Objects.equals(this.options, connectionRequest.options) || !Objects.equals(this.credentials, connectionRequest.credentials) || !Objects.equals(this.device, connectionRequest.device) || !Integer.valueOf(this.flagsA).equals(connectionRequest.flagsA) || !Integer.valueOf(this.flagsB).equals(connectionRequest.flagsB) || !Integer.valueOf(this.timeoutMillis).equals(connectionRequest.timeoutMillis) || !Integer.valueOf(this.retryCount).equals(connectionRequest.retryCount) || !Integer.valueOf(this.sizeA).equals(connectionRequest.sizeA)) {
            return false;
        }
        // sizeB, serviceId, authToken, priority and mode. Strings compare through Objects.equals,
        // so two nulls match.
        if (!Integer.valueOf(this.sizeB).equals(connectionRequest.sizeB) || !Objects.equals(this.serviceId, connectionRequest.serviceId) || !Objects.equals(this.authToken, connectionRequest.authToken) || !Integer.valueOf(this.priority).equals(connectionRequest.priority) || !Integer.valueOf(this.mode).equals(connectionRequest.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over the seventeen values used in equals, in constructor order, so it
        // gives the same result Objects.hash would for this array. Each int is boxed first so it
        // hashes as its Integer value.
        return Arrays.hashCode(new Object[]{this.endpointName, Integer.valueOf(this.protocolVersion), Integer.valueOf(this.majorVersion), Integer.valueOf(this.minorVersion), this.options, this.credentials, this.device, Integer.valueOf(this.flagsA), Integer.valueOf(this.flagsB), Integer.valueOf(this.timeoutMillis), Integer.valueOf(this.retryCount), Integer.valueOf(this.sizeA), Integer.valueOf(this.sizeB), this.serviceId, this.authToken, Integer.valueOf(this.priority), Integer.valueOf(this.mode)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader's return value has to be passed to finishHeader once all seventeen fields
        // are written.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.endpointName);
        ParcelWriter.writeInt(parcel, 2, this.protocolVersion);
        ParcelWriter.writeInt(parcel, 3, this.majorVersion);
        ParcelWriter.writeInt(parcel, 4, this.minorVersion);
        ParcelWriter.writeParcelable(parcel, 5, this.options, flags);
        ParcelWriter.writeParcelable(parcel, 6, this.credentials, flags);
        ParcelWriter.writeInt(parcel, 7, this.flagsA);
        ParcelWriter.writeInt(parcel, 8, this.flagsB);
        ParcelWriter.writeInt(parcel, 9, this.timeoutMillis);
        ParcelWriter.writeInt(parcel, 10, this.retryCount);
        // The device goes in at id 11, between retryCount and sizeA, not next to credentials at id
        // 6 as in the constructor.
        ParcelWriter.writeParcelable(parcel, 11, this.device, flags);
        ParcelWriter.writeInt(parcel, 12, this.sizeA);
        ParcelWriter.writeInt(parcel, 13, this.sizeB);
        ParcelWriter.writeString(parcel, 14, this.serviceId);
        ParcelWriter.writeString(parcel, 15, this.authToken);
        ParcelWriter.writeInt(parcel, 16, this.priority);
        // mode is the last id; a new field would take id 18 unless the written layout is meant to
        // change.
        ParcelWriter.writeInt(parcel, 17, this.mode);
        ParcelWriter.finishHeader(parcel, header);
    }
}
