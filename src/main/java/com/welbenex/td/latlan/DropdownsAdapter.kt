/*
 * Backs autocomplete dropdowns that list DropdownModel items by either district or facility name,
 * chosen by the type string given at construction. A cloned master list, itemsAll, is what
 * filtering searches; matches go into suggestions, and publishResults replaces the adapter's
 * contents with them. getView, convertResultToString and performFiltering all read the same name
 * field for a given type. With a type other than "District" or "Facility", rows are blank and
 * nothing matches.
 */
package com.welbenex.td.latlan

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.welbenex.td.R

import java.util.ArrayList

/**
 * activity must not be null. The same items list is handed to ArrayAdapter, so the clear() and
 * add() calls in publishResults change it. getView's items[position] therefore always reflects the
 * currently filtered contents.
 */
class DropdownsAdapter(activity: Activity?, private val viewResourceId: Int,
                       private val items: ArrayList<DropdownModel>, type: String
                       ) :
    ArrayAdapter<DropdownModel>(activity!!, viewResourceId, items) {
    /**
     * This shallow copy is taken before any filtering, so the full list survives after
     * publishResults clears items. The DropdownModel objects themselves are shared between the two
     * lists.
     */
    private var itemsAll: ArrayList<DropdownModel>? = items.clone() as ArrayList<DropdownModel>

    /**
     * This list is reused across filter passes and emptied at the start of each performFiltering.
     */
    private var suggestions: ArrayList<DropdownModel>? = ArrayList()
    private var listnamesent: String? = null
    var activity: Activity? = null

    init {
        listnamesent = type
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val vi: LayoutInflater
        var customView = convertView
        // A new row is inflated only when no recycled view is passed in.
        if (customView == null) {
            vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            customView = vi.inflate(R.layout.dropdown_view, null, false)
        }

        val items = items[position]
        if (items != null) {
            val tvitem = customView!!.findViewById<TextView>(R.id.name)


            tvitem.text = when (listnamesent) {
                "District" -> items.DistrictName
                "Facility" -> items.FacilityName
                else -> null
            }


        }
        return customView!!
    }

    override fun getFilter(): Filter {
        return nameFilter
    }

    var nameFilter: Filter = object : Filter() {
        // Gives the text placed in the field when a suggestion is picked. A type that is neither
        // District nor Facility, or a null name, throws at the !! assertion.
        override fun convertResultToString(resultValue: Any): String {
            val name:String?
        if(listnamesent == "District")
             name = (resultValue as DropdownModel).DistrictName
            else if(listnamesent == "Facility")
            name  = (resultValue as DropdownModel).FacilityName
        else
            name = null

            return name!!
        }

        // A null constraint is treated as an empty string, which every non-null name contains.
        // Example: type Facility with constraint "ma" keeps each item whose FacilityName contains
        // "ma", "MA" or "Ma".
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            suggestions?.clear()
            if (itemsAll != null) {
                for (facility in itemsAll!!) {
                    val name = when (listnamesent) {
                        "District" -> facility.DistrictName
                        "Facility" -> facility.FacilityName
                        else -> null
                    }
                    if (name != null && name.contains(constraint ?: "", ignoreCase = true)) {
                        suggestions?.add(facility)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = suggestions
            if (suggestions != null) {
                filterResults.count = suggestions!!.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            val filteredList = results.values as ArrayList<DropdownModel>
            // When nothing matches, the adapter keeps its previous contents instead of becoming
            // empty.
            if (results.count > 0) {
                clear()
                    for (dropdownModel in filteredList) {
                    add(dropdownModel)
                }
                notifyDataSetChanged()
            }
        }
    }
}
