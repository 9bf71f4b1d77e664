package uk.brinerix.template.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.brinerix.template.models.custom.PushNotificationsTopicData
import uk.brinerix.template.repositories.local.PushNotificationsTopicDataRepository
import uk.brinerix.template.repositories.local.PushNotificationsTopicDataRepositoryImpl

/**
 * Holds four topic lists, each empty until its fetch finishes. The primary constructor takes any
 * repository; the injected constructor uses the shared repository instance.
 */
class PushNotificationsTopicViewModel(
    private val pushNotificationsTopicDataRepository: PushNotificationsTopicDataRepository
) : ViewModel() {

    // Live data to hold the list of topics to subscribe on receiving the Firebase token
    private val _topicToSubscribeOnReceivingFirebaseTokenLiveData = MutableLiveData<List<String>>(emptyList())
    // Live data to hold the list of topics to subscribe on long click about logo
    private val _topicToSubscribeOnLongClickAboutLogoLiveData = MutableLiveData<List<String>>(emptyList())
    // Live data to hold the list of topics to unsubscribe on app launch
    private val _topicToUnSubscribeOnAppLaunchLiveData = MutableLiveData<List<String>>(emptyList())
    // Live data to hold the list of topics to subscribe on app launch
    private val _topicsToSubscribeOnAppLaunchLiveData = MutableLiveData<List<String>>(emptyList())


    val topicToSubscribeOnReceivingFirebaseTokenLiveData: LiveData<List<String>> get() = _topicToSubscribeOnReceivingFirebaseTokenLiveData
    val topicToSubscribeOnLongClickAboutLogoLiveData: LiveData<List<String>> get() = _topicToSubscribeOnLongClickAboutLogoLiveData
    val topicToUnSubscribeOnAppLaunchLiveData: LiveData<List<String>> get() = _topicToUnSubscribeOnAppLaunchLiveData
    val topicsToSubscribeOnAppLaunchLiveData: LiveData<List<String>> get() = _topicsToSubscribeOnAppLaunchLiveData

    /**
     * Constructor injection annotation
     */
    @Inject
    constructor() : this(
        PushNotificationsTopicDataRepositoryImpl.getInstance()
    )

    /**
     * Get the list of topics to subscribe on receiving the Firebase token
     * @return List of topics to subscribe on receiving the Firebase token
     */
    fun getTopicToSubscribeOnReceivingFirebaseToken(): List<String> {
        // Reads only the current snapshot. Before the first fetch lands, or just after a fetch
        // call, this can still be the empty or previous list, because postValue applies the new
        // value on the main thread later.
        return topicToSubscribeOnReceivingFirebaseTokenLiveData.value ?: emptyList()
    }

    /**
     * Get the list of topics to subscribe on long click about logo
     * @return List of topics to subscribe on long click about logo
     */
    fun getTopicToSubscribeOnLongClickAboutLogo(): List<String> {
        return topicToSubscribeOnLongClickAboutLogoLiveData.value ?: emptyList()
    }

    /**
     * Get the list of topics to unsubscribe on app launch
     * @return List of topics to unsubscribe on app launch
     */
    fun getTopicToUnSubscribeOnAppLaunch(): List<String> {
        return topicToUnSubscribeOnAppLaunchLiveData.value ?: emptyList()
    }

    /**
     * Get the list of topics to subscribe on app launch
     * @return List of topics to subscribe on app launch
     */
    fun getTopicsToSubscribeOnAppLaunch(): List<String> {
        return topicsToSubscribeOnAppLaunchLiveData.value ?: emptyList()
    }

    /**
     * Stores topic data
     * @param topicData Topic data to be stored
     */
    fun storeTopicData(topicData: PushNotificationsTopicData) {
        // Runs in viewModelScope, so it returns before the write is known to finish and is
        // cancelled if the ViewModel is cleared. A fetch issued straight after may not see this
        // topic.
        viewModelScope.launch {
            pushNotificationsTopicDataRepository.addTopic(topicData)
        }
    }

    /**
     * Store a list of topic data
     * @param topicDataList List of topic data to be stored
     */
    fun storeTopicDataList(topicDataList: List<PushNotificationsTopicData>) {
        viewModelScope.launch {
            pushNotificationsTopicDataRepository.addAllTopics(topicDataList)
        }
    }

    /**
     * Remove all stored topics
     */
    fun removeAllTopics() {
        // Only the repository is cleared. Lists already fetched keep their old values until
        // fetched again.
        viewModelScope.launch {
            pushNotificationsTopicDataRepository.deleteAllTopics()
        }
    }

    /**
     * Fetch the list of topics to subscribe on receiving the Firebase token
     */
    fun fetchTopicToSubscribeOnReceivingFirebaseToken(value : Boolean = true) {
        viewModelScope.launch {
            // A null result from the repository is posted as an empty list, so observers and the
            // getters never receive null.
            _topicToSubscribeOnReceivingFirebaseTokenLiveData.postValue(
                pushNotificationsTopicDataRepository.getTopicToSubscribeOnReceivingFirebaseToken(value) ?: emptyList()
            )
        }
    }

    /**
     * Fetch the list of topics to subscribe on long click about logo
     */
    fun fetchTopicToSubscribeOnLongClickAboutLogo(value : Boolean = true) {
        viewModelScope.launch {
            _topicToSubscribeOnLongClickAboutLogoLiveData.postValue(
                pushNotificationsTopicDataRepository.getTopicToSubscribeOnLongClickAboutLogo(value) ?: emptyList()
            )
        }
    }

    /**
     * Fetch the list of topics to unsubscribe on app launch
     */
    fun fetchTopicToUnSubscribeOnAppLaunch(value : Boolean = true) {
        viewModelScope.launch {
            _topicToUnSubscribeOnAppLaunchLiveData.postValue(
                pushNotificationsTopicDataRepository.getTopicToUnSubscribeOnAppLaunch(value) ?: emptyList()
            )
        }
    }

    /**
     * Fetch the list of topics to subscribe on app launch
     */
    fun fetchTopicsToSubscribeOnAppLaunch(value : Boolean = true) {
        viewModelScope.launch {
            _topicsToSubscribeOnAppLaunchLiveData.postValue(
                pushNotificationsTopicDataRepository.getTopicToSubscribeOnAppLaunch(value) ?: emptyList()
            )
        }
    }
}
