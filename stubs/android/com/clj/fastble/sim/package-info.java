/* Part of the FastBle stand-in (library not served): the simulated devices that BleManager hosts
   instead of a radio.

   Adding a device and setting what it measures
   - In a run: -Dfastble.devices=<file.json> (or the JSON text itself) is read when the app calls
     BleManager.init:
       {"key": "<80 bytes hex, optional: the protocol's key table, zeros by default>",
        "devices": [{"type": "bodyFat", "mac": "C8:47:8C:10:00:01", "connect": true,
                     "awake": true, "autoMeasure": true,
                     "reading": {"weightKg": 65.4, "impedance": 512, "bodyFat": 21.5}}]}
   - In a test: SimDevices.add(new BodyFatScalePeripheral(config)) or SimDevices.add(json); the
     device is then in range. SimDevices.clear() takes every device away (call it in @Before).
     device.wake() makes it advertise (as a scale does when tapped), device.measure(reading) is a
     person stepping on it (or a cuff pump, a rope session) with the given reading JSON, after
     which the frames come over time: advance the main looper (shadowOf(getMainLooper())
     .idleFor(...)). setReading changes the reading used by the next measure() / autoMeasure.
   - Types ("type" is the name or the app's number, bleManager/BlueDevice): bodyFat 1,
     weight 2, baby 3 (BabyScalePeripheral), nutrition 4, bloodPressure 5, jumpRope 6,
     handScale 7, eightElectrode 8. Each type is a class <Name>Peripheral here with a public
     (JSONObject config) constructor; SimDevices finds it by name.
   - Config keys of every device: mac, rssi, awake (advertises from the start), autoMeasure
     (measures by itself when the app starts listening: a scan for broadcast devices, the
     subscription for connected ones), holdMs (how long a broadcast scale keeps showing its
     result before it sleeps, default 10000), reading. The SD/SE protocol devices also take
     connect (SE: the app connects; SD: broadcast only), productId (0x0B00-0x0CFF when broadcast:
     the high byte of the protocol's product id is its block length), protocolVersion (0 or 1),
     firmware, manufacturer, battery. Each device class lists its reading keys.
   - Orders the app writes change the device: unit switches, power off, rope modes and
     start/pause/stop, user info and time (kept in userInfo() and clock()). */
package com.clj.fastble.sim;
