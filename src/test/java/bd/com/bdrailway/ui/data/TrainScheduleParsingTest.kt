/*
 * Checks that Moshi reads a JSON list of trains, each with its stops, into TrainSchedule objects,
 * and that broken JSON fails with an IOException.
 */
package bd.com.bdrailway.ui.data

import java.io.IOException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Test

class TrainScheduleParsingTest {

    /**
     * Built with no factories added, so Moshi must find an adapter for TrainSchedule on its own.
     * MutableList stands for the List type here.
     */
    private val adapter = Moshi.Builder().build()
        .adapter<List<TrainSchedule>>(Types.newParameterizedType(MutableList::class.java, TrainSchedule::class.java))

    private fun stop(id: Int, code: Int, name: String, arrival: String, departure: String) =
        """{"id":$id,"trainCode":$code,"stationNameEn":"$name","stationNameBn":"$name-bn","arrivalTime":"$arrival","departureTime":"$departure"}"""

    @Test
    fun schedulesReadThroughTheCheckedInAdapters() {
        val json = """[
          {"id":1,"trainNameEn":"Subarna Express","trainCodeFrom":701,"fromNameEn":"Dhaka","toNameEn":"Chattogram",
           "trainSchedule":[${stop(1, 701, "Dhaka", "", "07:00")},${stop(2, 701, "Feni", "10:10", "10:12")},${stop(3, 701, "Chattogram", "12:20", "")}]},
          {"id":2,"trainNameEn":"Ekota Express","trainCodeFrom":705,"fromNameEn":"Dhaka","toNameEn":"Panchagarh","isHoliday":false,
           "trainSchedule":[${stop(1, 705, "Dhaka", "", "10:00")},${stop(4, 705, "Natore", "15:05", "15:08")},${stop(5, 705, "Panchagarh", "21:30", "")}]}
        ]"""

        val trains = adapter.fromJson(json)!!

        assertEquals(listOf("Subarna Express", "Ekota Express"), trains.map { it.trainNameEn })
        assertEquals(listOf(701, 705), trains.map { it.trainCodeFrom })
        assertEquals(listOf("Dhaka", "Feni", "Chattogram"), trains[0].trainSchedule!!.map { it.stationNameEn })
        assertEquals("10:10", trains[0].trainSchedule!![1].arrivalTime)
        assertEquals("15:08", trains[1].trainSchedule!![1].departureTime)
        // Neither isShowing nor isHoliday appears in the first train, so these checks show the
        // values used when a field is absent: false and true.
        assertEquals(false, trains[0].isShowing)
        assertEquals(true, trains[0].isHoliday)
        // The second train sets isHoliday to false explicitly, which overrides the value used when
        // it is absent.
        assertEquals(false, trains[1].isHoliday)
    }

    @Test(expected = IOException::class)
    fun malformedTextIsRejectedByTheAdapter() {
        // The text ends inside an object, so the reader reaches the end of input and throws.
        adapter.fromJson("[{\"id\":1,")
    }
}
