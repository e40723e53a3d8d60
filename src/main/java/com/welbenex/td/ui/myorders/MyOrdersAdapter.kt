/*
 * Turns a list of order records into visit rows for a RecyclerView. Each row shows the visit date
 * converted from year-month-day to day-month-year. The row's two buttons send the bound record
 * back through OnItemClickListener with a fixed screen-type string, "ViewTests" or
 * "DownloadReports", and the host decides what each one does.
 */
package com.welbenex.td.ui.myorders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welbenex.td.databinding.MyvisistlistItemBinding
import java.text.SimpleDateFormat

class MyOrdersAdapter(
    var mList: List<OrderData>,
    var mItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MyOrdersAdapter.VisitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitViewHolder {
        val itemBinding = MyvisistlistItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VisitViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: VisitViewHolder, position: Int) {
        val data = mList[position]
        holder.bind(data, position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class VisitViewHolder(var itemBinding: MyvisistlistItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SimpleDateFormat")
        fun bind(model: OrderData, position: Int) {

            itemBinding.address.text = model.FACILITY_NAME
            // Keeps only the text before the first "T", so a value of the form yyyy-MM-ddThh:mm:ss
            // is reduced to yyyy-MM-dd; a value with no T passes through whole.
            val date = model.DATE_OF_VISIT.split("T".toRegex())[0]
            // Parsing throws ParseException when the remaining text does not start in yyyy-MM-dd
            // form, which aborts the bind for this row.
            val date1 = SimpleDateFormat("yyyy-MM-dd").parse(date)
            itemBinding.dateofvisit.text = SimpleDateFormat("dd-MM-yyyy").format(date1!!)

            itemBinding.visitId.text = model.Visit_ID
            itemBinding.facilityname.text = model.FIRST_NAME
            itemBinding.ageGender.text = model.AGE_GENDER
            itemBinding.patientId.text = model.PATIENT_MRN
            // Listeners are set again on every bind, so a recycled holder always reports the
            // record currently bound to it.
            itemBinding.viewMore.setOnClickListener {
                mItemClickListener.onItemSelected(model, "ViewTests")
            }
            itemBinding.downloadReport.setOnClickListener {
                mItemClickListener.onItemSelected(model, "DownloadReports")
            }
        }
    }

    /**
     * Implemented by the host; screenType is always one of the two literals passed above.
     */
    interface OnItemClickListener {
        fun onItemSelected(model: OrderData, screenType: String)
    }

}
