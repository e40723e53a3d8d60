/*
 * Shows a list of HomeModelData items in a RecyclerView, with one inflated test-row binding per
 * holder. setTestList replaces the whole list and redraws every row. onBindViewHolder fills in the
 * name, short name and parameter count from the item at each position.
 */
package com.welbenex.td.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welbenex.td.databinding.AdapterTestBinding

class HomeAdapter : RecyclerView.Adapter<HomeAdapter.MyviewHolder>() {

    var gettestList: MutableList<HomeModelData> = mutableListOf()

    fun setTestList(gettestList: List<HomeModelData>) {

        // Copying the list keeps later changes to the caller's list from altering rows without a
        // refresh.
        this.gettestList = gettestList.toMutableList()
        notifyDataSetChanged()
    }

    class MyviewHolder(val binding: AdapterTestBinding) : RecyclerView.ViewHolder(binding.root) {


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyviewHolder {
        val binding =
            AdapterTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyviewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyviewHolder, position: Int) {
        val data = gettestList.get(position)


        holder.binding.testName.text = data.NAME.toString()

        holder.binding.txtCount.text = data.SHORT_NAME
        // For example, a PARAMETERS value of 12 shows as "12 Parameters Covered".
        holder.binding.txtParametrs.text = "${data.PARAMETERS} Parameters Covered"

    }


    override fun getItemCount(): Int {
        return gettestList.size
    }
}
