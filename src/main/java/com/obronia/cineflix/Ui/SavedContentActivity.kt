/*
 * Shows the user's saved items in a grid and lets them clear the whole list. onCreate wires the
 * views and an adapter over a shared savedList, then starts a Volley request for live TV channels.
 * Whether that request succeeds or fails, listSaved copies the database records into savedList,
 * taking each item's image from a channel whose contentId matches. A registered data observer and
 * listSaved together toggle the empty-list text and the clear-all button.
 */
package com.obronia.cineflix.Ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.JsonArrayRequest
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.obronia.cineflix.Adapter.SavedContentAdapter
import com.obronia.cineflix.Model.LiveTV
import com.obronia.cineflix.Model.SavedContent
import com.obronia.cineflix.Player.Utils
import com.obronia.cineflix.R
import com.obronia.cineflix.Util.FApp
import com.obronia.cineflix.Util.SavedDB
import com.obronia.cineflix.Util.VolleySingleton
import org.json.JSONArray

class SavedContentActivity : AppCompatActivity() {
    private var savedDB: SavedDB? = null
    lateinit var filterChips: ChipGroup
    lateinit var savedRecycler: RecyclerView
    lateinit var savedGrid: VerticalGridView
    /**
     * Chooses whether the same view id is treated as a RecyclerView or as a leanback
     * VerticalGridView, so the two lateinit views are never both set.
     */
    private var isTVBox = false
    lateinit var adapter: SavedContentAdapter
    lateinit var savedList: MutableList<SavedContent>
    lateinit var channelList: MutableList<LiveTV>
    lateinit var clearAllBtn: MaterialButton
    lateinit var emptyText: TextView
    private var requestQueue: VolleySingleton? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_content)
        // Must exist before the adapter is built, because the adapter receives savedDB!!.
        savedDB = SavedDB(applicationContext, this)
        isTVBox = Utils.isTvBox(applicationContext)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "My List"
        requestQueue = VolleySingleton.getInstance(applicationContext)
        filterChips = findViewById(R.id.sort_filter_chips)
        // The chips start hidden, yet their listener below is still registered.
        filterChips.visibility = View.GONE
        emptyText = findViewById(R.id.empty_list_text)
        if (!isTVBox) {
            savedRecycler = findViewById(R.id.saved_recycler)
            savedRecycler.layoutManager =
                GridLayoutManager(applicationContext, resources.getInteger(R.integer.span_count))
        } else {
            savedGrid = findViewById(R.id.saved_recycler)
            savedGrid.setNumColumns(resources.getInteger(R.integer.span_count))
        }
        // This list object is handed to the adapter, so items that listSaved appends later appear
        // through notifyItemInserted.
        savedList = ArrayList()
        adapter = SavedContentAdapter(
            applicationContext,
            this,
            savedList,
            savedDB!!
        )
        if (!isTVBox)
            savedRecycler.adapter = adapter
        else
            savedGrid.adapter = adapter
        // Unregistered in onDestroy.
        adapter.registerAdapterDataObserver(dataObserver)
        channelList = ArrayList()
        clearAllBtn = findViewById(R.id.clear_all_btn)
        // Stays hidden until listSaved finds at least one record.
        clearAllBtn.visibility = View.GONE
        clearAllBtn.setOnClickListener {
            if (savedDB != null) {
                AlertDialog.Builder(this)
                    .setTitle("Clear your list?")
                    .setMessage("This will remove all saved content from your list.")
                    .setPositiveButton("Continue") { dialogInterface, _ ->
                        savedDB?.deleteAllRecords()
                        // The size is taken before clearing, so notifyItemRangeRemoved covers
                        // every row that was shown, and the observer then reveals the empty text.
                        val size = adapter.filteredList.size
                        adapter.filteredList.clear()
                        adapter.savedList?.clear()
                        adapter.notifyItemRangeRemoved(0, size)
                    }
                    .setNegativeButton("Cancel", { dialogInterface, i -> dialogInterface.dismiss() })
                    .show()
            }
        }
        // Exactly one checked chip filters by "movie" or "series". No checked chip, or two checked
        // chips, sends an empty filter.
        filterChips.setOnCheckedChangeListener { group, _ ->
            val checkedIds = group.checkedChipIds
            if (checkedIds.size == 1) {
                when (checkedIds[0]) {
                    R.id.movies_chip -> {
                        adapter.filter.filter("movie")
                    }

                    R.id.shows_chip -> {
                        adapter.filter.filter("series")
                    }
                }
            } else
                adapter.filter.filter("")
        }
        // listSaved waits for this request, so channel logos are known on success. On error the
        // items keep their stored images.
        val jsonArrayRequest = JsonArrayRequest(
            FApp.CHANNELS_API,
            { response: JSONArray? ->
                for (i in 0 until response!!.length()) {
                    val jsonObject = response.getJSONObject(i)
                    val liveTV = FApp.parseJsonToLiveTV(jsonObject)
                    channelList.add(liveTV)
                }
                listSaved()
            },
            { error: com.android.volley.VolleyError? ->
                error?.printStackTrace()
                listSaved()
            })
        requestQueue?.requestQueue?.add(jsonArrayRequest) // Add the request to the queue
    }

    /**
     * Records are appended in database order. If several channels share an id, the last match in
     * channelList sets the image.
     */
    private fun listSaved() {
        if (savedDB != null) {
            if (savedDB!!.allSavedContent.size >= 1) {
                for (i in savedDB!!.allSavedContent.indices) {
                    val savedContent = savedDB!!.allSavedContent[i]
                    // Use the matching channel's logo as the saved item's image
                    for (liveTV in channelList) {
                        if (liveTV.contentId == savedContent.id) {
                            savedContent.image = liveTV.channelLogo
                        }
                    }
                    savedList.add(savedContent)
                    // The database index serves as the adapter position, which holds only while
                    // savedList was empty before this call.
                    adapter.notifyItemInserted(i)
                }
                emptyText.visibility = View.GONE
                // When the database holds no records, the else branch shows the empty text and the
                // clear button stays hidden.
                clearAllBtn.visibility = if (adapter.itemCount >= 1) View.VISIBLE else View.GONE
            } else
                emptyText.visibility = View.VISIBLE
        }

    }

    /**
     * Reacts only to full changes and removals. Insertions update the empty text through listSaved
     * instead.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            emptyText.visibility = if (adapter.itemCount < 1) View.VISIBLE else View.GONE
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            emptyText.visibility = if (adapter.itemCount < 1) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against unregistering when no observer is attached.
        if (adapter.hasObservers())
            adapter.unregisterAdapterDataObserver(dataObserver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back, and super is still called afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
