/*
 * Enumerates food categories, each with a numeric code from 0 to 20 and a Chinese display label;
 * getEnum finds a constant by its code.
 */
package com.selviro.jwhfat.enums;

import java.io.Serializable;

public enum FoodSpecies implements Serializable {
    /**
     * Code 0 is the catch-all entry labelled as all categories, not a single food group.
     */
    ALl(0,"全部"),
    //谷类
    CEREAL(1,"谷类"),
    //薯类淀粉
    POTATO_STARCH(2,"薯类淀粉"),
    //干豆类
    DRY_BEANS(3,"干豆类"),
    //蔬菜类
    VEGETABLES(4,"蔬菜类"),
    //菌藻类
    FUNGUS_ALGAE(5,"菌藻类"),
    //水果类
    FRUIT(6,"水果类"),
    //坚果种子
    NUTS(7,"坚果种子"),
    //畜肉类
    LIVESTOCK_MEAT(8,"畜肉类"),
    //禽肉类
    MEAT(9,"禽肉类"),
    //乳类
    MILK(10,"乳类"),
    //蛋类
    EGGS(11,"蛋类"),
    //鱼虾蟹贝
    FISH(12,"鱼虾蟹贝"),
    //小吃甜品
    SNACKS(13,"小吃甜品"),
    //快餐食品
    FAST_FOOD(14,"快餐食品"),
    //软饮料
    SOFT_DRINK(15,"软饮料"),
    //酒精饮料
    ALCOHOLIC_DRINK(16,"酒精饮料"),
    //糖蜜饯类
    SUGAR(17,"糖蜜饯类"),
    //油脂类
    OIL(18,"油脂类"),
    //调味品类
    CONDIMENTS(19,"调味品类"),
    //药食及其他
    MEDICINE(20,"药食及其他"),
    ;

    public static final String TAG="Collect_TYPE";
    private Integer code;
    private String label;

    FoodSpecies(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Linear search over values(); a null argument, or a code that no constant holds such as 21,
     * gives null.
     */
    public static FoodSpecies getEnum(Integer integer) {
        if (integer == null)
            return null;
        FoodSpecies[] enums = FoodSpecies.values();
        for (FoodSpecies anEnum : enums) {
            if (anEnum.getCode() == integer) {
                return anEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Enum constants are shared singletons, so changing a code here affects every caller and what
     * getEnum matches.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
