/* Backend stand-in (stubs/server): one endpoint. Returns the envelope's "data" (null for none) or
   throws ApiException for a business error. Runs under the store's lock. */
package stubserver;

@FunctionalInterface
public interface Handler {
    Object handle(Request req) throws ApiException;
}
