package com.selviro.jwhfat.net.http_weight.Param;

/**
 * One weighing record. Every measurement is a primitive double, so an unset value reads as 0.0
 * rather than null.
 */
public class UpdateWeightParam extends BaseParam {
    /**
     * userId and createTime are the only String fields, and the only ones that can be null.
     */
    public String userId;// 用户的id
    public String createTime;// 称重时间
    public double weight;// 称重体重
    public double bmi; // 指数
    public double bodyAge; // 身体年龄
    public double resistanceValue; // 电阻值
    public double bodyScore; // 身体得分
    public double moisture; // 水分
    public double fat; // 体脂率
    public double bodyLevel; // 体型
    public double fatOf;  // 理想体脂肪
    public double muscle; // 骨骼肌量
    public double muscleLevel; // 肌肉等级
    public double muscleOf; // 标准肌肉
    public double protein;// 蛋白质
    public double proteinOf;// 标准蛋白质
    public double controlWeight;// 控制体重
    public double boneWeight;// 骨量
    public double boneWeightOf;// 标准骨量
    public double reFatWeight;// 减脂体重
    public double visceralFatLevel;// 内脏脂肪等级
    public double fatLevel; // 风险等度
    public double basalMetabolism; // 基础代谢
    public double standardWeight; // 标准体重

    @Override
    public String getAES() {
        return null;
    }
}
