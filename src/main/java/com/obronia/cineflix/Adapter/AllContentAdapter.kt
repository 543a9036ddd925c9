/*
 * Shows movies and series as RecyclerView cards and opens the matching details screen when a card
 * is tapped. Rows always come from filteredList, which starts as the same list object as
 * contentList. The Filter builds a subset from contentList, and publishResults swaps that subset
 * in and redraws everything. Each bind loads the poster with Glide, toggles the adult badge,
 * shortens the comma-separated language string and attaches a click handler chosen by the item's
 * type.
 */
package com.obronia.cineflix.Adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obronia.cineflix.Model.AllContent
import com.obronia.cineflix.Model.ContentType
import com.obronia.cineflix.R
import com.obronia.cineflix.Ui.MovieDetailsActivity
import com.obronia.cineflix.Ui.ShowDetailsActivity

import java.util.Locale

class AllContentAdapter(var activity: Activity, var context: Context, var contentList: ArrayList<AllContent>): RecyclerView.Adapter<AllContentAdapter.ViewHolder> (),
    Filterable {
        /**
         * Starts as the same object as contentList, not a copy, so changes to one show in the
         * other until a filter result replaces it.
         */
        var filteredList = contentList
        var isSearchMode = false

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var contentImage: ImageView = itemView.findViewById(R.id.movie_image)
        var adultLabel: ImageView = itemView.findViewById(R.id.adult_label)
        var contentTitle: TextView = itemView.findViewById(R.id.show_name)
        var contentLanguage: TextView = itemView.findViewById(R.id.show_lang)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.movie_item_design, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = filteredList[position]

        try {
            // Loading with the application context keeps the request from depending on a single
            // screen; the default poster shows while loading and when loading fails.
            Glide.with(context.applicationContext)
                .load(model.imageUrl)
                .placeholder(R.drawable.default_poster)
                .error(R.drawable.default_poster)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.contentImage)
        }catch (e:Exception) {
            e.printStackTrace()
        }

        // Both branches set visibility because holders are recycled and would otherwise keep the
        // previous row's badge state.
        if(model.adult){
            holder.adultLabel.visibility = View.VISIBLE
        }else{
            holder.adultLabel.visibility = View.GONE
        }

        try {
            var lang = model.lang

            if (lang != null) {
                if (lang.contains(",")) {

                    // Splits on commas with any surrounding spaces and drops trailing empty
                    // pieces, so "English, Hindi, Tamil" gives three entries and "English," gives
                    // one.
                    val langList = lang.split("\\s*,\\s*".toRegex()).dropLastWhile { it.isEmpty() }

                    // Access values
                    if (langList.isNotEmpty()) {
                        // One entry shows as it is, two show as "English and Hindi", and three or
                        // more show the first plus a count, so three entries give "English + 2
                        // more".
                        if (langList.size == 1) {
                            val value = langList[0]
                            holder.contentLanguage.text = value
                        } else if (langList.size == 2) {
                            val value1 = langList[0]
                            val value2 = langList[1]
                            holder.contentLanguage.text = "$value1 and $value2"
                        } else {
                            val value1 = langList[0]
                            holder.contentLanguage.text =
                                value1 + " + " + (langList.size - 1) + " more"
                        }
                    }
                } else {
                    holder.contentLanguage.text = lang
                }
            } else {
                holder.contentLanguage.text = lang
            }
        }catch (e:Exception) {
            e.printStackTrace()
        }

        try {
            holder.contentTitle.text = model.title
        }catch (e:java.lang.Exception) {
            e.printStackTrace()
        }

        holder.itemView.setOnClickListener {
            // Movies start from the activity with both the id and the movie object. Series start
            // from the plain context, which needs FLAG_ACTIVITY_NEW_TASK when it is not an
            // activity. Any other type does nothing on tap.
            if(model.type == ContentType.CONTENT_TYPE_MOVIE){
                val intent = Intent(activity, MovieDetailsActivity::class.java)
                intent.putExtra("id", model.id)
                intent.putExtra("movie", model.movie)
                activity.startActivity(intent)
            }else if(model.type == ContentType.CONTENT_TYPE_SERIES){
                val intent = Intent(context, ShowDetailsActivity::class.java)
                intent.putExtra("id", model.id)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            /**
             * The constraint is read as mode:query. "sortByQuery:bat" keeps titles whose lowercase
             * form starts or ends with "bat". Any other mode parses the query as an integer, so
             * "x:1" keeps items whose type is 1. An empty query returns contentList itself.
             */
            override fun performFiltering(newText: CharSequence): FilterResults {
                val arg = newText.toString()
                val mode = arg.split(":")[0]
                val query = arg.split(":")[1]

                val filtered = if(query.isEmpty()){
                    contentList
                }else{
                    ArrayList(contentList.filter {
                        if(mode == "sortByQuery"){
                            it.title.lowercase(Locale.ROOT).startsWith(query) || (it.title.lowercase(Locale.ROOT).endsWith(query))
                        }else{
                            it.type == query.toInt()
                        }
                    })
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults){
                // A null result empties the list on screen; notifyDataSetChanged is used because
                // the new list may differ at any position.
                filteredList = if(results.values != null){
                    results.values as ArrayList<AllContent>
                }else{
                    ArrayList()
                }

                notifyDataSetChanged()
            }
        }
    }
}
