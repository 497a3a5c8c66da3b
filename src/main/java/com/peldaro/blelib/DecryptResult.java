package com.peldaro.blelib;

/**
 * Fields are package-private, so only classes in com.peldaro.blelib can read or set them.
 */
public class DecryptResult {
    int impedance;
    int weight;
    int state; //1  阻抗不超 20  (bit2 为 1)
    //bit1 为 0：测量设备 脚未与电极接触  1：接触
    //bit0 为 1：有超载( 20g),重量需归0,且阻抗 >1000
    //bit3 阻抗是否超过 5000

    @Override
    public String toString() {
        return "DecryptResult{" +
                "impedance=" + impedance +
                ", weight=" + weight +
                ", state=" + state +
                '}';
    }
}
