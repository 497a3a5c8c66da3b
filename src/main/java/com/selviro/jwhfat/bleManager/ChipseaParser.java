/*
 * Turns Chipsea scale advertisements into device and reading objects. The two DeviceV0 methods
 * build a BlueDevice, one from a BleDevice scan record and one from a hex string, and the two
 * DataV0 methods build a BleParserEntity holding a nutrition or body-fat reading. Each method
 * splits hex text into items with BleUtil.hex2ArrayList, reads fixed item positions, and expands
 * flag items into bit lists with BleUtil.hexStr2BinArrayListReverse. No state is kept, so the
 * methods can be called in any order; input with fewer items than a position read makes
 * ArrayList.get throw.
 */
package com.selviro.jwhfat.bleManager;

import com.clj.fastble.data.BleDevice;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.bleManager.bean.BodyFatScaleData;
import com.selviro.jwhfat.bleManager.bean.NutritionScaleData;
import com.selviro.jwhfat.bleManager.flags.NutritionScaleFlag;

import java.util.ArrayList;

/**
 * 芯海 广播解析工具
 *
 */
public class ChipseaParser {

    /**
     * 根据广播包,获取到秤信息
     *
     */
    public static BlueDevice parserChipseaNutritionDeviceV0(BleDevice bleDevice) {
        // The scan record is turned to hex text, and when it is longer than 10 characters the
        // first 10 are dropped, so the item positions read below count from that point.
        String str = BleUtil.byte2HexStr(bleDevice.getScanRecord());
        if(str.length() > 10){
            str = str.substring(10);
        }
        BlueDevice blueDevice = new BlueDevice();
        ArrayList<String> items = BleUtil.hex2ArrayList(str);
        String version = items.get(1);
        String manufacturer="Chipsea";
        String name = manufacturer;
        String product = manufacturer;
        blueDevice.setName(name);
        blueDevice.setDeviceName(product);
        blueDevice.setManufacturerName(manufacturer);
        blueDevice.setManufactory(manufacturer);
        blueDevice.setDeviceMac(bleDevice.getMac());
        blueDevice.setNeedConnect(false);
        blueDevice.setProtocolVersion(version);
        blueDevice.setProtocolSource(2);
        String type = items.get(4);
        // Only type "02" sets the nutrition type; any other value leaves the device type as the
        // new BlueDevice holds it.
        if(type.equals("02")){
            // 营养秤
            blueDevice.setDeviceType(BlueDevice.TYPE_NUTRITION);
        }
        // The product id is fixed to "0" on this path, while parserChipseaScaleDeviceV0 parses it
        // from items 8 and 9.
        String productId = "0";
        blueDevice.setProductId(productId);
        return blueDevice;
    }

    //解析营养称数据
    public static BleParserEntity parserChipseaNutritionScaleDataV0(String data){
        // The first 10 characters are skipped before splitting; shorter input makes substring
        // throw StringIndexOutOfBoundsException.
        data = data.substring(10);
        BleParserEntity entity = new BleParserEntity();
        ArrayList<String> strInt = BleUtil.hex2ArrayList(data);
        // Item 3 is the flag item, read by index: bit 0 is stability, bits 1 and 2 the decimal
        // point, bits 3 to 6 the unit and bit 7 the sign.
        ArrayList<Integer> list3 = BleUtil.hexStr2BinArrayListReverse(strInt.get(3));
        NutritionScaleData nutritionScaleData = new NutritionScaleData();
        NutritionScaleFlag nutritionScaleFlag = new NutritionScaleFlag();
        boolean isStable = list3.get(0) == 1;//是否稳定
        nutritionScaleFlag.setWeightStable(isStable);

        //小数位
        String decimalPoint = "" + list3.get(2) + list3.get(1);
        nutritionScaleFlag.setChipseaDecimalPoint(decimalPoint);

        //单位
        String weightUnit= "" + list3.get(6) + list3.get(5) + list3.get(4) + list3.get(3);
        nutritionScaleFlag.setChipseaUnit(weightUnit);

        // Bit 7 set means a negative value, so isPlus is its inverse.
        boolean isPlus = list3.get(7) == 0;//是否为正值，1为负值
        nutritionScaleFlag.setPositive(isPlus);
        nutritionScaleData.setNutritionScaleFlag(nutritionScaleFlag);
        // Unit and decimal point are read back from the flag only after the raw Chipsea strings
        // have been stored on it.
        nutritionScaleData.setUnit(nutritionScaleFlag.getUnit());
        nutritionScaleData.setDecimalPoint(nutritionScaleFlag.getDecimalPoint());

            // When the flag reports a double unit, items 5 and 6 are two separate one-byte values
            // for weight and weight2. Otherwise they form one big-endian 16-bit value, e.g. "01"
            // and "2C" give 0x012C = 300, and weight2 is set to 0.
            if(nutritionScaleFlag.isDoubleUnit()){
                int pounds = Integer.parseInt(strInt.get(5), 16);
                int ounces = Integer.parseInt(strInt.get(6), 16);
                nutritionScaleData .setWeight(pounds);
                nutritionScaleData.setWeight2(ounces);
            }else{
                int weight2 = Integer.parseInt(strInt.get(5) +  strInt.get(6), 16);
                nutritionScaleData.setWeight(weight2);
                nutritionScaleData.setWeight2(0.0);
            }

        // A zero reading is marked stable whatever bit 0 said, and the entity copies that result.
        if(nutritionScaleData.getWeight() == 0 && nutritionScaleData.getWeight2() == 0){
            nutritionScaleFlag.setWeightStable(true);
        }

        entity.setNutritionScale(nutritionScaleData);

        entity.setWeightStable(nutritionScaleFlag.isWeightStable());
        return entity;
    }

