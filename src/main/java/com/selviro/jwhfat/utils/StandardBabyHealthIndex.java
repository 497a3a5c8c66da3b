package com.selviro.jwhfat.utils;

public enum StandardBabyHealthIndex {
        ZERO_M(0,
        new double[]{48.7, 50.4, 52.1}, // 男 - 身高
        new double[]{48.2, 49.8, 51.4}, // 女 - 身高
        new double[]{2.92, 3.30, 3.68}, // 男 - 体重
        new double[]{2.84, 3.20, 3.56}, // 女 - 体重
        new double[]{32.1, 34.5, 36.8}, // 男 - 头围
        new double[]{31.6, 34.0, 36.4}  // 女 - 头围
        ),
    ONE_M(1,
            new double[]{54.6, 56.9, 59.2}, // 男 - 身高
            new double[]{53.9, 56.1, 58.3}, // 女 - 身高
            new double[]{4.47, 5.10, 5.73}, // 男 - 体重
            new double[]{4.24, 4.81, 5.38}, // 女 - 体重
            new double[]{34.5, 36.9, 39.4}, // 男 - 头围
            new double[]{33.8, 36.2, 38.6}  // 女 - 头围
    ), TWO_M(2,
            new double[]{58.0, 60.4, 62.8}, // 男 - 身高
            new double[]{56.9, 59.2, 61.5}, // 女 - 身高
            new double[]{5.44, 6.16, 6.88}, // 男 - 体重
            new double[]{5.09, 5.74, 6.39}, // 女 - 体重
            new double[]{36.4, 38.9, 41.5}, // 男 - 头围
            new double[]{35.6, 38.0, 40.5}  // 女 - 头围
    ), THREE_M(3,
            new double[]{60.7, 63.0, 65.3}, // 男 - 身高
            new double[]{59.4, 61.6, 63.8}, // 女 - 身高
            new double[]{6.19, 6.98, 7.77}, // 男 - 体重
            new double[]{5.72, 6.42, 7.12}, // 女 - 体重
            new double[]{37.9, 40.5, 43.2}, // 男 - 头围
            new double[]{37.1, 39.5, 42.1}  // 女 - 头围
    ), FOUR_M(4,
            new double[]{62.9, 65.1, 67.3}, // 男 - 身高
            new double[]{61.6, 63.8, 66.0}, // 女 - 身高
            new double[]{6.75, 7.56, 8.37}, // 男 - 体重
            new double[]{6.26, 7.01, 7.76}, // 女 - 体重
            new double[]{39.2, 41.7, 44.5}, // 男 - 头围
            new double[]{38.3, 40.7, 43.3}  // 女 - 头围
    ), FIVE_M(5,
            new double[]{64.7, 67.0, 69.3}, // 男 - 身高
            new double[]{63.2, 65.5, 67.8}, // 女 - 身高
            new double[]{7.14, 8.02, 8.90}, // 男 - 体重
            new double[]{6.76, 7.53, 8.30}, // 女 - 体重
            new double[]{40.2, 42.7, 45.5}, // 男 - 头围
            new double[]{39.2, 41.6, 44.3}  // 女 - 头围
    ), SIX_M(6,
            new double[]{66.8, 69.2, 71.6}, // 男 - 身高
            new double[]{65.2, 67.6, 70.0}, // 女 - 身高
            new double[]{7.68, 8.62, 9.56}, // 男 - 体重
            new double[]{7.10, 8.00, 8.90}, // 女 - 体重
            new double[]{41.0, 43.6, 46.3}, // 男 - 头围
            new double[]{40.0, 42.4, 45.1}  // 女 - 头围
    ), SEVEN_M(7,
            new double[]{66.8, 69.2, 71.6}, // 男 - 身高
            new double[]{65.2, 67.6, 70.0}, // 女 - 身高
            new double[]{7.68, 8.62, 9.56}, // 男 - 体重
            new double[]{7.10, 8.00, 8.90}, // 女 - 体重
            new double[]{41.7, 44.2, 46.9}, // 男 - 头围
            new double[]{40.7, 43.1, 45.7}  // 女 - 头围
    ), EIGHT_M(8,
            new double[]{69.5, 72.0, 74.5}, // 男 - 身高
            new double[]{68.1, 70.6, 73.1}, // 女 - 身高
            new double[]{8.19, 9.19, 10.19}, // 男 - 体重
            new double[]{7.68, 8.65, 9.62}, // 女 - 体重
            new double[]{42.2, 44.8, 47.5}, // 男 - 头围
            new double[]{41.2, 43.6, 46.3}  // 女 - 头围
    ), NINE_M(9,
            new double[]{69.5, 72.0, 74.5}, // 男 - 身高
            new double[]{68.1, 70.6, 73.1}, // 女 - 身高
            new double[]{8.19, 9.19, 10.19}, // 男 - 体重
            new double[]{7.68, 8.65, 9.62}, // 女 - 体重
            new double[]{42.7, 45.3, 48.0}, // 男 - 头围
            new double[]{41.7, 44.1, 46.8}  // 女 - 头围
    ), TEN_M(10,
            new double[]{72.0, 74.6, 77.2}, // 男 - 身高
            new double[]{70.7, 73.3, 75.9}, // 女 - 身高
            new double[]{8.61, 9.65, 10.69}, // 男 - 体重
            new double[]{8.10, 9.09, 10.08}, // 女 - 体重
            new double[]{43.1, 45.7, 48.4}, // 男 - 头围
            new double[]{42.1, 44.5, 47.2}  // 女 - 头围
    ), ELEVEN_M(11,
            new double[]{72.0, 74.6, 77.2}, // 男 - 身高
            new double[]{70.7, 73.3, 75.9}, // 女 - 身高
            new double[]{8.61, 9.65, 10.69}, // 男 - 体重
            new double[]{8.10, 9.09, 10.08}, // 女 - 体重
            new double[]{43.5, 46.1, 48.8}, // 男 - 头围
            new double[]{42.4, 44.9, 47.5}  // 女 - 头围
    ), TWELVE_M(12,
            new double[]{74.6, 77.3, 80.0}, // 男 - 身高
            new double[]{73.1, 75.9, 78.7}, // 女 - 身高
            new double[]{9.12, 10.16, 11.20}, // 男 - 体重
            new double[]{8.47, 9.52, 10.57}, // 女 - 体重
            new double[]{43.8, 46.4, 49.1}, // 男 - 头围
            new double[]{42.7, 45.1, 47.8}  // 女 - 头围
    ), THIRTEEN_M(13,
            new double[]{74.6, 77.3, 80.0}, // 男 - 身高
            new double[]{73.1, 75.9, 78.7}, // 女 - 身高
            new double[]{9.12, 10.16, 11.20}, // 男 - 体重
            new double[]{8.47, 9.52, 10.57}, // 女 - 体重
            new double[]{43.8, 46.4, 49.1}, // 男 - 头围
            new double[]{42.7, 45.1, 47.8}  // 女 - 头围
    ), FOURTEEN_M(14,
            new double[]{74.6, 77.3, 80.0}, // 男 - 身高
            new double[]{73.1, 75.9, 78.7}, // 女 - 身高
            new double[]{9.12, 10.16, 11.20}, // 男 - 体重
            new double[]{8.47, 9.52, 10.57}, // 女 - 体重
            new double[]{43.8, 46.4, 49.1}, // 男 - 头围
            new double[]{42.7, 45.1, 47.8}  // 女 - 头围
    ), FIFTEEN_M(15,
            new double[]{77.5, 80.3, 83.1}, // 男 - 身高
            new double[]{76.1, 78.9, 81.7}, // 女 - 身高
            new double[]{9.59, 10.70, 11.81}, // 男 - 体重
            new double[]{9.04, 10.09, 11.14}, // 女 - 体重
            new double[]{44.5, 47.0, 49.7}, // 男 - 头围
            new double[]{43.4, 45.8, 48.5}  // 女 - 头围
    ), SIXTEEN_M(16,
            new double[]{77.5, 80.3, 83.1}, // 男 - 身高
            new double[]{76.1, 78.9, 81.7}, // 女 - 身高
            new double[]{9.59, 10.70, 11.81}, // 男 - 体重
            new double[]{9.04, 10.09, 11.14}, // 女 - 体重
            new double[]{44.5, 47.0, 49.7}, // 男 - 头围
            new double[]{43.4, 45.8, 48.5}  // 女 - 头围
    ), SEVENTEEN_M(17,
            new double[]{77.5, 80.3, 83.1}, // 男 - 身高
            new double[]{76.1, 78.9, 81.7}, // 女 - 身高
            new double[]{9.59, 10.70, 11.81}, // 男 - 体重
            new double[]{9.04, 10.09, 11.14}, // 女 - 体重
            new double[]{44.5, 47.0, 49.7}, // 男 - 头围
            new double[]{43.4, 45.8, 48.5}  // 女 - 头围
    ), EIGHTTEEN_M(18,
            new double[]{79.6, 82.7, 85.8}, // 男 - 身高
            new double[]{78.7, 81.6, 84.5}, // 女 - 身高
            new double[]{10.06, 11.25, 12.44}, // 男 - 体重
            new double[]{9.54, 10.65, 11.76}, // 女 - 体重
            new double[]{45.0, 47.6, 50.2}, // 男 - 头围
            new double[]{43.9, 46.4, 49.1}  // 女 - 头围
    ), NINETEEN_M(19,
            new double[]{79.6, 82.7, 85.8}, // 男 - 身高
            new double[]{78.7, 81.6, 84.5}, // 女 - 身高
            new double[]{10.06, 11.25, 12.44}, // 男 - 体重
            new double[]{9.54, 10.65, 11.76}, // 女 - 体重
            new double[]{45.0, 47.6, 50.2}, // 男 - 头围
            new double[]{43.9, 46.4, 49.1}  // 女 - 头围
    ), TWENTY_M(20,
            new double[]{79.6, 82.7, 85.8}, // 男 - 身高
            new double[]{78.7, 81.6, 84.5}, // 女 - 身高
            new double[]{10.06, 11.25, 12.44}, // 男 - 体重
            new double[]{9.54, 10.65, 11.76}, // 女 - 体重
            new double[]{45.0, 47.6, 50.2}, // 男 - 头围
            new double[]{43.9, 46.4, 49.1}  // 女 - 头围
    ), TWENTY_ONE_M(21,
            new double[]{82.4, 85.6, 88.8}, // 男 - 身高
            new double[]{81.5, 84.5, 87.5}, // 女 - 身高
            new double[]{10.57, 11.83, 13.09}, // 男 - 体重
            new double[]{10.13, 11.25, 12.37}, // 女 - 体重
            new double[]{45.5, 48.0, 50.7}, // 男 - 头围
            new double[]{44.4, 46.9, 49.6}  // 女 - 头围
    ), TWENTY_TWO_M(22,
            new double[]{82.4, 85.6, 88.8}, // 男 - 身高
            new double[]{81.5, 84.5, 87.5}, // 女 - 身高
            new double[]{10.57, 11.83, 13.09}, // 男 - 体重
            new double[]{10.13, 11.25, 12.37}, // 女 - 体重
            new double[]{45.5, 48.0, 50.7}, // 男 - 头围
            new double[]{44.4, 46.9, 49.6}  // 女 - 头围
    ), TWENTY_THREE_M(23,
            new double[]{82.4, 85.6, 88.8}, // 男 - 身高
            new double[]{81.5, 84.5, 87.5}, // 女 - 身高
            new double[]{10.57, 11.83, 13.09}, // 男 - 体重
            new double[]{10.13, 11.25, 12.37}, // 女 - 体重
            new double[]{45.5, 48.0, 50.7}, // 男 - 头围
            new double[]{44.4, 46.9, 49.6}  // 女 - 头围
    ), TWO_Y(24,
            new double[]{85.7, 89.1, 92.5}, // 男 - 身高
            new double[]{84.7, 88.1, 91.5}, // 女 - 身高
            new double[]{11.29, 12.57, 13.85}, // 男 - 体重
            new double[]{10.81, 12.04, 13.27}, // 女 - 体重
            new double[]{45.9, 48.4, 51.1}, // 男 - 头围
            new double[]{44.8, 47.3, 50.0}  // 女 - 头围
    ), TWENTY_SEVEN_Y(27,
            new double[]{85.7, 89.1, 92.5}, // 男 - 身高
            new double[]{84.7, 88.1, 91.5}, // 女 - 身高
            new double[]{11.29, 12.57, 13.85}, // 男 - 体重
            new double[]{10.81, 12.04, 13.27}, // 女 - 体重
            new double[]{46.2, 48.8, 51.4}, // 男 - 头围
            new double[]{45.2, 47.7, 50.3}  // 女 - 头围
    ), TWO_HALF_Y(30,
            new double[]{89.8, 93.3, 96.8}, // 男 - 身高
            new double[]{88.4, 92.0, 95.6}, // 女 - 身高
            new double[]{12.23, 13.56, 14.89}, // 男 - 体重
            new double[]{11.64, 12.97, 14.30}, // 女 - 体重
            new double[]{46.5, 49.1, 51.7}, // 男 - 头围
            new double[]{45.5, 48.0, 50.7}  // 女 - 头围
    ), THIRTY_THREE_M(33,
            new double[]{89.8, 93.3, 96.8}, // 男 - 身高
            new double[]{88.4, 92.0, 95.6}, // 女 - 身高
            new double[]{12.23, 13.56, 14.89}, // 男 - 体重
            new double[]{11.64, 12.97, 14.30}, // 女 - 体重
            new double[]{46.8, 49.3, 52.0}, // 男 - 头围
            new double[]{45.8, 48.3, 50.9}  // 女 - 头围
    ), THREE_Y(36,
            new double[]{93.1, 96.8, 100.5}, // 男 - 身高
            new double[]{92.3, 95.9, 99.5}, // 女 - 身高
            new double[]{12.91, 14.42, 15.93}, // 男 - 体重
            new double[]{12.58, 14.01, 15.44}, // 女 - 体重
            new double[]{47.0, 49.6, 52.2}, // 男 - 头围
            new double[]{46.0, 48.5, 51.2}  // 女 - 头围
    ), THREE_HALF_Y(42,
            new double[]{96.4, 100.2, 104.0}, // 男 - 身高
            new double[]{95.4, 99.2, 103.0}, // 女 - 身高
            new double[]{13.82, 15.37, 16.92}, // 男 - 体重
            new double[]{13.42, 14.94, 16.46}, // 女 - 体重
            new double[]{47.4, 49.9, 52.6}, // 男 - 头围
            new double[]{46.5, 49.0, 51.6}  // 女 - 头围
    ), FOUR_Y(48,
            new double[]{99.6, 103.7, 107.8}, // 男 - 身高
            new double[]{98.9, 102.8, 106.7}, // 女 - 身高
            new double[]{14.46, 16.23, 18.00}, // 男 - 体重
            new double[]{14.13, 15.81, 17.49}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), FOUR_HALF_Y(54,
            new double[]{103.0, 107.1, 111.2}, // 男 - 身高
            new double[]{102.0, 106.2, 110.4}, // 女 - 身高
            new double[]{15.30, 17.24, 19.18}, // 男 - 体重
            new double[]{14.92, 16.80, 18.68}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), FIVE_Y(60,
            new double[]{106.3, 110.5, 114.7}, // 男 - 身高
            new double[]{105.7, 109.8, 113.9}, // 女 - 身高
            new double[]{16.21, 18.34, 20.47}, // 男 - 体重
            new double[]{15.87, 17.84, 19.81}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), FIVE_HALF_Y(66,
            new double[]{109.2, 113.7, 118.2}, // 男 - 身高
            new double[]{108.4, 112.9, 117.4}, // 女 - 身高
            new double[]{17.13, 19.38, 21.63}, // 男 - 体重
            new double[]{16.58, 18.80, 21.02}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), SIX_Y(72,
            new double[]{113.2, 117.9, 122.6}, // 男 - 身高
            new double[]{112.6, 117.1, 121.6}, // 女 - 身高
            new double[]{18.37, 20.97, 23.57}, // 男 - 体重
            new double[]{17.81, 20.36, 22.91}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), SEVEN_Y(84,
            new double[]{118.2, 123.9, 129.6}, // 男 - 身高
            new double[]{117.2, 122.7, 128.2}, // 女 - 身高
            new double[]{19.30, 23.35, 27.40}, // 男 - 体重
            new double[]{18.70, 22.32, 25.94}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), EIGHT_Y(96,
            new double[]{122.7, 128.6, 134.5}, // 男 - 身高
            new double[]{122.0, 127.8, 133.6}, // 女 - 身高
            new double[]{20.97, 25.73, 30.49}, // 男 - 体重
            new double[]{20.35, 24.58, 28.81}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), NINE_Y(108,
            new double[]{127.7, 133.8, 139.9}, // 男 - 身高
            new double[]{127.1, 133.5, 139.9}, // 女 - 身高
            new double[]{22.94, 28.66, 34.38}, // 男 - 体重
            new double[]{22.39, 27.45, 32.51}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), TEN_Y(120,
            new double[]{132.2, 138.8, 145.4}, // 男 - 身高
            new double[]{132.4, 139.5, 146.6}, // 女 - 身高
            new double[]{25.15, 31.88, 38.61}, // 男 - 体重
            new double[]{24.90, 31.11, 37.32}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), ELEVEN_Y(132,
            new double[]{137.3, 144.5, 151.7}, // 男 - 身高
            new double[]{138.9, 146.2, 153.5}, // 女 - 身高
            new double[]{27.92, 35.69, 43.46}, // 男 - 体重
            new double[]{28.44, 35.76, 43.08}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), TWELVE_Y(144,
            new double[]{142.2, 150.4, 158.6}, // 男 - 身高
            new double[]{145.1, 151.7, 158.3}, // 女 - 身高
            new double[]{31.01, 39.74, 48.47}, // 男 - 体重
            new double[]{32.42, 40.18, 47.94}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), THIRTEEN_Y(156,
            new double[]{150.4, 158.7, 167.0}, // 男 - 身高
            new double[]{149.7, 155.7, 161.7}, // 女 - 身高
            new double[]{36.51, 45.96, 55.41}, // 男 - 体重
            new double[]{36.69, 44.45, 52.21}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), FOURTEEN_Y(168,
            new double[]{156.9, 164.3, 171.7}, // 男 - 身高
            new double[]{151.6, 157.2, 162.8}, // 女 - 身高
            new double[]{41.03, 50.83, 60.63}, // 男 - 体重
            new double[]{39.62, 46.73, 53.84}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
    ), FIFTEEN_Y(180,
            new double[]{161.3, 167.6, 173.9}, // 男 - 身高
            new double[]{152.8, 158.3, 163.8}, // 女 - 身高
            new double[]{45.22, 54.11, 63.0},  // 男 - 体重
            new double[]{41.65, 48.70, 55.75}, // 女 - 体重
            new double[]{}, // 四岁以上无头围
            new double[]{}  // 四岁以上无头围
            );

