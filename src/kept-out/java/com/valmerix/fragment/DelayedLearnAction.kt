/*
 * Runs one deferred UI action on a LearnFragmentNew's binding, chosen by which: 0 scrolls the
 * scroll view to the section header's top plus the activation title's top and then clicks the
 * activation action; any other value hides the banner container.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.databinding.LearnFragmentBinding

class DelayedLearnAction(val fragment: LearnFragmentNew, val which: Int) : Runnable {
    override fun run() {
          when (which) {
              0 -> {
                  (fragment.binding as LearnFragmentBinding).scrollView.scrollTo(0, (fragment.binding as LearnFragmentBinding).sectionHeader.top + (fragment.binding as LearnFragmentBinding).activationSection.activationTitle.top)
                  (fragment.binding as LearnFragmentBinding).activationSection.activationAction.performClick()
              }
              else -> {
                  (fragment.binding as LearnFragmentBinding).bannerCard.bannerContainer.visibility = View.GONE
              }
          }
    }
}
