/*
 * Static helpers that convert between byte arrays, hex strings, bit strings, bit lists and
 * integers, in both big-endian (LR) and little-endian (RL) byte order, for building and reading
 * BLE packets. Hex text is parsed in two ways. hexStr2Byte uses Integer.parseInt and accepts
 * either case, while hexStr2BinArr looks digits up in the upper-case hexStr table. The decrypt
 * methods XOR bytes against ENCRYPT_TABLE starting at a row and column offset. No method keeps
 * state between calls; the only fields are fixed tables.
 */
package com.selviro.jwhfat.bleManager;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public class BleUtil {

    /**
     * Formats each byte as two upper-case hex digits followed by a comma, then drops the last
     * comma before closing the bracket; {0x0A, 0xFF} gives "[0A,FF]".
     */
    public static String debug(byte[] user) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (byte b : user) {
            sb.append(String.format("%02X,", b & 0xFF));
        }
        sb.deleteCharAt(sb.length() - 1);
        sb.append("]");
        return sb.toString();
    }

    /**
     * 字符串转换成十六进制字符串
     */
    public static String stringToHexString(String str) {
        // Each char code is written in hex without padding, so codes below 0x10 give a single
        // digit; "A1" gives "4131".
        String hexString = "";
        for (int i = 0; i < str.length(); i++) {
            int ch = (int) str.charAt(i);
            String hexDigits = Integer.toHexString(ch);
            hexString = hexString + hexDigits;
        }
        return hexString;
    }

    public static void debug(String tag, byte[] user) {
        Log.e("debug_" + tag, debug(user));
    }




    public static String byte2HexStr(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte b1 : b) {
            sb.append(String.format("%02X", b1 & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Appends the separator after every byte, then deletes the final character, which removes a
     * one-character separator. {0x0A, 0xFF} with "-" gives "0A-FF", and an empty array gives an
     * empty string.
     */
    public static String byte2HexStr(byte[] b, String str) {
        StringBuilder sb = new StringBuilder();
        for (byte b1 : b) {
            sb.append(String.format("%02X", b1 & 0xFF)).append(str);
        }
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 把16进制字符串转换成字节数组
     *
     * @param hexString 16进制字符串
     * @return byte[]
     */
    public static byte[] hexStr2Byte(String hexString) {
        // Parses each pair of characters in base 16, so upper- and lower-case digits both work;
        // "ff01" gives {(byte) 0xFF, 0x01}. An odd-length string throws
        // StringIndexOutOfBoundsException when it reaches the last lone digit.
        int len = hexString.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) (Integer.parseInt(hexString.substring(i, i + 2), 16)+0);
        }
        return bytes;
    }

    /**
     * Big-endian: byte j takes the (length-1-j)th byte of the value, so 0x1234 with length 2 gives
     * {0x12, 0x34}. With length 1 the high byte is dropped, leaving {0x34}.
     */
    public static byte[] int2ByteArrLR(int i, int byteArrLenght) {
        byte[] bs = new byte[byteArrLenght];
        for (int j = 0; j < byteArrLenght; j++) {
            int n = byteArrLenght - 1 - j;
            bs[j] = (byte) ((((i & (0xFFL << n * 8))) >> n * 8) & 0xFF);
        }
        return bs;
    }

    /**
     * Reverses the big-endian array so the low byte comes first; 0x1234 with length 2 gives {0x34,
     * 0x12}.
     */
    public static byte[] int2ByteArrRL(int i, int byteArrLenght) {
        byte[] bytes = int2ByteArrLR(i,byteArrLenght);
        byte[] result = new byte[byteArrLenght];
        for (int j = 0; j < byteArrLenght; j++) {
            result[byteArrLenght-1-j] = bytes[j];
        }
        return result;
    }

    /**
     * The first byte is most significant; {0x12, 0x34} gives 0x1234. Four bytes with the top bit
     * set give a negative int.
     */
    public static int byte2IntLR(byte... values) {
        int addr = 0;
        int len = values.length;
        for (int i = 0; i < len; i++) {
            addr |= ((values[i] & 0xFF) << (8 * (len - i - 1)));
        }
        return addr;
    }

    /**
     * Big-endian like byte2IntLR, but the shift is done on a long, so four bytes read unsigned
     * and at most eight bytes keep their places.
     */
    public static long byte2IntLRWithLong(byte... values) {
        long addr = 0;
        long len = values.length;
        for (int i = 0; i < len; i++) {
            addr |= ((long) (values[i] & 0xFF) << (8 * (len - i - 1)));
        }
        return addr;
    }

    /**
     * Bits come out lowest first, so 0x01 gives "10000000" and 0x80 gives "00000001", the reverse
     * of the order in bytes2BinStr.
     */
    public static String byteToBit(byte b) {
        return "" + (byte) ((b >> 0) & 0x1) + (byte) ((b >> 1) & 0x1) + (byte) ((b >> 2) & 0x1) + (byte) ((b >> 3) & 0x1)
                + (byte) ((b >> 4) & 0x1) + (byte) ((b >> 5) & 0x1) + (byte) ((b >> 6) & 0x1) + (byte) ((b >> 7) & 0x1);
    }


    public static int byte2IntRL(byte[] values) {
        int addr = 0;
        int len = values.length;
        for (int i = 0; i < len; i++) {
            addr |= ((values[i] & 0xFF) << (8 * i));
        }
        return addr;
    }

    public static void main(String[] args) {
        System.out.println(0);
    }

    /**
     * 四位二进制字符串表，下标为对应的十六进制数值
     */
    private static String[] binaryArray =
            {"0000", "0001", "0010", "0011",
                    "0100", "0101", "0110", "0111",
                    "1000", "1001", "1010", "1011",
                    "1100", "1101", "1110", "1111"};

    /**
     * Each byte becomes eight characters, high nibble first. Masking before the shift keeps
     * negative bytes within the 16-entry table, so 0xA5 gives "10100101".
     */
    public static String bytes2BinStr(byte[] b) {

        String bin = "";
        for (byte _byte : b) {
            //高四位
            bin += binaryArray[(_byte & 0xF0) >> 4];
            //低四位
            bin += binaryArray[_byte & 0x0F];
        }
        return bin;
    }


    /**
     * indexOf on this table finds only upper-case digits, which is why hexStr2BinStr and
     * hexStr2BinArrayList upper-case their input before calling hexStr2BinArr.
     */
    private static String hexStr = "0123456789ABCDEF";

    /**
     * 二进制byte数组转16进制字符串
     *
     * @param bArray 待转换的byte数组
     * @return java.lang.String 转换后的16进制字符串
     */
    public static String bin2HexStr(byte[] bArray) {
        String outStr = "";
        int pos;
        for (int i = 0; i < bArray.length; i++) {
            pos = (bArray[i] & 0xF0) >> 4;
            outStr += String.valueOf(hexStr.charAt(pos));
            pos = bArray[i] & 0x0F;
            outStr += String.valueOf(hexStr.charAt(pos));
        }
        return outStr;
    }

    /**
     * 将字符串16进制数组转换为二进制字节数组
     *
     * @param hexStr 转换的字符串
     * @return byte数组
     */
    public static byte[] hexStr2BinArr(String hexStr) {
        // The length is halved with integer division, so a trailing odd digit is ignored; "A5"
        // gives (10 << 4) | 5 = 0xA5.
        int len = hexStr.length() / 2;
        byte[] result = new byte[len];
        char[] Hexs = hexStr.toCharArray();
        //字符之间转换
        for (int i = 0; i < len; i++) {
            result[i] = (byte) ((byte) (BleUtil.hexStr.indexOf(Hexs[2 * i]) << 4)
                    | (byte) BleUtil.hexStr.indexOf(Hexs[2 * i + 1]));
        }
        return result;
    }

    /**
     * 将字符串16进制数组转换为二进制字符串数组
     *
     * @param data 转换的字符串
     * @return 二进制字符串
     */
    public static String hexStr2BinStr(String data) {
        return bytes2BinStr(hexStr2BinArr(data.toUpperCase()));
    }


    /**
     * 将字符串16进制数组转换为二进制位列表
     *
     * @param data 转换的字符串
     * @return 二进制位列表
     */
    public static ArrayList<Integer> hexStr2BinArrayList(String data) {
        ArrayList<Integer> integers = new ArrayList<>();
        // Bits come high nibble first within each byte; "a5" is upper-cased and gives
        // [1,0,1,0,0,1,0,1]. The empty check skips any empty element that split("") may produce.
        String bits = bytes2BinStr(hexStr2BinArr(data.toUpperCase()));
        String[] eachBit = bits.split("");
        for (int i = 0; i < eachBit.length; i++) {
            if (!eachBit[i].equals("")) {
                int bit = Integer.parseInt(eachBit[i]);
                integers.add(bit);
            }
        }
        return integers;
    }

    /**
     * 16进制转成对应的hex串
     *
     * @param value  int型的值
     * @param length 长度
     */
    public static String int2HexStr(int value, int length) {
        // Zero-pads on the left to the given length using lower-case hex; a longer value is
        // returned whole, not cut. (170, 2) gives "aa" and (1, 8) gives "00000001".
        String hexStr = Integer.toHexString(value);
        int oldLength = hexStr.length();
        int addLength = length - oldLength;
        String addStr = "";
        for (int i = 0; i < addLength; i++) {
            addStr += "0";
        }
        return addStr + hexStr;
    }

    /**
     * 16进制字符串反转
     */
    public static String hexStrReverse(String oldHex) {
        // Reverses the order of bytes, not characters: "0102ab" gives "ab0201".
        ArrayList<String> arrayList = hex2ArrayList(oldHex);
        Collections.reverse(arrayList);
        StringBuffer buffer = new StringBuffer();
        for (String data : arrayList) {
            buffer.append(data);
        }
        return buffer.toString();
    }

    /**
     * 把hex串按每两个字符拆分成列表
     */
    public static ArrayList<String> hex2ArrayList(String oldHex) {
        // Characters are collected in pairs, so an odd trailing character is dropped.
        String[] split = oldHex.split("");
        ArrayList<String> integers = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            builder.append(split[i]);
            if (builder.length() == 2) {
                integers.add(builder.toString());
                builder.delete(0, builder.length());
            }
        }
        return integers;
    }


    /**
     * 将字符串16进制数组转换为倒序的二进制位列表
     *
     * @param data 转换的字符串
     * @return 倒序的二进制位列表
     */
    public static ArrayList<Integer> hexStr2BinArrayListReverse(String data) {
        // After reversing, index 0 holds the lowest bit of the last byte; "80" gives
        // [0,0,0,0,0,0,0,1].
        ArrayList<Integer> integers = hexStr2BinArrayList(data);
        Collections.reverse(integers);
        return integers;
    }


    /**
     * 将字符串16进制数组转换为二进制数数组
     *
     * @param data 转换的字符串
     * @return 二进制数数组
     */
    public static int[] hexStr2BinArray(String data) {
        String bits = bytes2BinStr(hexStr2BinArr(data));
        String[] s = bits.split("");
        int[] binArr = new int[s.length];
        for (int i = 0; i < s.length; i++) {
            binArr[i] = Integer.parseInt(s[i]);
        }
        return binArr;
    }

    /**
     * "1234" gives 0x1234 here and 0x3412 from byteStr2IntRL.
     */
    public static int byteStr2IntLR(String data) {
        return byte2IntLR(hexStr2Byte(data));
    }

    public static int byteStr2IntRL(String data) {
        return byte2IntRL(hexStr2Byte(data));
    }

    /**
     * 异或解密用的表，每行16个字节，按 row * 16 + col 取值
     */
    // 占位：需填入设备协议使用的80字节加密表
    private static final byte[] ENCRYPT_TABLE = new byte[80];

    /**
     * 解密单个数据
     *
     * @param source 需要解密的数据
     * @param row    加密表行号
     * @param col    加密表列号
     * @return 解密后的值
     */
    public static int decryptSingle(byte source, int row, int col) {
        // The 80-byte table has five rows of sixteen, so row * 16 + col must stay below 80 or the
        // lookup throws ArrayIndexOutOfBoundsException. Both operands are masked, so the result is
        // an unsigned value from 0 to 255.
        return ((source & 0xFF) ^ (ENCRYPT_TABLE[row * 0x10 + col] & 0xFF));
    }

    /**
     * 批量解密，从加密表 row * 16 + col 处开始逐字节异或
     *
     * @param source 解密的数据
     * @param row    加密表行号
     * @param col    加密表起始列号
     * @return 解密后的完整数组
     */
    public static byte[] decryptBatch(byte[] source, int row, int col) {
        if (source == null || source.length == 0) return new byte[0];
        // Byte i uses table entry offset + i, so offset + source.length must not exceed 80; row 1,
        // col 4 with three bytes uses entries 20, 21 and 22. The input array is left untouched and
        // a new one is returned. Because XOR undoes itself, applying the same offset twice
        // restores the input.
        int offset = row * 0x10 + col;
        byte[] sourceByte = new byte[source.length];
        for (int i = 0, len = sourceByte.length; i < len; i++) {
            sourceByte[i] = (byte) ((source[i] & 0xFF) ^ (ENCRYPT_TABLE[offset + i] & 0xFF));
        }
        return sourceByte;
    }
}
