package bd.com.bdrailway.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bd.com.bdrailway.ui.data.CoachName
import bd.com.bdrailway.ui.data.ContactNumber
import bd.com.bdrailway.ui.data.EmailInformation
import bd.com.bdrailway.ui.data.FeaturesData
import bd.com.bdrailway.ui.data.ItemData
import bd.com.bdrailway.ui.data.MoreAction
import bd.com.bdrailway.ui.data.Notice
import bd.com.bdrailway.ui.data.PromotionData
import bd.com.bdrailway.ui.data.StationInformation
import bd.com.bdrailway.ui.data.TrainSchedule
import bd.com.bdrailwayschedule.R
import app.event.Event
import app.prefs.PreferenceStore
import app.download.TextUtils.empty
import app.download.isDebounceElapsed

/**
 * Holds the state shared by the More screens. Fragments reach it through activityViewModels, so
 * all of them see one instance per activity.
 */
class MoreViewModel(val preferences: PreferenceStore) : ViewModel() {
	
	val moreAction = MutableLiveData<Event<MoreAction>>()
	val englishSelected = MutableLiveData<Event<Boolean>>()
	val loadingState = MutableLiveData<Boolean>()
	private val selectedDate = MutableLiveData<String>()
	// Search texts. The train-schedule page binds its "to" field as selectedTrainNumber, the
	// train-search page its field as searchQuery, ContactNumber reads searchItem: all are toStation.
	val fromStation = MutableLiveData<String>()
	val toStation = MutableLiveData<String>()
	val selectedTrainNumber get() = toStation
	val searchQuery get() = toStation
	val searchItem get() = toStation
	val journeyDate = MutableLiveData<String>()
	val infoText = MutableLiveData<String>()
	val detailText = MutableLiveData<String>()
	val ready = MutableLiveData<Boolean>()
	val isLoading get() = ready
	val toolbarTitle = MutableLiveData<String>()
	// MainActivity titles the "more_feature" screen from it; the feature screens set toolbarTitle.
	val featureTitle get() = toolbarTitle
	private val isRefreshing = MutableLiveData<Boolean>()
	val stationInfo = MutableLiveData<StationInformation>()
	val stationContacts = MutableLiveData<List<ContactNumber>>()
	
	// Data ---------------------------------------------------------------------------
	val coachNames = MutableLiveData<MutableList<CoachName>>()
	val contactNumbers = MutableLiveData<MutableList<ContactNumber>>()
	val notices = MutableLiveData<MutableList<Notice>>()
	val emailInformation = MutableLiveData<MutableList<EmailInformation>>()
	
	val trainSchedules = MutableLiveData<MutableList<TrainSchedule>>()
	val scheduleResults = MutableLiveData<MutableList<TrainSchedule>>()
	val filteredSchedules = MutableLiveData<MutableList<TrainSchedule>>()
	val selectedTrainSchedule = MutableLiveData<TrainSchedule>()
	// The station and train the map screens show, titled by MainActivity.
	val selectedStation get() = stationInfo
	val selectedTrain get() = selectedTrainSchedule
	val stationList = MutableLiveData<MutableList<StationInformation>>()
	
	val relatedStationsAlt = MutableLiveData<MutableList<StationInformation>>()
	val promotions = MutableLiveData<MutableList<PromotionData>>()
	
	val features = MutableLiveData<FeaturesData>()
	val featuresSecondary = MutableLiveData<FeaturesData>()
	val counter = MutableLiveData<Int>()
	val visibleFlag = MutableLiveData<Boolean>()
	private val sessionFlag = MutableLiveData<Boolean>()
	
	val trainsForDate = MutableLiveData<MutableList<TrainSchedule>>()
	
	// Full lists that the search screens filter from.
	val trainsLater = MutableLiveData<MutableList<TrainSchedule>>()
	val trainsNext = MutableLiveData<MutableList<TrainSchedule>>()
	val trainScheduleAll = MutableLiveData<MutableList<TrainSchedule>>()
	val stationeInfoAll = MutableLiveData<MutableList<StationInformation>>()
	val contactNumberAll = MutableLiveData<MutableList<ContactNumber>>()
	
	// MainActivity state: whether a bottom-bar destination is shown, the screen shown, and
	// whether a push is being handled.
	val topLevelDestination = MutableLiveData<Boolean>()
	val currentScreen = MutableLiveData<String>()
	val pushInProgress = MutableLiveData<Boolean>()
	
	val itemList = MediatorLiveData<MutableList<ItemData>>()
	val busy = MutableLiveData<Boolean>()
	val selectedIndexEvent = MutableLiveData<Event<Int>>()
	
	/**
	 * Every list starts as an empty ArrayList and every string as empty. Callers that use !! or
	 * ?.add on these values therefore never meet null. toolbarTitle, counter, features,
	 * featuresSecondary, stationInfo, selectedTrainSchedule and moreAction are not set here and
	 * stay null until assigned.
	 */
	init {
		coachNames.value = ArrayList()
		promotions.value = ArrayList()
		contactNumbers.value = ArrayList()
		notices.value = ArrayList()
		emailInformation.value = ArrayList()
		stationContacts.value = ArrayList()
		trainSchedules.value = ArrayList()
		scheduleResults.value = ArrayList()
		filteredSchedules.value = ArrayList()
		stationList.value = ArrayList()
		relatedStationsAlt.value = ArrayList()
		trainsForDate.value = ArrayList()
		trainsLater.value = ArrayList()
		trainsNext.value = ArrayList()
		trainScheduleAll.value = ArrayList()
		stationeInfoAll.value = ArrayList()
		contactNumberAll.value = ArrayList()
		selectedDate.value = String.empty()
		fromStation.value = String.empty()
		toStation.value = String.empty()
		currentScreen.value = String.empty()
		journeyDate.value = String.empty()
		infoText.value = String.empty()
		detailText.value = String.empty()
		ready.value = true
		visibleFlag.value = false
		sessionFlag.value = false
		isRefreshing.value = false
		busy.value = false
		topLevelDestination.value = false
		pushInProgress.value = false
	}
	
