/*
 * Rebuilds one of thirty connection, payload and endpoint value objects from a Parcel, and
 * allocates typed arrays for them, through a single Parcelable.Creator whose behaviour is fixed by
 * the integer given at construction. createFromParcel switches on that integer. Each branch takes
 * an end bound from validateObjectHeader, then loops over field tokens, using the low 16 bits of
 * each token as the field id. Known ids are stored into locals that start at default values, and
 * other ids are passed to skipUnknownField. After the loop each branch calls ensureAtEnd and only
 * then builds its result from the locals. newArray switches on the same integer, so arrays match
 * the objects, and any integer outside 0 to 28 reaches the default branch of both methods.
 */
package app.nearby.payload;

import safeparcel.SafeParcelReader;

import connection.AdvertisingOptions;
import connection.ConnectionInfo;
import connection.ConnectionOptions;
import connection.ConnectionPoint;
import connection.ConnectionSlice;
import connection.PayloadChunkA;
import connection.PayloadChunkB;
import connection.PayloadChunkC;
import connection.PayloadChunkD;
import connection.PayloadRef;
import connection.PayloadUpdate;

import app.nearby.parcel.BluetoothEndpoint;
import app.nearby.parcel.BytesPayloadInfo;
import app.nearby.parcel.BytesPayloadList;
import app.nearby.parcel.ConnectionAdvertiseRequest;
import app.nearby.parcel.ConnectionProxy;
import app.nearby.parcel.ConnectionRequest;
import app.nearby.parcel.ConnectionRequestOptions;
import app.nearby.parcel.ConnectionSessionRequest;
import app.nearby.parcel.ConnectionState;
import app.nearby.parcel.DataPacket;
import app.nearby.parcel.DefaultRequest;
import app.nearby.parcel.DeviceSession;
import app.nearby.parcel.EndpointHandle;
import app.nearby.parcel.EndpointInfo;
import request.PayloadInfo;
import request.PayloadRefParams;
import app.nearby.parcel.RejectRequest;
import app.nearby.parcel.StringPair;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.internal.nearby.DeviceInfo;
import com.google.android.gms.internal.nearby.RequestMetadata;
import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import dct.DctFilter;

import java.util.ArrayList;

/**
 * {@link android.os.Parcelable.Creator} shared by the nearby parcelable types; {@link #type} selects
 * which type is read and which array type is created.
 */
public final class ParcelableCreatorDispatch implements Parcelable.Creator {

    /**
     * Chooses the branch in both createFromParcel and newArray. It is final and set once, so an
     * instance always reads and allocates the same type. Values 0 to 28 each have a dedicated
     * branch, and any other value, negatives included, is handled as a DefaultRequest.
     */
    public final int type;

    /**
     * Accepts any int without a range check. An out-of-range selector is not rejected; it selects
     * the DefaultRequest branches.
     */
    public ParcelableCreatorDispatch(int type) {
        this.type = type;
    }

