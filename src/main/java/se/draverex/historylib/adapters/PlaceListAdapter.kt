/*
 * Shows places from a TourMapViewModel as a list, filtered by title and sorted by title. Assigning
 * searchString calls filterPlaces, which rebuilds filteredList, redraws every row and passes the
 * phrase to the view model. Item clicks send the holder's position back, and it is looked up in
 * filteredList at click time. The places list is read from the view model once, at construction,
 * and is never reassigned.
 */
package se.draverex.historylib.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchResultItemBinding
import app.model.Place
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import se.draverex.historylib.DrawableResources
import se.draverex.historylib.viewmodels.TourMapViewModel

class PlaceListAdapter(
  tourMapViewModel: TourMapViewModel,
  private val onItemClick: (Place) -> Unit
) : RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder>() {

  // Every new search string re-filters the list.
  var searchString
      by Delegates.observable("") { property: KProperty<*>,
                                    oldValue: String,
                                    newValue: String ->
        filterPlaces(newValue)
      }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
    val binding = SearchResultItemBinding.inflate(LayoutInflater.from(parent.context))
    // The lookup happens on click, so it reflects the filtering in effect at that moment.
    return PlaceViewHolder(binding) { position ->
      onItemClick(filteredList[position])
    }
  }

  private val model = tourMapViewModel
  private var places: List<Place> = tourMapViewModel.places
  /**
   * Before any search, every place is shown, ordered by title.
   */
  private var filteredList: MutableList<Place> = places.toMutableList().sortedWith(PlaceNameComparator()).toMutableList()

  class PlaceNameComparator : Comparator<Place> {
    override fun compare(p0: Place, p1: Place): Int {
      // compareValues puts null titles first and compares strings case-sensitively by character
      // code, so "Zoo" sorts before "abbey".
      return compareValues(p0.title, p1.title)
    }
  }

  override fun getItemCount(): Int {
    return filteredList.size
  }

  /**
   * The match ignores case: "ka" matches "Kastell". An empty string matches every non-null title,
   * while a place with a null title never matches.
   */
  private fun filterPlaces(s: String) {
    Log.d(TAG, "search: Searching for ")

    filteredList.clear()

    for (place in places) {
      if (place.title?.contains(s, true) == true) {
        filteredList.add(place)
      }
    }

    filteredList.sortWith(PlaceNameComparator())

    // This invalidates every row, because no per-item diff is computed.
    notifyDataSetChanged()

    model.setSearchPhrase(s)

  }

  override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
    bindPlace(holder, position)
  }

  /**
   * Every row gets the same default drawable, whatever the place.
   */
  fun bindPlace(viewHolder: PlaceViewHolder, position: Int) {

    val currentPlace = filteredList[position]

    viewHolder.getTitle().text = currentPlace.title

    viewHolder.getImage().setImageResource(DrawableResources.default_stone)

  }

  class PlaceViewHolder(
    binding: SearchResultItemBinding,
    onItemClicked: (Int) -> Unit
  ) :
    RecyclerView.ViewHolder(binding.root) {

    init {
      itemView.setOnClickListener {
        val position = bindingAdapterPosition
        // NO_POSITION is skipped, because a click can arrive while the item is being removed or
        // laid out.
        if (position != RecyclerView.NO_POSITION) onItemClicked(position)
      }
    }

    private val title: TextView = binding.text
    private val image: ImageView = binding.placeLogo


    fun getImage(): ImageView {
      return image
    }

    fun getTitle(): TextView {
      return title
    }


  }

  companion object {
    private val TAG = PlaceListAdapter::class.java.simpleName
  }

}
