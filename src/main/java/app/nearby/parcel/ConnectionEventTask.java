/*
 * Delivers one incoming Nearby connection event to a listener: the constructor records a kind and
 * a parcelable target, and accept casts both the target and its argument to the types that kind
 * expects and makes one callback. Kinds 1 and 2 report a found or lost endpoint to an
 * EndpointFoundHandler, kind 3 forwards a payload update, and kinds 4 to 6 report connection
 * initiation, disconnection and a result to a ConnectionListener. Kind 0 makes no callback. Any
 * other kind reads a list of bundles, parses each bundle's "bytes" data element into a
 * connectivity info object chosen by its medium byte, and passes the non-null results to
 * onConnectivityInfoReceived as one list. Parsing uses DataElementParser for the field type,
 * header length and data length, and a ByteArrayInputStream to walk the fields after the header.
 */
package app.nearby.parcel;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import app.font.TypefaceSpec;
import app.tasks.FoundEndpoint;
import app.transfer.EndpointFoundHandler;
import app.transfer.NearbyManager;
import app.transfer.PayloadUpdateHandler;

import common.DataElementParser;
import common.Task;

import connectivity.ConnectionInfoUtil;
import connectivity.ConnectionListener;
import connectivity.EndpointDetails;
import connectivity.PayloadChunkA;
import connectivity.PayloadChunkB;
import connectivity.PayloadChunkC;
import connectivity.PayloadChunkD;
import connectivity.WifiAwareInfo;
import connectivity.WifiCredentialFields;
import connectivity.WifiCredentialInfo;

import binder.BinderStub;

import com.google.android.gms.internal.nearby.D4;
import com.google.android.gms.internal.nearby.Q2_2;
import com.google.android.gms.internal.nearby.R2_2;
import com.google.android.gms.internal.nearby.U2_2;
import com.google.android.gms.internal.nearby.j3_2;
import com.google.android.gms.internal.nearby.q4;
import com.google.android.gms.internal.nearby.w6;

import flags.FlagCache;

import guard.Guards;

import parcelable.BaseParcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Each instance carries exactly one event. If the kind, the target and the accept argument do not
 * match, the casts in accept throw ClassCastException.
 */
public final class ConnectionEventTask extends Task {
    /**
     * Picks the branch in accept, and so fixes the runtime types expected of target and of the
     * accept argument.
     */
    public final int type;
    public final BaseParcelable target;

