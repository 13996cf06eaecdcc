/*
 * Screen that requests item-wise sales using the stored API token and shows them as nested
 * section, category and product lists plus three totals. onCreate inflates the layout and installs
 * the toolbar before init starts the request, so the binding exists when the callback fills it. A
 * success response goes to bindDataToView, which builds the section list and the counts, while a
 * failure shows an error toast carrying the message.
 */
package com.syvinor.retail.activities.itemwise_sales

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvinor.retail.databinding.ActivityItemwiseSalesBinding
import com.syvinor.retail.model.responses.ResponseItemWiseSales
import com.syvinor.retail.retrofit.ApiController
import com.syvinor.retail.utils.SharedPrefUtil
import es.dmoral.toasty.Toasty

class ItemWiseSalesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityItemwiseSalesBinding
    /**
     * Holds the activity itself so the anonymous listener and the adapters get a Context without
     * qualifying this.
     */
    private val context: Context = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItemwiseSalesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        init()
    }

    private fun init() {
        val authToken = SharedPrefUtil.getInstance().getApiToken(this)
        ApiController.getInstance().getItemWiseSales(
            authToken,
            object : ApiController.ResponseListener<ResponseItemWiseSales> {
                override fun onSuccess(response: ResponseItemWiseSales?) {
                    bindDataToView(response)
                }

                override fun onFailure(error: String) {
                    Toasty.error(context, error).show()
                }
            })
    }

    private fun bindDataToView(response: ResponseItemWiseSales?) {
        // A null success response leaves the screen as inflated, with no list and no totals set.
        response?.let {
            binding.apply {
                rvSectionList.adapter = SectionListAdapter(context, response.sectionWiseSaleList)
                rvSectionList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                tvCategoryCount.text = response.totalCategoryCount.toString()
                tvItemCount.text = response.totalItemCount.toString()
                tvSectionCount.text = response.totalSectionCount.toString()
            }
        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow is handled as back, and the call then still falls through to
            // the superclass handler.
            android.R.id.home -> {
                super.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
