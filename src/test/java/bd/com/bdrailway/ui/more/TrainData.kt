/*
 * Builds a fixed network of five stations and three trains as JSON and writes it into the database
 * the app reads. It also gives tests two helpers: one rewrites a node with its own value so that
 * listeners fire again, and one fetches the GoogleMap a map screen drew on. Each test calls use()
 * before starting the activity, and calls rewrite and mapOf only once the screens under test are
 * open.
 */
package bd.com.bdrailway.ui.more

import androidx.fragment.app.Fragment
import bd.com.bdrailway.Screens
import bd.com.bdrailwayschedule.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.database.FirebaseDatabase
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * A small railway for the schedule, route and tracker tests: five stations and three trains,
 * whose stops carry no coordinates (the app copies them from the stations).
 */
object TrainData {
    /**
     * Maps each station id to its English and Bangla names. The same ids key stops, stations and
     * coordinates.
     */
    private val names = mapOf(1 to ("Dhaka" to "ঢাকা"), 2 to ("Airport" to "বিমানবন্দর"),
        3 to ("Chattogram" to "চট্টগ্রাম"), 4 to ("Sylhet" to "সিলেট"), 5 to ("Feni" to "ফেনী"))
    /**
     * Public so that map tests can build the expected LatLng values; for example, station 1 gives
     * LatLng(23.73, 90.42).
     */
    val coordinates = mapOf(1 to (23.73 to 90.42), 2 to (23.85 to 90.40), 3 to (22.33 to 91.81),
        4 to (24.90 to 91.86), 5 to (23.01 to 91.39))

    /**
     * A stop takes its names from names by id. An id missing from names makes the !! throw.
     */
    private fun stop(id: Int, arrival: String, departure: String) = JSONObject().put("id", id).put("trainCode", 0)
        .put("stationNameEn", names[id]!!.first).put("stationNameBn", names[id]!!.second)
        .put("arrivalTime", arrival).put("departureTime", departure)

    /**
     * The from and to names come from the first and last stops, so train 1 runs Dhaka to
     * Chattogram. Every train is marked as having a Friday holiday.
     */
    private fun train(id: Int, code: Int, en: String, bn: String, vararg stops: JSONObject) = JSONObject()
        .put("id", id).put("trainCodeFrom", code).put("trainNameEn", en).put("trainNameBn", bn)
        .put("fromNameEn", stops.first().get("stationNameEn")).put("fromNameBn", stops.first().get("stationNameBn"))
        .put("toNameEn", stops.last().get("stationNameEn")).put("toNameBn", stops.last().get("stationNameBn"))
        .put("holidayEn", "Friday").put("holidayBn", "শুক্রবার").put("isHoliday", true)
        .put("trainSchedule", JSONArray(stops.toList()))

    /**
     * Train 1 stops at stations 1, 2, 3. Train 2 stops at 3, 2, 1, the reverse. Train 3 stops at
     * 1, 2, 4. Station 5, Feni, has no train at all. The codes 702, 703 and 709 are the numbers
     * shown after each Bangla name.
     */
    private val trains = JSONArray(listOf(
        train(1, 702, "Subarna Express", "সুবর্ণ এক্সপ্রেস", stop(1, "", "07:00"), stop(2, "07:25", "07:30"), stop(3, "12:10", "")),
        train(2, 703, "Mohanagar Godhuli", "মহানগর গোধূলি", stop(3, "", "15:00"), stop(2, "20:10", "20:15"), stop(1, "20:40", "")),
        train(3, 709, "Parabat Express", "পারাবত এক্সপ্রেস", stop(1, "", "06:20"), stop(2, "06:45", "06:50"), stop(4, "13:00", ""))))

    /**
     * Coordinates are stored as strings under lat and lon; about, trainData and website stay
     * empty.
     */
    private val stations = JSONArray(names.map { (id, name) ->
        JSONObject().put("id", id).put("stationNameEn", name.first).put("stationNameBn", name.second).put("about", "")
            .put("lat", coordinates[id]!!.first.toString()).put("lon", coordinates[id]!!.second.toString())
            .put("trainData", "").put("website", "")
    })

    /** Points the database stand-in at these trains and stations (and the stand-in's own app info). */
    fun use() = Screens.useDatabase(JSONObject()
        .put("schedule_app_info", JSONObject(File("stubs/database.json").readText()).getString("schedule_app_info"))
        .put("schedule_v3", trains.toString()).put("station_info_v2", stations.toString()).toString())

    /** Writes [node] of the database in use again with its own value, as a change on the server reaches the app. */
    fun rewrite(node: String) = FirebaseDatabase.getInstance().getReference(node)
        .setValue(JSONObject(File(System.getProperty(FirebaseDatabase.FILE_PROPERTY)!!).readText()).getString(node))

    /** The map that [screen] (a MapViewFragment) drew on. */
    fun mapOf(screen: Fragment): GoogleMap {
        // getMapAsync hands the map to a callback, and this local variable catches it once the
        // callback has run.
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // The idle gives the callback its chance to run. If it never runs, map!! throws.
        Screens.idle()
        return map!!
    }
}
