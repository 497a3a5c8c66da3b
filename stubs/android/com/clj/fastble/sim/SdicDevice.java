/* Part of the FastBle stand-in (library not served; no such type in FastBle): a device of the SD/SE
   protocol that the app's bleManager/BleDataParser reads. The name is "SD" (broadcast only) or "SE"
   (the app connects) followed by the encrypted six-digit type code, each byte written as the
   character whose hex form it is ("\0" before a byte under 0x10, as the parser joins the hex forms
   without padding). The advertisement (parserBleDeviceV0, parserMeasureDataV0/V1):
     [02 01 04] flags, [06 06 00 <code, 3 bytes encrypted from key entry 0> serial],
     [10]=value length (n + 12 for V0, n + 10 for V1), [11..21]=master block encrypted from key
     entry 0, whose first raw byte 0x0C (or 0x0B) is also its length: product id (2), then for SD
     the protocol version (1), user id (6), serial (1); for SE 2 reserved bytes, protocol, chip
     and Bluetooth versions (2 each); [22..]=the n value bytes, encrypted from the type's key row.
   A connected device talks on service FF30: FF31 carries the app's orders and the device's framed
   messages (indicate), FF32 is read for what it supports; FF50/FF51 takes the user, FF10/FF11 the
   time. A message is a 6-byte header (frame count, frame index, 00, kind, length, serial) and the
   payload encrypted from the type's key row, sent in frames of 20 bytes (later frames repeat only
   count and index) and closed by the frame C0 00 (BleDevicesManager.onCharacteristicChanged). */
