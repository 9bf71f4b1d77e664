/*
 * Watches connectivity for the EPG fragment while it is resumed and reacts only to real changes.
 * onResume takes a snapshot of the current LiveData value and then attaches the observer, and
 * onPause detaches it. Each onChanged compares the new value with the last one seen. A regained
 * connection resumes the player, and a lost one pauses it and tells the user.
 */
package uk.brinerix.template.mvp.epg

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import uk.brinerix.template.R

class EpgFragmentConnectivityObserver(private val epgFragment: EpgFragment): Observer<Boolean>, DefaultLifecycleObserver {

    private var isInit = false
    private var isAvailable = false

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // A null value at resume sets isInit true and isAvailable false. For example, the first
        // delivery of true is then only recorded, and a later false triggers the offline branch.
        isInit = epgFragment.watcher?.connectivityLiveData?.value == null
        isAvailable = epgFragment.watcher?.connectivityLiveData?.value ?: false

        epgFragment.addConnectivityChangeObserver()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        epgFragment.removeConnectivityChangeObserver()
    }

    override fun onChanged(available: Boolean) {

        val init = isInit
        if (init) isInit = false

        // The skipped initial state is still the state that later changes are compared with.
        if ( init || isAvailable == available) {
            isAvailable = available
            return
        }

        isAvailable = available

        // The player resumes only when viewContents and playerView exist and the PIN popup is not
        // showing. Otherwise the new state is just recorded.
        if (isAvailable) {
            epgFragment.viewContents ?: return
            epgFragment.playerView ?: return
            if (epgFragment.isPinPopupShowing()) return
            epgFragment.resumePlayer()
        } else {
            if (epgFragment.playerView?.isPlaying == true)
                epgFragment.playerView?.pause()
            epgFragment.showToastMessage(epgFragment.presenter.loadString(epgFragment.getString(R.string.no_internet)))
            epgFragment.showHideExpandIcon(false, epgFragment.currentChannel)
        }
    }
}
