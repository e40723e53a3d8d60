/*
 * Shows a list of ordered tests in a RecyclerView, one row per MyTestData. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder takes the item at that position and passes it to
 * bind, which sets the row's text, colour and report button. A button click sends the row's model
 * to OnItemClickListener, and the caller decides what happens next.
 */
package com.welbenex.td.ui.myorders.mytests

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welbenex.td.databinding.MytestItemBinding
import com.welbenex.td.prefs.SharedPref

/**
 * mList is read on every count and bind, so a newly assigned list shows only after the adapter is
 * notified.
 */
class MyTestAdapter(var mList : List<MyTestData>,var mItemClickListener: OnItemClickListener):RecyclerView.Adapter<MyTestAdapter.MyTestViewHolder>(){

    inner class MyTestViewHolder(var itemBinding:MytestItemBinding):RecyclerView.ViewHolder(itemBinding.root){
        fun bind (model: MyTestData,position:Int){
            itemBinding.testname.text = model.TEST_NAME
            // Only the text before the first whitespace is shown, so a value with no whitespace
            // appears whole.
            val date = model.ORDERED_DATE.split("\\s".toRegex())
            itemBinding.dateofvisit.text = date[0]
            // Every row shows the same stored facility name, not a value from the model.
            itemBinding.facilityname.text = SharedPref.read("facilityName",null)
            itemBinding.status.text = "Status: ${model.STATUS}"
            itemBinding.labStatus.text = "Lab Status: ${model.LAB_STATUS}"

            // The report button is hidden until a sample barcode exists
            itemBinding.trackReport.apply {
                visibility = if(model.SAMPLE_COLLECTION_BARCODE== null || model.SAMPLE_COLLECTION_BARCODE.isEmpty())
                    View.GONE
                else
                    View.VISIBLE
            }

            // The match is exact and case-sensitive, so any other status takes the red Track Now
            // branch; both branches send the same model to the listener.
            if(model.STATUS == "Completed" ){
                itemBinding.status.setTextColor(Color.parseColor("#40A347"))
                itemBinding.trackReport.text="View Report"
                itemBinding.trackReport.setOnClickListener {
                    mItemClickListener.onItemSelected(model)
                }
            }else{
                itemBinding.status.setTextColor(Color.parseColor("#F00000"))
                itemBinding.trackReport.text="Track Now"
                itemBinding.trackReport.setOnClickListener {
                    mItemClickListener.onItemSelected(model)
                }
            }
            println("imodel.TEST_NAME"+model.TEST_NAME)

        }
    }

    interface OnItemClickListener{
        fun onItemSelected (testModel: MyTestData)
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyTestViewHolder {

       val binding = MytestItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
       return MyTestViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MyTestViewHolder, position: Int) {
        var data = mList.get(position)
        holder.bind(data,position)
    }
}
