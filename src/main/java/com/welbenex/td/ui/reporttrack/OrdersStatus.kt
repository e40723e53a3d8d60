/*
 * Shows the tracking timeline for one test order. It reads a barcode and test name from the
 * launching intent and builds a JSON request that also carries the saved mobile number.
 * OrderStatusViewModel fetches the tracker info through OrderStatusRepository and RetrofitService,
 * and the results come back through two LiveData observers. From the first record, every stage
 * with a real timestamp gets a formatted date caption; for a stage without one, it and the later
 * connectors and ticks get blue drawables. A progress bar is shown before the request and
 * dismissed in every observer branch.
 */
package com.welbenex.td.ui.reporttrack

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.databinding.ActivityTestStatusBinding
import com.welbenex.td.prefs.SharedPref
import java.text.SimpleDateFormat

class OrdersStatus : BaseActivity(){
    private lateinit var binding: ActivityTestStatusBinding
    private lateinit var orderStatusViewModel: OrderStatusViewModel
    /**
     * One RetrofitService instance per activity; it is handed to the repository that the ViewModel
     * factory builds.
     */
    private val retrofitService = RetrofitService.getInstance()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        customToolBar(this, title.toString(), "", true)

        // A factory is needed because the ViewModel takes a repository in its constructor;
        // ViewModelProvider keeps one instance per activity owner.
        orderStatusViewModel = ViewModelProvider(
            this,
            OrderStatusViewModelFactory(OrderStatusRepository(retrofitService))
        ).get(OrderStatusViewModel::class.java)

        val extras = intent.extras
        // With no extras both values are null, so the captions below read "Test Name: null" and
        // "Barcode: null", and the request carries null properties.
        val barcode = extras?.getString("BARCODE")
        val testname = extras?.getString("testname")
        showProgressbar()
        binding.tsTestname.text = "Test Name: $testname"
        binding.tsBarcode.text = "Barcode: $barcode"

        val jsonObject = JsonObject()
        // The mobile number falls back to an empty string when nothing was saved under
        // "MobileNumber".
        jsonObject.addProperty("mobileNumber", SharedPref.read("MobileNumber", ""))
        jsonObject.addProperty("BARCODE", barcode)
        jsonObject.addProperty("testname", testname)

        // The request starts before the observers are attached; LiveData hands its latest value to
        // an observer once it becomes active, so a result posted earlier is still delivered.
        orderStatusViewModel.getTrackerInfo(jsonObject)

