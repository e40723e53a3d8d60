/*
 * Lists the visits for the mobile number stored in SharedPref, newest first, using
 * MyOrdersViewModel, and handles the two row actions. Viewing tests stores the facility, the date
 * and the encounter id in SharedPref, then opens MyTestsActivity. Downloading posts the mobile
 * number, the date and the encounter id, and gets back either a URL or inline HTML. That result is
 * loaded into the layout's WebView, and once the page finishes loading it goes to the system
 * PrintManager. The binding is nulled in onDestroyView, so the async callbacks reach views through
 * myordersBinding? rather than binding.
 */
package com.welbenex.td.ui.myorders

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.BaseFragment
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.databinding.FragmentMyordersBinding
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.ui.myorders.mytests.MyTestsActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyOrdersFragment : BaseFragment(), MyOrdersAdapter.OnItemClickListener {
    private lateinit var adapter: MyOrdersAdapter
    var myordersBinding: FragmentMyordersBinding? = null
    /**
     * Non-null view of myordersBinding; valid only between onCreateView and onDestroyView, and it
     * throws NullPointerException outside that window.
     */
    private val binding get() = myordersBinding!!
    private val retrofitService = RetrofitService.getInstance()
    private lateinit var myOrdersViewModel: MyOrdersViewModel
    private var isreportgenerated = false
    /**
     * Holds the WebView handed to printing once a report page has finished loading.
     */
    var printWeb: WebView? = null

    var printBtnPressed = false
    var printJob: PrintJob? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        myordersBinding = FragmentMyordersBinding.inflate(inflater, container, false)
        // A factory is needed because the ViewModel takes a repository argument, which is built
        // here on the shared RetrofitService instance.
        myOrdersViewModel =
            ViewModelProvider(this, MyOrdersViewModelFactory(MyOrdersRepository(retrofitService)))[MyOrdersViewModel::class.java]

        // The spinner is dismissed by whichever observer below fires: the success branch, the
        // failure branch or the error branch.
        showProgressbar()
        val json = JsonObject()
        json.addProperty("mobileNumber", SharedPref.read("MobileNumber", ""))
        myOrdersViewModel.getVisitList(json)
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when binding would
        // throw.
        myOrdersViewModel.visitList.observe(viewLifecycleOwner) { visitList ->

            if (visitList?.Success == true) {
                // A successful reply with null or empty Data shows the tests-not-available dialog.
                // An unsuccessful or null reply shows visits-not-available instead.
                if (visitList.Data.isNullOrEmpty()) {
                    showEmptyMessage(resources.getString(R.string.tests_not_available))
                } else {
                    // A new adapter is built on each emission. Sorting compares the DATE_OF_VISIT
                    // strings as text, which matches time order only for fixed-width, year-first
                    // values.
                    adapter =
                        MyOrdersAdapter(
                            visitList.Data.sortedByDescending { it.DATE_OF_VISIT },
                            this
                        )
                    binding.recyclerviewMyorders.adapter = adapter
                }
                dismissProgressbar()
            } else {
                showEmptyMessage(resources.getString(R.string.visits_not_available))
                dismissProgressbar()
            }
        }
        // The error appears as a toast of the value's toString, so a null message shows the word
        // null.
        myOrdersViewModel.errorMessage.observe(viewLifecycleOwner) {
            showToast(it.toString())
            dismissProgressbar()
        }
        return binding.root
    }

    /**
     * Sets the host toolbar each time the fragment starts; the casts throw ClassCastException if
     * the host is not a BaseActivity.
     */
    override fun onStart() {
        super.onStart()
        (activity as BaseActivity).customToolBar(
            activity as AppCompatActivity,
            resources.getString(R.string.menu_myvisits),
            title = "",
            isMyorderbackbutton = true
        )
    }

    // Shows the message in an alert dialog
    fun showEmptyMessage(message: String) {
        val dialogBuilder = AlertDialog.Builder(requireContext())

        // set message of alert dialog
        dialogBuilder.setMessage(message)
            // positive button text and action
            .setPositiveButton(
                getText(android.R.string.ok)
            ) { dialog, _ -> dialog.cancel() }
        val alert = dialogBuilder.create()
        alert.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; network callbacks that arrive later see null and skip their
        // view updates.
        myordersBinding = null
    }


    /**
     * Any screenType other than the two literals is ignored.
     */
    override fun onItemSelected(model: OrderData, screenType: String) {
        if (screenType == "DownloadReports") {
            // Splitting on whitespace keeps the first space-separated token of DATE_OF_VISIT, so a
            // T-separated timestamp with no space is sent whole.
            downloadResult(
                model.DATE_OF_VISIT.split("\\s".toRegex())[0],
                model.ENCOUNTER_ID
            )
        } else if (screenType == "ViewTests") {
            SharedPref.write("facilityName", model.FACILITY_NAME)
            SharedPref.write(
                "DateOfVisit",
                model.DATE_OF_VISIT.split("\\s".toRegex())[0]
            )
            // All three values are written before startActivity, so they are already stored when
            // the next screen starts.
            SharedPref.writeLong("EncounterId", model.ENCOUNTER_ID)
            startActivity(Intent(context, MyTestsActivity::class.java))
        }
    }

    private fun downloadResult(dateofvisit: String, encounterId: Long) {
        showProgressbar()
        val json = JsonObject()
        json.addProperty("mobileNumber", SharedPref.read("MobileNumber", ""))
        json.addProperty("dateofvisit", dateofvisit)
        json.addProperty("ENCOUNTER_ID", encounterId)
        // This call goes straight to RetrofitService rather than through the ViewModel, so its
        // callback can arrive after the view is gone. This is why the null-safe binding access and
        // the isAdded checks below are needed.
        val call = RetrofitService.getInstance().downloadResult(json)

        call.enqueue(
            object : Callback<ReportDownloadModel> {
                @SuppressLint("SetJavaScriptEnabled")
                override fun onResponse(
                    call: Call<ReportDownloadModel>,
                    response: Response<ReportDownloadModel>
                ) {
                    // An unsuccessful body, or a null body from an HTTP error, only dismisses the
                    // spinner and shows no message.
                    if (response.body()?.Success == true) {
                        // Data counts as a report only when it is non-empty and not the string
                        // "0". Otherwise a reports-not-generated dialog is shown, but only while
                        // the fragment is still attached.
                        if (response.body()?.Data != null
                            && response.body()?.Data?.isNotEmpty() == true
                            && response.body()?.Data != "0"
                        ) {
                            // With Status 0, Data is loaded as a URL. With Status 1, Data is
                            // treated as an HTML document, with JavaScript enabled and relative
                            // paths resolved against the app's assets folder. Any other Status
                            // loads nothing new.
                            if (response.body()?.Status == 0) {
                                myordersBinding?.webView?.webViewClient = WebViewClient()
                                myordersBinding?.webView?.loadUrl(response.body()!!.Data)
                            } else if (response.body()?.Status == 1) {
                                myordersBinding?.webView?.settings?.javaScriptEnabled = true
                                myordersBinding?.webView?.loadDataWithBaseURL(
                                    "file:///android_asset/",
                                    response.body()!!.Data, "text/html", "utf-8", null
                                )
                            }

                            isreportgenerated = true

                            // Print the report once the page has loaded
                            myordersBinding?.webView?.webViewClient = object : WebViewClient() {
                                // The client is replaced right after the load call and still
                                // receives this load's finish callback, because WebView delivers
                                // callbacks later on the main thread.
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    super.onPageFinished(view, url)

                                    // Reads the binding again because the view may have been
                                    // destroyed while the page was loading.
                                    printWeb = myordersBinding?.webView
                                    if (printWeb != null) {
                                        printWebPage(printWeb!!)
                                    }
                                }
                            }
                        } else if (isAdded) {
                            showEmptyMessage(resources.getString(R.string.reports_not_generated))
                        }
                        dismissProgressbar()
                    } else {
                        dismissProgressbar()
                    }
                }

                // On network failure the spinner always closes, but the toast needs a host context
                // and so is shown only while attached.
                override fun onFailure(call: Call<ReportDownloadModel>, t: Throwable) {
                    dismissProgressbar()
                    if (isAdded) showToast(t.message.toString())
                }

            })
    }

    /**
     * Called from onPageFinished, so the print adapter sees the fully loaded page; requireActivity
     * throws if the fragment has been detached by then.
     */
    private fun printWebPage(webView: WebView) {
        printBtnPressed = true
        val jobName = getString(R.string.app_name) + " TestName Report"
        // Get a print manager instance
        val printManager =
            requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager
        val printAdapter = webView.createPrintDocumentAdapter(jobName)
        // Create a print job with name and adapter instance
        printJob = printManager.print(
            jobName,
            printAdapter,
            PrintAttributes.Builder().build()
        )
    }
}