    private int age;
    private double[] height_boy;
    private double[] height_girl;
    private double[] weight_boy;
    private double[] weight_girl;
    private double[] circumference_boy;
    private double[] circumference_girl;

    // 构造函数
    StandardBabyHealthIndex(int age, double[] height_boy, double[] height_girl,
                            double[] weight_boy, double[] weight_girl,
                            double[] circumference_boy, double[] circumference_girl) {
        this.age = age;
        this.height_boy = height_boy;
        this.height_girl = height_girl;
        this.weight_boy = weight_boy;
        this.weight_girl = weight_girl;
        this.circumference_boy = circumference_boy;
        this.circumference_girl = circumference_girl;
    }

    // 获取和设置属性值
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public double[] getHeight_boy() {
        return height_boy;
    }

    public void setHeight_boy(double[] height_boy) {
        this.height_boy = height_boy;
    }

    public double[] getHeight_girl() {
        return height_girl;
    }

    public void setHeight_girl(double[] height_girl) {
        this.height_girl = height_girl;
    }

    public double[] getWeight_boy() {
        return weight_boy;
    }

    public void setWeight_boy(double[] weight_boy) {
        this.weight_boy = weight_boy;
    }

    public double[] getWeight_girl() {
        return weight_girl;
    }

    public void setWeight_girl(double[] weight_girl) {
        this.weight_girl = weight_girl;
    }

