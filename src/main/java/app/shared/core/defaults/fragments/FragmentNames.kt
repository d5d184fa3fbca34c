package app.shared.core.defaults.fragments

import androidx.fragment.app.Fragment

/**
 * The drawer entries: a screen with its fragment class, or an action (share, rate) without one.
 */
enum class FragmentNames(
    val fragment: Class<out Fragment>?,
    val tag: String,
    val title: String
) {
    FragmentHome(com.zentania.dt11.app.fragments.FragmentHome::class.java, "home", "Home"),
    /**
     * A null fragment marks an action entry; callers must check for it before creating a fragment.
     */
    FragmentShare(null, "share", "Share app"),
    FragmentRate(null, "rate", "Rate us")
}
