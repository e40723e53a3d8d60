/*
 * Shows one centre passed in by the starting Intent as a serializable "DataObject" extra. onCreate
 * fills the name, address, distance and opening times, feeds the slider with the two image paths,
 * and wires the buttons. onClick routes those buttons to the photo viewer, the maps app, the
 * dialer or the process-steps dialog. The tests button opens a dialog that sorts the centre's
 * tests into eight fixed category blocks, each numbered from 1. Leaving by back or up always hands
 * the caller RESULT_OK with a "Reload" extra.
 */
package com.welbenex.td.ui.findcenter

import android.app.ActionBar
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.welbenex.td.R
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.databinding.ActivityViewCenterDetailsBinding
import com.smarteist.autoimageslider.SliderView

import java.math.RoundingMode
import java.text.DecimalFormat

class ViewCenterDetails : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityViewCenterDetailsBinding
    /**
     * Set once in onCreate and read later by onClick and the tests listener, so those handlers see
     * whatever the extra held, or null if it was absent.
     */
    var mydata: Data? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewCenterDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        customToolBar(this, title.toString(), "", true)

        // Get the Intent that started this activity and extract the selected centre
        mydata = intent.getSerializableExtra("DataObject") as Data?

        binding.centreLocationName.text = mydata?.FACILITY_NAME

        // "#.##" keeps at most two decimals and CEILING rounds upward, so 2.341 shows as "2.35"
        // and 3.0 as "3".
        val decimalFormat = DecimalFormat("#.##")
        decimalFormat.roundingMode = RoundingMode.CEILING

        // Renders as "<address>,<pincode>,(2.35 Kms)", without the distance when it is null. Another
        // null field prints as "null".
        binding.centreAddress.text = "${mydata?.MOB_ADDRESS},${mydata?.PINCODE}," + (mydata?.DISTANCE?.let { "(" + "${decimalFormat.format(it)} " + "Kms)" } ?: "")

        binding.openTime.text = mydata?.OPENTIME
        binding.closeTime.text = mydata?.CLOSETIME

        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)


        binding.photos.setOnClickListener(this)

        binding.directions.setOnClickListener(this)

        binding.call.setOnClickListener(this)

        binding.processSteps.setOnClickListener(this)

        val arr: ArrayList<String> = ArrayList()

        // The slider gets both images or none: if either path is empty, arr stays empty and the
        // adapter receives an empty list.
        if (mydata?.MOB_IMAGE_PATH1!!.isNotEmpty() && mydata?.MOB_IMAGE_PATH2!!.isNotEmpty()) {
            arr.add(mydata?.MOB_IMAGE_PATH1.toString())
            arr.add(mydata?.MOB_IMAGE_PATH2.toString())
        }

        // This call also dismisses the progress bar, so the bar is cleared once onCreate reaches
        // this point.
        setImageInSlider(arr, binding.imageSlider)

        // The dialog opens only when TEST_NAME is non-null; a null list makes the tap do nothing.
        binding.testsAvailable.setOnClickListener {
            mydata?.TEST_NAME?.let { it1 -> showAlertNew(it1) }

        }

    }

    /**
     * The adapter receives the list through renewItems before it is attached, and cycling starts
     * at once whatever the list size.
     */
    private fun setImageInSlider(images: ArrayList<String>, imageSlider: SliderView) {

        val adapter = FacilityImageAdapter()
        adapter.renewItems(images)
        imageSlider.sliderAdapter = adapter
        imageSlider.setAutoCycle(true)
        imageSlider.startAutoCycle()

        dismissProgressbar()

    }


    private fun getProcessSteps() {

        val builder = AlertDialog.Builder(this)

        val view: View = layoutInflater.inflate(R.layout.process_steps1, null)

        // Declared before the listener and assigned after it, so the Okay closure captures the
        // variable and dismisses the dialog that create() later stores there.
        var alertDialog: AlertDialog? = null

        val btOkay: Button = view.findViewById(R.id.btnok)

        btOkay.setOnClickListener {
            alertDialog?.dismiss()
        }

        builder.setView(view)

        alertDialog = builder.create()
        alertDialog.show()

    }

    /**
     * The dialog is shown before its containers are filled, which works because the rows are added
     * to the same inflated view it displays. Category names must match exactly, including case;
     * any other category is skipped. Example: PATHOLOGY "a", X-Ray "b", PATHOLOGY "c" puts "1. a"
     * and "2. c" in test_type5 and "1. b" in test_type8.
     */
    private fun showAlertNew(data: List<TESTNAME>) {
        val builder = android.app.AlertDialog.Builder(this)
        val view: View = LayoutInflater.from(this).inflate(R.layout.available_testslist, null)
        builder.setView(view).show()
        val test_type1: LinearLayout = view.findViewById(R.id.test_type1)
        val test_type2: LinearLayout = view.findViewById(R.id.test_type2)
        val test_type3: LinearLayout = view.findViewById(R.id.test_type3)
        val test_type4: LinearLayout = view.findViewById(R.id.test_type4)
        val test_type5: LinearLayout = view.findViewById(R.id.test_type5)
        val test_type6: LinearLayout = view.findViewById(R.id.test_type6)
        val test_type7: LinearLayout = view.findViewById(R.id.test_type7)
        val test_type8: LinearLayout = view.findViewById(R.id.test_type8)

        val titleText1: TextView = view.findViewById(R.id.title1)
        val titleText2: TextView = view.findViewById(R.id.title2)
        val titleText3: TextView = view.findViewById(R.id.title3)
        val titleText4: TextView = view.findViewById(R.id.title4)
        val titleText5: TextView = view.findViewById(R.id.title5)
        val titleText6: TextView = view.findViewById(R.id.title6)
        val titleText7: TextView = view.findViewById(R.id.title7)
        val titleText8: TextView = view.findViewById(R.id.title8)

        // One counter per category, so numbering restarts at 1 in each block rather than running
        // across the whole list.
        var pathIndex: Int = 0
        var audioIndex: Int = 0
        var microIndex: Int = 0
        var ultraSoundIndex: Int = 0
        var bioChemIndex: Int = 0
        var colonoscopyIndex: Int = 0
        var xrayIndex: Int = 0
        var echoIndex: Int = 0


        // Each name stays null until a test of that category appears; it then becomes the matched
        // literal, which serves as the block heading.
        var pathCatName: String? = null
        var bioCatName: String? = null
        var microCatName: String? = null
        var colonoscopyCatName: String? = null
        var audioCatName: String? = null
        var echoCatName: String? = null
        var ultraSoundCatName: String? = null
        var xrayCatName: String? = null

        data.forEach { testName ->

            when (testName.CATEGORY_NAME) {
                "DEPARTMENT OF PATHOLOGY" -> {
                    pathIndex++
                    pathCatName = testName.CATEGORY_NAME
                    testNames(test_type5, testName.TEST_NAME, pathIndex.toString())

                }
                "AUDIOGRAM" -> {
                    audioIndex++
                    audioCatName = testName.CATEGORY_NAME
                    testNames(test_type1, testName.TEST_NAME, audioIndex.toString())
                }
                "CLINICAL MICROBIOLOGY" -> {
                    microIndex++
                    microCatName = testName.CATEGORY_NAME
                    testNames(test_type3, testName.TEST_NAME, microIndex.toString())
                }
                "UltraSound" -> {
                    ultraSoundIndex++
                    ultraSoundCatName = testName.CATEGORY_NAME
                    testNames(test_type7, testName.TEST_NAME, ultraSoundIndex.toString())
                }
                "CLINICAL BIOCHEMISTRY" -> {
                    bioChemIndex++
                    bioCatName = testName.CATEGORY_NAME
                    testNames(test_type2, testName.TEST_NAME, bioChemIndex.toString())
                }
                "Colonoscopy" -> {
                    colonoscopyIndex++
                    colonoscopyCatName = testName.CATEGORY_NAME
                    testNames(test_type4, testName.TEST_NAME, colonoscopyIndex.toString())
                }
                "X-Ray" -> {
                    xrayIndex++
                    xrayCatName = testName.CATEGORY_NAME
                    testNames(test_type8, testName.TEST_NAME, xrayIndex.toString())
                }
                "ECHOCARDIOGRAPHY" -> {
                    echoIndex++
                    echoCatName = testName.CATEGORY_NAME
                    testNames(test_type6, testName.TEST_NAME, echoIndex.toString())
                }
            }
        }
        // A category with no tests keeps a null title, so its heading is blank while its container
        // stays empty.
        titleText1.text = audioCatName
        titleText2.text = bioCatName
        titleText3.text = microCatName
        titleText4.text = colonoscopyCatName
        titleText5.text = pathCatName
        titleText6.text = echoCatName
        titleText7.text = ultraSoundCatName
        titleText8.text = xrayCatName

    }

    /**
     * Each call appends a label reading "index. name" and then a 1-pixel line, so a container
     * alternates text and divider rows. A null name prints as "null".
     */
    private fun testNames(linearLayout: LinearLayout, testName: String?, indexCount: String) {

        val invest = TextView(this)
        val horizontalLine = View(this)
        invest.layoutParams = ActionBar.LayoutParams(
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        invest.setTextSize(14f)
        horizontalLine.layoutParams = ActionBar.LayoutParams(
            ActionBar.LayoutParams.WRAP_CONTENT,
            1
        )
        horizontalLine.setBackgroundResource(R.color.text_color)
        horizontalLine.setPadding(15, 2, 10, 2)
        invest.setPadding(15, 15, 10, 5)
        invest.text = "$indexCount. $testName"

        // Resources.getFont exists only from API 26, so older devices keep the default typeface.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            invest.typeface = resources.getFont(R.font.poppins_bold)
        }
        linearLayout.addView(invest)
        linearLayout.addView(horizontalLine)
    }




    /**
     * Routing the up arrow through onBackPressed makes it return the same result as the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onClick(v: View?) {


        when(v?.id){
            R.id.photos ->{
               // The same both-paths-non-empty rule as the slider decides whether the viewer opens
               // or the unavailable message is shown.
               if (mydata?.MOB_IMAGE_PATH1!!.isNotEmpty() && mydata?.MOB_IMAGE_PATH2!!.isNotEmpty()) {
                   val intent = Intent(this, ViewFacilityImages::class.java)
                   intent.putExtra("ImageOne", mydata?.MOB_IMAGE_PATH1.toString())
                   intent.putExtra("ImageTwo", mydata?.MOB_IMAGE_PATH2.toString())
                   startActivity(intent)
               } else{
                   showEmptyMessage(getString(R.string.photos_not_available))
               }
           }
            // A geo URI with 0,0 and a q of latitude,longitude asks the map to search and pin that
            // point; setPackage restricts the Intent to the one maps app.
            R.id.directions -> {

                // Create a Uri from an intent string. Use the result to create an Intent.
                val gmmIntentUri =
                    Uri.parse("geo:0,0?q=${mydata?.MOB_LATITUDE},${mydata?.MOB_LONGITUDE}")

                // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Make the Intent explicit by setting the Google Maps package
                mapIntent.setPackage("com.google.android.apps.maps")

                // Attempt to start an activity that can handle the Intent
                startActivity(mapIntent)

            }

            R.id.call ->{

                // ACTION_DIAL only fills the number into the dialer, so the user still places the
                // call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${mydata?.CONTACT_NO}")
                startActivity(intent)

            }

            R.id.process_steps ->{
                getProcessSteps()
            }
        }

    }

    private fun showEmptyMessage(message: String){
        val alertDialog = android.app.AlertDialog.Builder(this)
        alertDialog.setMessage(message)
        // The OK button just cancels the dialog; nothing else follows.
        alertDialog.setPositiveButton(getText(android.R.string.ok)) { dialog, _ ->
            dialog.cancel()
        }
        alertDialog.show()

    }

    /**
     * super is not called. The result is set and the activity finished directly, so every exit
     * tells the caller to reload.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("Reload", "true")
        setResult(RESULT_OK, returnIntent)
        finish()
    }
}
