/*
 * Models a history of weighed food records: a total count plus a list of records. Each record
 * carries its creation time, a tag, a set of nutrient values and the food entries weighed in it.
 * Every class here implements Serializable, so a whole history, records and food entries included,
 * can go through Java serialization as one object graph, provided the list implementations are
 * serializable too. Numeric fields start at 0, except density, which starts at 1, so values that
 * the incoming data leaves out read as these defaults. The isSelect flags are not among the keys
 * in the sample data and are held alongside it.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

public class NutritionWeightHistoryEntity implements Serializable {
    /**
     * count : 0
     * list : [{"createTime":"","foodList":[{"accountId":"","createTime":"","foodId":"","foodname":"","historyid":"","id":"","recordTag":"","weight":0}],"id":"","recordTag":""}]
     */

    private int count = 0;
    /**
     * Has no initializer, so getList returns null until setList is called, and iterating it before
     * then throws NullPointerException.
     */
    private List<ListDTO> list;

    /**
     * Kept separately from list; nothing here keeps it equal to list.size().
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One history record. Its nutrient fields are stored values filled through setters. Nothing in
     * this class derives them from foodList, so they stay 0 until a caller or deserializer sets
     * them.
     */
    public static class ListDTO implements Serializable{
        /**
         * createTime :
         * foodList : [{"accountId":"","createTime":"","foodId":"","foodname":"","historyid":"","id":"","recordTag":"","weight":0}]
         * id :
         * recordTag :
         */

        private double totalWeight = 0;
        /**
         * Held as a raw string; no parsing or format check happens here.
         */
        private String createTime;
        /**
         * Also null until set; an empty list and a null list are different states for callers.
         */
        private List<FoodListDTO> foodList;
        private String id;
        /**
         * A per-record boolean that is not part of the sample data; it is false on a new record.
         */
        private boolean isSelect;
        /**
         * May hold null internally; only this class's getter turns that into an empty string.
         */
        private String recordTag;

        //Potassium (K) 钾
        private double potassium = 0;
        //锰
        private double manganese = 0;
        //碳水化合物
        private double carbohydrate = 0;
        //维生素B1
        private double vitaminB1 = 0;
        //脂肪百分比
        private double fat_percent = 0;
        //维生素B2
        private double vitaminB2 = 0;
        //膳食纤维
        private double dietaryFiber = 0;
        //硒
        private double selenium = 0;
        //蛋白质
        private double protein = 0;
        //脂肪
        private double fat = 0;
        //胆固醇 Cholesterol	 Chol	 mg
        private double cholesterol = 0;
        //Copper 铜
        private double copper = 0;
        //Zinc 锌
        private double zinc = 0;
        //Phosphorus (P) 磷
        private double phosphorus = 0;
        //蛋白质百分比
        private double protein_percent = 0;
        //Calcium (Ca) 钙
        private double calcium = 0;
        //维生素C
        private double vitaminC = 0;
        //维生素E
        private double vitaminE = 0;
        //胡萝卜素
        private double carotene = 0;
        //膳食纤维
        private double dietaryFiber_percent = 0;
        //镁
        private double magnesium = 0;
        //水
        private double water = 0;
        //劳动热量
        private double kcal = 0;
        //碳水化合物
        private double carbohydrate_percent = 0;
        //-Na 钠
        private double na = 0;
        //烟酸 Vit B3
        private double nicotinicAcid = 0;
        //Iron 铁
        private double iron = 0;
        //Vitamin A (Retinal) 视黄醇
        private double vitaminA = 0;
        //水
        private double water_percent = 0;

        /**
         * Returns the stored total only. It is not summed from the food entries' weights, so the
         * two can disagree when one is updated without the other.
         */
        public double getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(double totalWeight) {
            this.totalWeight = totalWeight;
        }

        /**
         * Turns a null tag into an empty string, so callers can compare or display it without a
         * null check. A tag explicitly set to "" reads the same as a missing one.
         * FoodListDTO.getRecordTag does not do this.
         */
        public String getRecordTag() {
            return recordTag == null ? "" : recordTag;
        }

        public void setRecordTag(String recordTag) {
            this.recordTag = recordTag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the list held by the record, so adding to or removing from it changes the record
         * itself.
         */
        public List<FoodListDTO> getFoodList() {
            return foodList;
        }

        public void setFoodList(List<FoodListDTO> foodList) {
            this.foodList = foodList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }



        public double getPotassium() {
            return potassium;
        }

        public void setPotassium(double potassium) {
            this.potassium = potassium;
        }

        public double getManganese() {
            return manganese;
        }

        public void setManganese(double manganese) {
            this.manganese = manganese;
        }

        public double getCarbohydrate() {
            return carbohydrate;
        }

        public void setCarbohydrate(double carbohydrate) {
            this.carbohydrate = carbohydrate;
        }

        public double getVitaminB1() {
            return vitaminB1;
        }

        public void setVitaminB1(double vitaminB1) {
            this.vitaminB1 = vitaminB1;
        }

        /**
         * Stored as given. It is not worked out here from fat and the other amounts, and no range
         * such as 0 to 100 is enforced.
         */
        public double getFat_percent() {
            return fat_percent;
        }

        public void setFat_percent(double fat_percent) {
            this.fat_percent = fat_percent;
        }

        public double getVitaminB2() {
            return vitaminB2;
        }

        public void setVitaminB2(double vitaminB2) {
            this.vitaminB2 = vitaminB2;
        }

        public double getDietaryFiber() {
            return dietaryFiber;
        }

        public void setDietaryFiber(double dietaryFiber) {
            this.dietaryFiber = dietaryFiber;
        }

        public double getSelenium() {
            return selenium;
        }

        public void setSelenium(double selenium) {
            this.selenium = selenium;
        }

        public double getProtein() {
            return protein;
        }

        public void setProtein(double protein) {
            this.protein = protein;
        }

        public double getFat() {
            return fat;
        }

        public void setFat(double fat) {
            this.fat = fat;
        }

        public double getCholesterol() {
            return cholesterol;
        }

        public void setCholesterol(double cholesterol) {
            this.cholesterol = cholesterol;
        }

        public double getCopper() {
            return copper;
        }

        public void setCopper(double copper) {
            this.copper = copper;
        }

        public double getZinc() {
            return zinc;
        }

        public void setZinc(double zinc) {
            this.zinc = zinc;
        }

        public double getPhosphorus() {
            return phosphorus;
        }

        public void setPhosphorus(double phosphorus) {
            this.phosphorus = phosphorus;
        }

        /**
         * Like the other percentage fields, it is independent of the gram amount with the matching
         * name; setting protein does not update protein_percent.
         */
        public double getProtein_percent() {
            return protein_percent;
        }

        public void setProtein_percent(double protein_percent) {
            this.protein_percent = protein_percent;
        }

        public double getCalcium() {
            return calcium;
        }

        public void setCalcium(double calcium) {
            this.calcium = calcium;
        }

        public double getVitaminC() {
            return vitaminC;
        }

        public void setVitaminC(double vitaminC) {
            this.vitaminC = vitaminC;
        }

        public double getVitaminE() {
            return vitaminE;
        }

        public void setVitaminE(double vitaminE) {
            this.vitaminE = vitaminE;
        }

        public double getCarotene() {
            return carotene;
        }

        public void setCarotene(double carotene) {
            this.carotene = carotene;
        }

        public double getDietaryFiber_percent() {
            return dietaryFiber_percent;
        }

        public void setDietaryFiber_percent(double dietaryFiber_percent) {
            this.dietaryFiber_percent = dietaryFiber_percent;
        }

        public double getMagnesium() {
            return magnesium;
        }

        public void setMagnesium(double magnesium) {
            this.magnesium = magnesium;
        }

        public double getWater() {
            return water;
        }

        public void setWater(double water) {
            this.water = water;
        }

        /**
         * A double here, while FoodListDTO.kcal is an int, so a record total can hold a fraction
         * that a single food entry cannot.
         */
        public double getKcal() {
            return kcal;
        }

        public void setKcal(double kcal) {
            this.kcal = kcal;
        }

        public double getCarbohydrate_percent() {
            return carbohydrate_percent;
        }

        public void setCarbohydrate_percent(double carbohydrate_percent) {
            this.carbohydrate_percent = carbohydrate_percent;
        }

        public double getNa() {
            return na;
        }

        public void setNa(double na) {
            this.na = na;
        }

        public double getNicotinicAcid() {
            return nicotinicAcid;
        }

        public void setNicotinicAcid(double nicotinicAcid) {
            this.nicotinicAcid = nicotinicAcid;
        }

        public double getIron() {
            return iron;
        }

        public void setIron(double iron) {
            this.iron = iron;
        }

        public double getVitaminA() {
            return vitaminA;
        }

        public void setVitaminA(double vitaminA) {
            this.vitaminA = vitaminA;
        }

        public double getWater_percent() {
            return water_percent;
        }

        public void setWater_percent(double water_percent) {
            this.water_percent = water_percent;
        }

        /**
         * Selection state for the whole record; it is separate from each food entry's own
         * isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        /**
         * One weighed food within a record. The sample data lists only identifiers, name, tag,
         * time and weight. The calorie, macronutrient, liquid and density fields keep their
         * defaults unless they are set.
         */
        public static class FoodListDTO implements Serializable{
            /**
             * accountId :
             * createTime :
             * foodId :
             * foodname :
             * historyid :
             * id :
             * recordTag :
             * weight : 0
             */

            private String accountId;
            private String createTime;
            private String foodId;
            private String foodname;
            private String historyid;
            private String id;
            private String recordTag;
            /**
             * A double defaulting to 0, so an entry with no weight in the data reads as weighing
             * nothing rather than failing.
             */
            private double weight = 0;

            private boolean isSelect;


            /**
             * Whole-number calories; a fractional value has to be converted by the caller before
             * setKcal accepts it.
             */
            private int kcal = 0;
            /**
             * Stored independently of kcal and weight; nothing here multiplies it out or checks it
             * against them.
             */
            private double kcalPer = 0;
            //碳水化合物
            private double carbohydrate = 0;
            private double protein = 0;
            private double fat = 0;
            //克毫升
            private double weightMl = 0;
            //密度
            private double density = 1;
            //是否是液体
            private int isLiquid = 0;

            /**
             * Stored separately from weight. This class does no conversion between them through
             * density, so keeping weight, weightMl and density consistent is up to whoever sets
             * them.
             */
            public double getWeightMl() {
                return weightMl;
            }

            public void setWeightMl(double weightMl) {
                this.weightMl = weightMl;
            }

            /**
             * Defaults to 1, not 0, so used as a factor or divisor before being set it neither
             * zeroes the result nor divides by zero.
             */
            public double getDensity() {
                return density;
            }

            public void setDensity(double density) {
                this.density = density;
            }

            /**
             * An int flag with default 0. Unlike the flags in MyCupListItem, it has no boolean
             * accessor, so callers compare the number themselves.
             */
            public int getIsLiquid() {
                return isLiquid;
            }

            public void setIsLiquid(int isLiquid) {
                this.isLiquid = isLiquid;
            }

            public double getKcalPer() {
                return kcalPer;
            }

            public void setKcalPer(double kcalPer) {
                this.kcalPer = kcalPer;
            }

            public double getCarbohydrate() {
                return carbohydrate;
            }

            public void setCarbohydrate(double carbohydrate) {
                this.carbohydrate = carbohydrate;
            }

            public double getProtein() {
                return protein;
            }

            public void setProtein(double protein) {
                this.protein = protein;
            }

            public double getFat() {
                return fat;
            }

            public void setFat(double fat) {
                this.fat = fat;
            }

            public int getKcal() {
                return kcal;
            }

            public void setKcal(int kcal) {
                this.kcal = kcal;
            }


            public String getFoodId() {
                return foodId;
            }

            public void setFoodId(String foodId) {
                this.foodId = foodId;
            }


            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            /**
             * Returns the raw field, which may be null, unlike the record-level getRecordTag.
             */
            public String getRecordTag() {
                return recordTag;
            }

            public void setRecordTag(String recordTag) {
                this.recordTag = recordTag;
            }

            public String getFoodname() {
                return foodname;
            }

            public void setFoodname(String foodname) {
                this.foodname = foodname;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Stored as a plain string; nothing here checks that it matches the enclosing record's
             * id.
             */
            public String getHistoryid() {
                return historyid;
            }

            public void setHistoryid(String historyid) {
                this.historyid = historyid;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }


        }
    }
}
