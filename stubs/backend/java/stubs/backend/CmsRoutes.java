/* Routes of the backend stand-in (see Backend) for the Cms area. */
package stubs.backend;

final class CmsRoutes {
    private CmsRoutes() {}

    static void register(Backend backend) {
    }
}