    /**
     * Reads exactly one object from the parcel's current position and returns it as Object, so
     * callers cast to the type that matches the selector. Each branch works only on its own locals
     * and keeps no state between calls, so one instance can serve many reads in a row.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // No branch falls through, because every branch ends in a return. The default branch is
        // reached for any selector outside 0 to 28.
        switch (type) {

            // Selector 0 builds a FileEntry2 from a single int stored under field id 1. Every
            // other id in the object is skipped.
            case 0: {
                    // file_entry_2
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    // Starts at -1 rather than 0, so an object that omits field 1 comes back with
                    // -1. Most other int locals in this method start at 0.
                    int intValueA = -1;

                    // The bound comes from validateObjectHeader, which is called first. Looping
                    // until the position reaches it keeps reads inside this object. An object with
                    // no fields never runs the loop body, so every local keeps its default.
                    while (parcel.dataPosition() < endPos) {
                        // Each field begins with one int token. The reader calls below receive the
                        // whole token, while only its low half chooses the field.
                        int fieldToken = parcel.readInt();
                        // The char cast keeps the low 16 bits as an unsigned id. For example,
                        // token 0x00040001 becomes char 1 and is read as field 1, while token
                        // 0x00040002 becomes 2 and is skipped in this branch.
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            // Ids without a handler go to skipUnknownField together with the full
                            // token, so an object that carries extra fields can still be read up
                            // to the bound.
                            SafeParcelReader.skipUnknownField(parcel, fieldToken);
                        } else {
                            // If field 1 appears more than once, each read overwrites intValueA
                            // and the last one wins. The same last-wins rule holds for every field
                            // in every branch.
                            intValueA = SafeParcelReader.readInt(parcel, fieldToken);
                        }
                    }
                    // Called with the same bound after the loop and before the result is built, so
                    // whatever this end check does happens before any object exists.
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The constructor receives the final value, which is -1 when the field was
                    // absent.
                    return new FileEntry2(intValueA);
                }

            // Selector 1 builds a ConnectionSlice. Field 1 is a byte array, field 2 an int stored
            // as kind, and field 3 an int stored as offset.
            case 1: {
                    // connection_slice
                    int header = SafeParcelReader.validateObjectHeader(parcel);
                    // header holds the value returned by validateObjectHeader. It is used only as
                    // the loop bound and for the end check, the same role endPos plays in other
                    // branches.
                    int kindVal = 0;
                    int offsetVal = 0;
                    // A missing field 1 leaves data null rather than an empty array, and the two
                    // ints default to 0.
                    byte[] bytesA = null;

                    // The nested if-else chain acts as a switch on ids 1, 2 and 3. The outermost
                    // else handles id 1, and each deeper level handles the next id.
                    while (parcel.dataPosition() < header) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                } else {
                                    offsetVal = SafeParcelReader.readInt(parcel, fieldToken);
                                }
                            } else {
                                kindVal = SafeParcelReader.readInt(parcel, fieldToken);
                            }
                        } else {
                            // Field 1 is the only non-int field here. Because the chain tests id 1
                            // first, this outer else is the id 1 case.
                            bytesA = SafeParcelReader.createByteArray(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, header);
                    // The result is created empty and then filled. All reads finish before any
                    // assignment, so the fields may arrive in any order in the parcel.
                    ConnectionSlice result = new ConnectionSlice();
                    result.data = bytesA;
                    result.kind = kindVal;
                    result.offset = offsetVal;
                    return result;
                }

            // Selector 2 builds a PayloadChunkA from up to four byte arrays at ids 1 to 4, passed
            // to the constructor in id order.
            case 2: {
                    // payload_chunk_a
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    // Each array stays null when its id is absent, so the constructor can receive
                    // any mix of null and filled arrays. An object with no fields yields four
                    // nulls.
                    byte[] bytesA = null;
                    byte[] bytesB = null;
                    byte[] bytesC = null;
                    byte[] bytesD = null;

                    // Same loop shape as the other branches: read a token, dispatch on its low 16
                    // bits, and stop at the bound.
                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    if (fieldId != 4) {
                                        SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                    } else {
                                        // Id 4 is the highest id handled. Anything above it, such
                                        // as 5, reaches skipUnknownField instead.
                                        bytesD = SafeParcelReader.createByteArray(parcel, fieldToken);
                                    }
                                } else {
                                    bytesC = SafeParcelReader.createByteArray(parcel, fieldToken);
                                }
                            } else {
                                bytesB = SafeParcelReader.createByteArray(parcel, fieldToken);
                            }
                        } else {
                            bytesA = SafeParcelReader.createByteArray(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The positional call maps id 1 to the first parameter, through id 4 to the
                    // fourth.
                    return new PayloadChunkA(bytesA, bytesB, bytesC, bytesD);
                }

            // Selector 3 reads the same layout as selector 2, four byte arrays at ids 1 to 4, but
            // builds a PayloadChunkB. The two types share a wire shape and differ only in the
            // class created.
            case 3: {
                    // payload_chunk_b
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    byte[] bytesA = null;
                    byte[] bytesB = null;
                    byte[] bytesC = null;
                    byte[] bytesD = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    if (fieldId != 4) {
                                        SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                    } else {
                                        // As in selector 2, id 4 is the highest id handled, and
                                        // bytesD stays null when it is missing.
                                        bytesD = SafeParcelReader.createByteArray(parcel, fieldToken);
                                    }
                                } else {
                                    bytesC = SafeParcelReader.createByteArray(parcel, fieldToken);
                                }
                            } else {
                                bytesB = SafeParcelReader.createByteArray(parcel, fieldToken);
                            }
                        } else {
                            bytesA = SafeParcelReader.createByteArray(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The arrays go to the constructor in id order, and the new object is returned
                    // as is.
                    PayloadChunkB result = new PayloadChunkB(bytesA, bytesB, bytesC, bytesD);
                    return result;
                }

            // Selector 4 builds AdvertisingOptions from ids 1 to 37 with no gaps. They hold one
            // ConnectionPoint, one ParcelUuid, booleans, four ints, two longs, three byte arrays,
            // two int arrays and a ConnectionSlice array.
            case 4: {
                    // advertising_options
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    // Nested objects default to null, so an absent id 1 or id 8 leaves point or
                    // uuid null.
                    ConnectionPoint point = null;
                    // enabled, f1, f2, f3, f5, f6, f7, f12, f14, f15, f16, f18, f19, f20 and f22
                    // start true. For these, an absent field reads as true, and only an explicit
                    // false in the parcel turns them off.
                    boolean enabled = true;
                    boolean f1 = true;
                    boolean f2 = true;
                    boolean f3 = true;
                    byte[] bytesA = null;
                    // f4, f8 to f11, f13, f17 and f21 are the booleans that start false.
                    boolean f4 = false;
                    ParcelUuid uuid = null;
                    boolean f5 = true;
                    boolean f6 = true;
                    boolean f7 = true;
                    boolean f8 = false;
                    boolean f9 = false;
                    boolean f10 = false;
                    boolean f11 = false;
                    // The locals are declared close to field order but not exactly. longA is id
                    // 18, while intA and intB are ids 15 and 16, so use the switch, not the
                    // declaration order, to map a local to its id.
                    long longA = 0L;
                    int intA = 0;
                    int intB = 0;
                    byte[] bytesB = null;
                    long longB = 0L;
                    // slices stays null when id 19 is absent. When present, it is built by
                    // createTypedArray with ConnectionSlice.CREATOR.
                    ConnectionSlice[] slices = null;
                    boolean f12 = true;
                    boolean f13 = false;
                    boolean f14 = true;
                    boolean f15 = true;
                    int[] ints1 = null;
                    int[] ints2 = null;
                    boolean f16 = true;
                    int intC = 0;
                    byte[] bytesC = null;
                    boolean f17 = false;
                    int intD = 0;
                    boolean f18 = true;
                    boolean f19 = true;
                    boolean f20 = true;
                    boolean f21 = false;
                    boolean f22 = true;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        // A switch on the low 16 bits replaces the if-else chain used in the
                        // smaller branches. The behaviour is the same, including last-wins for
                        // repeated ids.
                        switch ((char) fieldToken) {
                            case 1:
                                // Id 1 holds a nested object read through ConnectionPoint.CREATOR,
                                // and the cast narrows the general result of createParcelable.
                                point = (ConnectionPoint) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionPoint.CREATOR);
                                break;
                            case 2:
                                enabled = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 3:
                                f1 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 4:
                                f2 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 5:
                                f3 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 6:
                                // Id 6 is the first byte array. Ids 17 and 28 hold the other two,
                                // kept in bytesB and bytesC.
                                bytesA = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 7:
                                f4 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 8:
                                // The uuid is read with the platform's ParcelUuid.CREATOR, so it
                                // is a standard ParcelUuid.
                                uuid = (ParcelUuid) SafeParcelReader.createParcelable(parcel, fieldToken, ParcelUuid.CREATOR);
                                break;
                            case 9:
                                f5 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 10:
                                f6 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 11:
                                f7 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 12:
                                f8 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 13:
                                f9 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 14:
                                f10 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 15:
                                // Ids 15 and 16 are the first two ints. Ids 27 and 30 add intC and
                                // intD.
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 16:
                                intB = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 17:
                                bytesB = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 18:
                                // Ids 18 and 35 are the two longs, landing in longA and longB.
                                longA = SafeParcelReader.readLong(parcel, fieldToken);
                                break;
                            case 19:
                                slices = (ConnectionSlice[]) SafeParcelReader.createTypedArray(parcel, fieldToken, ConnectionSlice.CREATOR);
                                break;
                            case 20:
                                f11 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 21:
                                f12 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 22:
                                f13 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 23:
                                f14 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 24:
                                // Ids 24 and 25 are both int arrays, so swapping these two cases
                                // would exchange intsA and intsB in the result without any type
                                // error.
                                ints1 = SafeParcelReader.createIntArray(parcel, fieldToken);
                                break;
                            case 25:
                                ints2 = SafeParcelReader.createIntArray(parcel, fieldToken);
                                break;
                            case 26:
                                // Id 26 is a boolean placed after the two int arrays. The boolean
                                // ids are not contiguous, so check each one against the switch.
                                f15 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 27:
                                intC = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 28:
                                bytesC = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 29:
                                f16 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 30:
                                intD = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 31:
                                f17 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 32:
                                f18 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 33:
                                f19 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 34:
                                f20 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 35:
                                longB = SafeParcelReader.readLong(parcel, fieldToken);
                                break;
                            case 36:
                                f21 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 37:
                                f22 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            // Id 0 and ids above 37 fall here and are skipped.
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // Assignments run only after the loop and the end check. Each local fN goes to
                    // flagN, ints1 and ints2 go to intsA and intsB, and enabled keeps its name.
                    AdvertisingOptions result = new AdvertisingOptions();
                    result.point = point;
                    result.enabled = enabled;
                    result.flag1 = f1;
                    result.flag2 = f2;
                    result.flag3 = f3;
                    result.bytesA = bytesA;
                    result.flag4 = f4;
                    result.uuid = uuid;
                    result.flag5 = f5;
                    result.flag6 = f6;
                    result.flag7 = f7;
                    result.flag8 = f8;
                    result.flag9 = f9;
                    result.flag10 = f10;
                    result.intA = intA;
                    result.intB = intB;
                    result.bytesB = bytesB;
                    result.longA = longA;
                    result.slices = slices;
                    result.flag11 = f11;
                    result.flag12 = f12;
                    result.flag13 = f13;
                    result.flag14 = f14;
                    result.intsA = ints1;
                    result.intsB = ints2;
                    result.flag15 = f15;
                    result.intC = intC;
                    result.bytesC = bytesC;
                    result.flag16 = f16;
                    result.intD = intD;
                    result.flag17 = f17;
                    result.flag18 = f18;
                    result.flag19 = f19;
                    result.flag20 = f20;
                    result.longB = longB;
                    result.flag21 = f21;
                    result.flag22 = f22;
                    return result;
                }

            // Selector 5 builds a PayloadChunkC from five byte arrays at ids 1 to 5, one more than
            // the selector 2 and 3 layouts.
            case 5: {
                    // payload_chunk_c
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    byte[] bytesA = null;
                    byte[] bytesB = null;
                    byte[] bytesC = null;
                    byte[] bytesD = null;
                    byte[] bytesE = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    if (fieldId != 4) {
                                        // Id 5 is the deepest test in the chain, so ids from 6
                                        // upward are skipped.
                                        if (fieldId != 5) {
                                            SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                        } else {
                                            bytesE = SafeParcelReader.createByteArray(parcel, fieldToken);
                                        }
                                    } else {
                                        bytesD = SafeParcelReader.createByteArray(parcel, fieldToken);
                                    }
                                } else {
                                    bytesC = SafeParcelReader.createByteArray(parcel, fieldToken);
                                }
                            } else {
                                bytesB = SafeParcelReader.createByteArray(parcel, fieldToken);
                            }
                        } else {
                            bytesA = SafeParcelReader.createByteArray(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The arguments follow id order, from bytesA for id 1 to bytesE for id 5.
                    return new PayloadChunkC(bytesA, bytesB, bytesC, bytesD, bytesE);
                }

            // Selector 6 builds a PayloadChunkD from three byte arrays at ids 1 to 3.
            case 6: {
                    // payload_chunk_d
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    byte[] bytesA = null;
                    byte[] bytesB = null;
                    byte[] bytesC = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                } else {
                                    bytesC = SafeParcelReader.createByteArray(parcel, fieldToken);
                                }
                            } else {
                                bytesB = SafeParcelReader.createByteArray(parcel, fieldToken);
                            }
                        } else {
                            bytesA = SafeParcelReader.createByteArray(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // Ids from 4 upward were skipped, so the constructor only ever sees these
                    // three values, each possibly null.
                    return new PayloadChunkD(bytesA, bytesB, bytesC);
                }

            // Selector 7 builds a ConnectionInfo: a string at id 1, byte arrays at ids 2 to 4, and
            // an int at id 5. Several other branches nest a ConnectionInfo field, which they read
            // through ConnectionInfo.CREATOR.
            case 7: {
                    // connection_info
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    // The string and arrays default to null, and the int defaults to 0, when their
                    // ids are missing.
                    String nameA = null;
                    byte[] bytesA = null;
                    byte[] bytesB = null;
                    byte[] bytesC = null;
                    int intA = 0;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    if (fieldId != 4) {
                                        if (fieldId != 5) {
                                            SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                        } else {
                                            intA = SafeParcelReader.readInt(parcel, fieldToken);
                                        }
                                    } else {
                                        bytesC = SafeParcelReader.createByteArray(parcel, fieldToken);
                                    }
                                } else {
                                    bytesB = SafeParcelReader.createByteArray(parcel, fieldToken);
                                }
                            } else {
                                bytesA = SafeParcelReader.createByteArray(parcel, fieldToken);
                            }
                        } else {
                            // Id 1 is the only string in this layout.
                            nameA = SafeParcelReader.createString(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The constructor takes its five arguments in id order.
                    return new ConnectionInfo(nameA, bytesA, bytesB, bytesC, intA);
                }

            // Selector 8 builds ConnectionOptions from ids 1 to 22. Id 7 has no case, so a field
            // with that id goes to skipUnknownField like any unknown id.
            case 8: {
                    // connection_options
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    ConnectionPoint point = null;
                    // enabled starts false here, while in the AdvertisingOptions branch it starts
                    // true. f3, f7 and f10 also start false, and the other booleans start true.
                    boolean enabled = false;
                    boolean f1 = true;
                    boolean f2 = true;
                    boolean f3 = false;
                    ParcelUuid uuid = null;
                    boolean f4 = true;
                    boolean f5 = true;
                    boolean f6 = true;
                    boolean f7 = false;
                    int intA = 0;
                    int intB = 0;
                    byte[] bytes = null;
                    long longVal = 0L;
                    // There is no f8 local. The booleans go from f7 at id 11 to f9 at id 17.
                    int[] ints = null;
                    boolean f9 = true;
                    boolean f10 = false;
                    boolean f11 = true;
                    boolean f12 = true;
                    int intC = 0;
                    boolean f13 = true;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                point = (ConnectionPoint) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionPoint.CREATOR);
                                break;
                            case 2:
                                enabled = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 3:
                                f1 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 4:
                                f2 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 5:
                                f3 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 6:
                                // Id 6 holds the ParcelUuid in this layout, whereas
                                // AdvertisingOptions reads it at id 8.
                                uuid = (ParcelUuid) SafeParcelReader.createParcelable(parcel, fieldToken, ParcelUuid.CREATOR);
                                break;
                            // This case directly follows case 6, because id 7 is not in the
                            // switch.
                            case 8:
                                f4 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 9:
                                f5 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 10:
                                f6 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 11:
                                f7 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 12:
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 13:
                                intB = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 14:
                                // Id 14 is the only byte array in this layout, and id 15 the only
                                // long.
                                bytes = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 15:
                                longVal = SafeParcelReader.readLong(parcel, fieldToken);
                                break;
                            case 16:
                                // Id 16 is a single int array, stored as ints.
                                ints = SafeParcelReader.createIntArray(parcel, fieldToken);
                                break;
                            case 17:
                                f9 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 18:
                                f10 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 19:
                                f11 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 20:
                                f12 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 21:
                                intC = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 22:
                                // Id 22 is the last handled id. Id 21 before it is the int intC.
                                f13 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // f1 to f7 go to flag1 to flag7, while f9 to f12 go to flag8 to flag11 and f13
                    // goes to flag12. longVal becomes longValue.
                    ConnectionOptions result = new ConnectionOptions();
                    result.point = point;
                    result.enabled = enabled;
                    result.flag1 = f1;
                    result.flag2 = f2;
                    result.flag3 = f3;
                    result.uuid = uuid;
                    result.flag4 = f4;
                    result.flag5 = f5;
                    result.flag6 = f6;
                    result.flag7 = f7;
                    result.intA = intA;
                    result.intB = intB;
                    result.bytes = bytes;
                    result.longValue = longVal;
                    result.ints = ints;
                    result.flag8 = f9;
                    result.flag9 = f10;
                    result.flag10 = f11;
                    result.flag11 = f12;
                    result.intC = intC;
                    result.flag12 = f13;
                    return result;
                }

            // Selector 9 builds a PayloadUpdate: a long at id 1, an int at id 2, and longs at ids
            // 3 and 4.
            case 9: {
                    // payload_update
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    // All four values default to 0, so an object with no fields yields an update
                    // whose values are all 0.
                    long longA = 0L;
                    int intA = 0;
                    long longB = 0L;
                    long longC = 0L;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    if (fieldId != 4) {
                                        SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                    } else {
                                        // Id 4 fills longC and id 3 fills longB. The chain tests
                                        // from id 1 inward, so the innermost else branches handle
                                        // the highest ids.
                                        longC = SafeParcelReader.readLong(parcel, fieldToken);
                                    }
                                } else {
                                    longB = SafeParcelReader.readLong(parcel, fieldToken);
                                }
                            } else {
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                            }
                        } else {
                            longA = SafeParcelReader.readLong(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The fields are set directly after the end check. Nothing is derived from or
                    // checked against the values.
                    PayloadUpdate result = new PayloadUpdate();
                    result.longA = longA;
                    result.intA = intA;
                    result.longB = longB;
                    result.longC = longC;
                    return result;
                }

            // Selector 10 builds a ConnectionPoint from ints at ids 3 and 4 only. Ids 1 and 2 have
            // no handler and are skipped like any unknown id.
            case 10: {
                    // connection_point
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    // Both ints default to 0 when absent.
                    int intA = 0;
                    int intB = 0;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                            } else {
                                intB = SafeParcelReader.readInt(parcel, fieldToken);
                            }
                        } else {
                            intA = SafeParcelReader.readInt(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // intA, from id 3, is the first constructor argument, and intB, from id 4, is
                    // the second.
                    return new ConnectionPoint(intA, intB);
                }

            // Selector 11 builds a PayloadRef: ints at ids 1 to 3 and a boolean at id 4 that
            // defaults to false.
            case 11: {
                    // payload_ref
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    int intA = 0;
                    int intB = 0;
                    int intC = 0;
                    boolean flag = false;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    if (fieldId != 4) {
                                        SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                    } else {
                                        // readBoolean is used only for id 4, and the three ints
                                        // use readInt.
                                        flag = SafeParcelReader.readBoolean(parcel, fieldToken);
                                    }
                                } else {
                                    intC = SafeParcelReader.readInt(parcel, fieldToken);
                                }
                            } else {
                                intB = SafeParcelReader.readInt(parcel, fieldToken);
                            }
                        } else {
                            intA = SafeParcelReader.readInt(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // Assigned field by field after the end check, with field names matching the
                    // locals.
                    PayloadRef result = new PayloadRef();
                    result.intA = intA;
                    result.intB = intB;
                    result.intC = intC;
                    result.flag = flag;
                    return result;
                }

            // Selector 12 builds a DctDevice: strings at ids 1, 3 and 4, and at id 2 a list of
            // DctFilter objects read with DctFilter.CREATOR.
            case 12: {
                    // dct_device
                    int end2 = SafeParcelReader.validateObjectHeader(parcel);
                    // end2 and tag play the same roles as endPos and fieldToken elsewhere: the end
                    // bound and the current field token.
                    String s1 = null;
                    // filters stays null when id 2 is absent, so an empty object gives a null list
                    // rather than an empty one. createTypedList is stored here as a raw ArrayList.
                    ArrayList filters = null;
                    String s2 = null;
                    String s3 = null;

                    while (parcel.dataPosition() < end2) {
                        int tag = parcel.readInt();
                        char fieldId = (char) tag;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    if (fieldId != 4) {
                                        SafeParcelReader.skipUnknownField(parcel, tag);
                                    } else {
                                        s3 = SafeParcelReader.createString(parcel, tag);
                                    }
                                } else {
                                    s2 = SafeParcelReader.createString(parcel, tag);
                                }
                            } else {
                                // Each list element is read by DctFilter.CREATOR. Selector 13
                                // below also builds DctFilter objects.
                                filters = SafeParcelReader.createTypedList(parcel, tag, DctFilter.CREATOR);
                            }
                        } else {
                            s1 = SafeParcelReader.createString(parcel, tag);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end2);
                    // The list is passed between the first and second strings, which matches id
                    // order 1 to 4.
                    return new DctDevice(s1, filters, s2, s3);
                }

            // Selector 13 builds a DctFilter: ints at ids 1 and 2, and a byte array at id 3.
            case 13: {
                    // dct_filter
                    int end2 = SafeParcelReader.validateObjectHeader(parcel);
                    // bytes is id 3, yet it is declared first and passed first to the constructor,
                    // followed by intA from id 1 and intB from id 2.
                    byte[] bytes = null;
                    int intA = 0;
                    int intB = 0;

                    while (parcel.dataPosition() < end2) {
                        int tag = parcel.readInt();
                        char fieldId = (char) tag;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    SafeParcelReader.skipUnknownField(parcel, tag);
                                } else {
                                    bytes = SafeParcelReader.createByteArray(parcel, tag);
                                }
                            } else {
                                intB = SafeParcelReader.readInt(parcel, tag);
                            }
                        } else {
                            intA = SafeParcelReader.readInt(parcel, tag);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end2);
                    // A missing id 3 passes null as the first argument.
                    return new DctFilter(bytes, intA, intB);
                }

            // Selector 14 builds a ConnectionSessionRequest from nine ids. Binders sit at 1, 2 and
            // 5, a string at 3, a byte array at 4 and an int at 6. Nested DeviceInfo,
            // ConnectionInfo and DctDevice objects sit at 7, 8 and 9.
            case 14: {
                    // connection_session_request
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    // The three binders are kept as raw IBinder values. Unlike selector 25, this
                    // branch does no local interface lookup or proxy wrapping.
                    IBinder binderA = null;
                    IBinder binderB = null;
                    String name = null;
                    byte[] session = null;
                    IBinder binderC = null;
                    // The DeviceInfo local is named payloadInfo. It is read at id 7 with
                    // DeviceInfo.CREATOR.
                    DeviceInfo payloadInfo = null;
                    ConnectionInfo connInfo = null;
                    DctDevice dctDevice = null;
                    int intA = 0;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                binderA = SafeParcelReader.readIBinder(parcel, fieldToken);
                                break;
                            case 2:
                                binderB = SafeParcelReader.readIBinder(parcel, fieldToken);
                                break;
                            case 3:
                                name = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 4:
                                session = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 5:
                                binderC = SafeParcelReader.readIBinder(parcel, fieldToken);
                                break;
                            case 6:
                                // Id 6 is the int, placed between the third binder and the nested
                                // objects.
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 7:
                                payloadInfo = (DeviceInfo) SafeParcelReader.createParcelable(parcel, fieldToken, DeviceInfo.CREATOR);
                                break;
                            case 8:
                                connInfo = (ConnectionInfo) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionInfo.CREATOR);
                                break;
                            case 9:
                                dctDevice = (DctDevice) SafeParcelReader.createParcelable(parcel, fieldToken, DctDevice.CREATOR);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The arguments follow id order 1 to 9, with intA sixth. The locals are
                    // declared in another order, so the call and the switch, not the declarations,
                    // show the mapping.
                    return new ConnectionSessionRequest(binderA, binderB, name, session, binderC, intA,
                            payloadInfo, connInfo, dctDevice);
                }

            // Selector 15 builds a ConnectionAdvertiseRequest. Ids 1 to 21 have the same value
            // types and defaults as the ConnectionOptions branch, including no case for id 7. Id
            // 22 adds a RequestMetadata, and id 23 adds one more boolean.
            case 15: {
                    // connection_advertise_request
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    ConnectionPoint cp = null;
                    // Here f1 is the boolean at id 2 and ends up in enabled, so each fN local
                    // fills the flag numbered one lower.
                    boolean f1 = false;
                    boolean f2 = true;
                    boolean f3 = true;
                    boolean f4 = false;
                    ParcelUuid pu = null;
                    boolean f5 = true;
                    boolean f6 = true;
                    boolean f7 = true;
                    boolean f8 = false;
                    int intA = 0;
                    int intB = 0;
                    byte[] rawBytes = null;
                    long longA = 0L;
                    int[] ints = null;
                    boolean f9 = true;
                    boolean f10 = false;
                    boolean f11 = true;
                    boolean f12 = true;
                    int intC = 0;
                    // meta stays null when id 22 is missing. When present, it is read with
                    // RequestMetadata.CREATOR.
                    RequestMetadata meta = null;
                    boolean f13 = true;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                cp = (ConnectionPoint) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionPoint.CREATOR);
                                break;
                            case 2:
                                f1 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 3:
                                f2 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 4:
                                f3 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 5:
                                f4 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 6:
                                pu = (ParcelUuid) SafeParcelReader.createParcelable(parcel, fieldToken, ParcelUuid.CREATOR);
                                break;
                            // As in selector 8, the switch jumps from 6 to 8, so a field with id 7
                            // is skipped.
                            case 8:
                                f5 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 9:
                                f6 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 10:
                                f7 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 11:
                                f8 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 12:
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 13:
                                intB = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 14:
                                rawBytes = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 15:
                                longA = SafeParcelReader.readLong(parcel, fieldToken);
                                break;
                            case 16:
                                ints = SafeParcelReader.createIntArray(parcel, fieldToken);
                                break;
                            case 17:
                                f9 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 18:
                                f10 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 19:
                                f11 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 20:
                                f12 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 21:
                                intC = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 22:
                                // Id 22 is a nested object here, whereas in ConnectionOptions id
                                // 22 is a boolean. The two layouts differ from this id on.
                                meta = (RequestMetadata) SafeParcelReader.createParcelable(parcel, fieldToken,
                                        RequestMetadata.CREATOR);
                                break;
                            case 23:
                                f13 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    ConnectionAdvertiseRequest result = new ConnectionAdvertiseRequest();
                    result.point = cp;
                    // f1 goes to enabled, f2 to f4 to flag1 to flag3, f5 to f8 to flag4 to flag7,
                    // f9 to f12 to flag8 to flag11, and f13 to flag12. longA becomes longValue.
                    result.enabled = f1;
                    result.flag1 = f2;
                    result.flag2 = f3;
                    result.flag3 = f4;
                    result.uuid = pu;
                    result.flag4 = f5;
                    result.flag5 = f6;
                    result.flag6 = f7;
                    result.flag7 = f8;
                    result.intA = intA;
                    result.intB = intB;
                    result.bytes = rawBytes;
                    result.longValue = longA;
                    result.ints = ints;
                    result.flag8 = f9;
                    result.flag9 = f10;
                    result.flag10 = f11;
                    result.flag11 = f12;
                    result.intC = intC;
                    result.meta = meta;
                    result.flag12 = f13;
                    return result;
                }

            // Selector 16 builds a ConnectionRequest from ids 1 to 17. Strings sit at 1, 14 and
            // 15, and nested DeviceInfo, ConnectionInfo and DctDevice at 5, 6 and 11. Every other
            // id holds an int.
            case 16: {
                    // connection_request
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    String name = null;
                    int intA = 0;
                    int intB = 0;
                    int intC = 0;
                    DeviceInfo payloadInfo = null;
                    ConnectionInfo connInfo = null;
                    DctDevice dctDevice = null;
                    // intD, the int at id 7, starts at -1, so an object without id 7 yields -1
                    // rather than 0. Every other int here starts at 0.
                    int intD = -1;
                    int intE = 0;
                    int intF = 0;
                    int intG = 0;
                    int intH = 0;
                    int intI = 0;
                    String connId = null;
                    String rawName = null;
                    int intJ = 0;
                    int intK = 0;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                name = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 2:
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 3:
                                intB = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 4:
                                intC = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 5:
                                payloadInfo = (DeviceInfo) SafeParcelReader.createParcelable(parcel, fieldToken, DeviceInfo.CREATOR);
                                break;
                            case 6:
                                connInfo = (ConnectionInfo) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionInfo.CREATOR);
                                break;
                            case 7:
                                intD = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 8:
                                intE = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 9:
                                intF = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 10:
                                intG = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 11:
                                // The DctDevice arrives at id 11, between the ints at ids 10 and
                                // 12.
                                dctDevice = (DctDevice) SafeParcelReader.createParcelable(parcel, fieldToken, DctDevice.CREATOR);
                                break;
                            case 12:
                                intH = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 13:
                                intI = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 14:
                                connId = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 15:
                                rawName = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 16:
                                intJ = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 17:
                                intK = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The call passes dctDevice seventh, right after connInfo, even though its id
                    // is 11, and the ints from ids 7 to 10 follow it. Everything after intG keeps
                    // id order.
                    return new ConnectionRequest(name, intA, intB, intC, payloadInfo, connInfo, dctDevice,
                            intD, intE, intF, intG, intH, intI, connId, rawName, intJ, intK);
                }

            // Selector 17 builds a DataPacket from ids 1 to 13. Strings sit at 1 to 3, booleans at
            // 4 and 8, byte arrays at 5 to 7 and ints at 9 and 12. Nested DeviceInfo,
            // ConnectionInfo and DctDevice sit at 10, 11 and 13.
            case 17: {
                    // data_packet
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    String nameA = null;
                    String nameB = null;
                    String nameC = null;
                    byte[] bytesA = null;
                    byte[] bytesB = null;
                    byte[] bytesC = null;
                    int intA = 0;
                    int intB = 0;
                    // Both booleans default to false and both ints to 0, while nested objects and
                    // arrays default to null.
                    boolean boolVal = false;
                    boolean boolVal2 = false;
                    DeviceInfo dp = null;
                    ConnectionInfo ci = null;
                    DctDevice dd = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                nameA = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 2:
                                nameB = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 3:
                                nameC = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 4:
                                boolVal = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 5:
                                bytesA = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 6:
                                bytesB = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 7:
                                bytesC = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 8:
                                boolVal2 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 9:
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 10:
                                dp = (DeviceInfo) SafeParcelReader.createParcelable(parcel, fieldToken, DeviceInfo.CREATOR);
                                break;
                            case 11:
                                ci = (ConnectionInfo) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionInfo.CREATOR);
                                break;
                            case 12:
                                intB = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 13:
                                dd = (DctDevice) SafeParcelReader.createParcelable(parcel, fieldToken, DctDevice.CREATOR);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The arguments follow id order except at the end, where dd from id 13 is
                    // passed before intB from id 12.
                    return new DataPacket(nameA, nameB, nameC, boolVal, bytesA, bytesB, bytesC, boolVal2, intA,
                            dp, ci, dd, intB);
                }

            // Selector 18 builds ConnectionRequestOptions from ids 1 to 40. Ids 1 to 35 have the
            // same value types and defaults as the AdvertisingOptions branch. Ids 36 and 37 hold a
            // string and a RequestMetadata, and ids 38 to 40 hold booleans.
            case 18: {
                    // connection_request_options
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    ConnectionPoint point = null;
                    // The id 2 boolean is f1 here but enabled in AdvertisingOptions, so the local
                    // numbering is shifted by one. For example, the id 7 boolean is f5 here and f4
                    // there.
                    boolean f1 = true;
                    boolean f2 = true;
                    boolean f3 = true;
                    boolean f4 = true;
                    byte[] bytesA = null;
                    boolean f5 = false;
                    ParcelUuid uuid = null;
                    boolean f6 = true;
                    boolean f7 = true;
                    boolean f8 = true;
                    boolean f9 = false;
                    boolean f10 = false;
                    boolean f11 = false;
                    int intA = 0;
                    int intB = 0;
                    byte[] bytesB = null;
                    long longA = 0L;
                    // slices stays null unless id 19 is present. It is read with
                    // ConnectionSlice.CREATOR, as in AdvertisingOptions.
                    ConnectionSlice[] slices = null;
                    boolean f12 = false;
                    boolean f13 = true;
                    boolean f14 = false;
                    boolean f15 = true;
                    int[] intsA = null;
                    int[] intsB = null;
                    boolean f16 = true;
                    int intC = 0;
                    byte[] bytesC = null;
                    boolean f17 = true;
                    int intD = 0;
                    boolean f18 = false;
                    boolean f19 = true;
                    boolean f20 = true;
                    boolean f21 = true;
                    long longB = 0L;
                    // Ids 36 and 37 are a string and a RequestMetadata here, where
                    // AdvertisingOptions has booleans. Both default to null.
                    String name = null;
                    RequestMetadata meta = null;
                    // Of the last three booleans, f22 and f24 start false and f23 starts true.
                    boolean f22 = false;
                    boolean f23 = true;
                    boolean f24 = false;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                point = (ConnectionPoint) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionPoint.CREATOR);
                                break;
                            case 2:
                                f1 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 3:
                                f2 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 4:
                                f3 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 5:
                                f4 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 6:
                                bytesA = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 7:
                                f5 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 8:
                                uuid = (ParcelUuid) SafeParcelReader.createParcelable(parcel, fieldToken, ParcelUuid.CREATOR);
                                break;
                            case 9:
                                f6 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 10:
                                f7 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 11:
                                f8 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 12:
                                f9 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 13:
                                f10 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 14:
                                f11 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 15:
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 16:
                                intB = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 17:
                                bytesB = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 18:
                                longA = SafeParcelReader.readLong(parcel, fieldToken);
                                break;
                            case 19:
                                slices = (ConnectionSlice[]) SafeParcelReader.createTypedArray(parcel, fieldToken, ConnectionSlice.CREATOR);
                                break;
                            case 20:
                                f12 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 21:
                                f13 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 22:
                                f14 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 23:
                                f15 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 24:
                                intsA = SafeParcelReader.createIntArray(parcel, fieldToken);
                                break;
                            case 25:
                                intsB = SafeParcelReader.createIntArray(parcel, fieldToken);
                                break;
                            case 26:
                                f16 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 27:
                                intC = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 28:
                                bytesC = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 29:
                                f17 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 30:
                                intD = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 31:
                                f18 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 32:
                                f19 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 33:
                                f20 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 34:
                                f21 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 35:
                                longB = SafeParcelReader.readLong(parcel, fieldToken);
                                break;
                            case 36:
                                name = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 37:
                                meta = (RequestMetadata) SafeParcelReader.createParcelable(parcel, fieldToken, RequestMetadata.CREATOR);
                                break;
                            case 38:
                                f22 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 39:
                                f23 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 40:
                                f24 = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            // Id 0 and ids above 40 are skipped.
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // All 40 values go to the constructor positionally in id order, so adding a
                    // field means changing both the switch and this call at the matching position.
                    return new ConnectionRequestOptions(point, f1, f2, f3, f4, bytesA, f5, uuid, f6, f7, f8, f9, f10, f11,
                            intA, intB, bytesB, longA, slices, f12, f13, f14, f15, intsA, intsB, f16, intC, bytesC, f17, intD,
                            f18, f19, f20, f21, longB, name, meta, f22, f23, f24);
                }

            // Selector 19 builds a BytesPayloadInfo: a string at id 1, ints at 2 and 4, a byte
            // array at 3, and nested DeviceInfo, ConnectionInfo and DctDevice at 5, 6 and 7.
            case 19: {
                    // bytes_payload_info
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    String s1 = null;
                    byte[] bytes = null;
                    DeviceInfo dp = null;
                    ConnectionInfo ci = null;
                    DctDevice dd = null;
                    int intA = 0;
                    int intB = 0;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                s1 = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 2:
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 3:
                                bytes = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 4:
                                intB = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 5:
                                dp = (DeviceInfo) SafeParcelReader.createParcelable(parcel, fieldToken, DeviceInfo.CREATOR);
                                break;
                            case 6:
                                ci = (ConnectionInfo) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionInfo.CREATOR);
                                break;
                            case 7:
                                dd = (DctDevice) SafeParcelReader.createParcelable(parcel, fieldToken, DctDevice.CREATOR);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The constructor arguments follow id order 1 to 7.
                    return new BytesPayloadInfo(s1, intA, bytes, intB, dp, ci, dd);
                }

            // Selector 20 builds a BytesPayloadList from one field, id 1, a list of Bundle objects
            // read with the platform's Bundle.CREATOR.
            case 20: {
                    // bytes_payload_list
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    // Stays null if id 1 is absent, so an empty object gives a null list rather
                    // than an empty one.
                    ArrayList bundles = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        // A single comparison handles the only known id, and every other id is
                        // skipped.
                        if ((char) fieldToken != 1) {
                            SafeParcelReader.skipUnknownField(parcel, fieldToken);
                        } else {
                            bundles = SafeParcelReader.createTypedList(parcel, fieldToken, Bundle.CREATOR);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    return new BytesPayloadList(bundles);
                }

            // Selector 21 builds an EndpointInfo: a string at id 1, ints at 2 and 6, and nested
            // DeviceInfo, ConnectionInfo and DctDevice at 3, 4 and 5.
            case 21: {
                    // endpoint_info
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    String s1 = null;
                    int intA = 0;
                    int intB = 0;
                    DeviceInfo dp = null;
                    ConnectionInfo ci = null;
                    DctDevice dd = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                s1 = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 2:
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 3:
                                dp = (DeviceInfo) SafeParcelReader.createParcelable(parcel, fieldToken, DeviceInfo.CREATOR);
                                break;
                            case 4:
                                ci = (ConnectionInfo) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionInfo.CREATOR);
                                break;
                            case 5:
                                dd = (DctDevice) SafeParcelReader.createParcelable(parcel, fieldToken, DctDevice.CREATOR);
                                break;
                            case 6:
                                intB = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The arguments follow id order, with intB from id 6 last.
                    EndpointInfo result = new EndpointInfo(s1, intA, dp, ci, dd, intB);
                    return result;
                }

            // Selector 22 builds a PayloadRefParams: a string at id 1, ints at 2 and 4, a nested
            // PayloadRef at 3, and nested ConnectionInfo and DctDevice at 5 and 6.
            case 22: {
                    // payload_ref_params
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    String s1 = null;
                    int intA = 0;
                    int intB = 0;
                    PayloadRef ref = null;
                    ConnectionInfo ci = null;
                    DctDevice dd = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                s1 = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 2:
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 3:
                                // The PayloadRef is read with PayloadRef.CREATOR. Selector 11 also
                                // builds PayloadRef objects, with three ints and a boolean.
                                ref = (PayloadRef) SafeParcelReader.createParcelable(parcel, fieldToken, PayloadRef.CREATOR);
                                break;
                            case 4:
                                intB = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 5:
                                ci = (ConnectionInfo) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionInfo.CREATOR);
                                break;
                            case 6:
                                dd = (DctDevice) SafeParcelReader.createParcelable(parcel, fieldToken, DctDevice.CREATOR);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The arguments follow id order 1 to 6.
                    PayloadRefParams result = new PayloadRefParams(s1, intA, ref, intB, ci, dd);
                    return result;
                }

            // Selector 23 builds a BluetoothEndpoint. Strings sit at ids 1 to 3, a BluetoothDevice
            // at 4, a byte array at 5 and an int at 6. Nested ConnectionInfo and DctDevice sit at
            // 7 and 8.
            case 23: {
                    // bluetooth_endpoint
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    String s1 = null;
                    String s2 = null;
                    String s3 = null;
                    BluetoothDevice device = null;
                    byte[] bytes = null;
                    int intA = 0;
                    ConnectionInfo ci = null;
                    DctDevice dd = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                s1 = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 2:
                                s2 = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 3:
                                s3 = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 4:
                                // The device is read with the platform's BluetoothDevice.CREATOR.
                                device = (BluetoothDevice) SafeParcelReader.createParcelable(parcel, fieldToken, BluetoothDevice.CREATOR);
                                break;
                            case 5:
                                bytes = SafeParcelReader.createByteArray(parcel, fieldToken);
                                break;
                            case 6:
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 7:
                                ci = (ConnectionInfo) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionInfo.CREATOR);
                                break;
                            case 8:
                                dd = (DctDevice) SafeParcelReader.createParcelable(parcel, fieldToken, DctDevice.CREATOR);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The arguments follow id order 1 to 8.
                    BluetoothEndpoint result = new BluetoothEndpoint(s1, s2, s3, device, bytes, intA, ci, dd);
                    return result;
                }

            // Selector 24 builds a StringPair from strings at ids 1 and 2, stored as first and
            // second.
            case 24: {
                    // string_pair
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    String nameA = null;
                    String nameB = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                            } else {
                                nameB = SafeParcelReader.createString(parcel, fieldToken);
                            }
                        } else {
                            nameA = SafeParcelReader.createString(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // Either string stays null when its id is missing.
                    StringPair result = new StringPair();
                    result.first = nameA;
                    result.second = nameB;
                    return result;
                }

            // Selector 25 builds an EndpointHandle from a binder at id 1 and a string at id 2. The
            // binder is turned into a listener object only after the end check.
            case 25: {
                    // endpoint_handle
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    // pxy is never read from the parcel. It is derived from the binder after the
                    // loop.
                    ConnectionProxy pxy = null;
                    IBinder binder = null;
                    String name = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                            } else {
                                name = SafeParcelReader.createString(parcel, fieldToken);
                            }
                        } else {
                            // The binder is read with readIBinder and may be null, a case the code
                            // after the loop handles.
                            binder = SafeParcelReader.readIBinder(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // A missing or null binder gives a null listener, so EndpointHandle.listener
                    // can be null.
                    if (binder != null) {
                        // Reuse the local listener when the binder lives in this process, else wrap it in a proxy.
                        IInterface iface = binder
                                .queryLocalInterface("com.google.android.gms.nearby.internal.connection.IEndpointIdRotationResultListener");
                        // queryLocalInterface returns a local implementation only when the binder
                        // lives in this process and has one attached for the given descriptor. A
                        // remote binder yields null, which fails the instanceof test and leads to
                        // the proxy path.
                        if (iface instanceof ConnectionProxy) {
                            pxy = (ConnectionProxy) iface;
                        } else {
                            // The proxy gets the same descriptor string used in the lookup, so
                            // both paths refer to one interface name.
                            pxy = new ConnectionProxy(binder,
                                    "com.google.android.gms.nearby.internal.connection.IEndpointIdRotationResultListener", 1);
                        }
                    } else {
                        pxy = null;
                    }
                    // listener and name are set directly, and name stays null when id 2 is absent.
                    EndpointHandle result = new EndpointHandle();
                    result.listener = pxy;
                    result.name = name;
                    return result;
                }

            // Selector 26 builds a DeviceSession: a string at id 1, an int at 2, and nested
            // ConnectionInfo and DctDevice at 3 and 4.
            case 26: {
                    // device_session
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    String name = null;
                    int intA = 0;
                    ConnectionInfo ci = null;
                    DctDevice dd = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    if (fieldId != 4) {
                                        SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                    } else {
                                        dd = (DctDevice) SafeParcelReader.createParcelable(parcel, fieldToken, DctDevice.CREATOR);
                                    }
                                } else {
                                    ci = (ConnectionInfo) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionInfo.CREATOR);
                                }
                            } else {
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                            }
                        } else {
                            name = SafeParcelReader.createString(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The arguments follow id order 1 to 4.
                    DeviceSession result = new DeviceSession(name, intA, ci, dd);
                    return result;
                }

            // Selector 27 builds a ConnectionState: an int at id 1, strings at 2 and 3, and a
            // nested DctDevice at 4.
            case 27: {
                    // connection_state
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    int intA = 0;
                    String name = null;
                    String connId = null;
                    DctDevice dctDevice = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        char fieldId = (char) fieldToken;
                        if (fieldId != 1) {
                            if (fieldId != 2) {
                                if (fieldId != 3) {
                                    if (fieldId != 4) {
                                        SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                    } else {
                                        dctDevice = (DctDevice) SafeParcelReader.createParcelable(parcel, fieldToken, DctDevice.CREATOR);
                                    }
                                } else {
                                    connId = SafeParcelReader.createString(parcel, fieldToken);
                                }
                            } else {
                                name = SafeParcelReader.createString(parcel, fieldToken);
                            }
                        } else {
                            intA = SafeParcelReader.readInt(parcel, fieldToken);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // Filled after the end check. name and connId stay null, and intA stays 0,
                    // when their ids are absent.
                    ConnectionState result = new ConnectionState();
                    result.intA = intA;
                    result.name = name;
                    result.connId = connId;
                    result.dctDevice = dctDevice;
                    return result;
                }

            // Selector 28 builds a RejectRequest: a string at id 1, a PayloadInfo at 2, a boolean
            // at 3, an int at 4, and nested DeviceInfo, ConnectionInfo and DctDevice at 5, 6 and
            // 7.
            case 28: {
                    // reject_request
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    String nameA = null;
                    PayloadInfo pl = null;
                    boolean flag = false;
                    DeviceInfo dp = null;
                    ConnectionInfo ci = null;
                    DctDevice dd = null;
                    int intA = 0;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                nameA = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 2:
                                // The PayloadInfo is read with its own CREATOR and stays null when
                                // id 2 is missing.
                                pl = (PayloadInfo) SafeParcelReader.createParcelable(parcel, fieldToken, PayloadInfo.CREATOR);
                                break;
                            case 3:
                                flag = SafeParcelReader.readBoolean(parcel, fieldToken);
                                break;
                            case 4:
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 5:
                                dp = (DeviceInfo) SafeParcelReader.createParcelable(parcel, fieldToken, DeviceInfo.CREATOR);
                                break;
                            case 6:
                                ci = (ConnectionInfo) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionInfo.CREATOR);
                                break;
                            case 7:
                                dd = (DctDevice) SafeParcelReader.createParcelable(parcel, fieldToken, DctDevice.CREATOR);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The arguments follow id order 1 to 7.
                    return new RejectRequest(nameA, pl, flag, intA, dp, ci, dd);
                }

            // Any selector outside 0 to 28 reaches this branch and builds a DefaultRequest: a
            // string at id 1, a nested PayloadUpdate at 2, an int at 3, and nested DeviceInfo,
            // ConnectionInfo and DctDevice at 4, 5 and 6. For example, a selector of 29 or -1
            // reads this layout.
            default: {
                    // default_request
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    String nameA = null;
                    PayloadUpdate pu = null;
                    int intA = 0;
                    DeviceInfo dp = null;
                    ConnectionInfo ci = null;
                    DctDevice dd = null;

                    while (parcel.dataPosition() < endPos) {
                        int fieldToken = parcel.readInt();
                        switch ((char) fieldToken) {
                            case 1:
                                nameA = SafeParcelReader.createString(parcel, fieldToken);
                                break;
                            case 2:
                                // The PayloadUpdate is read with PayloadUpdate.CREATOR. Selector 9
                                // also builds PayloadUpdate objects with three longs and an int.
                                pu = (PayloadUpdate) SafeParcelReader.createParcelable(parcel, fieldToken, PayloadUpdate.CREATOR);
                                break;
                            case 3:
                                intA = SafeParcelReader.readInt(parcel, fieldToken);
                                break;
                            case 4:
                                dp = (DeviceInfo) SafeParcelReader.createParcelable(parcel, fieldToken, DeviceInfo.CREATOR);
                                break;
                            case 5:
                                ci = (ConnectionInfo) SafeParcelReader.createParcelable(parcel, fieldToken, ConnectionInfo.CREATOR);
                                break;
                            case 6:
                                dd = (DctDevice) SafeParcelReader.createParcelable(parcel, fieldToken, DctDevice.CREATOR);
                                break;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, fieldToken);
                                break;
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    // The arguments follow id order 1 to 6.
                    return new DefaultRequest(nameA, pu, intA, dp, ci, dd);
                }
        }
    }

    /**
     * Returns an array whose element type matches what createFromParcel builds for the same
     * selector, with every slot null as Java initialises it. For example, selector 7 gives a
     * ConnectionInfo array and selector 40 a DefaultRequest array. A negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Uses the same selector as createFromParcel, so the two switches must stay aligned.
        // Adding a type means adding a case with the same number in both.
        switch (type) {
            case 0:
                return new FileEntry2[size];
            case 1:
                return new ConnectionSlice[size];
            case 2:
                return new PayloadChunkA[size];
            case 3:
                return new PayloadChunkB[size];
            case 4:
                return new AdvertisingOptions[size];
            case 5:
                return new PayloadChunkC[size];
            case 6:
                return new PayloadChunkD[size];
            case 7:
                return new ConnectionInfo[size];
            case 8:
                return new ConnectionOptions[size];
            case 9:
                return new PayloadUpdate[size];
            case 10:
                return new ConnectionPoint[size];
            case 11:
                return new PayloadRef[size];
            case 12:
                return new DctDevice[size];
            case 13:
                return new DctFilter[size];
            case 14:
                return new ConnectionSessionRequest[size];
            case 15:
                return new ConnectionAdvertiseRequest[size];
            case 16:
                return new ConnectionRequest[size];
            case 17:
                return new DataPacket[size];
            case 18:
                return new ConnectionRequestOptions[size];
            case 19:
                return new BytesPayloadInfo[size];
            case 20:
                return new BytesPayloadList[size];
            case 21:
                return new EndpointInfo[size];
            case 22:
                return new PayloadRefParams[size];
            case 23:
                return new BluetoothEndpoint[size];
            case 24:
                return new StringPair[size];
            case 25:
                return new EndpointHandle[size];
            case 26:
                return new DeviceSession[size];
            case 27:
                return new ConnectionState[size];
            case 28:
                return new RejectRequest[size];
            // Matches the default branch of createFromParcel, so out-of-range selectors produce
            // DefaultRequest objects and DefaultRequest arrays alike.
            default:
                return new DefaultRequest[size];
        }
    }
}
