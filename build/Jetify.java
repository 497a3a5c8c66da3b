/*
 * Jetifies one library jar: its android.support names become androidx ones, as the Android Gradle
 * plugin's Jetifier did in the original build (rxlifecycle-components' RxFragment and
 * RxAppCompatActivity are used as androidx classes). Run by build/prepare.py:
 *   java -cp <jetifier jars> build/Jetify.java <in.jar> <out.jar>
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
