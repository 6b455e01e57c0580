/*
 * Gives the login flow its own navigation fragment type, with no added members.
 */
package anchor.view.sim

import anchor.view.NavigationFragment

class LoginNavigationFragment : NavigationFragment()
