/* Backend stand-in (stubs/server): one measurement record of a family user, keyed as the app's
   SelectOneUserTest. The baby records fill weight, height and circumference;
   the weighings (WeighApi) the body composition, 0 where not measured. */
package stubserver;

public final class Record {
    public String id = "";
    public String userId = "";
    public String createBy = "";
    /** yyyy-MM-dd HH:mm:ss; records are ordered by it. */
    public String createTime = "";
    public String deviceId = "";
    public int deviceType;
    /** kg */
    public double weight;
    /** cm; 0 when not measured */
    public double height;
    /** head circumference in cm; 0 when not measured */
    public double circumference;
    public double bmi;
    // body composition (WeighApi): kg, % of the weight, kcal, levels
    public double standardWeight, controlWeight, fat, fatOf, reFatWeight, muscle, muscleOf, moisture;
    public double protein, proteinOf, boneWeight, bonePercent, boneWeightOf, basalMetabolism;
    public double visceralFatLevel, fatLevel, muscleLevel, bodyAge, bodyScore, bodyLevel;
    /** Impedance in ohm; 0 for a weight without one. */
    public int resistanceValue;
    public int pulseRate, bloodvesselAge;
    public double pwv;
    /** "resistanceIsZero" when a body-fat scale measured no impedance. */
    public String exStatus = "";
    /** 1 when the record came from a bound device with its own theme (the personalised card). */
    public int hasIndividuation;
    public String individualization = "";
    /** 0 from a scale, 1 entered by hand (saveBabyScaleData's type). */
    public transient int type;
}