        // Observing the results
        orderStatusViewModel.myorderStatus.observe(this, Observer {
            // This reads the separate status LiveData at the moment myorderStatus emits, not the
            // emitted value itself.
            if (orderStatusViewModel.status.value == true && !orderStatusViewModel.myorderStatus.value?.Data.isNullOrEmpty()) {

                val data = orderStatusViewModel.myorderStatus.value?.Data

                // The input pattern takes timestamps with no zone or fractional seconds; the
                // output uses a 12-hour clock with an AM/PM marker, so a time of 14:05:00 shows as
                // 02:05 PM in an English locale.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val outputFormat = SimpleDateFormat("dd/MM/yyyy hh:mm aa")


                // The code treats this string as meaning the stage has no timestamp. Each else
                // branch repaints its own stage and every later one, so the earliest missing stage
                // decides how far the blue reaches; later blocks only repaint part of that range
                // again.
                if (data?.get(0)?.LabOrdered != "0001-01-01T00:00:00") {
                    // inputFormat.parse turns the server string into a Date, and outputFormat
                    // turns that Date into the caption text.
                    binding.testDate.text = outputFormat.format(inputFormat.parse(data?.get(0)?.LabOrdered))
                } else {
                    binding.viewTestordered.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.testorderedLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewsamples.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.sampverifconsLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewConsignment.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.constranLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewTransit.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.tranrecivLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewRecievedhub.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.reportsVerifyline.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewreportsverified.setBackgroundResource(R.drawable.ic_tick_blue)
                }
                // Same pattern, one stage further on: the else branch starts from the connector
                // leading into sample verification instead of the ordered tick.
                if (data?.get(0)?.SampleVerified != "0001-01-01T00:00:00") {
                    binding.sampleVerifiedDate.text = outputFormat.format(inputFormat.parse(data?.get(0)?.SampleVerified))
                } else {
                    binding.testorderedLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewsamples.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.sampverifconsLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewConsignment.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.constranLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewTransit.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.tranrecivLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewRecievedhub.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.reportsVerifyline.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewreportsverified.setBackgroundResource(R.drawable.ic_tick_blue)
                }

                // The else branch starts at the connector into consignment, so the ordered and
                // sample ticks keep whatever the earlier blocks set.
                if (data?.get(0)?.Consignment != "0001-01-01T00:00:00") {
                    binding.consignmentDate.text = outputFormat.format(inputFormat.parse(data?.get(0)?.Consignment))
                } else {
                    binding.sampverifconsLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewConsignment.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.constranLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewTransit.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.tranrecivLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewRecievedhub.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.reportsVerifyline.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewreportsverified.setBackgroundResource(R.drawable.ic_tick_blue)
                }

                // The else branch starts at the connector into transit.
                if (data?.get(0)?.InTransit != "0001-01-01T00:00:00") {
                    binding.inTransitDate.text = outputFormat.format(inputFormat.parse(data?.get(0)?.InTransit))
                } else {
                    binding.constranLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewTransit.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.tranrecivLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewRecievedhub.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.reportsVerifyline.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewreportsverified.setBackgroundResource(R.drawable.ic_tick_blue)
                }

                // The else branch repaints the connector into the hub, the hub tick, the last
                // connector and the final tick; the order of these calls does not matter because
                // each one targets a different view.
                if (data?.get(0)?.SampleReceived != "0001-01-01T00:00:00") {
                    binding.rcvdAtHubDate.text = outputFormat.format(inputFormat.parse(data?.get(0)?.SampleReceived))
                } else {
                    binding.tranrecivLine.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewreportsverified.setBackgroundResource(R.drawable.ic_tick_blue)
                    binding.reportsVerifyline.setBackgroundResource(R.drawable.ic_path_blue)
                    binding.viewRecievedhub.setBackgroundResource(R.drawable.ic_tick_blue)

                }

                // Only the date text is set here; the final connector, tick and caption are
                // decided in the rejection block that follows.
                if (data?.get(0)?.ReportVerified != "0001-01-01T00:00:00") {
                    binding.reportsVerifiedDate.text = outputFormat.format(inputFormat.parse(data?.get(0)?.ReportVerified))

                }
                // This block runs after all the others. A rejection date repaints the last connector
                // and tick and replaces the report-verified caption, colour and date text.
                if (data?.get(0)?.SampleRejected != "0001-01-01T00:00:00") {
                    binding.reportsVerifyline.setBackgroundResource(R.drawable.ic_path_green)
                    binding.viewreportsverified.setBackgroundResource(R.drawable.ic_tick_reject)
                    binding.reportsVerified.setText("Sample Rejected")
                    binding.reportsVerified.setTextColor(
                        getColor(
                            R.color.colour_red
                        )
                    )
                    binding.reportsVerifiedDate.text = outputFormat.format(inputFormat.parse(data?.get(0)?.SampleRejected))
                } else {
                    // Without a verification date the last stage is not reached yet.
                    if (data?.get(0)?.ReportVerified == "0001-01-01T00:00:00") {
                        binding.reportsVerifyline.setBackgroundResource(R.drawable.ic_path_blue)
                        binding.viewreportsverified.setBackgroundResource(R.drawable.ic_tick_blue)
                    }
                    // Resets the caption and colour on every emission, so a record without a
                    // rejection never keeps the rejected styling.
                    binding.reportsVerified.setText("Report Verified")
                    binding.reportsVerified.setTextColor(
                        getColor(
                            R.color.colour_blue
                        )
                    )

                }
                // The progress bar is closed only after every stage has been painted.
                dismissProgressbar()
            } else {
                // Reached when status is not true or Data is null or empty; the progress bar is
                // closed here too, so it does not stay on screen.
                Toast.makeText(this, "No Tracker Information", Toast.LENGTH_SHORT).show()
                dismissProgressbar()
            }
        })
        // A failed request posts only an error message.
        orderStatusViewModel.errorMessage.observe(this, Observer {
            // it.toString() turns the posted message into text for the toast, even when it is
            // null.
            showToast(it.toString())
            dismissProgressbar()
        })

    }

    /**
     * Handles the toolbar's up action like a back press; returning true tells the framework the
     * navigation was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