    /**
     * The sink argument is not stored; only kind and target are kept.
     */
    public ConnectionEventTask(BinderStub sink, BaseParcelable target, int kind) {
        this.type = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object evt) {
        switch (this.type) {
            // Kind 0 makes no callback; the cast only checks that the target is a
            // ConnectionOptions.
            case 0: {
                ((ConnectionOptions) this.target).getClass();
                break;
            }
            case 1: {
                BluetoothEndpoint ep = (BluetoothEndpoint) this.target;
                EndpointFoundHandler nc = (EndpointFoundHandler) evt;
                // A Bluetooth-backed endpoint with no id, or with the sentinel id, is reported
                // with the sentinel string as both id and name. Such an endpoint therefore still
                // reaches the handler with a non-null id.
                if (ep.bluetoothDevice != null && (ep.endpointId == null || "__UNRECOGNIZED_BLUETOOTH_DEVICE__".equals(ep.endpointId))) {
                    "__UNRECOGNIZED_BLUETOOTH_DEVICE__".getBytes();
                    nc.onEndpointFound("__UNRECOGNIZED_BLUETOOTH_DEVICE__", new FoundEndpoint("__UNRECOGNIZED_BLUETOOTH_DEVICE__", 1));
                    return;
                }
                nc.onEndpointFound(ep.endpointId, new FoundEndpoint(ep.endpointName, 1));
                break;
            }
            case 2: {
                // The session name is the key: the matching payload handler is removed from the
                // manager, and only then is the logger told of the loss.
                String device = ((DeviceSession) this.target).name;
                EndpointFoundHandler nc2 = (EndpointFoundHandler) evt;
                NearbyManager manager = nc2.hub;
                manager.payloadHandlers.remove(device);
                manager.logger.onEndpointLost(device);
                break;
            }
            case 3: {
                DefaultRequest upd = (DefaultRequest) this.target;
                ((PayloadUpdateHandler) evt).onPayloadUpdate(upd.endpointId, upd.update);
                break;
            }
            case 4: {
                DataPacket evt2 = (DataPacket) this.target;
                ConnectionListener nc3 = (ConnectionListener) evt;
                nc3.onConnectionInitiated(evt2.name, new EndpointDetails(evt2.serviceId, evt2.bytesB, evt2.enabled));
                break;
            }
            case 5: {
                String ep = ((EndpointInfo) this.target).name;
                ((ConnectionListener) evt).onDisconnected(ep);
                break;
            }
            case 6: {
                String ep2 = ((ConnectionRequest) this.target).serviceId;
                ((ConnectionListener) evt).onConnectionResult(ep2, new TypefaceSpec(2));
                break;
            }
            default: {
                // Every kind not listed above reads the target as a BytesPayloadList, and each
                // bundle in it yields at most one info object.
                BytesPayloadList sdk = (BytesPayloadList) this.target;
                ConnectionListener nc4 = (ConnectionListener) evt;
                sdk.getClass();
                List<Bundle> lst = sdk.items;
                // Only entries that parse successfully are added, so the list can be shorter than
                // items or empty. It is still delivered.
                ArrayList useful = new ArrayList(lst.size());
                for (Bundle entry : lst) {
                    Object info = null;
                    // A bundle that has no "bytes" array is skipped without logging.
                    byte[] bytes = entry.getByteArray("bytes");
                    if (bytes != null) {
                        int type = DataElementParser.fieldType((byte[]) bytes);
                        // Only data elements whose field type is 20 are parsed; any other type is
                        // logged and skipped.
                        int INFO = 20;
                        if (type == INFO) {
                            // The byte after the header selects the medium.
                            int headerLen = DataElementParser.headerLength((byte[]) bytes);
                            // If the header length falls outside the array, the medium byte is
                            // taken as -1. For example, a 3-byte element with header length 3
                            // gives -1, which matches no medium.
                            byte typeE = headerLen >= 0 && headerLen < bytes.length ? bytes[headerLen] : (byte) -1;
                            if (typeE == 0) {
                                // For media 0 to 3, an empty data section throws instead of being
                                // skipped. Any IllegalArgumentException from these branches leaves
                                // accept, so no onConnectivityInfoReceived call is made for that
                                // batch.
                                if (DataElementParser.dataLength((byte[]) bytes) > 0) {
                                    if (DataElementParser.fieldType((byte[]) bytes) != INFO) {
                                        throw new IllegalArgumentException(String.format("The field type is not %d", new Object[]{INFO}));
                                    }
                                    ByteArrayInputStream is = new ByteArrayInputStream(bytes);
                                    int prefix = DataElementParser.headerLength((byte[]) bytes);
                                    // The header is read into a scratch array only to advance the
                                    // stream, so the next read returns the medium byte already
                                    // examined as typeE.
                                    if (is.read(new byte[prefix], 0, prefix) != prefix) {
                                        throw new IllegalArgumentException("Failed to read header.");
                                    }
                                    if (is.read() != 0) {
                                        throw new IllegalArgumentException(String.format("The medium type is not %d", new Object[]{0}));
                                    }
                                    // Flag bits choose which optional fields follow, in a fixed
                                    // order: bit 0x40 adds six bytes, then bit 0x20 adds four. If
                                    // the stream has already ended, read returns -1, which casts
                                    // to all bits set, so the six-byte read then fails and throws.
                                    byte flags = (byte) is.read();
                                    byte[] mac = null;
                                    if ((flags & 64) == 64) {
                                        mac = new byte[6];
                                        if (is.read(mac, 0, mac.length) != mac.length) {
                                            throw new IllegalArgumentException("Failed to read MAC address.");
                                        }
                                    }
                                    byte[] service = null;
                                    if ((flags & 32) == 32) {
                                        service = new byte[4];
                                        if (is.read(service, 0, service.length) != service.length) {
                                            throw new IllegalArgumentException("Failed to read UUID.");
                                        }
                                    }
                                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                                    Log.i("NearbyConnections", "Reading actions");
                                    int read;
                                    // All bytes left after the flagged fields are taken as the
                                    // action bytes.
                                    while ((read = is.read()) != -1) {
                                        buf.write((byte) read);
                                    }
                                    byte[] actions = buf.toByteArray();
                                    Log.i("NearbyConnections", String.format("Read %d action(s)", new Object[]{actions.length}));
                                    Log.i("NearbyConnections", "Actions: " + ConnectionInfoUtil.toHexString((byte[]) actions));
                                    if (actions.length > 0) {
                                        if (actions.length == 0) {
                                            throw new IllegalArgumentException("Actions length is 0.");
                                        }
                                    } else {
                                        // An empty tail becomes null rather than a zero-length
                                        // array.
                                        actions = null;
                                    }
                                    // Example: header, medium 0, flags 0x40, six MAC bytes, then
                                    // two more bytes. This gives a 6-byte mac, a null service and
                                    // 2 action bytes.
                                    info = new PayloadChunkD(mac, service, actions);
                                } else {
                                    throw new IllegalArgumentException("The length is 0");
                                }
                            } else if (typeE == 1) {
                                if (DataElementParser.dataLength((byte[]) bytes) > 0) {
                                    if (DataElementParser.fieldType((byte[]) bytes) != INFO) {
                                        throw new IllegalArgumentException(String.format("The field type is not %d", new Object[]{INFO}));
                                    }
                                    ByteArrayInputStream is2 = new ByteArrayInputStream(bytes);
                                    int prefix2 = DataElementParser.headerLength((byte[]) bytes);
                                    if (is2.read(new byte[prefix2], 0, prefix2) != prefix2) {
                                        throw new IllegalArgumentException("Failed to read header.");
                                    }
                                    if (is2.read() != 1) {
                                        throw new IllegalArgumentException(String.format("The medium type is not %d", new Object[]{1}));
                                    }
                                    byte flags2 = (byte) is2.read();
                                    byte[] svc = null;
                                    // Medium 1 reads four flag bits in this order: 0x40 six bytes,
                                    // 0x20 a length-prefixed characteristic, 0x10 a 2-byte PSM,
                                    // 0x08 a 2-byte device token. A field whose bit is clear takes
                                    // no bytes.
                                    if ((flags2 & 64) == 64) {
                                        svc = new byte[6];
                                        if (is2.read(svc, 0, svc.length) != svc.length) {
                                            throw new IllegalArgumentException("Failed to read MAC address.");
                                        }
                                    }
                                    byte[] charBlob = null;
                                    if ((flags2 & 32) == 32) {
                                        // The characteristic carries its own one-byte length. A
                                        // length byte of 3 reads three bytes. A length of 0 passes
                                        // the read, because reading zero bytes returns 0, and is
                                        // then rejected by the emptiness check. End of stream
                                        // gives -1 and is rejected at once.
                                        int charLen = is2.read();
                                        if (charLen < 0) {
                                            throw new IllegalArgumentException("Failed to read GATT characteristic.");
                                        }
                                        charBlob = new byte[charLen];
                                        if (is2.read(charBlob, 0, charLen) != charLen) {
                                            throw new IllegalArgumentException("Failed to read GATT characteristic.");
                                        }
                                        if (charLen == 0) {
                                            throw new IllegalArgumentException("BLE GATT Characteristic should not be empty.");
                                        }
                                    }
                                    byte[] psm = null;
                                    if ((flags2 & 16) == 16) {
                                        psm = new byte[2];
                                        if (is2.read(psm, 0, psm.length) != psm.length) {
                                            throw new IllegalArgumentException("Failed to read PSM value.");
                                        }
                                    }
                                    byte[] ddt = null;
                                    if ((flags2 & 8) == 8) {
                                        ddt = new byte[2];
                                        if (is2.read(ddt, 0, ddt.length) != ddt.length) {
                                            throw new IllegalArgumentException("Failed to read device token.");
                                        }
                                    }
                                    ByteArrayOutputStream buf2 = new ByteArrayOutputStream();
                                    int read;
                                    while ((read = is2.read()) != -1) {
                                        buf2.write((byte) read);
                                    }
                                    byte[] acts2 = buf2.toByteArray();
                                    if (acts2 != null && acts2.length > 0) {
                                        if (acts2.length == 0) {
                                            throw new IllegalArgumentException("Actions length is 0.");
                                        }
                                    } else {
                                        acts2 = null;
                                    }
                                    // The constructor takes the actions before the PSM and token,
                                    // which is not the order they were read in.
                                    info = new PayloadChunkC(svc, charBlob, acts2, psm, ddt);
                                } else {
                                    throw new IllegalArgumentException("The length is 0");
                                }
                            } else if (typeE == 2 || typeE == 3) {
                                R2_2 flagHolder = Q2_2.e.d.d;
                                FlagCache cache = R2_2.a;
                                AtomicReferenceArray slots = (AtomicReferenceArray) cache.slots;
                                // The gate sits in slot 128 of the static cache's shared
                                // AtomicReferenceArray, so once it is stored, every task reads the
                                // same instance.
                                q4 gate = (q4) slots.get(128);
                                // Lazily creates the flag in slot 128, keeping whichever instance wins the race.
                                lookup: {
                                    if (gate == null) {
                                        D4 source = (D4) ((j3_2) cache.factory).e;
                                        gate = new q4(source);
                                        gate.e = -1;
                                        // compareAndSet is retried only while the slot is still
                                        // empty. Once another thread has filled it, that thread's
                                        // instance is read back and the one built here is dropped.
                                        do {
                                            if (slots.compareAndSet(128, null, gate)) {
                                                break lookup;
                                            }
                                        } while (slots.get(128) == null);
                                        gate = (q4) slots.get(128);
                                        gate.getClass();
                                    }
                                }
                                // The gate's Boolean value picks between two layouts for media 2
                                // and 3. When true, either medium is accepted with fixed fields.
                                // When false, only medium 2 is accepted, with flag-selected
                                // fields, and medium 3 throws.
                                if ((Boolean) gate.d()) {
                                    Parcelable.Creator<PayloadChunkB> creator = PayloadChunkB.CREATOR;
                                    if (DataElementParser.dataLength((byte[]) bytes) > 0) {
                                        if (DataElementParser.fieldType((byte[]) bytes) != INFO) {
                                            throw new IllegalArgumentException(String.format("The field type is not %d", new Object[]{INFO}));
                                        }
                                        ByteArrayInputStream is3 = new ByteArrayInputStream(bytes);
                                        int prefix3 = DataElementParser.headerLength((byte[]) bytes);
                                        if (is3.read(new byte[prefix3], 0, prefix3) != prefix3) {
                                            throw new IllegalArgumentException("Failed to read header.");
                                        }
                                        int medium = is3.read();
                                        byte[] address = null;
                                        byte mediumType = (byte) medium;
                                        // In this layout the medium byte alone fixes the address
                                        // size: 2 reads four bytes, 3 reads sixteen.
                                        if (mediumType == 2) {
                                            address = new byte[4];
                                            if (is3.read(address, 0, address.length) != address.length) {
                                                throw new IllegalArgumentException("Failed to read the IPV4 address.");
                                            }
                                        } else if (mediumType == 3) {
                                            address = new byte[16];
                                            if (is3.read(address, 0, address.length) != address.length) {
                                                throw new IllegalArgumentException("Failed to read the IPV6 address.");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("The medium type is not WIFI_LAN_IPV4 or WIFI_LAN_IPV6");
                                        }
                                        // Port and BSSID are always present here: two bytes, then
                                        // six.
                                        byte[] port = new byte[2];
                                        if (is3.read(port, 0, port.length) != port.length) {
                                            throw new IllegalArgumentException("Failed to read the port.");
                                        }
                                        byte[] bssid = new byte[6];
                                        if (is3.read(bssid, 0, bssid.length) != bssid.length) {
                                            throw new IllegalArgumentException("Failed to read the BSSID.");
                                        }
                                        // The default BSSID list is converted to bytes element by
                                        // element so that it can be compared with Arrays.equals. A
                                        // BSSID equal to it is reported as null.
                                        Object[] defaultBssid = PayloadChunkB.defaultBssid.toArray(w6.d);
                                        byte[] defaultOne = new byte[defaultBssid.length];
                                        for (int i = 0; i < defaultOne.length; i++) {
                                            defaultOne[i] = ((Number) defaultBssid[i]).byteValue();
                                        }
                                        if (Arrays.equals(bssid, defaultOne)) {
                                            bssid = null;
                                        }
                                        ByteArrayOutputStream buf3 = new ByteArrayOutputStream();
                                        int read;
                                        while ((read = is3.read()) != -1) {
                                            buf3.write((byte) read);
                                        }
                                        byte[] acts3 = buf3.toByteArray();
                                        if (acts3 != null && acts3.length > 0) {
                                            if (acts3.length == 0) {
                                                throw new IllegalArgumentException("Actions length is 0.");
                                            }
                                        } else {
                                            acts3 = null;
                                        }
                                        // Example: medium 2, four address bytes, two port bytes,
                                        // six BSSID bytes equal to the default, and no tail. This
                                        // gives a 4-byte address, a 2-byte port, a null bssid and
                                        // null actions.
                                        info = new PayloadChunkB(port, address, bssid, acts3);
                                    } else {
                                        throw new IllegalArgumentException("The length is 0");
                                    }
                                } else {
                                    if (DataElementParser.dataLength((byte[]) bytes) > 0) {
                                        if (DataElementParser.fieldType((byte[]) bytes) != INFO) {
                                            throw new IllegalArgumentException(String.format("The field type is not %d", new Object[]{INFO}));
                                        }
                                        ByteArrayInputStream is4 = new ByteArrayInputStream(bytes);
                                        int prefix4 = DataElementParser.headerLength((byte[]) bytes);
                                        if (is4.read(new byte[prefix4], 0, prefix4) != prefix4) {
                                            throw new IllegalArgumentException("Failed to read header.");
                                        }
                                        if ((byte) is4.read() != 2) {
                                            throw new IllegalArgumentException(String.format("The medium type is not %d", new Object[]{2}));
                                        }
                                        byte flags4 = (byte) is4.read();
                                        byte[] ip = null;
                                        // Both address bits may be set. The 16-byte read then
                                        // replaces the 4-byte one, so 20 address bytes are
                                        // consumed and only the last 16 are kept.
                                        if ((flags4 & 64) == 64) {
                                            ip = new byte[4];
                                            if (is4.read(ip, 0, 4) != 4) {
                                                throw new IllegalArgumentException("Failed to read the IP address.");
                                            }
                                        }
                                        if ((flags4 & 32) == 32) {
                                            ip = new byte[16];
                                            if (is4.read(ip, 0, 16) != 16) {
                                                throw new IllegalArgumentException("Failed to read the IP address.");
                                            }
                                        }
                                        byte[] lanPort = null;
                                        if ((flags4 & 16) == 16) {
                                            lanPort = new byte[2];
                                            if (is4.read(lanPort, 0, 2) != 2) {
                                                throw new IllegalArgumentException("Failed to read the port.");
                                            }
                                        }
                                        byte[] lanBssid = null;
                                        if ((flags4 & 8) == 8) {
                                            lanBssid = new byte[6];
                                            if (is4.read(lanBssid, 0, 6) != 6) {
                                                throw new IllegalArgumentException("Failed to read the BSSID.");
                                            }
                                        }
                                        ByteArrayOutputStream buf4 = new ByteArrayOutputStream();
                                        int read;
                                        while ((read = is4.read()) != -1) {
                                            buf4.write((byte) read);
                                        }
                                        byte[] acts4 = buf4.toByteArray();
                                        if (acts4 != null && acts4.length > 0) {
                                            if (acts4.length == 0) {
                                                throw new IllegalArgumentException("Actions length is 0.");
                                            }
                                        } else {
                                            acts4 = null;
                                        }
                                        // The constructor takes port, address, BSSID and actions,
                                        // which is not the order they were read in.
                                        info = new PayloadChunkA(lanPort, ip, lanBssid, acts4);
                                    } else {
                                        throw new IllegalArgumentException("The length is 0");
                                    }
                                }
                            } else if (typeE == 5) {
                                // Media 4 and 5 share one parser and pass their medium number as
                                // the first constructor argument. A null parse result leaves info
                                // null, so the entry is dropped.
                                WifiCredentialFields fields5 = WifiCredentialInfo.parse(bytes);
                                info = fields5 != null ? new WifiCredentialInfo(5, fields5.port, fields5.frequency, (byte[]) fields5.ssid, (byte[]) fields5.password) : null;
                            } else if (typeE == 4) {
                                WifiCredentialFields fields4 = WifiCredentialInfo.parse(bytes);
                                WifiCredentialInfo wifiInfo = fields4 != null ? new WifiCredentialInfo(4, fields4.port, fields4.frequency, (byte[]) fields4.ssid, (byte[]) fields4.password) : null;
                                info = wifiInfo;
                            } else if (typeE == 6) {
                                // WiFi Aware data must be exactly 15 bytes: medium 1, service hash
                                // 4, key 8, port 2. Failures here are logged and the entry is
                                // dropped; they do not throw as the checks for media 0 to 3 do.
                                if (DataElementParser.dataLength((byte[]) bytes) != 15) {
                                    U2_2.a.q().v("%s Incorrect size for WiFi Aware Connectivity Info.", "[NC_WifiAwareConnInfo]");
                                } else if (DataElementParser.fieldType((byte[]) bytes) != INFO) {
                                    U2_2.a.q().v("%s %s", "[NC_WifiAwareConnInfo]", String.format((String) "Failed to parse connectivity info due to incorrect data element type: %X.", (Object[]) new Object[]{DataElementParser.fieldType((byte[]) bytes)}));
                                } else {
                                    int header = DataElementParser.headerLength((byte[]) bytes);
                                    Guards.checkArgument((boolean) (bytes[header] == 6));
                                    // With header length h, the hash spans h+1 to h+4, the key h+5
                                    // to h+12 and the port h+13 to h+14. For h = 2, the port is
                                    // bytes 15 and 16.
                                    byte[] serviceHash = Arrays.copyOfRange(bytes, header + 1, header + 5);
                                    if (serviceHash.length == 4) {
                                        byte[] sharedKey = Arrays.copyOfRange(bytes, header + 5, header + 13);
                                        if (sharedKey.length == 8) {
                                            byte[] port4 = Arrays.copyOfRange(bytes, header + 13, header + 15);
                                            if (port4.length == 2) {
                                                info = new WifiAwareInfo(serviceHash, sharedKey, ConnectionInfoUtil.toUnsignedShort(port4));
                                            } else {
                                                U2_2.a.q().v("%s Failed to read port.", "[NC_WifiAwareConnInfo]");
                                            }
                                        } else {
                                            U2_2.a.q().v("%s Failed to read password.", "[NC_WifiAwareConnInfo]");
                                        }
                                    } else {
                                        U2_2.a.q().v("%s Failed to read service info.", "[NC_WifiAwareConnInfo]");
                                    }
                                }
                            } else {
                                // Reached for any medium byte outside 0 to 6, including the -1 set
                                // when the header length is out of range.
                                Log.i((String) "NC_ConnInfo", (String) String.format((String) "Failed to parse ConnectivityInfo due to wrong medium type: %X.", (Object[]) new Object[]{(byte) typeE}));
                            }
                        } else {
                            Log.i((String) "NC_ConnInfo", (String) "Failed to parse ConnectivityInfo due to incorrect data element type");
                        }
                    }
                    if (info != null) {
                        useful.add(info);
                    }
                }
                // Called once per accept, after every bundle has been processed.
                nc4.onConnectivityInfoReceived(useful);
            }
        }
    }
}
