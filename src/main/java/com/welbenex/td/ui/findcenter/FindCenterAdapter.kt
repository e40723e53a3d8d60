/*
 * Binds each Data entry of a nearby-facility list to an OrdersItemBinding row and wires the row's
 * buttons to a maps intent for the coordinates, a dial intent for the contact number, a dialog of
 * available tests, and the fragment's onItemSelected. The dialog path runs showAlert, which sorts
 * the entry's TESTNAME list into eight fixed sections by CATEGORY_NAME and calls testNames to
 * append one numbered row per test. The context field is assigned in onCreateViewHolder and read
 * later by testNames for the font, so it is set before any bind can open a dialog.
 */
package com.welbenex.td.ui.findcenter

import android.app.ActionBar
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welbenex.td.R
import com.welbenex.td.databinding.OrdersItemBinding
import java.math.RoundingMode
import java.text.DecimalFormat

class FindCenterAdapter(
    private var mList: List<Data>,
    var mItemClickListener: LocationFragment
) : RecyclerView.Adapter<FindCenterAdapter.CentreViewHolder>() {

    /**
     * Reassigned from the parent on every onCreateViewHolder call; while it is still null, the
     * safe calls in testNames skip the font lookup and the default typeface stays.
     */
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CentreViewHolder {
        val itemBinding =
            OrdersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return CentreViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CentreViewHolder, position: Int) {
        // Indexing mList directly stays in range because getItemCount reports the same list's
        // size.
        val model = mList[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The dialog is shown before its sections are filled; the later changes still appear because
     * they go to the same view instance passed to setView.
     */
    private fun showAlert(testName: List<TESTNAME>) {
        val view = LayoutInflater.from(mItemClickListener.context)
            .inflate(R.layout.available_testslist, null)
        AlertDialog.Builder(mItemClickListener.context)
            .setView(view)
            .show()
        val audiogram = view.findViewById<LinearLayout>(R.id.test_type1)
        val biochemistry = view.findViewById<LinearLayout>(R.id.test_type2)
        val microbiology = view.findViewById<LinearLayout>(R.id.test_type3)
        val colonoscopy = view.findViewById<LinearLayout>(R.id.test_type4)
        val pathology = view.findViewById<LinearLayout>(R.id.test_type5)
        val echo = view.findViewById<LinearLayout>(R.id.test_type6)
        val ultraSound = view.findViewById<LinearLayout>(R.id.test_type7)
        val xRay = view.findViewById<LinearLayout>(R.id.test_type8)
        val title1 = view.findViewById<TextView>(R.id.title1)
        val title2 = view.findViewById<TextView>(R.id.title2)
        val title3 = view.findViewById<TextView>(R.id.title3)
        val title4 = view.findViewById<TextView>(R.id.title4)
        val title5 = view.findViewById<TextView>(R.id.title5)
        val title6 = view.findViewById<TextView>(R.id.title6)
        val title7 = view.findViewById<TextView>(R.id.title7)
        val title8 = view.findViewById<TextView>(R.id.title8)
        // One counter per section gives each section its own 1-based numbering, so three pathology
        // tests appear as "1. ", "2. " and "3. " in that section.
        var category1 = 0
        var category2 = 0
        var category3 = 0
        var category4 = 0
        var category5 = 0
        var category6 = 0
        var category7 = 0
        var category8 = 0
        // A title stays null when its category has no test, and the matching TextView then shows
        // no text.
        var audiogramTitle: String? = null
        var biochemistryTitle: String? = null
        var microbiologyTitle: String? = null
        var colonoscopyTitle: String? = null
        var pathologyTitle: String? = null
        var echoTitle: String? = null
        var ultraSoundTitle: String? = null
        var xRayTitle: String? = null
        for (test in testName) {
            // Matching is exact and case-sensitive, including the mixed-case keys; a CATEGORY_NAME
            // that matches none of the eight strings, or is null, takes no branch and the test is
            // not shown.
            when (test.CATEGORY_NAME) {
                "DEPARTMENT OF PATHOLOGY" -> {
                    category1++
                    pathologyTitle = test.CATEGORY_NAME
                    testNames(pathology, test.TEST_NAME, category1.toString())
                }

                "AUDIOGRAM" -> {
                    category2++
                    audiogramTitle = test.CATEGORY_NAME
                    testNames(audiogram, test.TEST_NAME, category2.toString())
                }

                "CLINICAL MICROBIOLOGY" -> {
                    category3++
                    microbiologyTitle = test.CATEGORY_NAME
                    testNames(microbiology, test.TEST_NAME, category3.toString())
                }

                "UltraSound" -> {
                    category4++
                    ultraSoundTitle = test.CATEGORY_NAME
                    testNames(ultraSound, test.TEST_NAME, category4.toString())
                }

                "CLINICAL BIOCHEMISTRY" -> {
                    category5++
                    biochemistryTitle = test.CATEGORY_NAME
                    testNames(biochemistry, test.TEST_NAME, category5.toString())
                }

                "Colonoscopy" -> {
                    category6++
                    colonoscopyTitle = test.CATEGORY_NAME
                    testNames(colonoscopy, test.TEST_NAME, category6.toString())
                }

                "X-Ray" -> {
                    category7++
                    xRayTitle = test.CATEGORY_NAME
                    testNames(xRay, test.TEST_NAME, category7.toString())
                }

                "ECHOCARDIOGRAPHY" -> {
                    category8++
                    echoTitle = test.CATEGORY_NAME
                    testNames(echo, test.TEST_NAME, category8.toString())
                }
            }

        }
        // Title slots follow the layout's numbering, not the branch order above; for example,
        // pathology fills title5 and ultrasound fills title7, matching the containers used in the
        // loop.
        title1.text = audiogramTitle
        title2.text = biochemistryTitle
        title3.text = microbiologyTitle
        title4.text = colonoscopyTitle
        title5.text = pathologyTitle
        title6.text = echoTitle
        title7.text = ultraSoundTitle
        title8.text = xRayTitle
    }

    // Adds a numbered test name followed by a divider line to the layout
    private fun testNames(linearLayout: LinearLayout, testName: String?, indexCount: String?) {
        val textView = TextView(mItemClickListener.context)
        val view = View(mItemClickListener.context)
        textView.layoutParams = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.textSize = 14f
        // The divider is 1 pixel high, and its background is the text colour.
        view.layoutParams = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1
        )
        view.setBackgroundResource(R.color.text_color)
        view.setPadding(15, 2, 10, 2)
        textView.setPadding(15, 15, 10, 5)
        // For example, an index of "2" and a name of "CBC" give "2. CBC"; a null name is printed
        // as "null" by the string template.
        textView.text = "$indexCount. $testName"
        // Resources.getFont needs API 26, so older devices keep the default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.typeface = context?.resources?.getFont(R.font.poppins_bold)
        }
        linearLayout.addView(textView)
        linearLayout.addView(view)
    }

    inner class CentreViewHolder(private val itemBinding: OrdersItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Listeners are set again on every bind, so a recycled row acts on its current model and
         * not on the item it showed before.
         */
        fun bind(model: Data) {
            itemBinding.direction.setOnClickListener {
                // A geo URI with a q parameter asks the maps app to search for the
                // latitude,longitude pair.
                val gmmIntentUri =
                    Uri.parse("geo:0,0?q=" + model.MOB_LATITUDE + "," + model.MOB_LONGITUDE)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Setting a package limits resolution of the intent to that single app.
                mapIntent.setPackage("com.google.android.apps.maps")
                mItemClickListener.context?.startActivity(mapIntent)
            }

            itemBinding.dialNumber.setOnClickListener {
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${model.CONTACT_NO}")
                mItemClickListener.context?.startActivity(intent)
            }

            itemBinding.txtTests.setOnClickListener {
                showAlert(model.TEST_NAME)
            }

            itemBinding.areaName.text = model.FACILITY_NAME

            // "#.##" keeps at most two decimals and drops trailing zeros, and CEILING rounds up,
            // so 2.341 becomes "2.35" and 3.0 becomes "3".
            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.CEILING

            // The distance suffix is added only when DISTANCE is non-null and follows the address
            // with no space, as in "...(2.35 Kms)".
            itemBinding.areaName1.text = ( model.MOB_ADDRESS ) + (model.DISTANCE?.let { "(" + df.format(it) + " Kms)" } ?: "")
            itemBinding.openTime.text = model.OPENTIME
            itemBinding.closeTime.text = model.CLOSETIME

            itemBinding.open.setOnClickListener {
                mItemClickListener.onItemSelected(model)
            }

        }
    }

    /**
     * Callback contract whose single method receives the tapped Data.
     */
    interface OnItemClickListener {
        fun onItemSelected(model: Data)
    }
}
