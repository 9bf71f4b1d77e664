/*
 * Returns the same fragment instance on every call, as a function value.
 */
package uk.brinerix.template.mvp.liveplayer.players

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
