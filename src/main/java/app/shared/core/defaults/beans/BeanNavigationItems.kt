package app.shared.core.defaults.beans

import app.shared.core.defaults.fragments.FragmentNames

/**
 * One row of the navigation drawer.
 */
class BeanNavigationItems(val fragmentNames: FragmentNames)
