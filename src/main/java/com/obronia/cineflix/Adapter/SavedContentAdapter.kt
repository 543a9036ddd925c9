/*
 * Lists saved items with posters and lets the user play or delete each one. A tap fetches the
 * channel list over Volley, parses each JSON object into a LiveTV and plays the first channel
 * whose contentId equals the item's id. A long press offers a delete menu that removes the item
 * from SavedDB and from the lists. filteredList begins as the very same list as savedList, and the
 * filter swaps in a subset chosen by content type.
 */
package com.obronia.cineflix.Adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.toolbox.JsonArrayRequest
import com.bumptech.glide.Glide
import com.obronia.cineflix.Model.LiveTV
import com.obronia.cineflix.Model.SavedContent
import com.obronia.cineflix.R
import com.obronia.cineflix.Util.FApp
import com.obronia.cineflix.Util.SavedDB
import com.obronia.cineflix.Util.VolleySingleton

import org.json.JSONObject

class SavedContentAdapter (val context: Context?, val activity: Activity?, val savedList: MutableList<SavedContent>?, val savedDB: SavedDB): RecyclerView.Adapter<SavedContentAdapter.SavedContentHolder>(), Filterable {
    /**
     * savedList must be non-null here or construction throws; the reference is shared, not copied.
     */
    var filteredList: MutableList<SavedContent> = savedList!!
    private val requestQueue: VolleySingleton = VolleySingleton.getInstance(context)
    inner class SavedContentHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val contentImage: ImageView = itemView.findViewById(R.id.content_image)
        val contentName: TextView = itemView.findViewById(R.id.content_name)
        val contentMeta: TextView = itemView.findViewById(R.id.content_meta)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedContentHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.saved_content_design, parent, false)
        return SavedContentHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onBindViewHolder(holder: SavedContentHolder, position: Int) {
        val model = filteredList[position]

        if (context != null) {
            // Posters load only when a context was given.
            Glide.with(context.applicationContext).load(model.image).into(holder.contentImage)
        }
        holder.itemView.setOnClickListener {
            // The channel list is fetched again on every tap rather than cached. The loop stops at
            // the first matching channel, and if no channel matches, nothing plays.
            val channelsRequest = JsonArrayRequest(FApp.CHANNELS_API,
                { response ->
                    //Parsing JSON data
                    for (i in 0 until response?.length()!!) {
                        val jsonLiveTV: JSONObject = response.getJSONObject(i)
                        val liveTV: LiveTV = FApp.parseJsonToLiveTV(jsonLiveTV)
                        if (liveTV.contentId.equals(model.id)) {
                            LiveTVAdapter.playOnGVVideo(activity, context, liveTV, false)
                            break
                        }
                    }
                }
            ) { error ->
                error.printStackTrace()
            }
            // The request runs only when the singleton has a queue; with a null queue it is
            // dropped without any error.
            requestQueue.requestQueue?.add(channelsRequest)
        }
        holder.itemView.setOnLongClickListener {
            //inflating menu from xml resource
            val popup = PopupMenu(activity!!, holder.itemView)
            popup.inflate(R.menu.saved_content_menu)
            //adding click listener
            popup.setOnMenuItemClickListener { it ->
                when (it.itemId) {
                    R.id.delete_item -> {
                        savedDB.deleteRecord(model)
                        // Reads the holder's position at click time, since rows above it may have
                        // been deleted after this item was bound.
                        val pos = holder.bindingAdapterPosition
                        filteredList.removeAt(pos)
                        // When a filter has put a separate list in filteredList, the item is also
                        // removed from savedList. When both names point to the same object, the
                        // removeAt above has already removed it.
                        if (filteredList !== savedList) savedList?.remove(model)
                        notifyItemRemoved(pos)
                        // Rebinds the rows after the removed one so their positions stay current.
                        notifyItemRangeChanged(pos, filteredList.size - pos)
                        true
                    }
                    else -> false
                }
            }
            popup.show()
            // Returning true reports the long press as handled.
            true
        }

    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(newText: CharSequence?): FilterResults {
                val charSearch = newText.toString()
                // An empty constraint shows every saved item; otherwise only items whose
                // contentType equals the constraint are kept.
                val filtered = if(charSearch.isEmpty()){
                    savedList!!
                }else{
                    savedList?.filter {
                        it.contentType.equals(newText)
                    }?.toMutableList() ?: mutableListOf()
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Missing results show an empty list.
                filteredList = if(results != null && results.values != null){
                    results.values as MutableList<SavedContent>
                }else{
                    mutableListOf()
                }
                notifyDataSetChanged()
            }

        }
    }
}
