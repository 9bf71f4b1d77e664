/* Routes of the backend stand-in (see Backend) for the Catalog area. */
package stubs.backend;

final class CatalogRoutes {
    private CatalogRoutes() {}

    static void register(Backend backend) {
    }
}
