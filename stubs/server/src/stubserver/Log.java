/* Backend stand-in (stubs/server): the server's log. Lines go to stdout and are kept in memory
   (the recent ones), so a test in the same JVM can read what the server "sent". */
package stubserver;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class Log {
    private static final int KEEP = 5000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");
    private final List<String> lines = new ArrayList<>();

    public synchronized void info(String text) {
        String line = LocalTime.now().format(TIME) + " " + text;
        System.out.println("[stub-server] " + line);
        lines.add(line);
        if (lines.size() > KEEP) lines.subList(0, lines.size() - KEEP).clear();
    }

    public synchronized List<String> lines() {
        return new ArrayList<>(lines);
    }
}
