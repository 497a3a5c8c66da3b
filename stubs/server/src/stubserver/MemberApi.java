/* Backend stand-in (stubs/server): member endpoints after login. Token required. */
package stubserver;

final class MemberApi {
    private MemberApi() {
    }

    /** checkLoginDevice.v3100: loginDevice; records the device the member uses. */
    static Object checkLoginDevice(Request req) throws ApiException {
        Member m = req.member();
        String device = req.param("loginDevice", "");
        if (!device.isEmpty() && !device.equals(m.loginDevice)) {
            req.store.log.info("member " + m.id + " now uses device " + device);
            m.loginDevice = device;
        }
        return null;
    }
}
