/*
 * Carries one nutrient row for comparing foods: a name, a unit, a numeric right-side value, a
 * free-text left-side value and selection flags for each side. The constructors and the
 * setRightContent overloads differ in how rightContent relates to weight. Some copy weight into
 * it, some scale a per-100 figure by weight, and others store the value as given.
 */
package com.selviro.jwhfat.bean;

public class FoodContrastBean {
    private String name;
    private double rightContent;// 右边内容数值
    private String unit;  // 单位
    private boolean isChoiceLeft = false;  // 是否被选中
    private boolean isChoiceRight = false;  // 是否被选中
    private String value; //修改EditText值时 的中间值
    /**
     * The basis that setRightContent(String) scales by. At the default of 100, a value passes
     * through unchanged: 12 / 100 * 100 = 12.
     */
    private double weight = 100;
    private double scale = 1.0;   // 默认比例值


    public FoodContrastBean(String name, String unit) {
        this.name = name;
        this.unit = unit;
    }

    /**
     * Here rightContent starts equal to weight. The name-and-unit constructor instead leaves
     * rightContent at 0 and weight at 100.
     */
    public FoodContrastBean(String name, String unit, double weight) {
        this.name = name;
        this.unit = unit;
        this.weight = weight;
        this.rightContent = weight;
    }

    public FoodContrastBean(String name, String unit, double weight, double scale) {
        this.name = name;
        this.unit = unit;
        this.weight = weight;
        this.scale = scale;
    }

    /**
     * A null or empty string sets both weight and rightContent to 0. Otherwise the parsed number
     * goes into both. Text that is not a number makes Double.parseDouble throw
     * NumberFormatException.
     */
    public FoodContrastBean(String name, String unit, String rightContent) {
        this.name = name;
        this.unit = unit;
        if (rightContent != null && !rightContent.isEmpty()) {
            this.rightContent = Double.parseDouble(rightContent);
            this.weight = Double.parseDouble(rightContent);
        } else {
            this.weight = 0;
            this.rightContent = 0;  // 设置默认值，例如0
        }
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    @Override
    public String toString() {
        return "FoodContrastBean{" +
                "leftContent='" + leftContent + '\'' +
                ", name='" + name + '\'' +
                ", rightContent=" + rightContent +
                ", unit='" + unit + '\'' +
                ", isChoiceLeft=" + isChoiceLeft +
                ", isChoiceRight=" + isChoiceRight +
                ", value='" + value + '\'' +
                ", weight=" + weight +
                ", scale=" + scale +
                '}';
    }

    private String leftContent;


    public String getLeftContent() {
        return leftContent;
    }

    public void setLeftContent(String leftContent) {
        this.leftContent = leftContent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRightContent() {
        return rightContent;
    }

    /**
     * Treats the input as an amount per 100 of weight and scales it by the current weight field.
     * For example, "12" with weight 250 gives 12 / 100 * 250 = 30. The result therefore depends on
     * weight being set first. Null gives 0. An empty or non-numeric string throws
     * NumberFormatException.
     */
    public void setRightContent(String rightContent) {
        if (rightContent == null) {
            this.rightContent = 0;
            return;
        }
        double value = Double.parseDouble(rightContent);
        this.rightContent = value / 100 * weight;
    }

    public void setRightContent(double rightContent) {
        this.rightContent = rightContent;
    }


    /**
     * When isList is true, scales by the weight argument, not by the field. For example, 8 with
     * weight 50 gives 4. The weight field is never changed. When isList is false, the value is
     * stored as is.
     */
    public void setRightContent(double rightContent, boolean isList, double weight) {
        if (isList) {
            this.rightContent = (rightContent / 100) * weight;
        } else {
            this.rightContent = rightContent;
        }
    }

    public void setRightContent(int rightContent) {
        this.rightContent = rightContent;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isChoiceLeft() {
        return isChoiceLeft;
    }

    public void setChoiceLeft(boolean choiceLeft) {
        isChoiceLeft = choiceLeft;
    }

    public boolean isChoiceRight() {
        return isChoiceRight;
    }

    public void setChoiceRight(boolean choiceRight) {
        isChoiceRight = choiceRight;
    }
}
