package app.shared.core.defaults.base

import app.util.EmptyStateHelper

/**
 * Splash base: shows and hides the empty-state loading views of the splash layout.
 */
open class BaseSplashActivity : BaseActivity() {

    /**
     * Both methods delegate to EmptyStateHelper with this activity as the host.
     */
    fun showLoading() {
        EmptyStateHelper.showLoading(this)
    }

    fun dismissLoading() {
        EmptyStateHelper.hideLoading(this)
    }
}
