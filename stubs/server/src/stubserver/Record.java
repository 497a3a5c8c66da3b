/* Backend stand-in (stubs/server): one measurement record of a family user, keyed as the app's
   SelectOneUserTest (server-api.md §3.4). The baby records fill weight, height and circumference;
   body-composition fields are added by the areas that save them. */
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
    /** 0 from a scale, 1 entered by hand (saveBabyScaleData's type). */
    public transient int type;
}
