/*
 * Rebuilds objects from an Android Parcel. Each creator instance holds an integer type, fixed at
 * construction, that picks one of 29 branches in both createFromParcel and newArray. Most branches
 * follow one pattern: read a header that gives the end position of the object, loop over tagged
 * fields until that position, dispatch on the low 16 bits of each field header, skip ids they do
 * not know, close the header, then copy the collected values into a new object. Branches 16, 17
 * and 18 instead hand the parcel to a constructor or read it positionally. Branch 2 also pulls its
 * bytes out of a file descriptor through the private readBytes helper, and branch 10 turns raw
 * binders into listener interfaces. Any type outside 0 to 27 falls to the default branch in both
 * methods.
 */
package app.nearby.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.nearby.e3_2;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;
import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import account.ResponseInfo;
import account.ResultInfo;
import activity.IntentResult;
import activity.ParcelReader;
import config.ChannelInfo;
import config.IntentHolder;
import config.StateInfo;
import config.TimingInfo;
import feature.AuthInfo;
import nearby.ConnectionPoint;
import nearby.ExtraOptions;
import parcel.ParcelFieldReader;
import result.DiscoveryInfo;
import result.StatusInfo;
import signin.CompositeParcel;
import signin.IntentRequest;
import signin.ResultParcel;
import signin.StringListParcel;
import util.NullChecks;

