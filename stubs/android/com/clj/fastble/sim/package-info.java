/* Part of the FastBle stand-in (library not served): the simulated devices that BleManager hosts
   instead of a radio.

   Adding a device and setting what it measures
   - In a run: -Dfastble.devices=<file.json> (or the JSON text itself) is read when the app calls
     BleManager.init:
       {"key": "<80 bytes hex, optional: the protocol's key table; zeros, as the app's
                 BleDataParser.encryptList, by default>",
        "devices": [{"type": "bodyFat", "mac": "C8:47:8C:10:00:01", "awake": true,
                     "autoMeasure": true,
                     "reading": {"weightKg": 65.4, "impedance": 512, "bodyFat": 21.5}}]}
   - In a test: SimDevices.add(new BodyFatScalePeripheral(new JSONObject("{...config...}"))) or
     SimDevices.add(json) puts the device in range; SimDevices.clear() takes every device away
     (call it in @Before: devices outlive a test). device.wake() makes it advertise (a tap on a
     sleeping scale; a connected type accepts a connection only while awake);
     device.measure(reading) is a person stepping on it (the cuff pumping up), which also wakes
     it; the frames then come over time, so advance the main looper
     (shadowOf(getMainLooper()).idleFor(...)). setReading changes the reading that the next
     measure() or autoMeasure uses. A connected device plays a measurement once the app has
     subscribed to its messages.
   - Types ("type" is the name or the app's number, bleManager/BlueDevice): bodyFat 1,
     weight 2, baby 3, nutrition 4, bloodPressure 5, jumpRope 6, handScale 7, eightElectrode 8.
     Each type is a class <Kind>Peripheral here (BodyFatScalePeripheral, WeightScalePeripheral,
     BabyScalePeripheral, NutritionScalePeripheral, BloodPressurePeripheral, JumpRopePeripheral,
     HandScalePeripheral, EightElectrodeScalePeripheral) with a public (JSONObject config)
     constructor; SimDevices finds it by that name. Each class lists its reading keys.
   - Config keys of every device: mac (a fresh one when absent), rssi, awake, autoMeasure
     (measures by itself when the app starts listening: a scan for broadcast devices, the
     subscription for connected ones), holdMs (how long a broadcast scale keeps showing its
     result before it sleeps, default 10000), reading, battery, firmware, manufacturer. The SD/SE
     protocol (SdicDevice) adds connect (SE: the app connects; SD: broadcast only; each type has
     its usual one), productId (the catalogue's number; broadcast, only its low byte is free:
     0x0C00 + low), protocolVersion (0 or 1), and for the scales that speak them protocol
     "chipsea" or "v99" (with name for chipsea).
   - Orders the app writes change the device: unit switches, power off, rope modes and
     start/pause/stop, blood-pressure start and unit; user info and time are kept (userInfo(),
     clock()) and acknowledgements counted (replies()). */
package com.clj.fastble.sim;
