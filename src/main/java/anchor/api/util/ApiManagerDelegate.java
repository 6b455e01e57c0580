package anchor.api.util;

/**
 * Implementers decide how a forced log out is carried out.
 */
public interface ApiManagerDelegate {

    /**
     * Requests a forced log out.
     */
    void onForceLogout();
}
