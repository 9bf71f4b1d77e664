/* Routes of the backend stand-in (see Backend) for the Epg area. */
package stubs.backend;

final class EpgRoutes {
    private EpgRoutes() {}

    static void register(Backend backend) {
    }
}
