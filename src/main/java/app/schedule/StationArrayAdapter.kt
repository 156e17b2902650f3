/*
 * Supplies AdapterView rows that show each station's English name, reusing a row view passed in
 * when one is given.
 */
package app.schedule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import bd.com.bdrailway.ui.data.StationInformation
import bd.com.bdrailwayschedule.R

/**
 * A null context throws at construction through the !! check.
 */
class StationArrayAdapter(context: Context?, arrayList: List<StationInformation>) :
    ArrayAdapter<StationInformation>(context!!, 0, arrayList) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val name = getItem(position)
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_station, parent, false)
        }
        val tvName = convertView!!.findViewById<TextView>(R.id.tv_name)
        // A null item at this position throws through the !! check.
        tvName.text = name!!.stationNameEn
        return convertView
    }
}