    //--------------------------以上为营养秤--------------------------------

    /**
     * 根据广播包,获取到秤信息
     *
     */
    public static BlueDevice parserChipseaScaleDeviceV0(String str) {
        BlueDevice blueDevice = new BlueDevice();
        ArrayList<String> items = BleUtil.hex2ArrayList(str);
        String version = items.get(2);
        String manufacturer="Chipsea";
        String name = manufacturer;
        String product = manufacturer;
        blueDevice.setName(name);
        blueDevice.setDeviceName(product);
        blueDevice.setManufacturerName(manufacturer);
        blueDevice.setManufactory(manufacturer);
        // Items 8 and 9 form a big-endian product id, e.g. "07" and "D1" give 2001, which is
        // stored as decimal text.
        String productIdTmp = items.get(8) + items.get(9);
        int productId =Integer.parseInt(productIdTmp, 16);
        // Items 11 to 16 are joined with colons in arrival order to form the MAC.
        String mac = items.get(11) + ":" + items.get(12) + ":" + items.get(13) + ":" + items.get(14) + ":" + items.get(15) + ":" + items.get(16);
        blueDevice.setDeviceMac(mac);
        blueDevice.setNeedConnect(false);
        blueDevice.setProtocolVersion(version);
        blueDevice.setProductId(productId+"");
        ArrayList<Integer> flagList = BleUtil.hexStr2BinArrayListReverse(items.get(10));
        // Bit 5 of flag item 10 chooses body-fat over plain weight scale; parserChipseaScaleDataV0
        // uses the same bit.
        if(flagList.get(5) == 1){
            blueDevice.setDeviceType(BlueDevice.TYPE_BODY_FAT);
        }else{
            blueDevice.setDeviceType(BlueDevice.TYPE_WEIGHT_SCALE);
        }
        return blueDevice;
    }

    public static BleParserEntity parserChipseaScaleDataV0(String data){
        BleParserEntity entity = new BleParserEntity();
        ArrayList<String> strInt = BleUtil.hex2ArrayList(data);
        BodyFatScaleData bodyFatScaleData = new BodyFatScaleData();
        BodyFatScaleData.Flags flag = new BodyFatScaleData.Flags();
        String version = strInt.get(2);
        String serialNum = strInt.get(3);
        entity.setName("Chipsea");
        entity.setSerialNumber(serialNum);
        entity.setProtocolVersion(version);
        // Weight (items 4 and 5) and impedance (items 6 and 7) are big-endian 16-bit values, e.g.
        // "01" and "F4" give 500.
        int weightVal = Integer.parseInt(strInt.get(4) + strInt.get(5), 16);
        int impedance = Integer.parseInt(strInt.get(6) + strInt.get(7), 16);
        String productIdTmp = strInt.get(8) + strInt.get(9);
        bodyFatScaleData.setWeight(weightVal);
        // A zero impedance is not stored. A positive one is divided by 10 with integer division,
        // so 5005 becomes 500.
        if (impedance > 0) {
            bodyFatScaleData.setImpedance(impedance / 10);
        }
        ArrayList<Integer> flagList = BleUtil.hexStr2BinArrayListReverse(strInt.get(10));
        boolean isStable = flagList.get(0) == 1;
        flag.setWeightStable(isStable);
        // The decimal code comes from bits 2 and 1: "00" gives 1 place, "01" gives 0, and "10" or
        // "11" give 2.
        String decimalPointStr = ""+ flagList.get(2) + flagList.get(1);
        if (decimalPointStr.equals("00")) {
            flag.setDecimalPoint(1);
        } else if (decimalPointStr.equals("01")) {
            flag.setDecimalPoint(0);
        } else {
            flag.setDecimalPoint(2);
        }
        // The unit code comes from bits 4 and 3: "00" is kg, "01" jin, "10" lb and "11" st:lb.
        String unitStr=""+ flagList.get(4) + flagList.get(3);
        if(unitStr.equals("00")) {
            flag.setUnit(DeviceUnits.BodyFat.WEIGHT_UNIT_KG);
        } else if(unitStr.equals("01")) {
            flag.setUnit(DeviceUnits.BodyFat.WEIGHT_UNIT_JIN);
        }else if(unitStr.equals("10")) {
            flag.setUnit(DeviceUnits.BodyFat.WEIGHT_UNIT_LB);
        }else {
            flag.setUnit(DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB);
        }
        bodyFatScaleData.setDecimalPoint(flag.getDecimalPoint());
        bodyFatScaleData.setUnit(flag.getUnit());
        bodyFatScaleData.setFlags(flag);
        entity.setDeviceType(flagList.get(5) == 1? BlueDevice.TYPE_BODY_FAT:BlueDevice.TYPE_WEIGHT_SCALE);
        entity.setMac(strInt.get(11)+":"+
                strInt.get(12)+":"+strInt.get(13)+":"+
                strInt.get(14)+":"+strInt.get(15)+":"+strInt.get(16));
        entity.setWeightStable(flag.isWeightStable());
        // The product id is kept as raw hex text here, while parserChipseaScaleDeviceV0 stores its
        // decimal value.
        entity.setProductId(productIdTmp);
        entity.setBodyFatScale(bodyFatScaleData);
        return entity;
    }


}
