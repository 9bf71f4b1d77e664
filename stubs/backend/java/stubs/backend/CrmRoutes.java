/* Routes of the backend stand-in (see Backend) for the Crm area. */
package stubs.backend;

final class CrmRoutes {
    private CrmRoutes() {}

    static void register(Backend backend) {
    }
}
