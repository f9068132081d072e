/*
 * Single-method callback that receives the admin code a user entered.
 */
package listeners;

public interface CodeForAdminListener {
    void onAdminCodeEntered(String code);
}