package com.clj.fastble.sim;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public abstract class SdicDevice extends SimDevice {
    public static final String SERVICE = "0000ff30-0000-1000-8000-00805f9b34fb";
    public static final String MEASURE = "0000ff31-0000-1000-8000-00805f9b34fb";
    public static final String SUPPORT = "0000ff32-0000-1000-8000-00805f9b34fb";
    public static final String USER_SERVICE = "0000ff50-0000-1000-8000-00805f9b34fb";
    public static final String USER_INFO = "0000ff51-0000-1000-8000-00805f9b34fb";
    public static final String TIME_SERVICE = "0000ff10-0000-1000-8000-00805f9b34fb";
    public static final String TIME = "0000ff11-0000-1000-8000-00805f9b34fb";

    private int serial;
    private boolean pending;
    private byte[] userInfo;
    private byte[] clock;
    private int replies;

    protected SdicDevice(JSONObject config) {
        super(config);
    }

    /** The six-digit type code (BleDataParser.getDeviceTypeByHex). */
    protected abstract String typeCode();

    /** Key row of the type's value bytes and messages. */
    protected abstract int keyRow();

    /** The plain value bytes of the current state, for the advertisement (SD devices). */
    protected abstract byte[] value();

    /** Plays the measurement once the app listens (connected devices) or at once. */
    protected abstract void run();

    @Override
    public boolean isConnectable() {
        return "sdic".equals(protocol()) && config.optBoolean("connect", connectsByDefault());
    }

    /** The broadcast format: "sdic" (SD/SE, the default), or for the scales that have them
     *  "chipsea" (ChipseaParser) or "v99" (the "Sdicmicro" frame of parserMeasureDataV99). */
    public String protocol() {
        return config.optString("protocol", "sdic").toLowerCase(Locale.US);
    }

    /** Whether the type's usual model is an SE device (config "connect" overrides it). */
    protected boolean connectsByDefault() {
        return false;
    }

    public int protocolVersion() {
        return config.optInt("protocolVersion", 0);
    }

    /** The product id: for broadcast its high byte is the block length 0x0C (or 0x0B), so only
     *  the low byte is free. */
    public int productId() {
        int id = config.optInt("productId", 0x0C00 + getDeviceType());
        return (id >> 8) == 0x0B ? id : 0x0C00 | (id & 0xFF);
    }

    @Override
    protected int pnpProductId() {
        return productId();
    }

    /** The serial number of the current result (one hex digit), new for every measurement. */
    protected int serial() {
        return serial;
    }

    /** The last user the app wrote (FF51, decrypted): sex, height, reserved, age, user id (4),
     *  family number; null before. */
    public byte[] userInfo() {
        return userInfo;
    }

    /** The last time the app wrote (FF11, decrypted): year (2, little-endian), month, day, hour,
     *  minute, second; null before. */
    public byte[] clock() {
        return clock;
    }

    /** How many acknowledgements (01 on FF31) the app has written. */
    public int replies() {
        return replies;
    }

    @Override
    public String getName() {
        if ("chipsea".equals(protocol())) {
            return config.optString("name", "Chipsea");
        }
        if ("v99".equals(protocol())) {
            return "Sdicmicro";
        }
        StringBuilder sb = new StringBuilder(isConnectable() ? "SE" : "SD");
        for (byte b : SimDevices.crypt(code(), 0)) {
            int v = b & 0xFF;
            if (v < 0x10) {
                sb.append('\0');
            }
            sb.append((char) v);
        }
        return sb.toString();
    }

    private byte[] code() {
        String c = typeCode();
        return new byte[]{(byte) Integer.parseInt(c.substring(0, 2), 16), (byte) Integer.parseInt(c.substring(2, 4), 16),
                (byte) Integer.parseInt(c.substring(4, 6), 16)};
    }

    @Override
    protected byte[] advertisement() {
        if (!"sdic".equals(protocol())) {
            return otherAdvertisement();
        }
        byte[] value = isConnectable() ? new byte[0] : SimDevices.crypt(value(), keyRow() * 16);
        byte[] r = new byte[62];
        byte[] head = {0x02, 0x01, 0x04, 0x06, 0x06, 0x00};
        System.arraycopy(head, 0, r, 0, head.length);
        System.arraycopy(SimDevices.crypt(code(), 0), 0, r, 6, 3);
        r[9] = (byte) serial;
        // the parser finds the length byte by its value: one the bytes before it hold would be
        // read in the wrong place, so the value gets a trailing pad byte instead
        int length = value.length + (protocolVersion() == 1 ? 10 : 12);
        while (indexOf(r, 10, (byte) length) >= 0) {
            length++;
        }
        r[10] = (byte) length;
        int id = productId();
        byte[] master = new byte[11];
        master[0] = (byte) (id >> 8);
        master[1] = (byte) id;
        if (isConnectable()) {
            master[5] = (byte) protocolVersion();
            master[7] = (byte) config.optInt("chipVersion", 1);
            master[9] = (byte) config.optInt("bleVersion", 1);
        } else {
            master[2] = (byte) protocolVersion();
            master[9] = (byte) serial;
        }
        byte[] enc = SimDevices.crypt(master, 0);
        enc[0] = (byte) (id >> 8);
        System.arraycopy(enc, 0, r, 11, enc.length);
        System.arraycopy(value, 0, r, 22, value.length);
        return r;
    }

    private static int indexOf(byte[] b, int end, byte v) {
        for (int i = 0; i < end; i++) {
            if (b[i] == v) {
                return i;
            }
        }
        return -1;
    }

    /** The chipsea or v99 advertisement of the current state (scales that have one override it). */
    protected byte[] otherAdvertisement() {
        throw new IllegalStateException(getClass().getSimpleName() + " has no " + protocol() + " format");
    }

    private byte[] macBytes() {
        String[] parts = getMac().split(":");
        byte[] b = new byte[6];
        for (int i = 0; i < 6; i++) {
            b[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return b;
    }

    /** Chipsea scale frame: 10 FF C0, serial, weight (2, big-endian), impedance x 10 (2), product
     *  id (2), flags (bit 0 stable, 2-1 decimals, 4-3 unit, 5 body fat), the MAC. */
    protected byte[] chipseaScale(int weight, int impedance, int flags) {
        byte[] mac = macBytes();
        int id = config.optInt("productId", 0x07D1);
        return concat(new byte[]{0x10, (byte) 0xFF, (byte) 0xC0, (byte) serial, (byte) (weight >> 8), (byte) weight,
                (byte) (impedance >> 8), (byte) impedance, (byte) (id >> 8), (byte) id, (byte) flags}, mac, new byte[62 - 17]);
    }

    /** Chipsea kitchen scale frame: 02 01 04, 12 FF CA, version, serial, flags (bit 0 stable, 2-1
     *  decimals, 6-3 unit, 7 negative), type 02, weight (2, big-endian), the MAC. */
    protected byte[] chipseaNutrition(int weight, int flags) {
        return concat(new byte[]{0x02, 0x01, 0x04, 0x12, (byte) 0xFF, (byte) 0xCA, 0x01, (byte) serial, (byte) flags, 0x02,
                (byte) (weight >> 8), (byte) weight}, macBytes(), new byte[62 - 18]);
    }

    /** "Sdicmicro" frame: 02 01 04, the name, 0F FF and 14 bytes XOR 0x59: MAC (6), weight (2,
     *  big-endian), temperature, customer code, impedance (2), flags (bit 7 weighing, 6 weight
     *  scale, 5 stable, 4 not weighing, 3 off, 2 not normal, 1 calibrated, 0 two decimals; its raw
     *  byte is also the product id's high byte), product id low byte (raw). */
    protected byte[] v99(int weight, int impedance, int flags) {
        byte[] m = concat(macBytes(), new byte[]{(byte) (weight >> 8), (byte) weight, (byte) integer("temperature", 0),
                (byte) config.optInt("customerCode", 0), (byte) (impedance >> 8), (byte) impedance, (byte) flags, 0});
        for (int i = 0; i < 13; i++) {
            m[i] ^= 0x59;
        }
        m[13] = (byte) productId();
        return concat(new byte[]{0x02, 0x01, 0x04, 0x0A, 0x09}, text("Sdicmicro"), new byte[]{0x0F, (byte) 0xFF}, m,
                new byte[62 - 30]);
    }

    @Override
    protected final void play() {
        serial = (serial + 1) & 0x0F;
        if (isConnectable() && !isSubscribed(SERVICE, MEASURE)) {
            pending = true;
            return;
        }
        pending = false;
        run();
    }

    @Override
    protected void onSubscribed(String service, String characteristic) {
        if (pending && SERVICE.equals(service) && MEASURE.equals(characteristic)) {
            pending = false;
            run();
        }
    }

    @Override
    public byte[] onRead(String service, String characteristic) {
        if (DEVICE_INFO.equals(service) && "00002a50-0000-1000-8000-00805f9b34fb".equals(characteristic)) {
            return SimDevices.crypt(pnpId(), 0);
        }
        if (BATTERY.equals(service) && "00002a19-0000-1000-8000-00805f9b34fb".equals(characteristic)) {
            return SimDevices.crypt(batteryLevel(), 0);
        }
        return super.onRead(service, characteristic);
    }

    @Override
    public boolean onWrite(String service, String characteristic, byte[] data) {
        if (USER_SERVICE.equals(service) && USER_INFO.equals(characteristic)) {
            userInfo = SimDevices.crypt(data, 2 * 16);
            return true;
        }
        if (TIME_SERVICE.equals(service) && TIME.equals(characteristic)) {
            clock = SimDevices.crypt(data, 3 * 16);
            return true;
        }
        if (SERVICE.equals(service) && MEASURE.equals(characteristic)) {
            if (data.length == 1 && data[0] == 0x01) {
                replies++;
                return true;
            }
            if (data.length >= 2 && data[1] == 0x41) {
                after(100, this::powerOff);
                return true;
            }
            return order(data);
        }
        return false;
    }

    /** An order written to FF31 (first byte: the count of bytes after it); false refuses it. */
    protected boolean order(byte[] data) {
        return true;
    }

    @Override
    public boolean onSubscribe(String service, String characteristic, boolean indicate) {
        return SERVICE.equals(service) && MEASURE.equals(characteristic) && subscribed(service, characteristic);
    }

    /** Sends one message (plain payload) to the app's FF31 subscription in 20-byte frames. */
    protected boolean sendMessage(int kind, byte[] payload) {
        byte[] body = new byte[4 + payload.length];
        body[1] = (byte) kind;
        body[2] = (byte) payload.length;
        body[3] = (byte) serial;
        System.arraycopy(SimDevices.crypt(payload, keyRow() * 16), 0, body, 4, payload.length);
        int count = body.length <= 18 ? 1 : 1 + (body.length - 18 + 17) / 18;
        if (count > 9) {
            throw new IllegalStateException("message too long");
        }
        boolean sent = true;
        for (int i = 0, pos = 0; i < count; i++) {
            int end = Math.min(body.length, pos + 18);
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(count);
            frame.write(i);
            frame.write(body, pos, end - pos);
            pos = end;
            sent &= send(SERVICE, MEASURE, frame.toByteArray());
        }
        return send(SERVICE, MEASURE, new byte[]{(byte) 0xC0, 0x00}) && sent;
    }

    // ---- bit fields of the plain flags and values ----

    /** value with bits [lsb, lsb + width) set to v. */
    protected static long bits(long value, int lsb, int width, long v) {
        long mask = ((1L << width) - 1) << lsb;
        return (value & ~mask) | ((v << lsb) & mask);
    }

    protected static long bit(long value, int index, boolean on) {
        return bits(value, index, 1, on ? 1 : 0);
    }

    /** The protocol's two decimal-point bits for a number of decimals (1: 00, 2: 01, 3: 10, 0: 11). */
    protected static int decimalBits(int decimals) {
        switch (decimals) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 3;
        }
    }

    /** v as n little-endian bytes appended to out. */
    protected static void le(ByteArrayOutputStream out, long v, int n) {
        for (int i = 0; i < n; i++) {
            out.write((int) (v >> (8 * i)) & 0xFF);
        }
    }

    protected static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getMac() + ", " + (isConnectable() ? "SE" : "SD") + typeCode()
                + ", product " + productId() + "}";
    }
}
