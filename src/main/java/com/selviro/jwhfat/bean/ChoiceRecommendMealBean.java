package com.selviro.jwhfat.bean;

/**
 * Which of today's meals (morning, noon, night) already use a recommended recipe.
 */
public class ChoiceRecommendMealBean {
    private boolean isChooseMorning;
    private boolean isChooseMiddle;
    private boolean isChooseNight;

    public boolean isIsChooseMorning() {
        return isChooseMorning;
    }

    public boolean isIsChooseMiddle() {
        return isChooseMiddle;
    }

    public boolean isIsChooseNight() {
        return isChooseNight;
    }
}
