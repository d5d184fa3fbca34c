package com.zentania.dt11.app.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.newstar.teams11.R
import com.zentania.dt11.app.App

object FragmentUtils {

    /**
     * Puts a new instance of the class into the container. Switching replaces what is shown and
     * makes it App's current fragment; otherwise the fragment is only added, hidden.
     */
    @JvmStatic
    fun loadFragment(
        fm: FragmentManager,
        fragmentClass: Class<out Fragment>?,
        tag: String,
        bundle: Bundle?,
        addToBackStack: Boolean,
        switchToFragment: Boolean,
        animate: Boolean
    ) {
        if (fragmentClass == null) return
        // Needs a no-argument constructor, or reflection throws here.
        val fragment = fragmentClass.getDeclaredConstructor().newInstance()
        fragment.arguments = bundle
        val transaction = fm.beginTransaction()
        if (animate) {
            transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
        }
        if (switchToFragment) {
            transaction.replace(R.id.flContainer, fragment, tag)
        } else {
            transaction.add(R.id.flContainer, fragment, tag)
            // Sits ready in the container without covering what is currently shown.
            transaction.hide(fragment)
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        // Commits even after state is saved, where a normal commit would throw; the change can
        // then be lost on restore.
        transaction.commitAllowingStateLoss()
        if (switchToFragment) {
            // Set only when switching, since a hidden fragment is not what the user sees.
            App.getInstance().setCurrentFragment(fragment)
        }
    }
}