    public double[] getCircumference_boy() {
        return circumference_boy;
    }

    public void setCircumference_boy(double[] circumference_boy) {
        this.circumference_boy = circumference_boy;
    }

    public double[] getCircumference_girl() {
        return circumference_girl;
    }

    public void setCircumference_girl(double[] circumference_girl) {
        this.circumference_girl = circumference_girl;
    }

    // 根据年龄获取身高数组
    public static double[] getHeightByAge(int age, String gender) {
        for (StandardBabyHealthIndex data : values()) {
            if (data.getAge() == age) {
                return "女".equals(gender) ? data.getHeight_girl() : data.getHeight_boy();
            }
        }
        return null;
    }

    // 根据年龄获取体重数组
    public static double[] getWeightByAge(int age, String gender) {
        for (StandardBabyHealthIndex data : values()) {
            if (data.getAge() == age) {
                return "女".equals(gender) ? data.getWeight_girl() : data.getWeight_boy();
            }
        }
        return null;
    }

    // 根据年龄获取头围数组
    public static double[] getCircumferenceByAge(int age, String gender) {
        for (StandardBabyHealthIndex data : values()) {
            if (data.getAge() == age) {
                return "女".equals(gender) ? data.getCircumference_girl() : data.getCircumference_boy();
            }
        }
        return null;
    }
}
