/*
 * Turns Bluetooth LE scan records and notification payloads from scales, blood pressure monitors
 * and a jump rope device into bean objects. Scan-record entry points split the record into hex
 * byte strings, cut fields out with decryptByHexData by marker byte and length, map the type code
 * with getDeviceTypeByHex and pass the payload to a per-device parser. Those parsers XOR the bytes
 * with the shared key list through decryptHexData, starting at a fixed 16-entry block, then read
 * flag bits and the little-endian fields the flags announce. Static fields carry heart-rate,
 * impedance and debounce state between calls, so results depend on frame order across every
 * caller.
 */
package com.selviro.jwhfat.bleManager;

import com.clj.fastble.data.BleDevice;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.bleManager.bean.BloodPressureData;
import com.selviro.jwhfat.bleManager.bean.BodyFatScaleData;
import com.selviro.jwhfat.bleManager.bean.DevicePnpid;
import com.selviro.jwhfat.bleManager.bean.HandScaleData;
import com.selviro.jwhfat.bleManager.bean.NutritionScaleData;
import com.selviro.jwhfat.bleManager.flags.BloodPressureFlag;
import com.selviro.jwhfat.bleManager.flags.BodyfatScaleFlag;
import com.selviro.jwhfat.bleManager.flags.HandScaleFlag;
import com.selviro.jwhfat.bleManager.flags.JumpFlag;
import com.selviro.jwhfat.bleManager.flags.NutritionScaleFlag;
import com.selviro.jwhfat.bleManager.notify.BloodPressureNotifyData;
import com.selviro.jwhfat.bleManager.notify.BodyfatNotifyData;
import com.selviro.jwhfat.bleManager.notify.JumpNotifyData;
import com.selviro.jwhfat.bleManager.status.BloodMeasureStatus;
import com.selviro.jwhfat.bleManager.support.DeviceSupport;
import com.selviro.jwhfat.bleManager.support.FeatureSupport;
import com.selviro.jwhfat.bleManager.support.FunctionSupport;
import com.selviro.jwhfat.bleManager.support.UnitSupport;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BleDataParser {

    /**
     * Size of one key block in the shared list. decryptHexData starts at ADDRESS_LEN *
     * offsetIndex, so offsetIndex 4 gives entry 64. getAddressOffset starts at (addressIndex - 1)
     * * ADDRESS_LEN, so addressIndex 2 gives entry 16.
     */
    private static final int ADDRESS_LEN = 16;
    /**
     * Last heart rate taken from a body-fat frame whose bit 15 is set. parserBodyFatScaleDataV0
     * writes it and copies it into later impedance frames. Nothing in this class resets it, so it
     * carries over between measurements and devices.
     */
    public static int hearRate;
    /**
     * Two-character bit string built from flag bits 7 and 6 of the latest heart-rate frame, for
     * example "10" when bit 7 is 1 and bit 6 is 0. It starts empty and is copied into every later
     * body-fat frame whose type code is not 010311.
     */
    public static String hearRateStatus = "";
    /**
     * Last impedance from a body-fat frame that lacks the heart-rate flag. Heart-rate frames
     * report this value as their impedance, which keeps the pair together across alternating
     * frames.
     */
    public static int impedanceTemp;
    /**
     * Latches to true on the first heart-rate frame and is never set back to false here. Once any
     * device has sent heart rate, every later body-fat frame reports that heart rate is supported.
     */
    public static boolean isSupportHearRate;
    /**
     * Raw weight of the previous unstable V99 nutrition frame, compared with the next one to count
     * repeats. Zero counts as no previous weight, and a zero frame also stores 0 here.
     */
    public static double lastWeight;
    /**
     * Number of consecutive unstable V99 nutrition frames with the same nonzero weight, not
     * counting the first. At 3, which is the fourth identical frame, the reading is reported as
     * stable.
     */
    public static int sameWeightCount;
    /**
     * Number of consecutive V99 nutrition frames with weight 0. The first zero frame is reported
     * as 0.0001 and unstable, and later ones as stable zero. Any nonzero frame resets the count.
     */
    public static int zeroCount;

    // 全局解密数据
    public static ArrayList<Integer> encryptList = new ArrayList<>();
    /**
     * Holds the same list object as encryptList once the static block runs, so changes made
     * through the public encryptList are also seen by the table lookup in decryptSingle.
     */
    private static final List<Integer> ENCRYPT_TABLE;

    static {

        // The order of these entries matters. decryptHexData and decryptByHexData pick a key by
        // list position and wrap at the list size, which is 80 after this block. A block start at
        // offsetIndex 5 or more (entry 80 or later) is therefore past the end.
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);
        encryptList.add(0x00);

        // Assigns the reference, not a copy, so both names share the same entries.
        ENCRYPT_TABLE = encryptList;
    }

    /**
     * Builds a BlueDevice from a scanned device, or returns null when the decrypted type code is
     * not one that getDeviceTypeByHex knows. The name chooses the layout: names starting with "SE"
     * get the long master-data layout with manufacturer, protocol, chip and BLE versions, and
     * other names get only a product id and a one-byte protocol version. Both branches cut the
     * master data with decryptByHexData. They search for the byte found at record position 10,
     * take the byte at position 11 as the length, and start the key at entry 0.
     */
    public static BlueDevice parserBleDeviceV0(BleDevice bleDevice) {
        BlueDevice device = new BlueDevice();
        String bleHexStr = BleUtil.byte2HexStr(bleDevice.getScanRecord());
        ArrayList<String> bleArrList = BleUtil.hex2ArrayList(bleHexStr);
        device.setMac(bleDevice.getMac());
        LogUtils.e("解析设备基础信息数据" + bleHexStr);
        String namehex = bleDevice.getName();
        device.setName(namehex);
        device.setDeviceCustomName(namehex);

        // A name that does not start with "SE" selects the shorter layout in the else branch and
        // marks the device as not needing a connection.
        boolean isNeedConnect = namehex.startsWith("SE");
        device.setNeedConnect(isNeedConnect);
        // BleUtil.stringToHexString hex-encodes the name and the first four hex digits are
        // dropped. The rest is decrypted from key entry 0 and must equal one of the six-digit
        // codes in getDeviceTypeByHex, such as "010302".
        String deviceTypeValue = BleUtil.stringToHexString(bleDevice.getName()).substring(4);
        String decryptedDeviceTypeValue = decryptHexData(deviceTypeValue, 0);
        int deviceType = getDeviceTypeByHex(decryptedDeviceTypeValue);
        // An unknown type code ends parsing here with null, before any record positions are read,
        // so callers must check the result.
        if (deviceType == -1) {
            return null;
        } else {
            device.setDeviceType(deviceType);
            // The local name is the fixed "SD" prefix followed by the decrypted type code, for
            // example "SD010306".
            device.setLocalName("SD" + decryptedDeviceTypeValue);
            device.setDeviceTypeCode(decryptedDeviceTypeValue);
        }

        // Raw bytes at record positions 12 and 13, read before the branch. Only the "SE" branch
        // uses them.
        String cby10 = bleArrList.get(12);
        String cby11 = bleArrList.get(13);
        LogUtils.e("绑定device====================" + device.getDeviceCiphertextId());
        if (isNeedConnect) {
            // 解析masterData
            ArrayList<String> masterDataHexList = BleUtil.hex2ArrayList(decryptByHexData(bleHexStr, bleArrList.get(10), bleArrList.get(11), 0, true));
            // The manufacturer name is the first four master-data bytes as hex. The all-zero
            // pattern "00000000" falls back to the fixed literal instead.
            String bytes0to4Val = masterDataHexList.get(0) + masterDataHexList.get(1) + masterDataHexList.get(2) + masterDataHexList.get(3);
            String manufacturerName = "SDIC";
            if (!bytes0to4Val.equals("00000000")) {
                manufacturerName = bytes0to4Val;
            }
            // The product id is the first two master-data bytes joined as hex, so "07" and "D1"
            // give "07D1". This same hex string becomes the ciphertext id.
            String productId = masterDataHexList.get(0) + masterDataHexList.get(1);
            LogUtils.e("解析数据productId" + productId);
            device.setDeviceCiphertextId(productId + "");
            device.setProductId(productId);
            // Each version field is two bytes read as one big-endian hex number and stored in
            // decimal, so "0102" becomes "258".
            String communicationProtocolVersion = masterDataHexList.get(4) + masterDataHexList.get(5);
            String chipVersion = masterDataHexList.get(6) + masterDataHexList.get(7);
            String bleVersion = masterDataHexList.get(8) + masterDataHexList.get(9);
            device.setProtocolVersion( Integer.parseInt(communicationProtocolVersion, 16) + "");
            device.setManufacturerName(manufacturerName);
            device.setChipVersion(Integer.parseInt(chipVersion, 16) + "");
            device.setBleVersion(Integer.parseInt(bleVersion, 16) + "");

            byte cby10Byte = (byte) Integer.parseInt(cby10, 16);
            byte cby11Byte = (byte) Integer.parseInt(cby11, 16);
            // These two bytes go through BleUtil.decryptSingle, not this class's decryptSingle.
            // The formatted results only reach the debug log.
            int decryptCby10Int = BleUtil.decryptSingle(cby10Byte, 0, 0);
            int decryptCby11Int = BleUtil.decryptSingle(cby11Byte, 0, 1);
            String decryptCby10Str = String.format("%02X", decryptCby10Int);
            String decryptCby11Str = String.format("%02X", decryptCby11Int);
            decryptCby10Str = decryptCby11Str + decryptCby10Str;
            LogUtils.d("转化的ID" + String.format("%02X%02X", decryptCby10Int, decryptCby11Int));
            // The product id stored earlier as hex is replaced here by its decimal form, so "07D1"
            // ends as "2001". individualization holds the same decimal text.
            String individualization = Integer.parseInt(productId, 16) + "";
            device.setProductId(Integer.parseInt(productId, 16) + "");
            device.setIndividualization(individualization );
        } else {
            // In this layout the protocol version is one byte. The last setProductId call stores
            // the hex string, so the product id stays hex here, while the "SE" branch ends with
            // the decimal form.
            ArrayList<String> masterDataHexList = BleUtil.hex2ArrayList(decryptByHexData(bleHexStr, bleArrList.get(10), bleArrList.get(11), 0, true));
            String productId = masterDataHexList.get(0) + masterDataHexList.get(1);
            String communicationProtocolVersion = masterDataHexList.get(2);
            device.setProtocolVersion(Integer.parseInt(communicationProtocolVersion, 16) + "");
            String individualization = Integer.parseInt(productId, 16) + "";
            device.setProductId(Integer.parseInt(productId, 16) + "");
            device.setIndividualization(individualization );
            device.setDeviceCiphertextId(productId + "");
            device.setProductId(productId);
        }
        LogUtils.d(device.toString());
        return device;
    }

    /**
     * Builds a BlueDevice from the unencrypted V99 advertisement by running parserMeasureDataV99.
     * Each call therefore also updates the static nutrition debounce counters when the frame is a
     * nutrition reading. The device type stored is the unit code (1, 2 or 4) that V99 derives from
     * flag bits 7 and 6. Chip and protocol versions are left as empty strings.
     */
    public static BlueDevice parserBleDeviceV99(BleDevice bleDevice) {
        BleParserEntity bleParserEntity = BleDataParser.parserMeasureDataV99(bleDevice);
        BlueDevice blueDevice = new BlueDevice();
        blueDevice.setMac(bleDevice.getMac());
        blueDevice.setName(bleDevice.getName());
        blueDevice.setChipVersion("");
        blueDevice.setProtocolVersion("");
        blueDevice.setNeedConnect(false);
        blueDevice.setDeviceType(bleParserEntity.getDeviceType());
        blueDevice.setDeviceCiphertextId(bleParserEntity.getDeviceCiphertextId());
        blueDevice.setProductId(bleParserEntity.getProductId());
        return blueDevice;
    }

    /**
     * Parses an advertisement whose fields are not XORed against the key list; the manufacturer
     * block after the first "FF" byte is XORed with the single byte strKey instead. After that
     * step, bytes 6-7 hold the weight (high byte first), byte 8 temperature, byte 9 the customer
     * code and bytes 10-11 impedance. Byte 12 holds the flag bits that choose nutrition or body
     * scale, the decimal point and the status booleans. The device id comes from bytes 12 and 13
     * as they were before the XOR step.
     */
    public  static BleParserEntity parserMeasureDataV99(BleDevice bleDevice) {

        BleParserEntity bleParserEntity = new BleParserEntity();
        String bleHexStr = BleUtil.byte2HexStr(bleDevice.getScanRecord());
        LogUtils.d("hex:" + bleHexStr);
        boolean isEncrypted = false;
        int keyIndex = 0;

        String macHex = decryptByHexData(bleHexStr, "02", "01", 0, isEncrypted,keyIndex);

        // 蓝牙名
        String bleNameHex = decryptByHexData(bleHexStr, "0A", "09", 0, isEncrypted,keyIndex);

        // Copies the bytes after the first "FF" element. A length byte of "0F" (15) gives
        // positions marker+1 to marker+14, which is 14 bytes and covers index 13 read below.
        String masterData = decryptByHexData(bleHexStr, "FF", "0F", 0, isEncrypted,keyIndex);
        ArrayList<String> masterDataHexStrList = BleUtil.hex2ArrayList(masterData);

        //解密数据 异或方式
        String strKey = "59";

        String allDecryptKey = "";
        ArrayList<String>  mastDataNewList = new ArrayList<>();

        // Each byte is XORed with strKey and padded to two lowercase hex digits. mastDataNewList
        // keeps one entry per byte, while allDecryptKey joins them.
        for (int i = 0;i < masterDataHexStrList.size();i++) {
            int a = Integer.parseInt(masterDataHexStrList.get(i), 16);
            int b = Integer.parseInt(strKey, 16);
            int c = a ^ b;
            String temp = Integer.toHexString(c);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            allDecryptKey += temp;
            mastDataNewList.add(temp);
        }

        // The weight reads byte 6 as the high byte, so "01" then "2C" gives 0x012C = 300. This is
        // a raw count stored together with pointValue as its decimal point.
        int weight = Integer.parseInt(mastDataNewList.get(6) + mastDataNewList.get(7), 16);
        int temperature = Integer.parseInt(mastDataNewList.get(8), 16);
        int customerCode = Integer.parseInt(mastDataNewList.get(9), 16);
        int  impedance   =  Integer.parseInt(mastDataNewList.get(10) + mastDataNewList.get(11), 16);

        // The reversed helper output is indexed so that get(0) is read as bit 0 and get(7) as bit
        // 7 of the flag byte, matching the bit comments elsewhere in this class.
        ArrayList<Integer> flagByte1PartBitValue =   BleUtil.hexStr2BinArrayListReverse(mastDataNewList.get(12));
        String byte0SolidCode = "";
        for (Integer bitVal: flagByte1PartBitValue) {
            byte0SolidCode += bitVal;
        }
        // Bits 6 and 0 mean different things in each branch. For nutrition frames they form a
        // two-bit decimal code. For body scales, bit 6 picks the unit code and bit 0 the decimal
        // point.
        int float2Bit = flagByte1PartBitValue.get(6);
        int float0Bit = flagByte1PartBitValue.get(0);
        int pointValue = 0;  //小数点位置
        int unitValue = 0;
        // Bit 7 clear means nutrition. "00" gives 1 decimal, "01" gives 2, "10" gives 3 and "11"
        // gives 0, and unitValue ends as 4 in every case. Example: flag byte 0x41 has bits 6 and 0
        // set, which gives "11" and no decimals.
        if (flagByte1PartBitValue.get(7) != 1) {
            String bit76Value = "";
            bit76Value += float2Bit;
            bit76Value += float0Bit;
            int dotNum = 0;
            if ("00".equals( bit76Value)) {
                dotNum = 1;
                unitValue = 4;
            } else if ("01".equals(bit76Value)) {
                dotNum = 2;
                unitValue = 4;
            } else if ("10".equals(bit76Value)) {
                dotNum = 3;
            } else if ("11".equals(bit76Value)) {
                dotNum = 0;
            }
            pointValue = dotNum;
            unitValue = 4;
        } else {
            if (float2Bit == 1) {
                unitValue = 2;
            } else {
                unitValue = 1;
            }  //decimalPoint 0-1  1-2
            if (float0Bit == 0) {
                pointValue = 1;
            } else{
                pointValue = 2;
            }
        }

        boolean isStable = false;
        // Bit 5 set marks a stable reading. The nutrition debounce below can still promote an
        // unstable one.
        if (flagByte1PartBitValue.get(5) == 1){
            isStable = true;   //是否稳定中
        } else {
            isStable = false;
        }
        boolean isRight = false;
        // The next bits are active-low: bit 4 clear means a valid weighing, bit 2 clear means
        // normal mode and bit 1 clear means calibration is needed. Bit 3 set means the scale is
        // switching off.
        if (flagByte1PartBitValue.get(4) == 0) {
            isRight = true;
        }  else {
            isRight = false;
        }
        boolean  isOff = flagByte1PartBitValue.get(3) == 1;   //是否关机

        boolean needDemarcate = false;
        boolean  isNormalMode = false;
        if (flagByte1PartBitValue.get(2) == 0) {
            isNormalMode = true;
        } else {
            isNormalMode = false;
        }

        if (flagByte1PartBitValue.get(1) == 0) {
            needDemarcate = true;  //需要校准
        } else {
            needDemarcate = false;
        }

        // 上面解析完协议后，下面转化称重使用的实体类
        bleParserEntity.setMac(bleDevice.getMac());
        bleParserEntity.setName(bleDevice.getName());
        bleParserEntity.setOff(isOff);
        bleParserEntity.setWeightStable(isStable);
        bleParserEntity.setWeighingRight(isRight);
        bleParserEntity.setNormalMode(isNormalMode);
        bleParserEntity.setDemarcate(needDemarcate);
        bleParserEntity.setDeviceType(unitValue);
        bleParserEntity.setCustomerCode(customerCode);

        // Nutrition frames pass through two filters that use the static counters, so the reported
        // stability depends on earlier calls and not only on this frame.
        if (unitValue == 4) {
            NutritionScaleData nutritionScaleDataData = new NutritionScaleData();

            nutritionScaleDataData.setWeight(weight);
            nutritionScaleDataData.setTemperature(temperature);
            nutritionScaleDataData.setUnit( DeviceUnits.NutritionScale.WEIGHT_UNIT_G);
            nutritionScaleDataData.setDecimalPoint(pointValue);

            //防抖
            if (!isStable) {
                    // Debounce trace: unstable weights 120, 120, 120, 120 give counts 0 (storing
                    // 120), 1, 2 and 3, and the fourth frame is reported stable. Any different
                    // weight stores itself and restarts the count at 0.
                    if (lastWeight != 0 && lastWeight == weight) {
                    sameWeightCount += 1;
                } else {
                    lastWeight = weight;
                    sameWeightCount = 0;
                }
                if (sameWeightCount >= 3 && weight > 0) {
                    bleParserEntity.setWeightStable(true);
                }
            }

            //延迟归零
            if (weight == 0) {
                // Delayed zero: the first zero frame after a nonzero one is sent as weight 0.0001
                // and unstable. From the second consecutive zero frame on, it is stable with
                // weight 0. This runs after the debounce, so for zero weight it overrides the
                // debounce result.
                zeroCount += 1;
            } else {
                zeroCount = 0;
            }
            if (weight == 0) {
                bleParserEntity.setWeightStable(true);
                if (zeroCount == 1) {
                    nutritionScaleDataData.setWeight(0.0001);
                    bleParserEntity.setWeightStable(false);
                }
            }
            bleParserEntity.setNutritionScale(nutritionScaleDataData);
        }

        // Body-scale frames get impedance, weight and decimal point with no debounce. Unit codes 1
        // and 2 are the only body-scale codes this method produces.
        if (unitValue == 1 || unitValue == 2 || unitValue == 8) {
            BodyFatScaleData bodyFatScaleData = new BodyFatScaleData();
            bodyFatScaleData.setImpedance(impedance);
            bodyFatScaleData.setWeight(weight);
            bodyFatScaleData.setDecimalPoint(pointValue);

            bleParserEntity.setBodyFatScale(bodyFatScaleData);
        }
        LogUtils.e("旧协议成=====");

        // 设备唯一id
        String hb11 = masterDataHexStrList.get(12);
        // The id is taken from the raw bytes at positions 12 and 13, before the XOR step, and is
        // used as both the ciphertext id and the product id.
        String hb12 = masterDataHexStrList.get(13);

        String individualization = hb11 + hb12;

        bleParserEntity.setDeviceCiphertextId(individualization);
        bleParserEntity.setProductId(individualization);
        return bleParserEntity;
    }

    /**
     * Parses an encrypted advertisement into a BleParserEntity. The type code follows the marker
     * byte at record position 3, with two bytes skipped and the length taken from position 4. The
     * header after the marker found from position 10 gives the product id, version, user id and
     * serial. The payload bytes from position 22 are then copied still encrypted and passed to the
     * parser for that type, which does its own XOR. Types without a case, including the jump
     * device, get only the header fields.
     */
    public static BleParserEntity parserMeasureDataV0(BleDevice bleDevice) {
        BleParserEntity bleParserEntity = new BleParserEntity();
        String bleHexStr = BleUtil.byte2HexStr(bleDevice.getScanRecord());
        ArrayList<String> bleDataHexArrList = BleUtil.hex2ArrayList(bleHexStr);
        // DeviceType
        String byteValue = bleDataHexArrList.get(3);
        // Worked range: with the marker at position 3, an offset of 2 and a length byte of 06,
        // decryptByHexData decrypts positions 6, 7 and 8. These are the three bytes of a code such
        // as "010302".
        String deviceLen = bleDataHexArrList.get(4);

        boolean isEncrypted = true;

        String deviceTypeEncryte = decryptByHexData(bleHexStr, byteValue, deviceLen, 2, isEncrypted);
        int deviceType = getDeviceTypeByHex(deviceTypeEncryte);
        bleParserEntity.setDeviceType(deviceType);
        bleParserEntity.setDeviceTypeCode(deviceTypeEncryte);
        //Value
        String valueAllLenhex = bleDataHexArrList.get(10);
        // The byte at position 10 is used twice: as the marker that decryptByHexData searches for,
        // and below as the count that sets how many payload bytes are copied.
        String valueAllLenNewHex = decryptByHexData(bleHexStr, valueAllLenhex, bleDataHexArrList.get(11), 0, isEncrypted);
        // The decrypted header must hold at least 10 bytes (20 hex digits): 2 for the product id,
        // 1 for the version, 6 for the user id and 1 for the serial. A shorter header makes
        // substring throw.
        String productID = valueAllLenNewHex.substring(0, 4);
        String versionHex = valueAllLenNewHex.substring(4, 6);
        String userID = valueAllLenNewHex.substring(6, 18);
        String serialNumber = valueAllLenNewHex.substring(18, 20);

        // The product id is first stored in decimal, so "07D1" becomes "2001". The "2001" checks
        // in the switch compare against this decimal text.
        bleParserEntity.setProductId(Integer.parseInt(productID, 16) + "");
        bleParserEntity.setSerialNumber(serialNumber);
        bleParserEntity.setProtocolVersion(versionHex);

        int allValueLenHex = Integer.parseInt(valueAllLenhex, 16);
        String valueHex = "";
        // Payload bytes run from position 22 up to, but not including, length + 10. A length byte
        // of 0x16 (22) copies positions 22 to 31, which is ten bytes. These bytes are still
        // encrypted, and each device parser decrypts them.
        for (int i = 22; i < (allValueLenHex - 11 + 22 - 1); i++) {
            valueHex += bleDataHexArrList.get(i);
        }

        // Switches on the type from getDeviceTypeByHex. Neither -1 nor the jump type matches a
        // case, so such entities keep only the header data.
        switch (deviceType) {
            case BlueDevice.TYPE_BODY_FAT: // 体脂称
                BodyFatScaleData bodyFatScaleData = parserBodyFatScaleDataV0(valueHex, bleParserEntity);

                //下面将值转换成标准计量单位 如果返回数据不是单位1 就直接转
                if (bleParserEntity.getProductId().equals("2001")) {
                    // The raw weight is converted only for the product whose decimal id is "2001"
                    // (hex 07D1) and a unit other than kg. realWeight is scaled by the decimal
                    // point, then passed to DeviceUnits.BodyFat.convertWeight. Index 0 of the
                    // result becomes weight and index 1 becomes weight2.
                    BodyFatScaleData.Flags newFlag = bodyFatScaleData.getFlags();
                    if (newFlag.getUnit() != DeviceUnits.BodyFat.WEIGHT_UNIT_KG) {
                        double realWeight = bodyFatScaleData.getRealWeight();
                        // Decimal point 1, 2 or 3 divides by 10, 100 or 1000, so 705 with point 1
                        // becomes 70.5. A point of 0 or any other value leaves the raw count
                        // unchanged.
                        if (newFlag.getDecimalPoint() == 1) {
                            realWeight = realWeight / 10;
                        } else if (newFlag.getDecimalPoint() == 2) {
                            realWeight = realWeight / 100;
                        } else if (newFlag.getDecimalPoint() == 3) {
                            realWeight = realWeight / 1000;
                        }
                        Double[] realWeightStart = DeviceUnits.BodyFat.convertWeight(DeviceUnits.BodyFat.WEIGHT_UNIT_KG, newFlag.getUnit(), realWeight, 0.0);
                        double kgWeight = realWeightStart[0];
                        double otherWeight = realWeightStart[1];
                        // For lb and jin, the index-0 value is cut (not rounded) to one decimal
                        // through its string form and scaled back to tenths. So 70.56 becomes
                        // "70.5" and then 705, and the decimal point is set to 1 to match.
                        if (newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_LB || newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_JIN) {
                            String kgWightStr = kgWeight + "";
                            if (kgWightStr.contains(".")) {
                                kgWightStr = kgWightStr.substring(0, (kgWightStr.indexOf(".") + 2));
                            }
                            kgWeight = Double.parseDouble(kgWightStr) * 10;
                            bodyFatScaleData.setDecimalPoint(1);
                        }
                        // For st:lb, the second value is cut to one decimal when it is below 10
                        // and the decimal point becomes 1. Otherwise the decimal point is set to 0
                        // and the value is left as it is.
                        if (newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                            if (otherWeight < 10) {
                                String otherWightStr = otherWeight + "";
                                if (otherWightStr.contains(".")) {
                                    otherWightStr = otherWightStr.substring(0, (otherWightStr.indexOf(".") + 2));
                                }
                                otherWeight = Double.parseDouble(otherWightStr);
                                bodyFatScaleData.setDecimalPoint(1);
                            } else {
                                bodyFatScaleData.setDecimalPoint(0);
                            }
                        }
                        // Both converted values replace the parsed weights. The flags and the unit
                        // field keep the unit the device sent.
                        bodyFatScaleData.setWeight(kgWeight);
                        bodyFatScaleData.setWeight2(otherWeight);
                    }
                }
                bleParserEntity.setBodyFatScale(bodyFatScaleData);
                bleParserEntity.setWeightStable(bodyFatScaleData.getFlags().isWeightStable());
                break;
            // Weight and baby scales reuse BodyFatScaleData with their own flag layouts and skip
            // the unit conversion.
            case BlueDevice.TYPE_WEIGHT_SCALE:
                // 体重秤
                bodyFatScaleData = parserWeightScaleDataV0(valueHex);
                bleParserEntity.setBodyFatScale(bodyFatScaleData);
                bleParserEntity.setWeightStable(bodyFatScaleData.getFlags().isWeightStable());
                break;
            case BlueDevice.TYPE_BABY_SCALE: // 婴儿秤
                bodyFatScaleData = parserBabyScaleDataV0(valueHex);
                bleParserEntity.setBodyFatScale(bodyFatScaleData);
                bleParserEntity.setWeightStable(bodyFatScaleData.getFlags().isWeightStable());
                break;
            case BlueDevice.TYPE_NUTRITION: // 营养秤
                NutritionScaleData nutritionScaleData = parserNutritionScaleDataV0(valueHex);
                bleParserEntity.setNutritionScale(nutritionScaleData);
                bleParserEntity.setWeightStable(nutritionScaleData.getNutritionScaleFlag().isWeightStable());
                break;
            case BlueDevice.TYPE_BLOOD_PRESURE: // 血压仪
                BloodPressureData bloodPressureData = parserBloodPresureDataV0(valueHex);
                bleParserEntity.setBloodPressure(bloodPressureData);
                // A blood pressure reading counts as stable unless systolic and diastolic are both
                // 0 or less, so one positive value is enough.
                bleParserEntity.setWeightStable(!((bloodPressureData.getSystolic() <= 0) && (bloodPressureData.getDiastolic() <= 0)));
                break;
            case BlueDevice.TYPE_HAND_SCALE: // 手持秤
                HandScaleData handScaleData = parserHandScaleData(valueHex);
                bleParserEntity.setHandScaleData(handScaleData);
                bleParserEntity.setWeightStable(handScaleData.getHandScaleFlag().isWeightStable());
                break;
            // Follows the same path as TYPE_BODY_FAT, including the "2001" conversion.
            case BlueDevice.TYPE_EIGHT_SCALE: // 体脂秤
                bodyFatScaleData = parserBodyFatScaleDataV0(valueHex, bleParserEntity);

                //下面将值转换成标准计量单位 如果返回数据不是单位1 就直接转
                if (bleParserEntity.getProductId().equals("2001")) {
                    BodyFatScaleData.Flags newFlag = bodyFatScaleData.getFlags();
                    if (newFlag.getUnit() != DeviceUnits.BodyFat.WEIGHT_UNIT_KG) {
                        double realWeight = bodyFatScaleData.getRealWeight();
                        if (newFlag.getDecimalPoint() == 1) {
                            realWeight = realWeight / 10;
                        } else if (newFlag.getDecimalPoint() == 2) {
                            realWeight = realWeight / 100;
                        } else if (newFlag.getDecimalPoint() == 3) {
                            realWeight = realWeight / 1000;
                        }
                        Double[] realWeightStart = DeviceUnits.BodyFat.convertWeight(DeviceUnits.BodyFat.WEIGHT_UNIT_KG, newFlag.getUnit(), realWeight, 0.0);
                        double kgWeight = realWeightStart[0];
                        double otherWeight = realWeightStart[1];
                        if (newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_LB || newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_JIN) {
                            String kgWightStr = kgWeight + "";
                            if (kgWightStr.contains(".")) {
                                kgWightStr = kgWightStr.substring(0, (kgWightStr.indexOf(".") + 2));
                            }
                            kgWeight = Double.parseDouble(kgWightStr) * 10;
                            bodyFatScaleData.setDecimalPoint(1);
                        }
                        if (newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                            if (otherWeight < 10) {
                                String otherWightStr = otherWeight + "";
                                if (otherWightStr.contains(".")) {
                                    otherWightStr = otherWightStr.substring(0, (otherWightStr.indexOf(".") + 2));
                                }
                                otherWeight = Double.parseDouble(otherWightStr);
                                bodyFatScaleData.setDecimalPoint(1);
                            } else {
                                bodyFatScaleData.setDecimalPoint(0);
                            }
                        }
                        bodyFatScaleData.setWeight(kgWeight);
                        bodyFatScaleData.setWeight2(otherWeight);
                    }
                }
                bleParserEntity.setBodyFatScale(bodyFatScaleData);
                bleParserEntity.setWeightStable(bodyFatScaleData.getFlags().isWeightStable());
                break;
        }

        // 设备唯一id
        String individualization = productID;
        // The product id is overwritten here with the hex string, so after return it holds "07D1"
        // rather than "2001". The switch above ran while the value was still decimal. Moving this
        // line earlier would stop the "2001" checks from matching.
        bleParserEntity.setDeviceCiphertextId(individualization + "");
        bleParserEntity.setProductId(productID);
        return bleParserEntity;
    }

    /**
     * 新增解析
     * @param bleDevice 设备对象
     * @return 解析项目
     */
    public static BleParserEntity parserMeasureDataV1(BleDevice bleDevice) {
        // Parses the same way as parserMeasureDataV0, with two differences. The payload copy runs
        // two bytes further, and nutrition payloads go to parserNutritionScaleDataV1 with its
        // three-byte flags and three-byte weight. The final product id and ciphertext id are the
        // hex product id, while the "2001" checks inside the switch see the decimal form set
        // earlier.
        BleParserEntity bleParserEntity = new BleParserEntity();
        String bleHexStr = BleUtil.byte2HexStr(bleDevice.getScanRecord());
        ArrayList<String> bleDataHexArrList = BleUtil.hex2ArrayList(bleHexStr);
        // DeviceType
        String byteValue = bleDataHexArrList.get(3);
        // Type code field: the marker is at position 3 and the length at position 4, two bytes are
        // skipped and the key starts at entry 0.
        String deviceLen = bleDataHexArrList.get(4);

        boolean isEncrypted = true;

        String deviceTypeEncryte = decryptByHexData(bleHexStr, byteValue, deviceLen, 2, isEncrypted);
        int deviceType = getDeviceTypeByHex(deviceTypeEncryte);
        bleParserEntity.setDeviceType(deviceType);
        bleParserEntity.setDeviceTypeCode(deviceTypeEncryte);
        //Value
        String valueAllLenhex = bleDataHexArrList.get(10);
        String valueAllLenNewHex = decryptByHexData(bleHexStr, valueAllLenhex, bleDataHexArrList.get(11), 0, isEncrypted);
        String productID = valueAllLenNewHex.substring(0, 4);
        String versionHex = valueAllLenNewHex.substring(4, 6);
        String userID = valueAllLenNewHex.substring(6, 18);
        String serialNumber = valueAllLenNewHex.substring(18, 20);

        bleParserEntity.setProductId(Integer.parseInt(productID, 16) + "");
        bleParserEntity.setSerialNumber(serialNumber);
        bleParserEntity.setProtocolVersion(versionHex);

        int allValueLenHex = Integer.parseInt(valueAllLenhex, 16);
        StringBuilder valueHexBuilder = new StringBuilder();
        // The upper bound is length + 12, so a length byte of 0x16 copies positions 22 to 33. That
        // is twelve bytes, two more than V0 copies for the same length.
        for (int i = 22; i < (allValueLenHex - 10 + 22); i++) {
            valueHexBuilder.append(bleDataHexArrList.get(i));
        }

        switch (deviceType) {
            case BlueDevice.TYPE_BODY_FAT: // 体脂称
                BodyFatScaleData bodyFatScaleData = parserBodyFatScaleDataV0(valueHexBuilder.toString(), bleParserEntity);

                //下面将值转换成标准计量单位 如果返回数据不是单位1 就直接转
                if (bleParserEntity.getProductId().equals("2001")) {
                    BodyFatScaleData.Flags newFlag = bodyFatScaleData.getFlags();
                    if (newFlag.getUnit() != DeviceUnits.BodyFat.WEIGHT_UNIT_KG) {
                        double realWeight = bodyFatScaleData.getRealWeight();
                        if (newFlag.getDecimalPoint() == 1) {
                            realWeight = realWeight / 10;
                        } else if (newFlag.getDecimalPoint() == 2) {
                            realWeight = realWeight / 100;
                        } else if (newFlag.getDecimalPoint() == 3) {
                            realWeight = realWeight / 1000;
                        }
                        Double[] realWeightStart = DeviceUnits.BodyFat.convertWeight(DeviceUnits.BodyFat.WEIGHT_UNIT_KG, newFlag.getUnit(), realWeight, 0.0);
                        double kgWeight = realWeightStart[0];
                        double otherWeight = realWeightStart[1];
                        if (newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_LB || newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_JIN) {
                            String kgWightStr = kgWeight + "";
                            if (kgWightStr.contains(".")) {
                                kgWightStr = kgWightStr.substring(0, (kgWightStr.indexOf(".") + 2));
                            }
                            kgWeight = Double.parseDouble(kgWightStr) * 10;
                            bodyFatScaleData.setDecimalPoint(1);
                        }
                        if (newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                            if (otherWeight < 10) {
                                String otherWightStr = otherWeight + "";
                                if (otherWightStr.contains(".")) {
                                    otherWightStr = otherWightStr.substring(0, (otherWightStr.indexOf(".") + 2));
                                }
                                otherWeight = Double.parseDouble(otherWightStr);
                                bodyFatScaleData.setDecimalPoint(1);
                            } else {
                                bodyFatScaleData.setDecimalPoint(0);
                            }
                        }
                        bodyFatScaleData.setWeight(kgWeight);
                        bodyFatScaleData.setWeight2(otherWeight);
                    }
                }
                bleParserEntity.setBodyFatScale(bodyFatScaleData);
                bleParserEntity.setWeightStable(bodyFatScaleData.getFlags().isWeightStable());
                break;
            case BlueDevice.TYPE_WEIGHT_SCALE:
                // 体重秤
                bodyFatScaleData = parserWeightScaleDataV0(valueHexBuilder.toString());
                bleParserEntity.setBodyFatScale(bodyFatScaleData);
                bleParserEntity.setWeightStable(bodyFatScaleData.getFlags().isWeightStable());
                break;
            case BlueDevice.TYPE_BABY_SCALE: // 婴儿秤
                bodyFatScaleData = parserBabyScaleDataV0(valueHexBuilder.toString());
                bleParserEntity.setBodyFatScale(bodyFatScaleData);
                bleParserEntity.setWeightStable(bodyFatScaleData.getFlags().isWeightStable());
                break;
            case BlueDevice.TYPE_NUTRITION: // 营养秤
                // This branch is the only one that differs from V0's switch: it calls the V1
                // nutrition parser.
                NutritionScaleData nutritionScaleData = parserNutritionScaleDataV1(valueHexBuilder.toString());
                bleParserEntity.setNutritionScale(nutritionScaleData);
                bleParserEntity.setWeightStable(nutritionScaleData.getNutritionScaleFlag().isWeightStable());
                break;
            case BlueDevice.TYPE_BLOOD_PRESURE: // 血压仪
                BloodPressureData bloodPressureData = parserBloodPresureDataV0(valueHexBuilder.toString());
                bleParserEntity.setBloodPressure(bloodPressureData);
                bleParserEntity.setWeightStable(!((bloodPressureData.getSystolic() <= 0) && (bloodPressureData.getDiastolic() <= 0)));
                break;
            case BlueDevice.TYPE_HAND_SCALE: // 手持秤
                HandScaleData handScaleData = parserHandScaleData(valueHexBuilder.toString());
                bleParserEntity.setHandScaleData(handScaleData);
                bleParserEntity.setWeightStable(handScaleData.getHandScaleFlag().isWeightStable());
                break;
            case BlueDevice.TYPE_EIGHT_SCALE: // 体脂秤
                bodyFatScaleData = parserBodyFatScaleDataV0(valueHexBuilder.toString(), bleParserEntity);

                //下面将值转换成标准计量单位 如果返回数据不是单位1 就直接转
                if (bleParserEntity.getProductId().equals("2001")) {
                    BodyFatScaleData.Flags newFlag = bodyFatScaleData.getFlags();
                    if (newFlag.getUnit() != DeviceUnits.BodyFat.WEIGHT_UNIT_KG) {
                        double realWeight = bodyFatScaleData.getRealWeight();
                        if (newFlag.getDecimalPoint() == 1) {
                            realWeight = realWeight / 10;
                        } else if (newFlag.getDecimalPoint() == 2) {
                            realWeight = realWeight / 100;
                        } else if (newFlag.getDecimalPoint() == 3) {
                            realWeight = realWeight / 1000;
                        }
                        Double[] realWeightStart = DeviceUnits.BodyFat.convertWeight(DeviceUnits.BodyFat.WEIGHT_UNIT_KG, newFlag.getUnit(), realWeight, 0.0);
                        double kgWeight = realWeightStart[0];
                        double otherWeight = realWeightStart[1];
                        if (newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_LB || newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_JIN) {
                            String kgWightStr = kgWeight + "";
                            if (kgWightStr.contains(".")) {
                                kgWightStr = kgWightStr.substring(0, (kgWightStr.indexOf(".") + 2));
                            }
                            kgWeight = Double.parseDouble(kgWightStr) * 10;
                            bodyFatScaleData.setDecimalPoint(1);
                        }
                        if (newFlag.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                            if (otherWeight < 10) {
                                String otherWightStr = otherWeight + "";
                                if (otherWightStr.contains(".")) {
                                    otherWightStr = otherWightStr.substring(0, (otherWightStr.indexOf(".") + 2));
                                }
                                otherWeight = Double.parseDouble(otherWightStr);
                                bodyFatScaleData.setDecimalPoint(1);
                            } else {
                                bodyFatScaleData.setDecimalPoint(0);
                            }
                        }
                        bodyFatScaleData.setWeight(kgWeight);
                        bodyFatScaleData.setWeight2(otherWeight);
                    }
                }
                bleParserEntity.setBodyFatScale(bodyFatScaleData);
                bleParserEntity.setWeightStable(bodyFatScaleData.getFlags().isWeightStable());
                break;
        }

        // 设备唯一id
        String individualization = productID;
        bleParserEntity.setDeviceCiphertextId(individualization + "");
        bleParserEntity.setProductId(productID);
        return bleParserEntity;
    }


    /**
     * Decrypts a body-fat payload from key block 4 and reads two flag bytes. Then come an optional
     * user id, impedance and weight in that order, each present only when its flag bit is set. Bit
     * 15 is read in two ways depending on the type code from bleParserEntity, so setDeviceTypeCode
     * must be called on it first. Heart-rate frames and impedance frames share one two-byte slot,
     * and the static fields pair the latest value of each.
     */
    public static BodyFatScaleData parserBodyFatScaleDataV0(String valueDeHex, BleParserEntity bleParserEntity) {
        // Block 4 means the key starts at entry 64 and wraps to entry 0 after the last entry.
        String valueSolidDeHex = decryptHexData(valueDeHex, 4);
        ArrayList<String> valueSolidDeHexList = BleUtil.hex2ArrayList(valueSolidDeHex);
        // Flags 2byte
        ArrayList<Integer> flagByte0PartBit = BleUtil.hexStr2BinArrayList(valueSolidDeHexList.get(1) + valueSolidDeHexList.get(0));
        // Byte 1 is placed before byte 0 and the bit list is reversed. Indexes 0-7 are then byte 0
        // bits 0-7 and indexes 8-15 are byte 1 bits 0-7, which is the layout the Byte/bit comments
        // refer to.
        Collections.reverse(flagByte0PartBit);


        BodyFatScaleData.Flags flags = new BodyFatScaleData.Flags();
        flags.setUserIdPresent(flagByte0PartBit.get(0) == 1);  // Byte0 bit0
        flags.setImpedancePresent(flagByte0PartBit.get(1) == 1);  // Byte0 bit1
        flags.setWeightPresent(flagByte0PartBit.get(2) == 1);// Byte0 bit2
        flags.setPositive(flagByte0PartBit.get(3) == 0);  // Byte0 bit3
        // For type 010311, bit 15 clear marks body-fat mode. Bit 15 still sets the heart-rate flag
        // a few steps later for every type.
        if (bleParserEntity.getDeviceTypeCode().equals("010311")) {
            flags.setBodyFatModel(flagByte0PartBit.get(15) == 0);
        }
        flags.setDecimalPoint("" + flagByte0PartBit.get(5) + flagByte0PartBit.get(4)); // Byte0 bit45
        flags.setCalibrationModel(flagByte0PartBit.get(6) == 1);  // Byte0 bit6
        flags.setNormalModel(flagByte0PartBit.get(7) == 0);  // Byte0 bit7
        flags.setOff(flagByte0PartBit.get(8) == 1); // Byte1 bit0
        flags.setWeightOk(flagByte0PartBit.get(9) == 0);//  Byte1 bit1
        flags.setWeightStable(flagByte0PartBit.get(10) == 1);//  Byte1 bit2   true代表稳定后数据 1
        flags.setCurrentHearRateData(flagByte0PartBit.get(15) == 1); //  Byte1 bit7
        // Other types use bit 15 as a heart-rate marker. The statics latch heart-rate support and
        // take the status from bits 7 and 6, the same bits that also set normal and calibration
        // mode. Frames without the marker reuse the last status.
        if (!bleParserEntity.getDeviceTypeCode().equals("010311")) {
            if (flags.isCurrentHearRateData()) {
                BleDataParser.isSupportHearRate = true;
                BleDataParser.hearRateStatus = "" + flagByte0PartBit.get(7) + flagByte0PartBit.get(6);
            }
            flags.setHeartRateStatus(BleDataParser.hearRateStatus);
            flags.setSupportHearRate(BleDataParser.isSupportHearRate);
        }
        // The unit is bits 14 to 11, read high to low: "0001" is lb, "0010" is st, "0011" is jin
        // and "0100" is st:lb. "0000" and any other pattern leave kg.
        String unitStr = "" + flagByte0PartBit.get(14) + flagByte0PartBit.get(13) + flagByte0PartBit.get(12) + flagByte0PartBit.get(11); // byte1 bit3-6
        int unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_KG; //默认是标准单位
        if (!unitStr.equals("0000")) {
            if (unitStr.equals("0001")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_LB;
            } else if (unitStr.equals("0010")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_ST;
            } else if (unitStr.equals("0011")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_JIN;
            } else if (unitStr.equals("0100")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB;
            }
        }
        flags.setUnit(unitValue);

        BodyFatScaleData bodyFatScaleData = new BodyFatScaleData();
        // The optional fields follow the two flag bytes. startIndex advances by each field's
        // width, so later fields move forward when earlier ones are absent.
        int startIndex = 2; // 前两个字节是Flags

        //如果有 userid
        if (flags.isUserIdPresent()) {
            // The user id is one byte kept as its hex string, for example "0a" rather than 10.
            bodyFatScaleData.setUserId(valueSolidDeHexList.get(startIndex));
            startIndex = startIndex + 1;
        }
        // 如果有阻抗
        if (flags.isImpedancePresent()) {
            // Two little-endian bytes: "34" then "12" give 0x1234 = 4660.
            int impedance = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
            // A heart-rate frame stores the value as heart rate and reports the impedance
            // remembered from the last impedance frame. An impedance frame does the reverse. Both
            // statics start at 0, so the first frame of either kind reports 0 for the other value.
            if (flags.isCurrentHearRateData()) {
                hearRate = impedance;
                bodyFatScaleData.setHeartRate(impedance);
                bodyFatScaleData.setImpedance(impedanceTemp);
            } else {
                impedanceTemp = impedance;
                bodyFatScaleData.setImpedance(impedance);
                bodyFatScaleData.setHeartRate(hearRate);
            }

            startIndex = startIndex + 2; // 又占2位
        }
        // 如果有重量
        if (flags.isWeightPresent()) {
            // st:lb frames split the two bytes: the high byte becomes weight and the low byte
            // divided by 10 becomes weight2, while realWeight keeps the full 16-bit value.
            // Example: "2C","0A" give weight 10, weight2 about 4.4 (the division is done in float)
            // and realWeight 0x0A2C = 2604.
            if (flags.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                double kgWeight = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1), 16);
                double otherWeight = Integer.parseInt(valueSolidDeHexList.get(startIndex), 16) / 10.0f;
                // 该字段另作它用：记录真实重量
                bodyFatScaleData.setRealWeight(Integer.parseInt(valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16));
                bodyFatScaleData.setWeight(kgWeight);
                bodyFatScaleData.setWeight2(otherWeight);
            } else {
                // Other units read one 16-bit little-endian raw count for both realWeight and
                // weight. A zero weight forces the stable flag off.
                int weight = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
                bodyFatScaleData.setRealWeight(weight);
                bodyFatScaleData.setWeight(weight);
                if (weight == 0) {
                    flags.setWeightStable(false);
                }
            }

        }
        // The unit and decimal point are copied from the flags at the end, after the weight
        // fields. Callers such as parserMeasureDataV0 may later overwrite weight and decimal
        // point.
        bodyFatScaleData.setUnit(flags.getUnit());
        bodyFatScaleData.setDecimalPoint(flags.getDecimalPoint());
        bodyFatScaleData.setFlags(flags);
        LogUtils.d("体脂称：---重量：" + bodyFatScaleData.getWeight() + "---是否关机：" + flags.isOff()+"---stable="+flags.isWeightStable()+"--阻抗："+bodyFatScaleData.getImpedance());
        return bodyFatScaleData;
    }

    /**
     * Uses the same flag layout and heart-rate handling as the V0 body-fat parser, but takes the
     * payload as given, with no XOR, and reads impedance and weight as four-byte little-endian
     * fields. Those two values are built only as hex strings for the log. The returned object
     * therefore carries the flags, unit and decimal point, and this method leaves weight,
     * impedance and heart rate unset.
     */
    public static BodyFatScaleData parserBodyFatScaleDataV1(String valueDeHex, BleParserEntity bleParserEntity) {
        ArrayList<String> valueSolidDeHexList = BleUtil.hex2ArrayList(valueDeHex);
        // Flags 2byte
        ArrayList<Integer> flagByte0PartBit = BleUtil.hexStr2BinArrayList(valueSolidDeHexList.get(1) + valueSolidDeHexList.get(0));
        Collections.reverse(flagByte0PartBit);


        BodyFatScaleData.Flags flags = new BodyFatScaleData.Flags();
        flags.setUserIdPresent(flagByte0PartBit.get(0) == 1);  // Byte0 bit0
        flags.setImpedancePresent(flagByte0PartBit.get(1) == 1);  // Byte0 bit1
        flags.setWeightPresent(flagByte0PartBit.get(2) == 1);// Byte0 bit2
        flags.setPositive(flagByte0PartBit.get(3) == 0);  // Byte0 bit3
        if (bleParserEntity.getDeviceTypeCode().equals("010311")) {
            flags.setBodyFatModel(flagByte0PartBit.get(15) == 0);
        }
        flags.setDecimalPoint("" + flagByte0PartBit.get(5) + flagByte0PartBit.get(4)); // Byte0 bit45
        flags.setCalibrationModel(flagByte0PartBit.get(6) == 1);  // Byte0 bit6
        flags.setNormalModel(flagByte0PartBit.get(7) == 0);  // Byte0 bit7
        flags.setOff(flagByte0PartBit.get(8) == 1); // Byte1 bit0
        flags.setWeightOk(flagByte0PartBit.get(9) == 0);//  Byte1 bit1
        flags.setWeightStable(flagByte0PartBit.get(10) == 1);//  Byte1 bit2   true代表稳定后数据 1
        flags.setCurrentHearRateData(flagByte0PartBit.get(15) == 1); //  Byte1 bit7
        if (!bleParserEntity.getDeviceTypeCode().equals("010311")) {
            if (flags.isCurrentHearRateData()) {
                BleDataParser.isSupportHearRate = true;
                BleDataParser.hearRateStatus = "" + flagByte0PartBit.get(7) + flagByte0PartBit.get(6);
            }
            flags.setHeartRateStatus(BleDataParser.hearRateStatus);
            flags.setSupportHearRate(BleDataParser.isSupportHearRate);
        }
        String unitStr = "" + flagByte0PartBit.get(14) + flagByte0PartBit.get(13) + flagByte0PartBit.get(12) + flagByte0PartBit.get(11); // byte1 bit3-6
        int unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_KG; //默认是标准单位
        if (!unitStr.equals("0000")) {
            if (unitStr.equals("0001")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_LB;
            } else if (unitStr.equals("0010")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_ST;
            } else if (unitStr.equals("0011")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_JIN;
            } else if (unitStr.equals("0100")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB;
            }
        }
        flags.setUnit(unitValue);

        BodyFatScaleData bodyFatScaleData = new BodyFatScaleData();
        int startIndex = 2; // 前两个字节是Flags

        // 如果有阻抗
        if (flags.isImpedancePresent()) {
            // The four bytes are reversed into one big-endian hex string, so "78","56","34","12"
            // become "12345678".
            String impedanceStr = valueSolidDeHexList.get(startIndex + 3) + valueSolidDeHexList.get(startIndex + 2) + valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex);
            LogUtils.d("体脂称：阻抗：" + impedanceStr );
            startIndex = startIndex + 4; // 又占４位
        }
        // 如果有重量
        if (flags.isWeightPresent()) {
            // startIndex only moves past the impedance, so the weight begins right after the flags
            // when impedance is absent.
            String weightStr = valueSolidDeHexList.get(startIndex + 3) + valueSolidDeHexList.get(startIndex + 2) + valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex);
            LogUtils.d("体脂称：重量：" + weightStr );
        }
        bodyFatScaleData.setUnit(flags.getUnit());
        bodyFatScaleData.setDecimalPoint(flags.getDecimalPoint());
        bodyFatScaleData.setFlags(flags);
        LogUtils.d("体脂称：---重量：" + bodyFatScaleData.getWeight() + "---是否关机：" + flags.isOff()+"---stable="+flags.isWeightStable()+"--心率："+bodyFatScaleData.getHeartRate() + "---当前心率="+flags.isCurrentHearRateData() + "---支持心率状态="+flags.getHeartRateStatus() + "---支持心率="+flags.isSupportHearRate());
        return bodyFatScaleData;
    }

    /**
     * Decrypts a weight-scale payload from key block 0 and reads two flag bytes. Their bit layout
     * differs from the body-fat parser: bit 0 is the height unit, bit 1 weight, bit 2 user id and
     * bit 3 height. The fields follow in the order weight, user id, height. The unit mapping is
     * the same as in parserBodyFatScaleDataV0.
     */
    public static BodyFatScaleData parserWeightScaleDataV0(String valueDeHex) {
        LogUtils.e("广播数据================" + valueDeHex);
        String valueSolidDeHex = decryptHexData(valueDeHex, 0);
        ArrayList<String> valueSolidDeHexList = BleUtil.hex2ArrayList(valueSolidDeHex);
        // Flags 2byte
        ArrayList<Integer> flagByte0PartBit = BleUtil.hexStr2BinArrayList(valueSolidDeHexList.get(1) + valueSolidDeHexList.get(0));
        Collections.reverse(flagByte0PartBit);

        BodyFatScaleData.Flags flags = new BodyFatScaleData.Flags();
        flags.setHeightUnit(flagByte0PartBit.get(0));
        flags.setWeightPresent(flagByte0PartBit.get(1) == 1);// Byte0 bit1
        flags.setUserIdPresent(flagByte0PartBit.get(2) == 1);  // Byte0 bit2
        flags.setHeightPresent(flagByte0PartBit.get(3) == 1);  // Byte0 bit3
        flags.setDecimalPoint("" + flagByte0PartBit.get(5) + flagByte0PartBit.get(4)); // Byte0 bit45
        flags.setCalibrationModel(flagByte0PartBit.get(6) == 1);  // Byte0 bit6
        flags.setNormalModel(flagByte0PartBit.get(7) == 0);  // Byte0 bit7
        flags.setOff(flagByte0PartBit.get(8) == 1); // Byte1 bit0
        flags.setWeightOk(flagByte0PartBit.get(9) == 0);//  Byte1 bit1
        flags.setWeightStable(flagByte0PartBit.get(10) == 1);//  Byte1 bit2   true代表稳定后数据 1
        String unitStr = "" + flagByte0PartBit.get(14) + flagByte0PartBit.get(13) + flagByte0PartBit.get(12) + flagByte0PartBit.get(11); // byte1 bit3-6
        int unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_KG; //默认是标准单位
        if (!unitStr.equals("0000")) {
            if (unitStr.equals("0001")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_LB;
            } else if (unitStr.equals("0010")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_ST;
            } else if (unitStr.equals("0011")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_JIN;
            } else if (unitStr.equals("0100")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB;
            }
        }
        flags.setUnit(unitValue);


        BodyFatScaleData bodyFatScaleData = new BodyFatScaleData();
        int startIndex = 2; // 前两个字节是Flags

        //如果有重量
        if (flags.isWeightPresent()) {
            // st:lb takes the high byte as weight and the low byte / 10 as weight2, so "2C","0A"
            // give 10 and about 4.4. Other units read one little-endian 16-bit value, and a zero
            // weight clears the stable flag.
            if (flags.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                double weight = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1), 16);
                double weight2 = Integer.parseInt(valueSolidDeHexList.get(startIndex), 16) / 10.0f;
                bodyFatScaleData.setWeight(weight);
                bodyFatScaleData.setWeight2(weight2);

            } else {
                int weight = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
                bodyFatScaleData.setWeight(weight);
                if (weight == 0) {
                    flags.setWeightStable(false);
                }
            }
            startIndex = startIndex + 2; // 又占2位
        }
        System.out.println(bodyFatScaleData.getWeight() + "--" + bodyFatScaleData.getWeight2());

        // The user id is one byte kept as hex. It comes after the two weight bytes when a weight
        // is present.
        if (flags.isUserIdPresent()) {
            bodyFatScaleData.setUserId(valueSolidDeHexList.get(startIndex));
            startIndex = startIndex + 1;
        }
        // The height is two little-endian bytes and is the last field, so startIndex is not
        // advanced after it.
        if (flags.isHeightPresent()) {
            int height = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
            bodyFatScaleData.setHeight(height);
        }
        bodyFatScaleData.setUnit(flags.getUnit());
        bodyFatScaleData.setDecimalPoint(flags.getDecimalPoint());
        bodyFatScaleData.setFlags(flags);
        return bodyFatScaleData;
    }

    /**
     * Parses an advertised blood pressure payload decrypted from key block 3 (entry 48). One flag
     * byte controls the optional pulse rate, user id and measurement status. Systolic is two
     * little-endian bytes at positions 1-2, while diastolic and arterial pressure take one byte
     * each at positions 3 and 4, so those two can hold at most 255.
     */
    public static BloodPressureData parserBloodPresureDataV0(String valueDeHex) {
        LogUtils.e("广播数据================" + valueDeHex);
        BloodPressureData bloodPressureData = new BloodPressureData();
        String valueSolidDeHex = decryptHexData(valueDeHex, 3);
        ArrayList<String> valueSolidDeHexList = BleUtil.hex2ArrayList(valueSolidDeHex);

        // value起始  Flags
        ArrayList<Integer> flagByte0PartBit = BleUtil.hexStr2BinArrayList(valueSolidDeHexList.get(0));
        // Only the first payload byte holds flags. After the reversal, index 0 is bit 0.
        Collections.reverse(flagByte0PartBit);

        BloodPressureFlag pressureFlag = new BloodPressureFlag();

        /// Measurement Units.
        pressureFlag.setUnit(flagByte0PartBit.get(0));
        /// Pulse Rate flag.
        /// 0: Pulse Rate field not present  /// 1: Pulse Rate field present
        pressureFlag.setSupportPulseRate(flagByte0PartBit.get(1) == 1);
        /// User ID flag.
        /// 0: User ID field not present  /// 1: User ID field present
        pressureFlag.setHasUserId(flagByte0PartBit.get(2) == 1);
        // 0: Measurement Status field not present   1: Measurement Status field present
        pressureFlag.setHasMeasureStatus(flagByte0PartBit.get(3) == 1);

        bloodPressureData.setBloodPressureFlag(pressureFlag);

        // Example: bytes "78","00" at positions 1-2 give systolic 0x0078 = 120, and byte "50" at
        // position 3 gives diastolic 80.
        int systolic = Integer.parseInt(valueSolidDeHexList.get(2) + valueSolidDeHexList.get(1), 16);
        int diastolic = Integer.parseInt(valueSolidDeHexList.get(3), 16);
        int arterialPressure = Integer.parseInt(valueSolidDeHexList.get(4), 16);

        // The optional fields start at byte 5 in the fixed order pulse rate, user id, status, each
        // one byte wide.
        int startIndex = 5;
        if (pressureFlag.isSupportPulseRate()) {
            int pulseRate = Integer.parseInt(valueSolidDeHexList.get(startIndex), 16);
            bloodPressureData.setPulseRate(pulseRate);
            startIndex = startIndex + 1;
        }
        if (pressureFlag.isHasUserId()) {
            int userID = Integer.parseInt(valueSolidDeHexList.get(startIndex), 16);
            bloodPressureData.setUserID(userID);
            startIndex = startIndex + 1;
        }
        if (pressureFlag.isHasMeasureStatus()) {
            // 重点解析下Measurement Status字段
            ArrayList<Integer> measureStatusBit = BleUtil.hexStr2BinArrayList("" + valueSolidDeHexList.get(startIndex)); // 只有1个字节
            // Status bits: bit 0 is body movement, bit 1 clear means the cuff fits, bit 2 is
            // irregular pulse, bits 3-4 form a two-character range code read as bit 4 then bit 3,
            // and bit 5 clear means the position is correct.
            Collections.reverse(measureStatusBit);

            BloodMeasureStatus measureStatus = new BloodMeasureStatus();
            measureStatus.setBodyMoveDetection(measureStatusBit.get(0) == 1); // bit0
            measureStatus.setFitCuffs(measureStatusBit.get(1) == 0); // bit1
            measureStatus.setIrregularPulseDetection(measureStatusBit.get(2) == 1); // bit2
            measureStatus.setPulseRateRange("" + measureStatusBit.get(4) + measureStatusBit.get(3)); // bit3-4
            measureStatus.setMeasurePositionRight(measureStatusBit.get(5) == 0); // bit5 true代表 压脉带位置正确
            bloodPressureData.setMeasureStatus(measureStatus);
        }
        bloodPressureData.setSystolic(systolic);
        bloodPressureData.setDiastolic(diastolic);
        bloodPressureData.setArterialPressure(arterialPressure);
        return bloodPressureData;
    }

    /**
     * Decrypts a nutrition payload from key block 2 (entry 32) and reads two flag bytes: weight
     * and temperature presence, a two-bit decimal code, mode and status bits, a five-bit unit, the
     * temperature unit and the sign. The weight takes two bytes. They form one little-endian
     * value, or two one-byte values when the flag reports a double unit. The temperature follows
     * as a little-endian 16-bit value.
     */
    public static NutritionScaleData parserNutritionScaleDataV0(String valueDeHex) {
        LogUtils.e("广播数据================" + valueDeHex);
        String valueSolidDeHex = decryptHexData(valueDeHex, 2);
        ArrayList<String> valueSolidDeHexList = BleUtil.hex2ArrayList(valueSolidDeHex);
        // Flags 2byte
        ArrayList<Integer> flagByte0PartBit = BleUtil.hexStr2BinArrayList(valueSolidDeHexList.get(1) + valueSolidDeHexList.get(0));
        Collections.reverse(flagByte0PartBit);

        NutritionScaleData nutritionScaleData = new NutritionScaleData();
        NutritionScaleFlag nutritionScaleFlag = new NutritionScaleFlag();
        nutritionScaleFlag.setSupportWeight(flagByte0PartBit.get(0) == 1);
        nutritionScaleFlag.setSupportTemperature(flagByte0PartBit.get(1) == 1);
        nutritionScaleFlag.setDecimalPoint("" + flagByte0PartBit.get(3) + flagByte0PartBit.get(2));
        nutritionScaleFlag.setDemarcate(flagByte0PartBit.get(4) == 1);
        nutritionScaleFlag.setNormalMode(flagByte0PartBit.get(5) == 0);
        nutritionScaleFlag.setOff(flagByte0PartBit.get(6) == 1);
        nutritionScaleFlag.setWeightRight(flagByte0PartBit.get(7) == 0);
        nutritionScaleFlag.setWeightStable(flagByte0PartBit.get(8) == 1);

        // The unit is five bits read from bit 13 down to bit 9. NutritionScaleFlag receives the
        // bit string as it is.
        nutritionScaleFlag.setUnit("" + flagByte0PartBit.get(13) + flagByte0PartBit.get(12) + flagByte0PartBit.get(11) + flagByte0PartBit.get(10) + flagByte0PartBit.get(9));

        nutritionScaleFlag.setTemperatureUnit(flagByte0PartBit.get(14));
        nutritionScaleFlag.setPositive(flagByte0PartBit.get(15) == 0);

        nutritionScaleData.setNutritionScaleFlag(nutritionScaleFlag);

        nutritionScaleData.setDecimalPoint(nutritionScaleFlag.getDecimalPoint());

        int startIndex = 2;
        if (nutritionScaleFlag.isSupportWeight()) {
            // Double-unit frames put the first unit in the high byte and the second in the low
            // byte, so "05","02" give weight 2 and weight2 5.
            if (nutritionScaleFlag.isDoubleUnit()) {
                // 双单位
                int weighting = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1), 16);
                int weight2 = Integer.parseInt(valueSolidDeHexList.get(startIndex), 16);
                nutritionScaleData.setWeight2(weight2);
                nutritionScaleData.setWeight(weighting);
            } else {
                // Single-unit weight: "10","27" read little-endian give 0x2710 = 10000, and
                // weight2 is set to 0.
                int weight = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
                nutritionScaleData.setWeight(weight);
                nutritionScaleData.setWeight2(0.0);
            }
            startIndex = startIndex + 2;
        }
        // The temperature starts two bytes after the flags when a weight is present, and right
        // after the flags otherwise.
        if (nutritionScaleFlag.isSupportTemperature()) {
            int temperature = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
            nutritionScaleData.setTemperature(temperature);
        }
        return nutritionScaleData;
    }

    /**
     * Parses the V1 nutrition layout, also from key block 2. Three flag bytes add count mode (bit
     * 16) and sampling (bit 17), and the single-unit weight grows to three little-endian bytes.
     * Count mode forces 0 decimals and the piece unit. A zero weight is reported as stable, the
     * opposite of the body-scale parsers, which force a zero weight to unstable.
     */
    public static NutritionScaleData parserNutritionScaleDataV1(String valueDeHex) {
        LogUtils.e("广播数据================" + valueDeHex);
        String valueSolidDeHex = decryptHexData(valueDeHex, 2);
        ArrayList<String> valueSolidDeHexList = BleUtil.hex2ArrayList(valueSolidDeHex);
        // Flags 3byte
        ArrayList<Integer> flagByte0PartBit = BleUtil.hexStr2BinArrayList(valueSolidDeHexList.get(2) + valueSolidDeHexList.get(1) + valueSolidDeHexList.get(0));
        // The three flag bytes are joined as byte 2, byte 1, byte 0 and reversed, so index n is
        // bit n of the little-endian flags field.
        Collections.reverse(flagByte0PartBit);

        NutritionScaleData nutritionScaleData = new NutritionScaleData();
        NutritionScaleFlag nutritionScaleFlag = new NutritionScaleFlag();
        nutritionScaleFlag.setSupportWeight(flagByte0PartBit.get(0) == 1);
        nutritionScaleFlag.setSupportTemperature(flagByte0PartBit.get(1) == 1);
        nutritionScaleFlag.setDecimalPoint("" + flagByte0PartBit.get(3) + flagByte0PartBit.get(2));
        nutritionScaleFlag.setDemarcate(flagByte0PartBit.get(4) == 1);
        nutritionScaleFlag.setNormalMode(flagByte0PartBit.get(5) == 0);
        nutritionScaleFlag.setOff(flagByte0PartBit.get(6) == 1);
        nutritionScaleFlag.setWeightRight(flagByte0PartBit.get(7) == 0);
        nutritionScaleFlag.setWeightStable(flagByte0PartBit.get(8) == 1);

        nutritionScaleFlag.setUnit("" + flagByte0PartBit.get(13) + flagByte0PartBit.get(12) + flagByte0PartBit.get(11) + flagByte0PartBit.get(10) + flagByte0PartBit.get(9));

        nutritionScaleFlag.setTemperatureUnit(flagByte0PartBit.get(14));
        nutritionScaleFlag.setPositive(flagByte0PartBit.get(15) == 0);
        nutritionScaleFlag.setCountMode(flagByte0PartBit.get(16) == 1);
        nutritionScaleFlag.setSampling(flagByte0PartBit.get(17) == 1);

        // Count mode overrides the decoded decimal point and unit. The weight bytes are still read
        // the same way.
        if (nutritionScaleFlag.isCountMode()){
            nutritionScaleFlag.setDecimalPoint(0);
            nutritionScaleFlag.setUnit(DeviceUnits.NutritionScale.WEIGHT_UNIT_PCS);
        }
        // The weight starts after the three flag bytes.
        int startIndex = 3;
        if (nutritionScaleFlag.isSupportWeight()) {
            if (nutritionScaleFlag.isDoubleUnit()) {
                // 双单位
                int weighting = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1), 16);
                int weight2 = Integer.parseInt(valueSolidDeHexList.get(startIndex), 16);
                nutritionScaleData.setWeight2(weight2);
                nutritionScaleData.setWeight(weighting);

                // Zero in both double-unit bytes marks the reading as stable, whatever bit 8 says.
                if(weighting == 0 && weight2 == 0){
                    nutritionScaleFlag.setWeightStable(true);
                }
            } else {
                // Three little-endian bytes: "10","27","00" give 0x002710 = 10000.
                int weight = Integer.parseInt(valueSolidDeHexList.get(startIndex + 2) + valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
                nutritionScaleData.setWeight(weight);
                nutritionScaleData.setWeight2(0.0);
                if(weight == 0){
                    nutritionScaleFlag.setWeightStable(true);
                }
            }
            // The weight slot is three bytes wide in both branches. The temperature therefore
            // starts at index 6 even for a double-unit reading, which uses only two of those
            // bytes.
            startIndex = startIndex + 3;
        }
        LogUtils.d("营养秤：当前重量："+nutritionScaleData.getWeight()+"---是否稳定："+nutritionScaleFlag.isWeightStable()+"-- 单位："+nutritionScaleFlag.getUnit()+"-- 计数模式："+nutritionScaleFlag.isCountMode()+"-- 取样中："+nutritionScaleFlag.isSampling()+"-- 小数点："+nutritionScaleFlag.getDecimalPoint());
        if (nutritionScaleFlag.isSupportTemperature()) {
            int temperature = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
            nutritionScaleData.setTemperature(temperature);
        }
        nutritionScaleData.setNutritionScaleFlag(nutritionScaleFlag);
        nutritionScaleData.setDecimalPoint(nutritionScaleFlag.getDecimalPoint());
        return nutritionScaleData;
    }

    /**
     * Decrypts a hand-scale payload from key block 0. It uses the same three-byte flag layout as
     * parserNutritionScaleDataV1, including the count-mode override, then reads a three-byte
     * little-endian weight and an optional two-byte temperature. Unlike the nutrition parser,
     * there is no double-unit branch, and a zero weight keeps the stable bit as sent.
     */
    public static HandScaleData parserHandScaleData(String valueDeHex) {
        HandScaleData handScaleData = new HandScaleData();

        String valueSolidDeHex = decryptHexData(valueDeHex, 0);
        ArrayList<String> valueSolidDeHexList = BleUtil.hex2ArrayList(valueSolidDeHex);
        // Flags 3byte
        ArrayList<Integer> flagByte0PartBit = BleUtil.hexStr2BinArrayList(valueSolidDeHexList.get(2) +valueSolidDeHexList.get(1) + valueSolidDeHexList.get(0));
        Collections.reverse(flagByte0PartBit);

        HandScaleFlag handScaleFlag = new HandScaleFlag();
        handScaleFlag.setSupportWeight(flagByte0PartBit.get(0) == 1);
        handScaleFlag.setSupportTemperature(flagByte0PartBit.get(1) == 1);
        handScaleFlag.setDecimalPoint("" + flagByte0PartBit.get(3) + flagByte0PartBit.get(2));
        handScaleFlag.setDemarcate(flagByte0PartBit.get(4) == 1);
        handScaleFlag.setNormalMode(flagByte0PartBit.get(5) == 0);
        handScaleFlag.setOff(flagByte0PartBit.get(6) == 1);
        handScaleFlag.setWeightRight(flagByte0PartBit.get(7) == 0);
        handScaleFlag.setWeightStable(flagByte0PartBit.get(8) == 1);

        handScaleFlag.setUnit("" + flagByte0PartBit.get(13) + flagByte0PartBit.get(12) + flagByte0PartBit.get(11) + flagByte0PartBit.get(10) + flagByte0PartBit.get(9));

        handScaleFlag.setTemperatureUnit(flagByte0PartBit.get(14));
        handScaleFlag.setPositive(flagByte0PartBit.get(15) == 0);
        handScaleFlag.setCountMode(flagByte0PartBit.get(16) == 1);
        handScaleFlag.setSampling(flagByte0PartBit.get(17) == 1);

        if (handScaleFlag.isCountMode()){
            handScaleFlag.setDecimalPoint(0);
            handScaleFlag.setUnit(DeviceUnits.HandScale.WEIGHT_UNIT_PCS);
        }
        // The flags and decimal point are attached after the count-mode override, so they already
        // carry its decimal point and unit.
        handScaleData.setHandScaleFlag(handScaleFlag);
        handScaleData.setDecimalPoint(handScaleFlag.getDecimalPoint());

        int startIndex = 3;
        if (handScaleFlag.isSupportWeight()) {
            int weight = Integer.parseInt(valueSolidDeHexList.get(startIndex + 2) + valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
            handScaleData.setWeight(weight);
            startIndex = startIndex + 3;

        }

        // The temperature starts at index 6 when a weight is present, and at index 3 otherwise.
        if (handScaleFlag.isSupportTemperature()) {
            int temperature = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
            handScaleData.setTemperature(temperature);
        }
        LogUtils.d("handScaleFlag:weight:"+handScaleData.getWeight()+"----"+handScaleFlag.toString());

        return handScaleData;
    }

    /**
     * Decrypts a baby-scale payload from key block 3 (entry 48) and reads two flag bytes with
     * their own unit table. Then come weight, user id and temperature in that order, each when
     * flagged. Bit 14 is read both as the top unit bit and as the temperature point. Bit 15 is
     * read both as the positive flag and as the temperature sign.
     */
    public static BodyFatScaleData parserBabyScaleDataV0(String valueDeHex) {
        LogUtils.e("广播数据================" + valueDeHex);
        String valueSolidDeHex = decryptHexData(valueDeHex, 3);
        ArrayList<String> valueSolidDeHexList = BleUtil.hex2ArrayList(valueSolidDeHex);
        // Flags 2byte
        ArrayList<Integer> flagByte0PartBit = BleUtil.hexStr2BinArrayList(valueSolidDeHexList.get(1) + valueSolidDeHexList.get(0));
        Collections.reverse(flagByte0PartBit);

        BodyFatScaleData.Flags flags = new BodyFatScaleData.Flags();
        flags.setTemperatureUnit(flagByte0PartBit.get(0));
        flags.setWeightPresent(flagByte0PartBit.get(1) == 1);// bit1
        flags.setUserIdPresent(flagByte0PartBit.get(2) == 1);  // bit2
        flags.setTemperaturePresent(flagByte0PartBit.get(3) == 1);  // bit3
        flags.setDecimalPoint("" + flagByte0PartBit.get(5) + flagByte0PartBit.get(4)); // bit 4-5
        flags.setCalibrationModel(flagByte0PartBit.get(6) == 1);  // bit6
        flags.setNormalModel(flagByte0PartBit.get(7) == 0);  //  bit7
        flags.setOff(flagByte0PartBit.get(8) == 1); //  bit8
        flags.setWeightOk(flagByte0PartBit.get(9) == 0);//  bit9
        flags.setWeightStable(flagByte0PartBit.get(10) == 1);//   bit10  true代表稳定后数据 1
        // This unit table differs from the body-fat parser: "0001" is jin, "0010" liang, "0011"
        // lb, "0100" oz, "0101" jin-liang and "0110" st. "0000" and any other pattern keep kg.
        String unitStr = "" + flagByte0PartBit.get(14) + flagByte0PartBit.get(13) + flagByte0PartBit.get(12) + flagByte0PartBit.get(11); // bit11-14
        int unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_KG; //默认是标准单位
        if (!unitStr.equals("0000")) {

            if (unitStr.equals("0001")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_JIN;
            } else if (unitStr.equals("0010")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_LIANG;
            } else if (unitStr.equals("0011")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_LB;
            } else if (unitStr.equals("0100")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_OZ;
            } else if (unitStr.equals("0101")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_JIN_LIANG;
            } else if (unitStr.equals("0110")) {
                unitValue = DeviceUnits.BodyFat.WEIGHT_UNIT_ST;
            }

        }
        flags.setUnit(unitValue);

        flags.setPositive(flagByte0PartBit.get(15) == 0);
        flags.setTemperaturePoint(flagByte0PartBit.get(14));


        BodyFatScaleData bodyFatScaleData = new BodyFatScaleData();
        bodyFatScaleData.setFlags(flags);
        bodyFatScaleData.setDecimalPoint(flags.getDecimalPoint());
        bodyFatScaleData.setUnit(flags.getUnit());

        int startIndex = 2; // 前两个字节是Flags

        if (flags.isWeightPresent()) {
            int weight = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
            bodyFatScaleData.setWeight(weight);
            startIndex = startIndex + 2; // 又占2位
        }

        if (flags.isUserIdPresent()) {
            // The user id is stored here as a decimal string, so "0a" becomes "10", whereas the
            // body-fat parser keeps hex.
            bodyFatScaleData.setUserId("" + Integer.parseInt(valueSolidDeHexList.get(startIndex), 16));
            startIndex = startIndex + 1;
        }

        if (flags.isTemperaturePresent()) {
            int temperature = Integer.parseInt(valueSolidDeHexList.get(startIndex + 1) + valueSolidDeHexList.get(startIndex), 16);
            // Bit 15 set negates the temperature: "25","01" give 0x0125 = 293 and then -293. The
            // weight is not negated.
            if (flagByte0PartBit.get(15) == 1) {
                //负数
                temperature = temperature * -1;
            }
            bodyFatScaleData.setTemperature(temperature);
        }
        LogUtils.d("婴儿秤：" + bodyFatScaleData.getWeight() + "---是否稳定：" + flags.isWeightStable()+"---正数:"+flags.isPositive());

        return bodyFatScaleData;
    }

    /**
     * 解析血压仪通知数据
     *
     * @param bleDataHexStr 原始的16进制String
     * @return 血压仪通知数据
     */
    public static BloodPressureNotifyData parserBloodNotifyData(String bleDataHexStr) {
        // Parses a blood pressure notification decrypted from key block 3. Two flag bytes give the
        // unit, timestamp, pulse, user id, status and a real-time bit. Systolic, diastolic and
        // arterial pressure follow as three little-endian 16-bit values. The optional fields are
        // then read in the order timestamp, user id, pulse rate, status, which is not the bit
        // order of the flags.
        BloodPressureNotifyData bloodPressureNotifyData = new BloodPressureNotifyData();
        String solidifyMeasureHexStr = BleDataParser.decryptHexData(bleDataHexStr, 3);
        // Flags 2byte
        ArrayList<String> solidifyArr = BleUtil.hex2ArrayList(solidifyMeasureHexStr);
        // Byte 1 then byte 0, reversed, so index n is bit n of the 16-bit flags.
        ArrayList<Integer> flagsHexBinArr = BleUtil.hexStr2BinArrayListReverse(solidifyArr.get(1) + solidifyArr.get(0)); // byte1byte0反转
        BloodPressureFlag pressureFlag = new BloodPressureFlag();
        // Measurement Units
        pressureFlag.setUnit(flagsHexBinArr.get(0));
        // Time Stamp flag.
        // 0: Time Stamp field not present   1: Time Stamp field present
        pressureFlag.setSupportTime(flagsHexBinArr.get(1) == 1);
        // Pulse Rate flag.
        // 0: Pulse Rate field not present 1: Pulse Rate field present
        pressureFlag.setSupportPulseRate(flagsHexBinArr.get(2) == 1);
        // 0: User ID field not present  1: User ID field present
        pressureFlag.setHasUserId(flagsHexBinArr.get(3) == 1);
        // 0: Measurement Status field not present   1: Measurement Status field present
        pressureFlag.setHasMeasureStatus(flagsHexBinArr.get(4) == 1);
        // Bit 5 clear means real-time data; set means it is not real-time.
        pressureFlag.setRealtimeData(flagsHexBinArr.get(5) == 0);
        bloodPressureNotifyData.setBloodPressureFlag(pressureFlag);
        // 其他字段开始解析
        int startIndex = 2;
        // Example: "78","00","50","00","5D","00" give systolic 120, diastolic 80 and arterial
        // pressure 93.
        int systolic = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
        int diastolic = Integer.parseInt(solidifyArr.get(startIndex + 3) + solidifyArr.get(startIndex + 2), 16);
        int arterialPressure = Integer.parseInt(solidifyArr.get(startIndex + 5) + solidifyArr.get(startIndex + 4), 16);
        bloodPressureNotifyData.setSystolic(systolic);
        bloodPressureNotifyData.setDiastolic(diastolic);
        bloodPressureNotifyData.setArterialPressure(arterialPressure);
        startIndex += 6;

        // Skipping the seven bytes keeps the later offsets right. Without it, the user id would be
        // read from the timestamp bytes.
        if (pressureFlag.isSupportTime()) {
            // 日期暂时不处理
            startIndex += 7; // 7个字节
        }
        // Only the first user id byte is parsed, but four bytes are skipped.
        if (pressureFlag.isHasUserId()) {
            int userID = Integer.parseInt(solidifyArr.get(startIndex), 16);
            bloodPressureNotifyData.setUserID(userID);
            startIndex += 4;
        }

        // The pulse rate is two little-endian bytes.
        if (pressureFlag.isSupportPulseRate()) {
            int pulseRate = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
            bloodPressureNotifyData.setPulseRate(pulseRate);
            startIndex += 2;
        }

        if (pressureFlag.isHasMeasureStatus()) {
            // 重点解析下Measurement Status字段
            ArrayList<Integer> measureStatusBit = BleUtil.hexStr2BinArrayList(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex));
            // The status is read from two little-endian bytes, but only bits 0-5 are decoded. They
            // have the same meaning as in the advertised blood pressure parser.
            Collections.reverse(measureStatusBit);
            BloodMeasureStatus measureStatus = new BloodMeasureStatus();
            measureStatus.setBodyMoveDetection(measureStatusBit.get(0) == 1); // bit0
            measureStatus.setFitCuffs(measureStatusBit.get(1) == 0); // bit1
            measureStatus.setIrregularPulseDetection(measureStatusBit.get(2) == 1); // bit2
            measureStatus.setPulseRateRange("" + measureStatusBit.get(4) + measureStatusBit.get(3)); // bit3-4
            measureStatus.setMeasurePositionRight(measureStatusBit.get(5) == 0); // bit5 true代表 压脉带位置正确
            //  只用了6bit
            bloodPressureNotifyData.setMeasureStatus(measureStatus);
        }
        LogUtils.d("bloodPressureNotifyData:"+ bloodPressureNotifyData);
        return bloodPressureNotifyData;
    }

    /**
     * 解析体成分通知数据
     *
     * @param bleDataHexStr 原始的16进制String
     * @return 体成分通知数据
     */
    public static BodyfatNotifyData parserBodyfatNotifyData(String bleDataHexStr) {
        // Parses a body-composition notification decrypted from key block 4 (entry 64). Three flag
        // bytes say which fields are present. Two more carry the decimal point, mode, stability,
        // unit, temperature unit, completion and heart-rate status. Body-fat percentage in tenths
        // sits at bytes 5-6. The optional fields follow from byte 7 in a fixed order, and each is
        // read only if enough bytes remain.
        BodyfatNotifyData bodyfatNotifyData = new BodyfatNotifyData();
        String solidifyMeasureHexStr = BleDataParser.decryptHexData(bleDataHexStr, 4);
        // Flags 3byte
        ArrayList<String> solidifyArr = BleUtil.hex2ArrayList(solidifyMeasureHexStr);
        // Bytes 2, 1, 0 are reversed so index n is bit n. Indexes 0-11 and 13-19 are decoded here.
        // Index 12 is not read; historical data is tested on the whole of byte 1 instead.
        ArrayList<Integer> flagsHexBinArr = BleUtil.hexStr2BinArrayListReverse(solidifyArr.get(2) +solidifyArr.get(1) + solidifyArr.get(0)); //byte2byte1byte0反转
        System.out.println(flagsHexBinArr);
        BodyfatScaleFlag bodyfatFlag = new BodyfatScaleFlag();
        bodyfatFlag.setHeightUnit(flagsHexBinArr.get(0)); //  byte0 bit0
        bodyfatFlag.setSupportTimestamp(flagsHexBinArr.get(1) == 1); // byte0 bit1
        bodyfatFlag.setSupportUserId(flagsHexBinArr.get(2) == 1);  // byte0 bit2
        bodyfatFlag.setSupportBasalMetabolism(flagsHexBinArr.get(3) == 1); // byte0 bit3
        bodyfatFlag.setSupportBodyMassIndex(flagsHexBinArr.get(4) == 1);  // byte0 bit4
        bodyfatFlag.setSupportMuscleMass(flagsHexBinArr.get(5) == 1);  // byte0 bit5
        bodyfatFlag.setSupportSubcutaneousFat(flagsHexBinArr.get(6) == 1);  // byte0 bit6
        bodyfatFlag.setSupportVisceralFat(flagsHexBinArr.get(7) == 1);  // byte0 bit7
        bodyfatFlag.setSupportBodyWaterMass(flagsHexBinArr.get(8) == 1); // byte1 bit0
        bodyfatFlag.setSupportImpedance(flagsHexBinArr.get(9) == 1);// byte1 bit1
        bodyfatFlag.setSupportWeight(flagsHexBinArr.get(10) == 1);//  byte1 bit2
        bodyfatFlag.setSupportHeight(flagsHexBinArr.get(11) == 1);// byte1bit3
        // Historical data is a whole-byte test: flag byte 1 must be exactly "16". The decrypted
        // text is lowercase hex, but "16" has no letters, so case does not matter.
        bodyfatFlag.setSupportHistoricalData(solidifyArr.get(1).equals("16")); // byte1
        bodyfatFlag.setSupportBoneWeight(flagsHexBinArr.get(13) == 1);//  byte1 bit5
        bodyfatFlag.setSupportProteinRate(flagsHexBinArr.get(14) == 1); // byte1 bit6
        bodyfatFlag.setSupportTemperature(flagsHexBinArr.get(15) == 1); // byte1 bit7
        bodyfatFlag.setSupportFatLevel(flagsHexBinArr.get(16) == 1); // byte2 bit0
        bodyfatFlag.setSupportHeartRate(flagsHexBinArr.get(17) == 1); // byte2 bit1
        bodyfatFlag.setSupportBodyAge(flagsHexBinArr.get(18) == 1); //  byte2 bit2
        bodyfatFlag.setSupportBonePercent(flagsHexBinArr.get(19) == 1); //  byte2 bit3
        System.out.println(solidifyArr.get(4) + solidifyArr.get(3));
        // The second flag group is bytes 3-4, byte 4 first, reversed so index n is bit n.
        ArrayList<Integer> flagByte34Int = BleUtil.hexStr2BinArrayListReverse(solidifyArr.get(4) + solidifyArr.get(3)); // byte4byte3反转
        bodyfatFlag.setDecimalPoint("" + flagByte34Int.get(1) + flagByte34Int.get(0)); //  byte3 bit0bit1
        bodyfatFlag.setDemarcate(flagByte34Int.get(2) == 1); // byte3 bit2
        bodyfatFlag.setNormalMode(flagByte34Int.get(3) == 0); //  byte3 bit3
        bodyfatFlag.setOff(flagByte34Int.get(4) == 1); // byte3 bit4
        bodyfatFlag.setWeightRight(flagByte34Int.get(5) == 0);//  byte3 bit5
        bodyfatFlag.setWeightStable(flagByte34Int.get(6) == 1); //   byte3 bit6  true取决于稳定后数据 1
        // Unit bits 10 to 7, read high to low. The flag object takes this bit string, and the
        // weight branch compares its getUnit() with WEIGHT_UNIT_ST_LB.
        bodyfatFlag.setUnit("" + flagByte34Int.get(10) + flagByte34Int.get(9) + flagByte34Int.get(8) + flagByte34Int.get(7)); //  Bit7~Bit10 当前的计量单位
        bodyfatFlag.setTemperatureUnit(flagByte34Int.get(11)); //   Bit11 当前温度单位
        bodyfatFlag.setCalculateFinish(flagByte34Int.get(12) == 1 ); // Bit12 0x0计算未完成 0x1计算完成
        bodyfatFlag.setHeartRateStatus("" + flagByte34Int.get(14) +flagByte34Int.get(13)); // Bit13-Bit14 心率状态

        LogUtils.d("parserNotiftAndIndicateData 0hexList---" + solidifyArr);
        bodyfatNotifyData.setFlag(bodyfatFlag);

        //体脂肪率
        int bodyfatPercentage =   Integer.parseInt(solidifyArr.get(6) + solidifyArr.get(5), 16);
        // Tenths: "FA","00" give 0x00FA = 250, which becomes 25.0.
        bodyfatNotifyData.setBodyfatPercentage(bodyfatPercentage/10f);
        int startIndex = 7;
        // The seven timestamp bytes are the year (two little-endian bytes), month, day, hour,
        // minute and second. If DateUtils.parseDate returns null, the current time is used
        // instead.
        if (bodyfatFlag.isSupportTimestamp()) {
            int year = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
            int month = Integer.parseInt(solidifyArr.get(startIndex + 2), 16);
            int day = Integer.parseInt(solidifyArr.get(startIndex+ 3), 16);
            int hour = Integer.parseInt(solidifyArr.get(startIndex + 4), 16);
            int minuter = Integer.parseInt(solidifyArr.get(startIndex + 5), 16);
            int sesond = Integer.parseInt(solidifyArr.get(startIndex+ 6), 16);
            Date parseDate = DateUtils.parseDate(year + "-" + month + "-" + day + " " + hour + ":" + minuter + ":" + sesond, "yyyy-MM-dd HH:mm:ss");
            if (parseDate != null) {
                bodyfatNotifyData.setTime(parseDate.getTime());
            } else {
                bodyfatNotifyData.setTime(System.currentTimeMillis());
            }
            startIndex += 7;
        }
        // From here on, each field checks the list size first, so a short frame leaves the later
        // fields at their defaults. startIndex only moves when a field is actually read.
        int listSize = solidifyArr.size();
        // Field order after the timestamp: user id (4 bytes), then basal metabolism, body mass
        // index, muscle, subcutaneous fat, visceral fat, water, impedance, weight, height, bone
        // weight, protein and temperature (2 bytes each). After those come fat level (two 1-byte
        // values), heart rate (2 bytes), body age (1 byte) and bone percent (2 bytes).
        if (bodyfatFlag.isSupportUserId()) {
            // The user id is four little-endian bytes, so "01","00","00","00" give 1.
            if (startIndex + 3 < listSize) {
                int userId = Integer.parseInt(solidifyArr.get(startIndex + 3) + solidifyArr.get(startIndex + 2) + solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setUserId(userId);
                startIndex += 4;
            }
        }
        if (bodyfatFlag.isSupportBasalMetabolism()) {
            if (startIndex + 1 < listSize) {
                int basalMetabolism = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setBasalMetabolism(basalMetabolism);
                startIndex += 2;
            }
        }
        if (bodyfatFlag.isSupportBodyMassIndex()) {
            if (startIndex + 1 < listSize) {
                int bodyMassIndex = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                // Body mass index, muscle, subcutaneous fat, visceral fat, water, bone weight,
                // protein and bone percent are all in tenths, so 0x00E6 = 230 becomes 23.0.
                bodyfatNotifyData.setBodyMassIndex(bodyMassIndex / 10f);
                startIndex += 2;
            }
        }
        if (bodyfatFlag.isSupportMuscleMass()) {
            if (startIndex + 1 < listSize) {
                int muscleMass = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setMuscleMass(muscleMass / 10f);
                startIndex += 2;
            }
        }
        if (bodyfatFlag.isSupportSubcutaneousFat()) {
            if (startIndex + 1 < listSize) {
                int subcutaneousFat = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setSubcutaneousFat(subcutaneousFat / 10f);
                startIndex += 2;
            }
        }

        if (bodyfatFlag.isSupportVisceralFat()) {
            if (startIndex + 1 < listSize) {
                int visceralFat = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setVisceralFat(visceralFat / 10f);
                startIndex += 2;
            }
        }

        if (bodyfatFlag.isSupportBodyWaterMass()) {
            if (startIndex + 1 < listSize) {
                int bodyWaterMass = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setBodyWaterMass(bodyWaterMass / 10f);
                startIndex += 2;
            }
        }

        if (bodyfatFlag.isSupportImpedance()) {
            if (startIndex + 1 < listSize) {
                int impedance = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                // The impedance uses integer division, so 5005 / 10 becomes 500 and the last digit
                // is dropped.
                bodyfatNotifyData.setImpedance(impedance / 10);
                startIndex += 2;
            }
        }

        if (bodyfatFlag.isSupportWeight()) {
            // Historical frames have one extra byte before the weight. It is skipped here even if
            // the weight itself then turns out to be missing.
            if (bodyfatFlag.isSupportHistoricalData()) {
                startIndex += 1;
            }
            if (startIndex + 1 < listSize) {
                // st:lb splits the two bytes as the advertised parser does: the high byte becomes
                // weight and the low byte / 10 becomes weight2. Other units give one little-endian
                // raw count.
                if (bodyfatNotifyData.getFlag().getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                    double kgWeight = Integer.parseInt(solidifyArr.get(startIndex + 1), 16);
                    double otherWeight = Integer.parseInt(solidifyArr.get(startIndex), 16) / 10.0f;
                    bodyfatNotifyData.setWeight(kgWeight);
                    bodyfatNotifyData.setWeight2(otherWeight);

                } else {
                    int weight = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                    bodyfatNotifyData.setWeight(weight);
                    LogUtils.d("parserNotiftAndIndicateData 3hexList---" + solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex) + "weight" + weight);
                }
                startIndex += 2;
            }
        }

        if (bodyfatFlag.isSupportHeight()) {
            if (startIndex + 1 < listSize) {
                int height = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setHeight(height);
                startIndex += 2;
            }
        }
        if (bodyfatFlag.isSupportBoneWeight()) {
            if (startIndex + 1 < listSize) {
                int boneWeight = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setBoneWeight(boneWeight / 10f);
                startIndex += 2;
            }
        }

        if (bodyfatFlag.isSupportProteinRate()) {
            if (startIndex + 1 < listSize) {
                int proteinRate = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setProteinRate(proteinRate / 10f);
                startIndex += 2;
            }
        }

        if (bodyfatFlag.isSupportTemperature()) {
            if (startIndex + 1 < listSize) {
                int temperature = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setTemperature(temperature);
                startIndex += 2;
            }
        }

        if (bodyfatFlag.isSupportFatLevel()) {
            if (startIndex + 1 < listSize) {
                // The fat level is two single bytes: the first is stored as the number of levels
                // and the second as the level.
                int fatLevelCount = Integer.parseInt(solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setFatLevelCount(fatLevelCount);
                int fatLevel = Integer.parseInt(solidifyArr.get(startIndex + 1), 16);
                bodyfatNotifyData.setFatLevel(fatLevel);
                startIndex += 2;
            }
        }
        if (bodyfatFlag.isSupportHeartRate()) {
            if (startIndex + 1 < listSize) {
                int heartRate = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setHeartRate(heartRate);
                startIndex += 2;
            }
        }

        if (bodyfatFlag.isSupportBodyAge()) {
            // The body age is one byte, so only startIndex itself has to be in range.
            if (startIndex < listSize) {
                int bodyAge = Integer.parseInt(solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setBodyAge(bodyAge);
                startIndex += 1;
            }
        }

        if (bodyfatFlag.isSupportBonePercent()) {
            // Bone percent is the last field, so startIndex is not advanced after it.
            if (startIndex + 1 < listSize) {
                int bonePercent = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
                bodyfatNotifyData.setBonePercent(bonePercent / 10f);
            }
        }

        System.out.println(bodyfatNotifyData.toString());

        return bodyfatNotifyData;
    }

    /**
     * 解析jumpBox 跳绳设备
     *
     * @param bleDataHexStr 原始的16进制String
     * @return jumpbox通知数据
     */
    public static JumpNotifyData parserJumpNotifyData(String bleDataHexStr) {
        // Parses a jump-rope notification decrypted from key block 1 (entry 16). Two flag bytes
        // mark which fields are present, in this order: timestamp (7 bytes), user id (4), exercise
        // time (3), then total count, continuous count and frequency (2 each, little-endian),
        // battery level (1), and status and mode (1 each, kept as hex). There are no length checks
        // here, so a frame shorter than its flags promise throws IndexOutOfBoundsException.
        JumpNotifyData jumpNotifyData = new JumpNotifyData();
        String solidifyMeasureHexStr = BleDataParser.decryptHexData(bleDataHexStr, 1);
        // Flags 2byte
        ArrayList<String> solidifyArr = BleUtil.hex2ArrayList(solidifyMeasureHexStr);
        // Byte 1 then byte 0, reversed. Bits 0-9 are used, and bit 9 marks historical mode.
        ArrayList<Integer> flagsHexBinArr = BleUtil.hexStr2BinArrayListReverse(solidifyArr.get(1) +solidifyArr.get(0) ); //byte1byte0反转
        JumpFlag jumpFlag = new JumpFlag();
        jumpFlag.setShowTime(flagsHexBinArr.get(0) == 1); // byte0 bit0
        jumpFlag.setShowUserId(flagsHexBinArr.get(1) == 1); // byte0 bit1
        jumpFlag.setShowExerciseTime(flagsHexBinArr.get(2) == 1);  // byte0 bit2
        jumpFlag.setShowTotalCount(flagsHexBinArr.get(3) == 1); //   byte0 bit3
        jumpFlag.setShowContinuCount(flagsHexBinArr.get(4) == 1);  // byte0 bit4
        jumpFlag.setShowFrequency(flagsHexBinArr.get(5) == 1);  // byte0 bit5
        jumpFlag.setShowBatteryLevel(flagsHexBinArr.get(6) == 1);  // byte0 bit6
        jumpFlag.setShowCurrentStatus(flagsHexBinArr.get(7) == 1); // byte0 bit7
        jumpFlag.setShowCurrentModel(flagsHexBinArr.get(8) == 1); // byte1 bit0
        jumpFlag.setShowHistorical(flagsHexBinArr.get(9) == 1);// byte1 bit1  true代表历史模式

        jumpNotifyData.setJumpFlag(jumpFlag);

        int startIndex = 2;
        // The timestamp is decoded as in the body-fat notification: a two-byte little-endian year,
        // then month, day, hour, minute and second. If parsing returns null, the current time is
        // used.
        if (jumpFlag.isShowTime()) {
            int year = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
            int month = Integer.parseInt(solidifyArr.get(startIndex + 2), 16);
            int day = Integer.parseInt(solidifyArr.get(startIndex + 3), 16);
            int hour = Integer.parseInt(solidifyArr.get(startIndex + 4), 16);
            int minuter = Integer.parseInt(solidifyArr.get(startIndex + 5), 16);
            int sesond = Integer.parseInt(solidifyArr.get(startIndex + 6), 16);
            Date parseDate = DateUtils.parseDate(year + "-" + month + "-" + day + " " + hour + ":" + minuter + ":" + sesond, "yyyy-MM-dd HH:mm:ss");
            if (parseDate != null) {
                jumpNotifyData.setTimeStamp(parseDate.getTime());
            } else {
                jumpNotifyData.setTimeStamp(System.currentTimeMillis());
            }
            startIndex += 7;
        }
        if (jumpFlag.isShowUserId()) {
            // The user id value is the second of its four bytes (startIndex + 1), and all four
            // bytes are skipped.
            int userId = Integer.parseInt(solidifyArr.get(startIndex + 1), 16);
            jumpNotifyData.setUserId(userId);
            startIndex += 4;
        }
        if (jumpFlag.isShowExerciseTime()) {
            // The exercise time is the hour, minute and second bytes summed into seconds, so 0, 5,
            // 30 give 5*60 + 30 = 330.
            int hour = Integer.parseInt(solidifyArr.get(startIndex), 16);
            startIndex += 1;
            int minuter = Integer.parseInt(solidifyArr.get(startIndex), 16);
            startIndex += 1;
            int sesrond = Integer.parseInt(solidifyArr.get(startIndex), 16);
            startIndex += 1;
            int exerciseTime = hour * 60 * 60 + minuter * 60 + sesrond;
            jumpNotifyData.setExerciseTime(exerciseTime);
        }
        if (jumpFlag.isShowTotalCount()) {
            int totalCount = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
            jumpNotifyData.setTotalCount(totalCount);
            startIndex += 2;
        }
        if (jumpFlag.isShowContinuCount()) {
            int continuCount = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
            jumpNotifyData.setContinuCount(continuCount);
            startIndex += 2;
        }
        if (jumpFlag.isShowFrequency()) {
            int continuCount = Integer.parseInt(solidifyArr.get(startIndex + 1) + solidifyArr.get(startIndex), 16);
            jumpNotifyData.setFrequency(continuCount);
            startIndex += 2;
        }
        if (jumpFlag.isShowBatteryLevel()) {
            int batteryLevel = Integer.parseInt(solidifyArr.get(startIndex), 16);
            jumpNotifyData.setBatteryLevel(batteryLevel);
            startIndex += 1;
        }

        if (jumpFlag.isShowCurrentStatus()) {
            // The status and mode stay as two-digit hex strings such as "01". The mode is last, so
            // startIndex is not advanced after it.
            String currentStatus = solidifyArr.get(startIndex);
            jumpNotifyData.setCurrentStatus(currentStatus);
            startIndex += 1;
        }
        if (jumpFlag.isShowCurrentModel()) {
            String currentModel = solidifyArr.get(startIndex);
            jumpNotifyData.setCurrentModel(currentModel);
        }

        return jumpNotifyData;
    }

    /**
     * 解析设备支持信息
     *
     * @param bleDataHexStr 原始的16进制String
     * @return 设备支持信息，数据过短时返回null
     */
    public static DeviceSupport parserBodyfatSupport(String bleDataHexStr) {
        // Parses a device support reply. The first six hex characters are an id prefix that is cut
        // off and not decrypted, and the rest is decrypted from key block 4. Decrypted bytes 0-1
        // are function flags, 2-3 unit flags and 4-7 a 32-bit feature field, all little-endian
        // with index n read as bit n. Only an input shorter than six characters returns null. Any
        // longer input is indexed up to decrypted byte 7.
        if (bleDataHexStr.length() < 6) {
            return null;
        }
        String idHex = bleDataHexStr.substring(0, 6);
        String solidifyMeasureHexStr = BleDataParser.decryptHexData(bleDataHexStr.substring(6), 4);
        // Flags 2byte 功能开始 | 单位|
        DeviceSupport deviceSupport = new DeviceSupport();
        ArrayList<String> solidifyArr = BleUtil.hex2ArrayList(solidifyMeasureHexStr);
        ArrayList<Integer> flagsHexBinArr = BleUtil.hexStr2BinArrayListReverse(solidifyArr.get(1) +solidifyArr.get(0)); //byte1byte0反转
        FunctionSupport functionSupport = new FunctionSupport();
        functionSupport.setSupportDeviceInfo(flagsHexBinArr.get(0) == 1);// byte0 bit0
        functionSupport.setSupportBattery(flagsHexBinArr.get(1) == 1);   //  byte0 bit1
        functionSupport.setSupportUserinfo(flagsHexBinArr.get(2) == 1); //  bit 2 表示用户信息功能 0不支持 1支持
        functionSupport.setSupportTimeSync(flagsHexBinArr.get(3) == 1); // bit 3 表示时间同步功能 0不支持 1支持
        functionSupport.setSupportBluetoothOffTime(flagsHexBinArr.get(4) == 1); //  bit 4 表示蓝牙自动关机时间 0不支持 1支持
        deviceSupport.setFunctionSupport(functionSupport);

        ArrayList<Integer> flagsUnitBinArr = BleUtil.hexStr2BinArrayListReverse(solidifyArr.get(3) + solidifyArr.get(2)); //byte3byte2反转
        UnitSupport unitSupport = new UnitSupport();
        unitSupport.setSupportKg(flagsUnitBinArr.get(0) == 1);
        unitSupport.setSupportLb(flagsUnitBinArr.get(1) == 1);
        unitSupport.setSupportSt(flagsUnitBinArr.get(2) == 1);
        unitSupport.setSupportJin(flagsUnitBinArr.get(3) == 1);
        unitSupport.setSupportStlb(flagsUnitBinArr.get(4) == 1);
        deviceSupport.setUnitSupport(unitSupport);

        // Feature bits 0-10 and 18-21 are decoded. Bits 11-17 and those above 21 are not read.
        ArrayList<Integer> featureBinArr = BleUtil.hexStr2BinArrayListReverse(solidifyArr.get(7) + solidifyArr.get(6) + solidifyArr.get(5) + solidifyArr.get(4)); //byte7~byte4反转
        FeatureSupport  featureSupport = new FeatureSupport();
        featureSupport.setSupportTimestamp(featureBinArr.get(0) == 1);
        featureSupport.setSupportMultiUser(featureBinArr.get(1) == 1);
        featureSupport.setSupportBasalMetabolism(featureBinArr.get(2) == 1);
        featureSupport.setSupportBodyMassIndex(featureBinArr.get(3) == 1);
        featureSupport.setSupportMuscleMass(featureBinArr.get(4) == 1);
        featureSupport.setSupportSubcutaneousFat(featureBinArr.get(5) == 1);
        featureSupport.setSupportVisceralFat(featureBinArr.get(6) == 1);
        featureSupport.setSupportBodyWaterMass(featureBinArr.get(7) == 1);

        featureSupport.setSupportImpedance(featureBinArr.get(8) == 1);
        featureSupport.setSupportWeight(featureBinArr.get(9) == 1);
        featureSupport.setSupportHeight(featureBinArr.get(10) == 1);

        featureSupport.setSupportBoneWeight(featureBinArr.get(18) == 1);
        featureSupport.setSupportTemperature(featureBinArr.get(19) == 1);
        featureSupport.setSupportProteinRate(featureBinArr.get(20) == 1);
        featureSupport.setSupportHeartRate(featureBinArr.get(21) == 1);

        deviceSupport.setFeatureSupport(featureSupport);
        System.out.println(deviceSupport);
        return deviceSupport;
    }

    /**
     * 解析设备pnpid信息
     *
     * @param bleDataHexStr 原始的16进制String
     * @return 设备pnpid信息
     */
    public static DevicePnpid parserDevicePnpIdInfo(String bleDataHexStr) {
        // Parses a PnP id value decrypted from key block 0. Byte 0 is the vendor id source,
        // followed by vendor id, product id and product version as little-endian 16-bit values, so
        // "0D","00" give 13. Any exception, such as one from a short frame or non-hex text, is
        // logged, and the object is returned with whatever was set before it. An empty decrypted
        // string returns the object unfilled.
        DevicePnpid devicePnpid  = new DevicePnpid();
        try {
            String solidifyMeasureHexStr = BleDataParser.decryptHexData(bleDataHexStr, 0);
            if (solidifyMeasureHexStr.isEmpty()) {
                return devicePnpid;
            }
            ArrayList<String> solidifyArr = BleUtil.hex2ArrayList(solidifyMeasureHexStr);
            int vendorIdSource = Integer.parseInt(solidifyArr.get(0), 16);
            devicePnpid.setVendorIdSource(vendorIdSource);
            int vendorId = Integer.parseInt(solidifyArr.get(2) + solidifyArr.get(1), 16);
            devicePnpid.setVendorId(vendorId);
            int productId = Integer.parseInt(solidifyArr.get(4) + solidifyArr.get(3), 16);
            devicePnpid.setProductId(productId);
            int productVersion = Integer.parseInt(solidifyArr.get(6) + solidifyArr.get(5), 16);
            devicePnpid.setProductVersion(productVersion);
        } catch (Exception e) {
            LogUtils.d("parserDevicePnpIdInfo-Exception:"+e.toString());
        }
        return devicePnpid;
    }

    /*
     ** ------------------------------------------ 加解密
     */

    public static String decryptByHexData(String bleHexStr, String byteValue, String byteLen, int offset, Boolean isEncrypted) {
        // Delegates with keyIndex 0, so the key starts at the first list entry.
        return decryptByHexData(bleHexStr, byteValue, byteLen, offset, isEncrypted, 0);
    }

    /**
     * Cuts a field out of a hex record. It finds the first element equal to byteValue, starts
     * offset bytes after it and stops before position indexFF + length; with the marker at 5,
     * length "0F" and offset 0, that is positions 6 to 19, fourteen bytes. When isEncrypted is
     * true, each byte is XORed with the key entry at a position that starts at keyIndex and wraps
     * to 0 after the last entry; otherwise bytes are copied as they are. isEncrypted must not be
     * null, because it is unboxed.
     */
    public static String decryptByHexData(String bleHexStr, String byteValue, String byteLen, int offset, Boolean isEncrypted,int keyIndex) {
        ArrayList<String> bleDataHexStrList = BleUtil.hex2ArrayList(bleHexStr);
        // 解析数据长度
        int valueAllLenHex = Integer.parseInt(byteLen, 16);
        // If the marker is missing, indexOf gives -1, and the range becomes offset up to length -
        // 2.
        int indexFF = bleDataHexStrList.indexOf(byteValue);
        int startIndex = indexFF + 1 + offset;
        int encryptIndex = keyIndex;
        String valueSolid = "";
        // The end bound counts from the marker position, not from startIndex, so a larger offset
        // shortens the field rather than shifting it.
        for (int i = startIndex; i < (valueAllLenHex + indexFF); i++) {
            String hexValue = "";
            if (isEncrypted) {
                int a = Integer.parseInt(bleDataHexStrList.get(i), 16);
                int b = encryptList.get(encryptIndex);
                int c = a ^ b;
                hexValue = Integer.toHexString(c);
            } else {
                hexValue = bleDataHexStrList.get(i);
            }

            // Integer.toHexString gives lowercase output that may be one digit, so it is padded to
            // two. Copied bytes keep their original text.
            if (hexValue.length() == 1) {
                hexValue = "0" + hexValue;
            }
            valueSolid = valueSolid + hexValue;
            // The key position advances for every byte, even when not encrypting, and wraps after
            // the last entry.
            if (encryptIndex >= (encryptList.size() - 1)) {
                encryptIndex = 0;
            } else {
                encryptIndex++;
            }
        }
        return valueSolid;
    }

    // 密钥从 offsetIndex * 16 处开始循环异或
    public static String decryptHexData(String bleDataHexStr, int offsetIndex) {
        // XORs every input byte with consecutive key entries starting at ADDRESS_LEN *
        // offsetIndex. For example, offsetIndex 3 starts at entry 48, and a seven-byte input uses
        // entries 48 to 54. With the 80 entries filled above, an offsetIndex of 5 or more throws
        // IndexOutOfBoundsException on the first byte.
        ArrayList<String> bleDataHexStrList = BleUtil.hex2ArrayList(bleDataHexStr);
        String valueSolid = "";
        int encryptIndex = ADDRESS_LEN * offsetIndex;
        for (String bleDataHexStrItem: bleDataHexStrList) {
            int a = Integer.parseInt(bleDataHexStrItem, 16);
            int b = encryptList.get(encryptIndex);
            int c = a ^ b;

            // A single-digit result is padded to two digits, and the output is lowercase.
            String hexValue = Integer.toHexString(c);
            if (hexValue.length() == 1) {
                hexValue = "0" + hexValue;
            }
            valueSolid = valueSolid + hexValue;
            encryptIndex = encryptIndex + 1;
            // Wraps to entry 0 after the last entry, so inputs longer than the remaining entries
            // reuse the start of the list.
            if (encryptIndex >= encryptList.size()) {
                encryptIndex = 0;
            }
        }

        return valueSolid;
    }

    /**
     * Joins valueList entries from start up to, but not including, end. A start equal to end
     * returns an empty string, and an end past the list size throws.
     */
    public static String getValueFromListByRange(int start, int end, ArrayList<String> valueList) {
        String partValueStr = "";
        for (int i = start; i < end; i++) {
            String itemValue = valueList.get(i);
            partValueStr  = partValueStr +  itemValue;
        }
        return partValueStr;
    }

    /**
     * 根据同款设备deviceTypeCode获取不同类型的设备类型
     *
     * @param typeCode 同类型设备的不同deviceTypeCode码
     * @return 设备类型，未知时返回-1
     */
    public static int getDeviceTypeByHex(String typeCode) {
        // Exact, case-sensitive match on the six-digit code. Every case is digits only, so
        // lowercase decrypted text still matches. Two codes map to TYPE_BODY_FAT, and anything
        // else gives -1.
        switch (typeCode) {
            case "010302":
            case "010311":
                // 体成分类型设备
                return BlueDevice.TYPE_BODY_FAT;
            case "010301":
                // 体重设备
                return BlueDevice.TYPE_WEIGHT_SCALE;
            case "010310":
                // 婴儿秤
                return BlueDevice.TYPE_BABY_SCALE;
            case "010306":
                // 营养秤
                return BlueDevice.TYPE_NUTRITION;
            case "010201":
                // 血压仪
                return BlueDevice.TYPE_BLOOD_PRESURE;
            // The jump type is returned here, but the measure-data switches in this class have no
            // case for it. Only parserJumpNotifyData handles jump data.
            case "010205":
                return BlueDevice.TYPE_JUMP;
            case "010303":
                // 手持秤
                return BlueDevice.TYPE_HAND_SCALE;
            case "010305":
                // 体脂秤
                return BlueDevice.TYPE_EIGHT_SCALE;

        }
        return -1;
    }

    /**
     * Start of the 16-entry block for a 1-based addressIndex: 1 gives 0 and 3 gives 32, while 0 or
     * less gives a negative offset.
     */
    private static int getAddressOffset(int addressIndex) {
        return (addressIndex - 1) * ADDRESS_LEN;
    }

    /**
     * Reverse table lookup. It scans ENCRYPT_TABLE from the block start to the end of the table
     * and finds the first entry whose low eight bits equal those of the ciphertext. It returns
     * that position relative to the block start, or -1 if none matches. The scan does not stop
     * after the block's 16 entries, so results above 15 are possible. An addressIndex below 1
     * makes the first get use a negative index and throw.
     */
    public static int decryptSingle(int ciphertext, int addressIndex) {
        int offset = getAddressOffset(addressIndex);

        for (int i = offset; i < ENCRYPT_TABLE.size(); i++) {
            if ((ENCRYPT_TABLE.get(i) & 0xFF) == (ciphertext & 0xFF)) {
                return i - offset;
            }
        }
        return -1;
    }

    /**
     * Masks each byte to 0-255, decodes it through decryptSingle and appends the decimal results
     * with no separator, so results 1 and 12 give "112".
     */
    public static String decryptBytes(byte[] encryptedBytes, int addressIndex) {

        StringBuilder builder = new StringBuilder();

        for (byte b : encryptedBytes) {
            int v = decryptSingle(b & 0xFF, addressIndex);
            // A byte with no table match is written as 63 instead of -1.
            if (v < 0) {
                v = 63;
            }
            builder.append(v);
        }

        return builder.toString();
    }

    /**
     * Parses hex text into bytes, ignoring whitespace, then decodes them with decryptBytes. The
     * cleaned text must have an even number of hex digits; an odd count makes charAt(i + 1) throw.
     */
    public static String decryptHexString(String encryptedHex, int addressIndex) {
        String cleaned = encryptedHex.replaceAll("\\s", "");

        int len = cleaned.length();
        byte[] bytes = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            int high = Character.digit(cleaned.charAt(i), 16);
            int low = Character.digit(cleaned.charAt(i + 1), 16);
            // "A" and "3" combine as (10 << 4) | 3 = 0xA3. The cast stores it as a signed byte,
            // which decryptBytes masks back to 163.
            bytes[i / 2] = (byte) ((high << 4) | low);
        }

        return decryptBytes(bytes, addressIndex);
    }

}