/**
 * Because type is final, each instance serves one parcelable kind for its whole lifetime, so
 * serving two kinds takes two instances.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * No range check is made. Any int is accepted, and values outside 0 to 27 send both methods to
     * their default branches, which produce AuthInfo objects and AuthInfo arrays.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads from the parcel's current position and returns a freshly built object in every branch,
     * never null. The switch must stay in step with newArray: each type value has to map to the
     * same class in both methods. Because values are copied into the result only after the field
     * loop ends, a field id that appears twice leaves the later value in the result. Fields may
     * also arrive in any order, since each one is matched by id rather than by position.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        switch (type) {
            case 0:
                // readHeader yields an absolute end position, not a length, because the loop below
                // compares it straight against dataPosition. Fields are read until the parcel
                // position reaches that point.
                int headerSize = ParcelFieldReader.readHeader(in);
                // These starting values are what the result carries when a field never appears.
                // Here a missing field 1 gives 0 and a missing field 2 gives null.
                int dataSize = 0;
                String stringValue = null;
                
                // Each pass consumes one header int plus that field's body, which moves the
                // position toward headerSize.
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    // The cast keeps only the low 16 bits as the field id, while the full header
                    // int still goes to the reader calls. For a header of 0x00040002 the id is 2,
                    // so the string branch runs.
                    switch ((char) fieldHeader) {
                        case 1:
                            dataSize = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 2:
                            stringValue = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        default:
                            // Unknown ids are passed over rather than rejected, so a parcel
                            // carrying extra fields still decodes, with those fields ignored.
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                // Called with the same end position once the loop exits, closing the field block
                // before the result object is built.
                ParcelFieldReader.finishHeader(in, headerSize);
                // Values are assigned to public fields after construction, so the object never
                // sees a partly read parcel.
                ParcelStringInt result = new ParcelStringInt();
                result.intValue = dataSize;
                result.stringValue = stringValue;
                return result;

            case 1:
                // Java switch cases share one scope, so headerSize and dataSize declared in case 0
                // are reassigned here rather than declared again. Each branch must therefore reset
                // them before use, as these lines do.
                headerSize = ParcelFieldReader.readHeader(in);
                dataSize = 0;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            dataSize = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // Only field 1 is known to this branch; any other id is skipped, and a parcel with
                // no field 1 yields a value of 0.
                FileEntry fileEntry = new FileEntry();
                fileEntry.value = dataSize;
                return fileEntry;

            case 2:
                // The parcel itself carries only one field, a ParcelFileDescriptor, and the actual
                // byte content is read through that descriptor afterwards.
                headerSize = ParcelFieldReader.readHeader(in);
                ParcelFileDescriptor parcelFileDescriptor = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            // If field 1 never appears, the descriptor stays null and the stream
                            // read below is skipped entirely.
                            parcelFileDescriptor = (ParcelFileDescriptor) ParcelFieldReader.readParcelable(in, fieldHeader, ParcelFileDescriptor.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // The object is built before any descriptor read, so on a read failure it is
                // simply dropped and the exception propagates instead of a partial object being
                // returned.
                ParcelByteArray parcelByteArray = new ParcelByteArray();
                parcelByteArray.d = new byte[0];
                parcelByteArray.e = parcelFileDescriptor;
                
                // The bytes come through the descriptor as a length prefix followed by the data.
                if (parcelFileDescriptor != null) {
                    // AutoCloseInputStream ties the descriptor's lifetime to the stream, so
                    // closing the stream also closes the descriptor.
                    InputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                    DataInputStream dataInputStream = new DataInputStream(inputStream);
                    
                    try {
                        // DataInputStream.readInt takes four bytes in big-endian order. A stream
                        // holding fewer than four bytes raises EOFException, which is an
                        // IOException and so ends in the IllegalStateException below.
                        int length = dataInputStream.readInt();
                        // A negative prefix is turned into an IOException here. Without this
                        // check, a prefix of -1 would reach readBytes, where Math.min(-1, 8192)
                        // gives a negative initial capacity and ByteArrayOutputStream would throw
                        // IllegalArgumentException outside this catch.
                        if (length < 0) {
                            throw new IOException("Invalid length: " + length);
                        }
                        // Reads exactly length bytes or fails. A prefix of 10 followed by only 6
                        // bytes of data ends in EOFException.
                        byte[] data = readBytes(dataInputStream, length);
                        parcelByteArray.d = data;
                    } catch (IOException e) {
                        // createFromParcel cannot declare IOException, so every read failure,
                        // including a bad prefix or a short stream, surfaces as an unchecked
                        // IllegalStateException with the original cause attached.
                        throw new IllegalStateException("Could not read from parcel file descriptor", e);
                    } finally {
                        // Runs on both paths, after the bytes have been stored or after the
                        // exception has been created and before it leaves this method.
                        ParcelByteArray.b(dataInputStream);
                    }
                }
                return parcelByteArray;

            case 3:
                // Two optional string fields, each left null when its id is absent from the
                // parcel.
                headerSize = ParcelFieldReader.readHeader(in);
                String endpointId = null;
                String endpointName = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            endpointId = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 2:
                            endpointName = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // Both strings are stored exactly as read, so null values pass through unchanged
                // to the result.
                EndpointPairParcel endpointPair = new EndpointPairParcel();
                endpointPair.endpointId = endpointId;
                endpointPair.endpointName = endpointName;
                return endpointPair;

            case 4:
                // A payload can carry inline bytes, a file descriptor, a position and a Uri. All
                // four are optional, and this branch stores whichever ones arrived, with the
                // others left at null or 0.
                headerSize = ParcelFieldReader.readHeader(in);
                byte[] data = null;
                ParcelFileDescriptor fileDescriptor = null;
                // position stays 0 when field 3 is absent, so a missing position and an explicit
                // position of 0 look the same in the result.
                long position = 0L;
                Uri uri = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            // readByteArray takes the field header so it can consume exactly this
                            // field's body and leave the loop at the next header.
                            data = ParcelFieldReader.readByteArray(in, fieldHeader);
                            break;
                        case 2:
                            fileDescriptor = (ParcelFileDescriptor) ParcelFieldReader.readParcelable(in, fieldHeader, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            position = ParcelFieldReader.readLong(in, fieldHeader);
                            break;
                        case 4:
                            uri = (Uri) ParcelFieldReader.readParcelable(in, fieldHeader, Uri.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                PayloadParcel payload = new PayloadParcel();
                payload.data = data;
                payload.fileDescriptor = fileDescriptor;
                payload.position = position;
                payload.uri = uri;
                return payload;

            case 5:
                // A name paired with a nested byte holder; either may be missing and then stays
                // null.
                headerSize = ParcelFieldReader.readHeader(in);
                String name = null;
                ParcelByteArray bytes = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            name = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 2:
                            // readParcelable hands this field's body to ParcelByteArray.CREATOR,
                            // so the nested object's whole field block is consumed inside this one
                            // field before the loop continues.
                            bytes = (ParcelByteArray) ParcelFieldReader.readParcelable(in, fieldHeader, ParcelByteArray.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                NamedBytes namedBytes = new NamedBytes();
                namedBytes.name = name;
                namedBytes.bytes = bytes;
                return namedBytes;

            case 6:
                // The largest record in this creator, with 18 known field ids. Several of them are
                // nested parcelables, each decoded by its own CREATOR within the bounds of its
                // field.
                headerSize = ParcelFieldReader.readHeader(in);
                long id = 0L;
                int payloadType = 0;
                byte[] payloadBytes = null;
                ParcelFileDescriptor payloadFileDescriptor = null;
                String payloadFileName = null;
                // offset starts at -1 rather than 0, so a record without field 6 can be told apart
                // from one whose offset is explicitly 0.
                long offset = -1L;
                ParcelFileDescriptor legacyFileDescriptor = null;
                Uri uri2 = null;
                // totalSize and timestamp default to 0, unlike offset, so for these fields absence
                // and zero are indistinguishable.
                long totalSize = 0L;
                boolean isEncrypted = false;
                ParcelByteArray publicKey = null;
                long timestamp = 0L;
                String contentType = null;
                String ipName = null;
                FilePayload file = null;
                BytesPayload bytesPayload = null;
                NamedBytes namedBytesLocal = null;
                int headerInfo = 0;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    // Ids are matched by value, so the writer may emit fields in any order; field
                    // 18 arriving before field 17 decodes the same way.
                    switch ((char) fieldHeader) {
                        case 1:
                            id = ParcelFieldReader.readLong(in, fieldHeader);
                            break;
                        case 2:
                            payloadType = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 3:
                            payloadBytes = ParcelFieldReader.readByteArray(in, fieldHeader);
                            break;
                        case 4:
                            payloadFileDescriptor = (ParcelFileDescriptor) ParcelFieldReader.readParcelable(in, fieldHeader, ParcelFileDescriptor.CREATOR);
                            break;
                        case 5:
                            payloadFileName = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 6:
                            offset = ParcelFieldReader.readLong(in, fieldHeader);
                            break;
                        case 7:
                            legacyFileDescriptor = (ParcelFileDescriptor) ParcelFieldReader.readParcelable(in, fieldHeader, ParcelFileDescriptor.CREATOR);
                            break;
                        case 8:
                            uri2 = (Uri) ParcelFieldReader.readParcelable(in, fieldHeader, Uri.CREATOR);
                            break;
                        case 9:
                            totalSize = ParcelFieldReader.readLong(in, fieldHeader);
                            break;
                        case 10:
                            isEncrypted = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 11:
                            // The key holder is decoded through ParcelByteArray.CREATOR, the same
                            // creator used for nested byte holders in branches 5 and 8.
                            publicKey = (ParcelByteArray) ParcelFieldReader.readParcelable(in, fieldHeader, ParcelByteArray.CREATOR);
                            break;
                        case 12:
                            timestamp = ParcelFieldReader.readLong(in, fieldHeader);
                            break;
                        case 13:
                            contentType = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 14:
                            ipName = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 15:
                            // FilePayload, BytesPayload and NamedBytes are each decoded by their
                            // own CREATOR here, so this record can nest whole objects whose
                            // layouts are defined by other branches' types.
                            file = (FilePayload) ParcelFieldReader.readParcelable(in, fieldHeader, FilePayload.CREATOR);
                            break;
                        case 16:
                            bytesPayload = (BytesPayload) ParcelFieldReader.readParcelable(in, fieldHeader, BytesPayload.CREATOR);
                            break;
                        case 17:
                            headerInfo = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 18:
                            namedBytesLocal = (NamedBytes) ParcelFieldReader.readParcelable(in, fieldHeader, NamedBytes.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // All 18 values are copied one by one; a new field id needs a local variable, a
                // case above, and an assignment here, or it will be silently skipped.
                PayloadInfo payloadInfo = new PayloadInfo();
                payloadInfo.id = id;
                payloadInfo.type = payloadType;
                payloadInfo.bytes = payloadBytes;
                payloadInfo.fileDescriptor = payloadFileDescriptor;
                payloadInfo.fileName = payloadFileName;
                payloadInfo.offset = offset;
                payloadInfo.legacyFileDescriptor = legacyFileDescriptor;
                payloadInfo.uri = uri2;
                payloadInfo.totalSize = totalSize;
                payloadInfo.encrypted = isEncrypted;
                payloadInfo.publicKey = publicKey;
                payloadInfo.timestamp = timestamp;
                payloadInfo.contentType = contentType;
                payloadInfo.ipName = ipName;
                payloadInfo.filePayload = file;
                payloadInfo.bytesPayload = bytesPayload;
                payloadInfo.namedBytes = namedBytesLocal;
                payloadInfo.headerInfo = headerInfo;
                return payloadInfo;

            case 7:
                // A file record holding an id, a Uri, a name and an optional array of endpoint
                // pairs.
                headerSize = ParcelFieldReader.readHeader(in);
                long filePayloadId = 0L;
                Uri filePayloadUri = null;
                String filePayloadName = null;
                EndpointPairParcel[] capabilities = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            filePayloadId = ParcelFieldReader.readLong(in, fieldHeader);
                            break;
                        case 2:
                            filePayloadUri = (Uri) ParcelFieldReader.readParcelable(in, fieldHeader, Uri.CREATOR);
                            break;
                        case 3:
                            filePayloadName = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 4:
                            // readTypedArray builds the elements with EndpointPairParcel.CREATOR.
                            // The cast to EndpointPairParcel[] relies on that reader returning an
                            // array of that exact runtime class, which depends on the creator's
                            // newArray.
                            capabilities = (EndpointPairParcel[]) ParcelFieldReader.readTypedArray(in, fieldHeader, EndpointPairParcel.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                FilePayload filePayload = new FilePayload();
                filePayload.id = filePayloadId;
                filePayload.uri = filePayloadUri;
                filePayload.name = filePayloadName;
                filePayload.capabilities = capabilities;
                return filePayload;

            case 8:
                // A bytes record. Both booleans default to false when their ids are absent.
                headerSize = ParcelFieldReader.readHeader(in);
                boolean reliable = false;
                long bytesPayloadId = 0L;
                String bytesPayloadTag = null;
                byte[][] dataArray = null;
                PayloadParcel[] payloads = null;
                boolean isPublic = false;
                ParcelByteArray[] privateKeys = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            reliable = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 2:
                            bytesPayloadId = ParcelFieldReader.readLong(in, fieldHeader);
                            break;
                        case 3:
                            bytesPayloadTag = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 4:
                            // readByteArrayArray gives an array of byte arrays; when field 4 is
                            // absent dataArray stays null rather than becoming an empty array.
                            dataArray = ParcelFieldReader.readByteArrayArray(in, fieldHeader);
                            break;
                        case 5:
                            // Payload and key arrays are built element by element through their
                            // CREATORs, each element reading its own nested field block.
                            payloads = (PayloadParcel[]) ParcelFieldReader.readTypedArray(in, fieldHeader, PayloadParcel.CREATOR);
                            break;
                        case 6:
                            isPublic = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 7:
                            privateKeys = (ParcelByteArray[]) ParcelFieldReader.readTypedArray(in, fieldHeader, ParcelByteArray.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                BytesPayload bytesPayloadObj = new BytesPayload();
                bytesPayloadObj.reliable = reliable;
                bytesPayloadObj.id = bytesPayloadId;
                bytesPayloadObj.tag = bytesPayloadTag;
                bytesPayloadObj.dataArray = dataArray;
                bytesPayloadObj.payloads = payloads;
                bytesPayloadObj.isPublic = isPublic;
                bytesPayloadObj.privateKeys = privateKeys;
                return bytesPayloadObj;

            case 9:
                // Fields are collected and passed to the constructor by position, and the argument
                // order does not follow field ids. extraOptions (14) and dct (15) come before
                // payload2 (12) and extra (13), so a change on either side must keep this call in
                // step.
                headerSize = ParcelFieldReader.readHeader(in);
                IBinder listener1 = null;
                IBinder listener2 = null;
                IBinder binder3 = null;
                String serviceId = null;
                String msg = null;
                byte[] bytes2 = null;
                IBinder auth1 = null;
                byte[] bytes3 = null;
                AdvertisingOptions options = null;
                int int2 = 0;
                e3_2 device = null;
                ExtraOptions extraOptions = null;
                DctDevice dct = null;
                byte[] payload2 = null;
                String extra = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            // Binders are kept raw in this branch, unlike branch 10, which wraps
                            // its binders into listener interfaces after reading.
                            listener1 = ParcelFieldReader.readIBinder(in, fieldHeader);
                            break;
                        case 2:
                            listener2 = ParcelFieldReader.readIBinder(in, fieldHeader);
                            break;
                        case 3:
                            binder3 = ParcelFieldReader.readIBinder(in, fieldHeader);
                            break;
                        case 4:
                            serviceId = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 5:
                            msg = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 6:
                            bytes2 = ParcelFieldReader.readByteArray(in, fieldHeader);
                            break;
                        case 7:
                            auth1 = ParcelFieldReader.readIBinder(in, fieldHeader);
                            break;
                        case 8:
                            bytes3 = ParcelFieldReader.readByteArray(in, fieldHeader);
                            break;
                        case 9:
                            // The nested options are decoded through AdvertisingOptions.CREATOR,
                            // so their many defaults, including the true-valued flags, apply
                            // inside this record as well.
                            options = (AdvertisingOptions) ParcelFieldReader.readParcelable(in, fieldHeader, AdvertisingOptions.CREATOR);
                            break;
                        case 10:
                            int2 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 11:
                            device = (e3_2) ParcelFieldReader.readParcelable(in, fieldHeader, e3_2.CREATOR);
                            break;
                        case 12:
                            payload2 = ParcelFieldReader.readByteArray(in, fieldHeader);
                            break;
                        case 13:
                            extra = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 14:
                            extraOptions = (ExtraOptions) ParcelFieldReader.readParcelable(in, fieldHeader, ExtraOptions.CREATOR);
                            break;
                        case 15:
                            dct = (DctDevice) ParcelFieldReader.readParcelable(in, fieldHeader, DctDevice.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // The constructor receives all fifteen values at once, so there is no point at
                // which a partly filled object exists.
                return new ServiceDataParcel(listener1, listener2, binder3, serviceId, msg, bytes2, auth1, bytes3, options, int2, device, extraOptions, dct, payload2, extra);

            case 10:
                // Collects three binders, two strings, a long, options, bytes and a message, then
                // converts the binders into typed listeners after the loop.
                headerSize = ParcelFieldReader.readHeader(in);
                IBinder callback1 = null;
                IBinder callback2 = null;
                String serviceId2 = null;
                String endpointName2 = null;
                long settings = 0L;
                ConnectionRequestOptions requestOptions = null;
                IBinder lifecycle = null;
                byte[] connectionParams = null;
                String msg2 = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            callback1 = ParcelFieldReader.readIBinder(in, fieldHeader);
                            break;
                        case 2:
                            callback2 = ParcelFieldReader.readIBinder(in, fieldHeader);
                            break;
                        case 3:
                            serviceId2 = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 4:
                            endpointName2 = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 5:
                            settings = ParcelFieldReader.readLong(in, fieldHeader);
                            break;
                        case 6:
                            requestOptions = (ConnectionRequestOptions) ParcelFieldReader.readParcelable(in, fieldHeader, ConnectionRequestOptions.CREATOR);
                            break;
                        case 7:
                            lifecycle = ParcelFieldReader.readIBinder(in, fieldHeader);
                            break;
                        case 8:
                            connectionParams = ParcelFieldReader.readByteArray(in, fieldHeader);
                            break;
                        case 9:
                            msg2 = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // Each binder is converted only after all fields are read, and only if it was
                // present. A missing binder leaves the matching listener field null.
                ServiceCallback serviceCallback = null;
                if (callback1 != null) {
                    // queryLocalInterface returns the in-process object registered under this
                    // descriptor, or null for a remote binder, and then the instanceof test below
                    // fails and falls through to a wrapper.
                    IInterface serviceInterface = callback1.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
                    // A local object of the right type is used directly. Anything else is wrapped
                    // in a CallbackProxy built from the same binder, the same descriptor string
                    // and the number 1.
                    serviceCallback = (serviceInterface instanceof ServiceCallback) 
                        ? (ServiceCallback) serviceInterface 
                        : new CallbackProxy(callback1, "com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener", 1);
                }
                
                AdvertisingCallback advertisingCallback = null;
                if (callback2 != null) {
                    IInterface callbackInterface = callback2.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IAdvertisingCallback");
                    // The fallback here constructs AdvertisingCallback itself from the binder and
                    // descriptor, so this class serves both as the type tested for and as the
                    // wrapper.
                    advertisingCallback = (callbackInterface instanceof AdvertisingCallback) 
                        ? (AdvertisingCallback) callbackInterface 
                        : new AdvertisingCallback(callback2, "com.google.android.gms.nearby.internal.connection.IAdvertisingCallback", 1);
                }
                
                ConnectionLifecycleListener lifecycleListener = null;
                if (lifecycle != null) {
                    IInterface lifecycleInterface = lifecycle.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IConnectionLifecycleListener");
                    // This fallback builds its wrapper from the binder alone; no descriptor string
                    // is passed in, unlike the two cases above.
                    lifecycleListener = (lifecycleInterface instanceof ConnectionLifecycleListener) 
                        ? (ConnectionLifecycleListener) lifecycleInterface 
                        : new ConnectionLifecycleListenerProxy(lifecycle);
                }
                
                // The result fields are assigned after conversion, so the stored callbacks are the
                // typed listeners, not the raw binders read from the parcel.
                ConnectionParams connParams = new ConnectionParams();
                connParams.serviceCallback = serviceCallback;
                connParams.advertisingCallback = advertisingCallback;
                connParams.serviceId = serviceId2;
                connParams.endpointName = endpointName2;
                connParams.settings = settings;
                connParams.requestOptions = requestOptions;
                connParams.lifecycleListener = lifecycleListener;
                // The byte array from field 8 is stored as connectionInfo, and the string from
                // field 9 as message.
                connParams.connectionInfo = connectionParams;
                connParams.message = msg2;
                return connParams;

            case 11:
                // Many booleans here default to true, so an absent field counts as set. A parcel
                // without field 2 yields flag2 true, while one without field 1 yields flag1 false.
                // Changing these defaults changes the result for every parcel that omits those
                // fields.
                headerSize = ParcelFieldReader.readHeader(in);
                boolean flag1 = false;
                boolean flag2 = true;
                boolean flag3 = true;
                boolean flag4 = true;
                boolean flag5 = true;
                boolean flag6 = true;
                boolean flag7 = true;
                boolean flag8 = true;
                byte[] discoveryData = null;
                boolean flag10 = false;
                boolean flag11 = true;
                boolean flag12 = true;
                // Ints and the long default to 0, and the arrays, Uri-like point and url default
                // to null when their ids are missing.
                int value13 = 0;
                int value14 = 0;
                int[] chars = null;
                int[] nativeStrings = null;
                byte[] nativeBytes = null;
                ConnectionPoint point = null;
                int value19 = 0;
                long value20 = 0L;
                boolean flag21 = false;
                boolean flag22 = true;
                boolean flag23 = true;
                String url = null;
                boolean flag25 = false;
                boolean flag26 = true;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    // The low 16 bits of the header are kept in a local before the switch, the
                    // same id extraction the other branches do inline.
                    char fieldCode = (char) fieldHeader;
                    
                    switch (fieldCode) {
                        case 1:
                            flag1 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 2:
                            flag2 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 3:
                            flag3 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 4:
                            flag4 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 5:
                            flag5 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 6:
                            flag6 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 7:
                            flag7 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 8:
                            flag8 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 9:
                            discoveryData = ParcelFieldReader.readByteArray(in, fieldHeader);
                            break;
                        case 10:
                            flag10 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 11:
                            flag11 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 12:
                            flag12 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 13:
                            value13 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 14:
                            value14 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 15:
                            // Fields 15 and 16 both go through readIntArray despite their names;
                            // each is null when its id is absent.
                            chars = ParcelFieldReader.readIntArray(in, fieldHeader);
                            break;
                        case 16:
                            nativeStrings = ParcelFieldReader.readIntArray(in, fieldHeader);
                            break;
                        case 17:
                            nativeBytes = ParcelFieldReader.readByteArray(in, fieldHeader);
                            break;
                        case 18:
                            // The connection point is decoded through ConnectionPoint.CREATOR
                            // within this field's bounds.
                            point = (ConnectionPoint) ParcelFieldReader.readParcelable(in, fieldHeader, ConnectionPoint.CREATOR);
                            break;
                        case 19:
                            value19 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 20:
                            value20 = ParcelFieldReader.readLong(in, fieldHeader);
                            break;
                        case 21:
                            flag21 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 22:
                            flag22 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 23:
                            flag23 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 24:
                            url = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 25:
                            flag25 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 26:
                            flag26 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // All 26 read values are assigned one by one, so a field added to the switch also
                // needs its assignment here or it is dropped.
                AdvertisingOptions advOptions = new AdvertisingOptions();
                advOptions.flag1 = flag1;
                advOptions.flag2 = flag2;
                advOptions.flag3 = flag3;
                advOptions.flag4 = flag4;
                advOptions.flag5 = flag5;
                advOptions.flag6 = flag6;
                advOptions.flag7 = flag7;
                advOptions.flag8 = flag8;
                advOptions.discoveryData = discoveryData;
                advOptions.flag10 = flag10;
                advOptions.flag11 = flag11;
                advOptions.flag12 = flag12;
                advOptions.value13 = value13;
                advOptions.value14 = value14;
                advOptions.chars = chars;
                advOptions.nativeStrings = nativeStrings;
                advOptions.nativeBytes = nativeBytes;
                advOptions.point = point;
                advOptions.value19 = value19;
                advOptions.value20 = value20;
                advOptions.flag21 = flag21;
                advOptions.flag22 = flag22;
                advOptions.flag23 = flag23;
                advOptions.url = url;
                advOptions.flag25 = flag25;
                advOptions.flag26 = flag26;
                return advOptions;

            case 12:
                // Ids and constructor order differ: field 3 holds the Intent but it is the last
                // argument, after the ints from fields 1 and 2.
                headerSize = ParcelFieldReader.readHeader(in);
                Intent intent = null;
                int requestCode = 0;
                int int6 = 0;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            requestCode = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 2:
                            int6 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 3:
                            // The Intent is decoded through Intent.CREATOR inside this field; it
                            // stays null when field 3 is absent.
                            intent = (Intent) ParcelFieldReader.readParcelable(in, fieldHeader, Intent.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                return new IntentRequest(requestCode, int6, intent);

            case 13:
                headerSize = ParcelFieldReader.readHeader(in);
                ArrayList<String> stringList = null;
                String key = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            // The list is read by hand. readSize returns the field's byte length
                            // and the start position is saved, so the reader can jump straight to
                            // the field's end afterwards.
                            int listSize = ParcelFieldReader.readSize(in, fieldHeader);
                            int listPosition = in.dataPosition();
                            // A size of 0 means the field carried no list, giving null rather than
                            // an empty list.
                            if (listSize != 0) {
                                stringList = in.createStringArrayList();
                                // Moving to start plus size keeps the loop aligned with the next
                                // field header whatever createStringArrayList consumed. A field
                                // starting at 100 with size 40 resumes at 140.
                                in.setDataPosition(listPosition + listSize);
                            } else {
                                stringList = null;
                            }
                            break;
                        case 2:
                            key = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // Both the list and the key may be null here, and they are passed to the
                // constructor as they are.
                return new StringListParcel(stringList, key);

            case 14:
                headerSize = ParcelFieldReader.readHeader(in);
                ResponseInfo responseInfo = null;
                int int7 = 0;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            int7 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 2:
                            // The response is decoded through ResponseInfo.CREATOR and stays null
                            // when field 2 is absent; the int from field 1 defaults to 0.
                            responseInfo = (ResponseInfo) ParcelFieldReader.readParcelable(in, fieldHeader, ResponseInfo.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                return new ResultParcel(int7, responseInfo);

            case 15:
                // An int plus two nested results, each decoded through its own CREATOR and left
                // null when missing.
                headerSize = ParcelFieldReader.readHeader(in);
                int int8 = 0;
                StatusInfo statusInfo = null;
                ResultInfo resultInfo = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            int8 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 2:
                            // StatusInfo.CREATOR may decode its own nested Integer field in the
                            // same nullable way as branch 20 does.
                            statusInfo = (StatusInfo) ParcelFieldReader.readParcelable(in, fieldHeader, StatusInfo.CREATOR);
                            break;
                        case 3:
                            resultInfo = (ResultInfo) ParcelFieldReader.readParcelable(in, fieldHeader, ResultInfo.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                return new CompositeParcel(int8, statusInfo, resultInfo);

            case 16:
                // There is no header loop in this branch; all reading is handed to the ParcelImpl
                // constructor, which reads its own layout from the parcel.
                return new ParcelImpl(in);

            case 17:
                // This branch uses a positional layout with no header or field ids: an int, then a
                // presence flag, then the Intent only if the flag is nonzero. The reads must keep
                // this exact order to match the writer.
                NullChecks.checkNotNullParameter(in, "parcel");
                int requestCode2 = in.readInt();
                Intent intentObj = null;
                // A flag of 0 means no Intent follows, so nothing more is read and intentObj stays
                // null.
                if (in.readInt() != 0) {
                    intentObj = Intent.CREATOR.createFromParcel(in);
                }
                // The constructor takes the Intent first and the request code second, the reverse
                // of the order they are read.
                return new IntentResult(intentObj, requestCode2);

            case 18:
                NullChecks.checkNotNullParameter(in, "inParcel");
                // The ParcelReader constructor does all the reading from this point on.
                return new ParcelReader(in);

            case 19:
                // Known field ids start at 2; an id of 1 has no case and is skipped like any
                // unknown field.
                headerSize = ParcelFieldReader.readHeader(in);
                String accountName = null;
                String givenName = null;
                String familyName = null;
                String serverAuthCode = null;
                Uri photoUri = null;
                String idToken = null;
                String displayName = null;
                ArrayList<Scope> scopes = null;
                String mPackageName = null;
                String scope = null;
                long expirationTime2 = 0L;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 2:
                            accountName = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 3:
                            givenName = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 4:
                            familyName = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 5:
                            serverAuthCode = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 6:
                            photoUri = (Uri) ParcelFieldReader.readParcelable(in, fieldHeader, Uri.CREATOR);
                            break;
                        case 7:
                            idToken = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 8:
                            // Field 8 is the long that is passed as the seventh constructor
                            // argument, between idToken and displayName, so the argument order
                            // differs from the id order.
                            expirationTime2 = ParcelFieldReader.readLong(in, fieldHeader);
                            break;
                        case 9:
                            displayName = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 10:
                            // readTypedList builds each element with Scope.CREATOR, the type
                            // served by branch 22 of this class.
                            scopes = ParcelFieldReader.readTypedList(in, fieldHeader, Scope.CREATOR);
                            break;
                        case 11:
                            mPackageName = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 12:
                            scope = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // Any absent string or Uri is passed on as null, and the long as 0.
                return new GoogleSignInAccount(accountName, givenName, familyName, serverAuthCode, photoUri, idToken, 
                    expirationTime2, displayName, scopes, mPackageName, scope);

            case 20:
                headerSize = ParcelFieldReader.readHeader(in);
                PendingIntent pendingIntent = null;
                String statusMessage = null;
                Integer tempKey = null;
                int int9 = 0;
                int int10 = 0;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            int9 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 2:
                            int10 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(in, fieldHeader, PendingIntent.CREATOR);
                            break;
                        case 4:
                            statusMessage = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 5:
                            // A nullable Integer: readSize gives the field's byte count, where 0
                            // encodes null. Otherwise checkSize is given the expected width of 4
                            // bytes before a raw readInt.
                            int intSize = ParcelFieldReader.readSize(in, fieldHeader);
                            if (intSize == 0) {
                                tempKey = null;
                            } else {
                                ParcelFieldReader.checkSize(in, intSize, 4);
                                // The int is autoboxed into tempKey, which is why the local is an
                                // Integer rather than an int.
                                tempKey = in.readInt();
                            }
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // Constructor order follows field ids 1 to 5 here, unlike several other branches.
                return new StatusInfo(int9, int10, pendingIntent, statusMessage, tempKey);

            case 21:
                headerSize = ParcelFieldReader.readHeader(in);
                int int11 = 0;
                boolean bool17 = false;
                // discoveryTime defaults to -1, so a record without field 3 can be told apart from
                // a time of 0.
                long discoveryTime = -1L;
                String serviceName = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            serviceName = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 2:
                            int11 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 3:
                            discoveryTime = ParcelFieldReader.readLong(in, fieldHeader);
                            break;
                        case 4:
                            bool17 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // The string from field 1 is the first argument, followed by fields 2, 3 and 4 in
                // id order.
                return new DiscoveryInfo(serviceName, int11, discoveryTime, bool17);

            case 22:
                headerSize = ParcelFieldReader.readHeader(in);
                String keyName = null;
                int account = 0;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            account = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 2:
                            keyName = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // The constructor takes the string from field 2 first and the int from field 1
                // second.
                return new Scope(keyName, account);

            case 23:
                // A status code, a package string, a PendingIntent and nested StatusInfo, each
                // optional.
                headerSize = ParcelFieldReader.readHeader(in);
                int statusCode = 0;
                String clientPackage = null;
                PendingIntent connectionInfo2 = null;
                StatusInfo statusInfo2 = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    char fieldCode = (char) fieldHeader;
                    
                    switch (fieldCode) {
                        case 1:
                            statusCode = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 2:
                            clientPackage = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 3:
                            connectionInfo2 = (PendingIntent) ParcelFieldReader.readParcelable(in, fieldHeader, PendingIntent.CREATOR);
                            break;
                        case 4:
                            // The nested StatusInfo is decoded through StatusInfo.CREATOR, which
                            // this class serves in branch 20.
                            statusInfo2 = (StatusInfo) ParcelFieldReader.readParcelable(in, fieldHeader, StatusInfo.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // Arguments follow id order 1 to 4; missing values reach the constructor as 0 or
                // null.
                return new Status(statusCode, clientPackage, connectionInfo2, statusInfo2);

            case 24:
                headerSize = ParcelFieldReader.readHeader(in);
                boolean bool18 = false;
                int int12 = 0;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            bool18 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 2:
                            int12 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // The constructor gets the int from field 2 before the boolean from field 1, the
                // reverse of id order.
                return new ChannelInfo(int12, bool18);

            case 25:
                headerSize = ParcelFieldReader.readHeader(in);
                PendingIntent pendingIntent2 = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            pendingIntent2 = (PendingIntent) ParcelFieldReader.readParcelable(in, fieldHeader, PendingIntent.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // A single optional PendingIntent; a parcel without field 1 yields a holder with
                // null.
                return new IntentHolder(pendingIntent2);

            case 26:
                headerSize = ParcelFieldReader.readHeader(in);
                int int13 = 0;
                boolean bool19 = false;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            int13 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 2:
                            bool19 = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // Arguments follow id order here: the int from field 1, then the boolean from
                // field 2.
                return new StateInfo(int13, bool19);

            case 27:
                headerSize = ParcelFieldReader.readHeader(in);
                int int14 = 0;
                int int15 = 0;
                int int16 = 0;
                Long startTime = null;
                Long endTime = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            int14 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 2:
                            int15 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        case 3:
                            // Same nullable encoding as field 5 of branch 20, but for an 8-byte
                            // long: size 0 gives null, and any other size is checked against 8
                            // before readLong.
                            int startTimeSize = ParcelFieldReader.readSize(in, fieldHeader);
                            if (startTimeSize == 0) {
                                startTime = null;
                            } else {
                                ParcelFieldReader.checkSize(in, startTimeSize, 8);
                                startTime = in.readLong();
                            }
                            break;
                        case 4:
                            // The end time uses the same rule, so either time can be null on its
                            // own.
                            int endTimeSize = ParcelFieldReader.readSize(in, fieldHeader);
                            if (endTimeSize == 0) {
                                endTime = null;
                            } else {
                                ParcelFieldReader.checkSize(in, endTimeSize, 8);
                                endTime = in.readLong();
                            }
                            break;
                        case 5:
                            int16 = ParcelFieldReader.readInt(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // The int from field 5 is passed last, after both times, not in id order.
                return new TimingInfo(int14, int15, startTime, endTime, int16);

            default:
                // Reached for every type outside 0 to 27, including negative values.
                headerSize = ParcelFieldReader.readHeader(in);
                ArrayList<DiscoveryInfo> discoveryInfos = null;
                String discoveryMessage = null;
                boolean isDiscoverable = false;
                String tokenSource = null;
                
                while (in.dataPosition() < headerSize) {
                    int fieldHeader = in.readInt();
                    
                    switch ((char) fieldHeader) {
                        case 1:
                            // Each list element is built through DiscoveryInfo.CREATOR, the type
                            // served by branch 21.
                            discoveryInfos = ParcelFieldReader.readTypedList(in, fieldHeader, DiscoveryInfo.CREATOR);
                            break;
                        case 2:
                            isDiscoverable = ParcelFieldReader.readBoolean(in, fieldHeader);
                            break;
                        case 3:
                            tokenSource = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        case 4:
                            discoveryMessage = ParcelFieldReader.readString(in, fieldHeader);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    }
                }
                
                ParcelFieldReader.finishHeader(in, headerSize);
                // Arguments are the list, then field 2, field 3 and field 4, so the id order is
                // kept.
                return new AuthInfo(discoveryInfos, isDiscoverable, tokenSource, discoveryMessage);
        }
    }

    /**
     * Returns an empty array of the class that createFromParcel builds for the same type, because
     * typed array and list readers need an array of the right runtime class. The two switches must
     * be edited together.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new ParcelStringInt[size];
            case 1:
                return new FileEntry[size];
            case 2:
                return new ParcelByteArray[size];
            case 3:
                return new EndpointPairParcel[size];
            case 4:
                return new PayloadParcel[size];
            case 5:
                return new NamedBytes[size];
            case 6:
                return new PayloadInfo[size];
            case 7:
                return new FilePayload[size];
            case 8:
                return new BytesPayload[size];
            case 9:
                return new ServiceDataParcel[size];
            case 10:
                return new ConnectionParams[size];
            case 11:
                return new AdvertisingOptions[size];
            case 12:
                return new IntentRequest[size];
            case 13:
                return new StringListParcel[size];
            case 14:
                return new ResultParcel[size];
            case 15:
                return new CompositeParcel[size];
            case 16:
                // Matches branch 16, where the parcel is handed straight to ParcelImpl.
                return new ParcelImpl[size];
            case 17:
                return new IntentResult[size];
            case 18:
                return new ParcelReader[size];
            case 19:
                return new GoogleSignInAccount[size];
            case 20:
                return new StatusInfo[size];
            case 21:
                return new DiscoveryInfo[size];
            case 22:
                return new Scope[size];
            case 23:
                return new Status[size];
            case 24:
                return new ChannelInfo[size];
            case 25:
                return new IntentHolder[size];
            case 26:
                return new StateInfo[size];
            case 27:
                return new TimingInfo[size];
            // Matches the default of createFromParcel, so out-of-range types still pair AuthInfo
            // objects with AuthInfo arrays.
            default:
                return new AuthInfo[size];
        }
    }

    /**
     * Reads exactly length bytes in chunks of at most 8192. A large declared length is not
     * allocated up front, because the output grows only as data actually arrives.
     */
    private static byte[] readBytes(DataInputStream input, int length) throws IOException {
        // The initial capacity is capped: for length 3 it starts at 3 bytes, and for length
        // 1,000,000 it starts at 8192.
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] buffer = new byte[8192];
        int remaining = length;
        // A length of 0 skips the loop and returns an empty array.
        while (remaining > 0) {
            // read may return fewer bytes than requested, so the loop keeps going until remaining
            // reaches 0. With full reads, length 20000 takes requests of 8192, 8192 and 3616.
            int read = input.read(buffer, 0, Math.min(buffer.length, remaining));
            // -1 means the stream ended before length bytes arrived; EOFException reports the
            // short read before -1 can reach write or remaining.
            if (read < 0) {
                throw new EOFException();
            }
            output.write(buffer, 0, read);
            // Only the bytes actually read are subtracted, so short reads are retried for the
            // rest.
            remaining -= read;
        }
        return output.toByteArray();
    }
}