	/** Called by TopFragment when its view is created: fills the home menu. */
	fun initialize(context: Context) = loadMenuItems(context)
	
	fun setCounter(tab: Int) {
		counter.value = tab
	}
	
	/**
	 * An action that arrives before the debounce interval has elapsed is dropped silently and
	 * never reaches moreAction.
	 */
	fun postMoreAction(action: MoreAction) {
		if (isDebounceElapsed()) {
			moreAction.value = Event(action)
		}
	}
	
	/**
	 * A fresh list is assigned and then filled in place. Active observers are notified once, on
	 * the assignment, with the same list object before its 20 entries are added. They see the
	 * entries only by reading the list again. Entries keep the order written here.
	 */
	fun loadCoachNames() {
		coachNames.value = ArrayList()
		coachNames.value?.add(CoachName("KA", "ক"))
		coachNames.value?.add(CoachName("KHA", "খ"))
		coachNames.value?.add(CoachName("GA", "গ"))
		coachNames.value?.add(CoachName("GHA", "ঘ"))
		coachNames.value?.add(CoachName("UMMA", "ঙ"))
		coachNames.value?.add(CoachName("CHA", "চ"))
		coachNames.value?.add(CoachName("SCHA", "ছ"))
		coachNames.value?.add(CoachName("JA", "জ"))
		coachNames.value?.add(CoachName("JHA", "ঝ"))
		coachNames.value?.add(CoachName("NEO", "ঞ"))
		coachNames.value?.add(CoachName("TA", "ট"))
		coachNames.value?.add(CoachName("THA", "ঠ"))
		coachNames.value?.add(CoachName("DA", "ড"))
		coachNames.value?.add(CoachName("DHA", "ঢ"))
		coachNames.value?.add(CoachName("DANT", "ন"))
		coachNames.value?.add(CoachName("TO", "ত"))
		coachNames.value?.add(CoachName("THO", "থ"))
		coachNames.value?.add(CoachName("DOA", "দ"))
		coachNames.value?.add(CoachName("XTR", "এক্সট্রা"))
		coachNames.value?.add(CoachName("SLR", "লাগেজ"))
	}
	
	/**
	 * The titles come from the resources of the passed context, so they are in that context's
	 * language at call time. The third value of each item is a fixed key string, independent of
	 * language. Like loadCoachNames, the list is assigned before it is filled.
	 */
	fun loadMenuItems(context: Context) {
		itemList.value = ArrayList()
		itemList.value!!.add(
			ItemData(
				context.resources.getString(R.string.train_time_schedule),
				R.drawable.ic_train_time_schedule,
				"train_time_schedule"
			)
		)
		itemList.value!!.add(
			ItemData(
				context.resources.getString(R.string.station_info),
				R.drawable.ic_train_station,
				"station_info"
			)
		)
		itemList.value!!.add(
			ItemData(
				context.resources.getString(R.string.train_tracking),
				R.drawable.ic_location,
				"train_tracker"
			)
		)
		itemList.value!!.add(
			ItemData(
				context.resources.getString(R.string.train_route),
				R.drawable.ic_train_route,
				"train_route"
			)
		)
		itemList.value!!.add(
			ItemData(
				context.resources.getString(R.string.e_ticket),
				R.drawable.ic_train_ticket,
				"server_one"
			)
		)
		itemList.value!!.add(
			ItemData(
				context.resources.getString(R.string.title_fragment_ticket_verify),
				R.drawable.ic_verify,
				"verify_ticket"
			)
		)
		itemList.value!!.add(
			ItemData(
				context.resources.getString(R.string.my_ticket),
				R.drawable.ic_ticket_history,
				"my_ticket"
			)
		)
		itemList.value!!.add(
			ItemData(
				context.resources.getString(R.string.title_coach_name),
				R.drawable.ic_rail,
				"coach_name"
			)
		)
		itemList.value!!.add(
			ItemData(
				context.resources.getString(R.string.station_number),
				R.drawable.ic_baseline_contact_phone,
				"station_number"
			)
		)
		itemList.value!!.add(
			ItemData(
				context.resources.getString(R.string.railway_officers_phone_email),
				R.drawable.ic_baseline_contact_mail,
				"officers_number"
			)
		)
	}
	
	/**
	 * This posts the inverse of flag: postHidden(false) posts Event(true). postHidden(x) is
	 * therefore the same as postVisible(!x).
	 */
	fun postHidden(flag: Boolean) {
		if (!flag) {
			englishSelected.value = Event(true)
		} else {
			englishSelected.value = Event(false)
		}
	}
	
	/**
	 * This posts flag unchanged and writes to the same englishSelected as postHidden.
	 */
	fun postVisible(flag: Boolean) {
		if (flag) {
			englishSelected.value = Event(true)
		} else {
			englishSelected.value = Event(false)
		}
	}
	
}
