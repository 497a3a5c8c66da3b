/* Part of the FastBle stand-in (library not served; no such type in FastBle): a simulated smart jump
   rope, the app's device type 6 (type code 010205), an SE device (key row 1). Once the app listens
   on FF31 it sends its state (BleDataParser.parserJumpNotifyData: exercise time, total count,
   longest unbroken run, jumps per minute, battery, status, mode), and every second while jumping.
   The app's orders change it: 02 45 00 free mode, 03 45 01 tt a countdown of tt minutes,
   04 45 02 nn nn a target count (modes only while not jumping); 02 47 00 starts (from a stop the
   counts start again at 0, from a pause they go on), 02 47 01 pauses, 02 47 02 stops. A countdown
   or a target count, once reached, stops the rope by itself. Status codes: 2 stopped, 3 jumping,
   4 paused; modes 0 free, 1 countdown, 2 count. Reading keys: jumpsPerMinute (default 120),
   tripEvery (the rope trips after that many jumps in a row: the run starts again), battery. */
package com.clj.fastble.sim;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

public class JumpRopePeripheral extends SdicDevice {
    private int mode;
    private int minutes = 1;
    private int target = 500;
    private int status = 2;
    private int seconds;
    private int total;
    private int run;
    private int longest;
    private int ticks;

    public JumpRopePeripheral(JSONObject config) {
        super(config);
    }

    @Override
    public int getDeviceType() {
        return 6;
    }

    @Override
    protected String typeCode() {
        return "010205";
    }

    @Override
    protected int keyRow() {
        return 1;
    }

    @Override
    public boolean isConnectable() {
        return true;
    }

    public int mode() {
        return mode;
    }

    public int status() {
        return status;
    }

    public int total() {
        return total;
    }

    public int seconds() {
        return seconds;
    }

    /** The countdown (minutes) or target count of the current mode. */
    public int goal() {
        return mode == 1 ? minutes : mode == 2 ? target : 0;
    }

    @Override
    protected byte[] value() {
        return new byte[0];
    }

    @Override
    protected void run() {
        report();
    }

    @Override
    protected void onSubscribed(String service, String characteristic) {
        super.onSubscribed(service, characteristic);
        report();
    }

    private void report() {
        if (isSubscribed(SERVICE, MEASURE)) {
            sendMessage(3, message());
        }
    }

    private byte[] message() {
        long flags = 0;
        for (int b = 2; b <= 8; b++) {
            flags = bit(flags, b, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        le(out, flags, 2);
        out.write(seconds / 3600);
        out.write(seconds / 60 % 60);
        out.write(seconds % 60);
        le(out, total, 2);
        le(out, longest, 2);
        le(out, seconds == 0 ? 0 : total * 60L / seconds, 2);
        out.write(integer("battery", config.optInt("battery", 90)));
        out.write(status);
        out.write(mode);
        return out.toByteArray();
    }

    @Override
    protected boolean order(byte[] data) {
        if (data.length == 3 && data[1] == 0x47) {
            switch (data[2]) {
                case 0:
                    if (status == 2) {
                        seconds = total = run = longest = 0;
                    }
                    status = 3;
                    tick(++ticks);
                    break;
                case 1:
                    status = 4;
                    ticks++;
                    break;
                case 2:
                    status = 2;
                    ticks++;
                    break;
                default:
                    return false;
            }
            after(50, this::report);
            return true;
        }
        if (data.length >= 3 && data[1] == 0x45 && status != 3 && status != 4) {
            if (data[2] == 0) {
                mode = 0;
            } else if (data[2] == 1 && data.length == 4) {
                mode = 1;
                minutes = data[3] & 0xFF;
            } else if (data[2] == 2 && data.length == 5) {
                mode = 2;
                target = (data[3] & 0xFF) | (data[4] & 0xFF) << 8;
            } else {
                return false;
            }
            after(50, this::report);
            return true;
        }
        return false;
    }

    /** One second of jumping, then the next while the same start lasts. */
    private void tick(int token) {
        after(1000, () -> {
            if (token != ticks || status != 3) {
                return;
            }
            seconds++;
            int perMinute = integer("jumpsPerMinute", 120);
            int jumps = (int) (perMinute * seconds / 60L - perMinute * (seconds - 1) / 60L);
            int trip = integer("tripEvery", 0);
            for (int i = 0; i < jumps && !(mode == 2 && total >= target); i++) {
                total++;
                run = trip > 0 && run >= trip ? 1 : run + 1;
                longest = Math.max(longest, run);
            }
            if ((mode == 1 && seconds >= minutes * 60) || (mode == 2 && total >= target)) {
                status = 2;
            }
            report();
            tick(token);
        });
    }
}
