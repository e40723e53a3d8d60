/*
 * Shows the tests of the stored visit in a list, then fetches a report to show in a WebView that
 * the user can send to the system print service. onCreate builds a request from the visit date,
 * mobile number and encounter id in SharedPref, sends it through the view model and observes both
 * of its LiveData fields. A successful, non-empty list fills the adapter and starts
 * downloadResult. That call loads the report, sets isreportgenerated and, once the page finishes,
 * printWeb; the options menu reads both to show and run the download item. Tapping a test opens
 * either the report screen or order tracking, depending on its status.
 */
package com.welbenex.td.ui.myorders.mytests

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.databinding.ActivityMyTestsBinding
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.ui.myorders.ReportDownloadModel
import com.welbenex.td.ui.reporttrack.OrdersStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyTestsActivity : BaseActivity(), MyTestAdapter.OnItemClickListener {
    lateinit var testBinding: ActivityMyTestsBinding
    private val retrofitService = RetrofitService.getInstance()
    private lateinit var myTestViewModel: MyTestViewModel
    private lateinit var myTestAdapter: MyTestAdapter
    /**
     * Decides in onCreateOptionsMenu whether the download item is visible, and is set only in
     * downloadResult's callback.
     */
    private var isreportgenerated = false
    private var reportStatus = 0
    private lateinit var url: String
    /**
     * Request code that onRequestPermissionsResult matches to start downloadReport.
     */
    val PERMISSION_WRITE = 0
    /**
     * Stays null until a report page has finished loading, and while it is null the download
     * action does nothing.
     */
    var printWeb: WebView? = null
    var printJob: PrintJob? = null
    var printBtnPressed = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        testBinding = ActivityMyTestsBinding.inflate(layoutInflater)
        setContentView(testBinding.root)
        customToolBar(this, title.toString(), "", true)

        // ViewModelProvider keeps the same view model across configuration changes, so the factory
        // builds the repository only when none exists yet.
        myTestViewModel =
            ViewModelProvider(this, MyTestsViewModelFactory(MyTestRepository(retrofitService))).get(
                MyTestViewModel::class.java
            )

            // Each path that ends the loading hides this progress bar: the empty and failed
            // branches below, the error observer, or downloadResult's callbacks.
            showProgressbar()
        val jsonObject = JsonObject()
        // Missing preferences are sent as an empty string or as 0 for the encounter id.
        jsonObject.addProperty("dateofvisit",SharedPref.read("DateOfVisit",""))
        jsonObject.addProperty("mobileNumber",SharedPref.read("MobileNumber",""))
        jsonObject.addProperty("ENCOUNTER_ID", SharedPref.readLong("EncounterId",0))


                myTestViewModel.myTestList.observe(this,Observer{
            // A reply without a body is null here and shows the message.
            if (it?.Success == true) {
                // A successful reply with null or empty Data gets the same dialog as a failed one.
                if (it.Data.isNullOrEmpty()) {
                    showEmptyMessage(resources.getString(R.string.tests_not_available))
                    dismissProgressbar()
                } else {
                    myTestAdapter = MyTestAdapter(it.Data, this)
                    testBinding.recyclerviewMytests.adapter = myTestAdapter
                    // The report is fetched only once the list is shown, and that call's callbacks
                    // hide the progress bar.
                    downloadResult()
                }

            }else{
                showEmptyMessage(resources.getString(R.string.tests_not_available))
                dismissProgressbar()
            }
        })
        // A null message is shown as the text "null", because toString on a null String gives
        // that.
        myTestViewModel.errorMessage.observe(this, Observer {
            showToast(it.toString())
            dismissProgressbar()
        })



        // The result arrives later through the two observers registered above.
        myTestViewModel.getTestInfo(jsonObject)
    }

    private fun showEmptyMessage(message: String) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(message)
        // The OK button only closes the dialog; the screen stays open behind it.
        alertDialog.setPositiveButton(getText(android.R.string.ok)) { dialog, id ->
            dialog.cancel()
        }
        alertDialog.show()
    }

    override fun onItemSelected(testModel: MyTestData) {
        // The match is exact and case-sensitive, so any other status text goes to order tracking.
        if (testModel.STATUS.equals("Completed")){
            var intent = Intent(this, ViewReportActivity::class.java)
            intent.putExtra("ENCOUNTER_ID",testModel.ENCOUNTER_ID)
            intent.putExtra("testname",testModel.TEST_NAME)
            intent.putExtra("CHARGEGROUPID",testModel.CHARGE_GROUP_ID)
            intent.putExtra("DateOfVisit",SharedPref.read("DateOfVisit",""))
            // Overwrites the stored encounter id and test name, so later requests built from
            // SharedPref, such as the ones in onCreate and downloadResult, use the chosen test.
            SharedPref.writeLong("EncounterId",testModel.ENCOUNTER_ID)
            SharedPref.write("TestName",testModel.TEST_NAME)

            startActivity(intent)

        }else{
            var intent = Intent(this, OrdersStatus::class.java)
            intent.putExtra("BARCODE",testModel.SAMPLE_COLLECTION_BARCODE)
            intent.putExtra("testname",testModel.TEST_NAME)
            startActivity(intent)

        }

    }
    /**
     * Makes the toolbar's up arrow act the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Asks the server for the report of the stored encounter and loads it into the WebView; a
     * failed call or an unsuccessful reply only hides the progress bar.
     */
    private fun downloadResult() {
        showProgressbar()

        var jsonObject = JsonObject()
        jsonObject.addProperty("mobileNumber", SharedPref.read("MobileNumber", ""))
        jsonObject.addProperty("dateofvisit", SharedPref.read("DateOfVisit", ""))
        jsonObject.addProperty("ENCOUNTER_ID",SharedPref.readLong("EncounterId",0))

        RetrofitService.getInstance().downloadResult(jsonObject).enqueue(object : Callback<ReportDownloadModel?> {
            override fun onResponse(
                call: Call<ReportDownloadModel?>,
                response: Response<ReportDownloadModel?>
            ) {
                if (response.body() != null && response.body()!!.Success ) {
                    // Makes the framework rebuild the options menu, and the rebuilt menu reads
                    // isreportgenerated for the download item.
                    invalidateOptionsMenu()
                    // Data that is null, empty or exactly "0" means there is no report, so
                    // isreportgenerated becomes false and the download item is hidden.
                    if (!response.body()?.Data.isNullOrEmpty() && response.body()?.Data != "0") {

                        // Status 0: the report is a URL to load.
                        if (response.body()!!.Status == 0) {
                            reportStatus = 0
                            testBinding.webView.webViewClient = WebViewClient()
                            testBinding.webView.loadUrl(response.body()!!.Data)

                        // Status 1: the report is inline HTML.
                        } else if (response.body()!!.Status == 1) {
                            reportStatus = 1
                            testBinding.webView.settings.javaScriptEnabled = true
                            // The asset base URL lets relative references in the HTML load from
                            // bundled assets, and JavaScript is turned on only for this inline
                            // case.
                            testBinding.webView.loadDataWithBaseURL("file:///android_asset/",response.body()!!.Data,"text/html","utf-8",null)
                        }
                        // This is set for any Status once Data is usable, even when Status is
                        // neither 0 nor 1 and nothing was loaded.
                        isreportgenerated = true
                        // This client replaces any one assigned above, and its onPageFinished
                        // hands the loaded WebView to printWeb for the print action.
                        testBinding.webView.webViewClient = object : WebViewClient(){
                            override fun onPageFinished(
                                view: WebView?,
                                url: String?
                            ) {
                                super.onPageFinished(view, url)
                                printWeb = testBinding.webView
                            }
                        }


                    } else {
                        isreportgenerated = false

                    }
                    dismissProgressbar()

                } else {
                    dismissProgressbar()
                }
            }

            override fun onFailure(call: Call<ReportDownloadModel?>, t: Throwable) {
                dismissProgressbar()
            }
        })
    }




    // Menu Inflator
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.mytest_menu, menu)
        // The menu is assumed non-null here, and the item's visibility follows the latest
        // isreportgenerated.
        menu!!.findItem(R.id.action_download).isVisible = isreportgenerated
        return true
    }


    // Handle item clicks here.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_download) {
            // The click counts as handled even when printWeb is null and nothing is printed.
            if (printWeb != null)
                printWebPage(printWeb!!)
            return true
        }

        return super.onOptionsItemSelected(item)

    }
    /**
     * Prints whatever the WebView shows, using its own print adapter.
     */
    private fun printWebPage(mWebView: WebView) {
        printBtnPressed = true
        val printManager = getSystemService(PRINT_SERVICE) as PrintManager

        val jobName = getString(R.string.app_name) + " TestName Report"

        val printAdapter: PrintDocumentAdapter = mWebView.createPrintDocumentAdapter(jobName)

        // Default attributes leave paper size and layout to the user in the system print dialog;
        // the returned job is kept in printJob.
        printJob = printManager.print(
            jobName,
            printAdapter,
            PrintAttributes.Builder().build()
        )

    }


    private fun downloadReport(url: String) {
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)

        // Restricted to Wi-Fi, so on mobile data the download waits until Wi-Fi is available.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)

        // The title uses the last path segment: "reports/r1.pdf" gives "r1.pdf", and a URL without
        // "/" gives lastIndexOf -1 plus one, so the whole string.
        var title = url.substring(url.lastIndexOf("/") + 1)
        // trimIndent makes a two-line title: "Downloaded.." and then the file name.
        request.setTitle(
            """
            Downloaded..
            $title
            """.trimIndent()
        )

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file goes to the public Downloads folder under that same last segment.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            url.substring(url.lastIndexOf("/") + 1)
        )
        request.allowScanningByMediaScanner()
        val downloadManager =
            this.applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    /**
     * Returns true only if write access is already granted; otherwise it requests it and returns
     * false, and the answer arrives in onRequestPermissionsResult.
     */
    fun checkPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this@MyTestsActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        )
        {

            ActivityCompat.requestPermissions(
                this@MyTestsActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_WRITE
            )

            return false

        }else{
            return true
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_WRITE) {
            // Only the first grant result is checked, because only one permission is requested
            // under PERMISSION_WRITE.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) downloadReport(
                url
            )
        }
    }

}
