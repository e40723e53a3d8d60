/*
 * Fetches a test report from the server and shows it as HTML in a WebView, then lets the user
 * print it. onCreate reads the encounter id, test name, charge group id and visit date from the
 * intent extras. It adds the stored mobile number and sends them all to viewReport. On success it
 * renders the first result's HTML. onPageFinished stores the WebView in printWeb, and only then
 * does the download menu action start a print job. onResume reports that job's state once after
 * the user returns from the print UI.
 */
package com.welbenex.td.ui.myorders.mytests

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.google.gson.JsonObject
import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.common.RetrofitService
import com.welbenex.td.databinding.ActivityViewReportActvityBinding
import com.welbenex.td.prefs.SharedPref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewReportActivity : BaseActivity() {
    private lateinit var reportbinding: ActivityViewReportActvityBinding
    /**
     * Created by printWebPage and read in onResume to report the job's state.
     */
    var printJob: PrintJob? = null
    /**
     * Stays null until the first page finishes loading, which is what gates the download menu
     * action.
     */
    var printWeb: WebView? = null
    /**
     * Set when a print starts and cleared in onResume, so the status toast is shown once per print
     * rather than on every later resume.
     */
    var printBtnPressed = false
    var testName: String? = null
    var chargeGroupId: Int? = null
    var dateofVisit: String? = null
    var sampleReportHtml: String = "<html><head><title>ECG Report</title></head><body><table width='100%'><thead><tr><td><table width='100%'><tr><td align='center'><img id='imgLogo' src='Images/Lab-Logo.png' style='height:75px' /></td></tr><tr><td align='center'><b></tr><tr><td><hr style='margin:0'/></td></tr></table></td></tr><tr><td><table width='100%' style='font-size:14px'><tr><td><b>Patient Name:</b></td><td style='width:40%'>JOHN DOE</td><td><b>Ref. Doctor:</b></td><td>Dr.Example</td></tr><tr><td><b>Patient Id:</b></td><td style='width:40%'>PATIENT0000001</td><td><b>Age/Gender: </b></td><td>29 Years / Male</td> </tr><tr><td><b>OP Id:</b></td><td style='width:40%'>OP-0000-00000</td><td><b>Received Date Time: </b></td><td>10/12/2021 07:50 PM</td></tr><tr></tr><tr><td> </td><td></td></tr><tr><td colspan='6'><hr/></td></tr><tr><td align='center' colspan='6' style='font-size:25px'><b>ECG REPORT</b></td></tr></table></td></tr></thead><tbody></tbody></table><table width='100%'><thead><tr><td><embed src='https://reports.example/ecg-report.png?AWSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=1641970771&Signature=YOUR_SIGNATURE#toolbar=0&navpanes=0&scrollbar=0&fit=0&scale=0' width='100%' height='570''></td></tr><tr></thead><tbody></tbody></table><foot><table width='100%' style='position:fixed; bottom:0;'><tr><td colspan='4' align='center' style='font-size:14px'><hr/>Lab Address: Example Diagnostics , Central Lab , 1 Example Street, Example City - 000000.</td></tr></tr></table></foot></body></html>\n"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        reportbinding = ActivityViewReportActvityBinding.inflate(layoutInflater)
        setContentView(reportbinding.root)
        customToolBar(this,title.toString(),"", true)

        val bundle = intent.extras

        // With no extras these are all null; with extras but a missing key, getLong and getInt
        // return 0 and getString returns null.
        val encounterId = bundle?.getLong("ENCOUNTER_ID")
        testName = bundle?.getString("testname")
        chargeGroupId = bundle?.getInt("CHARGEGROUPID")
        dateofVisit = bundle?.getString("DateOfVisit")

        val jsonObject = JsonObject()
        // A null value is still added to the request, as a JSON null, rather than being left out.
        jsonObject.addProperty("ENCOUNTER_ID", encounterId)

        jsonObject.addProperty("TESTNAME", testName)
        jsonObject.addProperty("dateofvisit", dateofVisit)
        jsonObject.addProperty("CHARGE_GROUP_ID", chargeGroupId)
        jsonObject.addProperty("mobileNumber", SharedPref.read("MobileNumber", ""))
        RetrofitService.getInstance().viewReport(jsonObject)
            .enqueue(object : Callback<ViewReportModel> {
                override fun onResponse(
                    call: Call<ViewReportModel>,
                    response: Response<ViewReportModel>
                ) {
                    // This runs for every response, including unsuccessful ones. When there is no
                    // body, the toast says the report is not generated yet.
                    Toast.makeText(this@ViewReportActivity, response.body()?.Message ?: getString(R.string.reports_not_generated), Toast.LENGTH_LONG).show()
                    // The WebView settings are applied only on a successful response, before any
                    // HTML is loaded into it.
                    if (response.body()?.Success == true) {
                        reportbinding.webview.apply {
                            settings.apply {
                                javaScriptEnabled = true
                                loadWithOverviewMode = true
                                useWideViewPort = true
                                builtInZoomControls = true
                                displayZoomControls = true
                            }
                        }

                        // When Success is true but there is no data, the server's Message is shown
                        // in a dialog; when there are several entries, only the first is rendered.
                        if (response.body()!!.Data.isNullOrEmpty()) {
                            showEmptyMessage(response.body()!!.Message)
                        } else {
                            // The asset base URL makes relative paths in the returned HTML resolve
                            // against the app's bundled assets.
                            reportbinding.webview.loadDataWithBaseURL(
                                "file:///android_asset/",
                                response.body()!!.Data[0].resultHtml,
                                "text/html",
                                "UTF-8",
                                null)
                        }
                    }
                }

                // Called when there is no HTTP response at all, for example a network error or an
                // unparsable body, and shows the throwable's message.
                override fun onFailure(call: Call<ViewReportModel>, t: Throwable) {
                    Toast.makeText(this@ViewReportActivity, t.message, Toast.LENGTH_LONG).show()
                }
            })

        // Set during onCreate, so it is already in place when the response callback later loads
        // the HTML.
        reportbinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The page can be printed only once it has finished loading
                printWeb = reportbinding.webview
            }
        }

    }

    /**
     * Used when the server reports success but returns no report data; the OK button just cancels
     * the dialog.
     */
    private fun showEmptyMessage(message: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.apply {
            setMessage(message)
            setPositiveButton(getText(android.R.string.ok)) {
                    dialog, _ -> dialog.cancel()
            }
        }.show()
    }

    private fun printWebPage(webView: WebView) {
        printBtnPressed = true
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        // For example, an app name "Lab" and test name "CBC" give the job name "Lab CBC Report".
        val jobName = getString(R.string.app_name) + " " + testName + " Report"
        val printAdapter = webView.createPrintDocumentAdapter(jobName)
        // Empty attributes leave paper size and other options to the system print dialog.
        printJob = printManager.print(jobName, printAdapter, PrintAttributes.Builder().build());
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.mytest_menu, menu)
        // Forces the download item visible whatever its default in the menu resource.
        menu!!.findItem(R.id.action_download).isVisible = true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_download -> {
                // A tap before any page has finished loading only shows a toast and starts no
                // print.
                if (printWeb != null) {
                    printWebPage(printWeb!!)
                } else {
                    Toast.makeText(this, "WebPage not fully loaded", Toast.LENGTH_SHORT).show();
                }

                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow act like the back button.
        onBackPressed()
        return true
    }

    /**
     * Runs on returning from the system print UI. Only the first matching state in this order is
     * toasted. If none match, nothing is shown, but the flag is still cleared.
     */
    override fun onResume() {
        super.onResume()

        if (printJob != null && printBtnPressed) {
            if (printJob!!.isCompleted) {
                Toast.makeText(this, "Completed", Toast.LENGTH_SHORT).show()
            } else if (printJob!!.isStarted) {
                Toast.makeText(this, "isStarted", Toast.LENGTH_SHORT).show()
            } else if (printJob!!.isBlocked) {
                Toast.makeText(this, "isBlocked", Toast.LENGTH_SHORT).show()
            } else if (printJob!!.isCancelled) {
                Toast.makeText(this, "isCancelled", Toast.LENGTH_SHORT).show()
            } else if (printJob!!.isFailed) {
                Toast.makeText(this, "isFailed", Toast.LENGTH_SHORT).show()
            } else if (printJob!!.isQueued) {
                Toast.makeText(this, "isQueued", Toast.LENGTH_SHORT).show()
            }

            printBtnPressed = false
        }
    }
}
